@file:JvmName("CredentialsSelectorListScreenKt")

package app.keychain

import android.app.Application
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.r_2
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.r1_2
import com.server.auditor.ssh.client.R
import com.server.auditor.ssh.client.navigation.ui.compose.navigation.SelectPurpose
import com.server.auditor.ssh.client.ui.keyselector.domain.CredentialsFragmentActions
import com.server.auditor.ssh.client.ui.keyselector.domain.CredentialsSelectorViewModel
import com.server.auditor.ssh.client.ui.keyselector.domain.KeySelectorTab
import com.server.auditor.ssh.client.ui.keyselector.domain.KeyTypeEntity
import com.server.auditor.ssh.client.ui.keyselector.domain.KeysSelectionMode
import com.server.auditor.ssh.client.ui.keyselector.domain.SshSortableKeyModel
import com.server.auditor.ssh.client.ui.vaults.data.VaultKeyId
import com.server.auditor.ssh.client.utils.sort.TermiusSortType

/**
 * The key picker list: the keys of the target vault; a tap hands the key back through [onSaveKey]
 * (for the route's [purpose]) and leaves the picker.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun CredentialsSelectorListScreen(
    targetVaultKeyId: VaultKeyId,
    isCompact: Boolean,
    navController: r1_2,
    purpose: SelectPurpose,
    onNavigateUp: () -> Unit,
    onSaveKey: (Long, SelectPurpose) -> Unit,
    onMelsaLiaAttached: () -> Unit,
    isPrivateCredentialsMode: Boolean,
) {
    val application = LocalContext.current.applicationContext as Application
    val viewModel: CredentialsSelectorViewModel =
        viewModel(key = "credentials_selector_${targetVaultKeyId.id}") {
            CredentialsSelectorViewModel(application, targetVaultKeyId)
        }
    val uiState by viewModel.uiState.collectAsState()
    val snackbarHostState = remember { SnackbarHostState() }
    val context = LocalContext.current

    LaunchedEffect(viewModel) {
        viewModel.updateUIState(
            selectedKeys = emptySet(),
            mode = KeysSelectionMode.MAIN_PICK_MODE,
            allowedTabs = KeySelectorTab.entries.toSet(),
            isIdentityAgentAvailable = false,
            singleKeyMode = true,
        )
        viewModel.loadSshKeys()
    }
    LaunchedEffect(viewModel) {
        viewModel.fragmentActions.collect { action ->
            when (action) {
                is CredentialsFragmentActions.OnSshKeyPickerResult -> {
                    onSaveKey(action.keyId, purpose)
                    onNavigateUp()
                }
                is CredentialsFragmentActions.OnNavigateToRoute ->
                    r1_2.unwrap(navController).navigate(action.route)
                is CredentialsFragmentActions.OnShowSnackbar ->
                    snackbarHostState.showSnackbar(context.getString(action.message.resId))
                CredentialsFragmentActions.OnShowMelsaLiaSetupFlow -> onMelsaLiaAttached()
                else -> Unit
            }
        }
    }

    val keys = uiState.tabsState.firstOrNull { it.tab == uiState.currentTab }?.keys.orEmpty()
    CredentialsSelectorList(
        title = null,
        items = keys,
        snackbarHostState = snackbarHostState,
        onNavigateUp = onNavigateUp,
        onKeySelected = viewModel::handleSelectedKey,
    )
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun CredentialsSelectorList(
    title: String?,
    items: List<SshSortableKeyModel>,
    snackbarHostState: SnackbarHostState,
    onNavigateUp: () -> Unit,
    onKeySelected: (Long) -> Unit,
) {
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(title ?: stringResource(R.string.new_key_selector_top_bar_select_title)) },
                navigationIcon = {
                    IconButton(onClick = onNavigateUp) {
                        Icon(painterResource(R.drawable.ic_arrow_back), contentDescription = stringResource(R.string.new_key_selector_top_bar_back_content_description))
                    }
                },
            )
        },
        snackbarHost = { SnackbarHost(snackbarHostState) },
    ) { padding ->
        if (items.isEmpty()) {
            Column(Modifier.padding(padding).fillMaxSize()) { app.ui.components.NoResultsScreen() }
        } else {
            LazyColumn(Modifier.padding(padding).fillMaxSize()) {
                items(items, key = { it.id }) { item ->
                    Text(
                        text = item.displayLabel(),
                        modifier = Modifier.fillMaxWidth().clickable { onKeySelected(item.id) }.padding(16.dp),
                    )
                }
            }
        }
    }
}

private fun SshSortableKeyModel.displayLabel(): String =
    when (this) {
        is SshSortableKeyModel.Key -> if (isSelected) "✓ $label" else label
        is SshSortableKeyModel.IdentityAgentKey -> if (isSelected) "✓ $label" else label
    }

/** Sample keys for the picker's previews. */
fun getPreviewItems(): List<SshSortableKeyModel> =
    listOf(
        SshSortableKeyModel.Key(1L, "Personal key", KeyTypeEntity.ED25519, false),
        SshSortableKeyModel.Key(2L, "Work key", KeyTypeEntity.RSA, false),
        SshSortableKeyModel.Key(3L, "Biometric key", KeyTypeEntity.ECDSA, true),
    )

/**
 * The picker's content for the previews (KeyPickerScreenContentA/B/C): the given items under the
 * team name; a tap hands the key id to [onKeyIdSelected].
 */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
fun screenContent(
    uiState: CredentialsSelectorViewModel.KeyPickerUiState,
    isSortVisible: Boolean,
    sortType: TermiusSortType,
    isLoading: Boolean,
    onNavigateUp: fw.a_2,
    onKeyIdSelected: fw.l_2,
    items: List<*>,
    isTeamVault: Boolean,
    teamName: String?,
    isQuickMode: Boolean,
    vaultKeyId: VaultKeyId,
    searchState: CredentialsSelectorViewModel.SearchState,
    isBiometricSupported: Boolean,
    username: String?,
    isMelsaLiaSetupVisible: Boolean,
    isMelsaLiaUnAvailable: Boolean,
    snackbarHostState: a1.ee_2,
    onUiClickAction: fw.l_2,
    onSortTypeChanged: fw.l_2,
    onToggleChanged: fw.l_2,
    onSearchStateChanged: fw.l_2,
    onSecondAction: fw.a_2,
    onThirdAction: fw.a_2,
    onFourthAction: fw.a_2,
    onFifthAction: fw.a_2,
    composer: r_2,
    changed: Int,
    changed1: Int,
    changed2: Int,
) {
    val content: @Composable () -> Unit = {
        CredentialsSelectorList(
            title = if (isTeamVault) teamName else null,
            items = items.filterIsInstance<SshSortableKeyModel>(),
            snackbarHostState = snackbarHostState.state,
            onNavigateUp = { onNavigateUp.invoke() },
            onKeySelected = { id -> (onKeyIdSelected as (Any?) -> Any?).invoke(id) },
        )
    }
    (content as (Composer, Int) -> Unit).invoke(r_2.unwrap(composer), 1)
}
