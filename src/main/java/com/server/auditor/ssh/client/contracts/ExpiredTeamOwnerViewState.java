/*
 * Relays ExpiredTeamOwnerView calls from a presenter to the attached views and records each one in
 * Moxy's command queue. Every method builds its command and passes it to viewCommands.beforeApply.
 * It then returns if no view is attached, or else calls each view and then afterApply.
 * showTeamName, initView and showProgress use AddToEndSingleStrategy and replay their latest call
 * to a view that attaches later. The other commands, covering the action click, messages, closing,
 * the username step and URLs, use OneExecutionStateStrategy and run once.
 */
package com.server.auditor.ssh.client.contracts;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * Moxy view state of ExpiredTeamOwnerView: each call is recorded as a command and replayed to views that attach later.
 */
public class ExpiredTeamOwnerViewState extends MvpViewState<ExpiredTeamOwnerView> implements ExpiredTeamOwnerView {

    @Override
    public void showTeamName(String teamName) {
        // Queued before the view check, so a team name set while no view is attached is applied
        // when one attaches.
        ShowTeamNameCommand command = new ShowTeamNameCommand(teamName);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (ExpiredTeamOwnerView view : views) {
            view.showTeamName(teamName);
        }

        viewCommands.afterApply(command);
    }

    /**
     * A newer team name replaces the older queued one, so replay shows only the last name passed.
     */
    public class ShowTeamNameCommand extends ViewCommand<ExpiredTeamOwnerView> {
        public final String teamName;

        ShowTeamNameCommand(String teamName) {
            super("showTeamName", AddToEndSingleStrategy.class);
            this.teamName = teamName;
        }

        @Override
        public void apply(ExpiredTeamOwnerView mvpView) {
            mvpView.showTeamName(teamName);
        }
    }

    /**
     * The call goes from presenter to view. It runs once, and a call made with no view attached
     * waits for the next attach.
     */
    @Override
    public void onActionClick() {
        OnActionClickCommand command = new OnActionClickCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (ExpiredTeamOwnerView view : views) {
            view.onActionClick();
        }

        viewCommands.afterApply(command);
    }

    public class OnActionClickCommand extends ViewCommand<ExpiredTeamOwnerView> {
        OnActionClickCommand() {
            super("onActionClick", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ExpiredTeamOwnerView mvpView) {
            mvpView.onActionClick();
        }
    }

    @Override
    public void showMessage(String message) {
        ShowMessageCommand command = new ShowMessageCommand(message);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (ExpiredTeamOwnerView view : views) {
            view.showMessage(message);
        }

        viewCommands.afterApply(command);
    }

    /**
     * Messages are one-shot, so a view that attaches after delivery does not show the same message
     * again.
     */
    public class ShowMessageCommand extends ViewCommand<ExpiredTeamOwnerView> {
        public final String message;

        ShowMessageCommand(String message) {
            super("showMessage", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(ExpiredTeamOwnerView mvpView) {
            mvpView.showMessage(message);
        }
    }

    @Override
    public void initView() {
        InitViewCommand command = new InitViewCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (ExpiredTeamOwnerView view : views) {
            view.initView();
        }

        viewCommands.afterApply(command);
    }

    /**
     * initView replays on every attach, so each new view instance is initialised from the queue
     * without the presenter calling it again.
     */
    public class InitViewCommand extends ViewCommand<ExpiredTeamOwnerView> {
        InitViewCommand() {
            super("initView", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(ExpiredTeamOwnerView mvpView) {
            mvpView.initView();
        }
    }

    @Override
    public void closeFlow() {
        CloseFlowCommand command = new CloseFlowCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (ExpiredTeamOwnerView view : views) {
            view.closeFlow();
        }

        viewCommands.afterApply(command);
    }

    /**
     * closeFlow and closeScreen are separate one-shot commands, and each runs once when it reaches
     * an attached view.
     */
    public class CloseFlowCommand extends ViewCommand<ExpiredTeamOwnerView> {
        CloseFlowCommand() {
            super("closeFlow", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ExpiredTeamOwnerView mvpView) {
            mvpView.closeFlow();
        }
    }

    @Override
    public void closeScreen() {
        CloseScreenCommand command = new CloseScreenCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (ExpiredTeamOwnerView view : views) {
            view.closeScreen();
        }

        viewCommands.afterApply(command);
    }

    public class CloseScreenCommand extends ViewCommand<ExpiredTeamOwnerView> {
        CloseScreenCommand() {
            super("closeScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ExpiredTeamOwnerView mvpView) {
            mvpView.closeScreen();
        }
    }

    @Override
    public void proceedWithUsername(String username) {
        ProceedWithUsernameCommand command = new ProceedWithUsernameCommand(username);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (ExpiredTeamOwnerView view : views) {
            view.proceedWithUsername(username);
        }

        viewCommands.afterApply(command);
    }

    /**
     * The username is handed to the view once. If no view is attached it waits in the queue and is
     * delivered at the next attach.
     */
    public class ProceedWithUsernameCommand extends ViewCommand<ExpiredTeamOwnerView> {
        public final String username;

        ProceedWithUsernameCommand(String username) {
            super("proceedWithUsername", OneExecutionStateStrategy.class);
            this.username = username;
        }

        @Override
        public void apply(ExpiredTeamOwnerView mvpView) {
            mvpView.proceedWithUsername(username);
        }
    }

    @Override
    public void showProgress() {
        ShowProgressCommand command = new ShowProgressCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (ExpiredTeamOwnerView view : views) {
            view.showProgress();
        }

        viewCommands.afterApply(command);
    }

    /**
     * Progress is replayed on attach, because AddToEndSingleStrategy keeps this command queued
     * after it runs until a newer ShowProgressCommand replaces it.
     */
    public class ShowProgressCommand extends ViewCommand<ExpiredTeamOwnerView> {
        ShowProgressCommand() {
            super("showProgress", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(ExpiredTeamOwnerView mvpView) {
            mvpView.showProgress();
        }
    }

    @Override
    public void openUrl(String url) {
        OpenUrlCommand command = new OpenUrlCommand(url);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (ExpiredTeamOwnerView view : views) {
            view.openUrl(url);
        }

        viewCommands.afterApply(command);
    }

    /**
     * The url is opened once, either immediately on the attached views or at the next attach if
     * none is present.
     */
    public class OpenUrlCommand extends ViewCommand<ExpiredTeamOwnerView> {
        public final String url;

        OpenUrlCommand(String url) {
            super("openUrl", OneExecutionStateStrategy.class);
            this.url = url;
        }

        @Override
        public void apply(ExpiredTeamOwnerView mvpView) {
            mvpView.openUrl(url);
        }
    }
}
