package com.server.auditor.ssh.client.interactors

/** The sync of the account's data with the server: how a run of it ended. */
class HistorySyncProcessInteractor {

    enum class HistorySyncProcessResultCode {
        Success,
        Failed,
    }
}
