// Minified name of kotlin.reflect.KFunction: the real interface under this name (function references, gw.q_2, are ones).
package nw;

public interface f_2 extends kotlin.reflect.KFunction {
}
