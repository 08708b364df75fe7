/*
 * Moxy view state for UpgradeView that the presenter calls in place of the real views. Each method
 * records a command in the queue, forwards the call to every attached view if there is any, and
 * then marks the command as applied. When a view attaches later, the queued commands are replayed
 * through their apply methods. The three init commands stay in the queue so a reattached view is
 * rebuilt, while runUpgrade, navigateUp and requestUpgrade are meant to run only once.
 */
package com.server.auditor.ssh.client.contracts;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class UpgradeViewState extends MvpViewState<UpgradeView> implements UpgradeView {

    @Override
    public void initView() {
        InitViewCommand initViewCommand = new InitViewCommand();
        // The command is recorded before the view check so a detached presenter call is kept for
        // replay.
        this.viewCommands.beforeApply(initViewCommand);

        // With no view attached the command waits in the queue; afterApply is not called because
        // nothing ran.
        if (hasNotView()) {
            return;
        }

        // The call goes to every attached view in turn.
        for (UpgradeView view : views) {
            view.initView();
        }

        this.viewCommands.afterApply(initViewCommand);
    }

    public class InitViewCommand extends ViewCommand<UpgradeView> {
        InitViewCommand() {
            // AddToEndSingleStrategy keeps only the latest initView and moves it to the end of the
            // queue.
            super("initView", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(UpgradeView mvpView) {
            mvpView.initView();
        }
    }

    @Override
    public void initViewsForTeamOwner() {
        // Owner and teammate setups are separate command classes, so both can sit in the queue at
        // once. For example, owner then teammates replays in that order, while owner, teammates,
        // owner leaves teammates then owner, because the repeated owner command replaces its
        // earlier entry.
        InitViewsForTeamOwnerCommand initViewsForTeamOwnerCommand = new InitViewsForTeamOwnerCommand();
        this.viewCommands.beforeApply(initViewsForTeamOwnerCommand);

        if (hasNotView()) {
            return;
        }

        for (UpgradeView view : views) {
            view.initViewsForTeamOwner();
        }

        this.viewCommands.afterApply(initViewsForTeamOwnerCommand);
    }

    public class InitViewsForTeamOwnerCommand extends ViewCommand<UpgradeView> {
        InitViewsForTeamOwnerCommand() {
            // Kept for replay, so a recreated view gets the owner layout again without a new
            // presenter call.
            super("initViewsForTeamOwner", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(UpgradeView mvpView) {
            mvpView.initViewsForTeamOwner();
        }
    }

    @Override
    public void initViewsForTeammates() {
        InitViewsForTeammatesCommand initViewsForTeammatesCommand = new InitViewsForTeammatesCommand();
        this.viewCommands.beforeApply(initViewsForTeammatesCommand);

        if (hasNotView()) {
            return;
        }

        for (UpgradeView view : views) {
            view.initViewsForTeammates();
        }

        this.viewCommands.afterApply(initViewsForTeammatesCommand);
    }

    public class InitViewsForTeammatesCommand extends ViewCommand<UpgradeView> {
        InitViewsForTeammatesCommand() {
            // Kept for replay like the owner setup; it does not remove a queued owner command.
            super("initViewsForTeammates", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(UpgradeView mvpView) {
            mvpView.initViewsForTeammates();
        }
    }

    @Override
    public void runUpgrade() {
        RunUpgradeCommand runUpgradeCommand = new RunUpgradeCommand();
        // Recorded first so an upgrade requested while detached still runs when a view attaches.
        this.viewCommands.beforeApply(runUpgradeCommand);

        if (hasNotView()) {
            return;
        }

        for (UpgradeView view : views) {
            view.runUpgrade();
        }

        this.viewCommands.afterApply(runUpgradeCommand);
    }

    public class RunUpgradeCommand extends ViewCommand<UpgradeView> {
        RunUpgradeCommand() {
            // One-shot: once run, it leaves the queue, so reattaching does not start the upgrade
            // again.
            super("runUpgrade", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(UpgradeView mvpView) {
            mvpView.runUpgrade();
        }
    }

    @Override
    public void navigateUp() {
        NavigateUpCommand navigateUpCommand = new NavigateUpCommand();
        this.viewCommands.beforeApply(navigateUpCommand);

        // Navigation issued while detached is kept and performed once when a view attaches.
        if (hasNotView()) {
            return;
        }

        for (UpgradeView view : views) {
            view.navigateUp();
        }

        this.viewCommands.afterApply(navigateUpCommand);
    }

    public class NavigateUpCommand extends ViewCommand<UpgradeView> {
        NavigateUpCommand() {
            // One-shot, so a recreated view does not navigate up again.
            super("navigateUp", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(UpgradeView mvpView) {
            mvpView.navigateUp();
        }
    }

    @Override
    public void requestUpgrade() {
        RequestUpgradeCommand requestUpgradeCommand = new RequestUpgradeCommand();
        this.viewCommands.beforeApply(requestUpgradeCommand);

        // With no view attached, the request stays queued until a view can handle it.
        if (hasNotView()) {
            return;
        }

        for (UpgradeView view : views) {
            view.requestUpgrade();
        }

        this.viewCommands.afterApply(requestUpgradeCommand);
    }

    public class RequestUpgradeCommand extends ViewCommand<UpgradeView> {
        RequestUpgradeCommand() {
            // One-shot, so the request is sent to a view once per call, not on every reattach.
            super("requestUpgrade", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(UpgradeView mvpView) {
            mvpView.requestUpgrade();
        }
    }

}
