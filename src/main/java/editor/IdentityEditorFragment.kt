/*
 * Builds the form in code and talks to the editor screen only through the shared
 * IdentityEditorScreenViewModel. It sends FragmentActions and collects ComposeActions while the
 * view is at least started. SshKeySelected updates the key field and the button text. Save copies
 * the three fields and the key into an identity, writes it on the IO dispatcher, then sends
 * IdentitySelected with the row id followed by Finish. The chosen key id lives in a fragment field
 * rather than a view, so it outlasts a rebuilt view.
 */
package editor

import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import androidx.core.os.BundleCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.server.auditor.ssh.client.R
import com.server.auditor.ssh.client.database.models.IdentityDBModel
import com.server.auditor.ssh.client.database.models.SyncableModel
import com.server.auditor.ssh.client.navigation.ui.compose.navigation.SelectPurpose
import com.server.auditor.ssh.client.navigation.ui.compose.viewmodels.IdentityEditorScreenViewModel
import com.server.auditor.ssh.client.ui.vaults.data.VaultKeyId
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import locator.ServiceLocator2

/**
 * The identity form under the identity editor screen: label, username, password and SSH key. The
 * screen's Save stores the identity (new, or the one passed as ARG_IDENTITY) in the local database
 * for the next sync, reports it as selected and finishes; the key button asks the screen to pick
 * a key, which comes back as SshKeySelected. The fields have ids, so what was typed comes back with
 * the fragment's saved view state when the editor returns from the key picker.
 */
class IdentityEditorFragment : Fragment() {

    /**
     * Null until seeded from the identity or set by a picked key. It is kept on the fragment, so a
     * key picked before the view is rebuilt is still used.
     */
    private var sshKeyId: Long? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val args = requireArguments()
        val identity = BundleCompat.getParcelable(args, ARG_IDENTITY, IdentityDBModel::class.java)
        // Without this argument the default vault key id is used, both for a new identity and for
        // the key picker.
        val vaultKeyId = BundleCompat.getParcelable(args, BUNDLE_VAULT_KEY_ID, VaultKeyId::class.java)
            ?: VaultKeyId.defaultKeyId()
        val model = IdentityEditorScreenViewModel.getInstance()
        // Seeding only when null means a key picked earlier wins over the identity's stored key
        // when onCreateView runs again.
        if (sshKeyId == null) sshKeyId = identity?.sshKeyId

        val context = requireContext()
        val label = EditText(context).apply {
            hint = getString(R.string.identity_editor_label)
            id = R.id.identity_editor_label
            setText(identity?.title.orEmpty())
        }
        val username = EditText(context).apply {
            hint = getString(R.string.identity_editor_username)
            id = R.id.identity_editor_username
            setText(identity?.username.orEmpty())
        }
        val password = EditText(context).apply {
            hint = getString(R.string.identity_editor_password)
            id = R.id.identity_editor_password
            inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            setText(identity?.password.orEmpty())
        }
        val key = Button(context).apply {
            text = keyLabel()
            setOnClickListener {
                // A picker opened from a locked editor stays in the vault it was opened for.
                model.sendFragmentAction(
                    IdentityEditorScreenViewModel.FragmentAction.SelectSshKey(
                        identity?.vaultKeyId ?: vaultKeyId,
                        SelectPurpose.IDENTITY
                    )
                )
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // repeatOnLifecycle cancels the collection below STARTED and restarts it on
                // return, so actions are handled only while the form is started.
                model.composeActions.collect { action ->
                    when (action) {
                        is IdentityEditorScreenViewModel.ComposeAction.SshKeySelected -> {
                            sshKeyId = action.sshKeyId
                            key.text = keyLabel()
                        }
                        IdentityEditorScreenViewModel.ComposeAction.Save -> {
                            // The passed identity is edited in place; a new one takes its vault
                            // key id from the arguments.
                            val item = identity ?: IdentityDBModel().also { it.vaultKeyId = vaultKeyId }
                            // Only the label is trimmed; username and password are stored exactly
                            // as typed.
                            item.title = label.text.toString().trim()
                            item.username = username.text.toString()
                            item.password = password.text.toString()
                            item.sshKeyId = sshKeyId
                            item.isVisible = true
                            // A visible row with STATUS_UPDATED marks the identity for the next
                            // sync, whether it is new or edited.
                            item.status = SyncableModel.STATUS_UPDATED
                            val id = withContext(Dispatchers.IO) {
                                val adapter = ServiceLocator2.getInstance().getIdentityDBAdapter()
                                // The value returned by insertItem becomes the id for a new row;
                                // an update reports the item's existing idInDatabase.
                                if (identity == null) adapter.insertItem(item) else {
                                    adapter.updateItem(item)
                                    item.idInDatabase
                                }
                            }
                            // IdentitySelected is sent before Finish, so the screen receives the
                            // id ahead of the request to close.
                            model.sendFragmentAction(IdentityEditorScreenViewModel.FragmentAction.IdentitySelected(id))
                            model.sendFragmentAction(IdentityEditorScreenViewModel.FragmentAction.Finish)
                        }
                    }
                }
            }
        }

        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            // 16 dp in pixels, for example 32 px at density 2.0; toInt drops any fraction.
            val pad = (16 * resources.displayMetrics.density).toInt()
            setPadding(pad, pad, pad, pad)
            listOf(label, username, password, key).forEach {
                addView(it, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT))
            }
        }
    }

    /**
     * Looks the key up by local id on the calling thread. With no key chosen, or no row for the
     * id, the label falls back to the select-key string.
     */
    private fun keyLabel(): String =
        sshKeyId?.let { ServiceLocator2.getInstance().getSshKeyDBAdapter().getItemByLocalId(it)?.label }
            ?: getString(R.string.identity_editor_select_key)

    companion object {
        const val ARG_IDENTITY = "ARG_IDENTITY"
        // The vault key id argument is read under this name.
        const val BUNDLE_VAULT_KEY_ID = "bundle_vault_key_id_to_be_locked"
    }
}
