package keys

import androidx.compose.material3.adaptive.navigationsuite.NavigationSuiteType
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.o1_2
import androidx.navigation.r1_2
import app.keychain.compose.ComposeBiometricKeyGeneratorScreen
import app.keychain.compose.ComposeSshKeyPasteScreenKt
import app.keychain.compose.SshCertificatePasteScreens
import app.keychain.compose.SshKeyGeneratorScreenKt
import app.keychain.compose.registerKeyHostSelectorRoute
import app.keychain.compose.registerEditIdentityRoute as registerIdentityEditor
import app.keychain.compose.registerEditSshKeyRoute as registerSshKeyEditor

/*
 * The keychain's destinations in the forms the hosts graph registers them with (the real
 * navigation suite type and Kotlin callbacks); each hands on to the keychain screen's own
 * registration.
 */

/** The identity editor; the editor's data-changed report is not used here. */
fun NavGraphBuilder.registerEditIdentityRoute(
    navController: NavHostController,
    onEditingIdChanged: (Long?) -> Unit = {},
    navigationSuiteType: NavigationSuiteType,
    dismissDetailPane: () -> Unit,
) = registerIdentityEditor(
    navController,
    { onEditingIdChanged(it?.toLong()) },
    f1.c0_2.of(navigationSuiteType),
    {},
    dismissDetailPane,
)

/** The SSH key editor, with the host selector its "attach to host" opens; the editor's data-changed report is not used here. */
fun NavGraphBuilder.registerEditSshKeyRoute(
    navController: NavHostController,
    onEditingIdChanged: (Long?) -> Unit = {},
    navigationSuiteType: NavigationSuiteType,
    dismissDetailPane: () -> Unit,
) {
    registerSshKeyEditor(navController, onEditingIdChanged, navigationSuiteType.toString(), {}, dismissDetailPane)
    registerKeyHostSelectorRoute(navController)
}

/** The SSH key generator; a generated key is reported through onOpenKeyByIdRequestHandled. */
fun NavGraphBuilder.registerGenerateSshKeyRoute(
    navController: NavHostController,
    navigationSuiteType: NavigationSuiteType,
    onOpenKeyByIdRequestHandled: () -> Unit,
    dismissDetailPane: () -> Unit,
) = SshKeyGeneratorScreenKt.registerGenerateSshKeyRoute(
    this,
    navController,
    navigationSuiteType.toString(),
    fw.a_2 { onOpenKeyByIdRequestHandled() },
    fw.a_2 { dismissDetailPane() },
)

/** The biometric key generator. */
fun NavGraphBuilder.registerGenerateBiometricKeyRoute(
    navController: NavHostController,
    navigationSuiteType: NavigationSuiteType,
    onKeyCreated: () -> Unit,
    dismissDetailPane: () -> Unit,
) = ComposeBiometricKeyGeneratorScreen.registerGenerateBiometricKeyRoute(
    o1_2.of(this),
    r1_2.of(navController),
    navigationSuiteType.toString(),
    fw.a_2 { onKeyCreated() },
    fw.a_2 { dismissDetailPane() },
)

/** Pasting a private key. */
fun NavGraphBuilder.registerPasteSshKeyRoute(
    navController: NavHostController,
    navigationSuiteType: NavigationSuiteType,
    dismissDetailPane: () -> Unit,
) = ComposeSshKeyPasteScreenKt.registerPasteSshKeyRoute(
    o1_2.of(this),
    r1_2.of(navController),
    navigationSuiteType.toString(),
    fw.a_2 { dismissDetailPane() },
)

/** Pasting an SSH certificate. */
fun NavGraphBuilder.registerPasteSshCertificateRoute(
    navController: NavHostController,
    navigationSuiteType: NavigationSuiteType,
    dismissDetailPane: () -> Unit,
) = SshCertificatePasteScreens.registerPasteSshCertificateRoute(
    o1_2.of(this),
    r1_2.of(navController),
    navigationSuiteType.toString(),
    fw.a_2 { dismissDetailPane() },
)
