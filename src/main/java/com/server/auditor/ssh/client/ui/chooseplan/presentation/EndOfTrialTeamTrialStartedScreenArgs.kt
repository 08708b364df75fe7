/*
 * Writes the screen's one argument, the date the team trial was granted until, into a Bundle under
 * "grantedUntilDate" and reads it back. Reading throws IllegalArgumentException when the key is
 * missing or holds null.
 */
package com.server.auditor.ssh.client.ui.chooseplan.presentation

import android.os.Bundle
import androidx.navigation.NavArgs
import java.util.Calendar

/** The navigation arguments of EndOfTrialTeamTrialStartedScreen. */
data class EndOfTrialTeamTrialStartedScreenArgs(val grantedUntilDate: Calendar) : NavArgs {

    fun toBundle(): Bundle = Bundle().apply { putSerializable("grantedUntilDate", grantedUntilDate) }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EndOfTrialTeamTrialStartedScreenArgs {
            // Sets the class loader so that the serialized Calendar can be resolved when it is
            // read.
            bundle.classLoader = EndOfTrialTeamTrialStartedScreenArgs::class.java.classLoader
            require(bundle.containsKey("grantedUntilDate")) {
                "Required argument \"grantedUntilDate\" is missing and does not have an android:defaultValue"
            }
            // The single-argument getSerializable is deprecated on newer Android levels, hence the
            // suppression.
            @Suppress("DEPRECATION")
            val grantedUntilDate = bundle.getSerializable("grantedUntilDate") as Calendar?
                ?: throw IllegalArgumentException("Argument \"grantedUntilDate\" is marked as non-null but was passed a null value.")
            return EndOfTrialTeamTrialStartedScreenArgs(grantedUntilDate)
        }
    }
}
