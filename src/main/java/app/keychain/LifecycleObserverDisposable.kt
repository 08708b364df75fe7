/*
 * Removes the stored observer from the owner's lifecycle when the enclosing DisposableEffect is
 * disposed.
 */
package app.keychain

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.w_2

class LifecycleObserverDisposable(
    private val lifecycleOwner: LifecycleOwner,
    private val observer: w_2
) : DisposableEffectResult {
    override fun dispose() {
        lifecycleOwner.lifecycle.removeObserver(observer)
    }
}
