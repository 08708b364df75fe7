package com.valmenex.termius.libtermius

/** The keys an SSH agent offers to forwarded sessions: private keys (PEM) with their passphrases, by label. */
class SshAgentStorage {
    class AgentKey(val label: String, val privateKey: String, val passphrase: String?)

    private val keys = LinkedHashMap<String, AgentKey>()

    @Synchronized
    fun addKey(key: AgentKey) {
        keys[key.label] = key
    }

    @Synchronized
    fun removeKey(label: String) {
        keys.remove(label)
    }

    @Synchronized
    fun getKeys(): List<AgentKey> = keys.values.toList()
}
