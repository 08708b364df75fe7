package keys

import androidx.compose.material3.adaptive.navigationsuite.NavigationSuiteType
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.o1_2
import androidx.navigation.r1_2
import app.keychain.compose.ComposeWebAuthnKeyGeneratorScreenKt

/** The FIDO (WebAuthn) key generator in the form the hosts graph registers it with. */
fun NavGraphBuilder.registerGenerateFidoKeyRoute(
    navController: NavHostController,
    navigationSuiteType: NavigationSuiteType,
    onKeyCreated: () -> Unit,
    dismissDetailPane: () -> Unit,
) = ComposeWebAuthnKeyGeneratorScreenKt.registerGenerateFidoKeyRoute(
    o1_2.of(this),
    r1_2.of(navController),
    navigationSuiteType.toString(),
    fw.a_2 { onKeyCreated() },
    fw.a_2 { dismissDetailPane() },
)
