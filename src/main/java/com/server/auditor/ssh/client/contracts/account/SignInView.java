package com.server.auditor.ssh.client.contracts.account;

import com.server.auditor.ssh.client.help.AuthCallbackModel;
import com.server.auditor.ssh.client.models.account.AuthenticationModel;
import com.server.auditor.ssh.client.models.account.EmailAuthentication;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import moxy.MvpView;

/**
 * The sign-in password step as SignInEnterPasswordPresenter drives it: the email or SSO section,
 * the password error, loading, the error and details dialogs, and the way on after sign-in.
 */
public interface SignInView extends MvpView {
    void initViews();

    void setupInitialState();

    void setEmailVisible(boolean isVisible);

    void setSsoVisible(boolean isVisible);

    void setEmailText(String email);

    void hideAuthProgress();

    void clearPasswordInput();

    void showAuthenticationInfo(int authType, AuthenticationModel authenticationModel, boolean rememberMe,
            boolean isTeamSso);

    void showEncryptionDialog();

    void showLoading();

    void hideLoading();

    void showSignInSuccess();

    void navigateToMain();

    void showPasswordError(@Nullable AuthCallbackModel error);

    void showPasswordError(@NonNull String message);

    void setContinueEnabled(boolean isEnabled);

    void showErrorDialog();

    void showAuthyTokenError(EmailAuthentication emailAuthentication, String password);

    void showDefaultError();

    void showDetailsDialog(AuthenticationModel authenticationModel, String password);

    void showBlockedMessage(AuthCallbackModel message);
}
