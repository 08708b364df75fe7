/*
 * Builds the label field and a key generator for the biometric key screen, then listens to the
 * view model's compose actions while the view is at least started. A GenerateClick turns the
 * Generate button off and hands the trimmed label to the generator. The generator's listener turns
 * the button back on, then either sends the view model an OpenKeyEdit action for the stored key or
 * puts the failure text on the label. The view model is reached through getInstance(), so the
 * button state and actions pass through that one object between this fragment and the compose
 * screen.
 */
package com.server.auditor.ssh.client.fragments.sshkeys

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.server.auditor.ssh.client.R
import com.server.auditor.ssh.client.database.models.SshKeyDBModel
import com.server.auditor.ssh.client.navigation.sshkey.EditKeyData
import com.server.auditor.ssh.client.navigation.ui.compose.viewmodels.BiometricKeyGeneratorScreenViewModel
import com.server.auditor.ssh.client.utils.analytics.AvoAnalytics
import keygen.SshKeyGenerator
import kotlinx.coroutines.launch
import locator.ServiceLocator2

/**
 * The biometric key form (its label) under the biometric key generator screen. The screen's
 * Generate (GenerateClick) makes a device-bound key in the Android keystore, stores it in the
 * keychain and opens it in the biometric key editor (OpenKeyEdit); Generate is withheld while a
 * key is being made. A failure is shown on the label field.
 */
class GenerateBiometricKeyScreen : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Actions come in and results go out through this same model; this fragment only reads
        // composeActions and writes the button state and the OpenKeyEdit result.
        val model = BiometricKeyGeneratorScreenViewModel.getInstance()
        val context = requireContext()
        val label = EditText(context).apply { hint = getString(R.string.identity_editor_label) }

        // Made anew with each view; its listener captures this view's label and the model, so a
        // result always lands on the field that asked for it.
        val generator = SshKeyGenerator(
            ServiceLocator2.getInstance().getIdentityDBAdapter(),
            ServiceLocator2.getInstance().getSshCertificateDBAdapter(),
            ServiceLocator2.getInstance().getSshKeyDBAdapter(),
            AvoAnalytics.getInstance(),
            object : SshKeyGenerator.GenerationListener {
                // The edit data carries the stored row's local id narrowed to Int, so an
                // idInDatabase of 12L is passed as 12, together with the key's biometric alias.
                override fun onGenerated(key: SshKeyDBModel) {
                    model.setGenerateButtonEnabled(true)
                    model.sendFragmentAction(
                        BiometricKeyGeneratorScreenViewModel.GenerationResult.OpenKeyEdit(
                            EditKeyData(key, "edit_key_action", null, key.idInDatabase.toInt()),
                            key.biometricAlias
                        )
                    )
                }

                // Only the button and the error change, so the typed label stays in the field for
                // another try.
                override fun onFailed() {
                    model.setGenerateButtonEnabled(true)
                    label.error = getString(R.string.key_generator_failed)
                }
            }
        )

        // Tied to the view's lifecycle, so collection ends with the view and cannot touch a
        // destroyed label.
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view drops below STARTED and restarts on the next start,
            // so clicks are handled only while the screen is visible.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                model.composeActions.collect { action ->
                    when (action) {
                        BiometricKeyGeneratorScreenViewModel.ComposeAction.GenerateClick -> {
                            // Turned off before generation starts, so a second click cannot launch
                            // a second key while the first runs; both listener callbacks turn it
                            // back on.
                            model.setGenerateButtonEnabled(false)
                            // The label is trimmed first: "  work key " is passed as "work key",
                            // and an all-space label is passed as an empty string.
                            generator.generateKey(label.text.toString().trim(), null, 0, null, true, 0, null)
                        }
                    }
                }
            }
        }

        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            // 16 dp converted to pixels and truncated: at a density of 2.0 this is 32 px on each
            // side.
            val pad = (16 * resources.displayMetrics.density).toInt()
            setPadding(pad, pad, pad, pad)
            addView(label, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT))
        }
    }
}
