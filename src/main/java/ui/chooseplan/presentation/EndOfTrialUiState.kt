package ui.chooseplan.presentation

/** What the "team trial started" screen shows: the number of days the trial grants. */
data class EndOfTrialUiState(val daysCount: Int)
