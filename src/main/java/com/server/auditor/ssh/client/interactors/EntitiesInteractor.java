/*
 * Holds one final reference to each of the 21 database adapters it is given, set once in the
 * constructor and fixed for the object's life. No adapter is created here; the caller builds each
 * one and passes it in. There are no null checks, so a null argument is stored as is.
 */
package com.server.auditor.ssh.client.interactors;

import com.server.auditor.ssh.client.database.adapters.ChainHostsDBAdapter;
import com.server.auditor.ssh.client.database.adapters.GroupDBAdapter;
import com.server.auditor.ssh.client.database.adapters.HostsDBAdapter;
import com.server.auditor.ssh.client.database.adapters.IdentityDBAdapter;
import com.server.auditor.ssh.client.database.adapters.KnownHostsDBAdapter;
import com.server.auditor.ssh.client.database.adapters.MultiKeyDBAdapter;
import com.server.auditor.ssh.client.database.adapters.PFRulesDBAdapter;
import com.server.auditor.ssh.client.database.adapters.ProxyDBAdapter;
import com.server.auditor.ssh.client.database.adapters.SnippetDBAdapter;
import com.server.auditor.ssh.client.database.adapters.SnippetHostDBAdapter;
import com.server.auditor.ssh.client.database.adapters.SnippetPackageDBAdapter;
import com.server.auditor.ssh.client.database.adapters.SshCertificateDBAdapter;
import com.server.auditor.ssh.client.database.adapters.SshConfigDBAdapter;
import com.server.auditor.ssh.client.database.adapters.SshConfigIdentityDBAdapter;
import com.server.auditor.ssh.client.database.adapters.SshKeyDBAdapter;
import com.server.auditor.ssh.client.database.adapters.TagDBAdapter;
import com.server.auditor.ssh.client.database.adapters.TagHostDBAdapter;
import com.server.auditor.ssh.client.database.adapters.TelnetConfigDBAdapter;
import com.server.auditor.ssh.client.database.adapters.TelnetConfigIdentityDBAdapter;
import com.server.auditor.ssh.client.database.adapters.credentialssharing.SharedSshConfigIdentityDBAdapter;
import com.server.auditor.ssh.client.database.adapters.credentialssharing.SharedTelnetConfigIdentityDBAdapter;

/** All local entities, over every database adapter. */
public final class EntitiesInteractor {
    /**
     * Each field has its own adapter type, and no two constructor parameters share a type, so
     * passing arguments in the wrong order fails to compile rather than mixing up tables.
     */
    private final HostsDBAdapter hostsDBAdapter;
    private final GroupDBAdapter groupDBAdapter;
    private final SnippetPackageDBAdapter snippetPackageDBAdapter;
    private final SnippetDBAdapter snippetDBAdapter;
    private final IdentityDBAdapter identityDBAdapter;
    private final PFRulesDBAdapter pfRulesDBAdapter;
    private final SshKeyDBAdapter sshKeyDBAdapter;
    private final KnownHostsDBAdapter knownHostsDBAdapter;
    private final ProxyDBAdapter proxyDBAdapter;
    private final SnippetHostDBAdapter snippetHostDBAdapter;
    /**
     * Together with the snippet host and tag host adapters, this adapter's name pairs two entity
     * kinds; all three are kept next to the adapters of those entities.
     */
    private final ChainHostsDBAdapter chainHostsDBAdapter;
    private final SshCertificateDBAdapter sshCertificateDBAdapter;
    private final SshConfigIdentityDBAdapter sshConfigIdentityDBAdapter;
    private final SshConfigDBAdapter sshConfigDBAdapter;
    private final TelnetConfigDBAdapter telnetConfigDBAdapter;
    private final TelnetConfigIdentityDBAdapter telnetConfigIdentityDBAdapter;
    /**
     * The two shared identity adapters come from the credentialssharing package, unlike every
     * other adapter here, which comes from the database adapters package.
     */
    private final SharedSshConfigIdentityDBAdapter sharedSshConfigIdentityDBAdapter;
    private final SharedTelnetConfigIdentityDBAdapter sharedTelnetConfigIdentityDBAdapter;
    private final MultiKeyDBAdapter multiKeyDBAdapter;
    private final TagDBAdapter tagDBAdapter;
    private final TagHostDBAdapter tagHostDBAdapter;

    /**
     * Arguments are stored in the same order they are declared, with no checks or copying, so each
     * field refers to exactly the adapter object the caller passed.
     */
    public EntitiesInteractor(HostsDBAdapter hostsDBAdapter, GroupDBAdapter groupDBAdapter, SnippetPackageDBAdapter snippetPackageDBAdapter, SnippetDBAdapter snippetDBAdapter, IdentityDBAdapter identityDBAdapter, PFRulesDBAdapter pfRulesDBAdapter, SshKeyDBAdapter sshKeyDBAdapter, KnownHostsDBAdapter knownHostsDBAdapter, ProxyDBAdapter proxyDBAdapter, SnippetHostDBAdapter snippetHostDBAdapter, ChainHostsDBAdapter chainHostsDBAdapter, SshCertificateDBAdapter sshCertificateDBAdapter, SshConfigIdentityDBAdapter sshConfigIdentityDBAdapter, SshConfigDBAdapter sshConfigDBAdapter, TelnetConfigDBAdapter telnetConfigDBAdapter, TelnetConfigIdentityDBAdapter telnetConfigIdentityDBAdapter, SharedSshConfigIdentityDBAdapter sharedSshConfigIdentityDBAdapter, SharedTelnetConfigIdentityDBAdapter sharedTelnetConfigIdentityDBAdapter, MultiKeyDBAdapter multiKeyDBAdapter, TagDBAdapter tagDBAdapter, TagHostDBAdapter tagHostDBAdapter) {
        this.hostsDBAdapter = hostsDBAdapter;
        this.groupDBAdapter = groupDBAdapter;
        this.snippetPackageDBAdapter = snippetPackageDBAdapter;
        this.snippetDBAdapter = snippetDBAdapter;
        this.identityDBAdapter = identityDBAdapter;
        this.pfRulesDBAdapter = pfRulesDBAdapter;
        this.sshKeyDBAdapter = sshKeyDBAdapter;
        this.knownHostsDBAdapter = knownHostsDBAdapter;
        this.proxyDBAdapter = proxyDBAdapter;
        this.snippetHostDBAdapter = snippetHostDBAdapter;
        this.chainHostsDBAdapter = chainHostsDBAdapter;
        this.sshCertificateDBAdapter = sshCertificateDBAdapter;
        this.sshConfigIdentityDBAdapter = sshConfigIdentityDBAdapter;
        this.sshConfigDBAdapter = sshConfigDBAdapter;
        this.telnetConfigDBAdapter = telnetConfigDBAdapter;
        this.telnetConfigIdentityDBAdapter = telnetConfigIdentityDBAdapter;
        this.sharedSshConfigIdentityDBAdapter = sharedSshConfigIdentityDBAdapter;
        this.sharedTelnetConfigIdentityDBAdapter = sharedTelnetConfigIdentityDBAdapter;
        this.multiKeyDBAdapter = multiKeyDBAdapter;
        this.tagDBAdapter = tagDBAdapter;
        this.tagHostDBAdapter = tagHostDBAdapter;
    }
}
