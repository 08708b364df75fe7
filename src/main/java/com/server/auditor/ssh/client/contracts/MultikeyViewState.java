/*
 * Records MultikeyView calls for Moxy. Each public method wraps its call in a command and passes
 * it to the command queue, which applies the command's strategy. It then calls every attached view
 * and marks the command applied. This lets views that attach later receive the queued commands.
 */
package com.server.auditor.ssh.client.contracts;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class MultikeyViewState extends MvpViewState<MultikeyView> implements MultikeyView {

    public class ShowMoreAboutMultikeyCommand extends ViewCommand<MultikeyView> {
        ShowMoreAboutMultikeyCommand() {
            // OneExecutionStateStrategy keeps this command only until it has been applied once, so
            // it is not shown again to a view that reattaches.
            super("showMoreAboutMultikey", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(MultikeyView mvpView) {
            mvpView.showMoreAboutMultikey();
        }
    }

    @Override
    public void showMoreAboutMultikey() {
        ShowMoreAboutMultikeyCommand showMoreAboutMultikeyCommand = new ShowMoreAboutMultikeyCommand();
        viewCommands.beforeApply(showMoreAboutMultikeyCommand);

        // When no view is attached, the method returns before afterApply, leaving the command
        // queued for the next view.
        if (hasNotView()) {
            return;
        }

        for (MultikeyView view : views) {
            view.showMoreAboutMultikey();
        }

        viewCommands.afterApply(showMoreAboutMultikeyCommand);
    }

    public class InitViewCommand extends ViewCommand<MultikeyView> {
        InitViewCommand() {
            // AddToEndSingleStrategy replaces any earlier initView in the queue, so reattaching
            // views get one init call.
            super("initView", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(MultikeyView mvpView) {
            mvpView.initView();
        }
    }

    @Override
    public void initView() {
        InitViewCommand initViewCommand = new InitViewCommand();
        viewCommands.beforeApply(initViewCommand);

        if (hasNotView()) {
            return;
        }

        for (MultikeyView view : views) {
            view.initView();
        }

        viewCommands.afterApply(initViewCommand);
    }

    public class NavigateUpCommand extends ViewCommand<MultikeyView> {
        NavigateUpCommand() {
            // Navigation runs at most once. Replaying it on reattach would navigate up again.
            super("navigateUp", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(MultikeyView mvpView) {
            mvpView.navigateUp();
        }
    }

    @Override
    public void navigateUp() {
        NavigateUpCommand navigateUpCommand = new NavigateUpCommand();
        viewCommands.beforeApply(navigateUpCommand);

        // The early return keeps navigateUp queued until a view is present.
        if (hasNotView()) {
            return;
        }

        for (MultikeyView view : views) {
            view.navigateUp();
        }

        viewCommands.afterApply(navigateUpCommand);
    }
}
