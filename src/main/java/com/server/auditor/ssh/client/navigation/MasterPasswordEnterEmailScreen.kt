/*
 * Hosts an email entry form whose user actions are forwarded to MasterPasswordEnterEmailPresenter,
 * built from the navigation argument email, and whose LoginView callbacks let the presenter drive
 * the screen. Text changes, the continue button, the keyboard submit action, the logout button and
 * back presses each call a presenter method. The presenter answers by toggling the button, showing
 * snackbars or an inline error, showing or dismissing a progress dialog, running a reCAPTCHA
 * check, starting a sign-on web activity or navigating onward. Results from that web activity and
 * from the logout confirmation arrive later and are passed back to the presenter. The binding
 * exists only from onCreateView until onDestroyView, so callbacks that touch it must arrive in
 * that window.
 */
package com.server.auditor.ssh.client.navigation

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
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
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.server.auditor.ssh.client.R
import com.server.auditor.ssh.client.app.AppStorage
import com.server.auditor.ssh.client.contracts.LoginView
import com.server.auditor.ssh.client.help.AuthCallbackModel
import com.server.auditor.ssh.client.models.account.AuthenticationModel
import com.server.auditor.ssh.client.navigation.auth.EnterpriseSsoWebViewActivity
import com.server.auditor.ssh.client.presenters.MasterPasswordEnterEmailPresenter
import coroutines.launch
import databinding.MasterPasswordEnterEmailBinding
import dialogs.ProgressDialogBuilder
import insets.InsetsListener
import app.logging.ErrorLogger
import moxy.MvpAppCompatFragment
import moxy.ktx.moxyPresenter
import recaptcha.RecaptchaClientProvider
import utils.ScrollInsetsHelper
import helpers.SnackbarHelper
import utils.format
import utils.hideKeyboard
import utils.setCornerRadius
import utils.showKeyboard
import v4.InsetTypes
import v4.InsetsCompat

class MasterPasswordEnterEmailScreen : MvpAppCompatFragment(), LoginView {

    /**
     * Backing field for binding; it is set in onCreateView and nulled in onDestroyView so the view
     * tree is not held after the view is gone.
     */
    private var _binding: MasterPasswordEnterEmailBinding? = null
    private lateinit var onBackPressedCallback: OnBackPressedCallback
    private val scrollHelper = ScrollInsetsHelper()
    private val args: MasterPasswordEnterEmailScreenArgs by navArgs()
    private val presenter by moxyPresenter {
        MasterPasswordEnterEmailPresenter(args.email)
    }
    /**
     * Registered while the fragment is being constructed, because the Activity Result API rejects
     * registration after the fragment has started. A successful result passes the "one_token"
     * extra to D2, with a missing token sent as an empty string. Any other result passes the
     * "web_client_error_result_code" extra to E2: -1 if the extra is absent, or null if the
     * activity returned no data intent at all.
     */
    private val webAuthLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            val token = result.data?.getStringExtra("one_token")
            presenter.D2(token ?: "")
        } else {
            val sslErrorCode = result.data?.getIntExtra(
                "web_client_error_result_code",
                -1
            )
            presenter.E2(sslErrorCode)
        }
    }

    /**
     * Built lazily because requireContext only works once the fragment is attached; the same
     * dialog instance is reused by showLoading and showNetworkError.
     */
    private val processingDialog by lazy {
        ProgressDialogBuilder(
            requireContext()
        )
            .setMessage(R.string.processing_continuation_title)
            .create()
    }

    /**
     * Throws if read before onCreateView or after onDestroyView.
     */
    private val binding: MasterPasswordEnterEmailBinding
        get() = _binding ?: throw IllegalStateException()

    private fun applyInsets() {
        val listener = InsetsListener(
            InsetTypes.systemBars(),
            InsetTypes.ime()
        )
        InsetsCompat.setListener(binding.root, listener)
    }

    private fun clearSecureFlag() {
        requireActivity().window?.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
    }

    /**
     * The stored answer is removed after it is forwarded, so the same confirmation is not
     * delivered to A2 again when the observer is registered once more.
     */
    private fun onLogoutConfirmed(
        savedStateHandle: SavedStateHandle,
        confirmed: Boolean
    ) {
        presenter.A2(confirmed)
        savedStateHandle.remove<Boolean>("CONFIRM_LOGOUT_SCREEN_RESULT_KEY")
    }

    private fun setupViews() {
        binding.run {
            actionBarLogoutButton.setCornerRadius(resources.getDimension(R.dimen.materialButtonCornerRadius))
            actionBarLogoutButton.setOnClickListener(::onLogoutClick)
            continueButton.setOnClickListener(::onNextClick)
            // Every edit sends the full current text to C2, which can then call setSaveEnabled to
            // enable or disable the continue button.
            emailEditText.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    presenter.C2(s.toString())
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

                override fun onTextChanged(s: CharSequence?, start: Int, count: Int, before: Int) = Unit
            })
            emailEditText.setOnEditorActionListener(::onEditorAction)
        }
    }

    private fun onLogoutClick(view: View) {
        presenter.F2()
    }

    private fun onNextClick(view: View) {
        presenter.B2()
    }

    private fun onEditorAction(
        v: TextView,
        actionId: Int,
        event: KeyEvent?
    ): Boolean {
        // A key event with a non-down action returns false, so a hardware Enter press is handled
        // once, on key down, and not again on key up.
        if (event != null && event.action != KeyEvent.ACTION_DOWN) return false
        // Example: the soft keyboard's Done action has actionId 6, so 6 and 6 is nonzero; a
        // hardware Enter arrives as IME_NULL, which is 0. Submission also requires the continue
        // button to be enabled, so a disabled form ignores the key.
        val canHandleSubmit =
            ((actionId and EditorInfo.IME_ACTION_DONE) != 0 || actionId == EditorInfo.IME_NULL) &&
                    binding.continueButton.isEnabled

        if (canHandleSubmit) {
            // Goes through the button's click listener, so the keyboard path and a tap on the
            // button both reach B2.
            binding.continueButton.performClick()
            return true
        }
        return false
    }

    private fun observeLogoutResult() {
        subscribeLogoutResult()
    }

    private fun onBackPressed() {
        presenter.z2()
    }

    private fun subscribeLogoutResult() {
        // The confirmation result is read from this screen's back stack entry's handle, where the
        // confirmation puts it. Observing with viewLifecycleOwner ends the subscription when the
        // view is destroyed.
        findNavController().currentBackStackEntry?.also {
            val savedStateHandle = it.savedStateHandle
            savedStateHandle
                .getLiveData<Boolean>("CONFIRM_LOGOUT_SCREEN_RESULT_KEY")
                .observe(viewLifecycleOwner) { result -> onLogoutConfirmed(savedStateHandle, result) }
        }
    }

    /**
     * FLAG_SECURE is set only when AppStorage reports that screen security is enabled;
     * clearSecureFlag clears it without checking that setting.
     */
    private fun enableSecureFlag() {
        if (AppStorage.getInstance().isScreenSecurityEnabled()) {
            requireActivity().window?.setFlags(
                WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE
            )
        }
    }

    //region LoginView
    override fun clearFields() {
        // Wires the listeners and the logout-result observer. Because views are set up only here,
        // the inputs have no listeners until the presenter calls clearFields.
        launch {
            setupViews()
            observeLogoutResult()
        }
    }

    override fun hideKeyboard() {
        launch {
            requireActivity().run {
                // Ends the host activity with result code 1001 and does not navigate within this
                // graph.
                setResult(1001)
                finish()
            }
        }
    }

    override fun finishLogin() {
        launch {
            binding.emailEditText.hideKeyboard()
        }
    }

    override fun showPasswordError(errorMessage: String) {
        launch {
            view?.also {
                // Shows a snackbar only while the fragment still has a view; if the view is
                // already gone the message is dropped.
                SnackbarHelper.make(requireContext(), it, errorMessage, 0).show()
            }
        }
    }

    override fun showErrorCode(errorCode: Int) {
        launch {
            // The error code is formatted and inserted into a string resource, then shown through
            // the same snackbar path as other errors.
            showPasswordError(
                getString(
                    R.string.new_crypto_migration_security_token_throttled_mm_ss,
                    errorCode.format()
                )
            )
        }
    }

    override fun showAuthCallback(authCallback: AuthCallbackModel?) {
        launch {
            authCallback?.getMessage(requireContext())?.also(::showPasswordError)
        }
    }

    override fun showKeyResult(authCallback: AuthCallbackModel?) {
        launch {
            // A non-empty message appears in the inline error field. A null callback or an empty
            // message hides the field and clears its text, so an earlier error does not remain
            // visible.
            if (!TextUtils.isEmpty(authCallback?.getMessage(requireContext()))) {
                binding.emailError.text = authCallback?.getMessage(requireContext())
                binding.emailError.visibility = View.VISIBLE
            } else {
                binding.emailError.visibility = View.GONE
                binding.emailError.text = ""
            }
        }
    }

    override fun showFormError() {
        launch {
            showPasswordError(getString(R.string.login_registration_unexpected_error))
        }
    }

    override fun navigateBack() {
        launch {
            showPasswordError(getString(R.string.enterprise_user_not_migrated))
        }
    }

    override fun showMessage(email: String) {
        launch {
            binding.emailEditText.setText(email)
        }
    }

    override fun showUsernameError(url: String) {
        launch {
            // Opens the sign-on activity with the given address under "auth_url"; its outcome is
            // handled by webAuthLauncher.
            Intent(requireActivity(), EnterpriseSsoWebViewActivity::class.java)
                .apply {
                    putExtra("auth_url", url)
                }
                .run { webAuthLauncher.launch(this) }
        }
    }

    override fun showAuthenticationSuccess(authenticationModel: AuthenticationModel) {
        launch {
            MasterPasswordEnterEmailScreenDirections.actionToEnterPasswordScreen(authenticationModel)
                .run (findNavController() :: navigate)
        }
    }

    override fun hideProgress() {
        launch {
            showPasswordError(getString(R.string.enterprise_user_not_exist))
        }
    }

    override fun showLoading() {
        launch {
            // The isShowing check keeps repeated calls from showing the dialog twice.
            if (!processingDialog.isShowing) {
                processingDialog.show()
            }
        }
    }

    override fun showNetworkError() {
        launch {
            if (processingDialog.isShowing) {
                processingDialog.dismiss()
            }
        }
    }

    override fun showProgress() {
        launch {
            // Requests a reCAPTCHA token. A non-blank token goes to H2, while a blank token or a
            // failed request is logged and reported to G2, so the presenter hears back on every
            // outcome.
            RecaptchaClientProvider.getClient(requireActivity())
                .verifyToken(getString(R.string.recaptcha_key))
                .addOnSuccessListener {
                    val token = it.tokenResult
                    if (!token.isNullOrBlank()) {
                        presenter.H2(token)
                    } else {
                        ErrorLogger.log(getString(R.string.recaptcha_empty_token_error))
                        presenter.G2()
                    }
                }
                .addOnFailureListener {
                    ErrorLogger.log(it.message ?: getString(R.string.recaptcha_error))
                    presenter.G2()
                }
        }
    }

    override fun setSaveEnabled(enabled: Boolean) {
        launch {
            binding.continueButton.isEnabled = enabled
        }
    }

    override fun showRegistration() {
        launch {
            binding.emailEditText.showKeyboard()
        }
    }

    override fun showSignInForm() {
        launch {
            showPasswordError(getString(R.string.login_registration_unexpected_error))
        }
    }

    override fun showTwoFactorPrompt() {
        launch {
            showPasswordError(getString(R.string.toast_internet_available))
        }
    }

    override fun showEmptyState() {
        launch {
            MasterPasswordEnterEmailScreenDirections.actionToAccountLogoutFlow()
                .run (findNavController() :: navigate)
        }
    }
    //endregion

    //region Fragment lifecycle
    final override fun onAttach(context: Context) {
        super.onAttach(context)
        // Bound to this fragment's lifecycle and removed again in onDetach, so back presses go to
        // z2 only while this screen is attached.
        onBackPressedCallback = requireActivity().onBackPressedDispatcher.addCallback(this) {
            onBackPressed()
        }
        onBackPressedCallback.isEnabled = true
    }

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Added in onCreate so the helper follows the fragment lifecycle; its views are supplied
        // later, in onViewCreated, once the binding exists.
        lifecycle.addObserver(scrollHelper)
    }

    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        _binding = MasterPasswordEnterEmailBinding.inflate(inflater, container, false)
        // Insets are applied to the root right after inflation, which must happen before binding
        // is read.
        applyInsets()
        enableSecureFlag()
        return binding.root
    }

    final override fun onDetach() {
        onBackPressedCallback.remove()
        super.onDetach()
    }

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The scroll container, content and footer exist only after inflation, so attaching here
        // comes after onCreateView.
        scrollHelper.attach(binding.contentScrollContainer, binding.contentLayout, binding.footerContainer)
    }

    final override fun onDestroyView() {
        super.onDestroyView()
        // The secure flag is on the host activity's window, so it is cleared here or it would stay
        // set for later screens.
        clearSecureFlag()
        // Dismisses the progress dialog if it is showing, so it does not outlive the view.
        showNetworkError()
        _binding = null
    }
    //endregion
}
