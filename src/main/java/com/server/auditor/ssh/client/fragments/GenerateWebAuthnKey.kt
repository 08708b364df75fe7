/*
 * Hosts the screen that creates a WebAuthn-backed SSH key and connects a Moxy presenter, a nested
 * Compose navigation host and the FIDO2 API client. The presenter drives the screen through the
 * EditKeyView callbacks, which this fragment applies on the UI thread either to the view binding
 * or, as fragment actions, to a shared Compose view model. Save actions from Compose and statuses
 * from StatusInteractor flow back into the presenter. To create a key, showKeyAlert asks
 * WebAuthnKeyInteractor for a pending intent and starts it through fido2Launcher. The activity
 * result is then decoded and reported to the presenter as a created credential, a cancellation or
 * a specific error.
 */
package com.server.auditor.ssh.client.fragments

import android.app.Activity
import android.content.IntentSender
import android.os.Bundle
import android.text.method.PasswordTransformationMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.navArgs
import com.google.android.gms.fido.Fido
import com.google.android.gms.fido.fido2.api.common.AuthenticatorAttestationResponse
import com.google.android.gms.fido.fido2.api.common.AuthenticatorErrorResponse
import com.google.android.gms.fido.fido2.api.common.ErrorCode
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredential
import com.server.auditor.ssh.client.R
import com.server.auditor.ssh.client.contracts.EditKeyView
import com.server.auditor.ssh.client.help.AuthCallbackModel as ErrorMessage
import com.server.auditor.ssh.client.interactors.StatusInteractor
import com.server.auditor.ssh.client.interactors.WebAuthnKeyInteractor
import com.server.auditor.ssh.client.navigation.sshkey.EditKeyData
import com.server.auditor.ssh.client.navigation.ui.compose.setupNavHost
import com.server.auditor.ssh.client.navigation.ui.compose.viewmodels.WebAuthnKeyGeneratorScreenViewModel
import com.server.auditor.ssh.client.presenters.GenerateWebAuthnKeyPresenter
import com.server.auditor.ssh.client.widget.ProgressButton
import databinding.GenerateWebAuthnKeyBinding
import fragmentscope.launchUi as runUi
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.launch
import app.logging.ErrorLogger
import moxy.MvpAppCompatFragment
import moxy.ktx.moxyPresenter
import helpers.SnackbarHelper

class GenerateWebAuthnKey : MvpAppCompatFragment(), EditKeyView {

    /**
     * Holds the binding only between onCreateView and onDestroyView, and is null outside that
     * window.
     */
    private var _binding: GenerateWebAuthnKeyBinding? = null

    /**
     * Throws if read while _binding is null, so any callback that arrives without a view fails
     * here instead of touching stale views.
     */
    private val binding: GenerateWebAuthnKeyBinding get() = _binding ?: throw IllegalStateException()

    private val args: GenerateWebAuthnKeyArgs by navArgs()

    /**
     * The presenter is built with the funnel id taken from the navigation arguments, and Moxy
     * keeps it for the fragment's presenter scope.
     */
    private val presenter by moxyPresenter {
        GenerateWebAuthnKeyPresenter(
            args.funnelId
        )
    }

    /**
     * Resolved on first use and never re-read, so a view model instance must already exist by then
     * or the getter throws.
     */
    private val viewModel by lazy {
        WebAuthnKeyGeneratorScreenViewModel.instance()
            ?: throw IllegalStateException("View model is not initialized")
    }

    /**
     * Lazy because requireContext only works once the fragment is attached; it is first read when
     * observeStatus runs.
     */
    private val interactor by lazy { StatusInteractor(requireContext()) }

    /**
     * Uses the application context, so the client does not keep a reference to the activity; it is
     * first created inside showKeyAlert.
     */
    private val keyInteractor by lazy {
        WebAuthnKeyInteractor(Fido.getFido2ApiClient(requireActivity().applicationContext))
    }

    /**
     * Registered as a property initializer so registration happens while the fragment is being
     * constructed, before it reaches STARTED, as the Activity Result API requires.
     */
    private val fido2Launcher: ActivityResultLauncher<IntentSenderRequest> =
        registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) { activityResult ->
            onCreateCredentialFido2ResultReceived(activityResult)
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Collection runs only while the fragment is at least STARTED and restarts on every start,
        // so a Save action from Compose reaches the presenter only while the screen is visible.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.composeActions.collect { action ->
                    when (action) {
                        WebAuthnKeyGeneratorScreenViewModel.ComposeAction.Save -> {
                            presenter.onSaveClicked()
                        }
                    }
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The result of super is ignored; the view this fragment uses is always the inflated
        // binding root.
        super.onCreateView(inflater, container, savedInstanceState)

        _binding = GenerateWebAuthnKeyBinding.inflate(inflater, container, false)

        // Starts status collection tied to the view lifecycle, so it ends when the view is
        // destroyed and does not outlive the binding.
        observeStatus()

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The nested Compose navigation host receives this fragment's own arguments bundle
        // unchanged.
        binding.generateKeyNestedRoot.setupNavHost(arguments)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared after super so that any later access through binding throws instead of using
        // detached views.
        _binding = null
    }

    /**
     * Attaches the input and click listeners; a null Editable is passed to the presenter as an
     * empty string.
     */
    private fun setupInputs() =
        with(binding) {
            inputName.doAfterTextChanged { editable ->
                presenter.onNameChanged(editable?.toString() ?: "")
            }

            inputPassphrase.doAfterTextChanged { editable ->
                presenter.onPassphraseChanged(editable?.toString() ?: "")
            }

            passphraseToggle.setOnClickListener { presenter.onPassphraseToggleClicked() }

            generateButton
                .setOnClickListener {
                    // A click on Generate is ignored unless passphraseCheckbox is enabled, and
                    // setKeyEditable enables or disables both controls together.
                    if (passphraseCheckbox.isEnabled) {
                        presenter.onGenerateClicked()
                    }
                }

            saveButton.setOnClickListener { presenter.onSaveClicked() }
        }

    private fun observeStatus() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // stateIn runs inside the repeatOnLifecycle block, so the state is rebuilt on each
                // start and begins at Initial. debounce(100) then passes on only a value that
                // stays unchanged for 100 ms. For example, if a real status replaces Initial
                // within 100 ms, the presenter sees only the real status.
                interactor.statuses()
                    .stateIn(this, SharingStarted.WhileSubscribed(5000), initialValue = StatusInteractor.Status.Initial)
                    .debounce(100)
                    .collect { status -> presenter.onStatus(status) }
            }
        }

    }

    override fun setFieldsEnabled(enabled: Boolean) {
        runUi { }
    }

    override fun setKeyEditable(enabled: Boolean) {
        runUi {
            with(binding) {
                generateButton.isEnabled = enabled
                fidoCheckbox.isEnabled = enabled
                passphraseCheckbox.isEnabled = enabled
            }
        }
    }

    override fun setProgressVisible(visible: Boolean) {
        runUi {
            with(binding) {
                passphraseLayout.isEnabled = visible
                passphraseToggle.isEnabled = visible
            }
        }
    }

    override fun setGenerateEnabled(enabled: Boolean) {
        runUi {
            with(binding) {
                networkErrorLayout.isVisible = enabled
            }
        }
    }

    override fun setSaveEnabled(enabled: Boolean) {
        runUi {
            with(binding) {
                inputNameLayout.isEnabled = enabled
            }
        }
    }

    override fun setCommentVisible(visible: Boolean) {
        runUi {
            with(binding) {
                saveButton.isEnabled = visible
            }
        }
    }

    override fun setPassphraseVisible(visible: Boolean) {
        runUi {
            with(binding) {
                passphraseCheckbox.isChecked = visible
            }
        }
    }

    /**
     * Progress is shown by the Compose screen, so this only forwards a fragment action through the
     * view model.
     */
    override fun showProgress() {
        runUi {
            viewModel.sendFragmentAction(WebAuthnKeyGeneratorScreenViewModel.FragmentAction.ShowProgress)
        }
    }

    override fun hideKeyForm() {
        runUi {
            with(binding) {
                // The selection is saved first and restored after the transformation method is
                // swapped, so the cursor or highlighted range stays in place when the passphrase
                // is masked.
                val selectionStart = inputPassphrase.selectionStart
                val selectionEnd = inputPassphrase.selectionEnd

                passphraseToggle.setBackgroundResource(R.drawable.btn_pass_lock)
                inputPassphrase.transformationMethod = PasswordTransformationMethod()
                inputPassphrase.setSelection(selectionStart, selectionEnd)
            }
        }
    }

    override fun showKeyGenerated() {
        runUi {
            with(binding) {
                // Same save-and-restore of the selection as when masking, here while removing the
                // transformation so the passphrase shows as plain text.
                val selectionStart = inputPassphrase.selectionStart
                val selectionEnd = inputPassphrase.selectionEnd

                passphraseToggle.setBackgroundResource(R.drawable.btn_pass_unlock)
                inputPassphrase.transformationMethod = null
                inputPassphrase.setSelection(selectionStart, selectionEnd)
            }
        }
    }

    override fun showError(placeholder: String) {
        runUi {
            with(binding) {
                inputNameLayout.placeholderText = placeholder
            }
        }
    }

    /**
     * Key data and funnel id are passed to the Compose screen as one ShowKeyData action, not
     * written into the binding.
     */
    override fun showKeyData(editKeyData: EditKeyData, funnelId: String) {
        runUi {
            viewModel.sendFragmentAction(
                WebAuthnKeyGeneratorScreenViewModel.FragmentAction.ShowKeyData(
                    editKeyData,
                    funnelId,
                )
            )
        }
    }

    override fun showKeyName(keyName: String) {
        runUi {
            with(binding) {
                inputName.setText(keyName)
            }
        }
    }

    override fun close() {
        runUi {
            setupInputs()
        }
    }

    /**
     * Maps each of the three ProgressButton states to the matching state setter on the save
     * button.
     */
    override fun setButtonState(state: ProgressButton.ButtonState) {
        runUi {
            with(binding) {
                when (state) {
                    ProgressButton.ButtonState.Default -> {
                        saveButton.setDefaultButtonState()
                    }

                    ProgressButton.ButtonState.Indeterminate -> {
                        saveButton.setIndeterminateButtonState()
                    }

                    ProgressButton.ButtonState.Complete -> {
                        saveButton.setCompleteButtonState()
                    }
                }
            }
        }
    }

    override fun showHelpArticle(errorMessage: ErrorMessage) {
        runUi {
            // The message is resolved from the error model with the current context and shown as a
            // snackbar anchored to the root view.
            val context = requireContext()
            SnackbarHelper.make(context, binding.root, errorMessage.getMessage(context), 0).show()
        }
    }

    override fun showKeyAlert(keyUniqueId: String, keyName: String) {
        // Runs in the fragment's lifecycle scope, not the view's, so it stays bound to the
        // fragment even if the view goes away. A null intent from the interactor is reported as an
        // unexpected error, and the launcher is never started in that case.
        lifecycleScope.launch {
            val result = keyInteractor.createKeyIntent(keyUniqueId, keyName)

            if (result == null) {
                presenter.onUnexpectedError()
                return@launch
            }
            // The launch is posted to the UI thread. A SendIntentException is logged and reported
            // to the presenter instead of being propagated.
            requireActivity().runOnUiThread {
                try {
                    fido2Launcher.launch(
                        IntentSenderRequest
                            .Builder(result)
                            .build()
                    )
                } catch (exception: IntentSender.SendIntentException) {
                    ErrorLogger.logException(exception)
                    presenter.onUnexpectedError()
                }
            }
        }
    }

    /**
     * Handles the FIDO2 result through nested checks: the result code, then the data intent, then
     * the credential bytes, then the deserialized response type. Each failed check is reported to
     * the presenter with exactly one outcome call.
     */
    private fun onCreateCredentialFido2ResultReceived(activityResult: ActivityResult) {
        when (activityResult.resultCode) {
            Activity.RESULT_OK -> {
                val data = activityResult.data
                if (data != null) {
                    // The serialized credential is read as a byte array from the result intent's
                    // extras; a missing value takes the logged unexpected-error branch below.
                    val credential = data.getByteArrayExtra("FIDO2_CREDENTIAL_EXTRA")
                    if (credential != null) {
                        val publicKeyCredential = try {
                            // Any exception while deserializing is logged, reported as a security
                            // error, and ends the handler early.
                            PublicKeyCredential.deserializeFromBytes(credential)
                        } catch (e: Exception) {
                            ErrorLogger.logException(e)
                            presenter.onSecurityError()
                            return
                        }

                        val response = publicKeyCredential.response
                        when (response) {
                            is AuthenticatorAttestationResponse -> {
                                // Only an attestation response counts as success, and the
                                // presenter receives the credential in its JSON form.
                                presenter.onCredentialCreated(publicKeyCredential.toJson())
                            }
                            is AuthenticatorErrorResponse -> {
                                // Network, security, timeout and unknown error codes each map to
                                // their own presenter call; every other code is reported as
                                // unexpected.
                                when (response.errorCode) {
                                    ErrorCode.NETWORK_ERR -> {
                                        presenter.onNetworkError()
                                    }
                                    ErrorCode.SECURITY_ERR -> {
                                        presenter.onSecurityError()
                                    }
                                    ErrorCode.TIMEOUT_ERR -> {
                                        presenter.onTimeoutError()
                                    }
                                    ErrorCode.UNKNOWN_ERR -> {
                                        presenter.onUnknownError()
                                    }
                                    else -> presenter.onUnexpectedError()
                                }
                            }
                            else -> {
                                ErrorLogger.log("FIDO2 API client returned unexpected error")
                                presenter.onUnexpectedError()
                            }
                        }

                    } else {
                        // Reached when the result carries data but not the credential extra; it is
                        // logged and reported as unexpected.
                        ErrorLogger.log("Fido2ApiClient doesn't returned the 'FIDO2_KEY_CREDENTIAL_EXTRA'")
                        presenter.onUnexpectedError()
                    }
                } else {
                    // Reached when a successful result carries no data intent at all, which is
                    // handled the same way as a missing extra.
                    ErrorLogger.log("Fido2ApiClient doesn't returned the 'FIDO2_KEY_CREDENTIAL_EXTRA'")
                    presenter.onUnexpectedError()
                }
            }
            // A cancelled result goes straight to the presenter without logging, unlike the other
            // non-success outcomes.
            Activity.RESULT_CANCELED -> {
                presenter.onCancelled()
            }
            else -> {
                // Any result code other than OK or CANCELED is logged and reported as an
                // unexpected error.
                ErrorLogger.log("FIDO2 API client returned unexpected error")
                presenter.onUnexpectedError()
            }
        }
    }

}
