package com.server.auditor.ssh.client.ui.keyselector.domain

import com.server.auditor.ssh.client.navigation.ui.compose.navigation.KeychainNavGraphRoute

/** One-off actions that [CredentialsSelectorViewModel] sends to the key picker's fragment. */
sealed interface CredentialsFragmentActions {
    data object OnShowMelsaLiaSetupFlow : CredentialsFragmentActions

    data class OnQuickConnect(val keyId: Long) : CredentialsFragmentActions

    data class OnSshKeyPickerResult(val keyId: Long) : CredentialsFragmentActions

    data class OnAskDeleteConfirmation(val keyId: Long) : CredentialsFragmentActions

    data class OnSshKeyDeleted(val keyId: Long) : CredentialsFragmentActions

    data class OnShowSnackbar(val message: CredentialsSelectorResources) : CredentialsFragmentActions

    data class OnNavigateToRoute(val route: KeychainNavGraphRoute) : CredentialsFragmentActions

    data class OnNavigateToCreateKeyScreen(val screen: CreateKeyScreen, val keyId: Long) : CredentialsFragmentActions

    data class OnNavigateToImportCertificate(val certificateUri: String, val certificateId: Long) : CredentialsFragmentActions

    /** The import button's label for the current tab; no label hides the type button. */
    data class ImportButtonVisibilityUpdate(
        val importSshKey: CredentialsSelectorResources? = null,
        val showTypeButton: Boolean = false
    ) : CredentialsFragmentActions
}

/** The key screens the picker opens by name. */
enum class CreateKeyScreen {
    EDIT_KEY
}
