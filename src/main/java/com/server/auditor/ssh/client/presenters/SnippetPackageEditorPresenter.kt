package com.server.auditor.ssh.client.presenters

import com.server.auditor.ssh.client.navigation.NavigationPopUpWhenLargeActivity
import android.text.SpannableStringBuilder
import com.server.auditor.ssh.client.R
import com.server.auditor.ssh.client.contracts.SnippetPackageEditorView
import com.server.auditor.ssh.client.database.models.SnippetPackageDBModel
import com.server.auditor.ssh.client.database.models.SyncableModel
import com.server.auditor.ssh.client.help.AuthCallbackModel
import com.server.auditor.ssh.client.interactors.PortForwardingConflictsInteractor
import com.server.auditor.ssh.client.ui.vaults.data.VaultKeyId
import com.server.auditor.ssh.client.ui.vaults.data.isSharedVault
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import locator.ServiceLocator2
import moxy.MvpPresenter
import moxy.presenterScope
import sync.SyncKeysAndIdentitiesRepository
import vaultconflicts.ConflictsArgsMapper
import vaultflow.VaultFlowData
import vaultflow.VaultSelectorFlowData
import vaultselection.VaultKeyProvider
import vaultstate.VaultLockState
import vaults.move.MoveResult
import vaults.move.VaultEntitiesMover

/**
 * Creates (packageId -1) or renames a snippet package and keeps it in a vault: a new package goes
 * to the current vault or the one picked in the selector; an existing one is moved there (with its
 * snippets, through the vault mover; its conflicts go to the conflicts screens) when another vault is picked.
 * Every saved change is marked for the next sync.
 */
class SnippetPackageEditorPresenter(private val packageId: Long) : MvpPresenter<SnippetPackageEditorView>() {

    private val locator get() = ServiceLocator2.getInstance()

    private var existingPackage: SnippetPackageDBModel? = null
    private var initialName = ""
    private var name = ""
    private var targetVaultKeyId: VaultKeyId = VaultKeyId.personalVault()

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        presenterScope.launch {
            val stored = withContext(Dispatchers.IO) {
                if (packageId == NEW_PACKAGE_ID) null else locator.snippetPackageDBAdapter.getItemByLocalId(packageId)
            }
            existingPackage = stored
            initialName = stored?.label.orEmpty()
            name = initialName
            targetVaultKeyId = stored?.vaultKeyId ?: withContext(Dispatchers.IO) { VaultKeyProvider.currentVaultKeyId() }
            viewState.setNameText(SpannableStringBuilder(initialName))
            viewState.initNameField()
            viewState.enableNameInput()
            val locked = targetVaultKeyId.isSharedVault && withContext(Dispatchers.IO) { VaultLockState.isLocked(targetVaultKeyId) }
            viewState.onVaultSelected(locked, targetVaultKeyId)
            updateButtons()
        }
    }

    fun onNameChanged(newName: String) {
        name = newName
        viewState.showNameError(null)
        updateButtons()
    }

    /** The name was submitted from the keyboard: save as with Save. */
    fun onSubmitPackageName(newName: String) {
        name = newName
        onConfirmClicked()
    }

    fun onConfirmClicked() {
        val label = name.trim()
        if (label.isEmpty()) {
            viewState.showNameError(AuthCallbackModel.ResourceMessage(R.string.snippet_package_name_required))
            return
        }
        viewState.disableNameInput()
        presenterScope.launch {
            val saved = withContext(Dispatchers.IO) { savePackage(label) }
            initialName = label
            viewState.setHasUnsavedChanges(false)
            viewState.hideKeyboard()
            viewState.selectPackageItem(saved.idInDatabase)
        }
    }

    /** The editor's info button: what a package is and where it is kept. */
    fun onInfoClicked() = viewState.showInfoDialog()

    /** The host is about to leave the editor: nothing is kept open. */
    fun onNavigationConfirmed() {
        viewState.dismissVaultSelectors()
        viewState.hideKeyboard()
    }

    /** The vault picked elsewhere (the selector's current vault) became the editor's target. */
    fun onVaultSelected(vaultKeyId: VaultKeyId) {
        targetVaultKeyId = vaultKeyId
        viewState.selectVaultKey(vaultKeyId)
        updateButtons()
    }

    /** The vault selector was tapped: a locked shared vault only tells that the owner may edit; else pick a vault. */
    fun onVaultSelectorClicked() {
        presenterScope.launch {
            val locked = targetVaultKeyId.isSharedVault && withContext(Dispatchers.IO) { VaultLockState.isLocked(targetVaultKeyId) }
            if (locked) {
                viewState.showOnlyOwnerAlert()
            } else {
                viewState.showVaultSelector(VaultSelectorFlowData(targetVaultKeyId, if (existingPackage == null) "Change" else "Move"))
            }
        }
    }

    /** "Set up your team vault" in the selector: the package, saved first, goes into the team-vault setup to be shared. */
    fun onSetupTeamVaultClicked(currentName: String) {
        name = currentName
        val label = name.trim()
        if (label.isEmpty()) {
            viewState.showNameError(AuthCallbackModel.ResourceMessage(R.string.snippet_package_name_required))
            return
        }
        presenterScope.launch {
            val saved = withContext(Dispatchers.IO) { savePackage(label) }
            initialName = label
            viewState.setHasUnsavedChanges(false)
            viewState.onSetupTeamVaultFlow(saved, UUID.randomUUID().toString())
        }
    }

    /** The team-vault setup flow ended; on success the package is shown where the setup left it, as after the conflicts screens. */
    fun onTeamVaultFlowResult(resultCode: Int) {
        if (resultCode == NavigationPopUpWhenLargeActivity.RESULT_SETUP_TEAM_VAULT_DONE) onConflictsFlowFinished()
    }

    /** Move to a vault whose key the account doesn't hold yet: sync first, then move. */
    fun onVaultSyncRequested(vaultFlowData: VaultFlowData, currentName: String) {
        locator.syncServiceHelper.startFullSync()
        onVaultChangeRequested(vaultFlowData, currentName, packageId)
    }

    fun onVaultChangeRequested(vaultFlowData: VaultFlowData, currentName: String, editedPackageId: Long) {
        name = currentName
        viewState.dismissVaultSelectors()
        val target = vaultFlowData.getTargetVaultKeyId()
        val stored = existingPackage
        if (stored == null || editedPackageId == NEW_PACKAGE_ID) {
            // A new package is simply created in the picked vault on Save.
            onVaultSelected(target)
            return
        }
        presenterScope.launch {
            val models = withContext(Dispatchers.IO) {
                listOf(stored) + locator.snippetDBAdapter.itemListWhichNotDeleted.filter { it.packageId == stored.idInDatabase }
            }
            val mode = vaultFlowData.getCredentialsMode()
            val result = withContext(Dispatchers.IO) {
                VaultEntitiesMover(SyncKeysAndIdentitiesRepository()).moveEntitiesAwaitCallback(target, models, mode, "editor_screen")
            }
            if (result is MoveResult.Conflicts) {
                val conflicts = ConflictsArgsMapper.toConflictsArgData(result.conflictEntities)
                val sources = ConflictsArgsMapper.toSourceEntitiesArgData(models)
                val wizardId = UUID.randomUUID().toString()
                if (PortForwardingConflictsInteractor().hasPortForwardingConflicts(conflicts)) {
                    viewState.openPortForwardingConflictsScreen(target, mode, conflicts, sources, wizardId)
                } else {
                    viewState.openOrdinaryConflictsScreen(target, mode, conflicts, sources, wizardId)
                }
                return@launch
            }
            onVaultSelected(target)
            locator.syncServiceHelper.startFullSync()
        }
    }

    /** The conflicts screens resolved the move: show the package where it is now, and send the move. */
    fun onConflictsFlowFinished() {
        val stored = existingPackage ?: return
        presenterScope.launch {
            val reloaded = withContext(Dispatchers.IO) { locator.snippetPackageDBAdapter.getItemByLocalId(stored.idInDatabase) } ?: return@launch
            existingPackage = reloaded
            onVaultSelected(reloaded.vaultKeyId ?: VaultKeyId.personalVault())
            locator.syncServiceHelper.startFullSync()
        }
    }

    private fun updateButtons() {
        val changed = name != initialName || (existingPackage != null && existingPackage?.vaultKeyId != targetVaultKeyId)
        viewState.setSaveButtonEnabled(name.isNotBlank())
        viewState.setHasUnsavedChanges(changed)
    }

    private fun savePackage(label: String): SnippetPackageDBModel {
        val adapter = locator.snippetPackageDBAdapter
        val model = existingPackage ?: SnippetPackageDBModel(label).also {
            it.vaultKeyId = targetVaultKeyId
            it.shared = targetVaultKeyId.isSharedVault
        }
        model.label = label
        model.status = SyncableModel.STATUS_UPDATED
        if (existingPackage == null) adapter.insertItem(model) else adapter.updateItem(model)
        existingPackage = model
        locator.syncServiceHelper.startFullSync()
        return model
    }

    private companion object {
        const val NEW_PACKAGE_ID = -1L
    }
}
