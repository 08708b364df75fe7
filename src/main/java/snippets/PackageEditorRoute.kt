package snippets

import androidx.compose.material3.adaptive.navigationsuite.NavigationSuiteType
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.o1_2
import androidx.navigation.r1_2
import app.snippets.registerEditPackageRoute as registerPackageEditor

/** The snippet package editor in the form the hosts graph registers it with; its data-changed report is not used here. */
fun NavGraphBuilder.registerEditPackageRoute(
    navController: NavHostController,
    navigationSuiteType: NavigationSuiteType,
    onEditingIdChanged: (Long?) -> Unit = {},
    dismissDetailPane: () -> Unit,
) = o1_2.of(this).registerPackageEditor(
    r1_2.of(navController),
    navigationSuiteType.toString(),
    {},
    onEditingIdChanged,
    dismissDetailPane = dismissDetailPane,
)

/**
 * The same editor for a new package: creating is the edit route with no id
 * (SnippetsNavGraphRoute.EditPackageRoute(null, ...)), which registerEditPackageRoute registers
 * already, so this registers nothing more.
 */
fun NavGraphBuilder.registerCreatePackageRoute(
    navController: NavHostController,
    navigationSuiteType: NavigationSuiteType,
    onEditingIdChanged: (Long?) -> Unit = {},
    dismissDetailPane: () -> Unit,
) = Unit
