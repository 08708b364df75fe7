package com.valmenex.termius.libtermius.wrappers

import com.valmenex.termius.libtermius.SshAgentStorage

/** Whether a shell forwards the SSH agent, and the keys it offers. */
interface AgentOptions {
    val isUseAgentForwarding: Boolean
    val agentStorage: SshAgentStorage
}
