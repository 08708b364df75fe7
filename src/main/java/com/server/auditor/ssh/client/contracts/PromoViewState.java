/*
 * Moxy view-state proxy for SecureFlowStepView: each interface call wraps itself in a ViewCommand,
 * records it with beforeApply, forwards it to every attached view, then calls afterApply. The
 * command is recorded before the hasNotView check, so a call made while no view is attached is
 * still kept and replayed when a view attaches. The two loading calls share one tag, so the queue
 * holds only the most recent loading state, while initView keeps a single entry of its own.
 */
package com.server.auditor.ssh.client.contracts;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.AddToEndSingleTagStrategy;

public class PromoViewState extends MvpViewState<SecureFlowStepView> implements SecureFlowStepView {

    @Override
    public void showLoading() {
        StartProgressAnimationCommand startProgressAnimationCommand = new StartProgressAnimationCommand();
        // Recorded before the view check so the command is queued even with no view attached; the
        // tag strategy drops any earlier loading entry at this point.
        viewCommands.beforeApply(startProgressAnimationCommand);

        // With no attached views the call ends here, leaving only the recorded command to be
        // replayed on attach.
        if (hasNotView()) {
            return;
        }

        for (SecureFlowStepView view : views) {
            view.showLoading();
        }

        // For the AddToEndSingleTag strategy this leaves the entry in place, so a view that
        // attaches later still receives the latest loading state.
        viewCommands.afterApply(startProgressAnimationCommand);
    }

    /**
     * This is recorded under the tag "startProgressAnimation", the same tag as showLoading, so it
     * replaces the queued showLoading command.
     */
    @Override
    public void hideLoading() {
        NavigateToDesktopPromoScreenCommand navigateToDesktopPromoScreenCommand = new NavigateToDesktopPromoScreenCommand();
        viewCommands.beforeApply(navigateToDesktopPromoScreenCommand);

        if (hasNotView()) {
            return;
        }

        for (SecureFlowStepView view : views) {
            view.hideLoading();
        }

        viewCommands.afterApply(navigateToDesktopPromoScreenCommand);
    }

    @Override
    public void initView() {
        // The initView entry stays in the queue, so each view that attaches, including a recreated
        // one, is initialized again.
        InitViewCommand actionSetupPinCodeViewCommand = new InitViewCommand();
        viewCommands.beforeApply(actionSetupPinCodeViewCommand);

        if (hasNotView()) {
            return;
        }

        for (SecureFlowStepView view : views) {
            view.initView();
        }

        viewCommands.afterApply(actionSetupPinCodeViewCommand);
    }


    /**
     * AddToEndSingle keeps at most one command of this class, moving a repeated call to the end of
     * the queue.
     */
    public class InitViewCommand extends ViewCommand<SecureFlowStepView> {
        InitViewCommand() {
            super("initView", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(SecureFlowStepView viewInstance) {
            viewInstance.initView();
        }
    }

    /**
     * AddToEndSingleTag under tag "startProgressAnimation" keeps one showLoading or hideLoading
     * entry, which is replayed to views that attach later.
     */
    public class StartProgressAnimationCommand extends ViewCommand<SecureFlowStepView> {
        StartProgressAnimationCommand() {
            super("startProgressAnimation", AddToEndSingleTagStrategy.class);
        }

        @Override
        public void apply(SecureFlowStepView viewInstance) {
            viewInstance.showLoading();
        }
    }

    /**
     * AddToEndSingleTag under tag "startProgressAnimation": hideLoading replaces a queued
     * showLoading and is replayed to views that attach later.
     */
    public class NavigateToDesktopPromoScreenCommand extends ViewCommand<SecureFlowStepView> {
        NavigateToDesktopPromoScreenCommand() {
            super("startProgressAnimation", AddToEndSingleTagStrategy.class);
        }

        @Override
        public void apply(SecureFlowStepView viewInstance) {
            viewInstance.hideLoading();
        }
    }
}
