package testsupport

import apiserver.ApiServer
import com.server.auditor.ssh.client.app.TermiusStorage
import org.junit.rules.ExternalResource

/** The API server stand-in, started for each test with the app signed out; after it the app is signed out and the server stopped. */
class ApiServerRule : ExternalResource() {
    override fun before() {
        TermiusStorage.getInstance().setApiKey(null)
        ApiServer.start()
    }

    override fun after() {
        TermiusStorage.getInstance().setApiKey(null)
        ApiServer.shutdown()
    }
}
