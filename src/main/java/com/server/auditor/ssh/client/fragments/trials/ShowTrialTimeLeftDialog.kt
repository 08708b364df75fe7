/*
 * Shows a dialog that tells the user how much trial time remains before the starter plan can be
 * chosen. The remaining period is read as days, hours and minutes, and the first of these above
 * zero picks the title. A null period counts as zero in every unit, so the dialog shows the
 * starter-plan title.
 */
package com.server.auditor.ssh.client.fragments.trials

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.server.auditor.ssh.client.R
import com.server.auditor.ssh.client.models.SubscriptionPeriod
import com.server.auditor.ssh.client.models.SubscriptionPeriodUtils
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.showTrialTimeLeftDialog(
    trialPeriodLeft: SubscriptionPeriod?,
    screen: EndOfTrialScreen
) {
    val daysLeft = trialPeriodLeft?.let { SubscriptionPeriodUtils.getDays(period = it) } ?: 0
    val hoursLeft = trialPeriodLeft?.let { SubscriptionPeriodUtils.getHours(period = it) } ?: 0
    val minutesLeft = trialPeriodLeft?.let { SubscriptionPeriodUtils.getMinutes(period = it) } ?: 0
    // Branches are checked in order, so if getDays gives 2 the days text is shown whatever the
    // hours are. Negative values fall through like zero.
    val trialTimeDescription = when {
        daysLeft > 0 -> {
            screen.getString(
                R.string.you_still_have_n_days_left,
                daysLeft
            )
        }
        hoursLeft > 0 -> {
            screen.getString(
                R.string.you_still_have_n_hours_left,
                hoursLeft
            )
        }
        minutesLeft > 0 -> {
            screen.getString(
                R.string.you_still_have_n_minutes_left,
                minutesLeft
            )
        }
        else -> {
            screen.getString(
                R.string.switch_to_starter_plan
            )
        }
    }

    // The dialog is built on the host activity, so the screen must be attached. The positive
    // button has a null listener, so tapping it only closes the dialog.
    MaterialAlertDialogBuilder(screen.requireActivity())
        .setTitle(trialTimeDescription)
        .setMessage(R.string.you_will_be_able_to_switch_to_the_starter_plan_after_the_trial_ends)
        .setPositiveButton(R.string.back_to_plans, null)
        .show()
}
