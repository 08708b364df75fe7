// Readable name of kotlin.jvm.functions.Function4 (a function of 4 arguments).
package functions;

@SuppressWarnings("rawtypes")
public interface Action4 extends kotlin.jvm.functions.Function4 {
}
