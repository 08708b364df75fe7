// Composer-form call of androidx.compose.runtime.internal.rememberComposableLambda for decompiled code that holds the real Composer: hands on to the real one.
@file:JvmName("ComposerFormCallsKt")
@file:OptIn(InternalComposeApi::class)

package androidx.compose.runtime.internal

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi

/** rememberComposableLambda(key, tracked, block) with the caller's Composer. */
fun rememberComposableLambda(key: Int, tracked: Boolean, block: Any, composer: Composer, changed: Int): ComposableLambda {
    val content: @Composable () -> ComposableLambda = { rememberComposableLambda(key, tracked, block) }
    @Suppress("UNCHECKED_CAST")
    return (content as (Composer, Int) -> ComposableLambda).invoke(composer, 1)
}
