/*
 * Builds the step's views in code: a description, a numeric port field prefilled from the wizard
 * data, and a Continue button. A port that doesn't parse or falls outside 1..65535 only sets an
 * error on the field. A valid port is written into the wizard data and sent as a Confirmed event
 * carrying the edit-rule route, through the view model returned by getInstance.
 */
package com.server.auditor.ssh.client.navigation.portforwardingwizard

import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.server.auditor.ssh.client.R
import com.server.auditor.ssh.client.navigation.ui.compose.navigation.PortForwardingNavGraphRoute
import com.server.auditor.ssh.client.navigation.ui.compose.viewmodels.PortForwardingLocalPortForDynamicViewModel

/**
 * The dynamic rule's local-port step: the port the SOCKS proxy listens on (1..65535). Continue
 * keeps it in the wizard data and goes on to the rule editor.
 */
class PortForwardingDynamicRuleLocalPort : Fragment() {

    /**
     * Decoded from the arguments on first use, so the field's prefill and the later confirmation
     * read and change the same object.
     */
    private val wizardData: PortForwardingWizardData by lazy {
        PortForwardingDynamicRuleLocalPortArgs.fromBundle(requireArguments()).wizardData
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        // Converts 16dp to pixels; at density 2.0 the padding is 32px.
        val padding = (16 * resources.displayMetrics.density).toInt()
        val description = TextView(context).apply { setText(R.string.dynamic_port_forwarding_description) }
        val portField = EditText(context).apply {
            setHint(R.string.port_forwarding_local_port_hint)
            inputType = InputType.TYPE_CLASS_NUMBER
            // A port already in the wizard data is shown; without one the field stays empty and
            // shows its hint.
            wizardData.localPort?.let { setText(it.toString()) }
        }
        val continueButton = Button(context).apply {
            setText(R.string.button_continue)
            setOnClickListener {
                val port = portField.text.toString().toIntOrNull()
                // toIntOrNull already turns empty text and numbers too large for an Int (such as
                // "99999999999") into null; "0" and "65536" fail the range check.
                if (port == null || port !in 1..65535) {
                    portField.error = getString(R.string.port_forwarding_port_invalid)
                } else {
                    onPortConfirmed(port)
                }
            }
        }
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(padding, padding, padding, padding)
            addView(description)
            addView(portField)
            addView(continueButton)
        }
    }

    private fun onPortConfirmed(port: Int) {
        wizardData.localPort = port
        PortForwardingLocalPortForDynamicViewModel.getInstance().sendFragmentAction(
            PortForwardingLocalPortForDynamicViewModel.Event.Confirmed(
                PortForwardingNavGraphRoute.EditRuleRoute(wizardData)
            )
        )
    }
}
