/*
 * Presenter for the dynamic-rule intermediate-host wizard step. On the first view attach it calls
 * the shown-event hook and then tells the view to show its content. Both that work and the push of
 * the wizard data it was built with run in presenterScope.
 */
package com.server.auditor.ssh.client.presenters.portforwardingwizard

import com.server.auditor.ssh.client.contracts.portforwardingwizard.PortForwardingDynamicRuleIntermediateHostView
import com.server.auditor.ssh.client.navigation.portforwardingwizard.PortForwardingWizardData
import events.WizardEvents
import kotlinx.coroutines.launch
import moxy.MvpPresenter
import moxy.presenterScope

class PortForwardingDynamicRuleIntermediateHostPresenter(private val wizardData: PortForwardingWizardData)
    : MvpPresenter<PortForwardingDynamicRuleIntermediateHostView>() {

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        presenterScope.launch {
            WizardEvents.onDynamicRuleIntermediateHostShown()

            viewState.showContent()
        }
    }

    /**
     * Hands over the constructor-held wizardData object unchanged, each time the view asks for it.
     */
    fun showWizardData() {
        presenterScope.launch {
            viewState.setWizardData(wizardData)
        }
    }
}
