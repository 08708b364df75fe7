package locator;

import android.content.Context;

import com.server.auditor.ssh.client.app.TermiusApplication;
import com.server.auditor.ssh.client.app.TermiusStorage;
import com.server.auditor.ssh.client.database.adapters.ChainHostsDBAdapter;
import com.server.auditor.ssh.client.database.adapters.CompletionDBAdapter;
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
import com.server.auditor.ssh.client.synchronization.SyncServiceHelper;
import app.assist.HostDBRepository;
import hosts.HostManager;
import themes.TerminalThemesRepository;
import com.server.auditor.ssh.client.synchronization.api.adapters.GroupApiAdapter;
import com.server.auditor.ssh.client.synchronization.api.adapters.HostsApiAdapter;
import com.server.auditor.ssh.client.synchronization.api.adapters.SshConfigApiAdapter;
import com.server.auditor.ssh.client.synchronization.api.adapters.TelnetConfigApiAdapter;
import com.server.auditor.ssh.client.synchronization.api.adapters.IdentityApiAdapter;
import com.server.auditor.ssh.client.synchronization.api.adapters.SshKeyApiAdapter;
import com.server.auditor.ssh.client.synchronization.api.adapters.SshConfigIdentityApiAdapter;
import com.server.auditor.ssh.client.synchronization.api.adapters.SharedSshConfigIdentityApiAdapter;
import com.server.auditor.ssh.client.synchronization.api.adapters.TelnetConfigIdentityApiAdapter;
import com.server.auditor.ssh.client.synchronization.api.adapters.SharedTelnetConfigIdentityApiAdapter;
import com.server.auditor.ssh.client.synchronization.api.adapters.ProxyApiAdapter;
import com.server.auditor.ssh.client.synchronization.api.adapters.KnownHostsApiAdapter;
import com.server.auditor.ssh.client.synchronization.api.adapters.SnippetApiAdapter;
import com.server.auditor.ssh.client.synchronization.api.adapters.SnippetHostApiAdapter;

import kotlin.Unit;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;

/**
 * The process-wide data services: the table adapters (DatabaseProvider's), the API adapters that
 * keep local changes for the next sync, and the sync service helper. Made on first use from the application context.
 */
public final class ServiceLocator2 {
    private static volatile ServiceLocator2 instance;
    private static final TerminalThemesRepository TERMINAL_THEMES_REPOSITORY = new TerminalThemesRepository();
    private static volatile ConnectionFlowRepository connectionFlowRepository;
    private static final Json BASE_JSON = JsonKt.Json(Json.Default, builder -> {
        builder.setIgnoreUnknownKeys(true);
        builder.setCoerceInputValues(true);
        return Unit.INSTANCE;
    });

    private final SyncServiceHelper syncServiceHelper;
    private final GroupApiAdapter groupApiAdapter;
    private final HostsApiAdapter hostsApiAdapter;
    private final SshConfigApiAdapter sshConfigApiAdapter;
    private final TelnetConfigApiAdapter telnetConfigApiAdapter;
    private final IdentityApiAdapter identityApiAdapter;
    private final SshKeyApiAdapter sshKeyApiAdapter;
    private final SshConfigIdentityApiAdapter sshConfigIdentityApiAdapter;
    private final SharedSshConfigIdentityApiAdapter sharedSshConfigIdentityApiAdapter;
    private final TelnetConfigIdentityApiAdapter telnetConfigIdentityApiAdapter;
    private final SharedTelnetConfigIdentityApiAdapter sharedTelnetConfigIdentityApiAdapter;
    private final ProxyApiAdapter proxyApiAdapter;
    private final KnownHostsApiAdapter knownHostsApiAdapter;
    private final SnippetApiAdapter snippetApiAdapter;
    private final SnippetHostApiAdapter snippetHostApiAdapter;
    private final Context context;
    private volatile HostDBRepository hostDBRepository;

    private ServiceLocator2(Context context) {
        this.context = context;
        syncServiceHelper = new SyncServiceHelper(context);
        DatabaseProvider databaseProvider = DatabaseProvider.getInstance();
        groupApiAdapter = new GroupApiAdapter(databaseProvider.getGroupDBAdapter());
        hostsApiAdapter = new HostsApiAdapter(databaseProvider.getHostDBAdapter());
        sshConfigApiAdapter = new SshConfigApiAdapter(databaseProvider.getSshConfigDBAdapter());
        telnetConfigApiAdapter = new TelnetConfigApiAdapter(databaseProvider.getTelnetConfigDBAdapter());
        identityApiAdapter = new IdentityApiAdapter(databaseProvider.getIdentityDBAdapter());
        sshKeyApiAdapter = new SshKeyApiAdapter(databaseProvider.getSshKeyDBAdapter());
        sshConfigIdentityApiAdapter = new SshConfigIdentityApiAdapter(databaseProvider.getSshConfigIdentityDBAdapter());
        sharedSshConfigIdentityApiAdapter = new SharedSshConfigIdentityApiAdapter(databaseProvider.getSharedSshConfigIdentityDBAdapter());
        telnetConfigIdentityApiAdapter = new TelnetConfigIdentityApiAdapter(databaseProvider.getTelnetConfigIdentityDBAdapter());
        sharedTelnetConfigIdentityApiAdapter = new SharedTelnetConfigIdentityApiAdapter(databaseProvider.getSharedTelnetConfigIdentityDBAdapter());
        proxyApiAdapter = new ProxyApiAdapter(databaseProvider.getProxyDBAdapter());
        knownHostsApiAdapter = new KnownHostsApiAdapter(databaseProvider.getKnownHostsDBAdapter());
        snippetApiAdapter = new SnippetApiAdapter(databaseProvider.getSnippetDBAdapter());
        snippetHostApiAdapter = new SnippetHostApiAdapter(databaseProvider.getSnippetHostDBAdapter());
    }

    public static ServiceLocator2 getInstance() {
        ServiceLocator2 locator = instance;
        if (locator == null) {
            synchronized (ServiceLocator2.class) {
                locator = instance;
                if (locator == null) {
                    locator = new ServiceLocator2(TermiusApplication.getTermiusAppContext());
                    instance = locator;
                }
            }
        }
        return locator;
    }

    /** The app's base Json configuration, the one ServiceLocator.getJson builds. */
    public static Json provideJson() {
        return BASE_JSON;
    }

    /** The terminal colour schemes, one per process. */
    public static TerminalThemesRepository provideTerminalThemesRepository() {
        return TERMINAL_THEMES_REPOSITORY;
    }

    /** The state of the new-connection flow, one per process. */
    public static ConnectionFlowRepository provideConnectionFlowRepository() {
        ConnectionFlowRepository repository = connectionFlowRepository;
        if (repository == null) {
            synchronized (ServiceLocator2.class) {
                repository = connectionFlowRepository;
                if (repository == null) {
                    repository = new ConnectionFlowRepository(TermiusStorage.getInstance());
                    connectionFlowRepository = repository;
                }
            }
        }
        return repository;
    }

    /** The saved hosts as connections, read from the vault database; made on first use. */
    public HostDBRepository getHostDBRepository() {
        HostDBRepository repository = hostDBRepository;
        if (repository == null) {
            synchronized (this) {
                repository = hostDBRepository;
                if (repository == null) {
                    DatabaseProvider db = DatabaseProvider.getInstance();
                    repository = new HostDBRepository(db.getHostDBAdapter(), db.getGroupDBAdapter(),
                            db.getLocalConfigDBAdapter(), db.getSshConfigDBAdapter(), db.getSshConfigIdentityDBAdapter(),
                            db.getTelnetConfigDBAdapter(), db.getTelnetConfigIdentityDBAdapter(), db.getIdentityDBAdapter(),
                            db.getSshKeyDBAdapter(), db.getProxyDBAdapter(), db.getSnippetDBAdapter(),
                            db.getSharedSshConfigIdentityDBAdapter(), db.getSharedTelnetConfigIdentityDBAdapter());
                    hostDBRepository = repository;
                }
            }
        }
        return repository;
    }

    /** The context a host manager asks its syncs in: the application's. */
    public Context getHostManagerContext() {
        return context;
    }

    /** A host manager over the vault database that asks for syncs in this context. */
    public HostManager createHostManager(Context hostManagerContext) {
        DatabaseProvider db = DatabaseProvider.getInstance();
        return new HostManager(db.getHostDBAdapter(), hostsApiAdapter,
                db.getSshConfigDBAdapter(), sshConfigApiAdapter,
                db.getTelnetConfigDBAdapter(), telnetConfigApiAdapter,
                db.getIdentityDBAdapter(), identityApiAdapter,
                db.getSshConfigIdentityDBAdapter(), sshConfigIdentityApiAdapter,
                db.getTelnetConfigIdentityDBAdapter(), telnetConfigIdentityApiAdapter,
                db.getProxyDBAdapter(), proxyApiAdapter,
                db.getChainHostsDBAdapter(), new SyncServiceHelper(hostManagerContext));
    }

    public ChainHostsDBAdapter getChainHostsDBAdapter() {
        return DatabaseProvider.getInstance().getChainHostsDBAdapter();
    }

    public CompletionDBAdapter getCompletionDBAdapter() {
        return DatabaseProvider.getInstance().getCompletionDBAdapter();
    }

    public GroupDBAdapter getGroupDBAdapter() {
        return DatabaseProvider.getInstance().getGroupDBAdapter();
    }

    public HostsDBAdapter getHostDBAdapter() {
        return DatabaseProvider.getInstance().getHostDBAdapter();
    }

    public HostsDBAdapter getHostsRepository() {
        return DatabaseProvider.getInstance().getHostDBAdapter();
    }

    public IdentityDBAdapter getIdentityDBAdapter() {
        return DatabaseProvider.getInstance().getIdentityDBAdapter();
    }

    public KnownHostsDBAdapter getKnownHostsDBAdapter() {
        return DatabaseProvider.getInstance().getKnownHostsDBAdapter();
    }

    public MultiKeyDBAdapter getMultiKeyDBAdapter() {
        return DatabaseProvider.getInstance().getMultiKeyDBAdapter();
    }

    public PFRulesDBAdapter getPFRulesDBAdapter() {
        return DatabaseProvider.getInstance().getPFRulesDBAdapter();
    }

    public PFRulesDBAdapter getPfRulesDbAdapter() {
        return DatabaseProvider.getInstance().getPFRulesDBAdapter();
    }

    public ProxyDBAdapter getProxyDBAdapter() {
        return DatabaseProvider.getInstance().getProxyDBAdapter();
    }

    public SnippetDBAdapter getSnippetDBAdapter() {
        return DatabaseProvider.getInstance().getSnippetDBAdapter();
    }

    public SnippetDBAdapter getSnippetDbAdapter() {
        return DatabaseProvider.getInstance().getSnippetDBAdapter();
    }

    public SnippetHostDBAdapter getSnippetHostDBAdapter() {
        return DatabaseProvider.getInstance().getSnippetHostDBAdapter();
    }

    public SnippetPackageDBAdapter getSnippetPackageDBAdapter() {
        return DatabaseProvider.getInstance().getSnippetPackageDBAdapter();
    }

    public SshCertificateDBAdapter getSshCertificateDBAdapter() {
        return DatabaseProvider.getInstance().getSshCertificateDBAdapter();
    }

    public SshConfigDBAdapter getSshConfigDBAdapter() {
        return DatabaseProvider.getInstance().getSshConfigDBAdapter();
    }

    public SshConfigIdentityDBAdapter getSshConfigIdentityDBAdapter() {
        return DatabaseProvider.getInstance().getSshConfigIdentityDBAdapter();
    }

    public SshKeyDBAdapter getSshKeyDBAdapter() {
        return DatabaseProvider.getInstance().getSshKeyDBAdapter();
    }

    public TagDBAdapter getTagDBAdapter() {
        return DatabaseProvider.getInstance().getTagDBAdapter();
    }

    public TagHostDBAdapter getTagHostDBAdapter() {
        return DatabaseProvider.getInstance().getTagHostDBAdapter();
    }

    public TelnetConfigDBAdapter getTelnetConfigDBAdapter() {
        return DatabaseProvider.getInstance().getTelnetConfigDBAdapter();
    }

    public TelnetConfigIdentityDBAdapter getTelnetConfigIdentityDBAdapter() {
        return DatabaseProvider.getInstance().getTelnetConfigIdentityDBAdapter();
    }

    public SharedSshConfigIdentityDBAdapter getSharedSshConfigIdentityDBAdapter() {
        return DatabaseProvider.getInstance().getSharedSshConfigIdentityDBAdapter();
    }

    public SharedTelnetConfigIdentityDBAdapter getSharedTelnetConfigIdentityDBAdapter() {
        return DatabaseProvider.getInstance().getSharedTelnetConfigIdentityDBAdapter();
    }

    public SyncServiceHelper getSyncServiceHelper() {
        return syncServiceHelper;
    }

    public SyncServiceHelper getSyncService() {
        return syncServiceHelper;
    }

    public GroupApiAdapter getGroupApiAdapter() {
        return groupApiAdapter;
    }

    public HostsApiAdapter getHostsApiAdapter() {
        return hostsApiAdapter;
    }

    public SshConfigApiAdapter getSshConfigApiAdapter() {
        return sshConfigApiAdapter;
    }

    public TelnetConfigApiAdapter getTelnetConfigApiAdapter() {
        return telnetConfigApiAdapter;
    }

    public IdentityApiAdapter getIdentityApiAdapter() {
        return identityApiAdapter;
    }

    public SshKeyApiAdapter getSshKeyApiAdapter() {
        return sshKeyApiAdapter;
    }

    public SshConfigIdentityApiAdapter getSshConfigIdentityApiAdapter() {
        return sshConfigIdentityApiAdapter;
    }

    public SharedSshConfigIdentityApiAdapter getSharedSshConfigIdentityApiAdapter() {
        return sharedSshConfigIdentityApiAdapter;
    }

    public TelnetConfigIdentityApiAdapter getTelnetConfigIdentityApiAdapter() {
        return telnetConfigIdentityApiAdapter;
    }

    public SharedTelnetConfigIdentityApiAdapter getSharedTelnetConfigIdentityApiAdapter() {
        return sharedTelnetConfigIdentityApiAdapter;
    }

    public ProxyApiAdapter getProxyApiAdapter() {
        return proxyApiAdapter;
    }

    public KnownHostsApiAdapter getKnownHostsApiAdapter() {
        return knownHostsApiAdapter;
    }

    public SnippetApiAdapter getSnippetApiAdapter() {
        return snippetApiAdapter;
    }

    public SnippetHostApiAdapter getSnippetHostApiAdapter() {
        return snippetHostApiAdapter;
    }
}
