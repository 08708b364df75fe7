package com.server.auditor.ssh.client.synchronization.retrofit

import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import retrofit2.converter.kotlinx.serialization.asConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory
import okhttp3.OkHttpClient
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.http.GET
import retrofit2.http.Path

/**
 * Builds the client of the password breach range lookup, at the server address that
 * [SyncRestApiClientFactory.baseUrl] gives. Only a hash prefix is ever sent.
 */
class PasswordBreachApiClientFactory {

    fun createRegularRestApiClient(): PasswordBreachApiClient =
        Retrofit.Builder()
            .baseUrl(SyncRestApiClientFactory.baseUrl())
            .client(OkHttpClient())
            .addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(Json.asConverterFactory("application/json".toMediaType()))
            .build()
            .create(PasswordBreachApiClient::class.java)
}

interface PasswordBreachApiClient {
    /** The suffixes (with counts, "SUFFIX:COUNT" a line) of breached SHA-1 hashes with this prefix. */
    @GET("api/v1/breach/range/{prefix}")
    suspend fun requestPasswordBreachCheck(@Path("prefix") hashPrefix: String): Response<String>
}
