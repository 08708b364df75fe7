package com.server.auditor.ssh.client.contracts.account;

import moxy.MvpView;

/**
 * Logout confirmation dialog: asks, shows progress while logging out, and closes or hands over to
 * the login screen when logout is blocked.
 */
public interface ConfirmLogoutView extends MvpView {
    void showConfirmation();

    void closeDialog();

    void openLoginScreen();

    void showProgress();

    void hideProgress();

    void finishLogout();
}
