package com.server.auditor.ssh.client.models

import com.server.auditor.ssh.client.synchronization.api.models.CommonApiErrorResponse
import kotlinx.serialization.json.Json
import okhttp3.Headers
import okhttp3.MediaType
import okhttp3.ResponseBody
import okhttp3.ResponseBody.Companion.toResponseBody

/**
 * A failed server reply, sorted by what the caller can do about it. The error body is read once
 * when the reply is sorted and kept, so each errorBody() call gives a fresh copy of it.
 */
sealed class ResultModel(
    val code: Int,
    private val errorText: String?,
    private val contentType: MediaType?,
    val headers: Headers,
) {
    fun code(): Int = code

    fun responseCode(): Int = code

    val errorBody: ResponseBody?
        get() = errorText?.toResponseBody(contentType)

    fun errorBody(): ResponseBody? = errorBody

    fun body(): ResponseBody? = errorBody

    /** The common error shape of the body, or null when the body has none. */
    fun commonError(): CommonApiErrorResponse? = try {
        errorText?.let { json.decodeFromString(CommonApiErrorResponse.serializer(), it) }
    } catch (e: IllegalArgumentException) {
        null
    }

    fun errorMessage(): String? = commonError()?.errorMessage

    fun errorCode(): String? = commonError()?.errorCode

    fun message(): String? = errorMessage()

    private companion object {
        val json = Json { ignoreUnknownKeys = true }
    }
}

/** 400: the request was refused as malformed; the body says why. */
class SyncErrorModel(code: Int, errorText: String?, contentType: MediaType?, headers: Headers) :
    ResultModel(code, errorText, contentType, headers) {
    fun badRequestResponse(): CommonApiErrorResponse? = commonError()
}

/** 401 or 403: the request was not authorised. */
class SyncSkippedModel(code: Int, errorText: String?, contentType: MediaType?, headers: Headers) :
    ResultModel(code, errorText, contentType, headers)

/** 409: the request conflicts with the server's state. */
class SyncConflictModel(code: Int, errorText: String?, contentType: MediaType?, headers: Headers) :
    ResultModel(code, errorText, contentType, headers)

/** 429: too many requests; the server may say after how many seconds to retry. */
class SyncRetryModel(code: Int, errorText: String?, contentType: MediaType?, headers: Headers) :
    ResultModel(code, errorText, contentType, headers) {
    /** Seconds from the Retry-After header; null without one, defaultValue when it isn't a number. */
    fun retryAfter(defaultValue: Int): Int? =
        headers["Retry-After"]?.let { it.trim().toIntOrNull() ?: defaultValue }
}

/** Any other failure: the server timed out or answered with an unexpected status. */
open class SyncTimeoutModel(code: Int, errorText: String?, contentType: MediaType?, headers: Headers) :
    ResultModel(code, errorText, contentType, headers)

/** 404: the thing asked for is not on the server. */
class SyncNotFoundModel(code: Int, errorText: String?, contentType: MediaType?, headers: Headers) :
    SyncTimeoutModel(code, errorText, contentType, headers)

/** A server error (5xx) or another status the app has no case for. */
class SyncFailureModel(code: Int, errorText: String?, contentType: MediaType?, headers: Headers) :
    SyncTimeoutModel(code, errorText, contentType, headers)

/** The request was cancelled before a reply came. */
class SyncCancelModel(code: Int, errorText: String?, contentType: MediaType?, headers: Headers) :
    SyncTimeoutModel(code, errorText, contentType, headers)
