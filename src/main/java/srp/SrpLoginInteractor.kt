package srp

import app.callback.SuccessCallback
import app.sync.device.DeviceSyncActivator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import locator.ServiceLocator2
import app.crypto.EncryptionHelper
import app.sync2.AccountStateRepository
import app.sync2.SrpApiRepository
import app.sync2.SrpClient
import com.server.auditor.ssh.client.app.TermiusStorage
import com.server.auditor.ssh.client.fragments.loginregistration.LoginErrorType
import com.server.auditor.ssh.client.repositories.auth.LoginApiRepository
import com.server.auditor.ssh.client.synchronization.api.models.ApiKey
import java.io.IOException
import java.util.Base64
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.put
import retrofit2.Response

/**
 * Signs in with SRP-6a, so the password never leaves the device: the server gives the account's
 * salt and its public value, the SRP client answers with its own public value and proof, and the
 * server's proof is checked before the API key it issues is stored. An outdated app (HTTP 490),
 * a throttled request (429) and wrong credentials (401) come back as their login errors.
 */
class SrpLoginInteractor(
    private val srpClient: SrpClient,
    @Suppress("unused") private val srpApiRepository: SrpApiRepository,
    private val loginApiRepository: LoginApiRepository,
    @Suppress("unused") private val accountStateRepository: AccountStateRepository,
    private val termiusStorage: TermiusStorage,
) {
    sealed interface Result {
        data class Success(val apiKey: ApiKey) : Result
        data class Failure(val error: LoginErrorType) : Result

        /** The password was right; the account asks for its two-factor code as well. */
        data object TwoFactorRequired : Result

        /** The password was right; the server mailed a link that must approve this sign-in first. */
        data object EmailApprovalRequired : Result

        /** Sign-up only: the server refused the code mailed for the email. */
        data class VerificationFailed(val message: String) : Result
    }

    /** Signs [email] in with [password] (UTF-8 bytes) and an optional two-factor [twoFactorCode]. */
    suspend fun login(email: String, password: ByteArray, twoFactorCode: String? = null): Result = try {
        activated(doLogin(email, password, twoFactorCode))
    } catch (e: IOException) {
        Result.Failure(LoginErrorType.NetworkError)
    } finally {
        srpClient.dispose()
    }

    /**
     * Signs [email] up with [password] (UTF-8 bytes) and the [verificationCode] the server mailed:
     * a fresh salt and the password's SRP verifier go to the server, never the password; the new
     * account's API key is stored.
     */
    suspend fun signUp(email: String, password: ByteArray, verificationCode: String): Result = try {
        val salt = ByteArray(SALT_SIZE).also { java.security.SecureRandom().nextBytes(it) }
        val encodedPassword = Base64.getEncoder().encode(password)
        val configured = srpClient.configure(email, encodedPassword, salt)
        encodedPassword.fill(0)
        if (!configured) {
            Result.Failure(LoginErrorType.CannotInitializeClientSession)
        } else {
            val response = loginApiRepository.srpRegister(buildJsonObject {
                put("email", email)
                put("salt", Base64.getEncoder().encodeToString(salt))
                put("verifier", srpClient.generateVerifier())
                put("verificationCode", verificationCode)
            })
            val body = response.body()
            if (!response.isSuccessful || body == null) {
                failureResult(response)
            } else {
                val apiKey = ApiKey(body.text("username"), body.text("key"), body.text("salt"), body.text("hmacSalt"))
                termiusStorage.setApiKey(apiKey)
                activated(deriveKeys(apiKey, password))
            }
        }
    } catch (e: IOException) {
        Result.Failure(LoginErrorType.NetworkError)
    } finally {
        srpClient.dispose()
    }

    /** A signed-in device reports itself active to the server (DeviceSyncActivator), off the caller's thread. */
    private suspend fun activated(result: Result): Result {
        if (result is Result.Success) {
            withContext(Dispatchers.IO) { DeviceSyncActivator(ServiceLocator2.getInstance().syncServiceHelper).setDeviceActive(true) }
        }
        return result
    }

    private suspend fun doLogin(email: String, password: ByteArray, twoFactorCode: String?): Result {
        val init = loginApiRepository.srpLoginInit(buildJsonObject { put("email", email) })
        val initBody = init.body()
        if (!init.isSuccessful || initBody == null) return failureResult(init)
        val identifier = initBody.text("identifier") ?: email
        val salt = initBody.text("salt")?.let { Base64.getDecoder().decode(it) }
        val serverPublic = initBody.text("serverPublic")
        if (salt == null || serverPublic == null) return Result.Failure(LoginErrorType.SignInUnexpectedError)

        val encodedPassword = Base64.getEncoder().encode(password)
        val configured = srpClient.configure(identifier, encodedPassword, salt)
        encodedPassword.fill(0)
        if (!configured) return Result.Failure(LoginErrorType.CannotInitializeClientSession)
        if (!srpClient.agreePublicValue(serverPublic)) return Result.Failure(LoginErrorType.ClientNotAgreeServerPublicData)

        val verify = loginApiRepository.srpLoginVerify(buildJsonObject {
            put("email", identifier)
            put("clientPublic", srpClient.getPublicValue())
            put("clientProof", srpClient.generateProof())
            if (twoFactorCode != null) put("twoFactorCode", twoFactorCode)
        })
        val body = verify.body()
        if (!verify.isSuccessful || body == null) return failureResult(verify)
        val serverProof = body.text("serverProof")
        if (serverProof == null || !srpClient.validateServerProof(serverProof)) {
            return Result.Failure(LoginErrorType.SignInUnexpectedError)
        }
        val apiKey = ApiKey(body.text("username"), body.text("key"), body.text("salt"), body.text("hmacSalt"))
        termiusStorage.setApiKey(apiKey)
        return deriveKeys(apiKey, password)
    }

    /** Derives and stores the account's encryption and HMAC keys from the password and the key's salts. */
    private fun deriveKeys(apiKey: ApiKey, password: ByteArray): Result {
        var error: String? = null
        EncryptionHelper(termiusStorage).updateKeySet(
            apiKey, password,
            object : SuccessCallback { override fun onSuccess() = Unit },
            object : EncryptionHelper.ErrorCallback { override fun onError(message: String) { error = message } },
        )
        return error?.let { Result.Failure(LoginErrorType.KeyGenerationFail(it)) } ?: Result.Success(apiKey)
    }

    /** A refused step: the second factor or an email approval the server asks for, a refused code, or a login error. */
    private fun failureResult(response: Response<JsonObject>): Result {
        val message = response.errorBody()?.string()?.let { text ->
            runCatching { kotlinx.serialization.json.Json.parseToJsonElement(text) as? JsonObject }.getOrNull()
        }
        val verificationError = message?.text("verificationCodeError")
        return when {
            message?.text("twoFactorRequired") == "true" -> Result.TwoFactorRequired
            message?.text("emailApprovalRequired") == "true" -> Result.EmailApprovalRequired
            verificationError != null -> Result.VerificationFailed(verificationError)
            else -> Result.Failure(failure(response, message))
        }
    }

    private fun failure(response: Response<JsonObject>, message: JsonObject? = null): LoginErrorType {
        val text = message?.text("errorMessage").orEmpty()
        return when (response.code()) {
            409 -> LoginErrorType.LoginError(text.ifEmpty { "An account with this email already exists." })
            401, 403 -> LoginErrorType.SignInInvalidCredentials(text.ifEmpty { "Invalid email or password." })
            429 -> LoginErrorType.AuthIsBlocked(
                (message?.get("retryAfter") as? JsonPrimitive)?.intOrNull
                    ?: response.headers()["Retry-After"]?.toIntOrNull()
            )
            490 -> LoginErrorType.AppIsOutDated(text.ifEmpty { "Application is outdated. Please update the app." })
            else -> if (text.isNotEmpty()) LoginErrorType.LoginError(text) else LoginErrorType.LoginFailed
        }
    }

    private fun JsonObject.text(name: String): String? = (this[name] as? JsonPrimitive)?.contentOrNull

    private companion object {
        const val SALT_SIZE = 32
    }
}
