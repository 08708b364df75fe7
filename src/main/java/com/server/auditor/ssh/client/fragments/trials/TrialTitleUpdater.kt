/*
 * Writes the remaining team-trial time into the screen's title view. It picks the team-trial
 * string for days, hours or minutes, whichever unit is the first above zero. A null period makes
 * all units zero, which shows the shared expired-trial title.
 */
package com.server.auditor.ssh.client.fragments.trials

import com.server.auditor.ssh.client.R
import com.server.auditor.ssh.client.models.SubscriptionPeriod
import com.server.auditor.ssh.client.models.SubscriptionPeriodUtils
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.trialTitleUpdater(
    trialPeriodLeft: SubscriptionPeriod?,
    screen: EndOfTrialScreen
) {
    val daysLeft = trialPeriodLeft?.let { SubscriptionPeriodUtils.getDays(period = it) } ?: 0
    val hoursLeft = trialPeriodLeft?.let { SubscriptionPeriodUtils.getHours(period = it) } ?: 0
    val minutesLeft = trialPeriodLeft?.let { SubscriptionPeriodUtils.getMinutes(period = it) } ?: 0
    // For example, daysLeft 0, hoursLeft 0 and minutesLeft 45 select the minutes string with 45 as
    // its argument.
    val trialTimeDescription = when {
        daysLeft > 0 -> {
            screen.getString(
                R.string.you_have_n_days_left_on_your_free_team_trial,
                daysLeft
            )
        }
        hoursLeft > 0 -> {
            screen.getString(
                R.string.you_have_n_hours_left_on_your_free_team_trial,
                hoursLeft
            )
        }
        minutesLeft > 0 -> {
            screen.getString(
                R.string.you_have_n_minutes_left_on_your_free_team_trial,
                minutesLeft
            )
        }
        else -> {
            screen.getString(
                R.string.your_free_trial_has_expired_title
            )
        }
    }

    // trialSubtitleUpdater writes to this same title view, so whichever of the two runs last
    // decides the text.
    screen.binding().title.text = trialTimeDescription
}
