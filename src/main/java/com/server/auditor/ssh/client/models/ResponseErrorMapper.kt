/*
 * Turns a failed Retrofit reply into a ResultModel subclass chosen by its HTTP status, carrying
 * the error text, content type and headers along.
 */
package com.server.auditor.ssh.client.models

import retrofit2.Response

/** Sorts a failed reply into the ResultModel case its status code belongs to. */
object ResponseErrorMapper {

    @JvmStatic
    fun map(response: Response<*>): ResultModel {
        val body = response.errorBody()
        // string() reads the body to its end, so the body is read just once here and the text is
        // kept.
        val text = body?.string()
        val contentType = body?.contentType()
        val headers = response.headers()
        // For example, 401 and 403 both give SyncSkippedModel, and an unlisted 500 falls to
        // SyncFailureModel.
        return when (val code = response.code()) {
            400 -> SyncErrorModel(code, text, contentType, headers)
            401, 403 -> SyncSkippedModel(code, text, contentType, headers)
            404 -> SyncNotFoundModel(code, text, contentType, headers)
            408, 504 -> SyncTimeoutModel(code, text, contentType, headers)
            409 -> SyncConflictModel(code, text, contentType, headers)
            429 -> SyncRetryModel(code, text, contentType, headers)
            else -> SyncFailureModel(code, text, contentType, headers)
        }
    }

    @JvmStatic
    fun fromResponse(response: Response<*>): ResultModel = map(response)
}
