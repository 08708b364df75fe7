package actions

/** What the "thanks for purchase" screen does once Done is tapped. */
sealed class SubscriptionScreenAction {
    /** The purchased plan has reached the account: the flow can close. */
    data object PlanSynced : SubscriptionScreenAction()

    /** The plan has not synced yet; the flag tells whether to close anyway. */
    data class PlanNotSynced(val closeFlow: Boolean) : SubscriptionScreenAction()
}
