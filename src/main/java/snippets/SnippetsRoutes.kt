package snippets

import androidx.compose.material3.adaptive.navigationsuite.NavigationSuiteType
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import app.snippets.registerSelectPackageRoute as registerPackagePicker

/** The snippet package picker in the form the hosts graph registers it with; a pick is reported through onSelect. */
fun NavGraphBuilder.registerSelectPackageRoute(
    navController: NavHostController,
    navigationSuiteType: NavigationSuiteType,
    onSelect: () -> Unit,
    dismissDetailPane: () -> Unit,
) = registerPackagePicker(navController, navigationSuiteType, onSelect, dismissDetailPane)
