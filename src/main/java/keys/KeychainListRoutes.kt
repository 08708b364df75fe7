/*
 * Two hosts-graph destinations share one screen, KeychainScreen, and differ only in the
 * withIdentities flag; the vault comes from the route's vaultKeyId. The screen loads its rows from
 * the database on the IO dispatcher in a LaunchedEffect and probes hardware key storage after
 * that. It keeps the add menu, the popup menus and the import dialog as local Compose state. Taps
 * from rows, the add menu and both popup menus all go through onUiClickAction or direct navigate
 * calls. The two file imports run through document pickers, and each read file opens a new key's
 * editor.
 */
package keys

import android.content.Intent
import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.biometric.BiometricManager
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.adaptive.navigationsuite.NavigationSuiteType
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentMinifiedComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import androidx.navigation.toRoute
import app.keychain.compose.KeychainAddEntityActions
import app.keychain.compose.KeychainImportProgressDialogKt
import app.keyselector.components.NewCertificatePopupMenu
import app.keyselector.components.NewSshKeyPopupMenu
import app.logging.ErrorLogger
import com.server.auditor.ssh.client.R
import com.server.auditor.ssh.client.app.AppStorage
import com.server.auditor.ssh.client.app.TermiusApplication
import com.server.auditor.ssh.client.database.models.IdentityDBModel
import com.server.auditor.ssh.client.database.models.MultiKeyDBModel
import com.server.auditor.ssh.client.database.models.SshKeyDBModel
import com.server.auditor.ssh.client.navigation.sshkey.EditKeyData
import com.server.auditor.ssh.client.navigation.ui.compose.AddEntityFloatingActionButton
import com.server.auditor.ssh.client.navigation.ui.compose.navigation.HostsNavGraphRoute
import com.server.auditor.ssh.client.navigation.ui.compose.navigation.KeychainNavGraphRoute
import com.server.auditor.ssh.client.ui.keyselector.domain.CredentialsSelectorViewModel.UIClicksActions
import com.server.auditor.ssh.client.ui.sshid.presentation.SshIdNavigationActivity
import com.server.auditor.ssh.client.ui.vaults.data.VaultKeyId
import com.server.auditor.ssh.client.ui.vaults.data.isFido2KeySupported
import com.server.auditor.ssh.client.utils.analytics.Avo
import com.server.auditor.ssh.client.utils.sort.TermiusSortType
import java.security.KeyStore
import java.util.UUID
import keyimport.CertificateImporter
import keyimport.KeyImporter
import keyimport.SshKeySorter
import keyimport.SshKeyVaultFilter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import locator.ServiceLocator2
import model.SshKeyRef
import sshkey.biometric.HardwareKeystoreChecker

/*
 * The keychain (identities, keys and multi keys of a vault) and the all-keys list (its keys alone) as
 * destinations of the hosts graph. A tap opens the item's editor; the add menu opens the identity
 * editor, the key generators, the paste screens and the key and certificate file imports. Signed in,
 * the keychain's first row opens the account's SSH ID flow (SshIdNavigationActivity).
 */

/** The all-keys list; onDataChanged reports key changes back to the hosts list. */
fun NavGraphBuilder.registerAllKeysRoute(
    navController: NavHostController,
    navigationSuiteType: NavigationSuiteType,
    onDataChanged: () -> Unit,
    dismissDetailPane: () -> Unit,
) = composable<HostsNavGraphRoute.AllKeysRoute> { entry ->
    KeychainScreen(navController, navigationSuiteType, entry.toRoute<HostsNavGraphRoute.AllKeysRoute>().vaultKeyId, false, onDataChanged, dismissDetailPane)
}

/** The keychain list; onDataChanged reports keychain changes back to the hosts list. */
fun NavGraphBuilder.registerKeychainRoute(
    navController: NavHostController,
    navigationSuiteType: NavigationSuiteType,
    onDataChanged: () -> Unit,
    dismissDetailPane: () -> Unit,
) = composable<HostsNavGraphRoute.KeychainRoute> { entry ->
    KeychainScreen(navController, navigationSuiteType, entry.toRoute<HostsNavGraphRoute.KeychainRoute>().vaultKeyId, true, onDataChanged, dismissDetailPane)
}

/**
 * One load's snapshot of the list. certificates maps a key's local id (sshKeyId) to its
 * certificate text and is looked up when a key row opens its editor.
 */
private class KeychainItems(
    val identities: List<IdentityDBModel>,
    val keys: List<SshKeyDBModel>,
    val multiKeys: List<MultiKeyDBModel>,
    val certificates: Map<Long?, String?>,
)

/**
 * Makes blocking database reads, so the screen calls it on Dispatchers.IO. Identities are read
 * only when withIdentities is true; otherwise they are an empty list.
 */
private fun loadKeychain(vaultKeyId: VaultKeyId, withIdentities: Boolean): KeychainItems {
    val locator = ServiceLocator2.getInstance()
    val keyAdapter = locator.getSshKeyDBAdapter()
    /**
     * The sorter's result is taken as a list of SshKeyRef so that each ref's id can be read again
     * below in the sorted order.
     */
    @Suppress("UNCHECKED_CAST")
    val refs = SshKeySorter().sortKeys(SshKeyVaultFilter(keyAdapter).getKeysForVault(vaultKeyId), TermiusSortType.ByNameAscending) as List<SshKeyRef>
    val identities = if (withIdentities) {
        // Keeps visible identities of this vault, ordered case-insensitively by title, or by
        // username when there is no title. For example, a null title with username "Root" sorts as
        // "root", and one with neither sorts as "" and comes first.
        locator.getIdentityDBAdapter().getItemListWhichNotDeleted()
            .filter { it.isVisible && it.vaultKeyId == vaultKeyId }
            .sortedBy { (it.title ?: it.username).orEmpty().lowercase() }
    } else {
        emptyList()
    }
    /**
     * Certificates are not filtered by vault. If two certificates share an sshKeyId, associate
     * keeps the later one.
     */
    val certificates = locator.getSshCertificateDBAdapter().getItemListWhichNotDeleted().associate { it.sshKeyId to it.certificate }
    /**
     * Multi keys are filtered by vault but not sorted, so they keep the adapter's order.
     */
    val multiKeys = locator.getMultiKeyDBAdapter().getItemListWhichNotDeleted().filter { it.vaultKeyId == vaultKeyId }
    /**
     * Each sorted ref is read again by local id; mapNotNull drops a ref whose key is no longer
     * found, so the order stays name-ascending.
     */
    return KeychainItems(identities, refs.mapNotNull { keyAdapter.getItemByLocalId(it.id) }, multiKeys, certificates)
}

/** Probes the keystore once (HardwareKeystoreChecker) and answers whether biometric keys can be made. */
private fun isHardwareKeyStorageAvailable(context: android.content.Context): Boolean {
    // The repository that holds the flag read at the end.
    val repository = AppStorage.getInstance().getInsensitiveKeyValueRepository()
    // If the keystore cannot be loaded, the checker is given null instead and the screen still
    // opens.
    val keyStore = try {
        KeyStore.getInstance(TermiusApplication.KEY_STORE_PROVIDER).apply { load(null) }
    } catch (e: Exception) {
        null
    }
    // The checker runs before the flag is read below.
    HardwareKeystoreChecker(BiometricManager.from(context), keyStore, repository, Dispatchers.IO, ErrorLogger).initHardwareKeyFlag()
    // A flag that was never written reads as false, so biometric keys are then treated as
    // unavailable.
    return repository.getBoolean("is_hardware_key_storage_available", false)
}

/**
 * When withIdentities is true, the list shows the SSH ID row (if signed in), the identities and a
 * keys header; when false, it shows only keys and multi keys. Keys and multi keys appear in both
 * modes.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun KeychainScreen(
    navController: NavHostController,
    navigationSuiteType: NavigationSuiteType,
    vaultKeyId: VaultKeyId,
    withIdentities: Boolean,
    onDataChanged: () -> Unit,
    dismissDetailPane: () -> Unit,
) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // Stays null until the first load finishes. While it is null, the list shows no key rows and
    // the add menu is told that loading is still going on.
    var items by remember { mutableStateOf<KeychainItems?>(null) }
    // Stays false until the probe after the load ends, so the add menu can first open without
    // biometric keys.
    var isFeatureAtRestAvailable by remember { mutableStateOf(false) }
    var showAddMenu by remember { mutableStateOf(false) }
    var showSshKeyMenu by remember { mutableStateOf(false) }
    var showCertificateMenu by remember { mutableStateOf(false) }
    // Drives the import progress dialog at the end of the screen.
    var isImporting by remember { mutableStateOf(false) }

    // Keyed on vaultKeyId, so changing vault reloads. The list is set first and the slower
    // keystore probe runs after it, so rows show before the probe ends.
    LaunchedEffect(vaultKeyId) {
        items = withContext(Dispatchers.IO) { loadKeychain(vaultKeyId, withIdentities) }
        isFeatureAtRestAvailable = withContext(Dispatchers.IO) { isHardwareKeyStorageAvailable(context) }
    }

    // Each call makes a new random id, so each navigation to an editor or generator gets its own
    // funnel id.
    val funnelId = { UUID.randomUUID().toString() }
    // With null data this builds an empty editor for a new key: id null and action
    // "edit_key_action". With imported data it pre-fills the label, passphrase, keys and
    // certificate.
    val newKeyRoute = { data: EditKeyData? ->
        val key = data?.sshKeyDBModel
        KeychainNavGraphRoute.EditSshKeyRoute(
            null, data?.action ?: "edit_key_action", key?.label.orEmpty(), key?.passphrase.orEmpty(),
            key?.privateKey.orEmpty(), key?.publicKey.orEmpty(), data?.certificate, vaultKeyId, funnelId(), false,
        )
    }
    // A read file opens in the key editor; the progress dialog shows while it is read.
    val importer = { read: suspend (Uri) -> EditKeyData? ->
        { uri: Uri? ->
            if (uri != null) {
                // The immediate main dispatcher keeps the isImporting changes on the main thread
                // around the suspending read. A null result hides the dialog and opens nothing.
                scope.launch(Dispatchers.Main.immediate) {
                    isImporting = true
                    val data = read(uri)
                    isImporting = false
                    if (data != null) navController.navigate(newKeyRoute(data))
                }
            }
        }
    }
    val importKey = rememberLauncherForActivityResult(ActivityResultContracts.OpenDocument(),
        importer { KeyImporter().importKey(context, it) })
    val importCertificate = rememberLauncherForActivityResult(ActivityResultContracts.OpenDocument(),
        importer { CertificateImporter().importCertificate(context, it) })

    // The paste screens hand their text back to the entry below them: a new key's editor.
    val onUiClickAction = { action: UIClicksActions ->
        when (action) {
            // The empty editor is pushed before the paste screen, so the paste screen sits on top
            // and both its result and Back lead to that editor.
            UIClicksActions.OnPasteSshKeyClicked -> {
                navController.navigate(newKeyRoute(null))
                navController.navigate(KeychainNavGraphRoute.PasteSshKeyRoute("", false))
            }
            UIClicksActions.OnPasteCertificateClicked -> {
                navController.navigate(newKeyRoute(null))
                navController.navigate(KeychainNavGraphRoute.PasteSshCertificateRoute("", false))
            }
            // Any file type is accepted; the importers decide whether the content is a key or
            // certificate.
            UIClicksActions.OnImportSshKeyClicked -> importKey.launch(arrayOf("*/*"))
            UIClicksActions.OnImportCertificateClicked -> importCertificate.launch(arrayOf("*/*"))
            // All three generators get a fresh funnel id and the current vault.
            UIClicksActions.OnGenerateNewSshKeyClicked ->
                navController.navigate(KeychainNavGraphRoute.GenerateSshKeyRoute(funnelId(), vaultKeyId, false))
            UIClicksActions.OnNewBiometricKeyClicked ->
                navController.navigate(KeychainNavGraphRoute.GenerateBiometricKeyRoute(funnelId(), vaultKeyId, false))
            UIClicksActions.OnNewFidoKeyClicked ->
                navController.navigate(KeychainNavGraphRoute.GenerateFidoKeyRoute(funnelId(), vaultKeyId, false))
        }
    }
    // Binds one UIClicksActions value to onUiClickAction for each add-menu entry below.
    val click = { action: UIClicksActions -> fw.a_2 { onUiClickAction(action) } }

    // Back pops the stack when there is an entry below; otherwise this list is the first entry of
    // its pane, so the pane is dismissed instead.
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(stringResource(if (withIdentities) R.string.keychain_title else R.string.expandable_section_ssh_keys)) },
                navigationIcon = {
                    IconButton(onClick = { if (navController.previousBackStackEntry != null) navController.popBackStack() else dismissDetailPane() }) {
                        Icon(painterResource(R.drawable.ic_arrow_back), stringResource(R.string.content_description_back))
                    }
                },
            )
        },
        floatingActionButton = { AddEntityFloatingActionButton(onClick = { showAddMenu = true }) },
    ) { padding ->
        val shown = items
        // The row order is: SSH ID row, identities, the keys header, keys, then multi keys.
        LazyColumn(Modifier.padding(padding).fillMaxSize()) {
            // The account's SSH ID: its flow opens where this device stands (set up, finish, or its details).
            if (withIdentities && AppStorage.getInstance().isLoggedIn()) {
                // The sign-in check is made on each composition, not only at load time.
                item {
                    KeychainRow(stringResource(R.string.ssh_id_setup_title), "") {
                        context.startActivity(
                            Intent(context, SshIdNavigationActivity::class.java)
                                .putExtra(SshIdNavigationActivity.EXTRA_SETUP_SOURCE, Avo.SetupSSHidSource.KEYCHAIN)
                        )
                    }
                }
            }
            // The identities section and its keys header wait for the load and appear only in
            // keychain mode.
            if (shown != null && withIdentities) {
                item { KeychainHeader(stringResource(R.string.expandable_section_identities)) }
                // Each item key is prefixed by its kind, so an identity and a key with the same
                // database id (5, say) become "identity5" and "key5" and do not clash in the
                // LazyColumn.
                items(shown.identities, key = { "identity${it.idInDatabase}" }) { identity ->
                    KeychainRow((identity.title ?: identity.username).orEmpty(), identity.username.orEmpty()) {
                        navController.navigate(KeychainNavGraphRoute.EditIdentityRoute(identity.idInDatabase, vaultKeyId))
                    }
                }
                item {
                    // The keys header is clickable only here, and it opens the all-keys list for
                    // the same vault.
                    KeychainHeader(stringResource(R.string.expandable_section_ssh_keys)) {
                        navController.navigate(HostsNavGraphRoute.AllKeysRoute(vaultKeyId))
                    }
                }
            }
            // The subtitle is the public key's first word: "ssh-ed25519 AAAA… comment" gives
            // "ssh-ed25519". While shown is null the list is empty, so a row's click always finds
            // shown set.
            items(shown?.keys.orEmpty(), key = { "key${it.idInDatabase}" }) { key ->
                KeychainRow(key.label.orEmpty(), key.publicKey.orEmpty().substringBefore(' ')) {
                    // A key with no certificate gets null from the map.
                    navController.navigate(editRoute(key, shown!!.certificates[key.idInDatabase], vaultKeyId))
                }
            }
            items(shown?.multiKeys.orEmpty(), key = { "multiKey${it.idInDatabase}" }) { key ->
                KeychainRow(key.name.orEmpty(), key.username.orEmpty()) {
                    // The multi key editor takes the vault's raw id rather than the VaultKeyId.
                    navController.navigate(
                        KeychainNavGraphRoute.EditMultiKeyRoute(key.idInDatabase, key.name.orEmpty(), key.username.orEmpty(), key.type.orEmpty(), vaultKeyId.id),
                    )
                }
            }
        }
        // The first argument is true while the list is still loading.
        if (showAddMenu) {
            KeychainAddEntityActions.addEntityActions(
                items == null, isFeatureAtRestAvailable, isFido2KeySupported(vaultKeyId), navigationSuiteType.toString(),
                fw.a_2 { showAddMenu = false },
                fw.a_2 { navController.navigate(KeychainNavGraphRoute.EditIdentityRoute(targetVaultKeyId = vaultKeyId)) },
                click(UIClicksActions.OnNewBiometricKeyClicked),
                click(UIClicksActions.OnNewFidoKeyClicked),
                fw.a_2 { showSshKeyMenu = true },
                click(UIClicksActions.OnPasteSshKeyClicked),
                click(UIClicksActions.OnPasteCertificateClicked),
                click(UIClicksActions.OnGenerateNewSshKeyClicked),
                click(UIClicksActions.OnImportSshKeyClicked),
                click(UIClicksActions.OnImportCertificateClicked),
                fw.a_2 { showCertificateMenu = true },
                z.e2_2.of(padding), currentMinifiedComposer(), 0, 0, 0,
            )
        }
        // A single handler shared by both popup menus; it casts each action back to
        // UIClicksActions and runs it through onUiClickAction.
        val handle = fw.l_2 { action -> onUiClickAction(action as UIClicksActions) }
        // Each popup closes by clearing its own flag, which removes it from composition.
        if (showSshKeyMenu) NewSshKeyPopupMenu.SshKeyPopupMenu(0L, fw.l_2 { showSshKeyMenu = false }, handle, null, currentMinifiedComposer(), 0, 9)
        if (showCertificateMenu) NewCertificatePopupMenu.CertificatePopupMenu(0L, fw.l_2 { showCertificateMenu = false }, handle, null, currentMinifiedComposer(), 0, 9)
        // The dialog is composed on every pass, and isImporting decides whether it shows.
        KeychainImportProgressDialogKt.KeychainImportProgressDialog(isImporting, currentMinifiedComposer(), 0)
    }
}

/** A biometric key opens its own editor; every other key the SSH key editor. */
private fun editRoute(key: SshKeyDBModel, certificate: String?, vaultKeyId: VaultKeyId): Any =
    if (!key.biometricAlias.isNullOrEmpty()) {
        // A key with a non-empty biometric alias opens the biometric editor; a null or empty alias
        // falls through to the SSH key editor.
        KeychainNavGraphRoute.EditBiometricKeyRoute(
            key.idInDatabase, key.label.orEmpty(), key.publicKey.orEmpty(), key.datetime.orEmpty(), certificate, key.biometricAlias, false,
        )
    } else {
        // Editing an existing key passes its database id and a fresh funnel id on each open.
        KeychainNavGraphRoute.EditSshKeyRoute(
            key.idInDatabase, "edit_key_action", key.label.orEmpty(), key.passphrase.orEmpty(), key.privateKey.orEmpty(),
            key.publicKey.orEmpty(), certificate, vaultKeyId, UUID.randomUUID().toString(), false,
        )
    }

/**
 * Section title, tappable only when onClick is given.
 */
@Composable
private fun KeychainHeader(title: String, onClick: (() -> Unit)? = null) {
    Text(
        text = title,
        style = theme.AppTheme.typography.caption,
        color = theme.AppTheme.colors.secondaryText,
        modifier = Modifier.fillMaxWidth().let { if (onClick != null) it.clickable(onClick = onClick) else it }
            .padding(horizontal = 16.dp, vertical = 8.dp),
    )
}

@Composable
private fun KeychainRow(title: String, subtitle: String, onClick: () -> Unit) {
    // clickable is applied before padding, so the padded area is part of the tap target.
    androidx.compose.foundation.layout.Column(Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 16.dp, vertical = 12.dp)) {
        Text(title, style = theme.AppTheme.typography.bodyText, color = theme.AppTheme.colors.primaryText)
        // The SSH ID row passes an empty subtitle, so it shows as a single line.
        if (subtitle.isNotEmpty()) Text(subtitle, style = theme.AppTheme.typography.caption, color = theme.AppTheme.colors.secondaryText)
    }
}
