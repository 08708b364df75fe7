/*
 * Sets or clears the update-failed mark on all thirteen sync table adapters at once. It does so on
 * the I/O dispatcher, so the database writes never run on the caller's thread. The adapters are
 * updated one after another in a single coroutine, and nothing here catches errors. If one adapter
 * throws, the adapters after it keep their old mark and the exception reaches the caller.
 */
package app.sync2

import com.server.auditor.ssh.client.database.adapters.GroupDBAdapter
import com.server.auditor.ssh.client.database.adapters.HostsDBAdapter
import com.server.auditor.ssh.client.database.adapters.IdentityDBAdapter
import com.server.auditor.ssh.client.database.adapters.KnownHostsDBAdapter
import com.server.auditor.ssh.client.database.adapters.PFRulesDBAdapter
import com.server.auditor.ssh.client.database.adapters.ProxyDBAdapter
import com.server.auditor.ssh.client.database.adapters.SnippetDBAdapter
import com.server.auditor.ssh.client.database.adapters.SnippetPackageDBAdapter
import com.server.auditor.ssh.client.database.adapters.SshCertificateDBAdapter
import com.server.auditor.ssh.client.database.adapters.SshConfigDBAdapter
import com.server.auditor.ssh.client.database.adapters.SshKeyDBAdapter
import com.server.auditor.ssh.client.database.adapters.TagDBAdapter
import com.server.auditor.ssh.client.database.adapters.TelnetConfigDBAdapter
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * Each table adapter is injected, so callers pass in already-built instances and this class only
 * fans a single call out to them.
 */
class DatabaseAdapters(
    private val ioDispatcher: CoroutineDispatcher,
    private val groupDBAdapter: GroupDBAdapter,
    private val hostDBAdapter: HostsDBAdapter,
    private val sshConfigDBAdapter: SshConfigDBAdapter,
    private val telnetConfigDBAdapter: TelnetConfigDBAdapter,
    private val identityDBAdapter: IdentityDBAdapter,
    private val sshKeyDBAdapter: SshKeyDBAdapter,
    private val sshCertificateDBAdapter: SshCertificateDBAdapter,
    private val proxyDBAdapter: ProxyDBAdapter,
    private val packageDBAdapter: SnippetPackageDBAdapter,
    private val snippetDBAdapter: SnippetDBAdapter,
    private val pfRulesDBAdapter: PFRulesDBAdapter,
    private val tagDBAdapter: TagDBAdapter,
    private val knownHostsDBAdapter: KnownHostsDBAdapter
) {

    /**
     * Passes the same flag unchanged to every adapter, so after a call that throws nothing, all
     * tables share one value.
     */
    suspend fun markAllTablesAsUpdateFailed(failed: Boolean) {
        withContext(ioDispatcher) {
            groupDBAdapter.markTableAsUpdateFailed(failed)
            hostDBAdapter.markTableAsUpdateFailed(failed)
            sshConfigDBAdapter.markTableAsUpdateFailed(failed)
            identityDBAdapter.markTableAsUpdateFailed(failed)
            sshKeyDBAdapter.markTableAsUpdateFailed(failed)
            sshCertificateDBAdapter.markTableAsUpdateFailed(failed)
            proxyDBAdapter.markTableAsUpdateFailed(failed)
            packageDBAdapter.markTableAsUpdateFailed(failed)
            snippetDBAdapter.markTableAsUpdateFailed(failed)
            pfRulesDBAdapter.markTableAsUpdateFailed(failed)
            tagDBAdapter.markTableAsUpdateFailed(failed)
            knownHostsDBAdapter.markTableAsUpdateFailed(failed)
            // Telnet is marked last even though its adapter is declared fourth; order matters only
            // when an earlier call throws and stops the batch.
            telnetConfigDBAdapter.markTableAsUpdateFailed(failed)
        }
    }
}
