/*
 * Hosts the screen that asks for a one-time two-factor code during login and relays every user
 * action to a Moxy presenter, which calls back through the contract methods to update the UI. Text
 * typed into the code field, the submit button, the verify button and system back presses all go
 * to the presenter. Each callback runs inside withResumed and works on the view binding, which is
 * only set between onCreateView and onDestroyView. A failure can be stored in the back stack
 * entry's saved state, and on success the hosting activity is finished with RESULT_FIRST_USER.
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
import androidx.appcompat.app.AlertDialog
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.server.auditor.ssh.client.contracts.auth.LoginTwoFactorContract
import com.server.auditor.ssh.client.fragments.loginregistration.LoginErrorContainer
import com.server.auditor.ssh.client.models.account.AuthenticationModel
import com.server.auditor.ssh.client.presenters.auth.LoginRequireTwoFactorCodePresenter
import databinding.LoginRequireTwoFactorCodeBinding
import dialogs.ProgressDialogBuilder
import extensions.withResumed
import helpers.InputLayoutHelper
import helpers.ScrollLayoutHelper
import helpers.SnackbarHelper
import moxy.MvpAppCompatFragment
import moxy.ktx.moxyPresenter
import helpers.KeyboardHelper as KeyboardUtils

class LoginRequireTwoFactorCode : MvpAppCompatFragment(), LoginTwoFactorContract {

    /**
     * Built by Moxy on first access, so the navigation arguments are read at that point rather
     * than at construction; the password argument becomes the UTF-8 bytes of the hex string's own
     * characters.
     */
    private val presenter by moxyPresenter {
        LoginRequireTwoFactorCodePresenter(
            emailAuthentication = args.emailAuthentication,
            encodedPassword = args.encodedPasswordHex.toByteArray()
        )
    }

    companion object {}

    private var _binding: LoginRequireTwoFactorCodeBinding? = null
    /**
     * Throws whenever it is read outside the view lifecycle, for example after onDestroyView has
     * cleared _binding.
     */
    private val binding: LoginRequireTwoFactorCodeBinding
        get() = _binding ?: throw IllegalStateException()

    private val args: LoginRequireTwoFactorCodeArgs by navArgs()

    /**
     * Lazy, so the dialog is only built the first time progress is shown, which needs the fragment
     * to be attached to a context.
     */
    private val processingDialog: AlertDialog by lazy {
        ProgressDialogBuilder(requireContext())
            .setMessage(com.server.auditor.ssh.client.R.string.processing_continuation_title)
            .create()
    }

    private lateinit var onBackPressedCallback: OnBackPressedCallback

    private val layoutHelper = ScrollLayoutHelper()

    //region Overrides

    override fun showProgress() {
        withResumed {
            // The stored error model is read here but not used
            val error: LoginErrorContainer? = findNavController().currentBackStackEntry?.savedStateHandle?.get("LOGIN_REQUIRE_TWO_FACTOR_CODE_ERROR_KEY")
            // Both buttons are disabled while work is running, and hideProgress enables them
            // again; the back callback checks the verify button, so back presses are ignored
            // during this time too.
            binding.verifyLayout.verifyButton.isEnabled = false
            binding.submitButton.isEnabled = false
            if (!processingDialog.isShowing) {
                processingDialog.show()
            }
        }
    }

    override fun hideProgress() {
        withResumed {
            binding.verifyLayout.verifyButton.isEnabled = true
            binding.submitButton.isEnabled = true
            if (processingDialog.isShowing) {
                processingDialog.dismiss()
            }
        }
    }

    override fun showInternetAvailable() {
        withResumed {
            showToast(getString(com.server.auditor.ssh.client.R.string.toast_internet_available))
        }
    }

    override fun showUnexpectedError() {
        withResumed {
            showTwoFaError(getString(com.server.auditor.ssh.client.R.string.login_registration_unexpected_error))
        }
    }

    override fun showRequiredFieldError() {
        withResumed {
            binding.totp2faCodeInputField.requestFocus()
            showTwoFaError(getString(com.server.auditor.ssh.client.R.string.required_field))
        }
    }

    override fun clearCodeInputError() {
        withResumed {
            InputLayoutHelper.clearError(binding.totp2faCodeInputLayout)
        }
    }

    /**
     * Uses a snackbar rather than a toast and shows nothing if the fragment has no view.
     */
    override fun showToast(message: String) {
        withResumed {
            val view = view
            if (view != null) {
                SnackbarHelper.make(
                    view.context,
                    view,
                    message,
                    0
                ).show()
            }
        }
    }

    override fun finishWithResult() {
        withResumed {
            val activity = requireActivity()
            activity.apply {
                // Finishes the whole hosting activity, not just this fragment, so the caller sees
                // RESULT_FIRST_USER.
                setResult(Activity.RESULT_FIRST_USER)
                finish()
            }
        }
    }

    override fun showTwoFaError(message: String?) {
        withResumed {
            val errorTextView = binding.twoFaError

            // A null message hides the error line, and any non-null message, even an empty one,
            // makes it visible.
            if (message != null) {
                errorTextView.visibility = View.VISIBLE
                binding.twoFaError.text = message
            } else {
                errorTextView.visibility = View.GONE
            }
        }
    }

    override fun setSubmitEnabled(enabled: Boolean) {
        withResumed {
            binding.submitButton.isEnabled = enabled
        }
    }

    override fun saveErrorModel(errorModel: LoginErrorContainer) {
        withResumed {
            // Stored under the same key that showProgress reads; if there is no current back stack
            // entry, nothing is saved.
            findNavController().currentBackStackEntry?.savedStateHandle?.apply {
                set("LOGIN_REQUIRE_TWO_FACTOR_CODE_ERROR_KEY", errorModel)
            }
        }
    }

    override fun showEnterCodePrompt() {
        withResumed {
            // Listeners are attached here, when the presenter asks for the prompt, not when the
            // view is created.
            setupSubmitButton()
            setupCodeInput()
            setMessageText(getString(com.server.auditor.ssh.client.R.string.please_enter_your_otp_code))
        }
    }

    override fun showInvalidOtpError() {
        withResumed {
            showTwoFaError(getString(com.server.auditor.ssh.client.R.string.otp_invalid_error))
        }
    }

    override fun navigateBack() {
        withResumed {
            findNavController().navigateUp()
        }
    }

    override fun navigateToEmailVerification(authenticationModel: AuthenticationModel, encodedPassword: String) {
        withResumed {
            val navigationDirection = LoginRequireTwoFactorCodeDirections.actionLoginRequireTwoFactorCodeToAuthenticationByEmailScreen(
                authenticationModel,
                encodedPassword
            )
            findNavController().navigate(navigationDirection)
        }
    }

    private fun setupCodeInput() {
        binding.totp2faCodeInputField.addTextChangedListener(object : TextWatcher {
            // Each edit sends the whole current text to the presenter, which can then decide
            // whether submit should be enabled.
            override fun afterTextChanged(s: Editable?) {
                presenter.submitOtpCode(s.toString())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
        binding.submitButton.setOnClickListener {
            presenter.submit()
        }
    }

    private fun setupSubmitButton() {
        // The verify button leads to the same presenter path as a system back press.
        binding.verifyLayout.verifyButton.setOnClickListener {
            presenter.onBackPressed()
        }
    }

    private fun setMessageText(text: String) {
        binding.messageText.text = text
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Back presses are forwarded to the presenter only while the button is enabled
        onBackPressedCallback = requireActivity().onBackPressedDispatcher.addCallback(this, false) {
            if (binding.verifyLayout.verifyButton.isEnabled) {
                presenter.onBackPressed()
            }
        }
        onBackPressedCallback.isEnabled = true
    }

    private fun setupInsets() {
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { view, insets ->
            val barInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            val imeInsets = insets.getInsets(WindowInsetsCompat.Type.ime())
            // Top padding keeps content below the status bar, and bottom padding follows the
            // keyboard height so the footer stays above it; the insets are returned unconsumed so
            // child views still get them.
            view.updatePadding(top = barInsets.top, bottom = imeInsets.bottom)
            insets
        }
    }

    //endregion

    //region Lify cycle

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Added in onCreate so it follows the whole fragment lifecycle, while the views it manages
        // are only given to it in onViewCreated.
        lifecycle.addObserver(layoutHelper)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        _binding = LoginRequireTwoFactorCodeBinding.inflate(inflater, container, false)
        setupInsets()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        layoutHelper.bind(binding.contentScrollContainer, binding.contentLayout, binding.footerView)
    }

    override fun onPause() {
        super.onPause()
        val activity = activity ?: return
        // Hides the keyboard when the screen leaves the foreground; this is skipped when the
        // fragment is no longer attached to an activity.
        KeyboardUtils.hideKeyboard(
            activity,
            activity.currentFocus
        )
    }

    override fun onDestroyView() {
        // Called before _binding is cleared because hideProgress reads the binding to enable the
        // buttons and dismisses the dialog so it does not outlive the view.
        hideProgress()
        _binding = null
        super.onDestroyView()
    }

    //endregion
}
