package com.server.auditor.ssh.client.models.snippet

/** Where a snippet run was started from (reported with the run). */
enum class SnippetSourceOrigin {
    SNIPPETS_PANEL,
}
