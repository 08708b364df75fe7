package com.server.auditor.ssh.client.navigation.ui.compose.hosts

import android.view.LayoutInflater
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.adaptive.navigationsuite.NavigationSuiteType
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.viewinterop.AndroidView
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import androidx.navigation.toRoute
import app.ui.binding.LocalConfigEditorFragmentBinding
import com.server.auditor.ssh.client.R
import com.server.auditor.ssh.client.models.Host
import com.server.auditor.ssh.client.models.properties.LocalProperties
import com.server.auditor.ssh.client.navigation.ui.compose.navigation.HostsNavGraphRoute
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import localhost.LocalHostProvider
import locator.ServiceLocator2
import app.keychain.compose.registerEditMultiKeyRoute

/**
 * The local terminal editor: the first commit's local config form (LocalConfigEditorFragmentBinding),
 * of which the alias and the shell's path are kept. Saving stores the local terminal as a host with
 * its local config, reports the data as changed and leaves the editor.
 */
fun NavGraphBuilder.registerEditLocalHostRoute(
    navController: NavHostController,
    onEditingIdChanged: (Long?) -> Unit,
    navigationSuiteType: NavigationSuiteType,
    onDataChanged: () -> Unit,
    dismissDetailPane: () -> Unit,
) {
    composable<HostsNavGraphRoute.EditLocalHostRoute> { entry ->
        val route = entry.toRoute<HostsNavGraphRoute.EditLocalHostRoute>()
        // With no entry below, the editor is the root of the detail pane: back closes the pane.
        val hasPreviousEntry by rememberUpdatedState(navController.previousBackStackEntry != null)
        val onBack = { if (hasPreviousEntry) navController.popBackStack() else dismissDetailPane() }
        LaunchedEffect(route.hostId) { onEditingIdChanged(route.hostId) }
        LocalHostEditorScreen(route, onBack = { onBack() }, onSaved = { onBack(); onDataChanged() })
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun LocalHostEditorScreen(route: HostsNavGraphRoute.EditLocalHostRoute, onBack: () -> Unit, onSaved: () -> Unit) {
    val scope = rememberCoroutineScope()
    var form by remember { mutableStateOf<LocalConfigEditorFragmentBinding?>(null) }
    var loaded by rememberSaveable(route) { mutableStateOf(false) }
    var saving by remember { mutableStateOf(false) }
    LaunchedEffect(form) {
        val binding = form ?: return@LaunchedEffect
        if (loaded) return@LaunchedEffect
        val host = route.hostId?.let { id -> withContext(Dispatchers.IO) { ServiceLocator2.getInstance().getHostDBRepository().getItemByLocalId(id) } }
        binding.aliasEditText.setText(host?.alias.orEmpty())
        binding.pathLocalEditText.setText(host?.localProperties?.localPath ?: DEFAULT_SHELL)
        loaded = true
    }
    val save = save@{
        val binding = form ?: return@save
        if (saving) return@save
        saving = true
        val alias = binding.aliasEditText.text.toString().trim()
        val path = binding.pathLocalEditText.text.toString().trim().ifEmpty { DEFAULT_SHELL }
        scope.launch(Dispatchers.Main.immediate) {
            withContext(Dispatchers.IO) {
                val locator = ServiceLocator2.getInstance()
                val manager = locator.createHostManager(locator.getHostManagerContext())
                val saved = route.hostId?.let { locator.getHostDBRepository().getItemByLocalId(it) }
                if (saved == null) {
                    manager.saveHost(Host(LocalHostProvider.get().getHost(), alias, LocalProperties(path)), null, route.parentId)
                } else {
                    saved.alias = alias
                    saved.localProperties = LocalProperties(path)
                    manager.updateHost(saved)
                }
            }
            onSaved()
        }
    }
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(stringResource(R.string.local_alias_hint)) },
                navigationIcon = {
                    IconButton(onClick = onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null) }
                },
                actions = { TextButton(onClick = { save() }) { Text(stringResource(R.string.host_editor_save)) } },
            )
        },
    ) { padding ->
        AndroidView(
            modifier = Modifier.padding(padding),
            factory = { context -> LocalConfigEditorFragmentBinding.inflate(LayoutInflater.from(context), null, false).also { form = it }.root },
        )
    }
}

/** The shell a local terminal runs unless its editor names another. */
private const val DEFAULT_SHELL = "/system/bin/sh"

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
