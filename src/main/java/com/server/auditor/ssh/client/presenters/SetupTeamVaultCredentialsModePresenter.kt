package com.server.auditor.ssh.client.presenters

/**
 * The team-vault setup step that chooses whether the shared hosts take their credentials into the
 * team vault (SetupTeamVaultOnboardingScreen leads to it). Only its types are named in the repo, by
 * SetupTeamVaultCredentialsModeView; the screen and its logic are not part of it.
 */
class SetupTeamVaultCredentialsModePresenter private constructor() {

    /** The chosen mode, with the sharing mode stored on the shared entities. */
    enum class CredentialsModeSelection(val sharingMode: String) {
        SHARED("credentials_sharing"),
        NOT_SHARED("no_credentials_sharing"),
    }

    /** Whether the mode switch can be used. */
    enum class CredentialsModeToggle {
        ENABLED,
        DISABLED,
    }
}
