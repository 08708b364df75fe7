package com.server.auditor.ssh.client.navigation.ui.compose.snippets

import androidx.compose.material3.adaptive.navigationsuite.NavigationSuiteType
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController

/**
 * The snippets list as a destination of the hosts graph. SnippetsNavGraphRoute has no route for
 * the list and no screen of the graph navigates to one, so this registers no destination; the
 * snippet and package pickers and the package editor are registered by the hosts graph itself.
 */
fun NavGraphBuilder.registerSnippetsRoute(
    navController: NavHostController,
    navigationSuiteType: NavigationSuiteType,
    onOpen: () -> Unit,
    dismissDetailPane: () -> Unit,
) = Unit
