package com.server.auditor.ssh.client.models

import java.io.Serializable

/** What the user chose to do when the team trial ends; a purchase carries its price text. */
sealed class EndOfTeamTrialTargetAction : Serializable {
    data class BuyProMonthlyPlan(val price: String) : EndOfTeamTrialTargetAction()
    data class BuyProYearlyPlan(val price: String) : EndOfTeamTrialTargetAction()
    data object DowngradeToProPlan : EndOfTeamTrialTargetAction()
    data object DowngradeToStarterPlan : EndOfTeamTrialTargetAction()
}
