/*
 * Status-screen contract that extends StatusView with error, content, empty, retry and cancel
 * states, percent progress, a message and an enabled flag.
 */
package com.server.auditor.ssh.client.contracts;

public interface ProgressStatusView extends StatusView {

    void showError();

    void showContent();

    void hideContent();

    void showEmpty();

    void hideEmpty();

    void showRetry();

    void hideRetry();

    void showCancel();

    void setProgress(int percent);

    void showMessage(String message);

    void hideMessage();

    void setEnabled(boolean enabled);

}
