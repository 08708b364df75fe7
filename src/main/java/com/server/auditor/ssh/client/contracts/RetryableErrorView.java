package com.server.auditor.ssh.client.contracts;

import moxy.MvpView;

/**
 * RetryableErrorViewState decides per method whether a call is replayed.
 */
public interface RetryableErrorView extends MvpView {
    void retryLastRequest();

    void initView();

    void navigateBack();
}
