package com.server.auditor.ssh.client.contracts;

import android.text.Editable;

import com.server.auditor.ssh.client.database.models.SnippetPackageDBModel;
import com.server.auditor.ssh.client.help.AuthCallbackModel;
import com.server.auditor.ssh.client.ui.vaults.data.VaultKeyId;
import com.server.auditor.ssh.client.vaults.conflicts.ConflictsArgData;
import com.server.auditor.ssh.client.vaults.conflicts.SourceEntitiesArgData;

import moxy.MvpView;

import vaultflow.VaultSelectorFlowData;

/**
 * Contract of the snippet package editor: the name field, Save, the vault the package is kept in,
 * and moving it to another vault (selector, team-vault setup, conflicts screens).
 */
public interface SnippetPackageEditorView extends MvpView {

    /** Starts listening to the name field. */
    void initNameField();

    void setNameText(Editable label);

    void enableNameInput();

    void disableNameInput();

    void restoreNameText(Editable label);

    /** A null model clears the error. */
    void showNameError(AuthCallbackModel authCallbackModel);

    void setSaveButtonEnabled(boolean enabled);

    void setHasUnsavedChanges(boolean hasChanges);

    void confirmNavigation();

    void showInfoDialog();

    /** The package with this local id was saved; the editor closes on it. */
    void selectPackageItem(long id);

    void selectVaultKey(VaultKeyId vaultKeyId);

    void showVaultSelector(VaultSelectorFlowData vaultSelectorFlowData);

    void dismissVaultSelector();

    void dismissVaultSelectorDialog();

    void onSetupTeamVaultFlow(SnippetPackageDBModel snippetPackage, String analyticsFunnelId);

    void openOrdinaryConflictsScreen(VaultKeyId targetVaultKeyId, String credentialsMode, ConflictsArgData[] conflictsArgData, SourceEntitiesArgData[] sourceEntitiesArgData, String vaultWizardId);

    void openPortForwardingConflictsScreen(VaultKeyId targetVaultKeyId, String credentialsMode, ConflictsArgData[] conflictsArgData, SourceEntitiesArgData[] sourceEntitiesArgData, String vaultWizardId);

    void hideKeyboard();

    void dismissVaultSelectors();

    void enableEditor();

    void onVaultSelected(boolean isVaultLocked, VaultKeyId currentVaultKeyId);

    void showOnlyOwnerAlert();
}
