/*
 * Moxy view-state proxy for RetryableErrorView: each call builds a ViewCommand, records it with
 * beforeApply, forwards it to all attached views, then calls afterApply. initView is kept once and
 * replayed on every attach, while retry and back navigation are one-shot commands, delivered once,
 * either now or to the next view that attaches, and then dropped from the queue.
 */
package com.server.auditor.ssh.client.contracts;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class RetryableErrorViewState extends MvpViewState<RetryableErrorView> implements RetryableErrorView {

    @Override
    public void retryLastRequest() {
        RetryLastRequestCommand retryLastRequestCommand = new RetryLastRequestCommand();
        // If no view is attached, the command stays queued and runs on the next attach; otherwise
        // afterApply below removes it.
        viewCommands.beforeApply(retryLastRequestCommand);

        if (hasNotView())
            return;

        for (RetryableErrorView view : views) {
            view.retryLastRequest();
        }

        // With OneExecutionStateStrategy this removes the command, so a view attaching later does
        // not retry the request again.
        viewCommands.afterApply(retryLastRequestCommand);
    }

    @Override
    public void initView() {
        InitViewCommand initNoteScreenCommand = new InitViewCommand();
        viewCommands.beforeApply(initNoteScreenCommand);

        if (hasNotView())
            return;

        for (RetryableErrorView view : views) {
            view.initView();
        }

        viewCommands.afterApply(initNoteScreenCommand);
    }

    @Override
    public void navigateBack() {
        NavigateBackCommand navigateBackCommand = new NavigateBackCommand();
        viewCommands.beforeApply(navigateBackCommand);

        if (hasNotView())
            return;

        for (RetryableErrorView view : views) {
            view.navigateBack();
        }

        // Removing the command here stops a reattached view from navigating back a second time.
        viewCommands.afterApply(navigateBackCommand);
    }

    public class InitViewCommand extends ViewCommand<RetryableErrorView> {
        InitViewCommand() {
            super("initView", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(RetryableErrorView viewInstance) {
            viewInstance.initView();
        }
    }

    public class RetryLastRequestCommand extends ViewCommand<RetryableErrorView> {

        RetryLastRequestCommand() {
            super("retryLastRequest", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(RetryableErrorView viewInstance) {
            viewInstance.retryLastRequest();
        }
    }

    public class NavigateBackCommand extends ViewCommand<RetryableErrorView> {

        NavigateBackCommand() {
            super("navigateBack", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(RetryableErrorView viewInstance) {
            viewInstance.navigateBack();
        }
    }
}
