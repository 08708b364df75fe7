/*
 * A bottom sheet of the actions behind the hosts list's add button: each item first closes the
 * sheet and then either opens a route in the detail pane or runs the quick-import callback. The
 * group shown is the first breadcrumb item, and the host, local-host and group routes receive it
 * as their parent. The target vault is read from the hosts view model's shared instance each time
 * an item is clicked. It falls back to the default vault key when no instance is set.
 */
package com.server.auditor.ssh.client.navigation.ui.compose.hosts

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.adaptive.navigationsuite.NavigationSuiteType
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.server.auditor.ssh.client.R
import com.server.auditor.ssh.client.navigation.ui.compose.navigation.HostsNavGraphRoute
import com.server.auditor.ssh.client.navigation.ui.compose.viewmodels.HostsScreenViewModel
import com.server.auditor.ssh.client.ui.vaults.data.VaultKeyId

/**
 * The "add" sheet of the hosts list: a new host, local terminal (when needShowAddLocalHostButton)
 * or group inside the group shown (the top level when groupItems is empty), the quick import of
 * hosts, or the vault's keychain. New hosts and groups and the keychain are those of the vault the
 * hosts tab targets. Every choice closes the sheet.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AddEntityBottomSheet(
    navigationSuiteType: NavigationSuiteType,
    onDismissAddEntityClick: () -> Unit,
    onNavigateDetailPaneTo: (HostsNavGraphRoute) -> Unit,
    needShowAddLocalHostButton: Boolean,
    onQuickImportClick: () -> Unit,
    groupItems: List<GroupBreadcrumbItem>,
    innerPaddings: PaddingValues,
) {
    // The first breadcrumb item is the group shown; an empty list gives null, which the routes
    // take as the top level.
    val currentGroupId = groupItems.firstOrNull()?.id
    // A lambda rather than a value, so the vault is read at click time and a target vault that
    // changed after the sheet opened is still picked up.
    val targetVaultKeyId = { HostsScreenViewModel.composeViewModel?.targetVaultKeyId ?: VaultKeyId.getDefault() }
    ModalBottomSheet(onDismissRequest = onDismissAddEntityClick) {
        // In every item the sheet is dismissed before navigating.
        AddEntityItem(stringResource(R.string.add_host)) {
            onDismissAddEntityClick()
            onNavigateDetailPaneTo(HostsNavGraphRoute.EditHostRoute(parentId = currentGroupId, isNewHost = true, vaultKey = targetVaultKeyId().id))
        }
        if (needShowAddLocalHostButton) {
            // Unlike the host and group routes, the local terminal route carries no vault key.
            AddEntityItem(stringResource(R.string.local_alias_hint)) {
                onDismissAddEntityClick()
                onNavigateDetailPaneTo(HostsNavGraphRoute.EditLocalHostRoute(parentId = currentGroupId))
            }
        }
        AddEntityItem(stringResource(R.string.create_new_group)) {
            onDismissAddEntityClick()
            onNavigateDetailPaneTo(HostsNavGraphRoute.EditGroupRoute(parentGroupId = currentGroupId, vaultKey = targetVaultKeyId().id))
        }
        AddEntityItem(stringResource(R.string.quick_import_title)) {
            onDismissAddEntityClick()
            onQuickImportClick()
        }
        // The keychain opens for the whole VaultKeyId, while the host and group routes get only
        // its id.
        AddEntityItem(stringResource(R.string.keychain_title)) {
            onDismissAddEntityClick()
            onNavigateDetailPaneTo(HostsNavGraphRoute.KeychainRoute(targetVaultKeyId()))
        }
    }
}

/**
 * One full-width text row per action; the padding is applied after clickable, so the whole padded
 * area takes taps.
 */
@Composable
private fun AddEntityItem(title: String, onClick: () -> Unit) {
    Text(
        text = title,
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(horizontal = 16.dp, vertical = 14.dp),
    )
}
