/*
 * Declares what a presenter can ask of the email sign-in screen. It covers loading and progress
 * states, switching between the form, sign-in and registration, per-field errors, a countdown
 * hint, an attempt count, and finishing or going back. Because it extends MvpView, Moxy delivers
 * these calls through a view state, so the presenter never holds the screen object itself.
 */
package com.server.auditor.ssh.client.contracts;

import com.server.auditor.ssh.client.help.AuthCallbackModel;
import com.server.auditor.ssh.client.models.account.AuthenticationModel;
import com.server.auditor.ssh.client.models.account.EmailAuthentication;

import moxy.MvpView;

public interface EmailLoginView extends MvpView {
    void showLoading();
    void showProgress();

    void showForm();

    void showAuthenticationResult(AuthenticationModel result, String email);

    void showEmailSent();

    void showSignInForm();

    void showRegistration();

    void clearFields();

    void finishLogin();

    void showEmailAuthentication(EmailAuthentication emailAuthentication, String title);

    void showAuthCallback(AuthCallbackModel authCallbackModel);

    void setButtonEnabled(boolean value);

    void showEmailError(String emailText);

    void showCodeError(String codeText);

    void showTitle(String code);

    void showSubtitle(String terminalUserEmail);

    void navigateBack();

    /**
     * The remaining time arrives as ready-made text, so the caller formats any countdown before
     * passing it in.
     */
    void showHint(String secondsLeft);

    void hideHint();

    void showAttemptCount(Integer attemptCount);

    void showPasswordError(String passwordText);

    void showNetworkError();

    void setSaveEnabled(boolean saveEnable);

}
