/*
 * Moxy view contract through which a presenter shows or hides progress.
 */
package com.server.auditor.ssh.client.contracts;

import moxy.MvpView;

public interface StatusView extends MvpView {

    void showProgress();

    void hideProgress();

}
