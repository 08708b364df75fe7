package com.server.auditor.ssh.client.navigation.ui.compose.navigation

import androidx.navigation.NavType
import com.server.auditor.ssh.client.models.proxy.ProxyDataMediator
import com.server.auditor.ssh.client.navigation.ui.compose.hosts.NsdSearchResultWrapper
import com.server.auditor.ssh.client.ui.vaults.data.VaultKeyId
import com.server.auditor.ssh.client.ui.vaults.data.VaultKeyIdSpecification
import com.server.auditor.ssh.client.utils.analytics.HostCreationOriginVariant
import kotlin.reflect.KType
import kotlinx.serialization.Serializable

/**
 * The type-safe destinations of the hosts screen's detail pane. Vaults and proxies are carried as
 * their plain values, so the routes need no custom argument types; the pane saves its route with
 * the activity's state, so routes are Serializable.
 */
@Serializable
sealed interface HostsNavGraphRoute : java.io.Serializable {

    /**
     * The host editor: an existing host, or a new one (in a group, from an address or a discovered device),
     * in the vault of key vaultKey (null: the personal vault).
     */
    @Serializable
    data class EditHostRoute(
        val hostId: Long? = null,
        val parentId: Long? = null,
        val hostPort: String? = null,
        val nsdSearchResult: NsdSearchResultWrapper = NsdSearchResultWrapper(null),
        val isNewHost: Boolean = false,
        val originVariant: HostCreationOriginVariant = HostCreationOriginVariant.HOSTS_SCREEN,
        val vaultKey: Long? = null,
    ) : HostsNavGraphRoute

    /** The local terminal editor: a saved local terminal (hostId), or a new one in the group parentId. */
    @Serializable
    data class EditLocalHostRoute(val hostId: Long? = null, val parentId: Long? = null) : HostsNavGraphRoute

    /** The group editor: an existing group, or a new one inside parentGroupId (at the top level: in the vault of key vaultKey). */
    @Serializable
    data class EditGroupRoute(
        val groupId: Long? = null,
        val parentGroupId: Long? = null,
        val vaultKey: Long? = null,
    ) : HostsNavGraphRoute

    @Serializable
    data class GroupSelectRoute(
        val selectedGroupId: Long?,
        private val isVaultSpecified: Boolean,
        private val vaultKey: Long?,
        val showVaultName: Boolean,
    ) : HostsNavGraphRoute {
        constructor(selectedGroupId: Long?, vaultKeyIdSpecification: VaultKeyIdSpecification, showVaultName: Boolean) :
            this(
                selectedGroupId,
                vaultKeyIdSpecification is VaultKeyIdSpecification.Specified,
                (vaultKeyIdSpecification as? VaultKeyIdSpecification.Specified)?.vaultKeyId?.id,
                showVaultName,
            )

        val vaultKeyIdSpecification: VaultKeyIdSpecification
            get() = if (isVaultSpecified) {
                VaultKeyIdSpecification.Specified(VaultKeyId(vaultKey))
            } else {
                VaultKeyIdSpecification.NotSpecified
            }

        companion object {
            fun arguments(): Map<KType, NavType<*>> = emptyMap()
        }
    }

    @Serializable
    data class TagSelectRoute(val chosenTagIds: List<Long>) : HostsNavGraphRoute

    @Serializable
    data class IdentitySelectRoute(
        private val targetVaultKey: Long?,
        val purpose: SelectPurpose,
    ) : HostsNavGraphRoute {
        constructor(targetVaultKeyId: VaultKeyId, purpose: SelectPurpose) : this(targetVaultKeyId.id, purpose)

        val targetVaultKeyId: VaultKeyId get() = VaultKeyId(targetVaultKey)

        companion object {
            val typeMap: Map<KType, NavType<*>> = emptyMap()
        }
    }

    @Serializable
    data class ColorSchemeManagerRoute(
        val initialColorScheme: String?,
        val defaultColorScheme: String,
        val isInGroupEditor: Boolean,
        val selectPurpose: SelectPurpose,
    ) : HostsNavGraphRoute

    @Serializable
    data class CharsetManagerRoute(
        val initialCharset: String?,
        val defaultCharset: String,
        val selectPurpose: SelectPurpose,
    ) : HostsNavGraphRoute

    /** The host-chain editor of a group or host: its name, id, address and port and the chained host ids. */
    @Serializable
    data class ChainHostEditRoute(
        val name: String?,
        val id: Long?,
        val address: String?,
        val port: Int?,
        val hostIds: List<Long>,
        private val vaultKey: Long?,
    ) : HostsNavGraphRoute {
        constructor(name: String?, id: Long?, address: String?, port: Int?, hostIds: List<Long>, vaultKeyId: VaultKeyId) :
            this(name, id, address, port, hostIds, vaultKeyId.id)

        val vaultKeyId: VaultKeyId get() = VaultKeyId(vaultKey)
    }

    @Serializable
    data class ProxyEditRoute(
        private val proxyId: Long?,
        private val type: String,
        private val host: String,
        private val port: Int?,
        private val identityId: Long?,
        private val username: String?,
        private val password: String?,
        private val isVisible: Boolean,
        private val vaultKey: Long?,
    ) : HostsNavGraphRoute {
        constructor(proxy: ProxyDataMediator) : this(
            proxy.id,
            proxy.type,
            proxy.host,
            proxy.port,
            proxy.identityId,
            proxy.username,
            proxy.password,
            proxy.isVisible,
            proxy.vaultKeyId.id,
        )

        val proxy: ProxyDataMediator
            get() = ProxyDataMediator(proxyId, type, host, port, identityId, username, password, isVisible, VaultKeyId(vaultKey))
    }

    /** The keychain of a vault: its identities and keys, with the add menu. */
    @Serializable
    data class KeychainRoute(private val vaultKey: Long?) : HostsNavGraphRoute {
        constructor(vaultKeyId: VaultKeyId) : this(vaultKeyId.id)

        val vaultKeyId: VaultKeyId get() = VaultKeyId(vaultKey)
    }

    /** The keys of a vault alone. */
    @Serializable
    data class AllKeysRoute(private val vaultKey: Long?) : HostsNavGraphRoute {
        constructor(vaultKeyId: VaultKeyId) : this(vaultKeyId.id)

        val vaultKeyId: VaultKeyId get() = VaultKeyId(vaultKey)
    }
}
