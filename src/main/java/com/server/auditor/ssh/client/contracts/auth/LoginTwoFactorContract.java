package com.server.auditor.ssh.client.contracts.auth;

import com.server.auditor.ssh.client.fragments.loginregistration.LoginErrorContainer;
import com.server.auditor.ssh.client.models.account.AuthenticationModel;

import moxy.MvpView;

/**
 * Login 2FA screen: one-time code entry with progress and errors; on success it finishes with a
 * result, or continues to the email verification step. The login screen and the master-password
 * screen name nine of its steps differently: each pair below is one step, and a screen implements
 * one name of each pair (the other hands on to it).
 */
public interface LoginTwoFactorContract extends MvpView {
    void showProgress();

    void hideProgress();

    default void showInternetAvailable() { onInternetAvailable(); }

    default void onInternetAvailable() { showInternetAvailable(); }

    default void showUnexpectedError() { onUnexpectedError(); }

    default void onUnexpectedError() { showUnexpectedError(); }

    void showRequiredFieldError();

    default void clearCodeInputError() { clearInputError(); }

    default void clearInputError() { clearCodeInputError(); }

    default void showToast(String message) { showMessage(message); }

    default void showMessage(String message) { showToast(message); }

    void finishWithResult();

    default void showTwoFaError(String message) { showError(message); }

    default void showError(String message) { showTwoFaError(message); }

    default void setSubmitEnabled(boolean enabled) { setContinueEnabled(enabled); }

    default void setContinueEnabled(boolean enabled) { setSubmitEnabled(enabled); }

    default void saveErrorModel(LoginErrorContainer errorModel) { saveLoginError(errorModel); }

    default void saveLoginError(LoginErrorContainer errorModel) { saveErrorModel(errorModel); }

    default void showEnterCodePrompt() { showOtpPrompt(); }

    default void showOtpPrompt() { showEnterCodePrompt(); }

    void showInvalidOtpError();

    void navigateBack();

    default void navigateToEmailVerification(AuthenticationModel authenticationModel, String encodedPassword) {
        openEmailCodeScreen(authenticationModel, encodedPassword);
    }

    default void openEmailCodeScreen(AuthenticationModel authenticationModel, String encodedPassword) {
        navigateToEmailVerification(authenticationModel, encodedPassword);
    }
}
