/*
 * Builds the navigation actions out of the extension request screen. The oops and rejected actions
 * carry no arguments, while the success action carries the date the trial now ends.
 */
package com.server.auditor.ssh.client.ui.chooseplan.presentation

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.server.auditor.ssh.client.R
import java.util.Calendar

/** The actions that lead away from ProTrialExtensionRequestScreen, with their arguments. */
class ProTrialExtensionRequestDirections private constructor() {

    /**
     * The date goes under "calendar", the key that ProTrialSuccessfullyExtendedScreen reads back.
     */
    data class ActionToSuccessfullyExtended(val calendar: Calendar) : NavDirections {
        override val actionId: Int =
            R.id.action_proTrialExtensionRequestScreen_to_proTrialSuccessfullyExtendedScreen

        /**
         * A fresh Bundle is built on each read.
         */
        override val arguments: Bundle
            get() = Bundle().apply { putSerializable("calendar", calendar) }
    }

    /**
     * The constructor is private, so actions come only from these factories.
     */
    companion object {
        @JvmStatic
        fun actionToEndOfTrialOopsScreen(): NavDirections =
            ActionOnlyNavDirections(R.id.action_proTrialExtensionRequestScreen_to_endOfTrialOopsScreen)

        @JvmStatic
        fun actionToExtensionRejectedScreen(): NavDirections =
            ActionOnlyNavDirections(R.id.action_proTrialExtensionRequestScreen_to_proTrialExtensionRejectedScreen)

        @JvmStatic
        fun actionToSuccessfullyExtended(calendar: Calendar): ActionToSuccessfullyExtended =
            ActionToSuccessfullyExtended(calendar)
    }
}
