package com.server.auditor.ssh.client.presenters.account

import com.server.auditor.ssh.client.contracts.account.UnlockVerificationByEmailView
import com.server.auditor.ssh.client.fragments.loginregistration.LoginErrorContainer
import com.server.auditor.ssh.client.fragments.loginregistration.LoginErrorType
import com.server.auditor.ssh.client.help.AuthCallbackModel
import com.server.auditor.ssh.client.models.account.AuthenticationModel
import com.server.auditor.ssh.client.models.account.EmailAuthentication
import com.server.auditor.ssh.client.models.account.EnterpriseSingleSignOnAuthentication
import com.server.auditor.ssh.client.models.account.FirebaseSingleSignOnAuthentication
import app.crypto.Base64Utils
import java.util.Arrays
import kotlinx.coroutines.launch
import locator.ServiceLocator
import locator.ServiceLocator2
import moxy.MvpPresenter
import moxy.presenterScope
import srp.SrpLoginInteractor

/**
 * The unlock-by-email step of the master password sign-in: once the user has confirmed the sign-in
 * from the email, submitting signs [authenticationModel]'s account in again with the password of
 * the step before ([encodedPassword]: the hex text of its UTF-8 bytes, as bytes); an account that
 * also asks for its two-factor code goes on to that step. An error that the email step does not
 * cause goes back to the step before.
 */
class UnlockVerificationByEmailPresenter(
    private val authenticationModel: AuthenticationModel,
    private val encodedPassword: ByteArray,
    private val loginInteractor: SrpLoginInteractor = ServiceLocator.INSTANCE.getSrpLoginInteractor(),
) : MvpPresenter<UnlockVerificationByEmailView>() {

    private val password: ByteArray = Base64Utils.decodeHex(encodedPassword)

    private val email: String = when (authenticationModel) {
        is EmailAuthentication -> authenticationModel.email
        is EnterpriseSingleSignOnAuthentication -> authenticationModel.email
        is FirebaseSingleSignOnAuthentication -> authenticationModel.email
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        viewState.bindEmail(email)
    }

    fun onContactSupportClick() {
        viewState.openSupportPage()
    }

    /** Asks the server to send the verification email again. */
    fun resendCode() {
        ServiceLocator2.getInstance().getSyncServiceHelper().requestVerifyEmail()
    }

    fun submitCode() {
        viewState.showProgress()
        presenterScope.launch {
            val result = loginInteractor.login(email, password)
            viewState.hideProgress()
            when (result) {
                is SrpLoginInteractor.Result.Success -> viewState.finishWithResult()
                is SrpLoginInteractor.Result.Failure -> when (val error = result.error) {
                    LoginErrorType.NetworkError -> viewState.showInternetAvailable()
                    is LoginErrorType.LoginError -> viewState.showErrorMessage(AuthCallbackModel.TextMessage(error.message))
                    else -> {
                        viewState.saveErrorModel(LoginErrorContainer(error))
                        viewState.navigateBack()
                    }
                }
                SrpLoginInteractor.Result.EmailApprovalRequired ->
                    viewState.showErrorMessage(AuthCallbackModel.TextMessage("Approve this sign-in from the email we sent, then continue."))
                SrpLoginInteractor.Result.TwoFactorRequired ->
                    viewState.onAuthenticationRequired(EmailAuthentication(email), String(encodedPassword, Charsets.UTF_8))
                is SrpLoginInteractor.Result.VerificationFailed ->
                    viewState.showErrorMessage(AuthCallbackModel.TextMessage(result.message))
            }
        }
    }

    override fun onDestroy() {
        Arrays.fill(password, 0)
        super.onDestroy()
    }
}
