/*
 * Presents a master password entry screen as the passive view of a presenter built from the
 * navigation argument's authentication model. Each view method the presenter calls wraps its UI
 * work in Launcher.launch, while button taps, text changes and back presses are forwarded to the
 * presenter. Results left in this back stack entry's saved state under two fixed keys are handed
 * to the presenter and then removed. The window's secure flag is set in onCreateView only when the
 * stored setting is on, and is cleared unconditionally in onDestroyView. Back presses are
 * intercepted for the whole time the fragment is attached.
 */
package com.server.auditor.ssh.client.navigation.account

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.server.auditor.ssh.client.R
import com.server.auditor.ssh.client.app.AppStorage
import com.server.auditor.ssh.client.contracts.EmailLoginView
import com.server.auditor.ssh.client.fragments.loginregistration.LoginErrorContainer
import com.server.auditor.ssh.client.help.AuthCallbackModel
import com.server.auditor.ssh.client.models.account.AuthenticationModel
import com.server.auditor.ssh.client.models.account.EmailAuthentication
import com.server.auditor.ssh.client.presenters.account.MasterPasswordEnterPasswordPresenter
import databinding.MasterPasswordEnterPasswordBinding
import insets.InsetsListener
import moxy.MvpAppCompatFragment
import moxy.ktx.moxyPresenter
import helpers.KeyboardHelper as KeyboardUtils
import helpers.ScrollLayoutHelper as ScrollHelper
import helpers.SnackbarHelper as SnackbarUtils
import util.TeamVaultStartDestination
import utils.format as formatMmSs
import v4.InsetsCompat
import v4.InsetTypes
import dialogs.ProcessingDialogBuilder
import graphics.toColor
import theme.ThemeColors
import coroutines.Launcher
import dialogs.DialogBuilder

class MasterPasswordEnterPasswordScreen : MvpAppCompatFragment(), EmailLoginView {

    /**
     * Moxy creates the presenter lazily, passing the authenticationModel read from this fragment's
     * navigation arguments.
     */
    private val presenter by moxyPresenter {
        MasterPasswordEnterPasswordPresenter(args.authenticationModel)
    }

    /**
     * Holds a value only from onCreateView until onDestroyView, which sets it back to null.
     */
    private var binding: MasterPasswordEnterPasswordBinding? = null
    private val scrollHelper = ScrollHelper()
    private lateinit var onBackPressedCallback: OnBackPressedCallback
    private val args by navArgs<MasterPasswordEnterPasswordScreenArgs>()
    /**
     * Lazy, so the dialog is built on first use by showLoading or showNetworkError. Because it
     * calls requireContext, that first use must come while the fragment is attached.
     */
    private val processingDialog by lazy { createProcessingDialog() }

    /**
     * Returns the current binding instance, throwing an exception if null.
     */
    private fun getBinding(): MasterPasswordEnterPasswordBinding {
        // Any view method that reaches this after onDestroyView, or before onCreateView, fails
        // here.
        return binding ?: throw IllegalStateException()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The callback is bound to this fragment's lifecycle and enabled. A back press therefore
        // goes to onBackPressed instead of the default navigation.
        onBackPressedCallback = requireActivity().onBackPressedDispatcher.addCallback(this) {
            onBackPressed(this)
        }.also {
            it.isEnabled = true
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The helper observes the fragment lifecycle from creation and is bound to the views
        // later, in onViewCreated.
        lifecycle.addObserver(scrollHelper)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = MasterPasswordEnterPasswordBinding.inflate(inflater, container, false)

        setupToolbar()

        applySecureFlag()

        return getBinding().root
    }

    private fun applySecureFlag() {
        // This runs only when the stored setting is enabled. clearSecureFlag still clears the flag
        // on every onDestroyView.
        if (AppStorage.getInstance().isSecureFlagEnabled) {
            requireActivity().window?.setFlags(
                WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE
            )
        }
    }

    override fun onDetach() {
        // Removing the callback here pairs with registering it in onAttach, so a second attach
        // does not leave two callbacks active.
        onBackPressedCallback.remove()
        super.onDetach()
    }

    override fun onDestroyView() {
        clearSecureFlag()
        showNetworkError()
        binding = null
        super.onDestroyView()
    }

    private fun clearSecureFlag() {
        requireActivity().window?.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A LoginErrorContainer stored in this entry's saved state under this key is delivered to
        // onTwoFactorRequired while the view lifecycle is active. The handler then removes the
        // key.
        findNavController().currentBackStackEntry?.let { entry ->
            entry.savedStateHandle.getLiveData<LoginErrorContainer>(
                "LOGIN_REQUIRE_TWO_FACTOR_CODE_ERROR_KEY"
            ).observe(viewLifecycleOwner) {
                onTwoFactorRequired(entry, it)
            }
        }
        // This is the same pattern as above for the email verification key. It captures the
        // SavedStateHandle itself rather than the whole entry.
        findNavController().currentBackStackEntry?.savedStateHandle?.let { savedStateHandle ->
            savedStateHandle.getLiveData<LoginErrorContainer>(
                "VERIFICATION_BY_EMAIL_ERROR_KEY"
            ).observe(viewLifecycleOwner) {
                onVerificationByEmailRequired(savedStateHandle, it)
            }
        }
        scrollHelper.bind(getBinding().contentScrollContainer, getBinding().contentContainer, getBinding().toolbar)
    }

    /**
     * The continue button and input listeners are wired here rather than in onViewCreated. Until
     * the presenter calls showTitle, typing and taps reach no presenter method.
     */
    override fun showTitle(email: String) {
        Launcher.launch(this) {
            setupContinueButton()
            setupInputListeners()
            getBinding().usernameInfo.text = email

            val primaryColor = ThemeColors.primary().toColor()
            val secondaryColor = ThemeColors.secondary().toColor()
            TeamVaultStartDestination.applyTextColors(getBinding().usernameInfo, primaryColor, secondaryColor)
        }
    }

    override fun showSubtitle(message: String) {
        Launcher.launch(this) {
            // The dialog cannot be cancelled, so only its OK button dismisses it.
            DialogBuilder(requireActivity())
                .setMessage(message)
                .setPositiveButton(R.string.ok) { dialog, _ ->
                    dialog.dismiss()
                }
                .setCancelable(false)
                .show()
        }
    }

    override fun showRegistration() {
        Launcher.launch(this) {
            val inputView = getBinding().passwordEditText
            KeyboardUtils.showKeyboard(inputView)
        }
    }

    override fun finishLogin() {
        Launcher.launch(this) {
            val inputView = getBinding().passwordEditText
            KeyboardUtils.hideKeyboard(inputView)
        }
    }

    override fun showSignInForm() {
        Launcher.launch(this) {
            val activity = requireActivity()
            // The activity finishes with result code 1. hideHint does the same with 1001, so the
            // caller can tell the two outcomes apart.
            activity.setResult(1)
            activity.finish()
        }
    }

    override fun navigateBack() {
        Launcher.launch(this) {
            showPasswordError(getString(R.string.toast_internet_available))
        }
    }

    /**
     * Navigates to the two factor destination, carrying both the email authentication and the
     * encoded password.
     */
    override fun showEmailAuthentication(emailAuthentication: EmailAuthentication, encodedPassword: String) {
        Launcher.launch(this) {
            val action = MasterPasswordEnterPasswordScreenDirections.actionToTwoFactor(
                emailAuthentication, encodedPassword
            )

            findNavController().navigate(action)
        }
    }

    /**
     * Navigates to the email verification destination with the authentication model and the
     * encoded password.
     */
    override fun showAuthenticationResult(authenticationModel: AuthenticationModel, encodedPassword: String) {
        Launcher.launch(this) {
            val action = MasterPasswordEnterPasswordScreenDirections.actionToEmailVerification(
                authenticationModel, encodedPassword
            )
            findNavController().navigate(action)
        }
    }

    override fun showForm() {
        Launcher.launch(this) {
            showPasswordError(getString(R.string.login_registration_unexpected_error))
        }
    }

    override fun showPasswordError(errorMessage: String) {
        Launcher.launch(this) {
            // If the view is already gone, nothing is shown. Otherwise an error snackbar is shown,
            // built with 0 as its duration argument.
            view?.let {
                SnackbarUtils.createError(requireContext(), it, errorMessage, 0).show()
            }
        }
    }

    override fun showEmailError(error: String?) {
        Launcher.launch(this) {
            // TextUtils.isEmpty treats both null and "" as empty. Either one hides the error text
            // and resets it to an empty string.
            if (!TextUtils.isEmpty(error)) {
                getBinding().emailError.text = error
                getBinding().emailError.visibility = View.VISIBLE
            } else {
                getBinding().emailError.visibility = View.GONE
                getBinding().emailError.text = ""
            }
        }
    }

    override fun setSaveEnabled(enabled: Boolean) {
        Launcher.launch(this) {
            getBinding().continueContainer.continueButton.isEnabled = enabled
        }
    }

    override fun setButtonEnabled(enabled: Boolean) {
        Launcher.launch(this) {
            getBinding().forgotPasswordButton.isEnabled = enabled
        }
    }

    override fun showProgress() {
        Launcher.launch(this) {
            findNavController().popBackStack()
        }
    }

    override fun hideHint() {
        Launcher.launch(this) {
            val activity = requireActivity()
            activity.setResult(1001)
            activity.finish()
        }
    }

    override fun showCodeError(email: String) {
        Launcher.launch(this) {
            findNavController().navigate(
                MasterPasswordEnterPasswordScreenDirections.actionToMasterPassword(
                    EmailAuthentication(email)
                )
            )
        }
    }

    override fun clearFields() {
        Launcher.launch(this) {
            getBinding().passwordEditText.setText("")
        }
    }

    /**
     * With a null model, the password field is shown and the throttle message is hidden. A
     * non-null model swaps the two and shows the model's message text.
     */
    override fun showAuthCallback(authCallbackModel: AuthCallbackModel?) {
        Launcher.launch(this) {
            if (authCallbackModel == null) {
                getBinding().loginThrottledMessageContainer.visibility = View.GONE
                getBinding().passwordInputLayout.visibility = View.VISIBLE
                return@launch
            } else {
                getBinding().loginThrottledMessageContainer.visibility = View.VISIBLE
                getBinding().passwordInputLayout.visibility = View.GONE
                getBinding().loginThrottledMessage.text = authCallbackModel.getMessage(requireContext())
            }
        }
    }

    override fun showLoading() {
        Launcher.launch(this) {
            // Both buttons are disabled while loading. Because onBackPressed checks the continue
            // button, back presses do nothing until showNetworkError enables it again.
            getBinding().continueContainer.continueButton.isEnabled = false
            getBinding().forgotPasswordButton.isEnabled = false
            // The isShowing check keeps repeated calls from showing the dialog again.
            if (!processingDialog.isShowing) {
                processingDialog.show()
            }
        }
    }

    /**
     * This undoes showLoading: it re-enables both buttons and dismisses the processing dialog if
     * it is showing.
     */
    override fun showNetworkError() {
        Launcher.launch(this) {
            getBinding().continueContainer.continueButton.isEnabled = true
            getBinding().forgotPasswordButton.isEnabled = true
            if (processingDialog.isShowing) {
                processingDialog.dismiss()
            }
        }
    }

    override fun showEmailSent() {
        Launcher.launch(this) {
            showHint(getString(R.string.toast_password_reset_instructions))
        }
    }

    override fun showHint(infoMessage: String) {
        Launcher.launch(this) {
            view?.let {
                SnackbarUtils.createInfo(requireContext(), it, infoMessage, 0).show()
            }
        }
    }

    override fun showAttemptCount(timeToNextAttemptSeconds: Int?) {
        Launcher.launch(this) {
            // A null wait time gives the generic "try later" text. Otherwise the seconds are
            // passed through formatMmSs into a formatted string resource.
            val errorMessage = when (timeToNextAttemptSeconds) {
                null -> {
                    getString(R.string.new_crypto_migration_security_token_throttled_later)
                }
                else -> {
                    getString(
                        R.string.new_crypto_migration_security_token_throttled_mm_ss,
                        timeToNextAttemptSeconds.formatMmSs()
                    )
                }
            }
            // The throttle message is displayed through the email error text view, not a snackbar.
            showEmailError(errorMessage)
        }
    }

    private fun setupToolbar() {
        val toolbarConfig = InsetsListener(
            InsetTypes.systemBars(),
            InsetTypes.ime()
        )
        // The listener is attached to the root view with the system bar and IME inset types.
        InsetsCompat.setListener(getBinding().root, toolbarConfig)
    }

    private fun setupContinueButton() {
        getBinding().continueContainer.continueButton.setOnClickListener { onContinueClick() }
    }

    private fun setupInputListeners() {
        // Only afterTextChanged is used. Each edit passes the full current text to the presenter,
        // which sets the continue button state through setSaveEnabled.
        getBinding().passwordEditText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                presenter.onPasswordChanged(s)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        getBinding().forgotPasswordButton.setOnClickListener { onForgotPasswordClick() }
        getBinding().helpButton.setOnClickListener { onHelpClick() }
    }

    /**
     * The back press is consumed in both cases. When the continue button is enabled it acts like a
     * continue tap; otherwise it does nothing and the screen stays open.
     */
    private fun onBackPressed(callback: OnBackPressedCallback) {
        if (getBinding().continueContainer.continueButton.isEnabled) {
            onContinueClick()
        }
    }

    private fun onHelpClick() {
        presenter.onHelpClick()
    }

    private fun onForgotPasswordClick() {
        presenter.onForgotPasswordClick()
    }

    private fun onContinueClick() {
        presenter.onContinueClick()
    }

    private fun onTwoFactorRequired(entry: NavBackStackEntry, loginErrorContainer: LoginErrorContainer) {
        presenter.onTwoFactorRequired(loginErrorContainer)
        // The stored result is removed once the presenter has it, so the entry no longer holds it
        // under this key.
        entry.savedStateHandle.remove<LoginErrorContainer>("LOGIN_REQUIRE_TWO_FACTOR_CODE_ERROR_KEY")
    }

    private fun onVerificationByEmailRequired(
        savedStateHandle: SavedStateHandle,
        loginErrorContainer: LoginErrorContainer
    ) {
        presenter.onVerificationByEmailRequired(loginErrorContainer)
        // The value is removed after handing it to the presenter, as with the two factor result.
        savedStateHandle.remove<LoginErrorContainer>("VERIFICATION_BY_EMAIL_ERROR_KEY")
    }

    /**
     * The dialog uses the fragment's context and a fixed processing message. It is shown and
     * dismissed only through processingDialog.
     */
    private fun createProcessingDialog(): AlertDialog {
        return ProcessingDialogBuilder(requireContext())
            .setMessage(R.string.processing_continuation_title)
            .create()
    }
}
