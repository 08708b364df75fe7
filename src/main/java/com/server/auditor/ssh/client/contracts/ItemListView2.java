/*
 * Moxy view contract for a list's loading and empty states.
 */
package com.server.auditor.ssh.client.contracts;

import moxy.MvpView;

public interface ItemListView2 extends MvpView {
    void showLoading();

    void hideLoading();

    void showEmptyState();
}
