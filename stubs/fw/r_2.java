// Minified name of kotlin.jvm.functions.Function4 (a function of four arguments; fw.Function4 under its readable name, which it extends).
package fw;

@SuppressWarnings("rawtypes")
public interface r_2 extends Function4 {
}
