package com.server.auditor.ssh.client.fragments.connection

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.text.InputType
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.r_2
import androidx.compose.ui.platform.ComposeView
import app.auth.AuthBannerViewDelegateKt
import app.auth.TroubleshootingMessageKt
import binding.NewConnectionFlowBinding
import com.server.auditor.ssh.client.R
import com.server.auditor.ssh.client.database.models.SshKeyDBModel
import model.SshKeyRef
import com.server.auditor.ssh.client.presenters.connection.NewConnectionFlowPresenter
import moxy.MvpAppCompatDialogFragment
import moxy.ktx.moxyPresenter

/**
 * The dialog that walks the user through opening a connection: an icon for the current step, the
 * step's message and Next.
 */
class NewConnectionFlowDialog :
    MvpAppCompatDialogFragment(),
    com.server.auditor.ssh.client.contracts.connection.NewConnectionFlowView {

    /** The steps of the flow. */
    sealed class DialogState {
        /** Which connection is being opened: terminal or not, and whether it is the last one. */
        data class ConnectionsState(val name: String, val isTerminal: Boolean, val isLastConnection: Boolean) : DialogState()

        data object LoadingState : DialogState()

        data object EmptyState : DialogState()

        /** Asks to trust the host's key: the connection's name, address and port. */
        class FingerprintState(private val name: String, private val address: String, private val port: String) : DialogState() {
            fun a(): String = port

            fun b(): String = address

            fun c(): String = name
        }

        /** The connection is protected: shows its name. */
        data class SecurityShieldState(val name: String) : DialogState()

        data object InteractiveState : DialogState()

        data object PasswordState : DialogState()

        data object KeyState : DialogState()

        data object KeyAuthState : DialogState()

        data object CanceledState : DialogState()

        data object ReadyState : DialogState()

        data object ClosedState : DialogState()

        data object ConnectedState : DialogState()

        data object IdentityState : DialogState()

        data object SnippetState : DialogState()

        data object NoneState : DialogState()

        data object BiometricApproveState : DialogState()

        data object BiometricState : DialogState()

        data object MelsaLiaState : DialogState()

        data object MelsaLiaPaddingsState : DialogState()
    }

    val presenter: NewConnectionFlowPresenter by moxyPresenter {
        val arguments = requireArguments()
        NewConnectionFlowPresenter(
            arguments.getLong(ARG_HOST_ID, NO_HOST).takeIf { it != NO_HOST },
            arguments.getString(ARG_CONNECTION_NAME).orEmpty(),
            arguments.getString(ARG_FINGERPRINT)?.let { fingerprint ->
                NewConnectionFlowPresenter.FingerprintRequest(
                    arguments.getInt(ARG_REQUEST_ID),
                    fingerprint,
                    arguments.getString(ARG_ADDRESS).orEmpty(),
                    arguments.getInt(ARG_PORT).toString(),
                )
            },
            arguments.getString(ARG_FAILED_KIND)?.let {
                NewConnectionFlowPresenter.FailedSession(
                    arguments.getInt(ARG_SESSION_ID), it, arguments.getString(ARG_FAILURE_REASON),
                    NewConnectionFlowPresenter.SecretStep(arguments.getString(ARG_SECRET_PROMPT)).takeIf { arguments.getBoolean(ARG_WANTS_SECRET) },
                )
            },
        )
    }

    val optionsPresenter = ConnectionOptionsPresenter()

    private var binding: NewConnectionFlowBinding? = null
    private var settingsForm: LinearLayout? = null
    private var portInput: EditText? = null
    private var moshCommandInput: EditText? = null
    private var passphraseInput: EditText? = null
    private var secretInput: EditText? = null
    private var currentState: DialogState = DialogState.NoneState

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        val stepBinding = NewConnectionFlowBinding.inflate(inflater, null, false)
        binding = stepBinding
        val icon = ImageView(context)
        val options = Button(context).apply { visibility = View.GONE }
        presenter.iconView.attach(icon)
        optionsPresenter.attach(options)
        HostFingerprintView(stepBinding, presenter).setListeners()
        val form = settingsForm(context)
        // The options button opens the connection's settings form; Next then applies it.
        options.setText(R.string.connection_flow_options)
        options.setOnClickListener { secondCallback { form.visibility = View.VISIBLE } }
        if (arguments?.getString(ARG_FAILED_KIND) != null) {
            stepBinding.nextButton.setOnClickListener {
                firstCallback { if (!applySecret() && !applyPassphrase() && !applySettingsForm()) presenter.onNextButtonClicked() }
            }
        }
        // The password or keyboard-interactive step's field.
        val secret = EditText(context).apply {
            inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            visibility = View.GONE
            secretInput = this
        }
        // The server's login banner, when it sent one.
        val banner = arguments?.getString(ARG_BANNER)?.let { text ->
            ComposeView(context).apply { setContent { AuthBannerViewDelegateKt.AuthBannerScreen(text, r_2.of(currentComposer), 0) } }
        }
        // The failure step's line that links to the troubleshooting page, under the reason.
        val troubleshooting = arguments?.getString(ARG_FAILURE_REASON)?.let {
            ComposeView(context).apply {
                setContent {
                    TroubleshootingMessageKt.TroubleshootingMessageView(
                        getString(R.string.connection_flow_troubleshooting_url), getString(R.string.connection_flow_troubleshooting_start),
                        getString(R.string.connection_flow_troubleshooting_link), getString(R.string.connection_flow_troubleshooting_finish),
                        r_2.of(currentComposer), 0,
                    )
                }
            }
        }
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(icon)
            banner?.let { addView(it) }
            addView(stepBinding.root)
            troubleshooting?.let { addView(it) }
            addView(options)
            addView(form)
            addView(secret)
        }
    }

    /**
     * The failed connection's settings: its port (and, for Mosh, the server command); for SSH, the
     * keychain's keys to sign in with instead, as the presenter hands them to [showSshKeys], and the chosen key's
     * passphrase when the presenter asks for it ([DialogState.KeyAuthState]).
     */
    private fun settingsForm(context: android.content.Context): LinearLayout {
        val kind = arguments?.getString(ARG_FAILED_KIND)
        val port = EditText(context).apply { setHint(R.string.ssh_default_port_edit_hint); inputType = InputType.TYPE_CLASS_NUMBER }
        val command = EditText(context).apply { setHint(R.string.connection_flow_mosh_command_hint) }
        val passphrase = EditText(context).apply {
            setHint(R.string.key_generator_passphrase)
            inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            visibility = View.GONE
        }
        portInput = port
        moshCommandInput = command
        passphraseInput = passphrase
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            visibility = View.GONE
            settingsForm = this
            addView(port)
            if (kind == NewConnectionFlowPresenter.KIND_MOSH) addView(command)
            addView(passphrase)
        }
    }

    override fun showSshKeys(keys: List<SshKeyDBModel>) {
        val form = settingsForm ?: return
        keys.forEach { key ->
            form.addView(Button(form.context).apply {
                text = context.getString(R.string.identity_editor_attach_key) + ": " + key.label
                setOnClickListener { presenter.onSshKeyChosen(SshKeyRef(key.idInDatabase, key.label, null, key.vaultKeyId)) }
            })
        }
    }

    /** Next while the passphrase form is shown hands the passphrase on (true). */
    private fun applyPassphrase(): Boolean {
        val passphrase = passphraseInput?.takeIf { it.visibility == View.VISIBLE } ?: return false
        passphrase.visibility = View.GONE
        presenter.onPassphraseEntered(passphrase.text.toString())
        return true
    }

    /** Next while the password or keyboard-interactive field is shown connects again with what was typed (true). */
    private fun applySecret(): Boolean {
        val secret = secretInput?.takeIf { it.visibility == View.VISIBLE } ?: return false
        secret.visibility = View.GONE
        presenter.onSecretEntered(secret.text.toString())
        return true
    }

    /** Next while the settings form is open applies it (true); else Next goes on with the current step. */
    private fun applySettingsForm(): Boolean {
        if (settingsForm?.visibility != View.VISIBLE) return false
        settingsForm?.visibility = View.GONE
        presenter.onSettingsApplied(portInput?.text.toString(), moshCommandInput?.text.toString())
        return true
    }

    override fun onDestroyView() {
        settingsForm = null
        portInput = null
        moshCommandInput = null
        passphraseInput = null
        secretInput = null
        presenter.iconView.attach(null)
        optionsPresenter.attach(null)
        binding = null
        super.onDestroyView()
    }

    /** The flow takes the screen's width: a window of wrapped width is measured at two widths each layout, and the linked text in it would lay out again without end. */
    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    fun setIcon(icon: Drawable?) {
        presenter.iconView.setIcon(icon)
    }

    override fun setLoadingState(isLoading: Boolean) {
        binding?.nextButton?.isEnabled = !isLoading
    }

    override fun updateState(state: DialogState) {
        currentState = state
    }

    /** Closed without Next: an unknown host's key is not trusted, and the flow's screen closes with nothing to start over. */
    override fun onDismiss(dialog: android.content.DialogInterface) {
        presenter.onDialogClosed()
        super.onDismiss(dialog)
        if (activity?.isFinishing == false) finishConnection(null, null)
    }

    override fun showState(state: DialogState) {
        if (state == DialogState.ClosedState) {
            finishConnection(presenter.hostChainStartOverData, presenter.currentConnection)
            return
        }
        val stepBinding = binding ?: return
        updateIcon(state)
        // A step with nothing to show (while the flow goes on) hides its icon.
        toggleVisibility(state != DialogState.EmptyState)
        when (state) {
            is DialogState.FingerprintState -> HostFingerprintView(stepBinding, presenter).showStep(state)
            is DialogState.ConnectionsState -> {
                stepBinding.messageText.text = listOfNotNull(state.name, presenter.failureReason).joinToString("\n")
                applyOptionsCoroutine(false, state.isTerminal, state.isLastConnection)
            }
            is DialogState.SecurityShieldState -> stepBinding.messageText.text = state.name
            DialogState.PasswordState -> {
                stepBinding.messageText.text = listOfNotNull(getString(R.string.connection_flow_password), presenter.failureReason).joinToString("\n")
                secretInput?.visibility = View.VISIBLE
            }
            DialogState.InteractiveState -> {
                stepBinding.messageText.text = listOfNotNull(presenter.secretPrompt, presenter.failureReason).joinToString("\n")
                secretInput?.visibility = View.VISIBLE
            }
            DialogState.KeyAuthState -> {
                stepBinding.messageText.setText(R.string.key_generator_passphrase)
                passphraseInput?.apply { setText(""); visibility = View.VISIBLE }
            }
            else -> stepBinding.messageText.text = ""
        }
    }

    /** Shows the flow on its own screen over [activity]. */
    fun showOver(activity: android.app.Activity) =
        activity.startActivity(android.content.Intent(activity, NewConnectionFlowActivity::class.java).putExtras(requireArguments()))

    /** The login [banner] the server sent (none when null). */
    fun withBanner(banner: String?): NewConnectionFlowDialog = apply { requireArguments().putString(ARG_BANNER, banner) }

    /** The failed session's [reason]; [wantsSecret]: the server wants a password, or the answer to its keyboard-interactive [prompt]. */
    fun withFailure(reason: String?, wantsSecret: Boolean, prompt: String?): NewConnectionFlowDialog = apply {
        requireArguments().putString(ARG_FAILURE_REASON, reason)
        requireArguments().putBoolean(ARG_WANTS_SECRET, wantsSecret)
        requireArguments().putString(ARG_SECRET_PROMPT, prompt)
    }

    companion object {
        const val TAG = "NewConnectionFlowDialog"
        private const val ARG_HOST_ID = "host_id"
        private const val ARG_CONNECTION_NAME = "connection_name"
        private const val ARG_REQUEST_ID = "request_id"
        private const val ARG_FINGERPRINT = "fingerprint"
        private const val ARG_ADDRESS = "address"
        private const val ARG_PORT = "port"
        private const val ARG_SESSION_ID = "session_id"
        private const val ARG_FAILED_KIND = "failed_kind"
        private const val NO_HOST = -1L
        private const val ARG_FAILURE_REASON = "failure_reason"
        private const val ARG_WANTS_SECRET = "wants_secret"
        private const val ARG_SECRET_PROMPT = "secret_prompt"
        private const val ARG_BANNER = "banner"

        /** The flow at its fingerprint step: trust the key of the unknown host at [address]:[port]? */
        fun newFingerprintInstance(requestId: Int, fingerprint: String, address: String, port: Int): NewConnectionFlowDialog =
            NewConnectionFlowDialog().apply {
                arguments = Bundle().apply {
                    putLong(ARG_HOST_ID, NO_HOST)
                    putString(ARG_CONNECTION_NAME, address)
                    putInt(ARG_REQUEST_ID, requestId)
                    putString(ARG_FINGERPRINT, fingerprint)
                    putString(ARG_ADDRESS, address)
                    putInt(ARG_PORT, port)
                }
            }

        fun newInstance(hostId: Long?, connectionName: String): NewConnectionFlowDialog =
            NewConnectionFlowDialog().apply {
                arguments = Bundle().apply {
                    putLong(ARG_HOST_ID, hostId ?: NO_HOST)
                    putString(ARG_CONNECTION_NAME, connectionName)
                }
            }

        /** The flow for a saved host's session that failed to connect over [kind] (the presenter's KIND_*): its settings forms. */
        fun newFailedInstance(hostId: Long, connectionName: String, sessionId: Int, kind: String): NewConnectionFlowDialog =
            newInstance(hostId, connectionName).apply {
                requireArguments().putInt(ARG_SESSION_ID, sessionId)
                requireArguments().putString(ARG_FAILED_KIND, kind)
            }
    }
}
