/*
 * Records FlowView calls for Moxy. Each public method wraps the call in a command and hands it to
 * the command queue, which applies the command's strategy. It then invokes the call on every
 * attached view and finally reports completion, so views that attach later can be replayed the
 * commands still queued.
 */
package com.server.auditor.ssh.client.contracts;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class FlowViewState extends MvpViewState<FlowView> implements FlowView {

    public class InitViewsCommand extends ViewCommand<FlowView> {
        InitViewsCommand() {
            // AddToEndSingleStrategy keeps only the latest initViews in the queue, so a view that
            // attaches later receives it once.
            super("initViews", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(FlowView mvpView) {
            mvpView.initViews();
        }
    }

    @Override
    public void initViews() {
        InitViewsCommand initViewsCommand = new InitViewsCommand();
        viewCommands.beforeApply(initViewsCommand);

        // With no view attached, afterApply is skipped and the command stays queued until the next
        // attach.
        if (hasNotView()) {
            return;
        }

        for (FlowView view : views) {
            view.initViews();
        }

        viewCommands.afterApply(initViewsCommand);
    }

    public class CloseFlowCommand extends ViewCommand<FlowView> {
        public final int resultCode;

        CloseFlowCommand(int resultCode) {
            // OneExecutionStateStrategy removes the command in afterApply, so a delivered result
            // code is not replayed to later views.
            super("closeFlow", OneExecutionStateStrategy.class);
            this.resultCode = resultCode;
        }

        @Override
        public void apply(FlowView mvpView) {
            mvpView.closeFlow(resultCode);
        }
    }

    @Override
    public void closeFlow(int resultCode) {
        CloseFlowCommand closeFlowCommand = new CloseFlowCommand(resultCode);
        viewCommands.beforeApply(closeFlowCommand);

        if (hasNotView()) {
            return;
        }

        for (FlowView view : views) {
            view.closeFlow(resultCode);
        }

        viewCommands.afterApply(closeFlowCommand);
    }
}
