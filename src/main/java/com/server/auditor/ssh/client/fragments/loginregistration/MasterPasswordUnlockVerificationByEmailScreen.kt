/*
 * Screen for verifying a master-password unlock by email, built as a Moxy view whose presenter is
 * created from the navigation arguments and calls back into the view methods below. The presenter
 * drives each step: bindEmail fills in the address and wires the buttons, showProgress and
 * hideProgress lock and unlock the controls around work, and the remaining callbacks navigate,
 * report errors or finish the activity. Every view callback wraps its UI work in launch. Both the
 * toolbar back button and the system back press call submitCode on the presenter instead of
 * leaving the screen directly. Error models are handed to the previous back-stack entry through
 * its savedStateHandle.
 */
package com.server.auditor.ssh.client.fragments.loginregistration

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback
import androidx.appcompat.app.AlertDialog
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.server.auditor.ssh.client.R
import com.server.auditor.ssh.client.contracts.account.UnlockVerificationByEmailView
import com.server.auditor.ssh.client.help.AuthCallbackModel
import com.server.auditor.ssh.client.models.account.EmailAuthentication
import com.server.auditor.ssh.client.presenters.account.UnlockVerificationByEmailPresenter
import databinding.MasterPasswordUnlockVerificationByEmailBinding
import dialogs.ProgressDialogBuilder
import insets.InsetsListener
import j2.t1_2
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import lifecycle.launch
import moxy.MvpAppCompatFragment
import moxy.ktx.moxyPresenter
import qf.b_2
import theme.accentBackgroundColor
import theme.accentTextColor
import helpers.SnackbarHelper
import utils.TextSpans
import utils.addLinksMaskStyle
import utils.resolveColorAttribute
import v4.c1_2
import v4.f2_2

class MasterPasswordUnlockVerificationByEmailScreen : MvpAppCompatFragment(),
    UnlockVerificationByEmailView {

    private val args: MasterPasswordUnlockVerificationByEmailScreenArgs by navArgs()

    /**
     * Created lazily, on the first showProgress or hideProgress call, and reused afterwards, so
     * only one dialog instance exists per fragment.
     */
    private val progressDialog: AlertDialog by lazy {
        createProgressDialog()
    }

    private val presenter: UnlockVerificationByEmailPresenter by moxyPresenter {
        createPresenter()
    }

    /**
     * Non-null only between onCreateView and onDestroyView; all access goes through
     * requireBinding.
     */
    private var binding: MasterPasswordUnlockVerificationByEmailBinding? = null

    /**
     * Assigned in onAttach and removed in onDetach, so it exists for exactly the attached span of
     * the fragment.
     */
    private lateinit var onBackPressedCallback: OnBackPressedCallback

    private fun createPresenter() =
        UnlockVerificationByEmailPresenter(
            authenticationModel = args.authenticationModel,
            args.encodedPasswordHex.toByteArray()
        )

    override fun bindEmail(email: String) {
        launch {
            requireBinding().usernameInfo.text = email
            // Styles the email text with the accent text and background colors, passed through
            // t1_2.j.
            requireBinding().usernameInfo.addLinksMaskStyle(
                t1_2.j(accentTextColor),
                t1_2.j(accentBackgroundColor)
            )
            requireBinding().resendButton.setOnClickListener(this@MasterPasswordUnlockVerificationByEmailScreen::onResendClick)
            // The toolbar back button submits through the presenter rather than navigating; the
            // back-press callback in onAttach follows the same route.
            requireBinding().toolbarLayout.backButton.setOnClickListener(this@MasterPasswordUnlockVerificationByEmailScreen::onSubmitClick)

            // The resend button starts disabled and indeterminate, then the nested launch below
            // flips it to the complete state after COMPLETE_BUTTON_DELAY_MS, which is 5000 ms, or
            // 5 seconds.
            requireBinding().resendButton.setIndeterminateButtonState()
            requireBinding().resendButton.isEnabled = false
            setupContactLink()
            launch {
                delay(COMPLETE_BUTTON_DELAY_MS)
                requireBinding().resendButton.setCompleteButtonState(true)
            }
        }
    }

    private fun createProgressDialog(): AlertDialog =
        ProgressDialogBuilder(requireContext())
            .setMessage(R.string.processing_continuation_title)
            .create()

    private fun setupContactLink() {
        val contactUs = getString(R.string.did_not_get_email_contact_us)
        val contentBuilder = SpannableStringBuilder(contactUs).apply {
            val colorSpan =
                ForegroundColorSpan(requireContext().resolveColorAttribute(R.attr.colorPrimary))
            // Applies the color span and the clickable span to the part1 substring of the full
            // sentence, so only that phrase looks and acts like a link.
            TextSpans.setSpan(
                this,
                getString(R.string.did_not_get_email_contact_us_part1),
                colorSpan,
                object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        presenter.onContactSupportClick()
                    }
                }
            )
        }
        requireBinding().contactUsText.setText(contentBuilder, TextView.BufferType.SPANNABLE)
        // ClickableSpan only receives taps when the TextView uses LinkMovementMethod; the
        // transparent highlight color then removes the tap highlight.
        requireBinding().contactUsText.movementMethod = LinkMovementMethod.getInstance()
        requireBinding().contactUsText.highlightColor = Color.TRANSPARENT
    }

    private fun showSnackbar(message: String) {
        launch {
            // If the view has already been destroyed, view is null and the snackbar is skipped.
            view?.let { view ->
                SnackbarHelper.makeLong(view.context, view, message, 0).show()
            }
        }
    }

    private fun openUrl(url: String) {
        val contactSupport = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        // Starts the browser only when some activity can handle the VIEW intent; otherwise it
        // shows the URL in a dialog with a could-not-open-browser title and an OK button.
        if (contactSupport.resolveActivity(requireActivity().packageManager) != null) {
            startActivity(contactSupport)
        } else {
            b_2(requireActivity())
                .setTitle(R.string.message_could_not_open_browser)
                .setMessage(url)
                .setPositiveButton(android.R.string.ok, null)
                .show()
        }
    }

    override fun onAuthenticationRequired(
        authenticationModel: EmailAuthentication,
        encodedPassword: String
    ) {
        launch {
            val action =
                MasterPasswordUnlockVerificationByEmailScreenDirections.actionMasterPasswordUnlockVerificationByEmailScreenToRequireTwoFactorCode(
                    authenticationModel,
                    encodedPassword
                )
            findNavController().navigate(action)
        }
    }

    private fun setupKeyPair() {
        // Passes the root view and an InsetsListener built from two f2_2.n_2 values to c1_2.E0.
        c1_2.E0(
            requireBinding().root,
            InsetsListener(
                f2_2.n_2.i(),
                f2_2.n_2.d()
            )
        )
    }

    override fun navigateBack() {
        launch {
            findNavController().navigateUp()
        }
    }

    override fun showProgress() {
        launch {
            findNavController()
                .run { previousBackStackEntry }
                ?.savedStateHandle
                ?.run {
                    get<LoginErrorContainer>("VERIFICATION_BY_EMAIL_ERROR_KEY")
                }

            // Disabling the toolbar back button also stops the system back callback, which checks
            // this flag before calling submitCode again during work in progress.
            requireBinding().toolbarLayout.backButton.isEnabled = false
            requireBinding().resendButton.setDefaultButtonState()
            requireBinding().resendButton.isEnabled = false
            // The isShowing check keeps repeated showProgress calls from calling show again on a
            // dialog that is already visible.
            if (!progressDialog.isShowing) {
                progressDialog.show()
            }
        }
    }

    override fun openSupportPage() {
        launch {
            openUrl(getString(R.string.termius_contact_support_page_url))
        }
    }

    override fun hideProgress() {
        launch {
            // Undoes showProgress: it re-enables back handling and returns the resend button to
            // its complete state.
            requireBinding().toolbarLayout.backButton.isEnabled = true
            requireBinding().resendButton.setCompleteButtonState(true)
            if (progressDialog.isShowing) {
                progressDialog.dismiss()
            }
        }
    }

    override fun showInternetAvailable() {
        launch {
            showSnackbar(getString(R.string.toast_internet_available))
        }
    }

    override fun finishWithResult() {
        launch {
            requireActivity().run {
                // The activity ends with RESULT_FIRST_USER rather than RESULT_OK, so its caller
                // must check for this specific code.
                setResult(Activity.RESULT_FIRST_USER)
                finish()
            }
        }
    }

    private fun onResendClick(view: View) {
        presenter.resendCode()
    }

    private fun onSubmitClick(view: View) {
        presenter.submitCode()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The callback is registered with this fragment as lifecycle owner and created disabled,
        // then enabled straight away by apply. A back press submits only while the toolbar back
        // button is enabled.
        onBackPressedCallback =
            requireActivity().onBackPressedDispatcher.addCallback(this, false) {
                if (requireBinding().toolbarLayout.backButton.isEnabled) {
                    presenter.submitCode()
                }
            }.apply {
                isEnabled = true
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = MasterPasswordUnlockVerificationByEmailBinding.inflate(inflater, container, false)
        setupKeyPair()
        return requireBinding().root
    }

    override fun onDestroyView() {
        // Restores the buttons and dismisses the progress dialog if it is showing. The binding is
        // cleared afterwards so that no views are held past the view lifecycle.
        hideProgress()
        binding = null
        super.onDestroyView()
    }

    override fun onDetach() {
        onBackPressedCallback.remove()
        super.onDetach()
    }

    override fun showErrorMessage(message: AuthCallbackModel) {
        launch {
            showSnackbar(message.toText(requireContext()))
        }
    }

    override fun saveErrorModel(errorModel: LoginErrorContainer) {
        launch {
            // Stores the error under the same key that showProgress reads, in the previous entry's
            // saved state, so the screen below can pick it up after navigateUp. If there is no
            // previous entry, the safe calls skip the save.
            findNavController()
                .previousBackStackEntry
                ?.savedStateHandle
                ?.set("VERIFICATION_BY_EMAIL_ERROR_KEY", errorModel)
        }
    }

    /**
     * Throws IllegalStateException when called outside the window in which the view exists, for
     * example from a callback that runs after onDestroyView.
     */
    private fun requireBinding(): MasterPasswordUnlockVerificationByEmailBinding =
        binding ?: throw IllegalStateException()

    companion object {
        private const val COMPLETE_BUTTON_DELAY_MS = 5000L
    }
}
