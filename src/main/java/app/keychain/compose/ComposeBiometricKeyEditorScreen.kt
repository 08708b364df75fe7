/*
 * Registers a navigation destination for editing a device-bound key and connects its back and save
 * outcomes to the navigation stack. The route function decodes the route arguments and decides
 * whether leaving pops the back stack or dismisses the detail pane. When the editor was opened
 * from a picker, it writes the saved id and a purpose into the previous entry's saved state before
 * leaving. The screen keeps the editable label in saveable state and reports a derived editing id
 * whenever the route id changes. On save it loads the stored key on the IO dispatcher, rewrites
 * its label and status, then calls onSaved from the launching scope.
 */
package app.keychain.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.adaptive.navigationsuite.NavigationSuiteType
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import androidx.navigation.toRoute
import com.server.auditor.ssh.client.R
import com.server.auditor.ssh.client.database.models.SyncableModel
import com.server.auditor.ssh.client.navigation.ui.compose.ScrollAnimationSpecs
import com.server.auditor.ssh.client.navigation.ui.compose.navigation.KeychainNavGraphRoute
import com.server.auditor.ssh.client.navigation.ui.compose.navigation.SelectPurpose
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import locator.ServiceLocator2
import theme.AppTheme

/** Adds the biometric key editor route to the navigation graph. */
fun NavGraphBuilder.registerEditBiometricKeyRoute(
    navController: NavHostController,
    onEditingIdChanged: (Long?) -> Unit = {},
    navigationSuiteType: NavigationSuiteType,
    dismissDetailPane: () -> Unit,
) {
    composable<KeychainNavGraphRoute.EditBiometricKeyRoute>(
        enterTransition = { ScrollAnimationSpecs.enterTransition() },
        exitTransition = { ScrollAnimationSpecs.exitTransition() },
        popEnterTransition = { ScrollAnimationSpecs.enterTransition() },
        popExitTransition = { ScrollAnimationSpecs.exitTransition() },
    ) { backStackEntry ->
        val route = backStackEntry.toRoute<KeychainNavGraphRoute.EditBiometricKeyRoute>()
        // Pops when there is an entry underneath; with nothing underneath, it calls
        // dismissDetailPane, so back and save both still close the editor.
        val leave = {
            if (navController.previousBackStackEntry != null) navController.popBackStack() else dismissDetailPane()
        }
        // isInPanel is true only for the NavigationRail suite type, and it picks both the
        // navigation icon and the top bar background.
        ComposeBiometricKeyEditorScreen(
            route = route,
            isInPanel = navigationSuiteType == NavigationSuiteType.NavigationRail,
            onEditingIdChanged = onEditingIdChanged,
            onBackClick = { leave() },
            onSaved = { id ->
                // In the picker flow the key goes back to the calling screen, as from the SSH key editor.
                if (route.isFromPicker) {
                    // The result is written before leave() pops, so the previous entry's handle
                    // already holds it when that entry resumes; with no previous entry nothing is
                    // written.
                    navController.previousBackStackEntry?.savedStateHandle?.let { handle ->
                        handle["selected_ssh_key_id"] = id
                        // In this flow the purpose stored next to the id is always
                        // SelectPurpose.SSH.
                        handle["selected_ssh_key_purpose"] = SelectPurpose.SSH
                    }
                }
                leave()
            },
        )
    }
}

/**
 * The biometric (device-bound) key editor: only the label can change; the public key and creation
 * time are shown as stored. Save writes the label to the stored key for the next sync.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ComposeBiometricKeyEditorScreen(
    route: KeychainNavGraphRoute.EditBiometricKeyRoute,
    isInPanel: Boolean,
    onEditingIdChanged: (Long?) -> Unit,
    onBackClick: () -> Unit,
    onSaved: (Long) -> Unit,
) {
    // Starts from route.label and survives recreation; the remember has no keys, so a different
    // route.label does not reset text the user has typed.
    var label by rememberSaveable { mutableStateOf(route.label) }
    val scope = rememberCoroutineScope()

    // Keyed on route.id, so the callback fires on first composition and again only when the id
    // changes.
    LaunchedEffect(route.id) {
        // The reported id is the Int hash of "sshKey" plus the id, widened to Long, so id 5
        // reports "sshKey5".hashCode(); a null id reports null.
        onEditingIdChanged(route.id?.let { "sshKey$it".hashCode().toLong() })
    }

    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = {
            TopAppBar(
                title = { slot(BiometricKeyEditorSingletons.INSTANCE.titleContent) },
                navigationIcon = {
                    IconButton(onClick = onBackClick) {
                        // The close icon appears only inside the panel when not coming from the
                        // picker; every other case shows the back arrow.
                        Icon(
                            imageVector = if (route.isFromPicker || !isInPanel) Icons.AutoMirrored.Filled.ArrowBack else Icons.Filled.Close,
                            contentDescription = stringResource(R.string.content_description_back)
                        )
                    }
                },
                actions = {
                    val id = route.id
                    if (id != null && label.isNotBlank()) {
                        // Save is offered only with a stored id and a non-blank label, so a label
                        // of only spaces hides the button.
                        IconButton(onClick = {
                            scope.launch {
                                // Both the read and the write run on IO, and launch resumes
                                // afterwards, so onSaved always runs after the update has
                                // completed.
                                withContext(Dispatchers.IO) {
                                    val adapter = ServiceLocator2.getInstance().getSshKeyDBAdapter()
                                    // If no key has this local id, nothing is written, yet onSaved
                                    // is still called with the id.
                                    adapter.getItemByLocalId(id)?.let { key ->
                                        key.label = label.trim()
                                        // The label is trimmed first, so "  work " is stored as
                                        // "work".
                                        key.status = SyncableModel.STATUS_UPDATED
                                        adapter.updateItem(key)
                                    }
                                }
                                // The scope comes from rememberCoroutineScope, so leaving the
                                // composition before this point cancels the coroutine and onSaved
                                // is skipped.
                                onSaved(id)
                            }
                        }) { slot(BiometricKeyEditorSingletons.INSTANCE.saveButtonContent) }
                    }
                },
                colors = TopAppBarDefaults.topAppBarColors(
                    containerColor = if (isInPanel) AppTheme.colors.panelBackground else AppTheme.colors.background
                )
            )
        }
    ) { innerPaddings ->
        Column(modifier = Modifier.padding(innerPaddings).padding(16.dp)) {
            OutlinedTextField(
                value = label,
                onValueChange = { label = it },
                label = { Text(stringResource(R.string.identity_editor_label)) },
                singleLine = true,
                modifier = Modifier.fillMaxWidth()
            )
            // Shows the public key carried in the route, not re-read from the database; edits are
            // ignored.
            OutlinedTextField(
                value = route.publicKey,
                onValueChange = {},
                readOnly = true,
                label = { Text(stringResource(R.string.ssh_key_editor_public_key)) },
                modifier = Modifier.fillMaxWidth().padding(top = 8.dp)
            )
            // An empty datetime string hides the line entirely.
            if (route.datetime.isNotEmpty()) {
                Text(text = route.datetime, modifier = Modifier.padding(top = 8.dp))
            }
        }
    }
}

/** Composes one of the editor's prebuilt slot contents (a composable lambda taking the composer). */
@Suppress("UNCHECKED_CAST")
@Composable
private fun slot(content: Any) {
    (content as (Composer, Int) -> Unit).invoke(currentComposer, 0)
}
