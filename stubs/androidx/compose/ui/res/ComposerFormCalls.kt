// Composer-form call of androidx.compose.ui.res.stringResource for decompiled code that holds the real Composer: hands on to the real one.
@file:JvmName("ComposerFormCallsKt")

package androidx.compose.ui.res

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/** stringResource(id) with the caller's Composer. */
fun stringResource(id: Int, composer: Composer, changed: Int): String {
    val content: @Composable () -> String = { stringResource(id) }
    @Suppress("UNCHECKED_CAST")
    return (content as (Composer, Int) -> String).invoke(composer, 1)
}
