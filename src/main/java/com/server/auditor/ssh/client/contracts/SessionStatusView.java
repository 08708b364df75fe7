/*
 * Extends ItemListView2 with callbacks for loading indicators, title, enabled flag,
 * initialization, back and up navigation, and finishing with success.
 */
package com.server.auditor.ssh.client.contracts;

public interface SessionStatusView extends ItemListView2 {
    void hideLoading2();

    void showLoading2();

    void onBackPressed();

    void setTitle(String sessionDescription);

    void setEnabled(boolean isVisible);

    void initView();

    void navigateUp();

    void finishWithSuccess();
}
