// Readable name of androidx.compose.runtime.internal.ComposableLambda (see u1.f_2 / u1.m_2): a composable lambda of any arity up to 6.
package lambdas;

public interface ComposableLambda extends u1.f_2, functions.Action2, functions.Action3, functions.Action4, functions.Function2 {
}
