/*
 * Registers a destination that lists the hosts belonging to one vault key id and returns the
 * picked host through the previous entry's saved state. The screen loads all non-deleted hosts on
 * IO once per vault key id, keeps those of that vault, and sorts them case-insensitively by title
 * or address. On each recomposition it narrows that list by the current search query. The top bar
 * switches between a title and a search field, and switching clears the query. Its title, back
 * icon and search icon come from KeyHostSelectorSingletons through singletonContent.
 */
package app.keychain.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import androidx.navigation.toRoute
import com.server.auditor.ssh.client.R
import com.server.auditor.ssh.client.database.models.HostDBModel
import com.server.auditor.ssh.client.navigation.ui.compose.ScrollAnimationSpecs
import com.server.auditor.ssh.client.navigation.ui.compose.navigation.KeychainNavGraphRoute
import com.server.auditor.ssh.client.ui.vaults.data.VaultKeyId
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import locator.ServiceLocator2
import theme.AppTheme

/**
 * The SSH key editor's "attach to host": the hosts of the key's vault, searchable by title or
 * address; the picked host's id goes back to the editor as "SSH_KEY_HOST_SELECTOR_SCREEN_RESULT_HOST_ID".
 */
fun NavGraphBuilder.registerKeyHostSelectorRoute(navController: NavHostController) {
    // The host id is stored before popBackStack, so the editor entry can read it on return; back
    // pops without storing anything.
    composable<KeychainNavGraphRoute.KeyHostSelectorRoute>(
        enterTransition = { ScrollAnimationSpecs.enterTransition() },
        exitTransition = { ScrollAnimationSpecs.exitTransition() },
        popEnterTransition = { ScrollAnimationSpecs.enterTransition() },
        popExitTransition = { ScrollAnimationSpecs.exitTransition() },
    ) { entry ->
        val route = entry.toRoute<KeychainNavGraphRoute.KeyHostSelectorRoute>()
        // The vault comes from sshKeyAttachOnlyVaultKeyId, and a selection passes the host's
        // idInDatabase.
        ComposeSshKeyHostSelectorScreen(
            vaultKeyId = route.sshKeyAttachOnlyVaultKeyId,
            onBackClick = { navController.popBackStack() },
            onHostSelected = { hostId ->
                navController.previousBackStackEntry?.savedStateHandle?.set("SSH_KEY_HOST_SELECTOR_SCREEN_RESULT_HOST_ID", hostId)
                navController.popBackStack()
            },
        )
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ComposeSshKeyHostSelectorScreen(vaultKeyId: VaultKeyId, onBackClick: () -> Unit, onHostSelected: (Long) -> Unit) {
    // Plain remember, so the list, search mode and query are lost on recreation; the list starts
    // empty until the load finishes.
    var hosts by remember { mutableStateOf<List<HostDBModel>>(emptyList()) }
    var isSearchMode by remember { mutableStateOf(false) }
    var query by remember { mutableStateOf("") }
    LaunchedEffect(vaultKeyId) {
        // The sort key is the title, or the address when the title is null, or "" when both are
        // null; a blank non-null title sorts as "" and comes first, though its row displays the
        // address.
        hosts = withContext(Dispatchers.IO) {
            ServiceLocator2.getInstance().getHostDBAdapter().getItemListWhichNotDeleted()
                .filter { it.vaultKeyId == vaultKeyId }
                .sortedBy { (it.title ?: it.address).orEmpty().lowercase() }
        }
    }
    // The singletons' content is read on every recomposition of the screen.
    val singletons = KeyHostSelectorSingletons.instance
    Scaffold(
        topBar = {
            TopAppBar(
                title = {
                    if (isSearchMode) {
                        TextField(query, { query = it }, Modifier.fillMaxWidth(), placeholder = { Text(stringResource(R.string.search)) })
                    } else {
                        singletonContent(singletons.getChooseHostTitle())()
                    }
                },
                navigationIcon = {
                    IconButton(onClick = onBackClick) { singletonContent(singletons.getBackIcon())() }
                },
                actions = {
                    IconButton(onClick = { isSearchMode = !isSearchMode; query = "" }) {
                        // Clearing the query on each toggle means leaving search mode shows the
                        // full list again.
                        singletonContent(singletons.getSearchAction())()
                    }
                },
            )
        },
    ) { padding ->
        val shown = hosts.filter {
            // A blank query shows every host; otherwise a case-insensitive match on title or
            // address keeps it, so "PROD" matches the title "prod-db".
            query.isBlank() || it.title.orEmpty().contains(query, true) || it.address.orEmpty().contains(query, true)
        }
        LazyColumn(Modifier.padding(padding).fillMaxSize()) {
            // LazyColumn requires distinct keys, and idInDatabase serves as each row's key.
            items(shown, key = { it.idInDatabase }) { host ->
                Column(Modifier.fillMaxWidth().clickable { onHostSelected(host.idInDatabase) }.padding(horizontal = 16.dp, vertical = 12.dp)) {
                    // A null or blank title falls back to the address, so such a host shows its
                    // address on both lines.
                    Text(host.title?.takeIf { it.isNotBlank() } ?: host.address.orEmpty(), color = AppTheme.colors.primaryText, style = AppTheme.typography.bodyText)
                    Text(host.address.orEmpty(), color = AppTheme.colors.secondaryText, style = AppTheme.typography.caption)
                }
            }
        }
    }
}

/**
 * Casts whatever u1.m_2.real2 returns to a composable lambda; each caller invokes it immediately.
 */
@Suppress("UNCHECKED_CAST")
private fun singletonContent(content: Any): @Composable () -> Unit = u1.m_2.real2(content) as @Composable () -> Unit
