package com.server.auditor.ssh.client.ui.sessionlogs.domain

import app.storage.SessionLogFilterOption
import app.storage.SessionLogAndLastConnection

/**
 * An empty or all-unchecked option list reaches the use case as an empty list.
 */
class FilterSessionLogs(private val viewModel: SessionLogsViewModel) {

    // Only the checked filter options are handed to the filter use case
    suspend operator fun invoke(sessionLogs: List<SessionLogAndLastConnection>, filterOptions: List<SessionLogFilterOption>) =
        viewModel.filterSessionLogsUseCase(
            filterOptions.filter { option -> option.isChecked },
            sessionLogs
        )
}
