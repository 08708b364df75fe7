package locator;

import android.content.Context;

import com.server.auditor.ssh.client.app.TermiusApplication;
import com.server.auditor.ssh.client.database.DatabaseHelper;
import com.server.auditor.ssh.client.synchronization.SyncServiceHelper;
import com.server.auditor.ssh.client.database.adapters.ChainHostsDBAdapter;
import com.server.auditor.ssh.client.database.adapters.CompletionDBAdapter;
import com.server.auditor.ssh.client.database.adapters.GroupDBAdapter;
import com.server.auditor.ssh.client.database.adapters.HostsDBAdapter;
import com.server.auditor.ssh.client.database.adapters.IdentityDBAdapter;
import com.server.auditor.ssh.client.database.adapters.KnownHostsDBAdapter;
import com.server.auditor.ssh.client.database.adapters.LocalConfigDBAdapter;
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

/**
 * Holds the one vault database of the process and hands out its table adapters, each made on
 * first request and kept.
 */
public final class DatabaseProvider {
    private static DatabaseProvider instance;

    private final Context context;
    private DatabaseHelper helper;
    private SyncServiceHelper syncServiceHelper;
    private ChainHostsDBAdapter chainHostsDBAdapter;
    private CompletionDBAdapter completionDBAdapter;
    private GroupDBAdapter groupDBAdapter;
    private HostsDBAdapter hostsDBAdapter;
    private IdentityDBAdapter identityDBAdapter;
    private KnownHostsDBAdapter knownHostsDBAdapter;
    private LocalConfigDBAdapter localConfigDBAdapter;
    private MultiKeyDBAdapter multiKeyDBAdapter;
    private PFRulesDBAdapter pFRulesDBAdapter;
    private ProxyDBAdapter proxyDBAdapter;
    private SnippetDBAdapter snippetDBAdapter;
    private SnippetHostDBAdapter snippetHostDBAdapter;
    private SnippetPackageDBAdapter snippetPackageDBAdapter;
    private SshCertificateDBAdapter sshCertificateDBAdapter;
    private SshConfigDBAdapter sshConfigDBAdapter;
    private SshConfigIdentityDBAdapter sshConfigIdentityDBAdapter;
    private SshKeyDBAdapter sshKeyDBAdapter;
    private TagDBAdapter tagDBAdapter;
    private TagHostDBAdapter tagHostDBAdapter;
    private TelnetConfigDBAdapter telnetConfigDBAdapter;
    private TelnetConfigIdentityDBAdapter telnetConfigIdentityDBAdapter;
    private SharedSshConfigIdentityDBAdapter sharedSshConfigIdentityDBAdapter;
    private SharedTelnetConfigIdentityDBAdapter sharedTelnetConfigIdentityDBAdapter;

    private DatabaseProvider(Context context) {
        this.context = context;
    }

    /** The provider over the application's database (needs the application to be created). */
    public static synchronized DatabaseProvider getInstance() {
        if (instance == null) {
            instance = new DatabaseProvider(TermiusApplication.getTermiusAppContext());
        }
        return instance;
    }

    /** The one helper that asks the sync service to send and fetch the vault's changes. */
    public synchronized SyncServiceHelper getSyncServiceHelper() {
        if (syncServiceHelper == null) {
            syncServiceHelper = new SyncServiceHelper(context);
        }
        return syncServiceHelper;
    }

    public synchronized DatabaseHelper getHelper() {
        if (helper == null) {
            helper = new DatabaseHelper(context);
        }
        return helper;
    }

    public synchronized ChainHostsDBAdapter getChainHostsDBAdapter() {
        if (chainHostsDBAdapter == null) {
            chainHostsDBAdapter = new ChainHostsDBAdapter(getHelper());
        }
        return chainHostsDBAdapter;
    }

    public synchronized CompletionDBAdapter getCompletionDBAdapter() {
        if (completionDBAdapter == null) {
            completionDBAdapter = new CompletionDBAdapter(getHelper());
        }
        return completionDBAdapter;
    }

    public synchronized GroupDBAdapter getGroupDBAdapter() {
        if (groupDBAdapter == null) {
            groupDBAdapter = new GroupDBAdapter(getHelper());
        }
        return groupDBAdapter;
    }

    public synchronized HostsDBAdapter getHostDBAdapter() {
        if (hostsDBAdapter == null) {
            hostsDBAdapter = new HostsDBAdapter(getHelper());
        }
        return hostsDBAdapter;
    }

    public synchronized IdentityDBAdapter getIdentityDBAdapter() {
        if (identityDBAdapter == null) {
            identityDBAdapter = new IdentityDBAdapter(getHelper());
        }
        return identityDBAdapter;
    }

    public synchronized KnownHostsDBAdapter getKnownHostsDBAdapter() {
        if (knownHostsDBAdapter == null) {
            knownHostsDBAdapter = new KnownHostsDBAdapter(getHelper());
        }
        return knownHostsDBAdapter;
    }

    public synchronized LocalConfigDBAdapter getLocalConfigDBAdapter() {
        if (localConfigDBAdapter == null) {
            localConfigDBAdapter = new LocalConfigDBAdapter(getHelper());
        }
        return localConfigDBAdapter;
    }

    public synchronized MultiKeyDBAdapter getMultiKeyDBAdapter() {
        if (multiKeyDBAdapter == null) {
            multiKeyDBAdapter = new MultiKeyDBAdapter(getHelper());
        }
        return multiKeyDBAdapter;
    }

    public synchronized PFRulesDBAdapter getPFRulesDBAdapter() {
        if (pFRulesDBAdapter == null) {
            pFRulesDBAdapter = new PFRulesDBAdapter(getHelper());
        }
        return pFRulesDBAdapter;
    }

    public synchronized ProxyDBAdapter getProxyDBAdapter() {
        if (proxyDBAdapter == null) {
            proxyDBAdapter = new ProxyDBAdapter(getHelper());
        }
        return proxyDBAdapter;
    }

    public synchronized SnippetDBAdapter getSnippetDBAdapter() {
        if (snippetDBAdapter == null) {
            snippetDBAdapter = new SnippetDBAdapter(getHelper());
        }
        return snippetDBAdapter;
    }

    public synchronized SnippetHostDBAdapter getSnippetHostDBAdapter() {
        if (snippetHostDBAdapter == null) {
            snippetHostDBAdapter = new SnippetHostDBAdapter(getHelper());
        }
        return snippetHostDBAdapter;
    }

    public synchronized SnippetPackageDBAdapter getSnippetPackageDBAdapter() {
        if (snippetPackageDBAdapter == null) {
            snippetPackageDBAdapter = new SnippetPackageDBAdapter(getHelper());
        }
        return snippetPackageDBAdapter;
    }

    public synchronized SshCertificateDBAdapter getSshCertificateDBAdapter() {
        if (sshCertificateDBAdapter == null) {
            sshCertificateDBAdapter = new SshCertificateDBAdapter(getHelper());
        }
        return sshCertificateDBAdapter;
    }

    public synchronized SshConfigDBAdapter getSshConfigDBAdapter() {
        if (sshConfigDBAdapter == null) {
            sshConfigDBAdapter = new SshConfigDBAdapter(getHelper());
        }
        return sshConfigDBAdapter;
    }

    public synchronized SshConfigIdentityDBAdapter getSshConfigIdentityDBAdapter() {
        if (sshConfigIdentityDBAdapter == null) {
            sshConfigIdentityDBAdapter = new SshConfigIdentityDBAdapter(getHelper());
        }
        return sshConfigIdentityDBAdapter;
    }

    public synchronized SshKeyDBAdapter getSshKeyDBAdapter() {
        if (sshKeyDBAdapter == null) {
            sshKeyDBAdapter = new SshKeyDBAdapter(getHelper());
        }
        return sshKeyDBAdapter;
    }

    public synchronized TagDBAdapter getTagDBAdapter() {
        if (tagDBAdapter == null) {
            tagDBAdapter = new TagDBAdapter(getHelper());
        }
        return tagDBAdapter;
    }

    public synchronized TagHostDBAdapter getTagHostDBAdapter() {
        if (tagHostDBAdapter == null) {
            tagHostDBAdapter = new TagHostDBAdapter(getHelper());
        }
        return tagHostDBAdapter;
    }

    public synchronized TelnetConfigDBAdapter getTelnetConfigDBAdapter() {
        if (telnetConfigDBAdapter == null) {
            telnetConfigDBAdapter = new TelnetConfigDBAdapter(getHelper());
        }
        return telnetConfigDBAdapter;
    }

    public synchronized TelnetConfigIdentityDBAdapter getTelnetConfigIdentityDBAdapter() {
        if (telnetConfigIdentityDBAdapter == null) {
            telnetConfigIdentityDBAdapter = new TelnetConfigIdentityDBAdapter(getHelper());
        }
        return telnetConfigIdentityDBAdapter;
    }

    public synchronized SharedSshConfigIdentityDBAdapter getSharedSshConfigIdentityDBAdapter() {
        if (sharedSshConfigIdentityDBAdapter == null) {
            sharedSshConfigIdentityDBAdapter = new SharedSshConfigIdentityDBAdapter(getHelper());
        }
        return sharedSshConfigIdentityDBAdapter;
    }

    public synchronized SharedTelnetConfigIdentityDBAdapter getSharedTelnetConfigIdentityDBAdapter() {
        if (sharedTelnetConfigIdentityDBAdapter == null) {
            sharedTelnetConfigIdentityDBAdapter = new SharedTelnetConfigIdentityDBAdapter(getHelper());
        }
        return sharedTelnetConfigIdentityDBAdapter;
    }
}
