// Readable name of kotlin.jvm.functions.Function3 (a function of 3 arguments).
package fw;

@SuppressWarnings("rawtypes")
public interface Function3 extends functions.Action3 {
}
