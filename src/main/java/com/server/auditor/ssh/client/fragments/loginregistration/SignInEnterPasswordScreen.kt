/*
 * Drives a password-entry step of a sign-in flow as the view side of a Moxy presenter, which is
 * built once from the navigation arguments. User input (text edits, editor actions, button clicks,
 * system back) is forwarded to the presenter. The presenter calls back through the view interface
 * methods, each of which runs its UI work through launchInScope, to toggle loading, show errors,
 * clear fields or navigate. Errors from the two-factor and email-verification destinations come
 * back through this back-stack entry's saved state. The view binding is only valid between
 * onCreateView and onDestroyView, and FLAG_SECURE is set and cleared over that same span.
 */
package com.server.auditor.ssh.client.fragments.loginregistration

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback
import androidx.appcompat.app.AlertDialog
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import colors.toArgb
import com.google.android.material.snackbar.Snackbar
import com.server.auditor.ssh.client.R
import com.server.auditor.ssh.client.app.AppSettings
import com.server.auditor.ssh.client.contracts.account.SignInEnterPasswordView
import com.server.auditor.ssh.client.help.AuthCallbackModel
import com.server.auditor.ssh.client.models.account.AuthenticationModel
import com.server.auditor.ssh.client.models.account.EmailAuthentication
import com.server.auditor.ssh.client.presenters.account.SignInEnterPasswordPresenter
import coroutines.launchInScope
import dialogs.ProgressDialogBuilder
import helpers.KeyboardHelper
import helpers.ScrollLayoutHelper as ScrollHelper
import helpers.SnackbarHelper
import helpers.UsernameInfoHelper
import moxy.MvpAppCompatFragment
import moxy.ktx.MoxyKtxDelegate
import theme.usernameColorPrimary
import theme.usernameColorSecondary
import app.ui.binding.SignInEnterPasswordBinding

class SignInEnterPasswordScreen : MvpAppCompatFragment(), SignInEnterPasswordView {

    /**
     * Set in onCreateView and reset to null in onDestroyView, so it is non-null only while the
     * fragment has a view.
     */
    private var _binding: SignInEnterPasswordBinding? = null

    /**
     * Throws IllegalStateException when read outside the view lifecycle. Every binding access
     * below therefore assumes the view exists.
     */
    private val binding
        get() = _binding ?: throw IllegalStateException()

    /**
     * Registered in onAttach and removed in onDetach.
     */
    private lateinit var onBackPressedCallback: OnBackPressedCallback

    /**
     * Added as a lifecycle observer in onCreate, then bound to the scroll container, content
     * layout and image in onViewCreated.
     */
    private val scrollHelper = ScrollHelper()

    private val navArgs by navArgs<SignInEnterPasswordScreenArgs>()

    /**
     * The factory reads navArgs, so the navigation arguments must be present the first time the
     * presenter is accessed. The key string is built from the presenter's class name.
     */
    private val presenter by MoxyKtxDelegate(mvpDelegate, "${SignInEnterPasswordPresenter::class.java.name}.presenter") {
        SignInEnterPasswordPresenter(navArgs.featureType,
                navArgs.authenticationModel, navArgs.needSyncKeysAndPasswords, navArgs.needCreateTrialAccount)
    }

    /**
     * Created lazily on first use by showLoading or hideLoading, which needs an attached context
     * at that moment.
     */
    private val progressDialog: AlertDialog by lazy {
        ProgressDialogBuilder(requireContext())
                .setMessage(R.string.processing_continuation_title)
                .create()
    }

    /**
     * Only sets the flag when the app setting is on, whereas clearSecureFlag clears it
     * unconditionally.
     */
    private fun setSecureFlag() {
        if (AppSettings.getInstance().isSecureScreenEnabled) {
            requireActivity().window?.setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE)
        }
    }

    private fun clearSecureFlag() {
        requireActivity().window?.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
    }

    private fun applyWindowInsets() {
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v, windowInsets ->
            applyInsetPadding(v, windowInsets)
        }
    }

    /**
     * Top padding comes from system bars and bottom padding from navigation bars, while left and
     * right padding are kept. For example, a 24 top inset and a 48 bottom inset give padding
     * (left, 24, right, 48). The insets are returned unconsumed, so child views still receive
     * them.
     */
    private fun applyInsetPadding(view: View, windowInsets: WindowInsetsCompat): WindowInsetsCompat {
        val top = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars()).top
        val bottom = windowInsets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom

        view.setPadding(view.paddingLeft, top, view.paddingRight, bottom)
        return windowInsets
    }

    /**
     * The back button in the action bar calls the same presenter method as the system back
     * callback registered in onAttach.
     */
    private fun setupContinueButton() {
        binding.actionBar.backButton.setOnClickListener {
            presenter.onSignInSuccess()
        }
    }

    /**
     * Called from setupViews, so none of these listeners exist until the presenter asks for the
     * views to be set up.
     */
    private fun setupListeners() {
        binding.passwordEditText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Fires after every edit, including the empty text written by clearPassword.
                presenter.onPasswordTextChanged(s)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
        binding.unlockButton.setOnClickListener {
            presenter.showBiometricPrompt()
        }
        binding.forgotPasswordButton.setOnClickListener {
            presenter.showAuthenticationDetails()
        }
        binding.logoutButton.setOnClickListener {
            presenter.onContinueClicked()
        }
        // Returning false for any non-ACTION_DOWN key event keeps a hardware enter press from
        // submitting twice, once on down and once on up.
        binding.passwordEditText.setOnEditorActionListener(TextView.OnEditorActionListener { _, actionId, event ->
            if (event != null && event.action != KeyEvent.ACTION_DOWN) {
                return@OnEditorActionListener false
            }
            // Submit on a done-type IME action or on the hardware enter key
            if ((actionId and EditorInfo.IME_ACTION_DONE) != 0 || actionId == EditorInfo.IME_NULL) {
                // Clicking only when the unlock button is enabled means submission follows the
                // state set by setPasswordEnabled, showLoading and hideLoading. Otherwise false is
                // returned and default editor handling proceeds.
                if (binding.unlockButton.isEnabled) {
                    binding.unlockButton.performClick()
                    return@OnEditorActionListener true
                }
            }

            return@OnEditorActionListener false
        })
    }

    // Errors reported back by the two-factor screen through this entry's saved state
    private fun observeTwoFactorError() = findNavController().currentBackStackEntry?.savedStateHandle?.let { backStack ->
        backStack.getLiveData<LoginErrorContainer>("LOGIN_REQUIRE_TWO_FACTOR_CODE_ERROR_KEY").observe(viewLifecycleOwner) { error ->
            presenter.onLoginErrorReported(error)
            // Removing the value after handling stops the saved-state LiveData from delivering the
            // same error again when a new observer attaches.
            backStack.remove<LoginErrorContainer>("LOGIN_REQUIRE_TWO_FACTOR_CODE_ERROR_KEY")
        }
    }


    /**
     * Each call adds fresh observers bound to viewLifecycleOwner, so they are dropped when the
     * view is destroyed.
     */
    private fun observeErrors() {
        observeTwoFactorError()
        observeEmailVerificationError()
    }

    // Errors reported back by the email verification screen through this entry's saved state
    private fun observeEmailVerificationError() = findNavController().currentBackStackEntry?.savedStateHandle?.let { backStack ->
        backStack.getLiveData<LoginErrorContainer>("VERIFICATION_BY_EMAIL_ERROR_KEY").observe(viewLifecycleOwner) { loginError ->
            presenter.onLoginError(loginError)
            // Cleared for the same reason as the two-factor error: the error is consumed once.
            backStack.remove<LoginErrorContainer>("VERIFICATION_BY_EMAIL_ERROR_KEY")
        }
    }

    /**
     * Does nothing when the fragment has no view.
     */
    private fun showSnackbar(message: String) {
        view?.let {
            SnackbarHelper.makeInfo(it.context, it, message, Snackbar.LENGTH_LONG).show()
        }
    }

    override fun showPasswordResetInstructions() {
        launchInScope {
            val message = getString(R.string.toast_password_reset_instructions)
            showSnackbar(message)
        }
    }

    /**
     * INVISIBLE keeps the action bar's layout space, unlike setLogoutVisible, which uses GONE.
     */
    override fun setProgressVisible(isVisible: Boolean) {
        launchInScope {
            binding.actionBar.root.visibility = if (isVisible) View.VISIBLE else View.INVISIBLE
        }
    }

    override fun setLogoutVisible(isVisible: Boolean) {
        launchInScope {
            binding.logoutButton.visibility = if (isVisible) View.VISIBLE else View.GONE
        }
    }

    override fun setUsername(username: String) {
        launchInScope {
            binding.usernameInfo.setText(username)
            // Runs after the text is set, so the helper styles the username that was just written.
            UsernameInfoHelper.bind(binding.usernameInfo, toArgb(usernameColorPrimary()), toArgb(usernameColorSecondary()))
        }
    }

    override fun setupViews() {
        launchInScope {
            setupContinueButton()
            setupListeners()
            observeErrors()
        }
    }

    override fun popBackStack() {
        launchInScope {
            findNavController().popBackStack()
        }
    }

    /**
     * Disabling the back button also makes the system back callback ignore presses while loading.
     * The isShowing check avoids showing the dialog twice.
     */
    override fun showLoading() {
        launchInScope {
            binding.actionBar.backButton.isEnabled = false
            binding.unlockButton.isEnabled = false
            if (progressDialog.isShowing.not()) {
                progressDialog.show()
            }
        }
    }

    /**
     * Re-enables the unlock button unconditionally, even if setPasswordEnabled(false) was called
     * earlier.
     */
    override fun hideLoading() {
        launchInScope {
            binding.actionBar.backButton.isEnabled = true
            binding.unlockButton.isEnabled = true
            if (progressDialog.isShowing) {
                progressDialog.dismiss()
            }
        }
    }

    override fun showInternetAvailable() {
        launchInScope {
            showErrorMessage(getString(R.string.toast_internet_available))
        }
    }

    override fun showUnexpectedError() {
        launchInScope {
            showErrorMessage(getString(R.string.login_registration_unexpected_error))
        }
    }

    /**
     * The label is hidden both when the error is null and when it yields no message.
     */
    override fun showPasswordError(error: AuthCallbackModel?) {
        launchInScope {
            val message = error?.getMessage(requireContext())
            if (message != null) {
                binding.passwordError.visibility = View.VISIBLE
                binding.passwordError.text = message
            } else {
                binding.passwordError.visibility = View.GONE
            }
        }
    }

    override fun showKeyboard() {
        launchInScope {
            KeyboardHelper.show(binding.passwordEditText)
        }
    }

    /**
     * Swaps between two views: the throttled message container replaces the password input while
     * an error is present, and the input returns when it is null.
     */
    override fun showThrottledMessage(throttledError: AuthCallbackModel?) {
        launchInScope {
            if (throttledError == null) {
                binding.loginThrottledMessageContainer.visibility = View.GONE
                binding.passwordInputLayout.visibility = View.VISIBLE
            } else {
                binding.loginThrottledMessageContainer.visibility = View.VISIBLE
                binding.passwordInputLayout.visibility = View.GONE
                binding.throttledMessageView.text = throttledError.getMessage(requireContext())
            }
        }
    }

    override fun showErrorMessage(errorMessage: String) {
        launchInScope {
            view?.let {
                SnackbarHelper.make(it.context, it, errorMessage, Snackbar.LENGTH_LONG).show()
            }
        }
    }

    override fun clearPassword() {
        launchInScope {
            binding.passwordEditText.setText("")
        }
    }

    override fun hideKeyboard() {
        launchInScope {
            KeyboardHelper.hide(binding.passwordEditText)
        }
    }

    /**
     * Ends the whole host activity with RESULT_FIRST_USER instead of popping this fragment.
     */
    override fun finishWithResult() {
        launchInScope {
            requireActivity().run {
                setResult(Activity.RESULT_FIRST_USER)
                finish()
            }
        }
    }

    /**
     * The encoded password is passed on as a navigation argument to the verification destination,
     * whose errors return via VERIFICATION_BY_EMAIL_ERROR_KEY.
     */
    override fun navigateToEmailVerification(authenticationModel: AuthenticationModel, encodedPassword: String) {
        launchInScope {
            findNavController().navigate(SignInEnterPasswordScreenDirections.actionToEmailVerification(authenticationModel, encodedPassword))
        }
    }

    override fun navigateToConfirmation() {
        launchInScope {
            findNavController().navigate(SignInEnterPasswordScreenDirections.actionToConfirmation())
        }
    }

    override fun setPasswordEnabled(isAvailable: Boolean) {
        launchInScope {
            binding.unlockButton.isEnabled = isAvailable
        }
    }

    /**
     * Errors from the two-factor destination come back under
     * LOGIN_REQUIRE_TWO_FACTOR_CODE_ERROR_KEY, which observeTwoFactorError watches.
     */
    override fun navigateToTwoFactor(emailAuthentication: EmailAuthentication, encodedPassword: String) {
        launchInScope {
            findNavController().navigate(SignInEnterPasswordScreenDirections.actionToTwoFactor(emailAuthentication, encodedPassword))
        }
    }

    /**
     * Forwards the same four values the presenter is built from in the navigation arguments.
     */
    override fun navigateToResetPassword(featureType: Int, authenticationModel: AuthenticationModel, needSyncKeysAndPasswords: Boolean, needCreateTrialAccount: Boolean) {
        launchInScope {
            findNavController().navigate(SignInEnterPasswordScreenDirections.actionToResetPassword(featureType, authenticationModel, needSyncKeysAndPasswords, needCreateTrialAccount))
        }
    }

    /**
     * The callback is tied to this fragment's lifecycle and stays enabled. It consumes every back
     * press, but reaches the presenter only when the action-bar back button is enabled.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        onBackPressedCallback = requireActivity().onBackPressedDispatcher.addCallback(this) {
            if (binding.actionBar.backButton.isEnabled) {
                presenter.onSignInSuccess()
            }
        }
        onBackPressedCallback.isEnabled = true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycle.addObserver(scrollHelper)
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // The binding must be assigned before applyWindowInsets, which reads binding.root.
        super.onCreateView(inflater, container, savedInstanceState)
        _binding = SignInEnterPasswordBinding.inflate(inflater, container, false)
        applyWindowInsets()
        setSecureFlag()
        return binding.root
    }

    /**
     * hideLoading and clearSecureFlag are called before _binding is cleared. Clearing the flag
     * keeps FLAG_SECURE from persisting on the activity window after this view is destroyed.
     */
    override fun onDestroyView() {
        hideLoading()
        clearSecureFlag()
        _binding = null
        super.onDestroyView()
    }

    /**
     * Unregisters the back callback added in onAttach.
     */
    override fun onDetach() {
        onBackPressedCallback.remove()
        super.onDetach()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bound here rather than in onCreate because the bound views only exist once the binding
        // is inflated.
        scrollHelper.bind(binding.contentScrollContainer, binding.contentLayout, binding.image)
    }
}
