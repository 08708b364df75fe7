/*
 * Moxy view for a step screen: loading toggle plus initView setup.
 */
package com.server.auditor.ssh.client.contracts;

import moxy.MvpView;

public interface SecureFlowStepView extends MvpView {
    void showLoading();

    void hideLoading();

    void initView();
}
