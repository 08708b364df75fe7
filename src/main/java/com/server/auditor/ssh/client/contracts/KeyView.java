/*
 * Screen operations for a key flow: confirmation and error dialogs that take a target name and
 * title, success, progress, clearing and closing.
 */
package com.server.auditor.ssh.client.contracts;

import moxy.MvpView;

public interface KeyView extends MvpView {
    void showConfirmation(String targetSyncName, String title);

    void showErrorDialog(String targetSyncName, String title);

    void showSuccess();

    void hideProgress();

    void clearFields();

    void showEmptyState();

    void finishActivity();
}
