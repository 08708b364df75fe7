/*
 * Moxy view state for ProFlowView that the presenter calls in place of the real views. Every
 * method follows the same three steps: record a command in the queue, forward the call to each
 * attached view, then mark the command as applied. If no view is attached, only the first step
 * runs, and the queued command is delivered through apply when a view attaches. initView is kept
 * for replay, while each navigation command is meant to run only once.
 */
package com.server.auditor.ssh.client.contracts;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class ProFlowViewState extends MvpViewState<ProFlowView> implements ProFlowView {

    @Override
    public void initView() {
        InitViewCommand initViewCommand = new InitViewCommand();
        // The command is recorded before the view check, so a call made while detached is not
        // dropped.
        this.viewCommands.beforeApply(initViewCommand);

        // Without a view the method returns early and the command waits in the queue for the next
        // attached view.
        if (hasNotView()) {
            return;
        }

        // Every attached view receives the same call, not just one.
        for (ProFlowView view : views) {
            view.initView();
        }

        // afterApply is only reached once the command has run on at least one view, which lets its
        // strategy update the queue.
        this.viewCommands.afterApply(initViewCommand);
    }

    public class InitViewCommand extends ViewCommand<ProFlowView> {
        InitViewCommand() {
            // AddToEndSingleStrategy keeps a single initView at the end of the queue, so each
            // newly attached view is initialised once on replay.
            super("initView", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(ProFlowView mvpView) {
            // Used on replay when a view attaches after the command was queued.
            mvpView.initView();
        }
    }

    @Override
    public void navigateBack() {
        NavigateBackCommand navigateBackCommand = new NavigateBackCommand();
        this.viewCommands.beforeApply(navigateBackCommand);

        // Back navigation issued while detached is held and performed once a view attaches.
        if (hasNotView()) {
            return;
        }

        for (ProFlowView view : views) {
            view.navigateBack();
        }

        this.viewCommands.afterApply(navigateBackCommand);
    }

    public class NavigateBackCommand extends ViewCommand<ProFlowView> {
        NavigateBackCommand() {
            // One-shot: after going back once, the command leaves the queue, so a recreated view
            // does not go back again.
            super("navigateBack", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ProFlowView mvpView) {
            mvpView.navigateBack();
        }
    }

    @Override
    public void closeFlow() {
        CloseFlowCommand closeFlowCommand = new CloseFlowCommand();
        this.viewCommands.beforeApply(closeFlowCommand);

        if (hasNotView()) {
            return;
        }

        for (ProFlowView view : views) {
            view.closeFlow();
        }

        this.viewCommands.afterApply(closeFlowCommand);
    }

    public class CloseFlowCommand extends ViewCommand<ProFlowView> {
        CloseFlowCommand() {
            // One-shot, so a view attached after the flow was closed does not close again.
            super("closeFlow", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ProFlowView mvpView) {
            mvpView.closeFlow();
        }
    }

    @Override
    public void navigateToProSuccessfullyDeactivatedScreen() {
        NavigateToProSuccessfullyDeactivatedScreenCommand navigateToProSuccessfullyDeactivatedScreenCommand = new NavigateToProSuccessfullyDeactivatedScreenCommand();
        this.viewCommands.beforeApply(navigateToProSuccessfullyDeactivatedScreenCommand);

        if (hasNotView()) {
            return;
        }

        for (ProFlowView view : views) {
            view.navigateToProSuccessfullyDeactivatedScreen();
        }

        this.viewCommands.afterApply(navigateToProSuccessfullyDeactivatedScreenCommand);
    }

    public class NavigateToProSuccessfullyDeactivatedScreenCommand extends ViewCommand<ProFlowView> {
        NavigateToProSuccessfullyDeactivatedScreenCommand() {
            // One-shot, so returning to the flow does not push the deactivated screen a second
            // time.
            super("navigateToProSuccessfullyDeactivatedScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ProFlowView mvpView) {
            mvpView.navigateToProSuccessfullyDeactivatedScreen();
        }
    }

    @Override
    public void navigateToRequestExtensionScreen() {
        NavigateToRequestExtensionScreenCommand navigateToRequestExtensionScreenCommand = new NavigateToRequestExtensionScreenCommand();
        this.viewCommands.beforeApply(navigateToRequestExtensionScreenCommand);

        // As with the other commands, a detached state leaves this navigation queued rather than
        // lost.
        if (hasNotView()) {
            return;
        }

        for (ProFlowView view : views) {
            view.navigateToRequestExtensionScreen();
        }

        this.viewCommands.afterApply(navigateToRequestExtensionScreenCommand);
    }

    public class NavigateToRequestExtensionScreenCommand extends ViewCommand<ProFlowView> {
        NavigateToRequestExtensionScreenCommand() {
            // One-shot, so the extension-request screen opens once per call even if views
            // reattach.
            super("navigateToRequestExtensionScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ProFlowView mvpView) {
            mvpView.navigateToRequestExtensionScreen();
        }
    }
}
