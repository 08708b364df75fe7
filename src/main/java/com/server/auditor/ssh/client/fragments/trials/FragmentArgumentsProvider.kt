/*
 * Exposes a fragment's arguments as a Bundle-producing function and throws IllegalStateException
 * when they are null.
 */
package com.server.auditor.ssh.client.fragments.trials

import android.os.Bundle
import androidx.fragment.app.Fragment

class FragmentArgumentsProvider(private val fragment: Fragment) : () -> Bundle {

    override fun invoke() = fragment.arguments ?: error("Fragment $fragment has null arguments")
}
