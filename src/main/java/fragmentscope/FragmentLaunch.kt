package fragmentscope

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withStarted
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** Runs a UI update [block] on the main thread in the fragment's lifecycle scope. */
fun Fragment.launchUi(block: suspend CoroutineScope.() -> Unit): Job =
    lifecycleScope.launch { block() }

/** Like [launchUi], but waits until the fragment is at least started before running [block]. */
fun Fragment.launchSafely(block: suspend CoroutineScope.() -> Unit): Job =
    lifecycleScope.launch {
        lifecycle.withStarted { }
        block()
    }
