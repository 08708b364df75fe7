package app.assist

import com.server.auditor.ssh.client.database.adapters.CompletionDBAdapter

/** Terminal completions, kept in the local database. */
class CompletionRepository(private val completionDBAdapter: CompletionDBAdapter)
