/*
 * Declares load-complete, refreshing and snackbar callbacks on top of StatusView.
 */
package com.server.auditor.ssh.client.contracts;

public interface KeyDetailsView extends StatusView {
    void onLoadComplete();

    void showRefreshing();

    void showSnackbar(String t);
}
