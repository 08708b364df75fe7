package fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ListView
import androidx.fragment.app.Fragment
import com.server.auditor.ssh.client.navigation.ui.compose.viewmodels.TerminalHistoryScreenViewModel

/**
 * The terminal's command history in the snippets dialog: the commands of the attached
 * TerminalHistoryScreenViewModel; a tap runs that command in the terminal.
 */
class TerminalHistoryFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val model = TerminalHistoryScreenViewModel.attached()
        val commands = model?.commands?.toList().orEmpty()
        return ListView(inflater.context).apply {
            adapter = ArrayAdapter(inflater.context, android.R.layout.simple_list_item_1, commands)
            setOnItemClickListener { _, _, position, _ ->
                model?.sendFragmentAction(TerminalHistoryScreenViewModel.HistoryEvent.Execute(commands[position]))
            }
        }
    }
}
