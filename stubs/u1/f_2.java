// Minified name of androidx.compose.runtime.internal.ComposableLambda: a composable lambda of any arity up to 6 (see u1.m_2).
package u1;

@SuppressWarnings("rawtypes")
public interface f_2 extends fw.p_2, fw.q_2, fw.r_2, kotlin.jvm.functions.Function5, kotlin.jvm.functions.Function6 {
}
