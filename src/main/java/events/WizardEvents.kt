package events

import com.server.auditor.ssh.client.utils.analytics.AvoAnalytics

/** Analytics events of the port-forwarding wizard steps. */
object WizardEvents {
    fun onDynamicRuleIntermediateHostShown() {
        AvoAnalytics.getInstance().reportDynamicRuleIntermediateHostShown()
    }
}
