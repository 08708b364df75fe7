package com.server.auditor.ssh.client.contracts.account;

import com.server.auditor.ssh.client.fragments.loginregistration.LoginErrorContainer;
import com.server.auditor.ssh.client.help.AuthCallbackModel;
import com.server.auditor.ssh.client.models.account.EmailAuthentication;

import moxy.MvpView;

/**
 * Unlock confirmation by email: shows the address the code went to, progress and errors, and hands
 * over to the 2FA screen, the support page or back to the caller.
 */
public interface UnlockVerificationByEmailView extends MvpView {
    void bindEmail(String email);

    void onAuthenticationRequired(EmailAuthentication authenticationModel, String encodedPassword);

    void navigateBack();

    void showProgress();

    void openSupportPage();

    void hideProgress();

    void showInternetAvailable();

    void finishWithResult();

    void showErrorMessage(AuthCallbackModel message);

    void saveErrorModel(LoginErrorContainer errorModel);
}
