// Readable name of kotlin.jvm.functions.Function0 (a function of 0 arguments).
package functions;

@SuppressWarnings("rawtypes")
public interface Function0 extends kotlin.jvm.functions.Function0 {
}
