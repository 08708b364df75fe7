/*
 * Registers the detail-pane destinations for creating a snippet or a package. The new-snippet
 * destination shows the snippet editor directly, placed in the package the route names. The
 * new-package destination only forwards to the package editor.
 */
package com.server.auditor.ssh.client.navigation.ui.compose.snippets

import androidx.compose.material3.adaptive.navigationsuite.NavigationSuiteType
import androidx.compose.runtime.LaunchedEffect
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import androidx.navigation.toRoute
import app.snippets.SnippetEditorPane
import app.snippets.SnippetsDetailRoute
import app.snippets.backOr
import com.server.auditor.ssh.client.navigation.ui.compose.navigation.SnippetsNavGraphRoute

fun NavGraphBuilder.newSnippetDestination(
    navController: NavHostController,
    navigationSuiteType: NavigationSuiteType,
    onDataChanged: () -> Unit,
    dismissDetailPane: () -> Unit,
) {
    composable<SnippetsDetailRoute.NewSnippet> { entry ->
        val route = entry.toRoute<SnippetsDetailRoute.NewSnippet>()
        SnippetEditorPane(navController, entry, -1L, route.packageId, navigationSuiteType, onDataChanged, {}, {}) { navController.backOr(dismissDetailPane) }
    }
}

fun NavGraphBuilder.newPackageDestination(
    navController: NavHostController,
    navigationSuiteType: NavigationSuiteType,
    onDataChanged: () -> Unit,
    dismissDetailPane: () -> Unit,
) {
    composable<SnippetsDetailRoute.NewPackage> {
        // Keyed on Unit, so the redirect runs once when this destination enters composition, not
        // on every recomposition.
        LaunchedEffect(Unit) {
            navController.navigate(SnippetsNavGraphRoute.EditPackageRoute(null, false)) {
                // Removing this destination stops Back from landing on the empty screen, which
                // would redirect again.
                popUpTo<SnippetsDetailRoute.NewPackage> { inclusive = true }
            }
        }
    }
}
