/*
 * Shows a snapshot of the attached history view model's commands in a plain ListView and runs a
 * selection mode from the model's compose actions. Outside selection, a tap sends an Execute event
 * with the tapped command. The top bar's action turns on multiple choice, and each later tap only
 * updates the selected count in the top bar. Save turns the checked rows into snippets on the IO
 * dispatcher, starts one full sync and then leaves selection; leaving clears the checks and
 * empties the top bar.
 */
package fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ListView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.server.auditor.ssh.client.R
import com.server.auditor.ssh.client.database.models.SnippetDBModel
import com.server.auditor.ssh.client.navigation.ui.compose.viewmodels.TerminalHistoryScreenViewModel
import com.server.auditor.ssh.client.navigation.ui.compose.viewmodels.TerminalHistoryScreenViewModel.CommonTopBarState
import com.server.auditor.ssh.client.navigation.ui.compose.viewmodels.TerminalHistoryScreenViewModel.ComposeAction
import com.server.auditor.ssh.client.navigation.ui.compose.viewmodels.TerminalHistoryScreenViewModel.HistoryEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import locator.ServiceLocator2

/**
 * The terminal's command history in the snippets dialog: the commands of the attached
 * TerminalHistoryScreenViewModel; a tap runs that command in the terminal. The top bar's "Add to
 * snippets" starts a selection (taps then pick commands), its Save stores each picked command as
 * a snippet and its back button leaves the selection.
 */
class TerminalHistoryFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val model = TerminalHistoryScreenViewModel.attached()
        // The commands are copied once, when the view is created; without an attached model the
        // list is empty and taps do nothing.
        val commands = model?.commands?.toList().orEmpty()
        return ListView(inflater.context).apply {
            adapter = ArrayAdapter(inflater.context, android.R.layout.simple_list_item_activated_1, commands)
            setOnItemClickListener { _, _, position, _ ->
                if (choiceMode == ListView.CHOICE_MODE_MULTIPLE) {
                    showSelection(this)
                } else {
                    model?.sendFragmentAction(HistoryEvent.Execute(commands[position]))
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val model = TerminalHistoryScreenViewModel.attached() ?: return
        val list = view as ListView
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Actions are collected only while the view is started; collection stops when the
                // view stops and begins again on the next start.
                model.composeActions.collect { action ->
                    when (action) {
                        ComposeAction.TopBarActionClick -> {
                            list.choiceMode = ListView.CHOICE_MODE_MULTIPLE
                            // Nothing is checked yet, so the top bar first shows a count of 0.
                            showSelection(list)
                        }
                        ComposeAction.ExitActionMode -> leaveSelection(list)
                        is ComposeAction.Save -> {
                            // Positions are read in list order. The save suspends this collector
                            // until the snippets are posted, so the selection is left only after
                            // that.
                            saveAsSnippets((0 until list.count).filter(list::isItemChecked).map { list.getItemAtPosition(it) as String })
                            leaveSelection(list)
                        }
                    }
                }
            }
        }
    }

    /** The top bar counts the picked commands. */
    private fun showSelection(list: ListView) {
        TerminalHistoryScreenViewModel.attached()?.sendFragmentAction(
            HistoryEvent.UpdateState(CommonTopBarState.ActionMode(getString(R.string.d_selected, list.checkedItemCount.toString())))
        )
    }

    private fun leaveSelection(list: ListView) {
        list.clearChoices()
        list.choiceMode = ListView.CHOICE_MODE_NONE
        // Redraws the rows so formerly checked rows lose their activated highlight; taps then run
        // commands again.
        list.invalidateViews()
        TerminalHistoryScreenViewModel.attached()?.sendFragmentAction(HistoryEvent.UpdateState(CommonTopBarState.Empty))
    }

    /** Each command becomes a snippet titled by itself, stored to be synced, as the snippet editor stores one. */
    private suspend fun saveAsSnippets(commands: List<String>) {
        // When nothing is picked, no snippet is posted and no sync starts.
        if (commands.isEmpty()) return
        withContext(Dispatchers.IO) {
            val locator = ServiceLocator2.getInstance()
            commands.forEach { locator.getSnippetApiAdapter().postItem(SnippetDBModel(it, it, false)) }
            // One full sync runs after all snippets are posted, not one per snippet.
            locator.getSyncServiceHelper().startFullSync()
        }
    }
}
