package vaultselector

import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import vaults.VaultItem
import vaults.VaultsState

/** The tab strip's vault filter: one entry per vault (the selected one marked); picking one reports it. */
@Composable
fun VaultSelectorPopup(
    vaultsState: VaultsState,
    onVaultSelectorItemClick: (VaultItem) -> Unit,
    onDismiss: () -> Unit,
) {
    DropdownMenu(expanded = true, onDismissRequest = onDismiss) {
        vaultsState.vaults.forEach { vault ->
            DropdownMenuItem(
                text = { Text(if (vault.isSelected) "✓ ${vault.title}" else vault.title) },
                onClick = { onVaultSelectorItemClick(vault) },
            )
        }
    }
}
