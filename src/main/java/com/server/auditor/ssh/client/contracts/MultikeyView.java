package com.server.auditor.ssh.client.contracts;

import moxy.MvpView;

/**
 * Multikey promotion screen: MultikeyViewState decides per method whether a call is replayed.
 */
public interface MultikeyView extends MvpView {
    void showMoreAboutMultikey();

    void initView();

    void navigateUp();
}
