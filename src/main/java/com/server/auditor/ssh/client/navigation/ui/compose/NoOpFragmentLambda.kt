/*
 * A function object that takes a Fragment and does nothing with it.
 */
package com.server.auditor.ssh.client.navigation.ui.compose

import androidx.fragment.app.Fragment

object NoOpFragmentLambda : (Fragment) -> Unit {
    override fun invoke(fragment: Fragment) {
        // No-op
    }
}
