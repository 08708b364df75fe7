package credentials

import androidx.compose.material3.adaptive.navigationsuite.NavigationSuiteType
import androidx.compose.runtime.Composable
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
 * Registers the SSH key picker, and the biometric and FIDO2 key details its edit action opens (the
 * biometric key editor, and the SSH key editor for a FIDO2 key); with no entry below the picker,
 * going up closes the detail pane.
 */
fun NavGraphBuilder.registerSshKeySelectRoute(
    navController: NavHostController,
    navigationSuiteType: NavigationSuiteType,
    dismissDetailPane: () -> Unit,
) {
    composable<KeychainNavGraphRoute.SshKeySelectRoute>(
        enterTransition = { ScrollAnimationSpecs.enterTransition() },
        exitTransition = { ScrollAnimationSpecs.exitTransition() },
        popEnterTransition = { ScrollAnimationSpecs.enterTransition() },
        popExitTransition = { ScrollAnimationSpecs.exitTransition() },
    ) { navBackStackEntry ->
        val route = navBackStackEntry.toRoute<KeychainNavGraphRoute.SshKeySelectRoute>()
        val suiteType = c0_2.of(navigationSuiteType)
        SshKeySelectRouteContent(suiteType, route, r1_2.of(navController)!!, dismissDetailPane)(suiteType)
    }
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
}

@Composable
private fun FidoKeyDetails(keyId: Long, navigationSuiteType: NavigationSuiteType, leave: () -> Unit) {
    val key = ServiceLocator2.getInstance().getSshKeyDBAdapter().getItemByLocalId(keyId)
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
