/*
 * Acts as Moxy's view state for SubscriptionView. Each call wraps its arguments in a command,
 * records that command in the queue, forwards it to every attached view, and then lets the queue
 * apply the command's post-delivery rule. Commands recorded while no view is attached are replayed
 * to views that attach later, as each command's strategy allows.
 */
package com.server.auditor.ssh.client.contracts;

import com.server.auditor.ssh.client.models.SubscriptionPeriodInfo;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class SubscriptionViewState extends MvpViewState<SubscriptionView> implements SubscriptionView {

    @Override
    public void startAnimation() {
        StartAnimationCommand command = new StartAnimationCommand();

        // Recording comes before the attached-view check, so a call made while no view is attached
        // is still kept for replay.
        viewCommands.beforeApply(command);

        // With no view attached, the method returns before afterApply and leaves the command
        // queued as beforeApply stored it.
        if (hasNotView()) {
            return;
        }

        for (SubscriptionView view : this.views) {
            view.startAnimation();
        }

        // afterApply lets the strategy act after delivery; for the one-execution closeFlow command
        // this drops it, so it is not replayed.
        viewCommands.afterApply(command);
    }

    @Override
    public void initViews(SubscriptionPeriodInfo data) {
        InitViewsCommand command = new InitViewsCommand(data);

        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (SubscriptionView view : this.views) {
            view.initViews(data);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void closeFlow(int flowType) {
        CloseFlowCommand command = new CloseFlowCommand(flowType);

        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (SubscriptionView view : this.views) {
            view.closeFlow(flowType);
        }

        viewCommands.afterApply(command);
    }

    public class InitViewsCommand extends ViewCommand<SubscriptionView> {
        public final SubscriptionPeriodInfo info;

        InitViewsCommand(SubscriptionPeriodInfo data) {
            // AddToEndSingleStrategy keeps only the newest command with this tag, so a reattached
            // view receives the latest period info rather than every earlier one.
            super("initViews", AddToEndSingleStrategy.class);
            this.info = data;
        }

        @Override
        public void apply(SubscriptionView mvpView) {
            // On replay, the queue calls apply on the newly attached view with the stored info.
            mvpView.initViews(this.info);
        }
    }

    public class CloseFlowCommand extends ViewCommand<SubscriptionView> {
        public final int flowType;

        CloseFlowCommand(int flowType) {
            // OneExecutionStateStrategy delivers closeFlow once, so a view attaching afterwards
            // does not close again.
            super("closeFlow", OneExecutionStateStrategy.class);
            this.flowType = flowType;
        }

        @Override
        public void apply(SubscriptionView mvpView) {
            mvpView.closeFlow(this.flowType);
        }
    }

    public class StartAnimationCommand extends ViewCommand<SubscriptionView> {
        StartAnimationCommand() {
            super("startAnimation", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(SubscriptionView mvpView) {
            mvpView.startAnimation();
        }
    }
}
