package com.server.auditor.ssh.client.contracts;

/**
 * Same calls as ProgressStatusView, except setVisible here where that has setEnabled.
 */
public interface PlanStatusView extends StatusView {

    void showError();

    void showContent();

    void setVisible(boolean visible);

    void hideContent();

    void showEmpty();

    void hideEmpty();

    void showRetry();

    void hideRetry();

    void showCancel();

    void setProgress(int percent);

    void showMessage(String message);

    void hideMessage();

}
