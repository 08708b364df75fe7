// Readable name of kotlin.jvm.functions.Function3 (a function of 3 arguments).
package functions;

@SuppressWarnings("rawtypes")
public interface Action3 extends kotlin.jvm.functions.Function3 {
}
