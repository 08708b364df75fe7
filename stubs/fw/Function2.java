// Readable name of kotlin.jvm.functions.Function2 (a function of 2 arguments).
package fw;

@SuppressWarnings("rawtypes")
public interface Function2 extends functions.Action2, functions.Function2 {
}
