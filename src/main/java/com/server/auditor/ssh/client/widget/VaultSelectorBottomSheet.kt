/*
 * Works in two modes, chosen in onCreateView by which constructor ran. If any secondary
 * constructor stored its arguments, fillPicker builds the vault list. Otherwise a confirm view for
 * vaultFlowData reports to the VaultFlowListener. Every build and redraw reads the vaults
 * synchronously from VaultsRepository. The secondary constructors pass a null listener and null
 * flow data to the primary one, so picker modes never call VaultFlowListener.
 */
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
import com.server.auditor.ssh.client.ui.vaults.data.VaultKeyIdSpecification
import vaultflow.VaultFlowData
import vaultflow.VaultSelectorFlowData
import vaultmove.MoveType
import vaultconflicts.VaultMoveOptions
import vaultpicker.VaultOption
import vaultselector.VaultSelectorArgs

/**
 * Asks to confirm the vault picked in the selector. Confirming moves the entity there now, or,
 * when the account holds no key of that vault yet, after a sync; cancelling reports a dismissal.
 * isMoveFlow: the entity already exists and is moved (else it is created in the picked vault).
 * Opened with [VaultSelectorArgs] or [VaultSelectorFlowData] instead, it is a vault picker: it lists
 * the vaults and reports the pick (and, in a move, the move type) to its listener.
 */
class VaultSelectorBottomSheet(
    private val listener: VaultFlowListener? = null,
    private val vaultFlowData: VaultFlowData? = null,
    private val isMoveFlow: Boolean = false,
) : BottomSheetDialogFragment() {

    private var selectorArgs: VaultSelectorArgs? = null
    private var selectorListener: VaultSelectorListener? = null
    private var selectorFlowData: VaultSelectorFlowData? = null
    private var keyChangeListener: VaultKeyChangeListener? = null
    private var moveOptions: VaultMoveOptions? = null
    private var sheetCallback: VaultSelectorBottomSheetCallback? = null
    /**
     * Changed only by the move-type buttons; it decides which of them carries the check mark when
     * the picker is drawn.
     */
    private var moveType: MoveType = MoveType.Move
    /**
     * Holds the picker layout so updateState can refill it in place. It stays null in confirm mode
     * and before onCreateView, and updateState then does nothing.
     */
    private var pickerView: LinearLayout? = null

    /**
     * Picker for a VaultSelectorListener; isMoveFlow decides whether the move-type buttons appear.
     */
    constructor(args: VaultSelectorArgs, isMoveFlow: Boolean, selectorListener: VaultSelectorListener) :
        this(null, null, isMoveFlow) {
        this.selectorArgs = args
        this.selectorListener = selectorListener
    }

    constructor(vaultFlowData: VaultSelectorFlowData, vaultSelectorListener: VaultKeyChangeListener) :
        this(null, null, true) {
        this.selectorFlowData = vaultFlowData
        this.keyChangeListener = vaultSelectorListener
    }

    constructor(options: VaultMoveOptions, callback: VaultSelectorBottomSheetCallback) :
        this(null, null, options.isMoveFlow) {
        this.moveOptions = options
        this.sheetCallback = callback
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        // Each secondary constructor fills exactly one of these, so this test tells picker mode
        // from confirm mode.
        if (selectorArgs != null || selectorFlowData != null || moveOptions != null) {
            return LinearLayout(context).apply {
                orientation = LinearLayout.VERTICAL
                pickerView = this
                fillPicker(this)
            }
        }
        val flowData = vaultFlowData
        // runBlocking holds the thread that builds the view until the repository answers.
        val vaults = runBlocking { VaultsRepository.getInstance().getVaultDbModels() }
        // Null when there is no flow data or when no stored vault matches the target key.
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
                    // A target key with a non-null id but no matching local vault asks for a sync
                    // first. A null id goes straight to a change even though no local vault
                    // matched.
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

    /** Redraws the picker (e.g. after the move type changed). */
    fun updateState() {
        pickerView?.let { fillPicker(it) }
    }

    /** The move the picker was opened for has finished: the sheet closes. */
    fun onMoveCompleted() = dismissSheet()

    private fun fillPicker(root: LinearLayout) {
        val context = root.context
        // Clearing first lets updateState call this again without duplicating buttons.
        root.removeAllViews()
        val padding = (16 * resources.displayMetrics.density).toInt()
        root.setPadding(padding, padding, padding, padding)
        val vaults = runBlocking { VaultsRepository.getInstance().getVaultDbModels() }
        // The first non-null source wins, in this order: the selector arguments' specified vault,
        // the flow data's current key, the move options' selected key, then their specified
        // preselected vault. If all are null, no vault is checked.
        val preselected = (selectorArgs?.preselectedVault as? VaultKeyIdSpecification.Specified)?.vaultKeyId
            ?: selectorFlowData?.currentVaultKeyId
            ?: moveOptions?.selectedVaultKeyId
            ?: (moveOptions?.preselectedVault as? VaultKeyIdSpecification.Specified)?.vaultKeyId
        if (selectorListener != null && isMoveFlow) {
            // One button per MoveType value, shown only for a listener-based move flow.
            MoveType.values().forEach { type ->
                root.addView(Button(context).apply {
                    text = if (type == moveType) "\u2713 " + type.name else type.name
                    setOnClickListener {
                        moveType = type
                        // Only stores and reports the type; the check mark moves when updateState
                        // redraws the picker.
                        selectorListener?.onMoveTypeSelected(type)
                    }
                })
            }
        }
        vaults.forEach { vault ->
            val vaultKeyId = vault.toVaultKeyId()
            root.addView(Button(context).apply {
                text = if (vaultKeyId == preselected) "\u2713 " + vault.name else vault.name
                setOnClickListener {
                    // Only the listener set by the constructor used is non-null, so exactly one of
                    // these three paths reports a pick. Only the key-change path closes the sheet.
                    selectorListener?.onVaultSelected(VaultOption(vaultKeyId, vault.name))
                    keyChangeListener?.let { listener ->
                        dismissSheet()
                        listener.onVaultFlowSelected(
                            VaultFlowData(vaultKeyId, actionName = selectorFlowData?.actionName ?: "Change")
                        )
                        listener.onVaultSelectionConfirmed()
                    }
                    moveOptions?.let { options ->
                        sheetCallback?.onVaultFlowSelected(VaultFlowData(vaultKeyId, actionName = options.actionName))
                    }
                }
            })
        }
        // The key-change mode gets no team-vault entry; for move options the choice is reported as
        // onLockVaultRequested.
        if (selectorListener != null || sheetCallback != null) {
            root.addView(Button(context).apply {
                setText(R.string.set_up_your_team_vault)
                setOnClickListener {
                    dismissSheet()
                    selectorListener?.onSetupTeamVaultClicked()
                    sheetCallback?.onLockVaultRequested()
                }
            })
        }
        // Present in every picker mode, but in key-change mode it only closes the sheet and
        // reports nothing.
        root.addView(Button(context).apply {
            setText(android.R.string.cancel)
            setOnClickListener {
                dismissSheet()
                selectorListener?.onCancel()
                sheetCallback?.onVaultSelectorDismissed()
            }
        })
    }

    /** Closes the sheet, also after the host's state was saved. */
    fun dismissSheet() {
        // The isAdded guard turns a second call into a no-op, e.g. onMoveCompleted after a button
        // has already closed the sheet.
        if (isAdded) dismissAllowingStateLoss()
    }
}
