/*
 * Moxy view contract for choosing how team vault credentials are set up. A presenter sends the
 * selected mode, the toggle state, credentials, titles and messages, and enables or disables the
 * save and next actions.
 */
package com.server.auditor.ssh.client.contracts;

import com.server.auditor.ssh.client.presenters.SetupTeamVaultCredentialsModePresenter;

import java.util.List;

import moxy.MvpView;

public interface SetupTeamVaultCredentialsModeView extends MvpView {

    void showModeSelection(SetupTeamVaultCredentialsModePresenter.CredentialsModeSelection mode);

    void setProgressVisible(boolean visible);

    void showCredentials(List credentials, boolean isSharingEnabled, String loggedUserEmail);

    void showLoading();

    void navigateBack();

    void showMessageRes(int messageRes);

    void setSaveEnabled(boolean enabled);

    void showModeToggle(SetupTeamVaultCredentialsModePresenter.CredentialsModeToggle modeToggle);

    void setNextEnabled(boolean enabled);

    /**
     * Takes the same sharing flag and logged-in email as showCredentials, so the view can redraw
     * the credentials alongside the error.
     */
    void showValidationError(int messageRes, boolean isSharingEnabled, String loggedUserEmail);

    void showTitle(int titleRes);
}
