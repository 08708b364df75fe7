/*
 * Lists what a key editing screen must render: key name, key data with its comments, passphrase
 * and comment visibility, enabled states, progress, errors and alerts, and closing. Because it
 * extends Moxy's MvpView, presenters can reach it through a view state in the same way
 * SecureFlowViewState does.
 */
package com.server.auditor.ssh.client.contracts;

import com.server.auditor.ssh.client.help.AuthCallbackModel;
import com.server.auditor.ssh.client.navigation.sshkey.EditKeyData;
import com.server.auditor.ssh.client.widget.ProgressButton;

import moxy.MvpView;

public interface EditKeyView extends MvpView {

    void showHelpArticle(AuthCallbackModel authCallbackModel);

    void setPassphraseVisible(boolean visible);

    void showKeyName(String name);

    void setSaveEnabled(boolean isEnabled);

    void setProgressVisible(boolean isVisible);

    void setGenerateEnabled(boolean enable);

    /**
     * Key data and comment text come together, so both fields fill in one step.
     */
    void showKeyData(EditKeyData keyData, String comments);

    void showError(String message);

    void setKeyEditable(boolean editable);

    void setButtonState(ProgressButton.ButtonState state);

    void hideKeyForm();

    void close();

    void showKeyGenerated();

    void setFieldsEnabled(boolean isEnabled);

    void showProgress();

    void setCommentVisible(boolean isVisible);

    void showKeyAlert(String title, String message);
}
