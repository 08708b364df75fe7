// Minified name of kotlin.jvm.functions.Function1 (a function of one argument; fw.Function1 under its readable name, which it extends).
package fw;

@SuppressWarnings("rawtypes")
public interface l_2 extends Function1 {
}
