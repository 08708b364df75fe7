package com.server.auditor.ssh.client.synchronization.retrofit

import androidx.test.ext.junit.runners.AndroidJUnit4
import apiserver.ApiServer
import app.sync2.BulkAccountRepository
import com.server.auditor.ssh.client.app.TermiusStorage
import com.server.auditor.ssh.client.repositories.auth.SecurityTokenApiRepo
import com.server.auditor.ssh.client.synchronization.api.models.ApiKey
import java.security.MessageDigest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import locator.ServiceLocator2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import testsupport.ApiServerRule

@RunWith(AndroidJUnit4::class)
class ApiRoundTripTest {

    private val json = ServiceLocator2.provideJson()
    private val factory = SyncRestApiClientFactory(json)

    @get:Rule
    val api = ApiServerRule()

    private fun signIn(email: String, password: String) {
        val issued = ApiServer.createAccount(email, password)!!
        TermiusStorage.getInstance().setApiKey(ApiKey(issued.username, issued.key, issued.salt, issued.hmacSalt))
    }

    @Test
    fun signedInClientReachesTheAccountAndWrongCredentialsAreRefused() = runBlocking {
        val accounts = BulkAccountRepository(factory, Dispatchers.IO, json)
        assertEquals(BulkAccountRepository.SyncResult.UnexpectedError, accounts.fetchBulkAccount())

        signIn("ann@example.org", "s3cret")
        val signedIn = accounts.fetchBulkAccount()
        assertEquals("ann@example.org", (signedIn as BulkAccountRepository.SyncResult.Success).bulkAccountResponse.account.email)

        val sha256 = MessageDigest.getInstance("SHA-256").digest("s3cret".toByteArray()).joinToString("") { "%02x".format(it) }
        val tokens = SecurityTokenApiRepo(factory, Dispatchers.IO)
        assertTrue(tokens.requestSecurityToken(sha256) is SecurityTokenApiRepo.Result.Success)
        assertTrue(tokens.requestSecurityToken(sha256.reversed()) is SecurityTokenApiRepo.Result.InvalidPassword)

        TermiusStorage.getInstance().setApiKey(ApiKey("ann@example.org", "not-the-key", null, null))
        assertEquals(BulkAccountRepository.SyncResult.Unauthorized, accounts.fetchBulkAccount())
    }
}
