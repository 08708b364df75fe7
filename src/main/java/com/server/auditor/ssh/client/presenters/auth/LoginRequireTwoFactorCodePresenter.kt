package com.server.auditor.ssh.client.presenters.auth

import com.server.auditor.ssh.client.contracts.auth.LoginTwoFactorContract
import com.server.auditor.ssh.client.fragments.loginregistration.LoginErrorContainer
import com.server.auditor.ssh.client.fragments.loginregistration.LoginErrorType
import com.server.auditor.ssh.client.models.account.EmailAuthentication
import app.crypto.Base64Utils
import java.util.Arrays
import kotlinx.coroutines.launch
import locator.ServiceLocator
import moxy.MvpPresenter
import moxy.presenterScope
import srp.SrpLoginInteractor

/**
 * The two-factor step of the email sign-in: signs [emailAuthentication]'s account in again with
 * the password of the step before ([encodedPassword]: the hex text of its UTF-8 bytes, as bytes)
 * and the typed code. A wrong code is shown at the field; a sign-in that waits for its approval
 * by email goes on to that step; an error the code does not cause goes back to the step before.
 */
class LoginRequireTwoFactorCodePresenter(
    private val emailAuthentication: EmailAuthentication,
    private val encodedPassword: ByteArray,
    private val loginInteractor: SrpLoginInteractor = ServiceLocator.INSTANCE.getSrpLoginInteractor(),
) : MvpPresenter<LoginTwoFactorContract>() {

    private val password: ByteArray = Base64Utils.decodeHex(encodedPassword)
    private var code: String = ""

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        viewState.showEnterCodePrompt()
        viewState.setSubmitEnabled(false)
    }

    fun submitOtpCode(text: String) {
        code = text.trim()
        viewState.clearCodeInputError()
        viewState.setSubmitEnabled(code.isNotEmpty())
    }

    fun submit() {
        if (code.isEmpty()) {
            viewState.showRequiredFieldError()
            return
        }
        viewState.setSubmitEnabled(false)
        viewState.showProgress()
        presenterScope.launch {
            val result = loginInteractor.login(emailAuthentication.email, password, code)
            viewState.hideProgress()
            viewState.setSubmitEnabled(true)
            when (result) {
                is SrpLoginInteractor.Result.Success -> viewState.finishWithResult()
                is SrpLoginInteractor.Result.Failure -> when (val error = result.error) {
                    is LoginErrorType.SignInInvalidCredentials -> viewState.showInvalidOtpError()
                    LoginErrorType.NetworkError -> viewState.showInternetAvailable()
                    is LoginErrorType.LoginError -> viewState.showTwoFaError(error.message)
                    LoginErrorType.SignInUnexpectedError -> viewState.showUnexpectedError()
                    else -> {
                        viewState.saveErrorModel(LoginErrorContainer(error))
                        viewState.navigateBack()
                    }
                }
                SrpLoginInteractor.Result.TwoFactorRequired -> viewState.showInvalidOtpError()
                SrpLoginInteractor.Result.EmailApprovalRequired ->
                    viewState.navigateToEmailVerification(emailAuthentication, String(encodedPassword, Charsets.UTF_8))
                is SrpLoginInteractor.Result.VerificationFailed -> viewState.showTwoFaError(result.message)
            }
        }
    }

    fun onBackPressed() {
        viewState.navigateBack()
    }

    // The same three steps under the names the master-password screen calls them by.
    fun onDeviceCodeInput(text: String) = submitOtpCode(text)

    fun onContinueClick() = submit()

    fun onBackButtonPressed() = onBackPressed()

    override fun onDestroy() {
        Arrays.fill(password, 0)
        super.onDestroy()
    }
}
