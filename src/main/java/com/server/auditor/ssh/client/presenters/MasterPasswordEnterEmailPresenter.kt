package com.server.auditor.ssh.client.presenters

import android.util.Patterns
import app.emailcheck.EmailCheckRepository
import app.emailcheck.EmailCheckRepository.EmailCheckResult
import com.server.auditor.ssh.client.contracts.LoginView
import com.server.auditor.ssh.client.models.account.EmailAuthentication
import com.server.auditor.ssh.client.models.account.EnterpriseSingleSignOnAuthentication
import kotlinx.coroutines.launch
import locator.ServiceLocator
import moxy.MvpPresenter
import moxy.presenterScope

/**
 * The email step of the master password set-up: checks with the server that an account uses the
 * typed email and leads to the password step. A server that asks for a reCAPTCHA gets the check
 * repeated with the token. Logging out (or going back) leads to the logout confirmation; a
 * confirmed logout closes the screen. The view's method names follow [LoginView]; what each does
 * on screen is written beside its call.
 */
class MasterPasswordEnterEmailPresenter(
    initialEmail: String,
    private val emailCheckRepository: EmailCheckRepository = EmailCheckRepository(
        ServiceLocator.INSTANCE.getSyncApiFactory(),
        ServiceLocator.INSTANCE.getIoExecutor()
    ),
) : MvpPresenter<LoginView>() {

    private var email: String = initialEmail.trim()
    private var isChecking = false

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        viewState.clearFields() // sets up the views
        viewState.showMessage(email) // puts the email into the field
        viewState.setSaveEnabled(isValid(email))
        viewState.showRegistration() // shows the keyboard
    }

    /** Logout confirmation result. */
    fun A2(confirmed: Boolean) {
        if (confirmed) viewState.hideKeyboard() // finishes the activity with the logout result
    }

    /** Continue. */
    fun B2() {
        if (isChecking || !isValid(email)) return
        checkEmail(recaptchaToken = "")
    }

    /** The email text changed. */
    fun C2(text: String) {
        email = text.trim()
        viewState.setSaveEnabled(isValid(email))
        viewState.showKeyResult(null) // clears the field error
    }

    /** The enterprise sign-on page gave its token. */
    fun D2(token: String) {
        viewState.showAuthenticationSuccess(EnterpriseSingleSignOnAuthentication(email, domainToken = token))
    }

    /** The enterprise sign-on page failed (its web client error code, if any). */
    fun E2(errorCode: Int?) {
        viewState.showFormError()
    }

    /** Logout. */
    fun F2() {
        viewState.showEmptyState() // opens the logout confirmation
    }

    /** reCAPTCHA failed. */
    fun G2() {
        isChecking = false
        viewState.showNetworkError() // dismisses the progress dialog
        viewState.showSignInForm() // unexpected error
    }

    /** reCAPTCHA token. */
    fun H2(token: String) {
        checkEmail(recaptchaToken = token)
    }

    /** Back. */
    fun z2() {
        F2()
    }

    private fun isValid(value: String): Boolean =
        value.isNotEmpty() && Patterns.EMAIL_ADDRESS.matcher(value).matches()

    private fun checkEmail(recaptchaToken: String) {
        isChecking = true
        viewState.finishLogin() // hides the keyboard
        viewState.showLoading()
        val checkedEmail = email
        presenterScope.launch {
            val result = emailCheckRepository.checkEmailAvailability(checkedEmail, recaptchaToken)
            if (result is EmailCheckResult.RecaptchaRequired) {
                viewState.showProgress() // asks for a reCAPTCHA token; progress stays on
                return@launch
            }
            isChecking = false
            viewState.showNetworkError() // dismisses the progress dialog
            when (result) {
                is EmailCheckResult.Success ->
                    // An email that is still available belongs to no account.
                    if (result.isAvailable) {
                        viewState.hideProgress() // "user does not exist"
                    } else {
                        viewState.showAuthenticationSuccess(EmailAuthentication(checkedEmail))
                    }
                is EmailCheckResult.SingleSignOn -> viewState.showUsernameError(result.url) // opens the SSO page
                is EmailCheckResult.Failed -> viewState.showPasswordError(result.error)
                is EmailCheckResult.ThrottlingError -> viewState.showPasswordError(result.message)
                EmailCheckResult.NetworkException -> viewState.showTwoFactorPrompt() // no internet
                else -> viewState.showFormError()
            }
        }
    }
}
