// Readable name of kotlin.jvm.functions.Function1 (a function of 1 arguments).
package functions;

@SuppressWarnings("rawtypes")
public interface Function1 extends kotlin.jvm.functions.Function1 {
}
