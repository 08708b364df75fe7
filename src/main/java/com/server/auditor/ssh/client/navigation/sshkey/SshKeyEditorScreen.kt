/*
 * Builds the key form in code and drives it from SshKeyEditorScreenViewModel. Whenever the key
 * fields change, the form reports its state through updateFormState. While the view is started, it
 * collects the model's compose actions and answers each one in handle, often by sending a fragment
 * action back. The key to save into is the passed-in id when positive, otherwise the id of a key
 * this form already stored, which is kept across recreation in the saved state. Saving writes the
 * key and its certificate row in one IO block and marks both as updated, and a key with a
 * biometric alias is shown read-only.
 */
package com.server.auditor.ssh.client.navigation.sshkey

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ScrollView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.BundleCompat
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.server.auditor.ssh.client.R
import app.elnolin.HostSettingsUpdater
import com.server.auditor.ssh.client.database.models.SshCertificateDBModel
import com.server.auditor.ssh.client.database.models.SshKeyDBModel
import com.server.auditor.ssh.client.models.Identity
import com.valmenex.termius.libtermius.Keygen
import com.valmenex.termius.libtermius.SshKey
import keygen.PrivateKeyLoader
import com.server.auditor.ssh.client.database.models.SyncableModel
import com.server.auditor.ssh.client.navigation.ui.compose.viewmodels.SshKeyEditorScreenViewModel
import com.server.auditor.ssh.client.ui.keyselector.domain.GetFilteredSshKeysUseCase
import com.server.auditor.ssh.client.ui.vaults.data.VaultKeyId
import keyimport.KeyImporter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import locator.ServiceLocator2
import org.apache.sshd.common.config.keys.PublicKeyEntry
import org.apache.sshd.common.util.security.SecurityUtils

/**
 * The SSH key form under the key editor screen: label, passphrase, private and public key and
 * certificate. It carries out the screen's actions: Save stores the key (new, or the one passed in)
 * (and its certificate) for the next sync and reports it as SshKeyCreated; Delete removes it and
 * closes; a picked host gets the key in its identity; paste and import fill the form; Copy puts
 * the public key on the clipboard; Generate derives the public key from the private key.
 */
class SshKeyEditorScreen : Fragment() {

    /**
     * Kept so that handle can read the edited key's id; it is set from the arguments each time the
     * view is built.
     */
    private var editKeyData: EditKeyData? = null
    /**
     * Holds the id of a key this screen inserted itself, used when no positive id was passed in.
     */
    private var savedKeyId: Long? = null
    private lateinit var label: EditText
    private lateinit var passphrase: EditText
    private lateinit var privateKey: EditText
    private lateinit var publicKey: EditText
    private lateinit var certificate: EditText

    /**
     * Registered at construction, since registerForActivityResult has to be called before the
     * fragment is created.
     */
    private val importLauncher: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(ActivityResultContracts.OpenDocument()) { uri: Uri? ->
            if (uri != null) {
                viewLifecycleOwner.lifecycleScope.launch {
                    // A file the importer can't read (null) leaves the form unchanged; a readable
                    // one replaces the label, passphrase and both key fields, but not the
                    // certificate.
                    KeyImporter().importKey(requireContext(), uri)?.let { data -> fill(data.sshKeyDBModel) }
                }
            }
        }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val args = SshKeyEditorScreenArgs.fromBundle(requireArguments())
        val data = args.editKeyData
        editKeyData = data
        // A new key stored on attaching it to a host stays the key this form saves into.
        savedInstanceState?.takeIf { it.containsKey("saved_key_id") }?.let { savedKeyId = it.getLong("saved_key_id") }
        // Without a vault argument the default vault is used, and new keys and certificates are
        // stored there.
        val vaultKeyId = BundleCompat.getParcelable(requireArguments(), "current_vault_key_id", VaultKeyId::class.java)
            ?: VaultKeyId.getDefault()
        val model = SshKeyEditorScreenViewModel.getInstance()
        val context = requireContext()
        val key = data.sshKeyDBModel
        // A key with a non-empty biometric alias is locked: every field is disabled, and
        // !isBiometric goes into each form-state report.
        val isBiometric = !key?.biometricAlias.isNullOrEmpty()

        label = field(context, R.string.identity_editor_label)
        passphrase = field(context, R.string.key_generator_passphrase).apply {
            inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
        }
        privateKey = field(context, R.string.ssh_key_editor_private_key, multiLine = true)
        publicKey = field(context, R.string.ssh_key_editor_public_key, multiLine = true)
        certificate = field(context, R.string.ssh_key_editor_certificate, multiLine = true)
        // The key model fills the form first; the certificate comes from the edit data, not from
        // the key model.
        fill(key)
        certificate.setText(data.certificate.orEmpty())
        listOf(label, passphrase, privateKey, publicKey, certificate).forEach { it.isEnabled = !isBiometric }

        // A positive id means an existing key, while 0 or below means a new one.
        val title = if (data.id > 0) getString(R.string.ssh_key_editor_title_edit) else getString(R.string.new_ssh_key)
        val report = {
            model.updateFormState(title, privateKey.text.isNotBlank(), !isBiometric, publicKey.text.isNotBlank())
        }
        // Only these two fields trigger a new report, because the other reported values (title and
        // lock state) never change.
        privateKey.doAfterTextChanged { report() }
        publicKey.doAfterTextChanged { report() }
        // One initial report makes the screen's state match the filled form before any typing.
        report()

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled when the view drops below STARTED and restarted when it
            // returns.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                model.composeActions.collect { action -> handle(action, model, vaultKeyId) }
            }
        }

        return ScrollView(context).apply {
            addView(LinearLayout(context).apply {
                orientation = LinearLayout.VERTICAL
                val pad = (16 * resources.displayMetrics.density).toInt()
                setPadding(pad, pad, pad, pad)
                listOf(label, passphrase, privateKey, publicKey, certificate).forEach {
                    addView(it, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT))
                }
            })
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // This is present only after this form has inserted a key, and onCreateView restores it.
        savedKeyId?.let { outState.putLong("saved_key_id", it) }
    }

    private suspend fun handle(
        action: SshKeyEditorScreenViewModel.ComposeAction,
        model: SshKeyEditorScreenViewModel,
        vaultKeyId: VaultKeyId,
    ) {
        // A positive edit-data id wins; otherwise the key this form stored itself is used, or null
        // for a key not yet saved. For example, id 0 with savedKeyId 7 gives 7.
        val id = editKeyData?.id?.toLong()?.takeIf { it > 0L } ?: savedKeyId
        when (action) {
            SshKeyEditorScreenViewModel.ComposeAction.Save -> {
                val item = save(id, vaultKeyId)
                model.sendFragmentAction(SshKeyEditorScreenViewModel.FragmentAction.SshKeyCreated(item))
            }
            SshKeyEditorScreenViewModel.ComposeAction.Delete -> {
                // With no id there is nothing stored to delete, but the screen still closes.
                if (id != null) {
                    // collect() drives the returned flow, so the deletion finishes before Close is
                    // sent.
                    GetFilteredSshKeysUseCase(ServiceLocator2.getInstance().getSshKeyDBAdapter(), vaultKeyId)
                        .delete(id).collect()
                }
                model.sendFragmentAction(SshKeyEditorScreenViewModel.FragmentAction.Close)
            }
            SshKeyEditorScreenViewModel.ComposeAction.PasteSshKey -> model.sendFragmentAction(
                SshKeyEditorScreenViewModel.FragmentAction.NavigateToPastePrivateKey(privateKey.text.toString())
            )
            SshKeyEditorScreenViewModel.ComposeAction.PasteCertificate -> model.sendFragmentAction(
                SshKeyEditorScreenViewModel.FragmentAction.NavigateToPasteCertificate(certificate.text.toString())
            )
            // A null id is passed on unchanged; the HostSelected answer below stores the form as a
            // new key first and remembers its id.
            SshKeyEditorScreenViewModel.ComposeAction.SelectHost -> model.sendFragmentAction(
                SshKeyEditorScreenViewModel.FragmentAction.NavigateToHostSelector(id, vaultKeyId)
            )
            is SshKeyEditorScreenViewModel.ComposeAction.PrivateKeyPasted -> privateKey.setText(action.result.privateKey)
            is SshKeyEditorScreenViewModel.ComposeAction.CertificatePasted -> certificate.setText(action.result.certificate)
            // Cancelled pastes leave the fields as they were.
            SshKeyEditorScreenViewModel.ComposeAction.PrivateKeyPasteCancelled,
            SshKeyEditorScreenViewModel.ComposeAction.CertificatePasteCancelled -> Unit
            is SshKeyEditorScreenViewModel.ComposeAction.HostSelected -> attachToHost(id ?: save(null, vaultKeyId).also { savedKeyId = it }, action.hostId)
            SshKeyEditorScreenViewModel.ComposeAction.Copy -> {
                val clipboard = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                // The clip's description is the label, and the clip text is the public-key field
                // as shown.
                clipboard.setPrimaryClip(ClipData.newPlainText(label.text.toString(), publicKey.text.toString()))
            }
            // Any file type can be picked, and the importer decides whether it holds a key.
            SshKeyEditorScreenViewModel.ComposeAction.Import -> importLauncher.launch(arrayOf("*/*"))
            SshKeyEditorScreenViewModel.ComposeAction.Generate -> {
                // Parsing runs off the main thread; a null result from any parse failure is shown
                // as an error on the private-key field.
                val derived = withContext(Dispatchers.Default) { derivePublicKey() }
                if (derived != null) publicKey.setText(derived) else privateKey.error = getString(R.string.key_generator_failed)
            }
        }
    }

    /** Stores the form as the edited key, or as a new key in the given vault; returns its local id. */
    private suspend fun save(id: Long?, vaultKeyId: VaultKeyId): Long {
        // The form text is read on the calling thread, and only the database work below moves to
        // IO.
        val adapter = ServiceLocator2.getInstance().getSshKeyDBAdapter()
        val label = label.text.toString().trim()
        var passphrase = passphrase.text.toString()
        var privateKey = privateKey.text.toString()
        var publicKey = publicKey.text.toString()
        val certificate = certificate.text.toString()
        // A PuTTY key is stored converted, as an OpenSSH key no longer under its passphrase.
        if (Keygen.checkPrivateKeyIsPuttyKey(privateKey)) {
            // When the loader reports a key, it replaces the three local copies that the IO block
            // then stores.
            PrivateKeyLoader(Dispatchers.Default, object : PrivateKeyLoader.LoadListener {
                override fun onKeyImported(key: SshKey) {
                    privateKey = key.privateKey
                    publicKey = key.publicKey
                    passphrase = ""
                }
            }).importPrivateKey(privateKey, passphrase)
        }
        return withContext(Dispatchers.IO) {
            // If no row comes back for the id, a new key is created in the given vault instead.
            val stored = id?.let { adapter.getItemByLocalId(it) }
            val item = stored ?: SshKeyDBModel().also { it.vaultKeyId = vaultKeyId }
            item.label = label
            item.passphrase = passphrase
            item.privateKey = privateKey
            item.publicKey = publicKey
            // Both new and edited keys are marked updated for the next sync.
            item.status = SyncableModel.STATUS_UPDATED
            // insertItem's result becomes the new local id, while an update keeps the row's
            // existing id.
            val keyId = if (stored == null) adapter.insertItem(item) else {
                adapter.updateItem(item)
                item.idInDatabase
            }
            val certificates = ServiceLocator2.getInstance().getSshCertificateDBAdapter()
            // Only the first certificate that is not deleted and whose sshKeyId matches is
            // considered.
            val storedCertificate = certificates.getItemListWhichNotDeleted().firstOrNull { it.sshKeyId == keyId }
            if (certificate.isNotBlank()) {
                // A new certificate takes the key row's vault, so an edited key's certificate
                // follows the key rather than the vault argument.
                val model = storedCertificate ?: SshCertificateDBModel(keyId, certificate).also { it.vaultKeyId = item.vaultKeyId }
                model.certificate = certificate
                model.status = SyncableModel.STATUS_UPDATED
                if (storedCertificate == null) certificates.insertItem(model) else certificates.updateItem(model)
            } else if (storedCertificate != null) {
                // A cleared certificate is marked deleted for the next sync, or removed if the server never had it.
                if (storedCertificate.idOnServer == null) certificates.removeItemByLocalId(storedCertificate.idInDatabase) else {
                    storedCertificate.status = SyncableModel.STATUS_DELETED
                    certificates.updateItem(storedCertificate)
                }
            }
            keyId
        }
    }

    /** Makes the key the one the host's identity signs in with. */
    private suspend fun attachToHost(keyId: Long, hostId: Long) {
        val locator = ServiceLocator2.getInstance()
        val key = withContext(Dispatchers.IO) { locator.getSshKeyDBAdapter().getItemByLocalId(keyId) } ?: return
        HostSettingsUpdater(locator.getHostDBRepository(), locator.createHostManager(locator.getHostManagerContext()))
            .updateHostIdentity(hostId, Identity(null, null, key))
    }

    /** The OpenSSH public key of the private key in the form, or null when it can't be read. */
    private fun derivePublicKey(): String? = try {
        // An empty passphrase field means the key is read without a password provider.
        val pass = passphrase.text.toString()
        // Only the first key pair found in the text is used, formatted as an OpenSSH public-key
        // line.
        SecurityUtils.loadKeyPairIdentities(
            null,
            null,
            privateKey.text.toString().byteInputStream(),
            if (pass.isEmpty()) null else org.apache.sshd.common.config.keys.FilePasswordProvider.of(pass)
        )?.firstOrNull()?.let { PublicKeyEntry.toString(it.public) }
    } catch (e: Exception) {
        null
    }

    private fun fill(key: SshKeyDBModel?) {
        // A new key has nothing to fill, so the fields keep showing their hints.
        if (key == null) return
        // Null values on the model become empty text.
        label.setText(key.label.orEmpty())
        passphrase.setText(key.passphrase.orEmpty())
        privateKey.setText(key.privateKey.orEmpty())
        publicKey.setText(key.publicKey.orEmpty())
    }

    private fun field(context: Context, hintRes: Int, multiLine: Boolean = false) = EditText(context).apply {
        // A stable id (its hint's) keeps the field's text when the view is rebuilt on coming back
        // from the paste screens.
        id = hintRes
        hint = getString(hintRes)
        if (multiLine) {
            inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE
            // Key and certificate fields start three lines tall.
            minLines = 3
        }
    }
}
