/*
 * Sets the screen's title to the remaining free-trial time. It uses days, hours or minutes,
 * whichever is the first above zero in that order. With a null period every unit is zero, so the
 * expired-trial title is shown.
 */
package com.server.auditor.ssh.client.fragments.trials

import com.server.auditor.ssh.client.R
import com.server.auditor.ssh.client.models.SubscriptionPeriod
import com.server.auditor.ssh.client.models.SubscriptionPeriodUtils
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.trialSubtitleUpdater(
    trialPeriodLeft: SubscriptionPeriod?,
    screen: EndOfTrialScreen
) {
    val daysLeft = trialPeriodLeft?.let { SubscriptionPeriodUtils.getDays(period = it) } ?: 0
    val hoursLeft = trialPeriodLeft?.let { SubscriptionPeriodUtils.getHours(period = it) } ?: 0
    val minutesLeft = trialPeriodLeft?.let { SubscriptionPeriodUtils.getMinutes(period = it) } ?: 0
    // For example, daysLeft 0 and hoursLeft 3 select the hours string with 3 as its argument.
    // Minutes are reported only when both larger units are zero or less.
    val trialTimeDescription = when {
        daysLeft > 0 -> {
            screen.getString(
                R.string.you_have_n_days_left_on_your_free_trial,
                daysLeft
            )
        }
        hoursLeft > 0 -> {
            screen.getString(
                R.string.you_have_n_hours_left_on_your_free_trial,
                hoursLeft
            )
        }
        minutesLeft > 0 -> {
            screen.getString(
                R.string.you_have_n_minutes_left_on_your_free_trial,
                minutesLeft
            )
        }
        else -> {
            screen.getString(
                R.string.your_free_trial_has_expired_title
            )
        }
    }

    screen.binding().title.text = trialTimeDescription
}
