/*
 * Moxy view contract: a presenter toggles loading or shows an error state.
 */
package com.server.auditor.ssh.client.contracts;

import moxy.MvpView;

public interface LoadingView extends MvpView {

    void showLoading();

    void hideLoading();

    void showErrorState();

}
