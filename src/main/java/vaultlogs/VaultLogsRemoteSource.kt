package vaultlogs

import com.server.auditor.ssh.client.app.AppStorage

/** The per-vault session-log settings on the app's server, for the signed-in account of [appStorage]. */
class VaultLogsRemoteSource(private val appStorage: AppStorage)
