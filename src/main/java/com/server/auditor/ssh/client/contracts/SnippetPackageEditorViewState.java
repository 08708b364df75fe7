/*
 * Turns each SnippetPackageEditorView call into a Moxy ViewCommand, queues it in viewCommands and
 * forwards it to every attached view. Every method takes the same four steps: build the command,
 * let its strategy update the queue in beforeApply, return early when no view is attached, and
 * otherwise call each view and let the strategy finish in afterApply. Each command is its own
 * inner class. Its constructor fixes a tag and a strategy and stores the arguments for replay.
 * Editor-state setters use AddToEndSingleStrategy and stay queued; dialogs, navigation and similar
 * events use OneExecutionStateStrategy and reach a view once.
 */
package com.server.auditor.ssh.client.contracts;

import android.text.Editable;

import com.server.auditor.ssh.client.database.models.SnippetPackageDBModel;
import com.server.auditor.ssh.client.help.AuthCallbackModel;
import com.server.auditor.ssh.client.ui.vaults.data.VaultKeyId;
import com.server.auditor.ssh.client.vaults.conflicts.ConflictsArgData;
import com.server.auditor.ssh.client.vaults.conflicts.SourceEntitiesArgData;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import vaultflow.VaultSelectorFlowData;

/**
 * Moxy view state of SnippetPackageEditorView: each call is recorded as a command and replayed to
 * views that attach later (state setters keep their last call, one-shot events run once).
 */
public class SnippetPackageEditorViewState extends MvpViewState<SnippetPackageEditorView> implements SnippetPackageEditorView {

    /**
     * The steps must stay in this order. beforeApply has to queue the command before the early
     * return, or a call made while no view is attached would be lost. initNameField is one-shot,
     * so it then waits in the queue for the next view.
     */
    @Override
    public void initNameField() {
        InitNameFieldCommand command = new InitNameFieldCommand();
        viewCommands.beforeApply(command);

        // hasNotView is true when no view is attached. Nothing runs now and afterApply is skipped,
        // so the strategy's cleanup waits until the command is replayed to a view.
        if (hasNotView()) {
            return;
        }

        // Each attached view gets the call directly; the stored command is used only for replay.
        for (SnippetPackageEditorView view : views) {
            view.initNameField();
        }

        // For a one-shot command, this removes the command from the queue once the attached views
        // have run it. For an AddToEndSingle command, the queue is left as it is.
        viewCommands.afterApply(command);
    }

    /**
     * Carries no arguments; the tag and strategy given to super decide how the queue treats it.
     */
    public class InitNameFieldCommand extends ViewCommand<SnippetPackageEditorView> {

        InitNameFieldCommand() {
            // One-shot, so a view that attaches again later does not receive initNameField a
            // second time through replay.
            super("initNameField", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(SnippetPackageEditorView mvpView) {
            mvpView.initNameField();
        }
    }

    @Override
    public void setNameText(Editable label) {
        // The command holds the same Editable object the caller passed, not a snapshot of its
        // text. A replay therefore hands the view that object with whatever content it has at that
        // time.
        SetNameTextCommand command = new SetNameTextCommand(label);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (SnippetPackageEditorView view : views) {
            view.setNameText(label);
        }

        viewCommands.afterApply(command);
    }

    public class SetNameTextCommand extends ViewCommand<SnippetPackageEditorView> {
        public final Editable label;

        SetNameTextCommand(Editable label) {
            // AddToEndSingleStrategy drops any queued SetNameTextCommand before adding this one,
            // so only the latest name text is replayed. RestoreNameTextCommand is a different
            // class and is kept apart.
            super("setNameText", AddToEndSingleStrategy.class);
            this.label = label;
        }

        @Override
        public void apply(SnippetPackageEditorView mvpView) {
            mvpView.setNameText(label);
        }
    }

    @Override
    public void enableNameInput() {
        // Enable and disable are separate classes, so each keeps its own latest command and queue
        // order decides the outcome. Calls disable, enable, disable leave the queue as enable then
        // disable, because re-adding moves a command to the end. A reattached view therefore ends
        // disabled.
        EnableNameInputCommand command = new EnableNameInputCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (SnippetPackageEditorView view : views) {
            view.enableNameInput();
        }

        viewCommands.afterApply(command);
    }

    public class EnableNameInputCommand extends ViewCommand<SnippetPackageEditorView> {

        EnableNameInputCommand() {
            super("enableNameInput", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(SnippetPackageEditorView mvpView) {
            mvpView.enableNameInput();
        }
    }

    @Override
    public void disableNameInput() {
        // Replaces only an earlier DisableNameInputCommand; a queued EnableNameInputCommand stays,
        // ahead of or behind it depending on which was called last.
        DisableNameInputCommand command = new DisableNameInputCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (SnippetPackageEditorView view : views) {
            view.disableNameInput();
        }

        viewCommands.afterApply(command);
    }

    public class DisableNameInputCommand extends ViewCommand<SnippetPackageEditorView> {

        DisableNameInputCommand() {
            super("disableNameInput", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(SnippetPackageEditorView mvpView) {
            mvpView.disableNameInput();
        }
    }

    @Override
    public void restoreNameText(Editable label) {
        // Kept apart from setNameText by class, so a replay may call both, in the order they were
        // last called.
        RestoreNameTextCommand command = new RestoreNameTextCommand(label);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (SnippetPackageEditorView view : views) {
            view.restoreNameText(label);
        }

        viewCommands.afterApply(command);
    }

    public class RestoreNameTextCommand extends ViewCommand<SnippetPackageEditorView> {
        public final Editable label;

        RestoreNameTextCommand(Editable label) {
            super("restoreNameText", AddToEndSingleStrategy.class);
            this.label = label;
        }

        @Override
        public void apply(SnippetPackageEditorView mvpView) {
            mvpView.restoreNameText(label);
        }
    }

    @Override
    public void showNameError(AuthCallbackModel authCallbackModel) {
        // A null model is queued like any other and replaces an earlier error command. After a
        // clear, a reattached view therefore gets showNameError(null) rather than the old error.
        ShowNameErrorCommand command = new ShowNameErrorCommand(authCallbackModel);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (SnippetPackageEditorView view : views) {
            view.showNameError(authCallbackModel);
        }

        viewCommands.afterApply(command);
    }

    public class ShowNameErrorCommand extends ViewCommand<SnippetPackageEditorView> {
        public final AuthCallbackModel authCallbackModel;

        ShowNameErrorCommand(AuthCallbackModel authCallbackModel) {
            super("showNameError", AddToEndSingleStrategy.class);
            this.authCallbackModel = authCallbackModel;
        }

        @Override
        public void apply(SnippetPackageEditorView mvpView) {
            mvpView.showNameError(authCallbackModel);
        }
    }

    @Override
    public void setSaveButtonEnabled(boolean enabled) {
        // Queued by class like the other setters, so a reattached view receives the last enabled
        // value passed for Save.
        SetSaveButtonEnabledCommand command = new SetSaveButtonEnabledCommand(enabled);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (SnippetPackageEditorView view : views) {
            view.setSaveButtonEnabled(enabled);
        }

        viewCommands.afterApply(command);
    }

    public class SetSaveButtonEnabledCommand extends ViewCommand<SnippetPackageEditorView> {
        public final boolean enabled;

        SetSaveButtonEnabledCommand(boolean enabled) {
            super("setSaveButtonEnabled", AddToEndSingleStrategy.class);
            this.enabled = enabled;
        }

        @Override
        public void apply(SnippetPackageEditorView mvpView) {
            mvpView.setSaveButtonEnabled(enabled);
        }
    }

    @Override
    public void setHasUnsavedChanges(boolean hasChanges) {
        // Kept for replay, so a view that attaches again is told once more whether there are
        // unsaved changes, with the last value passed.
        SetHasUnsavedChangesCommand command = new SetHasUnsavedChangesCommand(hasChanges);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (SnippetPackageEditorView view : views) {
            view.setHasUnsavedChanges(hasChanges);
        }

        viewCommands.afterApply(command);
    }

    public class SetHasUnsavedChangesCommand extends ViewCommand<SnippetPackageEditorView> {
        public final boolean hasChanges;

        SetHasUnsavedChangesCommand(boolean hasChanges) {
            super("setHasUnsavedChanges", AddToEndSingleStrategy.class);
            this.hasChanges = hasChanges;
        }

        @Override
        public void apply(SnippetPackageEditorView mvpView) {
            mvpView.setHasUnsavedChanges(hasChanges);
        }
    }

    @Override
    public void confirmNavigation() {
        // One-shot: if no view is attached, the command waits in the queue, reaches the next view
        // to attach and is then removed. A further attach does not repeat it.
        ConfirmNavigationCommand command = new ConfirmNavigationCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (SnippetPackageEditorView view : views) {
            view.confirmNavigation();
        }

        viewCommands.afterApply(command);
    }

    public class ConfirmNavigationCommand extends ViewCommand<SnippetPackageEditorView> {

        ConfirmNavigationCommand() {
            super("confirmNavigation", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(SnippetPackageEditorView mvpView) {
            mvpView.confirmNavigation();
        }
    }

    @Override
    public void showInfoDialog() {
        // Also one-shot, so a recreated view does not get showInfoDialog again from replay.
        ShowInfoDialogCommand command = new ShowInfoDialogCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (SnippetPackageEditorView view : views) {
            view.showInfoDialog();
        }

        viewCommands.afterApply(command);
    }

    public class ShowInfoDialogCommand extends ViewCommand<SnippetPackageEditorView> {

        ShowInfoDialogCommand() {
            super("showInfoDialog", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(SnippetPackageEditorView mvpView) {
            mvpView.showInfoDialog();
        }
    }

    @Override
    public void selectPackageItem(long id) {
        // Delivered once, so the view gets this id a single time even if views attach more than
        // once afterwards.
        SelectPackageItemCommand command = new SelectPackageItemCommand(id);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (SnippetPackageEditorView view : views) {
            view.selectPackageItem(id);
        }

        viewCommands.afterApply(command);
    }

    public class SelectPackageItemCommand extends ViewCommand<SnippetPackageEditorView> {
        public final long id;

        SelectPackageItemCommand(long id) {
            super("selectPackageItem", OneExecutionStateStrategy.class);
            this.id = id;
        }

        @Override
        public void apply(SnippetPackageEditorView mvpView) {
            mvpView.selectPackageItem(id);
        }
    }

    @Override
    public void selectVaultKey(VaultKeyId vaultKeyId) {
        // Only the latest vault key is queued, so after several selections a reattached view
        // receives the last one.
        SelectVaultKeyCommand command = new SelectVaultKeyCommand(vaultKeyId);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (SnippetPackageEditorView view : views) {
            view.selectVaultKey(vaultKeyId);
        }

        viewCommands.afterApply(command);
    }

    public class SelectVaultKeyCommand extends ViewCommand<SnippetPackageEditorView> {
        public final VaultKeyId vaultKeyId;

        SelectVaultKeyCommand(VaultKeyId vaultKeyId) {
            super("selectVaultKey", AddToEndSingleStrategy.class);
            this.vaultKeyId = vaultKeyId;
        }

        @Override
        public void apply(SnippetPackageEditorView mvpView) {
            mvpView.selectVaultKey(vaultKeyId);
        }
    }

    @Override
    public void showVaultSelector(VaultSelectorFlowData vaultSelectorFlowData) {
        // One-shot: the view gets showVaultSelector once, with the flow data captured here, and
        // replay does not call it again.
        ShowVaultSelectorCommand command = new ShowVaultSelectorCommand(vaultSelectorFlowData);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (SnippetPackageEditorView view : views) {
            view.showVaultSelector(vaultSelectorFlowData);
        }

        viewCommands.afterApply(command);
    }

    public class ShowVaultSelectorCommand extends ViewCommand<SnippetPackageEditorView> {
        public final VaultSelectorFlowData vaultSelectorFlowData;

        ShowVaultSelectorCommand(VaultSelectorFlowData vaultSelectorFlowData) {
            super("showVaultSelector", OneExecutionStateStrategy.class);
            this.vaultSelectorFlowData = vaultSelectorFlowData;
        }

        @Override
        public void apply(SnippetPackageEditorView mvpView) {
            mvpView.showVaultSelector(vaultSelectorFlowData);
        }
    }

    /**
     * dismissVaultSelector, dismissVaultSelectorDialog and dismissVaultSelectors are three
     * separate one-shot command classes. None replaces another, and each queued one is delivered
     * once.
     */
    @Override
    public void dismissVaultSelector() {
        DismissVaultSelectorCommand command = new DismissVaultSelectorCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (SnippetPackageEditorView view : views) {
            view.dismissVaultSelector();
        }

        viewCommands.afterApply(command);
    }

    public class DismissVaultSelectorCommand extends ViewCommand<SnippetPackageEditorView> {

        DismissVaultSelectorCommand() {
            super("dismissVaultSelector", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(SnippetPackageEditorView mvpView) {
            mvpView.dismissVaultSelector();
        }
    }

    @Override
    public void dismissVaultSelectorDialog() {
        DismissVaultSelectorDialogCommand command = new DismissVaultSelectorDialogCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (SnippetPackageEditorView view : views) {
            view.dismissVaultSelectorDialog();
        }

        viewCommands.afterApply(command);
    }

    public class DismissVaultSelectorDialogCommand extends ViewCommand<SnippetPackageEditorView> {

        DismissVaultSelectorDialogCommand() {
            super("dismissVaultSelectorDialog", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(SnippetPackageEditorView mvpView) {
            mvpView.dismissVaultSelectorDialog();
        }
    }

    @Override
    public void onSetupTeamVaultFlow(SnippetPackageDBModel snippetPackage, String analyticsFunnelId) {
        // Both arguments are stored as given and passed on a single time. The package model is the
        // same object the caller handed in.
        OnSetupTeamVaultFlowCommand command = new OnSetupTeamVaultFlowCommand(snippetPackage, analyticsFunnelId);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (SnippetPackageEditorView view : views) {
            view.onSetupTeamVaultFlow(snippetPackage, analyticsFunnelId);
        }

        viewCommands.afterApply(command);
    }

    public class OnSetupTeamVaultFlowCommand extends ViewCommand<SnippetPackageEditorView> {
        public final SnippetPackageDBModel snippetPackage;
        public final String analyticsFunnelId;

        OnSetupTeamVaultFlowCommand(SnippetPackageDBModel snippetPackage, String analyticsFunnelId) {
            super("onSetupTeamVaultFlow", OneExecutionStateStrategy.class);
            this.snippetPackage = snippetPackage;
            this.analyticsFunnelId = analyticsFunnelId;
        }

        @Override
        public void apply(SnippetPackageEditorView mvpView) {
            mvpView.onSetupTeamVaultFlow(snippetPackage, analyticsFunnelId);
        }
    }

    @Override
    public void openOrdinaryConflictsScreen(VaultKeyId targetVaultKeyId, String credentialsMode, ConflictsArgData[] conflictsArgData, SourceEntitiesArgData[] sourceEntitiesArgData, String vaultWizardId) {
        // The arrays are stored by reference and handed to the view as they are, once. The
        // ordinary and port-forwarding screens use separate command classes and tags, so a queued
        // call of one does not affect the other.
        OpenOrdinaryConflictsScreenCommand command = new OpenOrdinaryConflictsScreenCommand(targetVaultKeyId, credentialsMode, conflictsArgData, sourceEntitiesArgData, vaultWizardId);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (SnippetPackageEditorView view : views) {
            view.openOrdinaryConflictsScreen(targetVaultKeyId, credentialsMode, conflictsArgData, sourceEntitiesArgData, vaultWizardId);
        }

        viewCommands.afterApply(command);
    }

    public class OpenOrdinaryConflictsScreenCommand extends ViewCommand<SnippetPackageEditorView> {
        public final VaultKeyId targetVaultKeyId;
        public final String credentialsMode;
        public final ConflictsArgData[] conflictsArgData;
        public final SourceEntitiesArgData[] sourceEntitiesArgData;
        public final String vaultWizardId;

        OpenOrdinaryConflictsScreenCommand(VaultKeyId targetVaultKeyId, String credentialsMode, ConflictsArgData[] conflictsArgData, SourceEntitiesArgData[] sourceEntitiesArgData, String vaultWizardId) {
            super("openOrdinaryConflictsScreen", OneExecutionStateStrategy.class);
            this.targetVaultKeyId = targetVaultKeyId;
            this.credentialsMode = credentialsMode;
            this.conflictsArgData = conflictsArgData;
            this.sourceEntitiesArgData = sourceEntitiesArgData;
            this.vaultWizardId = vaultWizardId;
        }

        @Override
        public void apply(SnippetPackageEditorView mvpView) {
            mvpView.openOrdinaryConflictsScreen(targetVaultKeyId, credentialsMode, conflictsArgData, sourceEntitiesArgData, vaultWizardId);
        }
    }

    @Override
    public void openPortForwardingConflictsScreen(VaultKeyId targetVaultKeyId, String credentialsMode, ConflictsArgData[] conflictsArgData, SourceEntitiesArgData[] sourceEntitiesArgData, String vaultWizardId) {
        OpenPortForwardingConflictsScreenCommand command = new OpenPortForwardingConflictsScreenCommand(targetVaultKeyId, credentialsMode, conflictsArgData, sourceEntitiesArgData, vaultWizardId);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (SnippetPackageEditorView view : views) {
            view.openPortForwardingConflictsScreen(targetVaultKeyId, credentialsMode, conflictsArgData, sourceEntitiesArgData, vaultWizardId);
        }

        viewCommands.afterApply(command);
    }

    public class OpenPortForwardingConflictsScreenCommand extends ViewCommand<SnippetPackageEditorView> {
        public final VaultKeyId targetVaultKeyId;
        public final String credentialsMode;
        public final ConflictsArgData[] conflictsArgData;
        public final SourceEntitiesArgData[] sourceEntitiesArgData;
        public final String vaultWizardId;

        OpenPortForwardingConflictsScreenCommand(VaultKeyId targetVaultKeyId, String credentialsMode, ConflictsArgData[] conflictsArgData, SourceEntitiesArgData[] sourceEntitiesArgData, String vaultWizardId) {
            // Same fields as the ordinary conflicts command; only the tag and the view method
            // differ.
            super("openPortForwardingConflictsScreen", OneExecutionStateStrategy.class);
            this.targetVaultKeyId = targetVaultKeyId;
            this.credentialsMode = credentialsMode;
            this.conflictsArgData = conflictsArgData;
            this.sourceEntitiesArgData = sourceEntitiesArgData;
            this.vaultWizardId = vaultWizardId;
        }

        @Override
        public void apply(SnippetPackageEditorView mvpView) {
            mvpView.openPortForwardingConflictsScreen(targetVaultKeyId, credentialsMode, conflictsArgData, sourceEntitiesArgData, vaultWizardId);
        }
    }

    @Override
    public void hideKeyboard() {
        // One-shot, so hiding the keyboard is not repeated when a view reattaches.
        HideKeyboardCommand command = new HideKeyboardCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (SnippetPackageEditorView view : views) {
            view.hideKeyboard();
        }

        viewCommands.afterApply(command);
    }

    public class HideKeyboardCommand extends ViewCommand<SnippetPackageEditorView> {

        HideKeyboardCommand() {
            super("hideKeyboard", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(SnippetPackageEditorView mvpView) {
            mvpView.hideKeyboard();
        }
    }

    @Override
    public void dismissVaultSelectors() {
        DismissVaultSelectorsCommand command = new DismissVaultSelectorsCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (SnippetPackageEditorView view : views) {
            view.dismissVaultSelectors();
        }

        viewCommands.afterApply(command);
    }

    public class DismissVaultSelectorsCommand extends ViewCommand<SnippetPackageEditorView> {

        DismissVaultSelectorsCommand() {
            super("dismissVaultSelectors", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(SnippetPackageEditorView mvpView) {
            mvpView.dismissVaultSelectors();
        }
    }

    @Override
    public void enableEditor() {
        // Kept in the queue after it runs, so each view that attaches later also receives
        // enableEditor.
        EnableEditorCommand command = new EnableEditorCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (SnippetPackageEditorView view : views) {
            view.enableEditor();
        }

        viewCommands.afterApply(command);
    }

    public class EnableEditorCommand extends ViewCommand<SnippetPackageEditorView> {

        EnableEditorCommand() {
            super("enableEditor", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(SnippetPackageEditorView mvpView) {
            mvpView.enableEditor();
        }
    }

    @Override
    public void onVaultSelected(boolean isVaultLocked, VaultKeyId currentVaultKeyId) {
        // Both values travel together in one command. A newer call replaces the queued one, so a
        // replay reports the last vault key passed and whether that vault was locked.
        OnVaultSelectedCommand command = new OnVaultSelectedCommand(isVaultLocked, currentVaultKeyId);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (SnippetPackageEditorView view : views) {
            view.onVaultSelected(isVaultLocked, currentVaultKeyId);
        }

        viewCommands.afterApply(command);
    }

    public class OnVaultSelectedCommand extends ViewCommand<SnippetPackageEditorView> {
        public final boolean isVaultLocked;
        public final VaultKeyId currentVaultKeyId;

        OnVaultSelectedCommand(boolean isVaultLocked, VaultKeyId currentVaultKeyId) {
            super("onVaultSelected", AddToEndSingleStrategy.class);
            this.isVaultLocked = isVaultLocked;
            this.currentVaultKeyId = currentVaultKeyId;
        }

        @Override
        public void apply(SnippetPackageEditorView mvpView) {
            mvpView.onVaultSelected(isVaultLocked, currentVaultKeyId);
        }
    }

    @Override
    public void showOnlyOwnerAlert() {
        // One-shot alert: it reaches the views attached now, or the next one to attach, and is
        // then dropped.
        ShowOnlyOwnerAlertCommand command = new ShowOnlyOwnerAlertCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (SnippetPackageEditorView view : views) {
            view.showOnlyOwnerAlert();
        }

        viewCommands.afterApply(command);
    }

    public class ShowOnlyOwnerAlertCommand extends ViewCommand<SnippetPackageEditorView> {

        ShowOnlyOwnerAlertCommand() {
            super("showOnlyOwnerAlert", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(SnippetPackageEditorView mvpView) {
            mvpView.showOnlyOwnerAlert();
        }
    }
}
