/*
 * Relays ItemListView calls from a presenter to the attached views and keeps a replayable record
 * of them in Moxy's command queue. Each public method wraps its arguments in a command object and
 * hands it to viewCommands.beforeApply so the strategy can store it. It then forwards the call to
 * every attached view and calls afterApply. All four commands use AddToEndSingleStrategy, so the
 * queue holds at most one command per class. A view that attaches later therefore receives only
 * the latest items, timestamp and progress call.
 */
package com.server.auditor.ssh.client.contracts;

import java.util.List;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * Moxy view state of the two-factor provider list (an ItemListView): each call is recorded as a command and replayed to views that attach later.
 */
public class ChooseTwoFactorProviderViewState extends MvpViewState<ItemListView> implements ItemListView {

    @Override
    public void showItems(List labeledItemList) {
        // The command is built and queued before the view check, so a call made while no view is
        // attached is still replayed on the next attach.
        ShowItemsCommand command = new ShowItemsCommand(labeledItemList);
        viewCommands.beforeApply(command);

        // With no view attached the method returns before afterApply, and the queued command waits
        // for replay.
        if (hasNotView()) {
            return;
        }

        for (ItemListView view : views) {
            view.showItems(labeledItemList);
        }

        viewCommands.afterApply(command);
    }

    /**
     * AddToEndSingleStrategy drops any earlier ShowItemsCommand before adding this one, so a late
     * view sees only the last list passed, not every list in turn.
     */
    public class ShowItemsCommand extends ViewCommand<ItemListView> {
        public final List labeledItemList;

        ShowItemsCommand(List labeledItemList) {
            super("showItems", AddToEndSingleStrategy.class);
            this.labeledItemList = labeledItemList;
        }

        @Override
        public void apply(ItemListView mvpView) {
            mvpView.showItems(labeledItemList);
        }
    }

    @Override
    public void showTimestamp(String headerText, long timestamp) {
        ShowTimestampCommand command = new ShowTimestampCommand(headerText, timestamp);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (ItemListView view : views) {
            view.showTimestamp(headerText, timestamp);
        }

        viewCommands.afterApply(command);
    }

    /**
     * Header text and timestamp are stored together, so a replay restores the pair from a single
     * call rather than mixing values from different calls.
     */
    public class ShowTimestampCommand extends ViewCommand<ItemListView> {
        public final String headerText;
        public final long timestamp;

        ShowTimestampCommand(String headerText, long timestamp) {
            super("showTimestamp", AddToEndSingleStrategy.class);
            this.headerText = headerText;
            this.timestamp = timestamp;
        }

        @Override
        public void apply(ItemListView mvpView) {
            mvpView.showTimestamp(headerText, timestamp);
        }
    }

    @Override
    public void showProgress() {
        ShowProgressCommand command = new ShowProgressCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (ItemListView view : views) {
            view.showProgress();
        }

        viewCommands.afterApply(command);
    }

    /**
     * Show and hide progress are separate classes, so both can sit in the queue and the replay
     * order decides the result. For example, showProgress then hideProgress gives [show, hide] and
     * ends hidden. A further showProgress removes the old show and appends, giving [hide, show],
     * which ends shown.
     */
    public class ShowProgressCommand extends ViewCommand<ItemListView> {
        ShowProgressCommand() {
            super("showProgress", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(ItemListView mvpView) {
            mvpView.showProgress();
        }
    }

    @Override
    public void hideProgress() {
        HideProgressCommand command = new HideProgressCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (ItemListView view : views) {
            view.hideProgress();
        }

        viewCommands.afterApply(command);
    }

    public class HideProgressCommand extends ViewCommand<ItemListView> {
        HideProgressCommand() {
            super("hideProgress", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(ItemListView mvpView) {
            mvpView.hideProgress();
        }
    }
}
