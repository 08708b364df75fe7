/*
 * Handles taps in the terminal's snippet list by the kind of entry at the tapped position. A
 * package entry runs the base tap handling and then tells the view model which package is open. A
 * snippet entry either asks for its variable values or closes the dialog with its script.
 */
package fragments

import com.server.auditor.ssh.client.app.TermiusStorage
import com.server.auditor.ssh.client.interactors.snippets.SnippetScriptStructureInteractor
import com.server.auditor.ssh.client.navigation.ui.compose.TerminalSnippetsNavGraph
import com.server.auditor.ssh.client.navigation.ui.compose.viewmodels.SnippetsScreenViewModel
import app.snippets2.SnippetsView
import com.server.auditor.ssh.client.fragments.hostngroups.CheckedChangeListener
import snippetlist.IdentifiedEntry
import snippetlist.KeyedEntry

/**
 * The snippets list of the terminal's snippets dialog: a package opens (and the dialog's title
 * follows it); a snippet runs in the terminal, or first asks for its variables when it has any.
 */
class TerminalSnippetsFragment : SnippetsView() {

    private val scriptStructureInteractor by lazy { SnippetScriptStructureInteractor(TermiusStorage.getInstance()) }

    override fun onItemClick(position: Int, checkedChangeListener: CheckedChangeListener) {
        val model = getViewModel()
        // A position past the end of the filtered list yields null, and the tap is ignored.
        when (val entry = model.filteredContainers.getOrNull(position)) {
            is KeyedEntry -> {
                super.onItemClick(position, checkedChangeListener)
                model.sendFragmentAction(SnippetsScreenViewModel.Action.UpdatePackage(entry.snippetPackage.idInDatabase))
            }
            is IdentifiedEntry -> {
                val snippet = entry.item
                val structure = scriptStructureInteractor.parseScriptStructure(snippet.scriptStructure)
                // Variables are counted in the parsed script structure; one or more sends the
                // dialog to the variable setup for this snippet's id.
                if (scriptStructureInteractor.countVariables(structure) > 0) {
                    model.sendFragmentAction(
                        SnippetsScreenViewModel.Action.SnippetVariables(TerminalSnippetsNavGraph.SnippetVariableSetup(snippet.id))
                    )
                } else {
                    // A snippet without a script closes the dialog with an empty string.
                    model.sendFragmentAction(SnippetsScreenViewModel.Action.Close(snippet.script.orEmpty()))
                }
            }
            else -> Unit
        }
    }
}
