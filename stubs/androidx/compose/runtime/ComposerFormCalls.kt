// Composer-form calls of androidx.compose.runtime composables (LaunchedEffect, rememberUpdatedState, the composition coroutine scope) for decompiled code that holds the real Composer: each hands on to the real one.
@file:JvmName("ComposerFormCallsKt")
@file:OptIn(InternalComposeApi::class)

package androidx.compose.runtime

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel

/** LaunchedEffect(key1, block) with the caller's Composer. */
fun LaunchedEffect(key1: Any?, block: suspend CoroutineScope.() -> Unit, composer: Composer, changed: Int) {
    val content: @Composable () -> Unit = { LaunchedEffect(key1, block) }
    @Suppress("UNCHECKED_CAST")
    (content as (Composer, Int) -> Unit).invoke(composer, 1)
}

/** rememberUpdatedState(newValue) with the caller's Composer. */
fun <T> rememberUpdatedState(newValue: T, composer: Composer, changed: Int): State<T> {
    val content: @Composable () -> State<T> = { rememberUpdatedState(newValue) }
    @Suppress("UNCHECKED_CAST")
    return (content as (Composer, Int) -> State<T>).invoke(composer, 1)
}

/**
 * A coroutine scope of the composition (the one rememberCoroutineScope gives): it runs on the
 * composition's apply context and is cancelled when the remembered value leaves the composition.
 */
fun createCompositionCoroutineScope(coroutineContext: CoroutineContext, composer: Composer): CoroutineScope =
    CompositionScope(composer.applyCoroutineContext + Job(composer.applyCoroutineContext[Job]) + coroutineContext)

private class CompositionScope(override val coroutineContext: CoroutineContext) : CoroutineScope, RememberObserver {
    override fun onRemembered() {
    }

    override fun onForgotten() {
        cancel()
    }

    override fun onAbandoned() {
        cancel()
    }
}
