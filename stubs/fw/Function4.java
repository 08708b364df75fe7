// Readable name of kotlin.jvm.functions.Function4 (a function of 4 arguments).
package fw;

@SuppressWarnings("rawtypes")
public interface Function4 extends functions.Action4 {
}
