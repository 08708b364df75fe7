package com.server.auditor.ssh.client.navigation.ui.compose.viewmodels

import app.lorrerex.VaultsRepository

/** Which vaults the lists are filtered by: the vault selector checks one vault, or all of them. */
internal class VaultsSelectionInteractor(private val vaultsRepository: VaultsRepository) {

    /** Checks only the vault with this local id; [ALL_VAULTS] checks every vault. */
    suspend fun selectVault(vaultId: Long) {
        val vaults = vaultsRepository.getVaultDbModels()
        vaultsRepository.updateVaults(
            vaults.map {
                val checked = vaultId == ALL_VAULTS || it.localId == vaultId
                it.copy(it.localId, it.name, it.remoteId, it.originalKey, it.role, it.isDefault, checked)
            }
        )
    }

    /** The vaults the lists show now. */
    suspend fun selectedVaults() = vaultsRepository.getVaultDbModels().filter { it.isChecked }

    companion object {
        const val ALL_VAULTS = Long.MIN_VALUE
    }
}
