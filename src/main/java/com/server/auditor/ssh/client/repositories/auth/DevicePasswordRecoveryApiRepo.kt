/*
 * recoverDevicePassword() builds the JSON with toJson, sends it through an authenticated client on
 * the network dispatcher and maps the reply to a Result. The JSON is built inside the try, so a
 * failure there also ends as UnknownError. Error replies are sorted first by the mapped model
 * type, then by the server's error code or retry time, and then by its message.
 */
package com.server.auditor.ssh.client.repositories.auth

import com.server.auditor.ssh.client.models.ResponseErrorMapper
import com.server.auditor.ssh.client.models.SyncErrorModel
import com.server.auditor.ssh.client.models.SyncRetryModel
import com.server.auditor.ssh.client.synchronization.api.models.password.DevicePasswordRecoveryRequest
import com.server.auditor.ssh.client.synchronization.api.models.password.DevicePasswordRecoveryResponse
import com.server.auditor.ssh.client.synchronization.retrofit.EncryptedPersonalKeySetRequest
import com.server.auditor.ssh.client.synchronization.retrofit.SyncRestApiClientFactory
import java.io.IOException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import kotlinx.serialization.serializer

/** Sets the account's new password with its re-encrypted data and the e-mailed code, after crypto regeneration. */
class DevicePasswordRecoveryApiRepo(
    private val restApiClientFactory: SyncRestApiClientFactory,
    private val networkDispatcher: CoroutineDispatcher,
) {

    sealed class Result {
        data class Success(val data: DevicePasswordRecoveryResponse) : Result()
        data class Throttled(val seconds: Int) : Result()
        data class DetailedFailure(val message: String) : Result()
        data class DetailedError(val message: String) : Result()
        data object CodeInvalid : Result()
        data object CodeExpired : Result()
        data object UnexpectedFailure : Result()
        data object UnknownError : Result()
        data object NetworkError : Result()
    }

    suspend fun recoverDevicePassword(request: DevicePasswordRecoveryRequest): Result {
        // Without an authenticated client the result is UnknownError, not the UnexpectedFailure
        // used for failed replies.
        val client = restApiClientFactory.createAuthenticatedRestApiClient() ?: return Result.UnknownError
        return try {
            val response = withContext(networkDispatcher) { client.recoverDevicePassword(toJson(request)) }
            val body = response.body()
            if (response.isSuccessful && body != null) {
                Result.Success(body)
            } else if (response.isSuccessful) {
                // A 2xx reply without a body still counts as a failure for the caller.
                Result.UnexpectedFailure
            } else {
                // A SyncRetryModel gives Throttled when retryAfter(0) returns seconds, otherwise
                // DetailedFailure with its message, otherwise UnexpectedFailure. Any other model
                // is UnexpectedFailure.
                when (val error = ResponseErrorMapper.map(response)) {
                    is SyncErrorModel -> {
                        val details = error.badRequestResponse()
                        // The code is checked before the message, so code_invalid and code_expired
                        // get their own cases even when a message is present. An unknown code that
                        // comes with a message becomes DetailedError.
                        when (details?.errorCode) {
                            CODE_INVALID -> Result.CodeInvalid
                            CODE_EXPIRED -> Result.CodeExpired
                            else -> details?.errorMessage?.let { Result.DetailedError(it) } ?: Result.UnexpectedFailure
                        }
                    }
                    is SyncRetryModel -> error.retryAfter(0)?.let { Result.Throttled(it) }
                        ?: error.errorMessage()?.let { Result.DetailedFailure(it) }
                        ?: Result.UnexpectedFailure
                    else -> Result.UnexpectedFailure
                }
            }
        } catch (e: IOException) {
            Result.NetworkError
        } catch (e: Exception) {
            Result.UnknownError
        }
    }

    /**
     * keySet is encoded with its own serializer. The elements of changePasswordModels can be of
     * any type, so each goes through toJsonElement.
     */
    private fun toJson(request: DevicePasswordRecoveryRequest) = buildJsonObject {
        put("code", request.code)
        put("passwordHash", request.passwordHash)
        put("keySet", Json.encodeToJsonElement(EncryptedPersonalKeySetRequest.serializer(), request.keySet))
        put("changePasswordModels", JsonArray(request.changePasswordModels.map(::toJsonElement)))
        put("salt", request.salt)
        put("hmacSalt", request.hmacSalt)
    }

    /** An entity as JSON: through its serializer when it has one, else as its text. */
    private fun toJsonElement(model: Any?): JsonElement = when (model) {
        null -> JsonNull
        is JsonElement -> model
        is String -> JsonPrimitive(model)
        else -> try {
            // The serializer is looked up at runtime from the entity's class, so a @Serializable
            // class is encoded as its JSON object.
            Json.encodeToJsonElement(Json.serializersModule.serializer(model.javaClass), model)
        } catch (e: SerializationException) {
            // A class with no serializer is sent as its toString() text instead of failing the
            // whole request.
            JsonPrimitive(model.toString())
        }
    }

    private companion object {
        const val CODE_INVALID = "code_invalid"
        const val CODE_EXPIRED = "code_expired"
    }
}
