package com.server.auditor.ssh.client.widget.vaultselector

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import app.lorrerex.VaultsRepository
import com.server.auditor.ssh.client.R
import kotlinx.coroutines.runBlocking
import app.storage.VaultDbModel
import com.server.auditor.ssh.client.ui.vaults.data.VaultKeyId

/**
 * The vault an item belongs to, shown above an editor or a list; a tap on it goes to the listener,
 * which offers the other vaults.
 */
class VaultSelectorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AppCompatTextView(context, attrs) {

    /** Told when the user taps the selector (onVaultSelectorActionClicked). */
    interface Listener {
        fun onActionClicked() {}

        fun onVaultSelectorActionClicked() {}
    }

    /** An editor whose selector offers to move its entity to another vault. */
    interface Callback {
        fun showMoveVaultSelector()

        fun hideKeyboard()
    }

    var currentVaultKeyId: VaultKeyId = VaultKeyId.getDefault()
        private set

    private var listener: Listener? = null

    private var vaults: List<VaultDbModel> = emptyList()

    init {
        setOnClickListener { listener?.onVaultSelectorActionClicked() }
        // Taps count once a listener is set (setListener), as the editor binds it after its first state.
        isClickable = false
        setPadding(0, 0, 0, (8 * resources.displayMetrics.density).toInt())
        setVaultKeyId(currentVaultKeyId)
    }

    fun setListener(listener: Listener?) {
        this.listener = listener
        isClickable = listener != null
    }

    /** Shows the vault's name: among the bound vaults, or else the stored ones (the personal vault's when none has this key). */
    fun setVaultKeyId(vaultKeyId: VaultKeyId) {
        currentVaultKeyId = vaultKeyId
        text = if (vaults.isNotEmpty()) {
            vaults.firstOrNull { it.toVaultKeyId() == vaultKeyId }?.name.orEmpty()
        } else {
            runBlocking { VaultsRepository.getInstance().getVaultDbModels() }
                .firstOrNull { it.toVaultKeyId() == vaultKeyId && vaultKeyId.id != null }?.name
                ?: context.getString(R.string.personal_vault)
        }
    }

    fun selectVault(vaultKeyId: VaultKeyId) {
        setVaultKeyId(vaultKeyId)
    }

    /** Binds the vaults the user may choose from; taps go to listener. */
    fun bindVaults(vaults: List<VaultDbModel>, listener: Listener) {
        this.vaults = vaults
        setVaultKeyId(currentVaultKeyId)
        setListener(listener)
    }

    /** Shows vaultKeyId and takes no more taps: the entity must stay in that vault. */
    fun lockVault(vaultKeyId: VaultKeyId) {
        selectVault(vaultKeyId)
        setListener(null)
    }
}
