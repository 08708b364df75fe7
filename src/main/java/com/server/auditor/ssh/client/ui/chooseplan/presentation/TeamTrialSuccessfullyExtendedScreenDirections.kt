/*
 * Builds the one action back from the team-trial-extended screen. The two trial flags come from
 * the factory. The two display flags start true and can be turned off by chaining the setters
 * before navigating. All four flags are written into the Bundle under their own names.
 */
package com.server.auditor.ssh.client.ui.chooseplan.presentation

import android.os.Bundle
import androidx.navigation.NavDirections
import com.server.auditor.ssh.client.R

/** The action that leads away from TeamTrialSuccessfullyExtendedScreen, with its arguments. */
class TeamTrialSuccessfullyExtendedScreenDirections private constructor() {

    /** Back to the screen that asked for the extension, with the trial's new state. */
    class ExtendedResult(
        private val isTeamTrialWasActivated: Boolean,
        private val canBeExtendedAgain: Boolean,
    ) : NavDirections {
        /**
         * These defaults hold unless a setter is called. Each setter changes this same instance
         * and returns it.
         */
        private var isNeedShowFollowUpScreen = true
        private var isNeedShowSuccessScreen = true

        fun setIsNeedShowFollowUpScreen(value: Boolean): ExtendedResult = apply { isNeedShowFollowUpScreen = value }

        fun setIsNeedShowSuccessScreen(value: Boolean): ExtendedResult = apply { isNeedShowSuccessScreen = value }

        override val actionId: Int = R.id.extendedResult

        /**
         * A new Bundle is built on each read, so a setter called earlier shows up in the next
         * read.
         */
        override val arguments: Bundle
            get() = Bundle().apply {
                putBoolean("isTeamTrialWasActivated", isTeamTrialWasActivated)
                putBoolean("canBeExtendedAgain", canBeExtendedAgain)
                putBoolean("isNeedShowFollowUpScreen", isNeedShowFollowUpScreen)
                putBoolean("isNeedShowSuccessScreen", isNeedShowSuccessScreen)
            }
    }

    companion object {
        @JvmStatic
        fun extendedResult(isTeamTrialWasActivated: Boolean, canBeExtendedAgain: Boolean): ExtendedResult =
            ExtendedResult(isTeamTrialWasActivated, canBeExtendedAgain)
    }
}
