package com.server.auditor.ssh.client.contracts.connection;

import com.server.auditor.ssh.client.database.models.SshKeyDBModel;
import com.server.auditor.ssh.client.fragments.connection.NewConnectionFlowDialog;

import java.util.List;

import moxy.MvpView;

/**
 * Contract of the new-connection flow dialog: the step it is at (kept as the current step, then
 * shown) and whether it is busy.
 */
public interface NewConnectionFlowView extends MvpView {

    void setLoadingState(boolean isLoading);

    /** Keeps this as the dialog's current step. */
    void updateState(NewConnectionFlowDialog.DialogState state);

    /** Shows this step (its icon, message and buttons). */
    void showState(NewConnectionFlowDialog.DialogState state);

    /** The key step: the keychain's keys to sign in with. */
    void showSshKeys(List<SshKeyDBModel> keys);
}
