package com.server.auditor.ssh.client.models.snippet

import kotlinx.serialization.Serializable

/** One piece of a snippet's script: plain text, or the name of a variable filled in at run time. */
@Serializable
data class SnippetScriptStructure(
    val type: SnippetScriptStructureType,
    val content: String,
)

@Serializable
enum class SnippetScriptStructureType {
    TEXT,
    VARIABLE,
}
