/*
 * Registers the typed navigation destination for editing an SSH key and hosts the
 * `SshKeyEditorScreen` fragment inside a Compose Scaffold. `registerEditSshKeyRoute` decodes the
 * route, reads results that the paste and host selector screens leave in this entry's saved state,
 * and passes both to `ComposeSshKeyEditorScreen`. That composable sends those results and top bar
 * clicks into `SshKeyEditorScreenViewModel` as compose actions. It also collects the view model's
 * fragment actions to navigate or close. The top bar draws from the view model's state flows. The
 * fragment body gets a bundle built from the same route values.
 */
package app.keychain.compose

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.fragment.compose.AndroidFragment
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import androidx.navigation.toRoute
import locator.ServiceLocator2
import app.ui.components.WithNavigationSuiteType as NavigationSuiteContainer
import theme.AppTheme
import app.events.ObserveAsEvents as CollectAsEffect
import com.server.auditor.ssh.client.R
import com.server.auditor.ssh.client.database.models.SshKeyDBModel
import com.server.auditor.ssh.client.keymanager.CertificatePasteScreen
import com.server.auditor.ssh.client.keymanager.SshPrivateKeyPasteScreen
import com.server.auditor.ssh.client.navigation.sshkey.EditKeyData
import com.server.auditor.ssh.client.navigation.sshkey.SshKeyEditorScreen
import com.server.auditor.ssh.client.navigation.sshkey.SshKeyEditorScreenArgs
import com.server.auditor.ssh.client.navigation.ui.compose.PaneAnimationSpecs
import com.server.auditor.ssh.client.navigation.ui.compose.ScrollAnimationSpecs
import com.server.auditor.ssh.client.navigation.ui.compose.consumeSavedState
import com.server.auditor.ssh.client.navigation.ui.compose.navigation.KeychainNavGraphRoute
import com.server.auditor.ssh.client.navigation.ui.compose.navigation.SelectPurpose
import com.server.auditor.ssh.client.navigation.ui.compose.viewmodels.SshKeyEditorScreenViewModel
import com.server.auditor.ssh.client.ui.vaults.data.VaultKeyId

/**
 * Adds the SSH key editor route to the navigation graph.
 */
fun NavGraphBuilder.registerEditSshKeyRoute(
    navController: NavHostController,
    onEditingIdChanged: (Long?) -> Unit = {},
    navigationSuiteType: String,
    onDataChanged: () -> Unit,
    dismissDetailPane: () -> Unit
) {
    // `typeMap` supplies the `NavType`s for the route's non-primitive fields, such as
    // `vaultKeyId`; `toRoute()` below needs the same map to decode them.
    composable<KeychainNavGraphRoute.EditSshKeyRoute>(
        typeMap = KeychainNavGraphRoute.EditSshKeyRoute.NAV_TYPE,
        enterTransition = {
            if (navController.previousBackStackEntry != null) {
                // If an entry sits below this one, the screen enters as a pane. If it is the first
                // entry, it uses the scroll transition. The back handlers below apply the same
                // test when they choose between `popBackStack` and `dismissDetailPane`.
                PaneAnimationSpecs.enterSpec
            } else {
                ScrollAnimationSpecs.enterTransition()
            }
        },
        exitTransition = {
            ScrollAnimationSpecs.exitTransition()
        },
        popEnterTransition = {
            ScrollAnimationSpecs.enterTransition()
        },
        popExitTransition = {
            ScrollAnimationSpecs.exitTransition()
        }
    ) { backStackEntry ->
        val route: KeychainNavGraphRoute.EditSshKeyRoute = backStackEntry.toRoute()

        // Results handed back by the paste and host selector screens.
        val sshKeyPasteResult = backStackEntry.consumeSavedState<SshPrivateKeyPasteScreen.PastePrivateKeyResultData>(
            "SSH_PRIVATE_KEY_PASTE_SCREEN_RESULT_KEY"
        )
        // Cancel flags are read separately from the data results, so a cancel with no payload
        // still reaches the screen. Only a value of `true` is acted on later.
        val sshKeyPasteCancel = backStackEntry.consumeSavedState<Boolean>(
            "SSH_PRIVATE_KEY_PASTE_SCREEN_RESULT_CANCEL"
        )
        // The key strings must match exactly. Any other key yields null here, and the effect in
        // the screen treats null as "no result".
        val certificatePasteResult = backStackEntry.consumeSavedState<CertificatePasteScreen.PasteCertificateResultData>(
            "CERTIFICATE_PASTE_SCREEN_RESULT_KEY"
        )
        val certificatePasteCancel = backStackEntry.consumeSavedState<Boolean>(
            "CERTIFICATE_PASTE_SCREEN_RESULT_CANCEL"
        )
        // This is the host id picked in the host selector. It stays null when nothing was returned
        // to this entry.
        val hostSelectorResult = backStackEntry.consumeSavedState<Long>(
            "SSH_KEY_HOST_SELECTOR_SCREEN_RESULT_HOST_ID"
        )

        NavigationSuiteContainer(navigationSuiteType) {
            // Route values pass through unchanged, except `certificate`. It may be null on the
            // route, so `orEmpty()` turns it into the non-null string this parameter requires.
            ComposeSshKeyEditorScreen(
                editingId = route.id,
                onEditingIdChanged = onEditingIdChanged,
                action = route.action,
                label = route.label,
                passphrase = route.passphrase,
                privateKey = route.privateKey,
                publicKey = route.publicKey,
                certificate = route.certificate.orEmpty(),
                vaultKeyId = route.vaultKeyId,
                isFromPicker = route.isFromPicker,
                funnelId = route.funnelId,
                isInPanel = f1.c0_2.l(navigationSuiteType, f1.c0_2.b.c()),
                modifier = Modifier.fillMaxSize(),
                onBackClick = {
                    if (navController.previousBackStackEntry != null) {
                        // The screen pops when it has a parent entry. Otherwise it is the root of
                        // a detail pane and asks the host to dismiss that pane instead.
                        navController.popBackStack()
                    } else {
                        dismissDetailPane()
                    }
                },
                onSshKeyCreatedForSelector = { sshKeyId ->
                    navController.previousBackStackEntry?.savedStateHandle?.let { savedStateHandle ->
                        savedStateHandle["selected_ssh_key_id"] = sshKeyId
                        // The selection is written into the previous entry's saved state before
                        // popping, so the picker underneath finds the key id and purpose when it
                        // resumes. With no previous entry, nothing is written and only the pane is
                        // dismissed.
                        savedStateHandle["selected_ssh_key_purpose"] = SelectPurpose.SSH
                    }
                    if (navController.previousBackStackEntry != null) {
                        navController.popBackStack()
                    } else {
                        dismissDetailPane()
                    }
                },
                onDataChanged = onDataChanged,
                onNavigateToPasteCertificate = { certificate ->
                    navController.navigate(
                        KeychainNavGraphRoute.PasteSshCertificateRoute(certificate, route.isFromPicker)
                    )
                },
                onNavigateToPastePrivateKey = { privateKey ->
                    navController.navigate(
                        KeychainNavGraphRoute.PasteSshKeyRoute(privateKey, route.isFromPicker)
                    )
                },
                onNavigateToHostSelector = { sshKeyId, sshKeyAttachOnlyVaultKeyId ->
                    navController.navigate(
                        KeychainNavGraphRoute.KeyHostSelectorRoute(
                            sshKeyId,
                            sshKeyAttachOnlyVaultKeyId = sshKeyAttachOnlyVaultKeyId
                        )
                    )
                },
                sshKeyPasteResult = sshKeyPasteResult,
                certificatePasteResult = certificatePasteResult,
                sshKeyPasteCancel = sshKeyPasteCancel,
                certificatePasteCancel = certificatePasteCancel,
                hostSelectorResult = hostSelectorResult
            )
        }
    }
}

/**
 * The top bar has a back icon, an optional more button that anchors the editor menu, and an
 * optional save check. Whether each button shows comes from flags the caller reads out of the view
 * model.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun SshKeyEditorTopAppBar(
    onBackClick: () -> Unit,
    onSaveClick: () -> Unit,
    onMoreClick: () -> Unit,
    showSaveButton: Boolean,
    isFromPicker: Boolean,
    showMoreButton: Boolean,
    screenTitle: String,
    showMoreMenu: Boolean,
    canEdit: Boolean = true,
    hasPublicKey: Boolean = true,
    onDismissMoreMenu: () -> Unit,
    onPasteSshKey: () -> Unit,
    onPasteCertificate: () -> Unit,
    onSelectHost: () -> Unit,
    onDeleteClick: () -> Unit,
    onCopyClick: () -> Unit,
    onImportClick: () -> Unit,
    onGenerateClick: () -> Unit,
    isPanel: Boolean,
) {
    // The bar color follows the surface the screen sits on. A panel uses the panel background so
    // the bar blends with it.
    val containerColor = if (isPanel) {
        AppTheme.colors.panelBackground
    } else {
        AppTheme.colors.background
    }
    TopAppBar(
        title = {
            Text(
                text = screenTitle,
                style = AppTheme.typography.topBarTitle
            )
        },
        navigationIcon = {
            IconButton(onClick = { onBackClick() }) {
                // The first icon is used when the screen is opened from a picker or is not in a
                // panel. The second is used only for a panel that was not opened from a picker.
                Icon(
                    imageVector = if (isFromPicker || !isPanel) {
                        v0.a_2.a(Icons.AutoMirrored.Filled)
                    } else {
                        w0.e_2.a(Icons.Filled)
                    },
                    contentDescription = stringResource(R.string.content_description_back)
                )
            }
        },
        actions = {
            if (showMoreButton) {
                IconButton(onClick = { onMoreClick() }) {
                    Icon(w0.k_2.a(Icons.Filled), contentDescription = "Save")
                    // The menu is composed only while `showMoreMenu` is true. Tapping the button
                    // sets that to true through `onMoreClick`, and `onDismissMoreMenu` sets it
                    // back to false.
                    if (showMoreMenu) {
                        SshKeyEditorMoreMenu(
                            canEdit = canEdit,
                            isFromPicker = isFromPicker,
                            hasPublicKey = hasPublicKey,
                            onDismissRequest = onDismissMoreMenu,
                            onPasteSshKey = onPasteSshKey,
                            onPasteCertificate = onPasteCertificate,
                            onSelectHost = onSelectHost,
                            onDeleteClick = onDeleteClick,
                            onCopyClick = onCopyClick,
                            onImportClick = onImportClick,
                            onGenerateClick = onGenerateClick
                        )
                    }
                }
            }
            if (showSaveButton) {
                // The check button shows only while the view model's `isSaveEnabled` is true. Its
                // click runs the save lambda built in the screen.
                IconButton(onClick = { onSaveClick() }) {
                    Icon(imageVector = Icons.Filled.Check, contentDescription = null)
                }
            }
        },
        colors = TopAppBarDefaults.topAppBarColors(
            containerColor = containerColor
        )
    )
}

/**
 * The composable links navigation results, view model state and the hosted fragment. Returned
 * results become compose actions through a keyed effect, and fragment actions coming back are
 * mapped to the navigation callbacks. On each composition it rebuilds the `SshKeyEditorScreen`
 * arguments from the route values.
 */
@Composable
fun ComposeSshKeyEditorScreen(
    editingId: Long? = null,
    onEditingIdChanged: (Long?) -> Unit = {},
    action: String,
    label: String,
    passphrase: String,
    privateKey: String,
    publicKey: String,
    certificate: String,
    vaultKeyId: VaultKeyId,
    isFromPicker: Boolean,
    funnelId: String,
    isInPanel: Boolean,
    modifier: Modifier = Modifier,
    onBackClick: () -> Unit,
    onSshKeyCreatedForSelector: (Long) -> Unit,
    onDataChanged: () -> Unit,
    onNavigateToPasteCertificate: (String) -> Unit,
    onNavigateToPastePrivateKey: (String) -> Unit,
    onNavigateToHostSelector: (Long?, VaultKeyId) -> Unit,
    sshKeyPasteResult: SshPrivateKeyPasteScreen.PastePrivateKeyResultData?,
    certificatePasteResult: CertificatePasteScreen.PasteCertificateResultData?,
    sshKeyPasteCancel: Boolean?,
    certificatePasteCancel: Boolean?,
    hostSelectorResult: Long?,
    viewModel: SshKeyEditorScreenViewModel = viewModel()
) {
    // This runs on every recomposition, before the effects and click handlers below send any
    // action to the same instance.
    SshKeyEditorScreenViewModel.attach(viewModel)

    // Save sends the action and then calls `onDataChanged` right away, without waiting for the
    // save to finish.
    val onSaveClick = {
        viewModel.sendComposeAction(SshKeyEditorScreenViewModel.ComposeAction.Save)
        onDataChanged()
    }

    // The effect restarts whenever any of the five results changes. Because `when` takes the first
    // matching branch, at most one action is sent per run. For example, if a pasted key and a host
    // id arrive together, only `PrivateKeyPasted` is forwarded.
    LaunchedEffect(
        sshKeyPasteResult, sshKeyPasteCancel,
        certificatePasteResult, certificatePasteCancel, hostSelectorResult
    ) {
        when {
            sshKeyPasteResult != null ->
                viewModel.sendComposeAction(SshKeyEditorScreenViewModel.ComposeAction.PrivateKeyPasted(sshKeyPasteResult))

            // The cancel flags are `Boolean?`, so the `== true` check skips both `false` and null.
            sshKeyPasteCancel == true ->
                viewModel.sendComposeAction(SshKeyEditorScreenViewModel.ComposeAction.PrivateKeyPasteCancelled)

            certificatePasteResult != null ->
                viewModel.sendComposeAction(SshKeyEditorScreenViewModel.ComposeAction.CertificatePasted(certificatePasteResult))

            certificatePasteCancel == true ->
                viewModel.sendComposeAction(SshKeyEditorScreenViewModel.ComposeAction.CertificatePasteCancelled)

            hostSelectorResult != null ->
                viewModel.sendComposeAction(SshKeyEditorScreenViewModel.ComposeAction.HostSelected(hostSelectorResult))
        }
    }

    // Reports a hash of the edited key id, or null when no key is edited.
    LaunchedEffect(editingId) {
        // For `editingId` 42, the callback receives `"sshKey42".hashCode()` widened to `Long`, not
        // 42 itself. A null id reports null, which covers the case where a new key is being
        // created.
        onEditingIdChanged(editingId?.let { "sshKey$it".hashCode().toLong() })
    }

    // Each fragment action is handled once as an event, so collecting it does not repeat
    // navigation on recomposition.
    val composeAgent = viewModel.fragmentActions
    composeAgent.CollectAsEffect { result ->
        when (result) {
            // Close leaves the screen first and then notifies listeners that data may have
            // changed.
            SshKeyEditorScreenViewModel.FragmentAction.Close -> {
                onBackClick()
                onDataChanged()
            }

            is SshKeyEditorScreenViewModel.FragmentAction.NavigateToPasteCertificate -> {
                onNavigateToPasteCertificate(result.certificate)
            }

            is SshKeyEditorScreenViewModel.FragmentAction.NavigateToPastePrivateKey -> {
                onNavigateToPastePrivateKey(result.privateKey)
            }

            is SshKeyEditorScreenViewModel.FragmentAction.NavigateToHostSelector -> {
                onNavigateToHostSelector(result.sshKeyId, result.vaultKeyId)
            }

            is SshKeyEditorScreenViewModel.FragmentAction.SshKeyCreated -> {
                // When the screen was opened from a picker, the new key id goes back to the
                // selector through `onSshKeyCreatedForSelector`. Otherwise creation behaves like
                // Close.
                if (isFromPicker) {
                    onSshKeyCreatedForSelector(result.sshKeyId)
                } else {
                    onBackClick()
                    onDataChanged()
                }
            }
        }
    }

    // These states are collected with lifecycle awareness. Their current values feed the top bar
    // on each recomposition.
    val isSaveEnabled = viewModel.isSaveEnabled.collectAsStateWithLifecycle()
    val isMoreEnabled = viewModel.isMoreEnabled.collectAsStateWithLifecycle()
    val showMoreMenu = viewModel.showMoreMenu.collectAsStateWithLifecycle()
    val canEdit = viewModel.canEdit.collectAsStateWithLifecycle()
    val hasPublicKey = viewModel.hasPublicKey.collectAsStateWithLifecycle()
    val screenTitle = viewModel.screenTitle.collectAsStateWithLifecycle()

    Scaffold(
        modifier = modifier,
        topBar = {
            SshKeyEditorTopAppBar(
                onBackClick = onBackClick,
                onSaveClick = onSaveClick,
                onMoreClick = { viewModel.updateShowMoreMenu(true) },
                showSaveButton = isSaveEnabled.value,
                isFromPicker = isFromPicker,
                showMoreButton = isMoreEnabled.value,
                screenTitle = screenTitle.value,
                showMoreMenu = showMoreMenu.value,
                canEdit = canEdit.value,
                hasPublicKey = hasPublicKey.value,
                onDismissMoreMenu = { viewModel.updateShowMoreMenu(false) },
                onPasteSshKey = { viewModel.sendComposeAction(SshKeyEditorScreenViewModel.ComposeAction.PasteSshKey) },
                onPasteCertificate = {
                    viewModel.sendComposeAction(SshKeyEditorScreenViewModel.ComposeAction.PasteCertificate)
                },
                onSelectHost = {
                    viewModel.sendComposeAction(SshKeyEditorScreenViewModel.ComposeAction.SelectHost)
                },
                onDeleteClick = { viewModel.sendComposeAction(SshKeyEditorScreenViewModel.ComposeAction.Delete) },
                onCopyClick = { viewModel.sendComposeAction(SshKeyEditorScreenViewModel.ComposeAction.Copy) },
                onImportClick = { viewModel.sendComposeAction(SshKeyEditorScreenViewModel.ComposeAction.Import) },
                onGenerateClick = { viewModel.sendComposeAction(SshKeyEditorScreenViewModel.ComposeAction.Generate) },
                isPanel = isInPanel
            )
        }
    ) { innerPaddings ->
        val item = editingId?.takeIf { it > 0L }?.let {
            // A positive `editingId` loads the stored key by local id. A null, zero or negative id
            // builds a fresh `SshKeyDBModel` from the route's label, passphrase, private key and
            // public key.
            ServiceLocator2.getInstance().getSshKeyDBAdapter().getItemByLocalId(editingId)
        } ?: SshKeyDBModel(label, passphrase, privateKey, publicKey)
        // The id is set on both the loaded and the freshly built model. A null id becomes 0, and a
        // non-positive id is carried onto the new model unchanged.
        item.setIdInDatabase(editingId ?: 0L)
        // `EditKeyData` takes the id as an `Int` through `toInt()`, with 0 when it is null. The
        // builder's bundle is then extended in `apply`.
        val keyBundle = SshKeyEditorScreenArgs.Builder(
            EditKeyData(item, action, certificate, editingId?.toInt() ?: 0),
            funnelId
        ).build().toBundle().apply {
            // Three extra values go into the generated bundle under fixed string keys: the picker
            // flag, the current vault key id and the panel flag.
            putBoolean("is_from_key_picker", isFromPicker)
            putParcelable("current_vault_key_id", vaultKeyId)
            putBoolean("isInPanel", isInPanel)
        }
        // The fragment fills the Scaffold's content area, padded by `innerPaddings` so it sits
        // below the top bar. The same outer `modifier` is also applied here.
        AndroidFragment<SshKeyEditorScreen>(
            modifier = modifier.padding(innerPaddings).fillMaxWidth(),
            arguments = keyBundle
        )
    }
}
