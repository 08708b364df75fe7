/*
 * View contract for a Pro flow that initialises its view, goes back, closes the flow, or opens the
 * deactivated or extension-request screen.
 */
package com.server.auditor.ssh.client.contracts;

import moxy.MvpView;

public interface ProFlowView extends MvpView {

    void initView();

    void navigateBack();

    void closeFlow();

    void navigateToProSuccessfullyDeactivatedScreen();

    void navigateToRequestExtensionScreen();

}
