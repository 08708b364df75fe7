package counters

import com.server.auditor.ssh.client.database.models.GroupDBModel
import com.server.auditor.ssh.client.database.models.HostDBModel

/** Counts the hosts a group holds, those of its subgroups included, for the counters in host lists. */
class CountProvider private constructor() {

    fun countHostsInGroup(groupId: Long, hosts: List<HostDBModel>, groups: List<GroupDBModel>): Int {
        val groupIds = mutableSetOf(groupId)
        var added = true
        while (added) {
            added = false
            for (group in groups) {
                val parent = group.parentGroupId ?: continue
                if (parent in groupIds && groupIds.add(group.idInDatabase)) added = true
            }
        }
        return hosts.count { it.groupId in groupIds }
    }

    companion object {
        private val instance = CountProvider()

        @JvmStatic
        fun getInstance(): CountProvider = instance
    }
}
