/*
 * Records each PinCodeView call a presenter makes as a Moxy command and forwards it to every
 * attached view, so that a view attaching later, or attaching again after being recreated, has the
 * stored calls replayed. Each public method builds its command, lets viewCommands update the queue
 * through beforeApply, calls the live views, and then calls afterApply. All five commands use
 * AddToEndSingleStrategy, so the queue keeps only the latest call of each command class, at its
 * end; replay order therefore follows the last call of each kind, not the first.
 */
package com.server.auditor.ssh.client.contracts;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * Moxy view state of the free-trial congratulation screen (a PinCodeView): each call is recorded as a command and replayed to views that attach later.
 */
public class FreeTrialCongratulationViewState extends MvpViewState<PinCodeView> implements PinCodeView {

    @Override
    public void showCodeSent() {
        ShowCodeSentCommand command = new ShowCodeSentCommand();
        viewCommands.beforeApply(command);

        // With no view attached, the method returns before afterApply. Under this strategy
        // afterApply removes nothing, so the command stored by beforeApply still replays once a
        // view attaches.
        if (hasNotView()) {
            return;
        }

        for (PinCodeView view : views) {
            view.showCodeSent();
        }

        viewCommands.afterApply(command);
    }

    public class ShowCodeSentCommand extends ViewCommand<PinCodeView> {
        ShowCodeSentCommand() {
            super("showCodeSent", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(PinCodeView mvpView) {
            mvpView.showCodeSent();
        }
    }

    @Override
    public void showPinPrompt() {
        ShowPinPromptCommand command = new ShowPinPromptCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (PinCodeView view : views) {
            view.showPinPrompt();
        }

        viewCommands.afterApply(command);
    }

    public class ShowPinPromptCommand extends ViewCommand<PinCodeView> {
        ShowPinPromptCommand() {
            super("showPinPrompt", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(PinCodeView mvpView) {
            mvpView.showPinPrompt();
        }
    }

    @Override
    public void showAccessDenied() {
        ShowAccessDeniedCommand command = new ShowAccessDeniedCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (PinCodeView view : views) {
            view.showAccessDenied();
        }

        viewCommands.afterApply(command);
    }

    public class ShowAccessDeniedCommand extends ViewCommand<PinCodeView> {
        ShowAccessDeniedCommand() {
            super("showAccessDenied", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(PinCodeView mvpView) {
            mvpView.showAccessDenied();
        }
    }

    @Override
    public void hidePrompt() {
        // ShowPinPromptCommand and HidePromptCommand are different classes, so both can stay
        // queued. After showPinPrompt, hidePrompt, showPinPrompt the queue is [hidePrompt,
        // showPinPrompt], and replay leaves the prompt shown.
        HidePromptCommand command = new HidePromptCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (PinCodeView view : views) {
            view.hidePrompt();
        }

        viewCommands.afterApply(command);
    }

    public class HidePromptCommand extends ViewCommand<PinCodeView> {
        HidePromptCommand() {
            super("hidePrompt", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(PinCodeView mvpView) {
            mvpView.hidePrompt();
        }
    }

    @Override
    public void setAttempts(Integer number) {
        SetAttemptsCommand command = new SetAttemptsCommand(number);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (PinCodeView view : views) {
            view.setAttempts(number);
        }

        viewCommands.afterApply(command);
    }

    public class SetAttemptsCommand extends ViewCommand<PinCodeView> {
        /**
         * Boxed, so a null argument is stored and replayed unchanged. Only the last value
         * survives: setAttempts(3) then setAttempts(2) while detached replays just 2.
         */
        public final Integer number;

        SetAttemptsCommand(Integer number) {
            super("setAttempts", AddToEndSingleStrategy.class);
            this.number = number;
        }

        @Override
        public void apply(PinCodeView mvpView) {
            mvpView.setAttempts(number);
        }
    }
}
