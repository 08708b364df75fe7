// Minified name of kotlin.jvm.functions.Function3 (a function of three arguments; fw.Function3 under its readable name, which it extends).
package fw;

@SuppressWarnings("rawtypes")
public interface q_2 extends Function3 {
}
