/*
 * Adds four destinations to a navigation graph: the SSH key picker, drawn by
 * SshKeySelectRouteContent from its route arguments, and three detail screens. The detail screens
 * share one leave action, which decides at the moment it is called whether to pop back or call
 * dismissDetailPane. Biometric and FIDO2 details read their key synchronously through
 * ServiceLocator2's SSH key adapter, using the local id carried in the route. A missing key gives
 * empty strings and nulls instead of a failure. PgpKeyManager queries its labels off the main
 * thread and shows them once the query returns.
 */
package credentials

import androidx.compose.material3.adaptive.navigationsuite.NavigationSuiteType
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.server.auditor.ssh.client.R
import com.server.auditor.ssh.client.ui.keyselector.domain.KeyTypeEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import androidx.navigation.r1_2
import androidx.navigation.toRoute
import app.keychain.SshKeySelectRouteContent
import app.keychain.compose.ComposeBiometricKeyEditorScreen
import app.keychain.compose.ComposeSshKeyEditorScreen
import com.server.auditor.ssh.client.navigation.ui.compose.ScrollAnimationSpecs
import com.server.auditor.ssh.client.navigation.ui.compose.navigation.KeychainNavGraphRoute
import f1.c0_2
import java.util.UUID
import locator.ServiceLocator2

/**
 * Registers the SSH key picker, and the biometric, FIDO2 and PGP key details its edit action opens (the
 * biometric key editor, the SSH key editor for a FIDO2 key, the PGP key manager); with no entry below the picker,
 * going up closes the detail pane.
 */
fun NavGraphBuilder.registerSshKeySelectRoute(
    navController: NavHostController,
    navigationSuiteType: NavigationSuiteType,
    dismissDetailPane: () -> Unit,
) {
    // The picker uses the same ScrollAnimationSpecs transitions for pushing and for popping.
    composable<KeychainNavGraphRoute.SshKeySelectRoute>(
        enterTransition = { ScrollAnimationSpecs.enterTransition() },
        exitTransition = { ScrollAnimationSpecs.exitTransition() },
        popEnterTransition = { ScrollAnimationSpecs.enterTransition() },
        popExitTransition = { ScrollAnimationSpecs.exitTransition() },
    ) { navBackStackEntry ->
        val route = navBackStackEntry.toRoute<KeychainNavGraphRoute.SshKeySelectRoute>()
        val suiteType = c0_2.of(navigationSuiteType)
        // SshKeySelectRouteContent is built with its arguments and then invoked with suiteType.
        // The !! throws here if r1_2.of returns null.
        SshKeySelectRouteContent(suiteType, route, r1_2.of(navController)!!, dismissDetailPane)(suiteType)
    }
    // previousBackStackEntry is read each time leave runs, not when the graph is built. A details
    // screen on top of another entry pops back to it, and one that is the first entry closes the
    // pane.
    val leave: () -> Unit = { if (navController.previousBackStackEntry != null) navController.popBackStack() else dismissDetailPane() }
    composable<KeychainNavGraphRoute.BiometricKeyDetailsRoute> { entry ->
        val key = ServiceLocator2.getInstance().getSshKeyDBAdapter().getItemByLocalId(entry.toRoute<KeychainNavGraphRoute.BiometricKeyDetailsRoute>().keyId)
        ComposeBiometricKeyEditorScreen(
            KeychainNavGraphRoute.EditBiometricKeyRoute(
                key?.idInDatabase, key?.label.orEmpty(), key?.publicKey.orEmpty(), key?.datetime.orEmpty(), null, key?.biometricAlias, false,
            ),
            navigationSuiteType == NavigationSuiteType.NavigationRail, {}, { leave() }, { leave() },
        )
    }
    composable<KeychainNavGraphRoute.FidoKeyDetailsRoute> { entry ->
        FidoKeyDetails(entry.toRoute<KeychainNavGraphRoute.FidoKeyDetailsRoute>().keyId, navigationSuiteType, leave)
    }
    // The PGP manager ignores its route's arguments; every PGP key's edit leads to the same list.
    composable<KeychainNavGraphRoute.PgpKeyManagerRoute> { PgpKeyManager(leave) }
}

/** The PGP key manager that a PGP key's edit opens (shared, without a key id): the stored PGP keys. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun PgpKeyManager(leave: () -> Unit) {
    // produceState starts from an empty list and replaces it when the IO query finishes, so the
    // first frame shows no rows.
    val pgpKeys by produceState(emptyList<String>()) {
        value = withContext(Dispatchers.IO) {
            // Only keys that are not deleted and whose public key KeyTypeEntity classifies as
            // SYSTEM_PGP are listed; a key without a label shows as an empty row.
            ServiceLocator2.getInstance().getSshKeyDBAdapter().itemListWhichNotDeleted
                .filter { KeyTypeEntity.fromPublicKey(it.publicKey) == KeyTypeEntity.SYSTEM_PGP }
                .map { it.label.orEmpty() }
        }
    }
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(stringResource(R.string.pgp_key_manager_title)) },
                navigationIcon = {
                    IconButton(onClick = leave) {
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, stringResource(R.string.content_description_back))
                    }
                },
            )
        },
    ) { padding ->
        LazyColumn(Modifier.padding(padding).fillMaxSize()) {
            // Rows have no key, so they are identified by position and two keys with the same
            // label both appear.
            items(pgpKeys) { label -> Text(label, Modifier.padding(horizontal = 16.dp, vertical = 12.dp)) }
        }
    }
}

@Composable
private fun FidoKeyDetails(keyId: Long, navigationSuiteType: NavigationSuiteType, leave: () -> Unit) {
    // This runs in composition on every recomposition; a missing key yields empty fields and the
    // default vault.
    val key = ServiceLocator2.getInstance().getSshKeyDBAdapter().getItemByLocalId(keyId)
    // The editor opens in edit mode for this id. Certificate, paste and host-selector hooks are
    // inert, and saving leaves just as back does. A new random funnelId is made on each
    // composition.
    ComposeSshKeyEditorScreen(
        editingId = keyId, action = "edit_key_action", label = key?.label.orEmpty(), passphrase = key?.passphrase.orEmpty(),
        privateKey = key?.privateKey.orEmpty(), publicKey = key?.publicKey.orEmpty(), certificate = "",
        vaultKeyId = key?.vaultKeyId ?: com.server.auditor.ssh.client.ui.vaults.data.VaultKeyId.getDefault(),
        isFromPicker = false, funnelId = UUID.randomUUID().toString(),
        isInPanel = navigationSuiteType == NavigationSuiteType.NavigationRail,
        onBackClick = leave, onSshKeyCreatedForSelector = { leave() }, onDataChanged = {},
        onNavigateToPasteCertificate = {}, onNavigateToPastePrivateKey = {}, onNavigateToHostSelector = { _, _ -> },
        sshKeyPasteResult = null, certificatePasteResult = null, sshKeyPasteCancel = null, certificatePasteCancel = null,
        hostSelectorResult = null,
    )
}
