package com.server.auditor.ssh.client.widget

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import app.lorrerex.VaultsRepository
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.server.auditor.ssh.client.R
import kotlinx.coroutines.runBlocking
import vaultflow.VaultFlowData

/**
 * Shown when an entity that carries hosts (their credentials) goes to a shared vault: names the
 * target vault and lets the user go on (the hosts' credentials are shared through Multikey) or
 * cancel. Closes itself when the move completes.
 */
class VaultMoveBottomSheet(
    private val callback: VaultMoveBottomSheetCallback? = null,
    private val vaultFlowData: VaultFlowData? = null,
    private val isMoveFlow: Boolean = true,
) : BottomSheetDialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val flowData = vaultFlowData
        val vaults = runBlocking { VaultsRepository.getInstance().getVaultDbModels() }
        val vaultName = flowData?.let { data -> vaults.firstOrNull { it.toVaultKeyId() == data.getTargetVaultKeyId() }?.name }
        val padding = (16 * resources.displayMetrics.density).toInt()
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(padding, padding, padding, padding)
            addView(TextView(context).apply {
                text = if (isMoveFlow) getString(R.string.move_to_vault_option) + ": " + vaultName.orEmpty() else vaultName.orEmpty()
            })
            addView(Button(context).apply {
                setText(R.string.identity_editor_multikey)
                isEnabled = flowData != null
                setOnClickListener {
                    onMoveCompleted()
                    flowData?.let { callback?.onVaultFlowDataReceived(it) }
                }
            })
            addView(Button(context).apply {
                setText(android.R.string.cancel)
                setOnClickListener {
                    onMoveCompleted()
                    callback?.onVaultSelectorDismissed()
                }
            })
        }
    }

    /** Closes the sheet, also after the host's state was saved. */
    fun onMoveCompleted() {
        if (isAdded) dismissAllowingStateLoss()
    }
}
