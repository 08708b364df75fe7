/*
 * Relays EditKeyView calls from a presenter to the attached views and records each one in Moxy's
 * command queue for views that attach later. Every public method wraps its arguments in a command
 * and lets viewCommands.beforeApply store it under the command's strategy. It then returns early
 * if no view is attached, or else calls each view directly and finishes with afterApply. Setters
 * and close, hideKeyForm and showKeyGenerated use AddToEndSingleStrategy and replay their latest
 * call. Help articles, key data, errors, showProgress and key alerts use OneExecutionStateStrategy
 * and run once.
 */
package com.server.auditor.ssh.client.contracts;

import com.server.auditor.ssh.client.help.AuthCallbackModel;
import com.server.auditor.ssh.client.navigation.sshkey.EditKeyData;
import com.server.auditor.ssh.client.widget.ProgressButton;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * Moxy view state of EditKeyView: each call is recorded as a command and replayed to views that attach
 * later (state setters keep their last call, one-shot events run once).
 */
public class EditKeyViewState extends MvpViewState<EditKeyView> implements EditKeyView {

    @Override
    public void showHelpArticle(AuthCallbackModel authCallbackModel) {
        // beforeApply comes first so the article is queued even with no view attached, and the
        // next view to attach opens it.
        ShowHelpArticleCommand command = new ShowHelpArticleCommand(authCallbackModel);
        viewCommands.beforeApply(command);

        // Returning here skips afterApply, which leaves a one-shot command queued instead of
        // discarding it.
        if (hasNotView()) {
            return;
        }

        for (EditKeyView view : views) {
            view.showHelpArticle(authCallbackModel);
        }

        // For a OneExecutionStateStrategy command, afterApply is where it leaves the queue after
        // reaching the attached views.
        viewCommands.afterApply(command);
    }

    /**
     * One-shot: a view that attaches after the article was delivered does not open it again.
     */
    public class ShowHelpArticleCommand extends ViewCommand<EditKeyView> {
        public final AuthCallbackModel authCallbackModel;

        ShowHelpArticleCommand(AuthCallbackModel authCallbackModel) {
            super("showHelpArticle", OneExecutionStateStrategy.class);
            this.authCallbackModel = authCallbackModel;
        }

        @Override
        public void apply(EditKeyView mvpView) {
            mvpView.showHelpArticle(authCallbackModel);
        }
    }

    @Override
    public void setPassphraseVisible(boolean visible) {
        SetPassphraseVisibleCommand command = new SetPassphraseVisibleCommand(visible);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (EditKeyView view : views) {
            view.setPassphraseVisible(visible);
        }

        viewCommands.afterApply(command);
    }

    /**
     * AddToEndSingleStrategy replaces any earlier SetPassphraseVisibleCommand, so replay applies
     * only the newest flag. For example, setPassphraseVisible(true) then
     * setPassphraseVisible(false) leaves one command holding false.
     */
    public class SetPassphraseVisibleCommand extends ViewCommand<EditKeyView> {
        public final boolean visible;

        SetPassphraseVisibleCommand(boolean visible) {
            super("setPassphraseVisible", AddToEndSingleStrategy.class);
            this.visible = visible;
        }

        @Override
        public void apply(EditKeyView mvpView) {
            mvpView.setPassphraseVisible(visible);
        }
    }

    @Override
    public void showKeyName(String name) {
        ShowKeyNameCommand command = new ShowKeyNameCommand(name);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (EditKeyView view : views) {
            view.showKeyName(name);
        }

        viewCommands.afterApply(command);
    }

    /**
     * The name is stored as given, with no null or empty check, and replay passes the same
     * reference to the new view.
     */
    public class ShowKeyNameCommand extends ViewCommand<EditKeyView> {
        public final String name;

        ShowKeyNameCommand(String name) {
            super("showKeyName", AddToEndSingleStrategy.class);
            this.name = name;
        }

        @Override
        public void apply(EditKeyView mvpView) {
            mvpView.showKeyName(name);
        }
    }

    @Override
    public void setSaveEnabled(boolean isEnabled) {
        SetSaveEnabledCommand command = new SetSaveEnabledCommand(isEnabled);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (EditKeyView view : views) {
            view.setSaveEnabled(isEnabled);
        }

        viewCommands.afterApply(command);
    }

    /**
     * Only the latest save-enabled flag is replayed. The other flags are separate command classes,
     * so each keeps its own latest value independently.
     */
    public class SetSaveEnabledCommand extends ViewCommand<EditKeyView> {
        public final boolean isEnabled;

        SetSaveEnabledCommand(boolean isEnabled) {
            super("setSaveEnabled", AddToEndSingleStrategy.class);
            this.isEnabled = isEnabled;
        }

        @Override
        public void apply(EditKeyView mvpView) {
            mvpView.setSaveEnabled(isEnabled);
        }
    }

    @Override
    public void setProgressVisible(boolean isVisible) {
        SetProgressVisibleCommand command = new SetProgressVisibleCommand(isVisible);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (EditKeyView view : views) {
            view.setProgressVisible(isVisible);
        }

        viewCommands.afterApply(command);
    }

    /**
     * This replayable flag is separate from showProgress, which runs once. A view attaching later
     * gets the last setProgressVisible value but not a past showProgress.
     */
    public class SetProgressVisibleCommand extends ViewCommand<EditKeyView> {
        public final boolean isVisible;

        SetProgressVisibleCommand(boolean isVisible) {
            super("setProgressVisible", AddToEndSingleStrategy.class);
            this.isVisible = isVisible;
        }

        @Override
        public void apply(EditKeyView mvpView) {
            mvpView.setProgressVisible(isVisible);
        }
    }

    @Override
    public void setGenerateEnabled(boolean enable) {
        SetGenerateEnabledCommand command = new SetGenerateEnabledCommand(enable);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (EditKeyView view : views) {
            view.setGenerateEnabled(enable);
        }

        viewCommands.afterApply(command);
    }

    public class SetGenerateEnabledCommand extends ViewCommand<EditKeyView> {
        public final boolean enable;

        SetGenerateEnabledCommand(boolean enable) {
            super("setGenerateEnabled", AddToEndSingleStrategy.class);
            this.enable = enable;
        }

        @Override
        public void apply(EditKeyView mvpView) {
            mvpView.setGenerateEnabled(enable);
        }
    }

    @Override
    public void showKeyData(EditKeyData keyData, String comments) {
        ShowKeyDataCommand command = new ShowKeyDataCommand(keyData, comments);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (EditKeyView view : views) {
            view.showKeyData(keyData, comments);
        }

        viewCommands.afterApply(command);
    }

    /**
     * Key data and comments are delivered once, so this command does not refill the form of a view
     * that attaches afterwards, while the setters around it still replay.
     */
    public class ShowKeyDataCommand extends ViewCommand<EditKeyView> {
        /**
         * Held by reference, so replay or delivery hands over the same EditKeyData object the
         * presenter passed.
         */
        public final EditKeyData keyData;
        public final String comments;

        ShowKeyDataCommand(EditKeyData keyData, String comments) {
            super("showKeyData", OneExecutionStateStrategy.class);
            this.keyData = keyData;
            this.comments = comments;
        }

        @Override
        public void apply(EditKeyView mvpView) {
            mvpView.showKeyData(keyData, comments);
        }
    }

    @Override
    public void showError(String message) {
        ShowErrorCommand command = new ShowErrorCommand(message);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (EditKeyView view : views) {
            view.showError(message);
        }

        viewCommands.afterApply(command);
    }

    /**
     * An error is shown a single time once it reaches a view. If no view is attached it waits and
     * is shown at the next attach.
     */
    public class ShowErrorCommand extends ViewCommand<EditKeyView> {
        public final String message;

        ShowErrorCommand(String message) {
            super("showError", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(EditKeyView mvpView) {
            mvpView.showError(message);
        }
    }

    @Override
    public void setKeyEditable(boolean editable) {
        SetKeyEditableCommand command = new SetKeyEditableCommand(editable);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (EditKeyView view : views) {
            view.setKeyEditable(editable);
        }

        viewCommands.afterApply(command);
    }

    public class SetKeyEditableCommand extends ViewCommand<EditKeyView> {
        public final boolean editable;

        SetKeyEditableCommand(boolean editable) {
            super("setKeyEditable", AddToEndSingleStrategy.class);
            this.editable = editable;
        }

        @Override
        public void apply(EditKeyView mvpView) {
            mvpView.setKeyEditable(editable);
        }
    }

    @Override
    public void setButtonState(ProgressButton.ButtonState state) {
        SetButtonStateCommand command = new SetButtonStateCommand(state);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (EditKeyView view : views) {
            view.setButtonState(state);
        }

        viewCommands.afterApply(command);
    }

    /**
     * Button state keeps only its newest value. For example, a run of states during a save replays
     * as the final state alone.
     */
    public class SetButtonStateCommand extends ViewCommand<EditKeyView> {
        public final ProgressButton.ButtonState state;

        SetButtonStateCommand(ProgressButton.ButtonState state) {
            super("setButtonState", AddToEndSingleStrategy.class);
            this.state = state;
        }

        @Override
        public void apply(EditKeyView mvpView) {
            mvpView.setButtonState(state);
        }
    }

    @Override
    public void hideKeyForm() {
        HideKeyFormCommand command = new HideKeyFormCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (EditKeyView view : views) {
            view.hideKeyForm();
        }

        viewCommands.afterApply(command);
    }

    /**
     * hideKeyForm is replayed, so a view attaching after this call also hides the form.
     */
    public class HideKeyFormCommand extends ViewCommand<EditKeyView> {

        HideKeyFormCommand() {
            super("hideKeyForm", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(EditKeyView mvpView) {
            mvpView.hideKeyForm();
        }
    }

    @Override
    public void close() {
        CloseCommand command = new CloseCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (EditKeyView view : views) {
            view.close();
        }

        viewCommands.afterApply(command);
    }

    /**
     * close uses AddToEndSingleStrategy, so the command stays queued after delivery and a view
     * attaching after close() is closed again on replay.
     */
    public class CloseCommand extends ViewCommand<EditKeyView> {

        CloseCommand() {
            super("close", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(EditKeyView mvpView) {
            mvpView.close();
        }
    }

    @Override
    public void showKeyGenerated() {
        ShowKeyGeneratedCommand command = new ShowKeyGeneratedCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (EditKeyView view : views) {
            view.showKeyGenerated();
        }

        viewCommands.afterApply(command);
    }

    /**
     * showKeyGenerated is replayed on every attach in the same way, not run once.
     */
    public class ShowKeyGeneratedCommand extends ViewCommand<EditKeyView> {

        ShowKeyGeneratedCommand() {
            super("showKeyGenerated", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(EditKeyView mvpView) {
            mvpView.showKeyGenerated();
        }
    }

    @Override
    public void setFieldsEnabled(boolean isEnabled) {
        SetFieldsEnabledCommand command = new SetFieldsEnabledCommand(isEnabled);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (EditKeyView view : views) {
            view.setFieldsEnabled(isEnabled);
        }

        viewCommands.afterApply(command);
    }

    public class SetFieldsEnabledCommand extends ViewCommand<EditKeyView> {
        public final boolean isEnabled;

        SetFieldsEnabledCommand(boolean isEnabled) {
            super("setFieldsEnabled", AddToEndSingleStrategy.class);
            this.isEnabled = isEnabled;
        }

        @Override
        public void apply(EditKeyView mvpView) {
            mvpView.setFieldsEnabled(isEnabled);
        }
    }

    @Override
    public void showProgress() {
        ShowProgressCommand command = new ShowProgressCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (EditKeyView view : views) {
            view.showProgress();
        }

        viewCommands.afterApply(command);
    }

    /**
     * One-shot, unlike setProgressVisible: once delivered to a view it is removed from the queue.
     */
    public class ShowProgressCommand extends ViewCommand<EditKeyView> {

        ShowProgressCommand() {
            super("showProgress", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(EditKeyView mvpView) {
            mvpView.showProgress();
        }
    }

    @Override
    public void setCommentVisible(boolean isVisible) {
        SetCommentVisibleCommand command = new SetCommentVisibleCommand(isVisible);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (EditKeyView view : views) {
            view.setCommentVisible(isVisible);
        }

        viewCommands.afterApply(command);
    }

    public class SetCommentVisibleCommand extends ViewCommand<EditKeyView> {
        public final boolean isVisible;

        SetCommentVisibleCommand(boolean isVisible) {
            super("setCommentVisible", AddToEndSingleStrategy.class);
            this.isVisible = isVisible;
        }

        @Override
        public void apply(EditKeyView mvpView) {
            mvpView.setCommentVisible(isVisible);
        }
    }

    @Override
    public void showKeyAlert(String title, String message) {
        ShowKeyAlertCommand command = new ShowKeyAlertCommand(title, message);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (EditKeyView view : views) {
            view.showKeyAlert(title, message);
        }

        viewCommands.afterApply(command);
    }

    /**
     * Title and message travel in one command and are shown once.
     */
    public class ShowKeyAlertCommand extends ViewCommand<EditKeyView> {
        public final String title;
        public final String message;

        ShowKeyAlertCommand(String title, String message) {
            super("showKeyAlert", OneExecutionStateStrategy.class);
            this.title = title;
            this.message = message;
        }

        @Override
        public void apply(EditKeyView mvpView) {
            mvpView.showKeyAlert(title, message);
        }
    }
}
