/*
 * Relays AuthView calls from a presenter to every attached view and records them in Moxy's command
 * queue, so a view that attaches later is replayed the queued commands. Every method follows the
 * same steps: build the command, let its strategy queue it, call each view, then let the strategy
 * settle the queue.
 */
package com.server.auditor.ssh.client.contracts;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * Moxy view state of AuthView: each call is recorded as a command and replayed to views that attach later.
 */
public class AuthViewState extends MvpViewState<AuthView> implements AuthView {

    @Override
    public void showError(String errorMsg) {
        ShowErrorCommand command = new ShowErrorCommand(errorMsg);
        // beforeApply runs first, so the command is queued even when no view is attached.
        viewCommands.beforeApply(command);

        // With no view, afterApply is skipped and the command waits in the queue for the next
        // view.
        if (hasNotView()) {
            return;
        }

        for (AuthView view : views) {
            view.showError(errorMsg);
        }

        // For a one-execution command, afterApply takes it off the queue once delivered, so it is
        // not replayed.
        viewCommands.afterApply(command);
    }

    public class ShowErrorCommand extends ViewCommand<AuthView> {
        public final String errorMsg;

        ShowErrorCommand(String errorMsg) {
            // One-execution: an error raised while no view is attached is delivered once to the
            // next view and then dropped, so it never shows twice.
            super("showError", OneExecutionStateStrategy.class);
            this.errorMsg = errorMsg;
        }

        @Override
        public void apply(AuthView mvpView) {
            mvpView.showError(errorMsg);
        }
    }

    @Override
    public void showConnecting() {
        ShowConnectingCommand command = new ShowConnectingCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (AuthView view : views) {
            view.showConnecting();
        }

        viewCommands.afterApply(command);
    }

    public class ShowConnectingCommand extends ViewCommand<AuthView> {
        ShowConnectingCommand() {
            // Add-to-end-single: a newer showConnecting replaces the queued one. hideConnecting is
            // a separate command, so the queue keeps both in call order, and replay ends in
            // whichever was called last.
            super("showConnecting", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(AuthView mvpView) {
            mvpView.showConnecting();
        }
    }

    @Override
    public void hideConnecting() {
        HideConnectingCommand command = new HideConnectingCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (AuthView view : views) {
            view.hideConnecting();
        }

        viewCommands.afterApply(command);
    }

    public class HideConnectingCommand extends ViewCommand<AuthView> {
        HideConnectingCommand() {
            super("hideConnecting", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(AuthView mvpView) {
            mvpView.hideConnecting();
        }
    }

    @Override
    public void showLoginForm() {
        ShowLoginFormCommand command = new ShowLoginFormCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (AuthView view : views) {
            view.showLoginForm();
        }

        viewCommands.afterApply(command);
    }

    public class ShowLoginFormCommand extends ViewCommand<AuthView> {
        ShowLoginFormCommand() {
            // Same strategy: only the latest showLoginForm stays queued, so replay shows the form
            // once.
            super("showLoginForm", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(AuthView mvpView) {
            mvpView.showLoginForm();
        }
    }

    @Override
    public void clearFields() {
        ClearFieldsCommand command = new ClearFieldsCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (AuthView view : views) {
            view.clearFields();
        }

        viewCommands.afterApply(command);
    }

    public class ClearFieldsCommand extends ViewCommand<AuthView> {
        ClearFieldsCommand() {
            // clearFields stays queued after delivery, so a view attaching later gets its fields
            // cleared again on replay.
            super("clearFields", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(AuthView mvpView) {
            mvpView.clearFields();
        }
    }

    @Override
    public void openKeyboard() {
        OpenKeyboardCommand command = new OpenKeyboardCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (AuthView view : views) {
            view.openKeyboard();
        }

        viewCommands.afterApply(command);
    }

    public class OpenKeyboardCommand extends ViewCommand<AuthView> {
        OpenKeyboardCommand() {
            // One-execution, so the keyboard opens once and not again when a view is restored.
            super("openKeyboard", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(AuthView mvpView) {
            mvpView.openKeyboard();
        }
    }
}
