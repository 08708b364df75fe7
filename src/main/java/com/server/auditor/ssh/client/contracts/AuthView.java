/*
 * Moxy view contract a presenter uses to show errors, connecting progress, the login form and the
 * keyboard.
 */
package com.server.auditor.ssh.client.contracts;

import moxy.MvpView;

public interface AuthView extends MvpView {
    void showError(String errorMsg);

    void showConnecting();

    void hideConnecting();

    void showLoginForm();

    void clearFields();

    void openKeyboard();
}
