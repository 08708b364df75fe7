package keys

import androidx.compose.material3.adaptive.navigationsuite.NavigationSuiteType
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController

/*
 * The keychain list and the all-keys list as destinations of the hosts graph. This part holds
 * neither screen and no route type for them (KeychainNavGraphRoute has none), and no screen in the
 * graph navigates to one, so these register no destination; the detail screens they would reach
 * (identity, SSH key, biometric and FIDO key editors, generators, paste screens) are registered
 * by the hosts graph itself.
 */

/** The all-keys list; onDataChanged would report key changes back to the hosts list. */
fun NavGraphBuilder.registerAllKeysRoute(
    navController: NavHostController,
    navigationSuiteType: NavigationSuiteType,
    onDataChanged: () -> Unit,
    dismissDetailPane: () -> Unit,
) = Unit

/** The keychain list; onDataChanged would report keychain changes back to the hosts list. */
fun NavGraphBuilder.registerKeychainRoute(
    navController: NavHostController,
    navigationSuiteType: NavigationSuiteType,
    onDataChanged: () -> Unit,
    dismissDetailPane: () -> Unit,
) = Unit
