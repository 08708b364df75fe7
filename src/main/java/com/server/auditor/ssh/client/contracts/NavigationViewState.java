/*
 * Moxy view state that stands between a presenter and its NavigationView2 views. Each call is
 * recorded in a command queue and forwarded to every attached view, and the queue is then told the
 * command ran, so a view that attaches later can receive the commands it missed.
 */
package com.server.auditor.ssh.client.contracts;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class NavigationViewState extends MvpViewState<NavigationView2> implements NavigationView2 {

    @Override
    public void initView() {
        InitViewCommand initViewCommand = new InitViewCommand();
        // The command is recorded before the view check, so it is kept even while no view is
        // attached.
        this.viewCommands.beforeApply(initViewCommand);

        // With no view attached, the command waits in the queue and is applied when a view
        // attaches; afterApply is skipped because nothing has run yet.
        if (hasNotView()) {
            return;
        }

        for (NavigationView2 view : views) {
            view.initView();
        }

        this.viewCommands.afterApply(initViewCommand);
    }

    public class InitViewCommand extends ViewCommand<NavigationView2> {

        InitViewCommand() {
            // AddToEndSingleStrategy keeps only the latest initView in the queue, so each view
            // that attaches is initialised again.
            super("initView", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(NavigationView2 mvpView) {
            mvpView.initView();
        }
    }

    @Override
    public void navigateUp() {
        NavigateUpCommand navigateUpCommand = new NavigateUpCommand();
        this.viewCommands.beforeApply(navigateUpCommand);

        if (hasNotView()) {
            return;
        }

        for (NavigationView2 view : views) {
            view.navigateUp();
        }

        this.viewCommands.afterApply(navigateUpCommand);
    }

    public class NavigateUpCommand extends ViewCommand<NavigationView2> {

        NavigateUpCommand() {
            // OneExecutionStateStrategy makes this a one-shot command: after it runs it leaves the
            // queue, so a reattached view does not navigate up a second time.
            super("navigateUp", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(NavigationView2 mvpView) {
            mvpView.navigateUp();
        }
    }

}
