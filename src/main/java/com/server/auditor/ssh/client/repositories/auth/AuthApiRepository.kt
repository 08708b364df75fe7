package com.server.auditor.ssh.client.repositories.auth

import com.server.auditor.ssh.client.synchronization.retrofit.SyncRestApiClientFactory
import kotlinx.coroutines.CoroutineDispatcher

/** The session requests (sign-out, session checks) to the app's server, made on the network dispatcher. */
class AuthApiRepository(
    private val restApiClientFactory: SyncRestApiClientFactory,
    private val networkDispatcher: CoroutineDispatcher,
)
