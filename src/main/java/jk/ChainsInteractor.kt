package jk

import app.assist.HostDBRepository
import com.server.auditor.ssh.client.database.adapters.ChainHostsDBAdapter
import com.server.auditor.ssh.client.database.adapters.GroupDBAdapter
import com.server.auditor.ssh.client.models.ChainingHost
import com.server.auditor.ssh.client.models.Host

/**
 * Finds the jump hosts a saved host is reached through: the chain set on the host's SSH config,
 * else the nearest one set on its group or the group's parents. A chain row lists the hosts' local
 * ids, comma separated, in order.
 */
class ChainsInteractor(
    private val hostDBRepository: HostDBRepository,
    private val groupDBAdapter: GroupDBAdapter,
    private val chainHostsDBAdapter: ChainHostsDBAdapter,
    private val callback: Callback,
) {
    interface Callback {
        fun onChainFound(chainingHost: ChainingHost)

        fun onChainDidNotSet()
    }

    /** The host's chain, or null when none is set; with [notify], the callback hears the outcome too. */
    fun findChainingHost(hostId: Long, notify: Boolean): ChainingHost? {
        val chain = lookUp(hostId)
        if (notify) {
            if (chain != null) callback.onChainFound(chain) else callback.onChainDidNotSet()
        }
        return chain
    }

    private fun lookUp(hostId: Long): ChainingHost? {
        val host = hostDBRepository.getHostDBModel(hostId) ?: return null
        chainOf(host.sshConfigId)?.let { return it }
        var groupId = host.groupId
        var depth = 0
        while (groupId != null && depth++ < MAX_GROUP_DEPTH) {
            val group = groupDBAdapter.getItemByLocalId(groupId) ?: return null
            chainOf(group.sshConfigId)?.let { return it }
            groupId = group.parentGroupId
        }
        return null
    }

    private fun chainOf(sshConfigId: Long?): ChainingHost? {
        sshConfigId ?: return null
        val row = chainHostsDBAdapter.getItemListWhichNotDeleted().firstOrNull { it.sshConfigId == sshConfigId } ?: return null
        val hosts: List<Host> = row.hostIds.orEmpty().split(',')
            .mapNotNull { it.trim().toLongOrNull() }
            .mapNotNull { hostDBRepository.getItemByLocalId(it) }
        return if (hosts.isEmpty()) null else ChainingHost(hosts)
    }

    private companion object {
        const val MAX_GROUP_DEPTH = 64
    }
}
