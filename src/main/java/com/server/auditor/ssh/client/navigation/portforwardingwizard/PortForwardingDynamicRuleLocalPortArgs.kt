/*
 * Puts the wizard data into a Bundle as one JSON string under "wizardData" and decodes it back
 * with the same serializer, so the step receives an equal but newly built object.
 */
package com.server.auditor.ssh.client.navigation.portforwardingwizard

import android.os.Bundle
import kotlinx.serialization.json.Json

/** The arguments of the dynamic rule's local-port step: the wizard data so far (as JSON in the bundle). */
class PortForwardingDynamicRuleLocalPortArgs(val wizardData: PortForwardingWizardData) {

    fun toBundle(): Bundle = Bundle().apply {
        putString(KEY_WIZARD_DATA, Json.encodeToString(PortForwardingWizardData.serializer(), wizardData))
    }

    class Builder(private val wizardData: PortForwardingWizardData) {
        fun build(): PortForwardingDynamicRuleLocalPortArgs = PortForwardingDynamicRuleLocalPortArgs(wizardData)
    }

    companion object {
        private const val KEY_WIZARD_DATA = "wizardData"

        @JvmStatic
        fun fromBundle(bundle: Bundle): PortForwardingDynamicRuleLocalPortArgs {
            // A bundle without the key fails here with an IllegalArgumentException naming the
            // argument, before any decoding is attempted.
            val json = requireNotNull(bundle.getString(KEY_WIZARD_DATA)) { "Required argument \"wizardData\" is missing" }
            return PortForwardingDynamicRuleLocalPortArgs(Json.decodeFromString(PortForwardingWizardData.serializer(), json))
        }
    }
}
