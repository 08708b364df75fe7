/*
 * Records each EmailLoginView call as a Moxy command and forwards it to every attached view; the
 * stored queue is replayed to any view that attaches later or is recreated. Every method keeps the
 * same order: build the command with its arguments, run beforeApply so the strategy can update the
 * queue, return early if no view is attached, call the live views, then run afterApply.
 * finishLogin and navigateBack use OneExecutionStateStrategy and run once. Every other command
 * uses AddToEndSingleStrategy, which keeps only its latest call, at the end of the queue.
 */
package com.server.auditor.ssh.client.contracts;

import com.server.auditor.ssh.client.help.AuthCallbackModel;
import com.server.auditor.ssh.client.models.account.AuthenticationModel;
import com.server.auditor.ssh.client.models.account.EmailAuthentication;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * Moxy view state of the master-password screen (an EmailLoginView): each call is recorded as a command and replayed to views that attach later.
 */
public class MasterPasswordEnterPasswordViewState extends MvpViewState<EmailLoginView> implements EmailLoginView {

    @Override
    public void showLoading() {
        ShowLoadingCommand command = new ShowLoadingCommand();
        // beforeApply comes first so the queue is updated even when no view is attached. It drops
        // any earlier ShowLoadingCommand and appends this one.
        viewCommands.beforeApply(command);

        // With no view, afterApply is skipped. Under this strategy afterApply removes nothing, so
        // the stored command still replays once a view attaches.
        if (hasNotView()) {
            return;
        }

        for (EmailLoginView view : views) {
            view.showLoading();
        }

        viewCommands.afterApply(command);
    }

    public class ShowLoadingCommand extends ViewCommand<EmailLoginView> {
        ShowLoadingCommand() {
            super("showLoading", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(EmailLoginView mvpView) {
            mvpView.showLoading();
        }
    }

    @Override
    public void showProgress() {
        // ShowProgressCommand and ShowLoadingCommand are different classes, so neither replaces
        // the other. A replay calls both, in the order of the last call of each.
        ShowProgressCommand command = new ShowProgressCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (EmailLoginView view : views) {
            view.showProgress();
        }

        viewCommands.afterApply(command);
    }

    public class ShowProgressCommand extends ViewCommand<EmailLoginView> {
        ShowProgressCommand() {
            super("showProgress", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(EmailLoginView mvpView) {
            mvpView.showProgress();
        }
    }

    @Override
    public void showForm() {
        ShowFormCommand command = new ShowFormCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (EmailLoginView view : views) {
            view.showForm();
        }

        viewCommands.afterApply(command);
    }

    public class ShowFormCommand extends ViewCommand<EmailLoginView> {
        ShowFormCommand() {
            super("showForm", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(EmailLoginView mvpView) {
            mvpView.showForm();
        }
    }

    @Override
    public void showAuthenticationResult(AuthenticationModel result, String email) {
        // Result and email travel in one command, so a new call replaces both together. Replay
        // passes the last pair exactly as given, nulls included.
        ShowAuthenticationResultCommand command = new ShowAuthenticationResultCommand(result, email);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (EmailLoginView view : views) {
            view.showAuthenticationResult(result, email);
        }

        viewCommands.afterApply(command);
    }

    public class ShowAuthenticationResultCommand extends ViewCommand<EmailLoginView> {
        /**
         * Read only by apply, which hands it back to a reattached view together with email.
         */
        public final AuthenticationModel result;
        public final String email;

        ShowAuthenticationResultCommand(AuthenticationModel result, String email) {
            super("showAuthenticationResult", AddToEndSingleStrategy.class);
            this.result = result;
            this.email = email;
        }

        @Override
        public void apply(EmailLoginView mvpView) {
            mvpView.showAuthenticationResult(result, email);
        }
    }

    @Override
    public void showEmailSent() {
        ShowEmailSentCommand command = new ShowEmailSentCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (EmailLoginView view : views) {
            view.showEmailSent();
        }

        viewCommands.afterApply(command);
    }

    public class ShowEmailSentCommand extends ViewCommand<EmailLoginView> {
        ShowEmailSentCommand() {
            super("showEmailSent", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(EmailLoginView mvpView) {
            mvpView.showEmailSent();
        }
    }

    @Override
    public void showSignInForm() {
        ShowSignInFormCommand command = new ShowSignInFormCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (EmailLoginView view : views) {
            view.showSignInForm();
        }

        viewCommands.afterApply(command);
    }

    public class ShowSignInFormCommand extends ViewCommand<EmailLoginView> {
        ShowSignInFormCommand() {
            super("showSignInForm", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(EmailLoginView mvpView) {
            mvpView.showSignInForm();
        }
    }

    @Override
    public void showRegistration() {
        // Form-style commands are never removed once stored; they are only moved to the end by a
        // newer call of their own kind. For example, showSignInForm then showRegistration replays
        // the sign-in form first and ends on registration, and calling showSignInForm again
        // afterwards reverses that order.
        ShowRegistrationCommand command = new ShowRegistrationCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (EmailLoginView view : views) {
            view.showRegistration();
        }

        viewCommands.afterApply(command);
    }

    public class ShowRegistrationCommand extends ViewCommand<EmailLoginView> {
        ShowRegistrationCommand() {
            super("showRegistration", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(EmailLoginView mvpView) {
            mvpView.showRegistration();
        }
    }

    @Override
    public void clearFields() {
        ClearFieldsCommand command = new ClearFieldsCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (EmailLoginView view : views) {
            view.clearFields();
        }

        viewCommands.afterApply(command);
    }

    public class ClearFieldsCommand extends ViewCommand<EmailLoginView> {
        ClearFieldsCommand() {
            super("clearFields", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(EmailLoginView mvpView) {
            mvpView.clearFields();
        }
    }

    @Override
    public void finishLogin() {
        // If no view is attached, the early return skips afterApply, so the one-execution command
        // waits in the queue and runs on the next attach. After it has run once it is removed, so
        // later attaches do not finish again.
        FinishLoginCommand command = new FinishLoginCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (EmailLoginView view : views) {
            view.finishLogin();
        }

        viewCommands.afterApply(command);
    }

    public class FinishLoginCommand extends ViewCommand<EmailLoginView> {
        FinishLoginCommand() {
            // Unlike the other commands here, a second finishLogin made while detached does not
            // replace the first. Both stay queued and both run on attach.
            super("finishLogin", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(EmailLoginView mvpView) {
            mvpView.finishLogin();
        }
    }

    @Override
    public void showEmailAuthentication(EmailAuthentication emailAuthentication, String title) {
        // The latest call replaces an earlier ShowEmailAuthenticationCommand, and replay passes
        // its emailAuthentication and title unchanged.
        ShowEmailAuthenticationCommand command = new ShowEmailAuthenticationCommand(emailAuthentication, title);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (EmailLoginView view : views) {
            view.showEmailAuthentication(emailAuthentication, title);
        }

        viewCommands.afterApply(command);
    }

    public class ShowEmailAuthenticationCommand extends ViewCommand<EmailLoginView> {
        /**
         * Kept alongside title so a replay reproduces the exact pair from the last call.
         */
        public final EmailAuthentication emailAuthentication;
        public final String title;

        ShowEmailAuthenticationCommand(EmailAuthentication emailAuthentication, String title) {
            super("showEmailAuthentication", AddToEndSingleStrategy.class);
            this.emailAuthentication = emailAuthentication;
            this.title = title;
        }

        @Override
        public void apply(EmailLoginView mvpView) {
            mvpView.showEmailAuthentication(emailAuthentication, title);
        }
    }

    @Override
    public void showAuthCallback(AuthCallbackModel authCallbackModel) {
        // Kept as state rather than a one-off, so the last callback model is delivered again on
        // every attach. A view recreated after handling it receives it a second time.
        ShowAuthCallbackCommand command = new ShowAuthCallbackCommand(authCallbackModel);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (EmailLoginView view : views) {
            view.showAuthCallback(authCallbackModel);
        }

        viewCommands.afterApply(command);
    }

    public class ShowAuthCallbackCommand extends ViewCommand<EmailLoginView> {
        public final AuthCallbackModel authCallbackModel;

        ShowAuthCallbackCommand(AuthCallbackModel authCallbackModel) {
            super("showAuthCallback", AddToEndSingleStrategy.class);
            this.authCallbackModel = authCallbackModel;
        }

        @Override
        public void apply(EmailLoginView mvpView) {
            mvpView.showAuthCallback(authCallbackModel);
        }
    }

    @Override
    public void setButtonEnabled(boolean value) {
        // Only the latest value is replayed: setButtonEnabled(true) then setButtonEnabled(false)
        // leaves one command holding false.
        SetButtonEnabledCommand command = new SetButtonEnabledCommand(value);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (EmailLoginView view : views) {
            view.setButtonEnabled(value);
        }

        viewCommands.afterApply(command);
    }

    public class SetButtonEnabledCommand extends ViewCommand<EmailLoginView> {
        public final boolean value;

        SetButtonEnabledCommand(boolean value) {
            super("setButtonEnabled", AddToEndSingleStrategy.class);
            this.value = value;
        }

        @Override
        public void apply(EmailLoginView mvpView) {
            mvpView.setButtonEnabled(value);
        }
    }

    @Override
    public void showEmailError(String emailText) {
        // An email error stays queued after it is shown, and no method in this class removes it.
        // Each attach shows the last emailText again until showEmailError is called with a new
        // value, which replaces it.
        ShowEmailErrorCommand command = new ShowEmailErrorCommand(emailText);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (EmailLoginView view : views) {
            view.showEmailError(emailText);
        }

        viewCommands.afterApply(command);
    }

    public class ShowEmailErrorCommand extends ViewCommand<EmailLoginView> {
        public final String emailText;

        ShowEmailErrorCommand(String emailText) {
            super("showEmailError", AddToEndSingleStrategy.class);
            this.emailText = emailText;
        }

        @Override
        public void apply(EmailLoginView mvpView) {
            mvpView.showEmailError(emailText);
        }
    }

    @Override
    public void showCodeError(String codeText) {
        // Works like showEmailError: the last codeText is replayed on every attach until a later
        // call replaces it.
        ShowCodeErrorCommand command = new ShowCodeErrorCommand(codeText);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (EmailLoginView view : views) {
            view.showCodeError(codeText);
        }

        viewCommands.afterApply(command);
    }

    public class ShowCodeErrorCommand extends ViewCommand<EmailLoginView> {
        public final String codeText;

        ShowCodeErrorCommand(String codeText) {
            super("showCodeError", AddToEndSingleStrategy.class);
            this.codeText = codeText;
        }

        @Override
        public void apply(EmailLoginView mvpView) {
            mvpView.showCodeError(codeText);
        }
    }

    @Override
    public void showTitle(String code) {
        // Only the last argument survives in the queue, and replay passes it through as given.
        ShowTitleCommand command = new ShowTitleCommand(code);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (EmailLoginView view : views) {
            view.showTitle(code);
        }

        viewCommands.afterApply(command);
    }

    public class ShowTitleCommand extends ViewCommand<EmailLoginView> {
        public final String code;

        ShowTitleCommand(String code) {
            super("showTitle", AddToEndSingleStrategy.class);
            this.code = code;
        }

        @Override
        public void apply(EmailLoginView mvpView) {
            mvpView.showTitle(code);
        }
    }

    @Override
    public void showSubtitle(String terminalUserEmail) {
        // Replaces any earlier ShowSubtitleCommand, so after several calls a reattached view
        // receives only the most recent terminalUserEmail.
        ShowSubtitleCommand command = new ShowSubtitleCommand(terminalUserEmail);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (EmailLoginView view : views) {
            view.showSubtitle(terminalUserEmail);
        }

        viewCommands.afterApply(command);
    }

    public class ShowSubtitleCommand extends ViewCommand<EmailLoginView> {
        public final String terminalUserEmail;

        ShowSubtitleCommand(String terminalUserEmail) {
            super("showSubtitle", AddToEndSingleStrategy.class);
            this.terminalUserEmail = terminalUserEmail;
        }

        @Override
        public void apply(EmailLoginView mvpView) {
            mvpView.showSubtitle(terminalUserEmail);
        }
    }

    @Override
    public void navigateBack() {
        // One-execution, like finishLogin. It is queued while detached, runs once on attach, and
        // is then dropped, so recreating the view does not navigate back again.
        NavigateBackCommand command = new NavigateBackCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (EmailLoginView view : views) {
            view.navigateBack();
        }

        viewCommands.afterApply(command);
    }

    public class NavigateBackCommand extends ViewCommand<EmailLoginView> {
        NavigateBackCommand() {
            super("navigateBack", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(EmailLoginView mvpView) {
            mvpView.navigateBack();
        }
    }

    @Override
    public void showHint(String secondsLeft) {
        // ShowHintCommand and HideHintCommand are separate classes, so both can sit in the queue.
        // showHint("30") then hideHint gives [showHint, hideHint], and replay ends with the hint
        // hidden. A later showHint("29") moves to the end, so replay then ends showing 29.
        ShowHintCommand command = new ShowHintCommand(secondsLeft);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (EmailLoginView view : views) {
            view.showHint(secondsLeft);
        }

        viewCommands.afterApply(command);
    }

    public class ShowHintCommand extends ViewCommand<EmailLoginView> {
        public final String secondsLeft;

        ShowHintCommand(String secondsLeft) {
            super("showHint", AddToEndSingleStrategy.class);
            this.secondsLeft = secondsLeft;
        }

        @Override
        public void apply(EmailLoginView mvpView) {
            mvpView.showHint(secondsLeft);
        }
    }

    @Override
    public void hideHint() {
        // Does not remove the stored ShowHintCommand. Hiding holds after replay only because this
        // command sits later in the queue.
        HideHintCommand command = new HideHintCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (EmailLoginView view : views) {
            view.hideHint();
        }

        viewCommands.afterApply(command);
    }

    public class HideHintCommand extends ViewCommand<EmailLoginView> {
        HideHintCommand() {
            super("hideHint", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(EmailLoginView mvpView) {
            mvpView.hideHint();
        }
    }

    @Override
    public void showAttemptCount(Integer attemptCount) {
        // The argument is a boxed Integer, so a null is stored and replayed unchanged. The last
        // count wins: showAttemptCount(3) then showAttemptCount(2) replays only 2.
        ShowAttemptCountCommand command = new ShowAttemptCountCommand(attemptCount);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (EmailLoginView view : views) {
            view.showAttemptCount(attemptCount);
        }

        viewCommands.afterApply(command);
    }

    public class ShowAttemptCountCommand extends ViewCommand<EmailLoginView> {
        public final Integer attemptCount;

        ShowAttemptCountCommand(Integer attemptCount) {
            super("showAttemptCount", AddToEndSingleStrategy.class);
            this.attemptCount = attemptCount;
        }

        @Override
        public void apply(EmailLoginView mvpView) {
            mvpView.showAttemptCount(attemptCount);
        }
    }

    @Override
    public void showPasswordError(String passwordText) {
        // Follows the same rule as the other error commands: the last passwordText stays queued
        // and is shown again on each attach until it is replaced.
        ShowPasswordErrorCommand command = new ShowPasswordErrorCommand(passwordText);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (EmailLoginView view : views) {
            view.showPasswordError(passwordText);
        }

        viewCommands.afterApply(command);
    }

    public class ShowPasswordErrorCommand extends ViewCommand<EmailLoginView> {
        public final String passwordText;

        ShowPasswordErrorCommand(String passwordText) {
            super("showPasswordError", AddToEndSingleStrategy.class);
            this.passwordText = passwordText;
        }

        @Override
        public void apply(EmailLoginView mvpView) {
            mvpView.showPasswordError(passwordText);
        }
    }

    @Override
    public void showNetworkError() {
        // Takes no argument, so repeated calls collapse into one stored command. That command
        // replays on every attach, alongside whatever else is queued.
        ShowNetworkErrorCommand command = new ShowNetworkErrorCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (EmailLoginView view : views) {
            view.showNetworkError();
        }

        viewCommands.afterApply(command);
    }

    public class ShowNetworkErrorCommand extends ViewCommand<EmailLoginView> {
        ShowNetworkErrorCommand() {
            super("showNetworkError", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(EmailLoginView mvpView) {
            mvpView.showNetworkError();
        }
    }

    @Override
    public void setSaveEnabled(boolean saveEnable) {
        // Kept apart from SetButtonEnabledCommand, so the two flags replay independently, each
        // with its own last value.
        SetSaveEnabledCommand command = new SetSaveEnabledCommand(saveEnable);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (EmailLoginView view : views) {
            view.setSaveEnabled(saveEnable);
        }

        viewCommands.afterApply(command);
    }

    public class SetSaveEnabledCommand extends ViewCommand<EmailLoginView> {
        public final boolean saveEnable;

        SetSaveEnabledCommand(boolean saveEnable) {
            super("setSaveEnabled", AddToEndSingleStrategy.class);
            this.saveEnable = saveEnable;
        }

        @Override
        public void apply(EmailLoginView mvpView) {
            mvpView.setSaveEnabled(saveEnable);
        }
    }
}
