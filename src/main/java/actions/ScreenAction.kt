package actions

/** What the "team trial successfully extended" screen does next, as its view model decides. */
sealed class ScreenAction {
    /** Leave the screen, handing the trial's new state back to the screen that asked for it. */
    data class NavigateBackWithResult(
        val isTeamTrialWasActivated: Boolean,
        val canBeExtendedAgain: Boolean,
    ) : ScreenAction()
}
