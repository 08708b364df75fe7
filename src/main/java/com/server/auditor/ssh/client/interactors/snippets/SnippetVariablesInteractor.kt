package com.server.auditor.ssh.client.interactors.snippets

import com.server.auditor.ssh.client.app.TermiusStorage
import com.server.auditor.ssh.client.models.SnippetItem
import com.server.auditor.ssh.client.models.snippet.SnippetScriptStructure
import com.server.auditor.ssh.client.models.snippet.SnippetScriptStructureType

/** The variables of a snippet's script, and whether a startup snippet may be run as is. */
class SnippetVariablesInteractor(private val termiusStorage: TermiusStorage) {
    private val structureInteractor = SnippetScriptStructureInteractor(termiusStorage)

    /** The parts (text and variables) of a script's stored structure; none when it has none. */
    fun parseVariables(scriptStructure: String?): List<SnippetScriptStructure> =
        structureInteractor.parseScriptStructure(scriptStructure).orEmpty()

    fun countVariables(parts: List<SnippetScriptStructure>): Int =
        parts.count { it.type == SnippetScriptStructureType.VARIABLE }

    /** Startup snippets with variables need the paid plan. */
    fun isStartupSnippetRestricted(snippet: SnippetItem): Boolean = termiusStorage.isStartupSnippetsRestricted()
}
