/*
 * Declares what a presenter can ask of the username and password login screen. It covers progress,
 * field and form errors, a two-factor prompt, success and callback results, and navigation. Moxy
 * routes the calls through its view state.
 */
package com.server.auditor.ssh.client.contracts;

import com.server.auditor.ssh.client.help.AuthCallbackModel;
import com.server.auditor.ssh.client.models.account.AuthenticationModel;

import moxy.MvpView;

public interface LoginView extends MvpView {

    void showProgress();

    void finishLogin();

    /**
     * This takes an int rather than text, unlike showMessage, so the view resolves the message to
     * display.
     */
    void showErrorCode(int errorRes);

    void hideProgress();

    void setSaveEnabled(boolean enable);

    void showFormError();

    void showMessage(String errorMessage);

    void showSignInForm();

    void showRegistration();

    void clearFields();

    void hideKeyboard();

    void navigateBack();

    void showUsernameError(String error);

    void showPasswordError(String error);

    void showAuthenticationSuccess(AuthenticationModel result);

    void showLoading();

    void showEmptyState();

    void showNetworkError();

    void showTwoFactorPrompt();

    void showKeyResult(AuthCallbackModel callbackModel);

    void showAuthCallback(AuthCallbackModel callbackModel);
}
