package com.server.auditor.ssh.client.interactors

import app.emailcheck.EmailCheckRepository
import app.emailcheck.EmailCheckRepository.EmailCheckResult
import com.server.auditor.ssh.client.R
import com.server.auditor.ssh.client.help.AuthCallbackModel
import com.server.auditor.ssh.client.models.AccountLookupResult
import kotlinx.coroutines.runBlocking
import locator.ServiceLocator

/**
 * Account lookup by email (the fragment's renamed name): asks the app's server whether the email
 * is taken and turns the answer into a sign-in hint. Blocks the calling thread.
 */
class SessionLogsStorageRepository(
    private val emailCheckRepository: EmailCheckRepository = EmailCheckRepository(
        ServiceLocator.INSTANCE.getSyncApiFactory(),
        ServiceLocator.INSTANCE.getIoExecutor()
    )
) {
    fun lookup(email: String): AccountLookupResult = runBlocking {
        val message = when (val result = emailCheckRepository.checkEmailAvailability(email, "")) {
            // An available email has no account yet; a taken one (enterprise sign-on too) needs no hint.
            is EmailCheckResult.SingleSignOn -> null
            is EmailCheckResult.Success ->
                if (result.isAvailable) AuthCallbackModel.ResourceMessage(R.string.welcome_sign_in_account_not_found_title) else null
            is EmailCheckResult.Failed -> AuthCallbackModel.TextMessage(result.error)
            is EmailCheckResult.RecaptchaRequired -> AuthCallbackModel.TextMessage(result.error)
            is EmailCheckResult.ThrottlingError -> AuthCallbackModel.TextMessage(result.message)
            EmailCheckResult.NetworkException -> AuthCallbackModel.ResourceMessage(R.string.new_crypto_network_error)
            is EmailCheckResult.Error -> AuthCallbackModel.ResourceMessage(R.string.login_registration_unexpected_error)
        }
        AccountLookupResult(message)
    }
}
