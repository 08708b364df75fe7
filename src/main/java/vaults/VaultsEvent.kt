package vaults

/** What the user did in the vault selector popup. */
sealed interface VaultsEvent {

    /** Back to all vaults. */
    data object Start : VaultsEvent

    data object Closed : VaultsEvent

    data object Ignored : VaultsEvent

    data object CreateNewVault : VaultsEvent

    data object BusinessVaults : VaultsEvent

    /** An entry of the popup: a vault to select, or one of the promos offered in its place. */
    data class Selected(val vaultId: Long, val promo: PromoAction) : VaultsEvent
}
