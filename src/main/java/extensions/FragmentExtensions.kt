package extensions

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withCreated
import fragmentscope.launchSafely
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import androidx.lifecycle.withResumed as whenResumed

/** Runs [block] in the fragment's lifecycle scope once the fragment is at least started. */
fun Fragment.launchOnStarted(block: suspend CoroutineScope.() -> Unit) {
    launchSafely(block)
}

/** Runs [block] on the main thread as soon as the fragment is resumed (at once when it already is). */
fun Fragment.withResumed(block: () -> Unit) {
    lifecycleScope.launch { lifecycle.whenResumed(block) }
}

/** Runs [block] in the fragment's lifecycle scope once the fragment is at least created. */
fun Fragment.launchWhenCreated(block: suspend CoroutineScope.() -> Unit): Job =
    lifecycleScope.launch {
        lifecycle.withCreated { }
        block()
    }

/** Runs [block] only while the fragment is added to its activity and has its view. */
inline fun Fragment.doIfFragmentAlive(block: () -> Unit) {
    if (isAdded && view != null) {
        block()
    }
}
