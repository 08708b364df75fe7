/*
 * Bundles the eight database adapters an import writes to (groups, hosts, snippet packages,
 * snippets, identities, SSH keys, known hosts and port-forwarding rules) into one object, so that
 * a single constructor argument can carry them all. Every field is final and is set once in the
 * constructor.
 */
package importer;

import com.server.auditor.ssh.client.database.adapters.GroupDBAdapter;
import com.server.auditor.ssh.client.database.adapters.HostsDBAdapter;
import com.server.auditor.ssh.client.database.adapters.IdentityDBAdapter;
import com.server.auditor.ssh.client.database.adapters.KnownHostsDBAdapter;
import com.server.auditor.ssh.client.database.adapters.PFRulesDBAdapter;
import com.server.auditor.ssh.client.database.adapters.SnippetDBAdapter;
import com.server.auditor.ssh.client.database.adapters.SnippetPackageDBAdapter;
import com.server.auditor.ssh.client.database.adapters.SshKeyDBAdapter;

/** The database adapters an import writes to. */
public final class ImportAdapters {
    /**
     * Each field keeps exactly the adapter passed in and cannot be replaced afterwards.
     */
    private final GroupDBAdapter groupDBAdapter;
    private final HostsDBAdapter hostsDBAdapter;
    private final SnippetPackageDBAdapter snippetPackageDBAdapter;
    private final SnippetDBAdapter snippetDBAdapter;
    private final IdentityDBAdapter identityDBAdapter;
    private final SshKeyDBAdapter sshKeyDBAdapter;
    private final KnownHostsDBAdapter knownHostsDBAdapter;
    private final PFRulesDBAdapter pfRulesDBAdapter;

    /**
     * The arguments come in the same order as the fields. None is checked, so a null argument is
     * stored as given.
     */
    public ImportAdapters(GroupDBAdapter groupDBAdapter, HostsDBAdapter hostsDBAdapter, SnippetPackageDBAdapter snippetPackageDBAdapter, SnippetDBAdapter snippetDBAdapter, IdentityDBAdapter identityDBAdapter, SshKeyDBAdapter sshKeyDBAdapter, KnownHostsDBAdapter knownHostsDBAdapter, PFRulesDBAdapter pfRulesDBAdapter) {
        this.groupDBAdapter = groupDBAdapter;
        this.hostsDBAdapter = hostsDBAdapter;
        this.snippetPackageDBAdapter = snippetPackageDBAdapter;
        this.snippetDBAdapter = snippetDBAdapter;
        this.identityDBAdapter = identityDBAdapter;
        this.sshKeyDBAdapter = sshKeyDBAdapter;
        this.knownHostsDBAdapter = knownHostsDBAdapter;
        this.pfRulesDBAdapter = pfRulesDBAdapter;
    }
}
