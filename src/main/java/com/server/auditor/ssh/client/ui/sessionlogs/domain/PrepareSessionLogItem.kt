/*
 * Turns one stored session log and its last connection into a display item by calling the view
 * model's prepare use case with the application.
 */
package com.server.auditor.ssh.client.ui.sessionlogs.domain

import app.logs.SessionLogItem
import app.storage.SessionLogAndLastConnection

class PrepareSessionLogItem(
    private val viewModel: SessionLogsViewModel,
    private val sessionLog: SessionLogAndLastConnection
) {

    suspend operator fun invoke(): SessionLogItem {
        return viewModel
            .prepareSessionLogItemUseCase(viewModel.application, sessionLog)
    }
}
