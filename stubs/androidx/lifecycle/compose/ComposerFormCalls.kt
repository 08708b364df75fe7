// Composer-form call of androidx.lifecycle.compose.collectAsStateWithLifecycle for decompiled code that holds the real Composer: hands on to the real one (null arguments: its defaults).
@file:JvmName("ComposerFormCallsKt")

package androidx.lifecycle.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.flow.StateFlow

/** flow.collectAsStateWithLifecycle(lifecycleOwner, minActiveState, context) with the caller's Composer. */
fun <T> collectAsStateWithLifecycle(
    flow: StateFlow<T>,
    lifecycleOwner: LifecycleOwner?,
    minActiveState: Lifecycle.State?,
    context: CoroutineContext?,
    composer: Composer,
    changed: Int,
    default: Int,
): State<T> {
    val content: @Composable () -> State<T> = {
        flow.collectAsStateWithLifecycle(
            lifecycleOwner ?: LocalLifecycleOwner.current,
            minActiveState ?: Lifecycle.State.STARTED,
            context ?: EmptyCoroutineContext,
        )
    }
    @Suppress("UNCHECKED_CAST")
    return (content as (Composer, Int) -> State<T>).invoke(composer, 1)
}
