/*
 * Wraps the SSH key database adapter in suspend functions. Each one runs a single adapter call
 * inside withContext on the injected dispatcher (Dispatchers.IO by default), so callers on the
 * main thread suspend rather than block.
 */
package app.assist

import com.server.auditor.ssh.client.database.adapters.SshKeyDBAdapter
import com.server.auditor.ssh.client.database.models.SshKeyDBModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The stored SSH keys, read and written off the main thread through [SshKeyDBAdapter]. */
class SshKeyDBRepository(
    private val sshKeyDBAdapter: SshKeyDBAdapter,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) {
    suspend fun getItemByLocalId(id: Long): SshKeyDBModel? =
        withContext(dispatcher) { sshKeyDBAdapter.getItemByLocalId(id) }

    /**
     * The list comes from the adapter's not-deleted query; no filtering happens in this class.
     */
    suspend fun getItemList(): List<SshKeyDBModel> =
        withContext(dispatcher) { sshKeyDBAdapter.getItemListWhichNotDeleted() }

    suspend fun updateItem(item: SshKeyDBModel): Int =
        withContext(dispatcher) { sshKeyDBAdapter.updateItem(item) }
}
