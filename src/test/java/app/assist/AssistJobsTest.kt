package app.assist

import androidx.test.ext.junit.runners.AndroidJUnit4
import apiserver.ApiServer
import com.server.auditor.ssh.client.app.TermiusStorage
import com.server.auditor.ssh.client.synchronization.api.models.ApiKey
import com.server.auditor.ssh.client.synchronization.retrofit.SyncRestApiClientFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import locator.ServiceLocator2
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import testsupport.ApiServerRule

/** The terminal's AI shell assist client's failures, against the API server stand-in (its prompts are asked from the terminal page in TerminalPageJobsTest). */
@RunWith(AndroidJUnit4::class)
class AssistJobsTest {

    private val storage = TermiusStorage.getInstance()

    @get:Rule
    val api = ApiServerRule()

    @Test
    fun withoutASignInOrACommandTheGenericMessageIsGiven() = runBlocking {
        val client = AiCommandClient(SyncRestApiClientFactory(ServiceLocator2.provideJson()), Dispatchers.IO)
        val generic = AiCommandClient.CommandResult.Failed("AI could not generate a command.")
        // Signed out: nothing is asked.
        assertEquals(generic, client.requestShellCommand("list files", "Linux", "bash", "ssh"))

        val issued = ApiServer.createAccount("ida@example.org", "pw")!!
        storage.setApiKey(ApiKey(issued.username, issued.key, issued.salt, issued.hmacSalt))
        // A prompt that no command's description matches (204).
        assertEquals(generic, client.requestShellCommand("qqzx vvkw", "Linux", "bash", "ssh"))
    }
}
