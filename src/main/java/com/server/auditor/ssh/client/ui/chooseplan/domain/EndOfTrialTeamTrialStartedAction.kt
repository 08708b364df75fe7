package com.server.auditor.ssh.client.ui.chooseplan.domain

/** One-off actions the "team trial started" screen takes on its view model's request. */
sealed interface EndOfTrialTeamTrialStartedAction {
    /** The user is done: the screen closes its host activity. */
    data object Done : EndOfTrialTeamTrialStartedAction
}
