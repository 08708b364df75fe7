package com.server.auditor.ssh.client.presenters.account

import com.server.auditor.ssh.client.contracts.account.UnlockVerificationByEmailView
import com.server.auditor.ssh.client.fragments.loginregistration.LoginErrorContainer
import com.server.auditor.ssh.client.fragments.loginregistration.LoginErrorType
import com.server.auditor.ssh.client.help.AuthCallbackModel
import com.server.auditor.ssh.client.models.account.AuthenticationModel
import com.server.auditor.ssh.client.models.account.EmailAuthentication
import com.server.auditor.ssh.client.models.account.EnterpriseSingleSignOnAuthentication
import com.server.auditor.ssh.client.models.account.FirebaseSingleSignOnAuthentication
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
 * the step before ([encodedPassword]: the hex text of its UTF-8 bytes, as bytes). An error that
 * the email step does not cause goes back to the step before.
 */
class UnlockVerificationByEmailPresenter(
    private val authenticationModel: AuthenticationModel,
    encodedPassword: ByteArray,
    private val loginInteractor: SrpLoginInteractor = ServiceLocator.INSTANCE.getSrpLoginInteractor(),
) : MvpPresenter<UnlockVerificationByEmailView>() {

    private val password: ByteArray = decodeHex(encodedPassword)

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
            }
        }
    }

    override fun onDestroy() {
        Arrays.fill(password, 0)
        super.onDestroy()
    }

    private companion object {
        /** The bytes [hexText] spells in hexadecimal; text that is no hex is taken as it is. */
        fun decodeHex(hexText: ByteArray): ByteArray {
            val text = String(hexText, Charsets.UTF_8)
            if (text.length % 2 != 0 || text.any { Character.digit(it, 16) < 0 }) return hexText.copyOf()
            return ByteArray(text.length / 2) { i ->
                ((Character.digit(text[2 * i], 16) shl 4) + Character.digit(text[2 * i + 1], 16)).toByte()
            }
        }
    }
}
