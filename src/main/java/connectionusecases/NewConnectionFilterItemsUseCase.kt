package connectionusecases

import android.content.Context
import com.server.auditor.ssh.client.models.Host
import com.server.auditor.ssh.client.navigation.ui.compose.viewmodels.HostsScreenViewModel.HostsScreenState
import icons.HostIcon
import usecases.GetConnectionTagsUseCase
import usecases.GetHostIconUseCase

/** The sections of the new-connection list, in the order they are shown. */
enum class NewConnectionSection { RecentConnections, Groups, Hosts }

/** One row of the new-connection list. */
sealed interface NewConnectionItem {
    val title: String

    /** A recent connection to a saved host (started by the host's id). */
    data class RecentHost(val hostId: Long, override val title: String, val subtitle: String) : NewConnectionItem

    /** A recent connection that is no saved host (started by the recent connection's id). */
    data class RecentConnection(val connectionId: Long, override val title: String, val subtitle: String) : NewConnectionItem

    /** A group to open, with how many hosts it holds. */
    data class Group(val groupId: Long, override val title: String, val hostsCount: Int) : NewConnectionItem

    data class Host(val hostId: Long, override val title: String, val subtitle: String, val icon: HostIcon) : NewConnectionItem
}

/**
 * Turns a hosts-list state into the new-connection list: its recent connections (labelled with
 * protocol and user), its groups, and its hosts (with address and tags, and their OS icon); empty
 * sections are left out.
 */
class NewConnectionFilterItemsUseCase(
    private val getHostIconUseCase: GetHostIconUseCase,
    private val getConnectionTagsUseCase: GetConnectionTagsUseCase,
    private val context: Context,
) {

    fun buildItemsMap(state: HostsScreenState): Map<NewConnectionSection, List<NewConnectionItem>> {
        val recent = state.recentConnections.map { recent ->
            val label = getConnectionTagsUseCase.buildTags(context, recent.connection, emptyList(), emptyList())
            val subtitle = listOf(recent.subtitle, label).filter { it.isNotEmpty() }.joinToString(", ")
            if (recent.connection is Host) {
                NewConnectionItem.RecentHost(recent.connection.id, recent.title, subtitle)
            } else {
                NewConnectionItem.RecentConnection(recent.connection.id, recent.title, subtitle)
            }
        }
        val groups = state.groups.map { NewConnectionItem.Group(it.id, it.title, it.hostsCount) }
        val hosts = state.hosts.map { host ->
            NewConnectionItem.Host(
                host.id,
                host.title,
                (listOf(host.address) + host.tags).filter { it.isNotEmpty() }.joinToString(", "),
                getHostIconUseCase.getIcon(host.osModelType),
            )
        }
        return linkedMapOf<NewConnectionSection, List<NewConnectionItem>>().apply {
            if (recent.isNotEmpty()) put(NewConnectionSection.RecentConnections, recent)
            if (groups.isNotEmpty()) put(NewConnectionSection.Groups, groups)
            if (hosts.isNotEmpty()) put(NewConnectionSection.Hosts, hosts)
        }
    }
}
