package credentials

import androidx.compose.material3.adaptive.navigationsuite.NavigationSuiteType
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import androidx.navigation.r1_2
import androidx.navigation.toRoute
import app.keychain.SshKeySelectRouteContent
import com.server.auditor.ssh.client.navigation.ui.compose.ScrollAnimationSpecs
import com.server.auditor.ssh.client.navigation.ui.compose.navigation.KeychainNavGraphRoute
import f1.c0_2

/** Registers the SSH key picker; with no entry below it, going up closes the detail pane. */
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
}
