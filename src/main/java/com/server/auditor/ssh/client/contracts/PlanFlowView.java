/*
 * View contract for a plan flow that initialises its view, moves to the plan-choice screen, closes
 * the flow or opens the support page.
 */
package com.server.auditor.ssh.client.contracts;

import moxy.MvpView;

public interface PlanFlowView extends MvpView {

    void initView();

    void navigateToChoosePlanScreen();

    void closeFlow();

    void openSupportSitePage();

}
