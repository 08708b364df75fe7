package com.server.auditor.ssh.client.repositories.auth

import com.server.auditor.ssh.client.synchronization.retrofit.SyncRestApiClientFactory
import kotlinx.serialization.json.Json
import kotlinx.coroutines.CoroutineDispatcher

/** The sign-in flow's requests to the app's server, made on the network dispatcher. */
class AuthRepository(
    private val restApiClientFactory: SyncRestApiClientFactory,
    private val networkDispatcher: CoroutineDispatcher,
    private val jsonConverter: Json,
)
