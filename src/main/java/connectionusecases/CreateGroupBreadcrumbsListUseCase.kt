package connectionusecases

import com.server.auditor.ssh.client.database.adapters.GroupDBAdapter
import com.server.auditor.ssh.client.navigation.ui.compose.hosts.GroupBreadcrumbItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Builds the group breadcrumbs: the group shown first, then its parent, up to the top-level group. */
class CreateGroupBreadcrumbsListUseCase(
    private val groupDBAdapter: GroupDBAdapter,
) {

    /** Empty for the root of the list (null) or a group that is gone. */
    suspend fun createBreadcrumbs(groupId: Long?): List<GroupBreadcrumbItem> = withContext(Dispatchers.IO) {
        val breadcrumbs = mutableListOf<GroupBreadcrumbItem>()
        val visited = mutableSetOf<Long>()
        var currentId = groupId
        while (currentId != null && visited.add(currentId)) {
            val group = groupDBAdapter.getItemByLocalId(currentId) ?: break
            breadcrumbs.add(GroupBreadcrumbItem(currentId, group.title.orEmpty()))
            currentId = group.parentGroupId
        }
        breadcrumbs
    }
}
