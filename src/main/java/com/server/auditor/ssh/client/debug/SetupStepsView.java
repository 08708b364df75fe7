/*
 * Declares the view calls for a setup-steps screen: adding each kind of step, showing or hiding
 * progress, and marking success or failure.
 */
package com.server.auditor.ssh.client.debug;

import moxy.MvpView;

public interface SetupStepsView extends MvpView {
    void addFingerprintStep();

    void addIdentityStep();

    void addInteractiveStep();

    void addKeyStep();

    void addPasswordStep();

    void hideProgress();

    void initViews();

    void markFailed();

    void markSuccess();

    void showProgress();
}
