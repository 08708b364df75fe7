/*
 * Supplies a fragment callback that does nothing, used when the editor opens for a new package.
 */
package app.snippets

import androidx.fragment.app.Fragment

internal object NoOpFragmentAction : (Fragment) -> Unit {
    override fun invoke(fragment: Fragment) = Unit
}
