package melsalia

import androidx.compose.material3.adaptive.navigationsuite.NavigationSuiteType
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.o1_2
import androidx.navigation.r1_2
import app.melsalia.screens.registerMelsaLiaParametersRoute as registerParametersEditor

/** The SSH ID parameters editor in the form the hosts graph registers it with. */
fun NavGraphBuilder.registerMelsaLiaParametersRoute(
    navController: NavHostController,
    navigationSuiteType: NavigationSuiteType,
    dismissDetailPane: () -> Unit,
) = o1_2.of(this).registerParametersEditor(r1_2.of(navController), navigationSuiteType.toString(), dismissDetailPane)
