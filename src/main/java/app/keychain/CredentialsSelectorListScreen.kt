/*
 * Compose screen where the user picks an SSH key for a vault, or creates or imports one, and the
 * chosen key's local id is handed back to the caller. The screen keeps view state itself: search,
 * sort, popups and a pending delete. Everything else goes to CredentialsSelectorViewModel, and
 * that model's fragmentActions flow drives navigation, snackbars and the SSH ID setup launch. Keys
 * made in an editor come back through the back stack entry's saved state, and picked files are
 * copied into the cache before the model reads them. The visible order comes from a database sort
 * applied over the keys of the model's current tab.
 */
@file:JvmName("CredentialsSelectorListScreenKt")

package app.keychain

import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.OpenableColumns
import androidx.activity.result.ActivityResult
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.currentMinifiedComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.r_2
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavBackStackEntry
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.r1_2
import app.keyselector.components.CredentialToPickItemIcon
import app.keyselector.components.KeySelectorActionsListKt
import app.keyselector.components.SshKeySelectBaseTopAppBar
import com.server.auditor.ssh.client.R
import com.server.auditor.ssh.client.app.AppStorage
import com.server.auditor.ssh.client.navigation.ui.compose.navigation.KeychainNavGraphRoute
import com.server.auditor.ssh.client.navigation.ui.compose.navigation.SelectPurpose
import com.server.auditor.ssh.client.ui.keyselector.domain.CredentialsFragmentActions
import com.server.auditor.ssh.client.ui.keyselector.domain.CredentialsSelectorViewModel
import com.server.auditor.ssh.client.ui.keyselector.domain.CredentialsSelectorViewModel.SearchState
import com.server.auditor.ssh.client.ui.keyselector.domain.CredentialsSelectorViewModel.UIClicksActions
import com.server.auditor.ssh.client.ui.keyselector.domain.KeySelectorTab
import com.server.auditor.ssh.client.ui.keyselector.domain.KeyTypeEntity
import com.server.auditor.ssh.client.ui.keyselector.domain.KeysSelectionMode
import com.server.auditor.ssh.client.ui.keyselector.domain.SshSortableKeyModel
import com.server.auditor.ssh.client.ui.sshid.domain.SshIdStateInteractor
import com.server.auditor.ssh.client.ui.sshid.presentation.SshIdNavigationActivity
import com.server.auditor.ssh.client.ui.vaults.data.VaultKeyId
import com.server.auditor.ssh.client.utils.analytics.Avo
import com.server.auditor.ssh.client.utils.sort.TermiusSortType
import java.io.File
import java.util.UUID
import keyimport.CertificateImporter
import keyimport.CredentialsSelectorViewModelFactory
import keyimport.KeyAddAnalyticsTracker
import keyimport.SshKeySorter
import keyimport.SshKeyVaultFilter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import locator.ServiceLocator2
import model.SshKeyRef

/**
 * The key picker: the target vault's keys in tabs, with search and sort, the "create new" list
 * (generate, paste, import, SSH ID setup), and per key edit and delete (imported keys after a
 * confirmation). A tap hands the key back through [onSaveKey] (for the route's [purpose]) and
 * leaves the picker; a key made in an editor opened from here comes back the same way.
 */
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
    val context = LocalContext.current
    val nav = r1_2.unwrap(navController)
    val scope = rememberCoroutineScope()
    // The model is keyed by the vault id, so pickers for different vaults under the same store
    // owner get separate models, while reopening the same vault reuses one.
    val viewModel: CredentialsSelectorViewModel =
        viewModel(key = "credentials_selector_${targetVaultKeyId.id}", factory = CredentialsSelectorViewModelFactory(targetVaultKeyId))
    val uiState by viewModel.uiState.collectAsState()
    val snackbarHostState = remember { SnackbarHostState() }
    var searchState by remember { mutableStateOf<SearchState>(SearchState.Default) }
    var sortType by remember { mutableStateOf(TermiusSortType.ByNameAscending) }
    var showSortSelector by remember { mutableStateOf(false) }
    var showSshKeyPopup by remember { mutableStateOf(false) }
    var showCertificatePopup by remember { mutableStateOf(false) }
    // Id of the key awaiting delete confirmation; while it is null no dialog is shown.
    var askDelete by remember { mutableStateOf<Long?>(null) }
    var isMelsaLiaUnAvailable by remember { mutableStateOf(false) }
    // Every call to updateUIState below passes this same mode and the full tab set.
    val mode = KeysSelectionMode.MAIN_PICK_MODE
    val allowedTabs = KeySelectorTab.entries.toSet()

    // A key made in an editor opened from here comes back as this entry's result and is handed on.
    val entry = LocalViewModelStoreOwner.current as? NavBackStackEntry
    // When the store owner is not a NavBackStackEntry, no editor result is watched.
    LaunchedEffect(entry) {
        val handle = entry?.savedStateHandle ?: return@LaunchedEffect
        // The id is removed from the handle before it is handed on, so a later collection of the
        // same handle sees null and does not hand the key on a second time.
        handle.getStateFlow<Long?>("selected_ssh_key_id", null).collect { createdKeyId ->
            if (createdKeyId != null) {
                handle.remove<Long>("selected_ssh_key_id")
                onSaveKey(createdKeyId, purpose)
                onNavigateUp()
            }
        }
    }

    // Each call reads the SSH ID state again in the screen's scope; any state other than
    // ReadyToUse sets the flag to true.
    val refreshMelsaLiaState = { scope.launch { isMelsaLiaUnAvailable = SshIdStateInteractor().getState() != SshIdStateInteractor.SshIdState.ReadyToUse } }
    // The setup activity's result code is not used. The state is read again, and only a ready SSH
    // ID counts as attached and closes the picker; otherwise the picker stays open.
    val sshIdSetup = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        scope.launch(Dispatchers.Main.immediate) {
            if (SshIdStateInteractor().getState() == SshIdStateInteractor.SshIdState.ReadyToUse) {
                onMelsaLiaAttached()
                onNavigateUp()
            }
        }
    }
    // Shared by both file launchers. The copy into the cache runs on IO, and a result with no
    // intent becomes null. The model also gets the result code and whether a certificate was asked
    // for.
    val onFilePicked = { result: ActivityResult, isCertificate: Boolean ->
        scope.launch {
            val data = withContext(Dispatchers.IO) { result.data?.asLocalFile(context) }
            viewModel.onFilePicked(data, result.resultCode, isCertificate)
        }
    }
    val pickKeyFile = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { onFilePicked(it, false) }
    val pickCertificateFile = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { onFilePicked(it, true) }
    val fileRequest = { Intent(Intent.ACTION_OPEN_DOCUMENT).addCategory(Intent.CATEGORY_OPENABLE).setType("*/*") }

    // Opens the key editor prefilled from the stored key when keyId finds one. An id with no
    // stored row is passed on as null, so the editor starts empty. For example, editorRoute(null,
    // cert) opens a new key holding only the certificate. Each route gets a fresh random UUID.
    fun editorRoute(keyId: Long?, certificate: String?) = ServiceLocator2.getInstance().getSshKeyDBAdapter()
        .let { keys -> keyId?.let { keys.getItemByLocalId(it) } }
        .let { key ->
            KeychainNavGraphRoute.EditSshKeyRoute(
                keyId?.takeIf { key != null }, "edit_key_action", key?.label.orEmpty(), key?.passphrase.orEmpty(),
                key?.privateKey.orEmpty(), key?.publicKey.orEmpty(), certificate, targetVaultKeyId, UUID.randomUUID().toString(), true,
            )
        }

    // Remembered, so the opening mark and every later click go to one tracker for as long as the
    // screen stays in composition.
    val tracker = remember { KeyAddAnalyticsTracker() }
    // The first when records the click for analytics, and the second routes it; the FIDO key click
    // is not tracked.
    val onUiClickAction = { action: UIClicksActions ->
        when (action) {
            UIClicksActions.OnPasteSshKeyClicked -> tracker.trackPasteKeyAdded()
            UIClicksActions.OnPasteCertificateClicked -> tracker.trackPasteCertificateAdded()
            UIClicksActions.OnImportSshKeyClicked -> tracker.trackImportKeyAdded()
            UIClicksActions.OnImportCertificateClicked -> tracker.trackImportCertificateAdded()
            UIClicksActions.OnGenerateNewSshKeyClicked -> tracker.trackGenerateKeyAdded()
            UIClicksActions.OnNewBiometricKeyClicked -> tracker.trackBiometricKeyAdded()
            UIClicksActions.OnNewFidoKeyClicked -> Unit
        }
        when (action) {
            // The editor is pushed first and the paste screen on top of it, so the paste screen
            // sits above the editor on the back stack.
            UIClicksActions.OnPasteSshKeyClicked -> {
                nav.navigate(editorRoute(null, null))
                nav.navigate(KeychainNavGraphRoute.PasteSshKeyRoute("", true))
            }
            UIClicksActions.OnPasteCertificateClicked -> {
                nav.navigate(editorRoute(null, null))
                nav.navigate(KeychainNavGraphRoute.PasteSshCertificateRoute("", true))
            }
            // Imports open the system document picker, and the picked file reaches the model
            // through onFilePicked.
            UIClicksActions.OnImportSshKeyClicked -> pickKeyFile.launch(fileRequest())
            UIClicksActions.OnImportCertificateClicked -> pickCertificateFile.launch(fileRequest())
            else -> viewModel.onUiClickAction(action, targetVaultKeyId)
        }
    }

    // Keyed on the model, so this runs once per model rather than on each recomposition. The empty
    // set here is the same argument that later carries the key to delete.
    LaunchedEffect(viewModel) {
        tracker.markKeyPickerOpened()
        viewModel.updateUIState(emptySet(), mode, allowedTabs, false, true)
        viewModel.loadSshKeys()
    }
    // Back from the SSH ID setup flow, its row shows only while SSH ID is still not ready.
    val lifecycleOwner = LocalLifecycleOwner.current
    // ON_RESUME also arrives when the observer is added to an owner that is already resumed, so
    // the flag is read when the screen first shows and again each time it returns.
    DisposableEffect(lifecycleOwner) {
        val observer = androidx.lifecycle.w_2 { _, event ->
            if (event == Lifecycle.Event.ON_RESUME) refreshMelsaLiaState()
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        LifecycleObserverDisposable(lifecycleOwner, observer)
    }
    // Navigation runs on the main thread, whichever thread the model's actions come from.
    LaunchedEffect(viewModel) {
        withContext(Dispatchers.Main.immediate) { viewModel.fragmentActions.collect { action ->
            when (action) {
                is CredentialsFragmentActions.OnSshKeyPickerResult -> {
                    // A picked key goes back with the route's purpose and the picker closes, the
                    // same path as a key coming back from an editor.
                    onSaveKey(action.keyId, purpose)
                    onNavigateUp()
                }
                is CredentialsFragmentActions.OnNavigateToRoute -> nav.navigate(action.route)
                is CredentialsFragmentActions.OnNavigateToCreateKeyScreen -> nav.navigate(editorRoute(action.keyId, null))
                is CredentialsFragmentActions.OnNavigateToImportCertificate -> {
                    // The certificate is read from a path turned into a file uri; when nothing can
                    // be read, no editor opens.
                    val data = CertificateImporter().importCertificate(context, Uri.fromFile(File(action.certificateUri)))
                    // A certificateId equal to VaultKeyId.MINUS_1 is passed as null, so the editor
                    // starts a new key that holds the certificate.
                    if (data != null) nav.navigate(editorRoute(action.certificateId.takeIf { it != VaultKeyId.MINUS_1 }, data.certificate))
                }
                is CredentialsFragmentActions.OnAskDeleteConfirmation -> askDelete = action.keyId
                // The snackbar shows aside, so the next action (e.g. a delete confirmation) isn't held up.
                is CredentialsFragmentActions.OnShowSnackbar ->
                    scope.launch { snackbarHostState.showSnackbar(context.getString(action.message.resId)) }
                // The result comes back to sshIdSetup above, which reads the state again.
                CredentialsFragmentActions.OnShowMelsaLiaSetupFlow -> sshIdSetup.launch(
                    Intent(context, SshIdNavigationActivity::class.java)
                        .putExtra(SshIdNavigationActivity.EXTRA_SETUP_SOURCE, Avo.SetupSSHidSource.KEY_PICKER)
                )
                // The picker is opened for picking only (no quick connection), and its list
                // follows deletions and imports by itself.
                is CredentialsFragmentActions.OnQuickConnect,
                is CredentialsFragmentActions.OnSshKeyDeleted,
                is CredentialsFragmentActions.ImportButtonVisibilityUpdate -> Unit
            }
        } }
    }

    // The vault's keys in the chosen order (SshKeySorter: by label or by creation date).
    val order by produceState(emptyList<Long>(), uiState.finalSshKeysList, sortType) {
        // The vault's keys are read from the database and sorted on IO each time the model's list
        // or the sort type changes; until the first result the order is empty.
        value = withContext(Dispatchers.IO) {
            val refs = SshKeyVaultFilter(ServiceLocator2.getInstance().getSshKeyDBAdapter()).getKeysForVault(targetVaultKeyId)
            (SshKeySorter().sortKeys(refs, sortType) as List<SshKeyRef>).map { it.id }
        }
    }
    // The current tab's keys are shown in the database order, and a key missing from that order
    // (index -1) goes last. For example, order [7, 3] with tab keys 3, 9, 7 gives 7, 3, 9. Because
    // sortedBy is stable, missing keys keep their tab order.
    val keys = uiState.tabsState.firstOrNull { it.tab == uiState.currentTab }?.keys.orEmpty()
        .sortedBy { key -> order.indexOf(key.id).let { if (it < 0) Int.MAX_VALUE else it } }
    // Here title is null; screenContent is the one caller in this file that sets it.
    CredentialsSelectorList(
        title = null,
        tabs = uiState.tabsState.map { it.tab },
        currentTab = uiState.currentTab,
        items = keys,
        searchState = searchState,
        snackbarHostState = snackbarHostState,
        onNavigateUp = onNavigateUp,
        onSearchStateChanged = {
            searchState = it
            viewModel.updateSearchState(it)
        },
        onTabSelected = viewModel::onTabSelected,
        onKeySelected = viewModel::handleSelectedKey,
        onEditKey = viewModel::editKeyById,
        onDeleteKey = { id ->
            val key = uiState.finalSshKeysList.find { it.id == id }
            when {
                // The biometric check comes first, so a biometric key is deleted that way whatever
                // its type. SK_ECDSA and SK_ED25519 keys go through the FIDO delete, and any other
                // key, including one not found in the model's list, goes through
                // deleteKeyFromListById.
                key?.isBiometricKey == true -> viewModel.deleteBiometricKey(id)
                key?.type == KeyTypeEntity.SK_ECDSA || key?.type == KeyTypeEntity.SK_ED25519 -> viewModel.deleteFidoKey(id)
                else -> viewModel.deleteKeyFromListById(id)
            }
        },
        sortType = sortType,
        showSortSelector = showSortSelector,
        onShowSortSelector = { showSortSelector = it },
        onSortTypeChanged = { sortType = it },
        actions = {
            KeySelectorActionsListKt.KeySelectorActionsList(
                null, true, AppStorage.getInstance().getInsensitiveKeyValueRepository().getBoolean("is_hardware_key_storage_available", false),
                fw.l_2 { showSshKeyPopup = it as Boolean }, fw.l_2 { showCertificatePopup = it as Boolean }, targetVaultKeyId,
                fw.l_2 { onUiClickAction(it as UIClicksActions) }, showSshKeyPopup, showCertificatePopup,
                AppStorage.getInstance().isLoggedIn(), isMelsaLiaUnAvailable, fw.a_2 { viewModel.onStartMelsaLiaSetup() },
                currentComposer, 0, 0, 1,
            )
        },
    )

    // Confirming clears askDelete and then sets the model's state with this key as the only member
    // of the set, right before onDeleteConfirmed is called. Dismissing or cancelling only clears
    // askDelete.
    askDelete?.let { keyId ->
        AlertDialog(
            onDismissRequest = { askDelete = null },
            text = { Text(stringResource(R.string.delete)) },
            confirmButton = {
                TextButton(onClick = {
                    askDelete = null
                    viewModel.updateUIState(setOf(keyId), mode, allowedTabs, false, true)
                    viewModel.onDeleteConfirmed()
                }) { Text(stringResource(R.string.delete)) }
            },
            dismissButton = { TextButton(onClick = { askDelete = null }) { Text(stringResource(android.R.string.cancel)) } },
        )
    }
}

/**
 * A layout with no state of its own, shared by the screen and the previews: everything it shows
 * comes in through its parameters, and every change it makes goes out through them.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun CredentialsSelectorList(
    title: String?,
    tabs: List<KeySelectorTab>,
    currentTab: KeySelectorTab?,
    items: List<SshSortableKeyModel>,
    searchState: SearchState,
    snackbarHostState: SnackbarHostState,
    onNavigateUp: () -> Unit,
    onSearchStateChanged: (SearchState) -> Unit,
    onTabSelected: (KeySelectorTab) -> Unit,
    onKeySelected: (Long) -> Unit,
    onEditKey: (Long) -> Unit,
    onDeleteKey: (Long) -> Unit,
    sortType: TermiusSortType = TermiusSortType.ByNameAscending,
    showSortSelector: Boolean = false,
    onShowSortSelector: (Boolean) -> Unit = {},
    onSortTypeChanged: (TermiusSortType) -> Unit = {},
    actions: @Composable () -> Unit,
) {
    // The search button opens search with an empty text field. Choosing a sort type applies it and
    // closes the selector in the same callback.
    Scaffold(
        topBar = {
            SshKeySelectBaseTopAppBar.BaseTopAppBar(
                fw.a_2 { onNavigateUp() }, false,
                fw.a_2 { onSearchStateChanged(SearchState.ActiveSearchState(q3.t0_2.of(androidx.compose.ui.text.input.TextFieldValue()))) },
                fw.a_2 { onShowSortSelector(true) }, sortType, searchState,
                fw.l_2 { onSearchStateChanged(it as SearchState) },
                fw.a_2 { onSearchStateChanged(SearchState.InactiveSearchState) },
                showSortSelector,
                fw.l_2 { onSortTypeChanged(it as TermiusSortType); onShowSortSelector(false) },
                fw.a_2 { onShowSortSelector(false) },
                currentMinifiedComposer(), 0, 0, 0,
            )
        },
        snackbarHost = { SnackbarHost(snackbarHostState) },
    ) { padding ->
        Column(Modifier.padding(padding).fillMaxSize()) {
            if (title != null) Text(title, Modifier.padding(horizontal = 16.dp))
            // Tabs show only when there are at least two and a current one is set. If the current
            // tab is not in the list, indexOf gives -1, which coerceAtLeast turns into the first
            // tab.
            if (tabs.size > 1 && currentTab != null) {
                TabRow(selectedTabIndex = tabs.indexOf(currentTab).coerceAtLeast(0)) {
                    tabs.forEach { tab ->
                        Tab(selected = tab == currentTab, onClick = { onTabSelected(tab) }, text = { Text(tab.title()) })
                    }
                }
            }
            // The actions and the spacer are the first items, so they scroll together with the
            // keys. The empty item is added only when no key is left for this tab.
            LazyColumn(Modifier.fillMaxSize()) {
                item { actions() }
                item { CredentialsSelectorListSingletons.INSTANCE.getSpacerItemContent().invoke(b0.e_2.of(this), currentMinifiedComposer(), 0) }
                if (items.isEmpty()) {
                    item { CredentialsSelectorListSingletons.INSTANCE.getEmptyItemContent().invoke(b0.e_2.of(this), currentMinifiedComposer(), 0) }
                }
                // Rows are keyed by key id so they keep their identity when the order changes; ids
                // must therefore be unique within items.
                items(items, key = { it.id }) { item ->
                    Row(
                        Modifier.fillMaxWidth().clickable { onKeySelected(item.id) }.padding(horizontal = 16.dp, vertical = 8.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        CredentialToPickItemIcon.CredentialIcon(g3.d_2.c(item.icon(), currentMinifiedComposer(), 0), null, currentMinifiedComposer(), 0, 2)
                        Spacer(Modifier.width(12.dp))
                        // A selected key is shown with a check mark before its label.
                        Text(if (item.isSelected) "✓ ${item.label()}" else item.label(), Modifier.weight(1f))
                        IconButton(onClick = { onEditKey(item.id) }) { Icon(painterResource(R.drawable.ic_key), stringResource(R.string.ssh_key_editor_title_edit)) }
                        IconButton(onClick = { onDeleteKey(item.id) }) { Icon(painterResource(R.drawable.ic_close_white), stringResource(R.string.delete)) }
                    }
                }
            }
        }
    }
}

/**
 * The model reads a picked file by its path: a document that another app offers (a content uri)
 * is first copied into the cache under its own name. One that can't be read stays as it is.
 */
private fun Intent.asLocalFile(context: Context): Intent = runCatching {
    // With no data nothing was picked, and the intent is returned unchanged.
    val uri = data ?: return this
    // A file uri can already be read by its path, so no copy is made.
    if (uri.scheme == ContentResolver.SCHEME_FILE) return this
    // The name is the provider's display name, or else the uri's last path segment; with neither,
    // the intent is returned as it is.
    val name = context.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)
        ?.use { if (it.moveToFirst()) it.getString(0) else null } ?: uri.lastPathSegment ?: return this
    // File(name).name keeps only the last part of the name, so "a/b.pem" is stored as picked/b.pem
    // in the cache. A later pick with the same name overwrites the earlier copy.
    val file = File(context.cacheDir, "picked/" + File(name).name).apply { parentFile?.mkdirs() }
    val input = context.contentResolver.openInputStream(uri) ?: return this
    input.use { file.outputStream().use { output -> it.copyTo(output) } }
    // The new intent carries only the file uri; any extras of the original intent are not copied.
    Intent().setData(Uri.fromFile(file))
}.getOrDefault(this)

private fun SshSortableKeyModel.label(): String =
    when (this) {
        is SshSortableKeyModel.Key -> label
        is SshSortableKeyModel.IdentityAgentKey -> label
    }

/**
 * The biometric check comes before the FIDO2 tab check, so a biometric key in that tab still gets
 * the biometric icon. Identity agent keys always get the plain key icon.
 */
private fun SshSortableKeyModel.icon(): Int =
    when {
        this is SshSortableKeyModel.Key && isBiometricKey -> R.drawable.ic_new_ssh_biometric_key
        this is SshSortableKeyModel.Key && tab == KeySelectorTab.FIDO2 -> R.drawable.ic_fido_key
        else -> R.drawable.ic_key
    }

/**
 * Turns the enum name into a title: FIDO2 becomes "Fido2", and a name such as MY_KEYS would become
 * "My keys".
 */
private fun KeySelectorTab.title(): String = name.replace('_', ' ').lowercase().replaceFirstChar { it.uppercase() }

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
    // The previews draw the list with no tabs and no actions, and with edit and delete doing
    // nothing. Only up, search changes and key taps reach the given callbacks. The content is then
    // called with the given composer and a changed value of 1.
    val content: @Composable () -> Unit = {
        CredentialsSelectorList(
            title = if (isTeamVault) teamName else null,
            tabs = emptyList(),
            currentTab = null,
            items = items.filterIsInstance<SshSortableKeyModel>(),
            searchState = searchState,
            snackbarHostState = snackbarHostState.state,
            onNavigateUp = { onNavigateUp.invoke() },
            onSearchStateChanged = { (onSearchStateChanged as (Any?) -> Any?).invoke(it) },
            onTabSelected = {},
            onKeySelected = { id -> (onKeyIdSelected as (Any?) -> Any?).invoke(id) },
            onEditKey = {},
            onDeleteKey = {},
            actions = {},
        )
    }
    (content as (Composer, Int) -> Unit).invoke(r_2.unwrap(composer), 1)
}
