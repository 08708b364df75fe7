/*
 * Delivers the new-connection dialog's calls to the attached views and stores them for replay
 * through Moxy. Each method builds its own command class, queues it, and returns early when no
 * view is attached; otherwise it calls the views and lets the strategy finish. All four commands
 * use AddToEndSingleStrategy, which matches by class, so each command class holds one slot in the
 * queue. updateState and showState therefore use different classes and are replayed separately, in
 * the order of their latest calls.
 */
package com.server.auditor.ssh.client.contracts.connection;

import com.server.auditor.ssh.client.database.models.SshKeyDBModel;
import com.server.auditor.ssh.client.fragments.connection.NewConnectionFlowDialog;

import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;

/**
 * Moxy view state of NewConnectionFlowView: each call is recorded as a command and replayed to a
 * view that attaches later; each kind keeps only its last call.
 */
public class NewConnectionFlowViewState extends MvpViewState<NewConnectionFlowView> implements NewConnectionFlowView {

    @Override
    public void setLoadingState(boolean isLoading) {
        SetLoadingStateCommand command = new SetLoadingStateCommand(isLoading);
        // Queued before the no-view check, so a loading flag set while the dialog is detached is
        // shown when a view attaches.
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (NewConnectionFlowView view : views) {
            view.setLoadingState(isLoading);
        }
        // For AddToEndSingleStrategy this does nothing, so the command stays queued for the next
        // view that attaches.
        viewCommands.afterApply(command);
    }

    @Override
    public void updateState(NewConnectionFlowDialog.DialogState state) {
        UpdateStateCommand command = new UpdateStateCommand(state);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (NewConnectionFlowView view : views) {
            view.updateState(state);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showState(NewConnectionFlowDialog.DialogState state) {
        ShowStateCommand command = new ShowStateCommand(state);
        // Replay follows queue order, and a repeated call moves its command to the end. Calling
        // updateState(A), showState(A), then updateState(B) replays showState(A) before
        // updateState(B).
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (NewConnectionFlowView view : views) {
            view.showState(state);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showSshKeys(List<SshKeyDBModel> keys) {
        // The command holds the list object passed in, not a copy, so a replay shows the list as
        // it is at replay time.
        ShowSshKeysCommand command = new ShowSshKeysCommand(keys);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (NewConnectionFlowView view : views) {
            view.showSshKeys(keys);
        }
        viewCommands.afterApply(command);
    }

    public class SetLoadingStateCommand extends ViewCommand<NewConnectionFlowView> {
        public final boolean isLoading;

        SetLoadingStateCommand(boolean isLoading) {
            // Class-based strategy: each new SetLoadingStateCommand drops the earlier one, so only
            // the latest isLoading is replayed.
            super("setLoadingState", AddToEndSingleStrategy.class);
            this.isLoading = isLoading;
        }

        @Override
        public void apply(NewConnectionFlowView mvpView) {
            mvpView.setLoadingState(isLoading);
        }
    }

    public class UpdateStateCommand extends ViewCommand<NewConnectionFlowView> {
        public final NewConnectionFlowDialog.DialogState state;

        UpdateStateCommand(NewConnectionFlowDialog.DialogState state) {
            super("updateState", AddToEndSingleStrategy.class);
            this.state = state;
        }

        @Override
        public void apply(NewConnectionFlowView mvpView) {
            mvpView.updateState(state);
        }
    }

    public class ShowStateCommand extends ViewCommand<NewConnectionFlowView> {
        public final NewConnectionFlowDialog.DialogState state;

        ShowStateCommand(NewConnectionFlowDialog.DialogState state) {
            super("showState", AddToEndSingleStrategy.class);
            this.state = state;
        }

        @Override
        public void apply(NewConnectionFlowView mvpView) {
            mvpView.showState(state);
        }
    }

    public class ShowSshKeysCommand extends ViewCommand<NewConnectionFlowView> {
        public final List<SshKeyDBModel> keys;

        ShowSshKeysCommand(List<SshKeyDBModel> keys) {
            super("showSshKeys", AddToEndSingleStrategy.class);
            this.keys = keys;
        }

        @Override
        public void apply(NewConnectionFlowView mvpView) {
            mvpView.showSshKeys(keys);
        }
    }
}
