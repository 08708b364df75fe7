/*
 * Relays SecureFlowView calls from a presenter to attached views through Moxy's command queue.
 * Each method wraps its call in a command object and hands it to viewCommands. If any view is
 * attached, it then invokes the same method on each view and marks the command as applied. The
 * strategy given in each command constructor decides what the queue keeps. initView is kept for
 * later views; finishing and both navigations are delivered only once.
 */
package com.server.auditor.ssh.client.contracts;

import java.util.Iterator;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class SecureFlowViewState extends MvpViewState<SecureFlowView>
    implements SecureFlowView {

    @Override
    public void navigateToSecureVaultScreen() {
        NavigateToSecureVaultScreenCommand command =
            new NavigateToSecureVaultScreenCommand();
        // Queuing before the view check lets a call made while no view is attached be replayed
        // once a view attaches.
        viewCommands.beforeApply(command);

        // The early return skips afterApply, so a one-shot command stays pending and is not
        // dropped.
        if (hasNotView()) {
            return;
        }

        Iterator<SecureFlowView> iterator = views.iterator();
        while (iterator.hasNext()) {
            SecureFlowView currentView = iterator.next();
            currentView.navigateToSecureVaultScreen();
        }

        // For one-shot commands this removes the command after delivery; for initView it leaves
        // the command queued.
        viewCommands.afterApply(command);
    }

    @Override
    public void initView() {
        InitViewCommand command = new InitViewCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        Iterator<SecureFlowView> iterator = views.iterator();
        while (iterator.hasNext()) {
            SecureFlowView currentView = iterator.next();
            currentView.initView();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void finishFlow() {
        FinishFlowCommand command = new FinishFlowCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        Iterator<SecureFlowView> iterator = views.iterator();
        while (iterator.hasNext()) {
            SecureFlowView currentView = iterator.next();
            currentView.finishFlow();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void navigateToSecureSyncSetupScreen() {
        NavigateToSecureSyncSetupScreenCommand command =
            new NavigateToSecureSyncSetupScreenCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        Iterator<SecureFlowView> iterator = views.iterator();
        while (iterator.hasNext()) {
            SecureFlowView currentView = iterator.next();
            currentView.navigateToSecureSyncSetupScreen();
        }

        viewCommands.afterApply(command);
    }

    /**
     * AddToEndSingleStrategy keeps only the newest initView and never removes it, so every view
     * that attaches later runs it again.
     */
    public class InitViewCommand extends ViewCommand<SecureFlowView> {
        InitViewCommand() {
            super("initView", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(SecureFlowView mvpView) {
            mvpView.initView();
        }
    }

    /**
     * Delivered once and then dropped, so a recreated view does not finish the flow a second time.
     */
    public class FinishFlowCommand extends ViewCommand<SecureFlowView> {
        FinishFlowCommand() {
            super("finishFlow", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(SecureFlowView mvpView) {
            mvpView.finishFlow();
        }
    }

    public class NavigateToSecureVaultScreenCommand extends ViewCommand<SecureFlowView> {
        NavigateToSecureVaultScreenCommand() {
            super("navigateToSecureVaultScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(SecureFlowView mvpView) {
            mvpView.navigateToSecureVaultScreen();
        }
    }

    public class NavigateToSecureSyncSetupScreenCommand extends ViewCommand<SecureFlowView> {
        NavigateToSecureSyncSetupScreenCommand() {
            super("navigateToSecureSyncSetupScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(SecureFlowView mvpView) {
            mvpView.navigateToSecureSyncSetupScreen();
        }
    }
}
