/*
 * Models for the key picker. Stored keys are read as SshSortableKey, with a type taken from the
 * public key text, and shown as SshSortableKeyModel items that each pick their own tab.
 * CredentialsSelectorStateMapper groups those items into one tab state per allowed tab. The list
 * helpers return copies with the selection flag set. The two result interfaces report either a
 * deleted key's id or the text to show on failure.
 */
package com.server.auditor.ssh.client.ui.keyselector.domain

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toPersistentList

/** What a tap on a key does: quick-connect with it, or hand it back as the picker's result. */
enum class KeysSelectionMode {
    QUICK_CONNECTION,
    MAIN_PICK_MODE,
    DEBUG_MODE
}

/** The key picker's arguments: which tabs it may show. */
object SshItemArgs {
    enum class KeySelectorTab {
        IDENTITY_AGENT,
        SSH_KEYS,
        USER_KEYS,
        HARDWARE_KEYS,
        FIDO2,
        CERTIFICATES
    }
}

typealias KeySelectorTab = SshItemArgs.KeySelectorTab

/** A key's algorithm as read from its public key line. */
enum class KeyTypeEntity {
    RSA,
    DSA,
    ECDSA,
    ED25519,
    SK_ECDSA,
    SK_ED25519,
    SYSTEM_PGP,
    UNKNOWN;

    companion object {
        fun fromPublicKey(publicKey: String?): KeyTypeEntity {
            // Takes the first space-separated token after trimming. For example, "ssh-ed25519 key
            // comment" gives "ssh-ed25519". A null key gives "", which matches no prefix and ends
            // as UNKNOWN.
            val algorithm = publicKey?.trim()?.substringBefore(' ').orEmpty()
            return when {
                algorithm.startsWith("sk-ecdsa") -> SK_ECDSA
                algorithm.startsWith("sk-ssh-ed25519") -> SK_ED25519
                // Keys named by an rsa-sha2 signature algorithm also count as RSA.
                algorithm.startsWith("ssh-rsa") || algorithm.startsWith("rsa-sha2") -> RSA
                algorithm.startsWith("ssh-dss") -> DSA
                // "ecdsa-sha2-nistp256" matches here. Security-key ECDSA keys start with "sk-" and
                // are caught above.
                algorithm.startsWith("ecdsa") -> ECDSA
                algorithm.startsWith("ssh-ed25519") -> ED25519
                // Tested on the whole text, because the first token of an armored PGP key is its
                // dash line, not an algorithm name.
                publicKey?.contains("BEGIN PGP PUBLIC KEY") == true -> SYSTEM_PGP
                else -> UNKNOWN
            }
        }
    }
}

/** A stored key as the key query gives it. */
sealed class SshSortableKey {
    abstract val id: Long
    abstract val label: String
    abstract val type: KeyTypeEntity
    abstract val isImported: Boolean
    abstract val isBiometricKey: Boolean
    abstract val isActive: Boolean

    /**
     * True for the two security-key types, the same pair that puts a Key into the FIDO2 tab.
     */
    val isFido: Boolean
        get() = type == KeyTypeEntity.SK_ECDSA || type == KeyTypeEntity.SK_ED25519

    data class Key(
        override val id: Long,
        override val label: String,
        override val type: KeyTypeEntity,
        override val isImported: Boolean,
        override val isBiometricKey: Boolean,
        override val isActive: Boolean
    ) : SshSortableKey()

    data class IdentityAgentKey(
        override val id: Long,
        override val label: String,
        override val type: KeyTypeEntity,
        override val isActive: Boolean
    ) : SshSortableKey() {
        /**
         * Agent keys are never imported and never biometric.
         */
        override val isImported: Boolean get() = false
        override val isBiometricKey: Boolean get() = false
    }
}

/** A key as the picker's tabs show it. */
sealed class SshSortableKeyModel {
    abstract val id: Long
    abstract val isSelected: Boolean

    data class Key(
        override val id: Long,
        val label: String,
        val type: KeyTypeEntity,
        val isBiometricKey: Boolean,
        override val isSelected: Boolean = false
    ) : SshSortableKeyModel() {
        /**
         * Biometric wins over type: a biometric SK_ECDSA key goes to HARDWARE_KEYS, not FIDO2.
         * Every other key goes to SSH_KEYS.
         */
        val tab: KeySelectorTab
            get() = when {
                isBiometricKey -> KeySelectorTab.HARDWARE_KEYS
                type == KeyTypeEntity.SK_ECDSA || type == KeyTypeEntity.SK_ED25519 -> KeySelectorTab.FIDO2
                else -> KeySelectorTab.SSH_KEYS
            }
    }

    data class IdentityAgentKey(
        override val id: Long,
        val label: String,
        override val isSelected: Boolean = false
    ) : SshSortableKeyModel()
}

/** Marks the keys whose ids are in [selectedKeys]. */
fun ImmutableList<SshSortableKeyModel.Key>.toTabsListState(selectedKeys: Set<Long>): ImmutableList<SshSortableKeyModel.Key> =
    map { it.copy(isSelected = selectedKeys.contains(it.id)) }.toPersistentList()

/**
 * Returns a copy and leaves the original item unchanged.
 */
fun SshSortableKeyModel.IdentityAgentKey.toListState(isSelected: Boolean): SshSortableKeyModel.IdentityAgentKey =
    copy(isSelected = isSelected)

/** One tab of the picker with its keys. */
data class CredentialsSelectorTabUiState(
    val keys: ImmutableList<SshSortableKeyModel>,
    val tab: KeySelectorTab
)

data class CredentialsSelectorUiState(
    val currentTab: KeySelectorTab,
    val tabsState: ImmutableList<CredentialsSelectorTabUiState>,
    val selectedKeys: Set<Long>,
    val isQuickMode: Boolean,
    val selectionMode: KeysSelectionMode,
    val isSingleKeyMode: Boolean,
    val finalSshKeysList: ImmutableList<SshSortableKeyModel.Key> = persistentListOf(),
    val finalIdentityAgent: SshSortableKeyModel.IdentityAgentKey? = null
)

/** Splits the keys into the allowed tabs, in the tabs' declared order. */
object CredentialsSelectorStateMapper {
    // IDENTITY_AGENT never gets a tab here, and keys whose tab is not allowed appear in no tab.
    // For example, allowed {IDENTITY_AGENT, FIDO2, SSH_KEYS} gives SSH_KEYS then FIDO2. An allowed
    // tab with no keys is still listed, and an empty set gives no tabs.
    fun buildTabsList(
        allowedTabs: Set<KeySelectorTab>,
        keys: ImmutableList<SshSortableKeyModel.Key>
    ): List<CredentialsSelectorTabUiState> =
        KeySelectorTab.entries
            .filter { it != KeySelectorTab.IDENTITY_AGENT && allowedTabs.contains(it) }
            .map { tab ->
                CredentialsSelectorTabUiState(
                    keys = keys.filter { it.tab == tab }.toPersistentList(),
                    tab = tab
                )
            }
}

/**
 * Success carries the deleted key's id; Fail carries the text resource to show.
 */
sealed interface DeletionResult {
    data class Success(val keyId: Long) : DeletionResult

    data class Fail(val errorMessage: CredentialsSelectorResources) : DeletionResult
}

sealed interface BiometricKeyDeletionResult {
    data class Success(val keyId: Long) : BiometricKeyDeletionResult

    data class Fail(val errorMessage: CredentialsSelectorResources) : BiometricKeyDeletionResult
}
