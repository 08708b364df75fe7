package com.server.auditor.ssh.client.synchronization.retrofit

import com.server.auditor.ssh.client.app.TermiusApplication
import com.server.auditor.ssh.client.app.TermiusStorage
import java.util.concurrent.TimeUnit
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import retrofit2.converter.kotlinx.serialization.asConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory
import okhttp3.OkHttpClient
import retrofit2.Retrofit

/**
 * Builds clients of the app's server. The server's address is the setting [BASE_URL_PROPERTY]
 * (a system property), this machine's loopback by default. The authenticated client sends the
 * signed-in account's key and the app's version code (X-App-Version, so the server can refuse an
 * outdated app) with every request; without a signed-in account there is none.
 */
class SyncRestApiClientFactory(private val json: Json) {

    /** The client for a signed-in account, or null when no account is signed in. */
    fun createAuthenticatedRestApiClient(): SyncRestApiClient? {
        val apiKey = TermiusStorage.getInstance().getApiKey() ?: return null
        val username = apiKey.username ?: return null
        val key = apiKey.key ?: return null
        val client = baseHttpClient.newBuilder()
            .addInterceptor { chain ->
                chain.proceed(
                    chain.request().newBuilder()
                        .header("Authorization", "ApiKey $username:$key")
                        .header("X-App-Version", appVersion.toString())
                        .build()
                )
            }
            .build()
        return retrofit(client).create(SyncRestApiClient::class.java)
    }

    /** The client for requests that need no account (sign-up checks, upload addresses). */
    fun createRegularRestApiClient(): SyncRestApiClient =
        retrofit(baseHttpClient).create(SyncRestApiClient::class.java)

    private fun retrofit(client: OkHttpClient): Retrofit =
        Retrofit.Builder()
            .baseUrl(baseUrl())
            .client(client)
            .addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(json.asConverterFactory("application/json".toMediaType()))
            .build()

    companion object {
        /** The system property that holds the server's base URL. */
        const val BASE_URL_PROPERTY = "app.api.baseUrl"

        private const val DEFAULT_BASE_URL = "http://127.0.0.1:8080/"

        /** The server's base URL, ending in "/". */
        @JvmStatic
        fun baseUrl(): String {
            val url = System.getProperty(BASE_URL_PROPERTY) ?: DEFAULT_BASE_URL
            return if (url.endsWith("/")) url else "$url/"
        }

        private val appVersion: Long by lazy {
            val context = TermiusApplication.getTermiusAppContext()
            context.packageManager.getPackageInfo(context.packageName, 0).longVersionCode
        }

        private val baseHttpClient: OkHttpClient by lazy {
            OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .build()
        }
    }
}
