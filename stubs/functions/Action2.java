// Readable name of kotlin.jvm.functions.Function2 (a function of 2 arguments).
package functions;

@SuppressWarnings("rawtypes")
public interface Action2 extends kotlin.jvm.functions.Function2 {
}
