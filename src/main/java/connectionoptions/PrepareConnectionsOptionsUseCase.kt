package connectionoptions

import com.server.auditor.ssh.client.R
import com.server.auditor.ssh.client.navigation.ui.compose.TopBarItem
import com.server.auditor.ssh.client.ssh.terminal.TypedSessionId
import com.server.auditor.ssh.client.app.TermiusApplication
import com.valmenex.termius.libtermius.wrappers.SessionManager

/**
 * The action-mode actions for the connections selected on the connections screen: one terminal or
 * SFTP connection can be duplicated or saved to the hosts; any selection can be closed.
 */
class PrepareConnectionsOptionsUseCase(private val sessionManager: SessionManager) {

    operator fun invoke(selected: List<TypedSessionId>): List<TopBarItem.ActionMenuItem> = buildList {
        val single = selected.singleOrNull()
        if (single != null && single !is TypedSessionId.PortForwarding) {
            add(TopBarItem.ActionMenuItem(R.id.duplicate_action, string(R.string.connections_duplicate), R.drawable.ic_clone_connection))
            add(TopBarItem.ActionMenuItem(R.id.save_to_hosts, string(R.string.connections_save_to_hosts), R.drawable.ic_add_menu_white))
        }
        if (selected.isNotEmpty()) {
            add(TopBarItem.ActionMenuItem(R.id.close_action, string(R.string.close), R.drawable.ic_close_white))
        }
    }

    private fun string(resId: Int): String = TermiusApplication.getTermiusAppContext().getString(resId)
}
