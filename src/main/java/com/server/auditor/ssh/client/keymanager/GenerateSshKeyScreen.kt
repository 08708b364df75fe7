/*
 * Builds the key generator form in code as a vertical LinearLayout of label, type, size and
 * passphrase fields, and drives SshKeyGenerator from clicks collected off the shared
 * SshKeyGeneratorScreenViewModel. Choosing a type replaces the size list. Each ActionClicked
 * starts one generation unless one is already running, and the listener clears that flag on
 * success and on failure. Success sends NavigateToKeyEdit for the stored key, and failure puts an
 * error on the label field.
 */
package com.server.auditor.ssh.client.keymanager

import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.TextView
import androidx.core.os.BundleCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.server.auditor.ssh.client.R
import com.server.auditor.ssh.client.database.models.SshKeyDBModel
import com.server.auditor.ssh.client.navigation.sshkey.EditKeyData
import com.server.auditor.ssh.client.navigation.ui.compose.viewmodels.SshKeyGeneratorScreenViewModel
import com.server.auditor.ssh.client.ui.vaults.data.VaultKeyId
import com.server.auditor.ssh.client.utils.analytics.AvoAnalytics
import java.util.UUID
import keygen.SshKeyGenerator
import keys.KeyType
import kotlinx.coroutines.launch
import locator.ServiceLocator2

/**
 * The SSH key generator form (label, type, size, passphrase) under the generator screen. The
 * screen's Save (ActionClicked) generates the key into the vault passed as "current_vault_key_id"
 * and opens it in the key editor (NavigateToKeyEdit); a failure is shown on the label field.
 */
class GenerateSshKeyScreen : Fragment() {

    /**
     * Set when a generation starts and cleared in both listener callbacks, so Save clicks that
     * arrive in between are ignored and one run yields one key.
     */
    private var isGenerating = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val args = requireArguments()
        // Null when the argument is absent; it is handed to generateKey unchanged.
        val vaultKeyId = BundleCompat.getParcelable(args, "current_vault_key_id", VaultKeyId::class.java)
        val model = SshKeyGeneratorScreenViewModel.getInstance()
        val context = requireContext()

        val label = EditText(context).apply { hint = getString(R.string.identity_editor_label) }
        // The entries are the KeyType names in enum order, so a spinner position doubles as an
        // index into KeyType.values().
        val type = Spinner(context).apply {
            adapter = ArrayAdapter(context, android.R.layout.simple_spinner_dropdown_item, KeyType.values().map { it.name })
        }
        val size = Spinner(context)
        type.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // Each type selection installs a fresh size list for that type; for example,
                // picking ECDSA offers 256, 384 and 521.
                size.adapter = ArrayAdapter(context, android.R.layout.simple_spinner_dropdown_item, sizesOf(KeyType.values()[position]))
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
        val passphrase = EditText(context).apply {
            hint = getString(R.string.key_generator_passphrase)
            inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
        }

        val generator = SshKeyGenerator(
            ServiceLocator2.getInstance().getIdentityDBAdapter(),
            ServiceLocator2.getInstance().getSshCertificateDBAdapter(),
            ServiceLocator2.getInstance().getSshKeyDBAdapter(),
            AvoAnalytics.getInstance(),
            object : SshKeyGenerator.GenerationListener {
                override fun onGenerated(key: SshKeyDBModel) {
                    // The guard is cleared before navigating so that a later click can generate
                    // again; the key's database id, narrowed to Int, and a fresh random UUID
                    // travel with the action.
                    isGenerating = false
                    // A new funnel follows the generated key into the editor.
                    model.sendFragmentAction(
                        SshKeyGeneratorScreenViewModel.FragmentAction.NavigateToKeyEdit(
                            EditKeyData(key, "edit_key_action", null, key.idInDatabase.toInt()),
                            UUID.randomUUID().toString()
                        )
                    )
                }

                override fun onFailed() {
                    isGenerating = false
                    // Only the label shows the failure, and every field keeps its input for a
                    // retry.
                    label.error = getString(R.string.key_generator_failed)
                }
            }
        )

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled when the view stops, starts again when it restarts, and ends
            // with the view lifecycle.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                model.composeActions.collect { action ->
                    when (action) {
                        SshKeyGeneratorScreenViewModel.ComposeAction.ActionClicked -> if (!isGenerating) {
                            isGenerating = true
                            // selectedItemPosition is -1 when nothing is selected, and coercing it
                            // to 0 falls back to the first KeyType.
                            val keyType = KeyType.values()[type.selectedItemPosition.coerceAtLeast(0)]
                            // A size spinner with no list or no selection gives null, which is
                            // sent as 0. The label is trimmed but the passphrase is sent
                            // untrimmed, and the false and 0 arguments are the same for every
                            // generation here.
                            generator.generateKey(
                                label.text.toString().trim(),
                                keyType,
                                (size.selectedItem as? Int) ?: 0,
                                passphrase.text.toString(),
                                false,
                                0,
                                vaultKeyId,
                            )
                        }
                    }
                }
            }
        }

        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            // Converts 16 dp to pixels, for example 32 px at density 2.0, with any fraction
            // truncated by toInt.
            val pad = (16 * resources.displayMetrics.density).toInt()
            setPadding(pad, pad, pad, pad)
            val rows = listOf(
                label,
                TextView(context).apply { text = getString(R.string.key_generator_type) }, type,
                TextView(context).apply { text = getString(R.string.key_generator_size) }, size,
                passphrase,
            )
            rows.forEach {
                addView(it, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT))
            }
        }
    }

    /**
     * Lists the bit sizes offered for each type. The when has no else, so adding a KeyType
     * constant will not compile until it is given a list here.
     */
    private fun sizesOf(type: KeyType): List<Int> = when (type) {
        KeyType.RSA -> listOf(2048, 3072, 4096)
        KeyType.ECDSA -> listOf(256, 384, 521)
        KeyType.ED25519 -> listOf(256)
    }
}
