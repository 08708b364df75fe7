package com.valmenex.termius.libtermius.wrappers.arch

/**
 * A command run once over an SSH exec channel to start mosh-server: [onResponse] gets what the
 * command printed and says whether it was accepted; [onStateChanged] hears state changes
 * (state [STATE_FAILED] when the command could not run, with a code and a message).
 */
class StartMoshExecCommand(
    val command: String,
    val usePty: Boolean,
    private val onResponse: (String) -> Boolean,
    private val onStateChanged: (Int, Int, String?) -> Unit,
) {
    fun deliverResponse(responseBody: String): Boolean = onResponse(responseBody)

    fun deliverState(state: Int, code: Int, message: String?) = onStateChanged(state, code, message)

    companion object {
        const val STATE_CONNECTED = 1
        const val STATE_FAILED = 2
    }
}
