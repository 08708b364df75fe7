package locator

import com.server.auditor.ssh.client.app.TermiusStorage
import com.valmenex.termius.libtermius.wrappers.options.SshOptions

/**
 * The state shared by the new-connection flow and the sessions it opens: the request the flow's
 * screen is to show (what it must ask, for which connection attempt), and whether the flow is
 * switched off in the settings.
 */
class ConnectionFlowRepository(private val termiusStorage: TermiusStorage) {

    /** A question for the connection flow's screen ([action]) about one connection attempt. */
    class InfoActivityRequest(val action: String, val sshOptions: SshOptions)

    /** Holds the one request the connection flow's screen is showing, if any. */
    class InfoActivityRequestStore {
        @Volatile
        private var request: InfoActivityRequest? = null

        fun setRequest(request: InfoActivityRequest) {
            this.request = request
        }

        /** The request being shown; throws IllegalStateException when there is none. */
        fun requireRequest(): InfoActivityRequest = checkNotNull(request) { "No connection flow request" }

        fun clearRequest() {
            request = null
        }
    }

    val infoActivityRequestStore = InfoActivityRequestStore()

    val isNewConnectionFlowDisabled: Boolean
        get() = termiusStorage.getPreferences().getBoolean(KEY_NEW_CONNECTION_FLOW_DISABLED, false)

    companion object {
        const val KEY_NEW_CONNECTION_FLOW_DISABLED = "new_connection_flow_disabled"
    }
}
