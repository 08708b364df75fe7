/*
 * Keeps one database adapter per locally stored table, sixteen in all, together with the coroutine
 * dispatcher their reads are meant to run on. The shown code only receives these through the
 * constructor and stores them. No query is made, no adapter is called, and nothing here switches
 * to the dispatcher yet, so any behaviour lives in the adapters themselves.
 */
package app.sync2;

import com.server.auditor.ssh.client.database.adapters.ChainHostsDBAdapter;
import com.server.auditor.ssh.client.database.adapters.GroupDBAdapter;
import com.server.auditor.ssh.client.database.adapters.HostsDBAdapter;
import com.server.auditor.ssh.client.database.adapters.IdentityDBAdapter;
import com.server.auditor.ssh.client.database.adapters.KnownHostsDBAdapter;
import com.server.auditor.ssh.client.database.adapters.PFRulesDBAdapter;
import com.server.auditor.ssh.client.database.adapters.ProxyDBAdapter;
import com.server.auditor.ssh.client.database.adapters.SnippetDBAdapter;
import com.server.auditor.ssh.client.database.adapters.SnippetHostDBAdapter;
import com.server.auditor.ssh.client.database.adapters.SnippetPackageDBAdapter;
import com.server.auditor.ssh.client.database.adapters.SshCertificateDBAdapter;
import com.server.auditor.ssh.client.database.adapters.SshConfigDBAdapter;
import com.server.auditor.ssh.client.database.adapters.SshKeyDBAdapter;
import com.server.auditor.ssh.client.database.adapters.TagDBAdapter;
import com.server.auditor.ssh.client.database.adapters.TagHostDBAdapter;
import com.server.auditor.ssh.client.database.adapters.TelnetConfigDBAdapter;
import kotlinx.coroutines.CoroutineDispatcher;

/** The local data of every synced table, read on the given dispatcher. */
public final class LocalDataRepository {
    /**
     * Each adapter field is final and set once in the constructor, so the repository keeps the
     * same adapter instances for its whole life.
     */
    private final GroupDBAdapter groupDBAdapter;
    private final SshConfigDBAdapter sshConfigDBAdapter;
    private final TelnetConfigDBAdapter telnetConfigDBAdapter;
    private final HostsDBAdapter hostsDBAdapter;
    private final IdentityDBAdapter identityDBAdapter;
    private final PFRulesDBAdapter pfRulesDBAdapter;
    private final TagDBAdapter tagDBAdapter;
    private final TagHostDBAdapter tagHostDBAdapter;
    private final SnippetHostDBAdapter snippetHostDBAdapter;
    private final ProxyDBAdapter proxyDBAdapter;
    private final SnippetDBAdapter snippetDBAdapter;
    private final KnownHostsDBAdapter knownHostsDBAdapter;
    private final ChainHostsDBAdapter chainHostsDBAdapter;
    private final SshKeyDBAdapter sshKeyDBAdapter;
    private final SshCertificateDBAdapter sshCertificateDBAdapter;
    private final SnippetPackageDBAdapter snippetPackageDBAdapter;
    /**
     * The dispatcher for reading the adapters. The repository creates no dispatcher or thread of
     * its own and relies entirely on the one it is given.
     */
    private final CoroutineDispatcher ioDispatcher;

    /**
     * Takes the sixteen adapters and then the dispatcher, in field order, and stores each
     * reference as passed. No argument is checked, and the adapters stay shared with whoever else
     * holds them.
     */
    public LocalDataRepository(GroupDBAdapter groupDBAdapter, SshConfigDBAdapter sshConfigDBAdapter, TelnetConfigDBAdapter telnetConfigDBAdapter, HostsDBAdapter hostsDBAdapter, IdentityDBAdapter identityDBAdapter, PFRulesDBAdapter pfRulesDBAdapter, TagDBAdapter tagDBAdapter, TagHostDBAdapter tagHostDBAdapter, SnippetHostDBAdapter snippetHostDBAdapter, ProxyDBAdapter proxyDBAdapter, SnippetDBAdapter snippetDBAdapter, KnownHostsDBAdapter knownHostsDBAdapter, ChainHostsDBAdapter chainHostsDBAdapter, SshKeyDBAdapter sshKeyDBAdapter, SshCertificateDBAdapter sshCertificateDBAdapter, SnippetPackageDBAdapter snippetPackageDBAdapter, CoroutineDispatcher ioDispatcher) {
        this.groupDBAdapter = groupDBAdapter;
        this.sshConfigDBAdapter = sshConfigDBAdapter;
        this.telnetConfigDBAdapter = telnetConfigDBAdapter;
        this.hostsDBAdapter = hostsDBAdapter;
        this.identityDBAdapter = identityDBAdapter;
        this.pfRulesDBAdapter = pfRulesDBAdapter;
        this.tagDBAdapter = tagDBAdapter;
        this.tagHostDBAdapter = tagHostDBAdapter;
        this.snippetHostDBAdapter = snippetHostDBAdapter;
        this.proxyDBAdapter = proxyDBAdapter;
        this.snippetDBAdapter = snippetDBAdapter;
        this.knownHostsDBAdapter = knownHostsDBAdapter;
        this.chainHostsDBAdapter = chainHostsDBAdapter;
        this.sshKeyDBAdapter = sshKeyDBAdapter;
        this.sshCertificateDBAdapter = sshCertificateDBAdapter;
        this.snippetPackageDBAdapter = snippetPackageDBAdapter;
        this.ioDispatcher = ioDispatcher;
    }
}
