/*
 * Moxy view contract a presenter uses to show the host list or empty state, a dialog, or finish
 * the screen.
 */
package com.server.auditor.ssh.client.contracts;

import moxy.MvpView;

public interface HostListView extends MvpView {
    void showHostList();

    void showEmptyState();

    void hideEmptyState();

    void showDialog();

    void finishScreen();
}
