package com.server.auditor.ssh.client.contracts;

import moxy.MvpView;

/**
 * Screen with a retryable request: NavigationViewState2 decides per method whether a call is replayed.
 */
public interface NavigationView extends MvpView {
    void retryLastRequest();

    void initView();

    void navigateBack();
}
