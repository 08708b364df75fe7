package com.server.auditor.ssh.client.interactors.snippets

import com.server.auditor.ssh.client.app.TermiusStorage
import com.server.auditor.ssh.client.models.snippet.SnippetScriptStructure
import com.server.auditor.ssh.client.models.snippet.SnippetScriptStructureType
import kotlinx.serialization.json.Json

/**
 * Reads a snippet's stored script structure (JSON list of text and variable parts). The storage is
 * where the editors read the account's settings from; the structure itself needs none of them.
 */
class SnippetScriptStructureInteractor(@Suppress("UNUSED_PARAMETER") termiusStorage: TermiusStorage) {

    private val json = Json { ignoreUnknownKeys = true }

    /** The parts of structure; null when there is none or it can't be read. */
    fun parseScriptStructure(structure: String?): List<SnippetScriptStructure>? {
        if (structure.isNullOrBlank()) return null
        return try {
            json.decodeFromString<List<SnippetScriptStructure>>(structure)
        } catch (e: IllegalArgumentException) {
            null
        }
    }

    /** How many variable parts structure has. */
    fun countVariables(structure: List<SnippetScriptStructure>?): Int =
        structure.orEmpty().count { it.type == SnippetScriptStructureType.VARIABLE }
}
