/*
 * Moxy view contract reporting import progress, failure and success to the screen.
 */
package com.server.auditor.ssh.client.contracts;

import moxy.MvpView;

public interface KeyImportView extends MvpView {
    void showImportProgress();

    void showImportError();

    void showImportSuccess();
}
