/*
 * Relays ExpiredEnterpriseBasicView calls to attached views and records each one as a Moxy command
 * for views that attach later. Of the four commands, only showScreen is replayed on attach.
 * Upgrade start, link opening and close use OneExecutionStateStrategy, so they stay queued only
 * until they reach a view and are then dropped. Each method queues its command before checking for
 * views, so a call made with no view attached still runs when one attaches.
 */
package com.server.auditor.ssh.client.contracts;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * Moxy view state of ExpiredEnterpriseBasicView: each call is recorded as a command and replayed to views that attach later.
 */
public class ExpiredEnterpriseBasicViewState extends MvpViewState<ExpiredEnterpriseBasicView> implements ExpiredEnterpriseBasicView {

    @Override
    public void showScreen() {
        ShowScreenCommand command = new ShowScreenCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (ExpiredEnterpriseBasicView view : views) {
            view.showScreen();
        }

        viewCommands.afterApply(command);
    }

    /**
     * Replayed on every attach, so a re-created view rebuilds its screen without the presenter
     * calling showScreen again.
     */
    public class ShowScreenCommand extends ViewCommand<ExpiredEnterpriseBasicView> {
        ShowScreenCommand() {
            super("showScreen", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(ExpiredEnterpriseBasicView mvpView) {
            mvpView.showScreen();
        }
    }

    @Override
    public void showUpgradeStarted() {
        ShowUpgradeStartedCommand command = new ShowUpgradeStartedCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (ExpiredEnterpriseBasicView view : views) {
            view.showUpgradeStarted();
        }

        viewCommands.afterApply(command);
    }

    /**
     * One-shot, so the upgrade-started call is not repeated when a view re-attaches.
     */
    public class ShowUpgradeStartedCommand extends ViewCommand<ExpiredEnterpriseBasicView> {
        ShowUpgradeStartedCommand() {
            super("showUpgradeStarted", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ExpiredEnterpriseBasicView mvpView) {
            mvpView.showUpgradeStarted();
        }
    }

    @Override
    public void openLink(String url) {
        OpenLinkCommand command = new OpenLinkCommand(url);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (ExpiredEnterpriseBasicView view : views) {
            view.openLink(url);
        }

        viewCommands.afterApply(command);
    }

    /**
     * The url is held until delivered. If no view is attached it opens on the next attach, then
     * leaves the queue.
     */
    public class OpenLinkCommand extends ViewCommand<ExpiredEnterpriseBasicView> {
        public final String url;

        OpenLinkCommand(String url) {
            super("openLink", OneExecutionStateStrategy.class);
            this.url = url;
        }

        @Override
        public void apply(ExpiredEnterpriseBasicView mvpView) {
            mvpView.openLink(url);
        }
    }

    @Override
    public void close() {
        CloseCommand command = new CloseCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (ExpiredEnterpriseBasicView view : views) {
            view.close();
        }

        viewCommands.afterApply(command);
    }

    /**
     * One-shot: a view attaching after the close has reached a view is not closed again.
     */
    public class CloseCommand extends ViewCommand<ExpiredEnterpriseBasicView> {
        CloseCommand() {
            super("close", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ExpiredEnterpriseBasicView mvpView) {
            mvpView.close();
        }
    }
}
