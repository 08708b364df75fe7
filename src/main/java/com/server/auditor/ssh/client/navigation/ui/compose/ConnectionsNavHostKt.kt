/*
 * Hosts a nested navigation graph that starts on the connections screen and can open a
 * quick-import flow. The composable takes the focus manager, keyboard, coroutine scope and
 * controller from the composition and passes them to buildNavGraph, which registers the
 * destinations. The current back stack entry is watched as state, so the caller learns whether the
 * navigation bar should be hidden. When quick import exits, ConnectionsNavHostEffect runs in the
 * remembered scope.
 */
package com.server.auditor.ssh.client.navigation.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination.Companion.hasRoute
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController
import com.server.auditor.ssh.client.navigation.ui.compose.hosts.startQuickImportOrNoop
import com.server.auditor.ssh.client.navigation.ui.compose.navigation.HomeScreenBottomNavItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Composable
fun ConnectionsNavHost(
    onUpdateNavBarMustBeHidden: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
) {
    val focusManager = LocalFocusManager.current
    val keyboardController = LocalSoftwareKeyboardController.current
    val coroutineScope = rememberCoroutineScope()
    val navController = rememberNavController()
    val navBackStackEntries = navController.currentBackStackEntryAsState()

    // The bottom navigation bar is only shown on the connections screen itself
    LaunchedEffect(backStackEntryOf(navBackStackEntries)) {
        val currentDestination = backStackEntryOf(navBackStackEntries)?.destination
        if (currentDestination != null &&
            currentDestination.hasRoute(HomeScreenBottomNavItem.Connections::class)
        ) {
            onUpdateNavBarMustBeHidden(false)
        } else {
            onUpdateNavBarMustBeHidden(true)
        }
    }

    NavHost(
        navController,
        HomeScreenBottomNavItem.Connections,
        modifier,
    ) {
        // this is the NavGraphBuilder receiver, passed explicitly because buildNavGraph is a plain
        // function.
        buildNavGraph(navController, coroutineScope, focusManager, keyboardController, this)
    }
}


private fun backStackEntryOf(state: androidx.compose.runtime.State<NavBackStackEntry?>): NavBackStackEntry? {
    return state.value
}

private fun buildNavGraph(
    navController: NavHostController,
    coroutineScope: CoroutineScope,
    focusManager: FocusManager,
    keyboardController: SoftwareKeyboardController?,
    navGraphBuilder: NavGraphBuilder
) {
    // Push and pop use the same scroll transitions, so entering and leaving look the same in both
    // directions.
    navGraphBuilder.composable<HomeScreenBottomNavItem.Connections>(
        enterTransition = { ScrollAnimationSpecs.enterTransition() },
        exitTransition = { ScrollAnimationSpecs.exitTransition() },
        popEnterTransition = { ScrollAnimationSpecs.enterTransition() },
        popExitTransition = { ScrollAnimationSpecs.exitTransition() },
        content = { ConnectionsNavHostContent(navController).invoke(this, it) }
    )
    navGraphBuilder
        .startQuickImportOrNoop(
            navController = navController,
            type = f1.c0_2.b.a(),
            shouldPopBackStack = { },
            exitCallback = {
                coroutineScope.launch {
                    ConnectionsNavHostEffect(focusManager, keyboardController, navController).invoke()
                }
            }
        )
}
