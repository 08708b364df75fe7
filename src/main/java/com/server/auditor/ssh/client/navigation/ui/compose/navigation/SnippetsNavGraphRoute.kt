package com.server.auditor.ssh.client.navigation.ui.compose.navigation

import androidx.navigation.NavType
import com.server.auditor.ssh.client.ui.vaults.data.VaultKeyId
import kotlin.reflect.KType
import kotlinx.serialization.Serializable

/**
 * The snippets' type-safe navigation destinations. A vault is carried as its key id (null for the
 * personal vault), so the routes need no custom argument types.
 */
sealed interface SnippetsNavGraphRoute {

    /** Create (id null) or edit a snippet package. */
    @Serializable
    data class EditPackageRoute(
        val id: Long?,
        val isFromPicker: Boolean,
    ) : SnippetsNavGraphRoute {
        companion object {
            fun typeMap(): Map<KType, NavType<*>> = emptyMap()
        }
    }

    /** Pick a package of the given vault. */
    @Serializable
    data class SelectPackageRoute(
        private val targetVaultKey: Long?,
    ) : SnippetsNavGraphRoute {
        constructor(targetVaultKeyId: VaultKeyId) : this(targetVaultKeyId.id)

        val targetVaultKeyId: VaultKeyId get() = VaultKeyId(targetVaultKey)

        companion object {
            val typeMap: Map<KType, NavType<*>> = emptyMap()
        }
    }

    /** Pick a snippet; id is the one selected now, if any. */
    @Serializable
    data class SelectSnippetRoute(
        val id: Long?,
        val isFromPicker: Boolean,
    ) : SnippetsNavGraphRoute

    /** Run the script of a snippet on the given hosts. */
    @Serializable
    data class ExecuteSnippetConnectionsRoute(
        val hostsListIds: List<Long>,
        val snippetId: Long,
        val script: String,
        val closeSessionAfterRunning: Boolean,
    ) : SnippetsNavGraphRoute
}
