/*
 * Declares the keychain's routes. Each route that names a vault stores the raw Long privately,
 * takes a VaultKeyId in a secondary constructor, and rebuilds the VaultKeyId on every read of its
 * getter. The serialized form therefore holds only primitives, strings and enums, plus one project
 * class in MelsaLiaParametersRoute. Unlike the host routes, the interface itself carries neither
 * annotation nor java.io.Serializable; only each route class is @Serializable. The companions'
 * typeMap and NAV_TYPE maps are all empty.
 */
package com.server.auditor.ssh.client.navigation.ui.compose.navigation

import androidx.navigation.NavType
import com.server.auditor.ssh.client.ui.sshid.data.SshIdSettingsData
import com.server.auditor.ssh.client.ui.vaults.data.VaultKeyId
import kotlin.reflect.KType
import kotlinx.serialization.Serializable

/**
 * The keychain's type-safe navigation destinations. A vault is carried as its key id (null for the
 * personal vault), so the routes need no custom argument types.
 */
sealed interface KeychainNavGraphRoute {

    @Serializable
    data class SshKeySelectRoute(
        private val targetVaultKey: Long?,
        val isPrivateCredentialsMode: Boolean,
        val purpose: SelectPurpose
    ) : KeychainNavGraphRoute {
        /**
         * Stores only targetVaultKeyId.id, so the VaultKeyId object itself never becomes a route
         * field.
         */
        constructor(targetVaultKeyId: VaultKeyId, isPrivateCredentialsMode: Boolean, purpose: SelectPurpose) :
            this(targetVaultKeyId.id, isPrivateCredentialsMode, purpose)

        val targetVaultKeyId: VaultKeyId get() = VaultKeyId(targetVaultKey)
    }

    @Serializable
    data class GenerateSshKeyRoute(
        val funnelId: String,
        private val vaultKey: Long?,
        val isFromPicker: Boolean
    ) : KeychainNavGraphRoute {
        /**
         * Maps its arguments by position: correlationId goes to funnelId, the VaultKeyId's id to
         * vaultKey, and isNeedToResultOnKeyCreate to isFromPicker.
         */
        constructor(correlationId: String, sshKeyId: VaultKeyId, isNeedToResultOnKeyCreate: Boolean) :
            this(correlationId, sshKeyId.id, isNeedToResultOnKeyCreate)

        val vaultKeyId: VaultKeyId get() = VaultKeyId(vaultKey)

        companion object {
            val typeMap: Map<KType, NavType<*>> = emptyMap()
        }
    }

    @Serializable
    data class GenerateBiometricKeyRoute(
        val funnelId: String,
        private val vaultKey: Long?,
        val isFromPicker: Boolean
    ) : KeychainNavGraphRoute {
        /**
         * Despite its name, fidoKeyId supplies the vault key, and isNeedToResultOnKeyCreate
         * becomes isFromPicker.
         */
        constructor(correlationId: String, fidoKeyId: VaultKeyId, isNeedToResultOnKeyCreate: Boolean) :
            this(correlationId, fidoKeyId.id, isNeedToResultOnKeyCreate)

        val vaultKeyId: VaultKeyId get() = VaultKeyId(vaultKey)

        companion object {
            val typeMap: Map<KType, NavType<*>> = emptyMap()
        }
    }

    @Serializable
    data class GenerateFidoKeyRoute(
        val funnelId: String,
        private val vaultKey: Long?,
        val isFromPicker: Boolean
    ) : KeychainNavGraphRoute {
        /**
         * Maps its arguments by position, like the other key-generation routes: fidoKeyId's id
         * becomes vaultKey.
         */
        constructor(correlationId: String, fidoKeyId: VaultKeyId, isNeedToResultOnKeyCreate: Boolean) :
            this(correlationId, fidoKeyId.id, isNeedToResultOnKeyCreate)

        val vaultKeyId: VaultKeyId get() = VaultKeyId(vaultKey)

        companion object {
            val typeMap: Map<KType, NavType<*>> = emptyMap()
        }
    }

    /**
     * Carries the whole key as plain strings: label, passphrase, private and public key and an
     * optional certificate. The action string is passed through unchanged.
     */
    @Serializable
    data class EditSshKeyRoute(
        val id: Long?,
        val action: String,
        val label: String,
        val passphrase: String,
        val privateKey: String,
        val publicKey: String,
        val certificate: String?,
        private val vaultKey: Long?,
        val funnelId: String,
        val isFromPicker: Boolean
    ) : KeychainNavGraphRoute {
        constructor(
            id: Long?,
            action: String,
            label: String,
            passphrase: String,
            privateKey: String,
            publicKey: String,
            certificate: String?,
            vaultKeyId: VaultKeyId,
            funnelId: String,
            isFromPicker: Boolean
        ) : this(id, action, label, passphrase, privateKey, publicKey, certificate, vaultKeyId.id, funnelId, isFromPicker)

        val vaultKeyId: VaultKeyId get() = VaultKeyId(vaultKey)

        /**
         * Named NAV_TYPE, not typeMap as in the sibling routes, so code that looks it up must use
         * this name.
         */
        companion object {
            val NAV_TYPE: Map<KType, NavType<*>> = emptyMap()
        }
    }

    /**
     * Unlike the other editors, this route has no vault field and no VaultKeyId constructor.
     */
    @Serializable
    data class EditBiometricKeyRoute(
        val id: Long?,
        val label: String,
        val publicKey: String,
        val datetime: String,
        val certificate: String?,
        val keyAlias: String?,
        val isFromPicker: Boolean
    ) : KeychainNavGraphRoute

    /**
     * Every argument but targetVaultKey has a default. For example,
     * EditIdentityRoute(targetVaultKeyId = VaultKeyId(5)) gives id null, targetVaultKey 5 and both
     * flags false.
     */
    @Serializable
    data class EditIdentityRoute(
        val id: Long? = null,
        private val targetVaultKey: Long?,
        val isVaultRelatedFlow: Boolean = false,
        val isFromPicker: Boolean = false
    ) : KeychainNavGraphRoute {
        constructor(
            id: Long? = null,
            targetVaultKeyId: VaultKeyId,
            isVaultRelatedFlow: Boolean = false,
            isFromPicker: Boolean = false
        ) : this(id, targetVaultKeyId.id, isVaultRelatedFlow, isFromPicker)

        val targetVaultKeyId: VaultKeyId get() = VaultKeyId(targetVaultKey)

        companion object {
            val typeMap: Map<KType, NavType<*>> = emptyMap()
        }
    }

    /**
     * Has no VaultKeyId constructor, so callers pass the raw vault key Long.
     */
    @Serializable
    data class EditMultiKeyRoute(
        val id: Long,
        val name: String,
        val username: String,
        val type: String,
        private val vaultKey: Long?
    ) : KeychainNavGraphRoute {
        val vaultKeyId: VaultKeyId get() = VaultKeyId(vaultKey)

        companion object {
            val typeMap: Map<KType, NavType<*>> = emptyMap()
        }
    }

    @Serializable
    data class PasteSshKeyRoute(val privateKey: String, val isFromPicker: Boolean) : KeychainNavGraphRoute

    @Serializable
    data class PasteSshCertificateRoute(val certificate: String, val isFromPicker: Boolean) : KeychainNavGraphRoute

    @Serializable
    data class KeyHostSelectorRoute(
        val sshKeyId: Long?,
        private val sshKeyAttachOnlyVaultKey: Long?
    ) : KeychainNavGraphRoute {
        constructor(sshKeyId: Long?, sshKeyAttachOnlyVaultKeyId: VaultKeyId) :
            this(sshKeyId, sshKeyAttachOnlyVaultKeyId.id)

        val sshKeyAttachOnlyVaultKeyId: VaultKeyId get() = VaultKeyId(sshKeyAttachOnlyVaultKey)
    }

    /**
     * Shares its shape with FidoKeyDetailsRoute: a required key id, an optional UI state string
     * and the destination id to return to.
     */
    @Serializable
    data class BiometricKeyDetailsRoute(
        val keyId: Long,
        val keyUiState: String?,
        val previousDestinationId: Int
    ) : KeychainNavGraphRoute

    @Serializable
    data class FidoKeyDetailsRoute(
        val keyId: Long,
        val keyUiState: String?,
        val previousDestinationId: Int
    ) : KeychainNavGraphRoute

    /**
     * Takes no arguments, so a single object serves as the route.
     */
    @Serializable
    data object PgpKeyManagerRoute : KeychainNavGraphRoute

    /**
     * The only route here whose field is a project class other than the SelectPurpose enum. It
     * defines no companion type map.
     */
    @Serializable
    data class MelsaLiaParametersRoute(
        val melsaLiaParameters: SshIdSettingsData,
        val isGroupEditing: Boolean
    ) : KeychainNavGraphRoute
}
