/*
 * Shows the one-time-code step of a master-password login and acts as the passive view of a Moxy
 * presenter, which is built from the navigation arguments and drives every contract method. Input
 * and buttons are wired only when the presenter calls showOtpPrompt; code edits, continue, cancel
 * and system back all report to the presenter. Its replies flow back as progress, error and
 * navigation calls, ending in going back, opening the email-code screen or finishing the activity
 * with RESULT_FIRST_USER. The view binding exists only between onCreateView and onDestroyView, and
 * getBinding throws outside that window.
 */
package com.server.auditor.ssh.client.navigation.totp

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.server.auditor.ssh.client.R
import com.server.auditor.ssh.client.contracts.auth.LoginTwoFactorContract
import com.server.auditor.ssh.client.fragments.loginregistration.LoginErrorContainer
import com.server.auditor.ssh.client.models.account.AuthenticationModel
import com.server.auditor.ssh.client.presenters.auth.LoginRequireTwoFactorCodePresenter

import databinding.MasterPasswordRequireTwoFactorCodeBinding

import moxy.MvpAppCompatFragment
import moxy.ktx.moxyPresenter

import helpers.InputLayoutHelper
import helpers.ScrollLayoutHelper as KeyboardScrollHelper
import helpers.SnackbarHelper

import dialogs.ProcessingDialogBuilder

import helpers.KeyboardHelper as KeyboardUtils

import coroutines.uiScope

class MasterPasswordRequireTwoFactorCode :
    MvpAppCompatFragment(),
    LoginTwoFactorContract {

    companion object {}

    /**
     * Set in onCreateView and cleared in onDestroyView so the fragment holds no views after they
     * are destroyed.
     */
    private var binding: MasterPasswordRequireTwoFactorCodeBinding? = null
    private val navArgs: MasterPasswordRequireTwoFactorCodeArgs by navArgs()

    /**
     * String.toByteArray() encodes the characters of the hex string as UTF-8; the hex text is not
     * parsed into raw bytes.
     */
    private val presenter: LoginRequireTwoFactorCodePresenter by moxyPresenter {
        LoginRequireTwoFactorCodePresenter(
            navArgs.emailAuthentication,
            navArgs.encodedPasswordHex.toByteArray(),
        )
    }

    /**
     * Built on first use, which calls requireContext, so it must first be touched while attached;
     * hideProgress in onDestroyView counts as a use.
     */
    private val processingDialog by lazy {
        ProcessingDialogBuilder(requireContext())
            .setMessage(R.string.processing_continuation_title).create()
    }

    private lateinit var onBackPressedCallback: OnBackPressedCallback
    private val lifecycleKeyboardHelper = KeyboardScrollHelper()

    /**
     * Throws IllegalStateException before onCreateView or after onDestroyView.
     */
    private fun getBinding(): MasterPasswordRequireTwoFactorCodeBinding {
        return binding ?: throw IllegalStateException()
    }

    private fun setupListeners() = with(getBinding()) {
        toolbarLayout.cancelButton.setOnClickListener {
            presenter.onBackButtonPressed()
        }
    }

    private fun setupCodeInput() {
        // The full current text goes to the presenter after every edit, so the presenter sees each
        // intermediate value, not just the final code.
        getBinding().totp2faCodeInputField.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                // A null Editable becomes the string "null" through Kotlin's nullable toString.
                presenter.onDeviceCodeInput(editable.toString())
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

        })

        getBinding().continueButton.setOnClickListener {
            presenter.onContinueClick()
        }
    }

    private fun setDescription(text: String) {
        getBinding().description.text = text
    }

    /**
     * Runs on each insets dispatch, for example when the keyboard opens or closes.
     */
    private fun setupInsets() {
        // Top padding follows the system bars, bottom padding follows the keyboard
        ViewCompat.setOnApplyWindowInsetsListener(getBinding().root) { v, insets ->
            val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            val ime = insets.getInsets(WindowInsetsCompat.Type.ime())

            // Left and right padding are kept; with the keyboard closed ime.bottom is 0, so bottom
            // padding drops to 0.
            v.setPadding(v.paddingLeft, bars.top, v.paddingRight, ime.bottom)
            // Insets are returned unconsumed, so child views still receive them.
            insets
        }
    }

    /**
     * Focus moves to the code field first, so the user lands where input is missing.
     */
    override fun showRequiredFieldError() = uiScope {
        getBinding().totp2faCodeInputField.requestFocus()
        showError(getString(R.string.required_field))
    }

    override fun showInvalidOtpError() = uiScope {
        showError(getString(R.string.otp_invalid_error))
    }

    override fun openEmailCodeScreen(
        authenticationModel: AuthenticationModel,
        encodedPassword: String,
    ) = uiScope {
        // Safe Args directions carry the authentication model and encoded password into the
        // email-code screen.
        val action = MasterPasswordRequireTwoFactorCodeDirections
            .actionMasterPasswordRequireTwoFactorCodeToAuthenticationByEmailScreen(
                authenticationModel,
                encodedPassword
            )
        findNavController().navigate(action)
    }

    /**
     * Until the presenter calls this, the input field and both buttons do nothing.
     */
    override fun showOtpPrompt() = uiScope {
        setupListeners()
        setupCodeInput()

        setDescription(getString(R.string.please_enter_your_otp_code))
    }

    override fun navigateBack() = uiScope {
        findNavController().navigateUp()
    }

    override fun showProgress() = uiScope {
        findNavController().currentBackStackEntry
            ?.savedStateHandle
            ?.get<LoginErrorContainer>("LOGIN_REQUIRE_TWO_FACTOR_CODE_ERROR_KEY")
        // Both buttons stay disabled while the dialog is shown, which blocks a second submit or
        // cancel mid-request; hideProgress re-enables them.
        getBinding().toolbarLayout.cancelButton.isEnabled = false
        getBinding().continueButton.isEnabled = false
        if (!processingDialog.isShowing) {
            processingDialog.show()
        }
    }

    override fun hideProgress() = uiScope {
        // Continue is re-enabled regardless of any earlier setContinueEnabled(false).
        getBinding().toolbarLayout.cancelButton.isEnabled = true
        getBinding().continueButton.isEnabled = true
        if (processingDialog.isShowing) {
            processingDialog.dismiss()
        }
    }

    override fun onInternetAvailable() = uiScope {
        showMessage(getString(R.string.toast_internet_available))
    }

    override fun onUnexpectedError() = uiScope {
        showError(getString(R.string.login_registration_unexpected_error))
    }

    override fun clearInputError() = uiScope {
        InputLayoutHelper.clearError(getBinding().totp2faCodeInputLayout)
    }

    override fun showMessage(message: String) = uiScope {
        // Skipped when the fragment has no view.
        view?.let { view ->
            val context = view.context
            SnackbarHelper.make(context, view, message, 0).show()
        }
    }

    override fun finishWithResult() = uiScope {
        requireActivity().apply {
            // The hosting activity learns the outcome only through this result code.
            setResult(Activity.RESULT_FIRST_USER)
            finish()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Registered with this fragment as lifecycle owner, so system back reaches the presenter,
        // like the cancel button, only while the fragment is active.
        onBackPressedCallback = requireActivity()
            .onBackPressedDispatcher
            .addCallback(this) {
                presenter.onBackButtonPressed()
            }
        onBackPressedCallback.isEnabled = true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The helper follows the fragment lifecycle and gets its views later in onViewCreated.
        lifecycle.addObserver(lifecycleKeyboardHelper)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        binding =
            MasterPasswordRequireTwoFactorCodeBinding.inflate(inflater, container, false)
        setupInsets()
        return getBinding().root
    }

    override fun onDestroyView() {
        // Dismisses the dialog and restores the buttons before the binding is released.
        hideProgress()
        binding = null
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        // Hides the keyboard for whatever view currently has focus, if the fragment is still
        // attached.
        activity?.run {
            KeyboardUtils.hideKeyboard(this, currentFocus)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        lifecycleKeyboardHelper.bind(
            getBinding().contentScrollContainer,
            getBinding().contentLayout,
            getBinding().subViewsContainer
        )
    }

    /**
     * A null message hides the error label; any other value shows it with that text.
     */
    override fun showError(message: String?) = uiScope {
        if (message != null) {
            getBinding().twoFaError.visibility = View.VISIBLE
            getBinding().twoFaError.text = message
        } else {
            getBinding().twoFaError.visibility = View.GONE
        }
    }

    override fun setContinueEnabled(enabled: Boolean) = uiScope {
        getBinding().continueButton.isEnabled = enabled
    }

    /**
     * Stores the error in the current back stack entry's savedStateHandle under the same key that
     * showProgress reads.
     */
    override fun saveLoginError(errorModel: LoginErrorContainer) = uiScope {
        findNavController().currentBackStackEntry
            ?.savedStateHandle
            ?.set(
                "LOGIN_REQUIRE_TWO_FACTOR_CODE_ERROR_KEY",
                errorModel
            )
    }
}
