/*
 * Moxy view state for PlanFlowView that the presenter calls in place of the real views. Each
 * method builds a command and lets the queue record it under the command's strategy. If any views
 * are attached, it forwards the call to all of them and then reports the command as applied. When
 * a view attaches, the queued commands are replayed through their apply methods, so the screen
 * catches up on calls made while it was detached.
 */
package com.server.auditor.ssh.client.contracts;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class PlanFlowViewState extends MvpViewState<PlanFlowView> implements PlanFlowView {

    @Override
    public void initView() {
        InitViewCommand initViewCommand = new InitViewCommand();
        // beforeApply must run before the view check; otherwise a call made while detached would
        // be lost instead of replayed.
        this.viewCommands.beforeApply(initViewCommand);

        // No attached view: the command stays queued and afterApply is not called until it has
        // actually run.
        if (hasNotView()) {
            return;
        }

        for (PlanFlowView view : views) {
            view.initView();
        }

        // afterApply lets the strategy tidy the queue once the command has run; for AddToEndSingle
        // the command stays queued for later reattachment.
        this.viewCommands.afterApply(initViewCommand);
    }

    public class InitViewCommand extends ViewCommand<PlanFlowView> {
        InitViewCommand() {
            // AddToEndSingleStrategy replaces any earlier initView in the queue, so replay
            // initialises a view once, not once per call.
            super("initView", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(PlanFlowView mvpView) {
            // Replay path: the queue calls this for a view that attaches after the command was
            // recorded.
            mvpView.initView();
        }
    }

    @Override
    public void navigateToChoosePlanScreen() {
        NavigateToChoosePlanScreenCommand navigateToChoosePlanScreenCommand = new NavigateToChoosePlanScreenCommand();
        this.viewCommands.beforeApply(navigateToChoosePlanScreenCommand);

        if (hasNotView()) {
            return;
        }

        for (PlanFlowView view : views) {
            view.navigateToChoosePlanScreen();
        }

        this.viewCommands.afterApply(navigateToChoosePlanScreenCommand);
    }

    public class NavigateToChoosePlanScreenCommand extends ViewCommand<PlanFlowView> {
        NavigateToChoosePlanScreenCommand() {
            // One-shot strategy: if navigation ran while a view was attached, it is removed after
            // running and is not repeated after a configuration change.
            super("navigateToChoosePlanScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(PlanFlowView mvpView) {
            mvpView.navigateToChoosePlanScreen();
        }
    }

    @Override
    public void closeFlow() {
        CloseFlowCommand closeFlowCommand = new CloseFlowCommand();
        this.viewCommands.beforeApply(closeFlowCommand);

        if (hasNotView()) {
            return;
        }

        for (PlanFlowView view : views) {
            view.closeFlow();
        }

        this.viewCommands.afterApply(closeFlowCommand);
    }

    public class CloseFlowCommand extends ViewCommand<PlanFlowView> {
        CloseFlowCommand() {
            // Closing is also one-shot, so a recreated view is not closed again on reattach.
            super("closeFlow", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(PlanFlowView mvpView) {
            mvpView.closeFlow();
        }
    }

    @Override
    public void openSupportSitePage() {
        OpenSupportSitePageCommand openSupportSitePageCommand = new OpenSupportSitePageCommand();
        this.viewCommands.beforeApply(openSupportSitePageCommand);

        if (hasNotView()) {
            return;
        }

        for (PlanFlowView view : views) {
            view.openSupportSitePage();
        }

        this.viewCommands.afterApply(openSupportSitePageCommand);
    }

    public class OpenSupportSitePageCommand extends ViewCommand<PlanFlowView> {
        OpenSupportSitePageCommand() {
            // Opening the support page is one-shot, so the page is not reopened each time a view
            // reattaches.
            super("openSupportSitePage", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(PlanFlowView mvpView) {
            mvpView.openSupportSitePage();
        }
    }

}
