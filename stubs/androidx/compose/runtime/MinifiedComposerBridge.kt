// Bridge between the app's real Compose code and its minified-name composables (Composer wrapper r_2).
package androidx.compose.runtime

/** The current real Composer wrapped as the minified Composer, for entering a minified-name composable. */
@Composable
fun currentMinifiedComposer(): r_2 = r_2.of(currentComposer)

/** A minified content lambda (u1.m_2 / fw.p_2: invoked with r_2 and changed) as real @Composable content. */
@Suppress("UNCHECKED_CAST")
fun minifiedContent(content: Any): @Composable () -> Unit =
    u1.m_2.real2(content) as @Composable () -> Unit

/**
 * A minified content lambda with a receiver (fw.q_2: scope, r_2, changed) as real @Composable content. The real
 * lambda is called, not cast: a composable lambda reports the arity of its first function type, so a cast to a
 * receiver type fails.
 */
fun <S> minifiedScopedContent(content: Any): @Composable S.() -> Unit {
    val real = u1.m_2.real3<S>(content)
    return { real.invoke(this, currentComposer, 0) }
}
