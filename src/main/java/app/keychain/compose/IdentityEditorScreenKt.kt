/*
 * Registers a navigation destination that shows an identity editor fragment inside a Compose
 * scaffold with its own top bar. The destination reads its typed route and a Long result stored
 * under "selected_ssh_key_id", then passes them to the screen composable. The screen turns the
 * view model's fragment actions into navigation callbacks: go back, store the chosen identity id
 * on the previous back stack entry, or open SSH key selection. Saving goes the other way, as a
 * compose action sent to the view model. A null id means create mode and a non-null id means edit
 * mode.
 */
package app.keychain.compose

import app.ui.components.WithNavigationSuiteType as ProvideNavigationSuiteType
import android.os.Bundle
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Close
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
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import androidx.navigation.toRoute
import com.server.auditor.ssh.client.R
import com.server.auditor.ssh.client.navigation.ui.compose.ScrollAnimationSpecs
import com.server.auditor.ssh.client.navigation.ui.compose.collectNavigationResult as getSavedStateHandle
import com.server.auditor.ssh.client.navigation.ui.compose.navigation.KeychainNavGraphRoute
import com.server.auditor.ssh.client.navigation.ui.compose.navigation.SelectPurpose
import com.server.auditor.ssh.client.navigation.ui.compose.viewmodels.IdentityEditorScreenViewModel
import com.server.auditor.ssh.client.ui.vaults.data.VaultKeyId
import data.DataRepository
import editor.IdentityEditorFragment
import app.events.ObserveAsEvents
import f1.c0_2
import theme.AppTheme

/**
 * Adds the edit-identity destination to the graph. onDataChanged and dismissDetailPane come from
 * the host, and onEditingIdChanged defaults to a no-op. The chosen identity id is written to the
 * previous entry's saved state under "selected_identity_id", so only the screen below this one in
 * the back stack can read it.
 */
fun NavGraphBuilder.registerEditIdentityRoute(
    navController: NavHostController,
    onEditingIdChanged: (Int?) -> Unit = {},
    navigationSuiteType: c0_2,
    onDataChanged: () -> Unit,
    dismissDetailPane: () -> Unit
) {
    // The typeMap lets the route's non-primitive arguments be restored by toRoute. Forward and pop
    // transitions share one pair of scroll specs.
    composable<KeychainNavGraphRoute.EditIdentityRoute>(
        typeMap = KeychainNavGraphRoute.EditIdentityRoute.typeMap,
        enterTransition = { ScrollAnimationSpecs.enterTransition() },
        exitTransition = { ScrollAnimationSpecs.exitTransition() },
        popEnterTransition = { ScrollAnimationSpecs.enterTransition() },
        popExitTransition = { ScrollAnimationSpecs.exitTransition() }
    ) { navBackStackEntry ->
        val route = navBackStackEntry.toRoute<KeychainNavGraphRoute.EditIdentityRoute>()
        // The screen forwards this value to the view model only when it is non-null.
        val args = navBackStackEntry.getSavedStateHandle<Long>("selected_ssh_key_id")
        // inPanel is true only when navigationSuiteType equals the value returned by c0_2.b.c().
        // It controls the top bar's background colour and its close-versus-back icon.
        ProvideNavigationSuiteType(navigationSuiteType) { _ ->
            ComposableIdentityEditorScreen(
                id = route.id,
                onEditingIdChanged = onEditingIdChanged,
                vaultKeyId = route.targetVaultKeyId,
                inPanel = navigationSuiteType == c0_2.b.c(),
                sshKeyIdFromUi = args,
                backFromEditor = route.isFromPicker,
                modifier = Modifier.fillMaxSize(),
                onDataChanged = onDataChanged,
                onBackClick = {
                    // Go back inside the graph if possible, otherwise close the detail pane
                    if (navController.previousBackStackEntry != null) {
                        navController.popBackStack()
                    } else {
                        dismissDetailPane()
                    }
                },
                onIdentitySelected = { id ->
                    navController.previousBackStackEntry?.savedStateHandle?.set(
                        "selected_identity_id",
                        id
                    )
                },
                onNavigateToSelectSshKey = { vaultKeyId, purpose ->
                    navController.navigate(
                        KeychainNavGraphRoute.SshKeySelectRoute(vaultKeyId, false, purpose)
                    )
                }
            )
        }
    }
}

/**
 * Hosts the editor fragment and links it to navigation through a shared
 * IdentityEditorScreenViewModel. The fragment sends actions out through the view model, and this
 * composable sends Save and key-selection actions in.
 */
@Composable
fun ComposableIdentityEditorScreen(
    id: Long? = null,
    onEditingIdChanged: (Int?) -> Unit = {},
    vaultKeyId: VaultKeyId = VaultKeyId.defaultKeyId(),
    inPanel: Boolean,
    sshKeyIdFromUi: Long?,
    backFromEditor: Boolean = false,
    modifier: Modifier = Modifier,
    onDataChanged: () -> Unit = {},
    onBackClick: () -> Unit,
    onIdentitySelected: (Long) -> Unit = {},
    onNavigateToSelectSshKey: (VaultKeyId, SelectPurpose) -> Unit,
    viewModel: IdentityEditorScreenViewModel = viewModel()
) {
    // Both calls run on every recomposition, so the view model always has the latest inPanel
    // value.
    IdentityEditorScreenViewModel.register(viewModel)
    viewModel.setInPanel(inPanel)
    val fragmentActions = viewModel.getFragmentActions()
    ObserveAsEvents(fragmentActions) { action ->
        when (action) {
            // Navigation goes back first, and then the host is told that the data changed.
            IdentityEditorScreenViewModel.FragmentAction.Finish -> {
                onBackClick()
                onDataChanged()
            }

            is IdentityEditorScreenViewModel.FragmentAction.IdentitySelected ->
                onIdentitySelected(action.identityId)

            is IdentityEditorScreenViewModel.FragmentAction.SelectSshKey ->
                onNavigateToSelectSshKey(action.vaultKeyId, action.purpose)
        }
    }

    // Keyed on id, so this runs once per distinct id. For example, id 42 reports
    // "identity42".hashCode(), and create mode reports null.
    LaunchedEffect(id) {
        onEditingIdChanged(if (id == null) null else ("identity" + id).hashCode())
    }

    // onDataChanged runs right after Save is sent, without waiting for the fragment to finish.
    // When Finish arrives later, onDataChanged runs again.
    val onSaveClick = {
        viewModel.sendComposeAction(IdentityEditorScreenViewModel.ComposeAction.Save)
        onDataChanged()
    }

    // Keyed on the key id, so the same returned id is not sent twice in a row. It is sent again
    // only after the value changes.
    LaunchedEffect(sshKeyIdFromUi) {
        if (sshKeyIdFromUi != null) {
            viewModel.sendComposeAction(IdentityEditorScreenViewModel.ComposeAction.SshKeySelected(sshKeyIdFromUi))
        }
    }

    Scaffold(
        modifier = modifier,
        topBar = {
            IdentityEditorTopAppBar(
                onBackClick = onBackClick,
                onDataChanged = onSaveClick,
                backFromEditor = backFromEditor,
                isCreate = id == null,
                inPanel = inPanel,
            )
        },
    ) { innerPaddings ->
        if (id == null) {
            // Create mode: the lock flag follows backFromEditor, and the route's vault key id is
            // passed through to the fragment.
            AndroidFragment<IdentityEditorFragment>(
                arguments = Bundle().apply {
                    putBoolean("bundle_vault_should_be_locked", backFromEditor)
                    putParcelable("bundle_vault_key_id_to_be_locked", vaultKeyId)
                },
                modifier = modifier.padding(innerPaddings)
            )
        } else {
            // Edit mode: the identity is loaded synchronously during composition, on each
            // recomposition of this branch. The fragment always receives a false lock flag and the
            // default vault key id.
            val identity = DataRepository.getInstance().getIdentityRepository().getById(id)
            AndroidFragment<IdentityEditorFragment>(
                arguments = Bundle().apply {
                    putBoolean("bundle_vault_should_be_locked", false)
                    putParcelable("bundle_vault_key_id_to_be_locked", VaultKeyId.defaultKeyId())
                    putParcelable("ARG_IDENTITY", identity)
                },
                modifier = modifier.padding(innerPaddings)
            )
        }
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun IdentityEditorTopAppBar(
    onBackClick: () -> Unit,
    onDataChanged: () -> Unit,
    backFromEditor: Boolean,
    isCreate: Boolean,
    inPanel: Boolean
) {
    // A panel uses the panel background, and any other layout uses the normal background.
    val colors = TopAppBarDefaults.topAppBarColors(
        containerColor = if (inPanel) {
            AppTheme.colors.panelBackground
        } else {
            AppTheme.colors.background
        }
    )
    TopAppBar(
        title = {
            Text(
                text = stringResource(if (isCreate) R.string.create_new_identity else R.string.edit_ssh_identity),
                style = AppTheme.typography.title,
            )
        },
        navigationIcon = {
            IconButton(onClick = { onBackClick() }) {
                // Close appears only when the screen is in a panel and was not reached from the
                // picker. For example, inPanel true with backFromEditor false gives Close, and
                // every other combination gives the back arrow. Both icons share the "back"
                // content description.
                Icon(
                    imageVector = if (!backFromEditor && inPanel) {
                        Icons.Filled.Close
                    } else {
                        Icons.AutoMirrored.Filled.ArrowBack
                    },
                    contentDescription = stringResource(R.string.content_description_back)
                )
            }
        },
        actions = {
            IconButton(onClick = { onDataChanged() }) {
                // The save action has no content description.
                Icon(imageVector = Icons.Filled.Check, contentDescription = null)
            }
        },
        colors = colors
    )
}
