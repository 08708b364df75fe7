/*
 * Moxy view callbacks a presenter calls to drive a screen with a ProgressButton: loading and
 * progress indicators, empty state, content, errors, button state and closing.
 */
package com.server.auditor.ssh.client.contracts;

import com.server.auditor.ssh.client.widget.ProgressButton;

import moxy.MvpView;

public interface ActionButtonView extends MvpView {

    void setButtonState(ProgressButton.ButtonState state);

    void showLoading();

    void hideLoading();

    void showEmptyState();

    void closeScreen();

    void showContent();

    void showProgress();

    void updateButtonState(ProgressButton.ButtonState state);

    void showErrorMessage(String message);

    void hideProgress();
}
