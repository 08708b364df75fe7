/*
 * Passes session-log analytics writes to the repository, each in a fire-and-forget coroutine
 * launched in the given scope, which defaults to a main-thread scope. Callers return at once and
 * get no result or error back.
 */
package com.valmenex.termius.libtermius.wrappers

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import sessionlog.SessionLogAnalyticsRepository
import sessions.TerminalSession

class SessionLogAnalyticsInteractor(
    private val coroutineScope: CoroutineScope = MainScope(),
    private val sessionLogAnalyticsRepository: SessionLogAnalyticsRepository,
) {
    fun insertNewEntry(uuid: String, size: Long) {
        coroutineScope.launch {
            sessionLogAnalyticsRepository.insertNewEntry(uuid, size)
        }
    }

    /**
     * All sessions are handled one after another in list order inside one coroutine; an empty list
     * launches a coroutine that does nothing.
     */
    fun handleActiveSessions(terminalSessions: List<TerminalSession>) {
        coroutineScope.launch {
            // Sessions without a log or without a connection UUID are skipped
            terminalSessions.forEach { terminalSession ->
                val log = terminalSession.sessionLog ?: return@forEach
                val connectionUUID = terminalSession.connection?.uuid ?: return@forEach
                sessionLogAnalyticsRepository.insertNewEntry(connectionUUID, log.size)
            }
        }
    }

    fun handleSuccessAnalyticsSending(
        uuid: String,
    ) {
        coroutineScope.launch {
            sessionLogAnalyticsRepository.markAnalyticsSent(uuid)
        }
    }
}
