package com.valmenex.termius.libtermius.wrappers.options

import com.server.auditor.ssh.client.models.ChainingHost
import com.server.auditor.ssh.client.models.connections.Connection
import com.valmenex.termius.libtermius.wrappers.ResultListener
import com.valmenex.termius.libtermius.wrappers.options.melsalia.MelsaLiaDeviceBoundPasskeysDataToRetry
import com.valmenex.termius.libtermius.wrappers.options.melsalia.MelsaLiaFidoPasskeysDataToRetry
import locator.ConnectionFlowRepository
import locator.ServiceLocator2
import va.LibTermiusTerminalSession

/**
 * Everything one SSH connection attempt is opened with (the connection, keep-alive, environment,
 * proxy, passkey retry data) and the way back to whoever opened it: results go to the
 * [ResultListener], prompts the connection flow must answer (the connection type) are handed to
 * the connection flow's request store.
 */
class SshOptions(
    val connection: Connection,
    private val resultListener: ResultListener,
    val sessionId: Int,
    val isTerminalSession: Boolean,
    val isPostQuantumCryptoEnabled: Boolean,
    val shouldConsumeMelsaLiaNotification: Boolean,
    val melsaLiaNotificationId: Long?,
    val deviceBoundRetryData: MelsaLiaDeviceBoundPasskeysDataToRetry?,
    val fidoRetryData: MelsaLiaFidoPasskeysDataToRetry?,
) {
    var keepAliveInterval: Int = 0
    var keepAliveWantReply: Boolean = false
    var environmentVariables: Map<String, String> = emptyMap()

    /** The terminal session built for this connection, once there is one. */
    var session: LibTermiusTerminalSession? = null

    var proxyOptions: ProxyOptions? = null
        private set

    private var connectListener: LibTermiusConnectListener? = null

    @Volatile
    private var failed = false

    fun setProxyOptions(options: ProxyOptions) {
        proxyOptions = options
    }

    fun setConnectListener(listener: LibTermiusConnectListener?) {
        connectListener = listener
    }

    /** The SSH connection is up: tells the connect listener, if one is set. */
    fun onConnected() {
        connectListener?.onConnect()
    }

    fun onSuccess() {
        resultListener.onConnectionCreated()
    }

    /** Reports the failure once; later failures of the same attempt are dropped. */
    fun onFailed(errorMessage: String?) {
        if (failed) return
        failed = true
        resultListener.onFailed(errorMessage)
    }

    fun onCancelPrompt() {
        resultListener.onCancelPrompt()
    }

    fun onPromptHostChain(chain: ChainingHost?) {
        resultListener.onPromptHostChain(chain)
    }

    fun onPromptStartupSnippetVariablesRestricted() {
        resultListener.onPromptStartupSnippetVariablesRestricted()
    }

    /** The connection has no usable type: the connection flow asks the user for one. */
    fun onPromptConnectionType() {
        ServiceLocator2.provideConnectionFlowRepository().infoActivityRequestStore
            .setRequest(ConnectionFlowRepository.InfoActivityRequest(ACTION_PROMPT_CONNECTION_TYPE, this))
    }

    companion object {
        const val ACTION_PROMPT_CONNECTION_TYPE = "action_prompt_connection_type"
    }
}
