/*
 * Carries how many days the team trial was extended and until when, into a Bundle and back.
 * fromBundle checks that both keys are present before reading, and rejects a null date with
 * IllegalArgumentException.
 */
package com.server.auditor.ssh.client.ui.chooseplan.presentation

import android.os.Bundle
import androidx.navigation.NavArgs
import java.util.Calendar

/** The navigation arguments of TeamTrialSuccessfullyExtendedScreen. */
data class TeamTrialSuccessfullyExtendedScreenArgs(
    val extendedByDays: Int,
    val extendedUntilDate: Calendar,
) : NavArgs {

    fun toBundle(): Bundle = Bundle().apply {
        putInt("extendedByDays", extendedByDays)
        putSerializable("extendedUntilDate", extendedUntilDate)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TeamTrialSuccessfullyExtendedScreenArgs {
            bundle.classLoader = TeamTrialSuccessfullyExtendedScreenArgs::class.java.classLoader
            // The key is checked first because getInt would otherwise return 0 for a missing
            // "extendedByDays" without complaint.
            require(bundle.containsKey("extendedByDays")) {
                "Required argument \"extendedByDays\" is missing and does not have an android:defaultValue"
            }
            require(bundle.containsKey("extendedUntilDate")) {
                "Required argument \"extendedUntilDate\" is missing and does not have an android:defaultValue"
            }
            // The value is cast with as, so a stored value that is not a Calendar fails with
            // ClassCastException.
            @Suppress("DEPRECATION")
            val extendedUntilDate = bundle.getSerializable("extendedUntilDate") as Calendar?
                ?: throw IllegalArgumentException("Argument \"extendedUntilDate\" is marked as non-null but was passed a null value.")
            return TeamTrialSuccessfullyExtendedScreenArgs(bundle.getInt("extendedByDays"), extendedUntilDate)
        }
    }
}
