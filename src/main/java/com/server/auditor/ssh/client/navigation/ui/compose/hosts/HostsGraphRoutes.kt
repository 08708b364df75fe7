package com.server.auditor.ssh.client.navigation.ui.compose.hosts

import androidx.compose.material3.adaptive.navigationsuite.NavigationSuiteType
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import app.keychain.compose.registerEditMultiKeyRoute

/**
 * The local host editor. HostsNavGraphRoute has no local-host route and nothing offers one (the
 * add sheet has no local host, HostsScreenViewModel.needShowAddLocalHostButton is false), so this
 * registers no destination; local hosts are not edited in this part.
 */
fun NavGraphBuilder.registerEditLocalHostRoute(
    navController: NavHostController,
    onEditingIdChanged: (Long?) -> Unit,
    navigationSuiteType: NavigationSuiteType,
    onDataChanged: () -> Unit,
    dismissDetailPane: () -> Unit,
) = Unit

/**
 * The snippet editor. It is the fragment SnippetEditorScreen, and no route of the graph leads to
 * it (SnippetsNavGraphRoute has no snippet-editor route), so this registers no destination.
 */
fun NavGraphBuilder.registerEditSnippetRoute(
    navController: NavHostController,
    navigationSuiteType: NavigationSuiteType,
    dismissDetailPane: () -> Unit,
) = Unit

/**
 * The keychain editor the graph does not register by its own name: the multi-key editor
 * (KeychainNavGraphRoute.EditMultiKeyRoute). Its editing id and data-changed reports are not used here.
 */
fun NavGraphBuilder.registerEditRoute(
    navController: NavHostController,
    navigationSuiteType: NavigationSuiteType,
    dismissDetailPane: () -> Unit,
) = registerEditMultiKeyRoute(navController, {}, navigationSuiteType.toString(), {}, dismissDetailPane)
