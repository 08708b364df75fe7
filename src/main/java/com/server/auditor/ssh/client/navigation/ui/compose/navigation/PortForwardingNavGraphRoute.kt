package com.server.auditor.ssh.client.navigation.ui.compose.navigation

import com.server.auditor.ssh.client.navigation.portforwardingwizard.PortForwardingWizardData
import kotlinx.serialization.Serializable

/**
 * The port-forwarding wizard's steps. Each carries the wizard data so far; registering one takes
 * PortForwardingWizardData.typeMap(). A route is also the detail pane's content key, which the
 * pane's navigator keeps in saved state, hence java.io.Serializable.
 */
@Serializable
sealed interface PortForwardingNavGraphRoute : java.io.Serializable {

    val portForwardingWizardScreenData: PortForwardingWizardData

    /** The same wizard data, as the Java screens read it. */
    val wizardData: PortForwardingWizardData get() = portForwardingWizardScreenData

    /** The wizard's first step: the rule type and the vault of the new rule. */
    @Serializable
    data class TypeSelectorRoute(
        override val portForwardingWizardScreenData: PortForwardingWizardData,
    ) : PortForwardingNavGraphRoute

    /** Local rule: the port and address to forward. */
    @Serializable
    data class PortAndAddressForLocalRuleRoute(
        override val portForwardingWizardScreenData: PortForwardingWizardData,
    ) : PortForwardingNavGraphRoute

    /** Remote rule: the remote host to bind on. */
    @Serializable
    data class RemoteHostForRemoteRuleRoute(
        override val portForwardingWizardScreenData: PortForwardingWizardData,
    ) : PortForwardingNavGraphRoute

    /** Dynamic rule: the local port of the SOCKS proxy. */
    @Serializable
    data class LocalPortForDynamicRuleRoute(
        override val portForwardingWizardScreenData: PortForwardingWizardData,
    ) : PortForwardingNavGraphRoute

    /** The rule editor for the saved rule with local id ruleId. */
    @Serializable
    data class EditExistingRuleRoute(
        val ruleId: Long,
        override val portForwardingWizardScreenData: PortForwardingWizardData,
    ) : PortForwardingNavGraphRoute

    /** The rule editor, outside the wizard. */
    @Serializable
    data class EditRuleRoute(
        override val portForwardingWizardScreenData: PortForwardingWizardData,
    ) : PortForwardingNavGraphRoute
}
