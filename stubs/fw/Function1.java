// Readable name of kotlin.jvm.functions.Function1 (a function of 1 arguments).
package fw;

@SuppressWarnings("rawtypes")
public interface Function1 extends functions.Action1, functions.Function1 {
}
