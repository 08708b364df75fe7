/*
 * Watches the system clipboard and passes its text to onCodeChange when that text differs from
 * both the current and the saved code, unless ignoreClipboard is set. Two paths run the same
 * check: each lifecycle resume, after a one-second wait, and each change of the primary clip while
 * the composable stays in composition. Both read the arguments through updated-state holders and
 * undo their registration in the effect's dispose.
 */
package app.brivero

import android.content.ClipboardManager
import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Composable
fun BriveRo(
    ignoreClipboard: Boolean,
    currentCode: String,
    savedCode: String?,
    onCodeChange: (String) -> Unit,
) {
    val context = LocalContext.current
    val lifecycleOwner = LocalLifecycleOwner.current
    val coroutineScope = rememberCoroutineScope()
    // One ClipboardManager is kept for the composition; it also keys the second effect, so the
    // listener is registered only once.
    val clipboardManager = remember {
        context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    }
    // The observer and listener outlive the composition that registered them, so they read the
    // latest arguments.
    val latestIgnoreClipboard by rememberUpdatedState(ignoreClipboard)
    val latestCurrentCode by rememberUpdatedState(currentCode)
    val latestSavedCode by rememberUpdatedState(savedCode)
    val latestOnCodeChange by rememberUpdatedState(onCodeChange)
    // Keyed on the lifecycle owner: if the owner changes, the old observer is removed and a new
    // one is added to the new lifecycle.
    DisposableEffect(lifecycleOwner) {
        val lifecycleObserver = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME) {
                // The coroutine lives in the composition's scope, so a pending read is cancelled
                // if the composable leaves composition during the delay.
                coroutineScope.launch {
                    delay(1000L)
                    // Only the first clip item is read; coerceToText turns non-text items into
                    // text, and a null at any step means nothing is reported.
                    val code = clipboardManager.primaryClip?.getItemAt(0)?.coerceToText(context)?.toString()
                    // Example: current "A", saved "B"; a clipboard holding "A" or "B" is ignored,
                    // while "C" is passed to the callback.
                    if (code != null && !latestIgnoreClipboard && latestSavedCode != code && latestCurrentCode != code) {
                        latestOnCodeChange(code)
                    }
                }
            }
        }
        val disposable = object : DisposableEffectResult {
            override fun dispose() {
                lifecycleOwner.lifecycle.removeObserver(lifecycleObserver)
            }
        }
        // A lifecycle that is already resumed replays ON_RESUME to a newly added observer, so the
        // clipboard is also checked soon after first composition.
        lifecycleOwner.lifecycle.addObserver(lifecycleObserver)
        disposable
    }
    DisposableEffect(clipboardManager) {
        val listener = ClipboardManager.OnPrimaryClipChangedListener {
            val code = clipboardManager.primaryClip?.getItemAt(0)?.coerceToText(context)?.toString()
            // This uses the same filter as the resume path, so copying text equal to the current
            // or saved code does not trigger a change.
            if (code != null && !latestIgnoreClipboard && latestSavedCode != code && latestCurrentCode != code) {
                latestOnCodeChange(code)
            }
        }
        val disposable = object : DisposableEffectResult {
            override fun dispose() {
                clipboardManager.removePrimaryClipChangedListener(listener)
            }
        }
        clipboardManager.addPrimaryClipChangedListener(listener)
        disposable
    }
}
