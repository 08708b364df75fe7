package app.migration

import androidx.test.ext.junit.runners.AndroidJUnit4
import apiserver.ApiServer
import app.sync2.CountdownTimer
import com.server.auditor.ssh.client.app.TermiusStorage
import com.server.auditor.ssh.client.app.repo.NewCryptoCodeRepo
import com.server.auditor.ssh.client.synchronization.api.models.ApiKey
import com.server.auditor.ssh.client.synchronization.retrofit.SyncRestApiClientFactory
import java.lang.reflect.Proxy
import java.util.Collections
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import locator.ServiceLocator2
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith

/** The new-crypto migration's e-mail code: the resend countdown follows the server's retry time. */
@RunWith(AndroidJUnit4::class)
class MigrationJobsTest {

    private val storage = TermiusStorage.getInstance()
    private val events: MutableList<Pair<String, Any?>> = Collections.synchronizedList(mutableListOf())
    private val callback = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(CodeResendPresenter.CodeResendCallback::class.java)) { proxy, method, args ->
        when (method.name) {
            "hashCode" -> System.identityHashCode(proxy)
            "equals" -> proxy === args[0]
            "toString" -> "callback"
            else -> { events += method.name to args?.firstOrNull(); null }
        }
    } as CodeResendPresenter.CodeResendCallback

    @Before
    fun signIn() {
        ApiServer.start()
        val issued = ApiServer.createAccount("fay@example.org", "pw")!!
        storage.setApiKey(ApiKey(issued.username, issued.key, issued.salt, issued.hmacSalt))
    }

    @After
    fun signOut() {
        storage.setApiKey(null)
        ApiServer.shutdown()
    }

    // The countdown ticks from its own thread, so reads take a copy.
    private fun seen(): List<Pair<String, Any?>> = synchronized(events) { events.toList() }

    private fun lastWait(): Int = seen().last { it.first == "onInfoCodeResendNotYetAvailable" }.second as Int

    @Test
    fun aSentCodeStartsTheCountdownAndAThrottledResendWaitsTheServersSeconds() = runBlocking {
        val scope = CoroutineScope(Dispatchers.Default)
        val presenter = CodeResendPresenter(
            callback, NewCryptoCodeRepo(SyncRestApiClientFactory(ServiceLocator2.provideJson()), Dispatchers.IO), CountdownTimer(Dispatchers.Default),
        )
        try {
            presenter.sendCode(scope)
            assertTrue(seen().toString(), lastWait() in 58..60)

            // The code was refused as invalid while the countdown runs: the resend still waits.
            events.clear()
            presenter.handleResendAction(0)
            assertTrue(seen().toString(), seen().any { it.first == "onInvalidCodeResendNotYetAvailable" })
            // Expired: the resend is offered at once, but the server still throttles it.
            events.clear()
            presenter.handleResendAction(1)
            assertTrue(seen().toString(), seen().any { it.first == "onExpiredCodeResendAvailable" })
            events.clear()
            presenter.sendCode(scope)
            assertTrue(seen().toString(), lastWait() in 55..61)
        } finally {
            scope.cancel()
        }
    }
}
