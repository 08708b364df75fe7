/*
 * Moxy view contract for the progress, error, empty and finish states of a team vault action.
 */
package com.server.auditor.ssh.client.contracts;

import moxy.MvpView;

public interface TeamVaultActionsView extends MvpView {

    void showProgress();

    void hideDialog();

    void showEmptyState();

    void showError();

    void finishFlow();
}
