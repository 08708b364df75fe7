/*
 * Asks the server whether an email can be used and turns the HTTP outcome into an
 * EmailCheckResult. checkEmailAvailability sends the email and reCAPTCHA token on the injected
 * dispatcher. A successful body becomes SingleSignOn or Success. A failed response goes through
 * ResponseErrorMapper and then the private toResult extension. IOException becomes
 * NetworkException and other exceptions become Error.
 */
package app.emailcheck

import com.server.auditor.ssh.client.models.ResponseErrorMapper
import com.server.auditor.ssh.client.models.ResultModel
import com.server.auditor.ssh.client.models.SyncConflictModel
import com.server.auditor.ssh.client.models.SyncErrorModel
import com.server.auditor.ssh.client.models.SyncFailureModel
import com.server.auditor.ssh.client.models.SyncRetryModel
import com.server.auditor.ssh.client.models.SyncSkippedModel
import com.server.auditor.ssh.client.models.SyncTimeoutModel
import com.server.auditor.ssh.client.synchronization.api.models.CheckEmailModel
import com.server.auditor.ssh.client.synchronization.api.models.user.errormodels.CheckUsernameBadRequest
import com.server.auditor.ssh.client.synchronization.retrofit.SyncRestApiClientFactory
import kotlinx.coroutines.withContext
import tw.o1_2
import locator.ServiceLocator
import java.io.IOException

class EmailCheckRepository(
    private val restApiClientFactory: SyncRestApiClientFactory,
    private val networkDispatcher: o1_2,
) {
    companion object {}

    suspend fun checkEmailAvailability(
        email: String,
        recaptchaToken: String
    ): EmailCheckResult {
        val restApiClient = restApiClientFactory.createRegularRestApiClient()
        return try {
            val model = CheckEmailModel(email, recaptchaToken)
            // Only the REST call runs on networkDispatcher; building the result happens back on
            // the caller's context.
            val response = withContext(networkDispatcher) {
                restApiClient.checkEmailAvailability(model)
            }
            if (response.isSuccessful) {
                val body = response.body()
                // A non-null ssoUrl wins over isAvailable, so {ssoUrl="x", isAvailable=false}
                // gives SingleSignOn("x"). A missing body or a null flag gives Success(true).
                body?.ssoUrl?.let { EmailCheckResult.SingleSignOn(it) }
                    ?: EmailCheckResult.Success(body?.isAvailable ?: true)
            } else {
                // toResult runs inside the try, so an IOException while reading the error body
                // still ends as NetworkException.
                ResponseErrorMapper.map(response).toResult()
            }
        } catch (e: IOException) {
            // This handler must stay before the generic one, because IOException is also an
            // Exception.
            EmailCheckResult.NetworkException
        } catch (e: Exception) {
            EmailCheckResult.Error(e)
        }
    }

    /**
     * The when is an expression with no else branch, so every ResultModel subtype needs its own
     * branch here.
     */
    private fun ResultModel.toResult(): EmailCheckResult {
        return when(this) {
            is SyncErrorModel -> {
                // Parse the error body and surface the username error or the
                // recaptcha requirement, falling back to a generic invalid-email message.
                val parsed = try {
                    // A missing error body is read as empty text before decoding.
                    val raw = errorBody()?.string().orEmpty()
                    ServiceLocator.INSTANCE.json.decodeFromString<CheckUsernameBadRequest>(raw)
                } catch (e: IllegalArgumentException) {
                    // kotlinx.serialization decoding errors derive from IllegalArgumentException,
                    // so malformed JSON lands here and yields the generic invalid-email message.
                    null
                }
                when {
                    parsed == null -> EmailCheckResult.Failed(
                        "Enter a valid email address."
                    )
                    // recaptchaRequired takes priority over usernameError when both are present.
                    parsed.recaptchaRequired != null -> EmailCheckResult.RecaptchaRequired(
                        parsed.recaptchaRequired
                    )
                    else -> EmailCheckResult.Failed(
                        parsed.usernameError ?: "Enter a valid email address."
                    )
                }
            }
            is SyncRetryModel -> {
                // With an error code the result is ThrottlingError carrying that code. Without
                // one, the HTTP status is reported, for example "Unexpected error code: 429".
                val message = errorCode()
                if (message != null) {
                    EmailCheckResult.ThrottlingError(message)
                } else {
                    EmailCheckResult.Failed("Unexpected error code: ${code()}")
                }
            }
            is SyncFailureModel,
            is SyncConflictModel,
            is SyncSkippedModel,
            is SyncTimeoutModel -> {
                EmailCheckResult.Failed("Something went wrong. Please try again later.")
            }
        }
    }

    sealed class EmailCheckResult {
        data class Success(val isAvailable: Boolean): EmailCheckResult()
        data class RecaptchaRequired(val error: String): EmailCheckResult()
        data class SingleSignOn(val url: String): EmailCheckResult()
        data class Failed(val error: String): EmailCheckResult()
        data class ThrottlingError(val message: String): EmailCheckResult()
        data object NetworkException: EmailCheckResult()
        /**
         * The exception is private, so callers can only tell that an unexpected error happened.
         */
        data class Error(private val exception: Exception): EmailCheckResult()
    }
}
