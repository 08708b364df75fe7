package scope

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** Runs [block] on the main thread in the fragment's lifecycle scope (cancelled when it is destroyed). */
fun Fragment.launchInLifecycleScope(block: suspend CoroutineScope.() -> Unit): Job =
    lifecycleScope.launch(block = block)

/** Runs [block] in the scope of the fragment's view (cancelled when the view is destroyed). */
fun Fragment.launchInViewLifecycleScope(block: suspend CoroutineScope.() -> Unit): Job =
    viewLifecycleOwner.lifecycleScope.launch(block = block)
