package com.server.auditor.ssh.client.contracts.auth;

import com.server.auditor.ssh.client.fragments.loginregistration.LoginErrorContainer;
import com.server.auditor.ssh.client.models.account.AuthenticationModel;

import moxy.MvpView;

/**
 * Login 2FA screen: one-time code entry with progress and errors; on success it finishes with a
 * result, or continues to the email verification step.
 */
public interface LoginTwoFactorContract extends MvpView {
    void showProgress();

    void hideProgress();

    void showInternetAvailable();

    void showUnexpectedError();

    void showRequiredFieldError();

    void clearCodeInputError();

    void showToast(String message);

    void finishWithResult();

    void showTwoFaError(String message);

    void setSubmitEnabled(boolean enabled);

    void saveErrorModel(LoginErrorContainer errorModel);

    void showEnterCodePrompt();

    void showInvalidOtpError();

    void navigateBack();

    void navigateToEmailVerification(AuthenticationModel authenticationModel, String encodedPassword);
}
