package vaultlogs

import com.server.auditor.ssh.client.app.AppStorage
import com.server.auditor.ssh.client.synchronization.retrofit.SyncRestApiClientFactory
import com.server.auditor.ssh.client.ui.sessionlogs.data.VaultLogsSettingApiPayload
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json

/** The per-vault session-log settings on the app's server, for the signed-in account of [appStorage]. */
class VaultLogsRemoteSource(private val appStorage: AppStorage) {
    private val restApiClientFactory = SyncRestApiClientFactory(Json { ignoreUnknownKeys = true })

    /**
     * Sets one vault's logs setting (a null id is the personal vault). Returns all the account's
     * settings as the server now holds them, or null when signed out or the request failed.
     */
    suspend fun putVaultLogsSetting(vaultRemoteId: Long?, isEnabled: Boolean): List<VaultLogsSettingApiPayload>? {
        if (!appStorage.isAuthorizedUser()) return null
        val client = restApiClientFactory.createAuthenticatedRestApiClient() ?: return null
        return try {
            withContext(Dispatchers.IO) { client.putVaultLogsSetting(VaultLogsSettingApiPayload(vaultRemoteId, isEnabled)) }
                .takeIf { it.isSuccessful }?.body()
        } catch (e: IOException) {
            null
        }
    }

    /** All the account's vault logs settings, or null when signed out or the request failed. */
    suspend fun getVaultLogsSettings(): List<VaultLogsSettingApiPayload>? {
        if (!appStorage.isAuthorizedUser()) return null
        val client = restApiClientFactory.createAuthenticatedRestApiClient() ?: return null
        return try {
            withContext(Dispatchers.IO) { client.getVaultLogsSettings() }.takeIf { it.isSuccessful }?.body()
        } catch (e: IOException) {
            null
        }
    }
}
