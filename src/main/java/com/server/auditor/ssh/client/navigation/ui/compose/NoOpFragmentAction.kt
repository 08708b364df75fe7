/*
 * Supplies a Fragment callback whose invoke forwards to onFragmentAttached, and that method's body
 * does nothing.
 */
package com.server.auditor.ssh.client.navigation.ui.compose

import androidx.fragment.app.Fragment

object NoOpFragmentAction : Function1<Fragment, Unit> {
    override operator fun invoke(fragment: Fragment) {
        onFragmentAttached(fragment)
    }

    fun onFragmentAttached(childFragment: Fragment) {
        // Do nothing
    }
}
