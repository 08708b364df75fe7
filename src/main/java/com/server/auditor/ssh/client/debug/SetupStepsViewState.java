/*
 * Moxy view state for the setup-steps screen: the presenter calls it as if it were the view, and
 * each call becomes a ViewCommand that is recorded in viewCommands and, when views are attached,
 * forwarded to every one of them. Each public method keeps the same order: build the command, call
 * beforeApply so its strategy can queue it, return early if no view is attached, otherwise invoke
 * the method on each view in views and then call afterApply. Nine of the ten commands use
 * OneExecutionStateStrategy; initViews alone uses AddToEndSingleStrategy.
 */
package com.server.auditor.ssh.client.debug;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class SetupStepsViewState extends MvpViewState<SetupStepsView> implements SetupStepsView {
    /**
     * Wraps addFingerprintStep as a queued command; the tag string and strategy class passed to
     * super tell Moxy how to hold it in the queue.
     */
    public class AddFingerprintStepCommand extends ViewCommand<SetupStepsView> {
        AddFingerprintStepCommand() {
            super("addFingerprintStep", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(SetupStepsView setupStepsView) {
            setupStepsView.addFingerprintStep();
        }
    }

    public class AddIdentityStepCommand extends ViewCommand<SetupStepsView> {
        AddIdentityStepCommand() {
            super("addIdentityStep", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(SetupStepsView setupStepsView) {
            setupStepsView.addIdentityStep();
        }
    }

    public class AddInteractiveStepCommand extends ViewCommand<SetupStepsView> {
        AddInteractiveStepCommand() {
            super("addInteractiveStep", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(SetupStepsView setupStepsView) {
            setupStepsView.addInteractiveStep();
        }
    }

    public class AddKeyStepCommand extends ViewCommand<SetupStepsView> {
        AddKeyStepCommand() {
            super("addKeyStep", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(SetupStepsView setupStepsView) {
            setupStepsView.addKeyStep();
        }
    }

    public class AddPasswordStepCommand extends ViewCommand<SetupStepsView> {
        AddPasswordStepCommand() {
            super("addPasswordStep", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(SetupStepsView setupStepsView) {
            setupStepsView.addPasswordStep();
        }
    }

    public class HideProgressCommand extends ViewCommand<SetupStepsView> {
        HideProgressCommand() {
            super("hideProgress", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(SetupStepsView setupStepsView) {
            setupStepsView.hideProgress();
        }
    }

    public class InitViewsCommand extends ViewCommand<SetupStepsView> {
        InitViewsCommand() {
            // AddToEndSingleStrategy keeps one initViews command in the state after it runs and
            // replaces any earlier one, so a view that is recreated and reattached receives
            // initViews again; the other commands are dropped once delivered.
            super("initViews", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(SetupStepsView setupStepsView) {
            setupStepsView.initViews();
        }
    }

    public class MarkFailedCommand extends ViewCommand<SetupStepsView> {
        MarkFailedCommand() {
            super("markFailed", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(SetupStepsView setupStepsView) {
            setupStepsView.markFailed();
        }
    }

    public class MarkSuccessCommand extends ViewCommand<SetupStepsView> {
        MarkSuccessCommand() {
            super("markSuccess", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(SetupStepsView setupStepsView) {
            setupStepsView.markSuccess();
        }
    }

    public class ShowProgressCommand extends ViewCommand<SetupStepsView> {
        ShowProgressCommand() {
            super("showProgress", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(SetupStepsView setupStepsView) {
            setupStepsView.showProgress();
        }
    }

    @Override
    public void addFingerprintStep() {
        AddFingerprintStepCommand addFingerprintStepCommand = new AddFingerprintStepCommand();
        // beforeApply comes first so the command reaches the queue even when no view is attached;
        // moving it below the check would lose steps requested while the screen is detached.
        this.viewCommands.beforeApply(addFingerprintStepCommand);
        if (hasNotView()) {
            // Returning here skips afterApply, so the one-shot command stays pending:
            // addFingerprintStep called before any view attaches is delivered once, through apply,
            // when a view attaches.
            return;
        }
        // Each attached view gets the call directly; with two views attached, both add the step.
        for (SetupStepsView addFingerprintStep : this.views) {
            addFingerprintStep.addFingerprintStep();
        }
        // For a one-execution command, afterApply takes it back out of the queue because every
        // attached view has already run it, so the next attach does not replay it.
        this.viewCommands.afterApply(addFingerprintStepCommand);
    }

    @Override
    public void addIdentityStep() {
        AddIdentityStepCommand addIdentityStepCommand = new AddIdentityStepCommand();
        this.viewCommands.beforeApply(addIdentityStepCommand);
        if (hasNotView()) {
            return;
        }
        for (SetupStepsView addIdentityStep : this.views) {
            addIdentityStep.addIdentityStep();
        }
        this.viewCommands.afterApply(addIdentityStepCommand);
    }

    @Override
    public void addInteractiveStep() {
        AddInteractiveStepCommand addInteractiveStepCommand = new AddInteractiveStepCommand();
        // Same order of steps as addFingerprintStep; with OneExecutionStateStrategy, a screen
        // recreated after this step was shown does not add it a second time.
        this.viewCommands.beforeApply(addInteractiveStepCommand);
        if (hasNotView()) {
            return;
        }
        for (SetupStepsView addInteractiveStep : this.views) {
            addInteractiveStep.addInteractiveStep();
        }
        this.viewCommands.afterApply(addInteractiveStepCommand);
    }

    @Override
    public void addKeyStep() {
        AddKeyStepCommand addKeyStepCommand = new AddKeyStepCommand();
        this.viewCommands.beforeApply(addKeyStepCommand);
        if (hasNotView()) {
            return;
        }
        for (SetupStepsView addKeyStep : this.views) {
            addKeyStep.addKeyStep();
        }
        this.viewCommands.afterApply(addKeyStepCommand);
    }

    @Override
    public void addPasswordStep() {
        AddPasswordStepCommand addPasswordStepCommand = new AddPasswordStepCommand();
        this.viewCommands.beforeApply(addPasswordStepCommand);
        if (hasNotView()) {
            return;
        }
        for (SetupStepsView addPasswordStep : this.views) {
            addPasswordStep.addPasswordStep();
        }
        this.viewCommands.afterApply(addPasswordStepCommand);
    }

    @Override
    public void hideProgress() {
        HideProgressCommand hideProgressCommand = new HideProgressCommand();
        this.viewCommands.beforeApply(hideProgressCommand);
        if (hasNotView()) {
            return;
        }
        for (SetupStepsView hideProgress : this.views) {
            hideProgress.hideProgress();
        }
        this.viewCommands.afterApply(hideProgressCommand);
    }

    @Override
    public void initViews() {
        InitViewsCommand initViewsCommand = new InitViewsCommand();
        // Here the command is queued with AddToEndSingleStrategy, so afterApply below leaves it in
        // the state instead of removing it.
        this.viewCommands.beforeApply(initViewsCommand);
        if (hasNotView()) {
            return;
        }
        for (SetupStepsView initViews : this.views) {
            initViews.initViews();
        }
        // Unlike the one-shot commands, the stored initViews survives this call and is applied
        // again to any view that attaches later.
        this.viewCommands.afterApply(initViewsCommand);
    }

    @Override
    public void markFailed() {
        MarkFailedCommand markFailedCommand = new MarkFailedCommand();
        // markFailed and markSuccess are one-shot commands: a result that arrives while no view is
        // attached waits in the queue and is shown once on the next attach.
        this.viewCommands.beforeApply(markFailedCommand);
        if (hasNotView()) {
            return;
        }
        for (SetupStepsView markFailed : this.views) {
            markFailed.markFailed();
        }
        this.viewCommands.afterApply(markFailedCommand);
    }

    @Override
    public void markSuccess() {
        MarkSuccessCommand markSuccessCommand = new MarkSuccessCommand();
        this.viewCommands.beforeApply(markSuccessCommand);
        if (hasNotView()) {
            return;
        }
        for (SetupStepsView markSuccess : this.views) {
            markSuccess.markSuccess();
        }
        this.viewCommands.afterApply(markSuccessCommand);
    }

    @Override
    public void showProgress() {
        ShowProgressCommand showProgressCommand = new ShowProgressCommand();
        // showProgress and hideProgress are queued separately and each runs once, so a view
        // attaching after both calls receives them in call order and ends with progress hidden.
        this.viewCommands.beforeApply(showProgressCommand);
        if (hasNotView()) {
            return;
        }
        for (SetupStepsView showProgress : this.views) {
            showProgress.showProgress();
        }
        this.viewCommands.afterApply(showProgressCommand);
    }
}
