package actions

import java.util.Calendar

/** What the Pro trial extension request screen does next, as its view model decides. */
sealed class ProTrialAction {
    /** The trial now runs until [calendar]. */
    data class Extended(val calendar: Calendar) : ProTrialAction()

    /** The request failed; the "oops" screen offers a retry. */
    data object EndOfTrial : ProTrialAction()

    data object Rejected : ProTrialAction()

    /** Leave the flow. */
    data object Finish : ProTrialAction()
}
