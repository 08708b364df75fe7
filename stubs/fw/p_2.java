// Minified name of kotlin.jvm.functions.Function2 (a function of two arguments; fw.Function2 under its readable name, which it extends).
package fw;

@SuppressWarnings("rawtypes")
public interface p_2 extends Function2 {
}
