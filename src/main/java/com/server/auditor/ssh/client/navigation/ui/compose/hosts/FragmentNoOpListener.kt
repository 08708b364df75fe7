/*
 * A Fragment callback that does nothing, for callers that need a listener but no reaction.
 */
package com.server.auditor.ssh.client.navigation.ui.compose.hosts

import androidx.fragment.app.Fragment

object FragmentNoOpListener : (Fragment) -> Unit {
    override fun invoke(fragment: Fragment) {
        /* no-op */
    }
}
