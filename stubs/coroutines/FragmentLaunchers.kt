// Readable names of the helpers that run a fragment's UI work in a coroutine of its lifecycle scope (kotlinx launch on lifecycleScope).
package coroutines

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch as launchIn

/** Runs block in a coroutine of this fragment's lifecycle scope (main thread). */
fun Fragment.launch(block: suspend CoroutineScope.() -> Unit): Job =
    lifecycleScope.launchIn(block = block)

/** Same as [launch]. */
fun Fragment.launchInScope(block: suspend CoroutineScope.() -> Unit): Job = launch(block)

/** Same as [launch], returning nothing. */
fun Fragment.uiScope(block: suspend CoroutineScope.() -> Unit) {
    launch(block)
}

/** [launch] for a given fragment. */
object Launcher {
    fun launch(fragment: Fragment, block: suspend CoroutineScope.() -> Unit): Job = fragment.launch(block)
}

/** [launch] for a given fragment. */
object CoroutineHelper {
    fun launch(fragment: Fragment, block: suspend CoroutineScope.() -> Unit): Job = fragment.launch(block)
}
