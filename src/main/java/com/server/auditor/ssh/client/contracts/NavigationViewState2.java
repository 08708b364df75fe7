/*
 * Moxy view state that sits between a presenter and any attached NavigationView instances. Each
 * method wraps its call in a ViewCommand and records it in the command queue before delivering it,
 * so a view that attaches later can have pending commands replayed. The chosen strategy decides
 * what stays queued: initView is kept for replay, while retryLastRequest and navigateBack run once
 * and are dropped.
 */
package com.server.auditor.ssh.client.contracts;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class NavigationViewState2 extends MvpViewState<NavigationView> implements NavigationView {
    @Override
    public void retryLastRequest() {
        RetryLastRequestCommand retryLastRequestCommand = new RetryLastRequestCommand();
        // Recording the command before the view check keeps it queued when no view is attached, so
        // it is delivered on the next attach.
        viewCommands.beforeApply(retryLastRequestCommand);
        if (hasNotView()) {
            return;
        }
        for (NavigationView view : views) {
            view.retryLastRequest();
        }
        // Lets the one-execution strategy remove the command, so a re-attached view does not retry
        // or navigate back a second time.
        viewCommands.afterApply(retryLastRequestCommand);
    }

    @Override
    public void initView() {
        InitViewCommand initViewCommand = new InitViewCommand();
        viewCommands.beforeApply(initViewCommand);
        if (hasNotView()) {
            return;
        }
        for (NavigationView view : views) {
            view.initView();
        }
        viewCommands.afterApply(initViewCommand);
    }

    @Override
    public void navigateBack() {
        NavigateBackCommand navigateBackCommand = new NavigateBackCommand();
        viewCommands.beforeApply(navigateBackCommand);
        if (hasNotView()) {
            return;
        }
        for (NavigationView view : views) {
            view.navigateBack();
        }
        viewCommands.afterApply(navigateBackCommand);
    }

    /**
     * Under AddToEndSingleStrategy only the latest initView is kept, and it is replayed to every
     * newly attached view.
     */
    public class InitViewCommand extends ViewCommand<NavigationView> {
        InitViewCommand() {
            super("initView", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(NavigationView view) {
            view.initView();
        }
    }

    public class RetryLastRequestCommand extends ViewCommand<NavigationView> {
        RetryLastRequestCommand() {
            // OneExecutionStateStrategy keeps this command only until it has been applied once.
            super("retryLastRequest", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(NavigationView view) {
            view.retryLastRequest();
        }
    }

    public class NavigateBackCommand extends ViewCommand<NavigationView> {
        NavigateBackCommand() {
            super("navigateBack", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(NavigationView view) {
            view.navigateBack();
        }
    }
}
