// Minified name of kotlin.jvm.functions.Function0 (fw.Function0 under its readable name, which it extends): a() is the call, invoke() hands on to it.
package fw;

public interface a_2 extends Function0 {
}
