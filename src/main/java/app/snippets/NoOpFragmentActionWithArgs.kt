/*
 * Supplies a fragment callback that does nothing, used when the editor opens with a package-id
 * bundle.
 */
package app.snippets

import androidx.fragment.app.Fragment

internal object NoOpFragmentActionWithArgs : (Fragment) -> Unit {
    override fun invoke(fragment: Fragment) = Unit
}
