/*
 * View contract for a screen that sets its title, shows or hides an error, handles its action and
 * closes.
 */
package com.server.auditor.ssh.client.contracts;

import moxy.MvpView;

public interface ActionView extends MvpView {

    void showTitle(String title);

    void showError(String error);

    void hideError();

    void onActionClick();

    void closeScreen();
}
