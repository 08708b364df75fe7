package vaults

/** What an entry of the vault selector leads to: a vault to select, or a promo. */
enum class PromoAction {
    SyncPersonal,
    InviteTeamMember,
    SharedVault,
    ExistingVault
}
