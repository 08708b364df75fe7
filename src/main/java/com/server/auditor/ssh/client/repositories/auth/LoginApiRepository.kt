package com.server.auditor.ssh.client.repositories.auth

import com.server.auditor.ssh.client.synchronization.retrofit.SyncRestApiClientFactory
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.JsonObject
import retrofit2.Response

/** The sign-in requests to the app's server, made on the network dispatcher. */
class LoginApiRepository(
    private val restApiClientFactory: SyncRestApiClientFactory,
    private val networkDispatcher: CoroutineDispatcher,
) {
    /** SRP step 1 for {"email"}: the salt, identifier and server public value. */
    suspend fun srpLoginInit(body: JsonObject): Response<JsonObject> = withContext(networkDispatcher) {
        restApiClientFactory.createRegularRestApiClient().srpLoginInit(body)
    }

    /** SRP step 2: the client's public value and proof; the server's proof and the API key. */
    suspend fun srpLoginVerify(body: JsonObject): Response<JsonObject> = withContext(networkDispatcher) {
        restApiClientFactory.createRegularRestApiClient().srpLoginVerify(body)
    }

    /** Sign-up with the account's SRP salt and verifier; the new account's API key. */
    suspend fun srpRegister(body: JsonObject): Response<JsonObject> = withContext(networkDispatcher) {
        restApiClientFactory.createRegularRestApiClient().srpRegister(body)
    }
}
