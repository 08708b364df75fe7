package vaults

import app.lorrerex.VaultsRepository
import app.storage.VaultDbModel
import kotlinx.coroutines.flow.Flow

/** The stored vaults, as the screens observe them. */
class VaultsInteractor(private val vaultsRepository: VaultsRepository) {

    fun vaults(): Flow<List<VaultDbModel>> = vaultsRepository.observe()
}
