package com.server.auditor.ssh.client.contracts.portforwardingwizard;

import com.server.auditor.ssh.client.navigation.portforwardingwizard.PortForwardingWizardData;

import moxy.MvpView;

/**
 * Screen of the dynamic-rule wizard step that picks the intermediate host: shows its content and
 * takes the wizard's data so far.
 */
public interface PortForwardingDynamicRuleIntermediateHostView extends MvpView {
    void showContent();

    void setWizardData(PortForwardingWizardData wizardData);
}
