package com.server.auditor.ssh.client.contracts;

import moxy.MvpView;

/**
 * Secure vault / secure sync setup flow: SecureFlowViewState decides per method whether a call is replayed.
 */
public interface SecureFlowView extends MvpView {
    void navigateToSecureVaultScreen();

    void initView();

    void finishFlow();

    void navigateToSecureSyncSetupScreen();
}
