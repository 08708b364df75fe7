/*
 * Lists what the sign-in password presenter can ask of its screen. SignInEnterPasswordViewState
 * records each call and replays it to a screen that attaches later. Progress, logout, the password
 * field's switch, the username, and the password and throttling errors keep their last call;
 * everything else, including every navigation, runs once.
 */
package com.server.auditor.ssh.client.contracts.account;

import com.server.auditor.ssh.client.help.AuthCallbackModel;
import com.server.auditor.ssh.client.models.account.AuthenticationModel;
import com.server.auditor.ssh.client.models.account.EmailAuthentication;

import moxy.MvpView;

/**
 * Sign-in password screen: password entry with progress, errors and throttling, then the 2FA,
 * email-verification, confirmation or reset-password steps.
 */
public interface SignInEnterPasswordView extends MvpView {
    void showPasswordResetInstructions();

    void setProgressVisible(boolean isVisible);

    void setLogoutVisible(boolean isVisible);

    void setUsername(String username);

    void setupViews();

    void popBackStack();

    void showLoading();

    void hideLoading();

    void showInternetAvailable();

    void showUnexpectedError();

    void showPasswordError(AuthCallbackModel error);

    void showKeyboard();

    void showThrottledMessage(AuthCallbackModel throttledError);

    void showErrorMessage(String errorMessage);

    void clearPassword();

    void hideKeyboard();

    void finishWithResult();

    void navigateToEmailVerification(AuthenticationModel authenticationModel, String encodedPassword);

    void navigateToConfirmation();

    /**
     * Replayed with its last value, so a screen that attaches after setPasswordEnabled(false) gets
     * the field disabled again.
     */
    void setPasswordEnabled(boolean isAvailable);

    void navigateToTwoFactor(EmailAuthentication emailAuthentication, String encodedPassword);

    void navigateToResetPassword(int featureType, AuthenticationModel authenticationModel,
            boolean needSyncKeysAndPasswords, boolean needCreateTrialAccount);
}
