package vaultselector

import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.server.auditor.ssh.client.R
import vaults.PromoAction
import vaults.VaultItem
import vaults.VaultsEvent
import vaults.VaultsState

/**
 * The vault filter: "all vaults" (with more than one vault), one entry per vault (the selected one
 * marked); then, without an account, the sync promo, with one, the team-member invite; and a new
 * vault. Picking a vault reports it; the other rows report their [VaultsEvent].
 */
@Composable
fun VaultSelectorPopup(
    vaultsState: VaultsState,
    onVaultSelectorItemClick: (VaultItem) -> Unit,
    onDismiss: () -> Unit,
    onVaultsEvent: (VaultsEvent) -> Unit = {},
) {
    DropdownMenu(expanded = true, onDismissRequest = onDismiss) {
        if (vaultsState.vaults.size > 1) {
            DropdownMenuItem(text = { Text(stringResource(R.string.all_vaults)) }, onClick = { onVaultsEvent(VaultsEvent.Start) })
        }
        vaultsState.vaults.forEach { vault ->
            DropdownMenuItem(
                text = { Text(if (vault.isSelected && !vaultsState.isAllVaultsSelected) "✓ ${vault.title}" else vault.title) },
                onClick = { onVaultSelectorItemClick(vault) },
            )
        }
        if (!vaultsState.isCloudSyncEnabled) {
            DropdownMenuItem(
                text = { Text(stringResource(R.string.sync_now)) },
                onClick = { onVaultsEvent(VaultsEvent.Selected(0L, PromoAction.SyncPersonal)) },
            )
        } else {
            DropdownMenuItem(
                text = { Text(stringResource(R.string.invite_members)) },
                onClick = { onVaultsEvent(VaultsEvent.Selected(0L, PromoAction.InviteTeamMember)) },
            )
        }
        DropdownMenuItem(text = { Text(stringResource(R.string.set_up_vault)) }, onClick = { onVaultsEvent(VaultsEvent.CreateNewVault) })
    }
}
