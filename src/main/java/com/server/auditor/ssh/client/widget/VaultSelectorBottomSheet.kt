package com.server.auditor.ssh.client.widget

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.server.auditor.ssh.client.R
import app.lorrerex.VaultsRepository
import kotlinx.coroutines.runBlocking
import vaultflow.VaultFlowData

/**
 * Asks to confirm the vault picked in the selector. Confirming moves the entity there now, or,
 * when the account holds no key of that vault yet, after a sync; cancelling reports a dismissal.
 * isMoveFlow: the entity already exists and is moved (else it is created in the picked vault).
 */
class VaultSelectorBottomSheet(
    private val listener: VaultFlowListener? = null,
    private val vaultFlowData: VaultFlowData? = null,
    private val isMoveFlow: Boolean = false,
) : BottomSheetDialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val flowData = vaultFlowData
        val vaults = runBlocking { VaultsRepository.getInstance().getVaultDbModels() }
        val target = flowData?.let { data -> vaults.firstOrNull { it.toVaultKeyId() == data.getTargetVaultKeyId() } }
        val padding = (16 * resources.displayMetrics.density).toInt()
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(padding, padding, padding, padding)
            addView(TextView(context).apply {
                val vaultName = target?.name.orEmpty()
                text = if (isMoveFlow) getString(R.string.move_to_vault_option) + ": " + vaultName else vaultName
            })
            addView(Button(context).apply {
                setText(android.R.string.ok)
                isEnabled = flowData != null
                setOnClickListener {
                    dismissSheet()
                    if (flowData == null) return@setOnClickListener
                    if (target == null && flowData.getTargetVaultKeyId().id != null) {
                        listener?.onVaultSyncRequested(flowData)
                    } else {
                        listener?.onVaultChangeRequested(flowData)
                    }
                }
            })
            addView(Button(context).apply {
                setText(android.R.string.cancel)
                setOnClickListener {
                    dismissSheet()
                    listener?.onDismissed()
                }
            })
        }
    }

    /** Closes the sheet, also after the host's state was saved. */
    fun dismissSheet() {
        if (isAdded) dismissAllowingStateLoss()
    }
}
