package com.server.auditor.ssh.client.contracts;

import moxy.MvpView;

/**
 * Screen of a flow: FlowViewState decides per method whether a call is replayed.
 */
public interface FlowView extends MvpView {
    void initViews();

    void closeFlow(int resultCode);
}
