package com.server.auditor.ssh.client.synchronization

/** Gathers the failures of the cryptors it is attached to during one run, for a report at its end. */
class CryptoErrorCollector {
    private val collected = mutableListOf<Pair<Any, Throwable>>()

    /** Records that [source] (a cryptor) failed with [error]. */
    @Synchronized
    fun collect(source: Any, error: Throwable) {
        collected.add(source to error)
    }

    @Synchronized
    fun getErrors(): List<Pair<Any, Throwable>> = collected.toList()
}
