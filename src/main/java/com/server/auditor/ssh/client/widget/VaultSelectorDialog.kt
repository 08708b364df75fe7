package com.server.auditor.ssh.client.widget

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import app.lorrerex.VaultsRepository
import app.storage.VaultDbModel
import com.server.auditor.ssh.client.R
import dialogs.DialogBuilder
import kotlinx.coroutines.runBlocking
import vaultflow.VaultFlowData
import vaultflow.VaultSelectorFlowData

/**
 * Lists the account's vaults with the entity's current one checked. Picking a vault closes the
 * list and reports it to the listener as the target of the flow, as does "Set up your team vault";
 * closing it reports a dismissal.
 */
class VaultSelectorDialog(
    private val vaultSelectorFlowData: VaultSelectorFlowData? = null,
    private val listener: VaultFlowListener? = null,
) : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val flowData = vaultSelectorFlowData
        // Recreated by the fragment manager without its arguments: nothing to pick for.
        if (flowData == null) {
            showsDialog = false
            dismissAllowingStateLoss()
            return super.onCreateDialog(savedInstanceState)
        }
        val vaults: List<VaultDbModel> = runBlocking { VaultsRepository.getInstance().getVaultDbModels() }
        val checked = vaults.indexOfFirst { it.toVaultKeyId() == flowData.currentVaultKeyId }
        return DialogBuilder(requireContext())
            .setSingleChoiceItems(vaults.map { it.name }.toTypedArray(), checked) { dialog, which ->
                dialog.dismiss()
                listener?.onVaultFlowCompleted(VaultFlowData(vaults[which].toVaultKeyId(), actionName = flowData.actionName))
            }
            .setNeutralButton(R.string.set_up_your_team_vault) { _, _ -> listener?.onSetupTeamVaultClicked() }
            .create()
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        listener?.onDismissed()
    }

    /** Closes the list, also after the host's state was saved. */
    fun dismissSheet() {
        if (isAdded) dismissAllowingStateLoss()
    }
}
