/*
 * Gives the app one process-wide place to get its shared services: repositories, interactors, JSON
 * codecs, REST client factories and one-thread coroutine dispatchers. Most services sit in Kotlin
 * Lazy fields, so a public getter runs the matching private create method on its first call and
 * returns that same instance afterwards. A create method gathers its inputs through other getters
 * and through the TermiusStorage, DatabaseProvider, ServiceLocator2 and TermiusApplication
 * singletons, so one first call can build a whole chain of services. Those singletons and the
 * application context must be ready before the first getter that needs them, and the dependencies
 * between create methods must stay free of cycles. All state is static and lives as long as the
 * class.
 */
package locator;

import android.content.Context;

import account.AccountInteractor;
import account.AccountSyncInteractor;
import account.AuthSessionInteractor;
import account.DeviceInteractor;
import account.EncryptionInteractor;
import account.PasswordInteractor;

import app.assist.AccountApiRepository;
import app.assist.CachedSettingsRepository;
import app.assist.CompletionRepository;
import app.assist.KeyValueStorageRepository;
import app.assist.LocalPreferencesRepository;
import app.assist.OnlineStatusCache;
import app.assist.PolicyApiRepository;
import app.assist.PreferencesRepository;
import app.assist.SubscriptionApiRepository;
import app.assist.SurveyAnalyticsReporter;
import app.assist.SurveyConditionsRepository;
import app.assist.SurveyScheduleChecker;
import app.assist.SurveyStatsRepository;
import app.assist.SurveyTimeChecker;
import app.assist.SyncServiceRepository;
import app.assist.TeamApiRepository;
import app.assist.TeamMembersApiRepository;
import app.assist.UserSettingsReader;

import appcontext.AppContextHelper;
import themes.TerminalThemesRepository;

import com.valmenex.termius.libtermius.wrappers.NewConnectionFlowQueue;
import com.valmenex.termius.libtermius.wrappers.SessionLogAnalyticsInteractor;
import com.server.auditor.ssh.client.app.TermiusApplication;
import com.server.auditor.ssh.client.app.TermiusStorage;
import com.server.auditor.ssh.client.app.repo.InAppNotificationsApiRepository;
import com.server.auditor.ssh.client.app.repo.InAppNotificationsCacheRepository;
import com.server.auditor.ssh.client.billing.BillingApiRepository;
import com.server.auditor.ssh.client.billing.BillingInteractor;
import com.server.auditor.ssh.client.billing.BillingManager;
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
import com.server.auditor.ssh.client.fragments.hostngroups.HostListOptions;
import com.server.auditor.ssh.client.help.HelpCenter;
import com.server.auditor.ssh.client.interactors.AppStateInteractor;
import com.server.auditor.ssh.client.interactors.ContextInteractor;
import com.server.auditor.ssh.client.interactors.EntitiesInteractor;
import com.server.auditor.ssh.client.interactors.KeyValueInteractor;
import com.server.auditor.ssh.client.interactors.TeamInteractor;
import com.server.auditor.ssh.client.interactors.survey.CustomerSurveyCachedDataInteractor;
import com.server.auditor.ssh.client.interactors.survey.CustomerSurveyStateInteractor;
import com.server.auditor.ssh.client.interactors.survey.CustomerSurveyTriggerInteractor;
import com.server.auditor.ssh.client.interactors.survey.SurveySyncInteractor;
import com.server.auditor.ssh.client.navigation.NavigationHelper;
import com.server.auditor.ssh.client.repositories.auth.AuthApiRepository;
import com.server.auditor.ssh.client.repositories.auth.DevicePasswordRecoveryApiRepo;
import com.server.auditor.ssh.client.repositories.auth.LoginApiRepository;
import com.server.auditor.ssh.client.repositories.team.TeamMembersOnlineCacheRepository;
import com.server.auditor.ssh.client.synchronization.SyncServiceHelper;
import com.server.auditor.ssh.client.synchronization.api.models.MobileDeviceHelper;
import com.server.auditor.ssh.client.synchronization.retrofit.SyncRestApiClientFactory;
import com.server.auditor.ssh.client.utils.analytics.Analytics;

import device.DeviceInfoRepository;

import app.sync2.AccountApiClient;
import app.sync2.AccountSetupInteractor;
import app.sync2.AccountStateRepository;
import app.sync2.BulkAccountRepository;
import app.sync2.DeviceApiRepository;
import app.sync2.EncryptionApiRepository;
import app.sync2.FeatureFlagsStorage;
import app.sync2.KeysApiRepository;
import app.sync2.LocalDataRepository;
import app.sync2.PasswordApiRepository;
import app.sync2.RootedDeviceMessages;
import app.sync2.SrpApiRepository;
import app.sync2.SrpClient;
import app.sync2.UserIdProvider;
import app.sync2.UserPreferencesReader;

import env.AppEnvironment;

import filters.FlagFilter;

import flags.FlagStorage;
import flags.PreferencesFlagReader;

import history.ConnectionHistory;
import history.HistoryFormatter;

import importer.ImportAdapters;
import importer.ImportProcessor;
import importer.ImportProcessorHolder;
import importer.ImportState;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.ExecutorCoroutineDispatcher;
import kotlinx.coroutines.ExecutorsKt;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonBuilder;
import kotlinx.serialization.json.JsonKt;

import notifications.NotificationClient;
import notifications.NotificationsRemote;

import policy.PolicyInteractor;

import prefs.PreferencesStore;

import promo.PromoStorage;

import settings.AppSettingsRepository;

import srp.SrpLoginInteractor;

import storage.KeyValueStorage;

import stub.AnalyticsStub;

import subscription.SubscriptionInteractor;

import team.TeamMembersStorage;
import team.TeamStatusStorage;

import tracking.ConnectionsTracker;
import tracking.SessionLogDispatcher;
import profile.AvatarsCache;
import app.storage2.StorageRepository;
import tracking.TerminalEventsTracker;
import sync.SyncHelper;

import trial.TrialStorage;

import tw.u2_2;

/**
 * Static fields are set up in declaration order when the class loads. At that point most of them
 * only wrap a factory in a Lazy. INSTANCE, appScope, storageRepository, syncHelper and
 * countProvider are real objects built right away.
 */
public final class ServiceLocator {
    /**
     * Assigned first, before any Lazy field exists. This order works because the constructor is
     * empty and no factory runs during class loading, so every factory that reads INSTANCE does so
     * after loading has finished.
     */
    public static final ServiceLocator INSTANCE = new ServiceLocator();
    /**
     * Default Lazy mode is synchronized. The first caller builds the dispatcher under a lock, and
     * concurrent callers wait and receive that same instance. If the factory throws, the value
     * stays unset and the next read tries again.
     */
    private static final Lazy ioExecutor$delegate = LazyKt.lazy(() -> createIoExecutor());
    /**
     * A one-thread dispatcher separate from the io executor, so work sent here does not queue
     * behind io work. No create method in this class reads it; only getWorkerExecutor builds it on
     * first call.
     */
    private static final Lazy workerExecutor$delegate = LazyKt.lazy(() -> createWorkerExecutor());
    /**
     * A third separate one-thread dispatcher. Like the worker dispatcher, no create method here
     * reads it, so it exists only once getTaskExecutor is first called.
     */
    private static final Lazy taskExecutor$delegate = LazyKt.lazy(() -> createTaskExecutor());
    /**
     * Created eagerly when the class loads, not lazily. PreferencesStore receives
     * this one scope, so anything it launches shares a scope held for as long as this
     * class is.
     */
    private static final CoroutineScope appScope = CoroutineScopeKt.CoroutineScope(u2_2.b(null, 1, null).C0(Dispatchers.getDefault()));
    /**
     * LazyThreadSafetyMode.NONE takes no lock, so the first read is expected from one thread at a
     * time. Two threads making that first read together could each run createJson and get
     * different Json objects. Most create methods here that need a codec read this one, including
     * the strict REST client factory.
     */
    private static final Lazy json$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, () -> createJson());
    /**
     * Synchronized Lazy over an AppSettingsRepository that needs only the insensitive key-value
     * repository, so building it pulls in no other service from this class.
     */
    private static final Lazy appSettingsRepository$delegate = LazyKt.lazy(() -> createAppSettingsRepository());
    /**
     * Read by one place only, createSyncApiFactoryRelaxed. See configureJsonRelaxed for what it
     * adds to the base settings.
     */
    private static final Lazy jsonRelaxed$delegate = LazyKt.lazy(() -> createJsonRelaxed());
    /**
     * Writes default-valued properties as well. No create method in this class reads it, so only
     * getJsonWithDefaults hands it out.
     */
    private static final Lazy jsonWithDefaults$delegate = LazyKt.lazy(() -> createJsonWithDefaults());
    /**
     * NONE mode like json. Its factory reads five other cached services, so the first read should
     * come from one thread and will build those services too.
     */
    private static final Lazy navigationHelper$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, () -> createNavigationHelper());
    private static final Lazy keyValueInteractor$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, () -> createKeyValueInteractor());
    private static final Lazy helpCenter$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, () -> createHelpCenter());
    private static final Lazy inAppNotificationsCacheRepository$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, () -> createInAppNotificationsCacheRepository());
    private static final Lazy featureFlagsStorage$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, () -> createFeatureFlagsStorage());
    /**
     * Built with getJson. Auth, SRP, device, password recovery, bulk account, account,
     * notification, subscription, encryption and in-app notification repositories receive this
     * factory.
     */
    private static final Lazy syncApiFactory$delegate = LazyKt.lazy(() -> createSyncApiFactory());
    /**
     * Built with getJsonRelaxed. SRP login, account client, team, team members, policy and billing
     * repositories receive this factory instead of the strict one.
     */
    private static final Lazy syncApiFactoryRelaxed$delegate = LazyKt.lazy(() -> createSyncApiFactoryRelaxed());
    private static final Lazy inAppNotificationsApiRepository$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, () -> createInAppNotificationsApiRepository());
    /**
     * NONE mode, and read by both createNavigationHelper and createAccountSyncInteractor, so those
     * two share one bulk account repository.
     */
    private static final Lazy bulkAccountRepository$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, () -> createBulkAccountRepository());
    private static final Lazy accountApiRepository$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, () -> createAccountApiRepository());
    private static final Lazy userPreferencesReader$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, () -> createUserPreferencesReader());
    private static final Lazy rootedDeviceMessages$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, () -> createRootedDeviceMessages());
    private static final Lazy devicePasswordRecovery$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, () -> createDevicePasswordRecoveryApiRepo());
    private static final Lazy localDataRepository$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, () -> createLocalDataRepository());
    /**
     * Synchronized Lazy whose PreferencesRepository runs on Dispatchers.getIO() rather than the io
     * executor.
     */
    private static final Lazy preferencesRepository$delegate = LazyKt.lazy(() -> createPreferencesRepository());
    private static final Lazy localPreferencesRepository$delegate = LazyKt.lazy(() -> createLocalPreferencesRepository());
    /**
     * The team members cache that TeamInteractor receives. Its OnlineStatusCache is a separate
     * object from onlineStatusCache$delegate.
     */
    private static final Lazy teamMembersCache$delegate = LazyKt.lazy(() -> createTeamMembersCache());
    private static final Lazy keyValueStorageRepository$delegate = LazyKt.lazy(() -> createKeyValueStorageRepository());
    /**
     * The avatar cache has no dependencies and is built directly in the lambda. getSimpleCache is
     * its only reader in this class.
     */
    private static final Lazy avatarsCache$delegate = LazyKt.lazy(() -> new AvatarsCache());
    /** Files the app writes on the device. */
    public static final StorageRepository storageRepository = new StorageRepository();
    /** Ends the signed-in session on logout (ConfirmLogoutPresenter). */
    public static final SyncHelper syncHelper = new SyncHelper();
    private static final Lazy teamApiRepository$delegate = LazyKt.lazy(() -> createTeamApiRepository());
    private static final Lazy teamMembersApiRepository$delegate = LazyKt.lazy(() -> createTeamMembersApiRepository());
    /**
     * Within this class only createTeamInteractor reads this dispatcher. It is distinct from the
     * io, worker and task dispatchers.
     */
    private static final Lazy singleThreadExecutor$delegate = LazyKt.lazy(() -> createSingleThreadExecutor());
    private static final Lazy teamInteractor$delegate = LazyKt.lazy(() -> createTeamInteractor());
    private static final Lazy notificationsRemote$delegate = LazyKt.lazy(() -> createNotificationsRemote());
    private static final Lazy notificationClient$delegate = LazyKt.lazy(() -> createNotificationClient());
    /**
     * A standalone OnlineStatusCache. createTeamMembersCache makes its own with new, so the two
     * hold separate state.
     */
    private static final Lazy onlineStatusCache$delegate = LazyKt.lazy(() -> createOnlineStatusCache());
    /**
     * Not a cached count. Each invoke calls readCount, which asks TermiusStorage again, so callers
     * get the value current at that moment, boxed as an Integer.
     */
    private static final Function0 countProvider = () -> readCount();
    private static final Lazy completionRepository$delegate = LazyKt.lazy(() -> createCompletionRepository());
    private static final Lazy customerSurveyCachedDataInteractor$delegate = LazyKt.lazy(() -> createCustomerSurveyCachedDataInteractor());
    private static final Lazy customerSurveyStateInteractor$delegate = LazyKt.lazy(() -> createCustomerSurveyStateInteractor());
    private static final Lazy customerSurveyTriggerInteractor$delegate = LazyKt.lazy(() -> createCustomerSurveyTriggerInteractor());
    private static final Lazy analyticsStub$delegate = LazyKt.lazy(() -> createAnalyticsStub());
    /**
     * Shared by UserSettingsReader, UserIdProvider, UserPreferencesReader and the
     * PreferencesFlagReader inside AccountSyncInteractor. All four read through one store bound to
     * appScope.
     */
    private static final Lazy preferencesStore$delegate = LazyKt.lazy(() -> createPreferencesStore());
    private static final Lazy userIdProvider$delegate = LazyKt.lazy(() -> createUserIdProvider());
    private static final Lazy billingManager$delegate = LazyKt.lazy(() -> createBillingManager());
    private static final Lazy billingInteractor$delegate = LazyKt.lazy(() -> createBillingInteractor());
    private static final Lazy entitiesInteractor$delegate = LazyKt.lazy(() -> createEntitiesInteractor());
    private static final Lazy contextInteractor$delegate = LazyKt.lazy(() -> createContextInteractor());
    private static final Lazy appStateInteractor$delegate = LazyKt.lazy(() -> createAppStateInteractor());
    private static final Lazy subscriptionInteractor$delegate = LazyKt.lazy(() -> createSubscriptionInteractor());
    private static final Lazy encryptionInteractor$delegate = LazyKt.lazy(() -> createEncryptionInteractor());
    private static final Lazy deviceInfoRepository$delegate = LazyKt.lazy(() -> createDeviceInfoRepository());
    private static final Lazy deviceInteractor$delegate = LazyKt.lazy(() -> createDeviceInteractor());
    private static final Lazy passwordInteractor$delegate = LazyKt.lazy(() -> createPasswordInteractor());
    private static final Lazy policyInteractor$delegate = LazyKt.lazy(() -> createPolicyInteractor());
    /**
     * The largest chain in this class. Its factory reaches team, navigation, preferences and
     * encryption services, so this Lazy is often what first builds them.
     */
    private static final Lazy accountSyncInteractor$delegate = LazyKt.lazy(() -> createAccountSyncInteractor());
    private static final Lazy accountStateRepository$delegate = LazyKt.lazy(() -> createAccountStateRepository());
    private static final Lazy authApiRepository$delegate = LazyKt.lazy(() -> createAuthApiRepository());
    private static final Lazy authSessionInteractor$delegate = LazyKt.lazy(() -> createAuthSessionInteractor());
    private static final Lazy srpApiRepository$delegate = LazyKt.lazy(() -> createSrpApiRepository());
    private static final Lazy srpLoginInteractor$delegate = LazyKt.lazy(() -> createSrpLoginInteractor());
    private static final Lazy accountInteractor$delegate = LazyKt.lazy(() -> createAccountInteractor());
    private static final Lazy surveyConditionsRepository$delegate = LazyKt.lazy(() -> createSurveyConditionsRepository());
    private static final Lazy surveyStatsRepository$delegate = LazyKt.lazy(() -> createSurveyStatsRepository());
    private static final Lazy sessionLogAnalytics$delegate = LazyKt.lazy(() -> createSessionLogAnalytics());
    private static final Lazy appContextHelper$delegate = LazyKt.lazy(() -> createAppContextHelper());
    private static final Lazy userSettingsReader$delegate = LazyKt.lazy(() -> createUserSettingsReader());
    /**
     * A compile-time constant, so Java callers copy the value 8 into their own code at build time.
     * Changing it requires those callers to be rebuilt.
     */
    public static final int maxCacheSize = 8;

    /**
     * Private, so INSTANCE stays the only object. It does no work, which keeps class loading free
     * of factory calls.
     */
    private ServiceLocator() {}

    /**
     * Wraps the app storage's main key-value store. The synchronized Lazy runs this once on
     * success; a throw leaves it unset for a retry.
     */
    private static final KeyValueStorageRepository createKeyValueStorageRepository() {
        KeyValueStorage keyValueStorage = TermiusStorage.getInstance().getKeyValueStorage();
        // Throws a NullPointerException whose message names the call when the value is null. The
        // same guard follows most platform getters below, so a missing store fails here rather
        // than later inside the repository.
        Intrinsics.checkNotNullExpressionValue(keyValueStorage, "getKeyValueStorage(...)");
        return new KeyValueStorageRepository(keyValueStorage);
    }

    /**
     * Builds the navigation helper from the in-app notification cache and API repositories,
     * feature flags, the user preferences reader and the bulk account repository, each taken
     * through its own cached getter. The first call therefore also builds all of those.
     */
    private static final NavigationHelper createNavigationHelper() {
        ServiceLocator locator = INSTANCE;
        InAppNotificationsCacheRepository cacheRepository = locator.getInAppNotificationsCacheRepository();
        InAppNotificationsApiRepository apiRepository = locator.getInAppNotificationsApiRepository();
        FeatureFlagsStorage featureFlagsStorage = locator.getFeatureFlagsStorage();
        // Reading the preferences reader builds the shared PreferencesStore if it does not exist
        // yet, which binds it to appScope.
        UserPreferencesReader preferencesReader = locator.getUserPreferencesReader();
        Analytics analytics = Analytics.getInstance();
        Intrinsics.checkNotNullExpressionValue(analytics, "getInstance(...)");
        BulkAccountRepository bulkAccountRepository = locator.getBulkAccountRepository();
        TermiusStorage termiusStorage = TermiusStorage.getInstance();
        Intrinsics.checkNotNullExpressionValue(termiusStorage, "getInstance(...)");
        return new NavigationHelper(cacheRepository, apiRepository, featureFlagsStorage, preferencesReader, analytics,
                bulkAccountRepository, termiusStorage);
    }

    /**
     * Combines the team members cache, the shared key-value repository, both team API
     * repositories, the insensitive store, the sync helper, the one-thread dispatcher and the
     * shared Json. createAccountSyncInteractor and getTeamInteractor both get this same cached
     * instance.
     */
    private static final TeamInteractor createTeamInteractor() {
        ServiceLocator locator = INSTANCE;
        TeamMembersOnlineCacheRepository membersCache = locator.getTeamMembersCache();
        KeyValueStorageRepository storageRepository = locator.getKeyValueStorageRepository();
        TeamMembersApiRepository membersApiRepository = locator.getTeamMembersApiRepository();
        TeamApiRepository teamApiRepository = locator.getTeamApiRepository();
        InsensitiveKeyValueRepository insensitiveRepository = TermiusStorage.getInstance().getInsensitiveKeyValueRepository();
        Intrinsics.checkNotNullExpressionValue(insensitiveRepository, "getInsensitiveKeyValueRepository(...)");
        // The sync helper comes from ServiceLocator2. If that returns null, the guard below throws
        // and teamInteractor stays unset for a later retry.
        SyncServiceHelper syncServiceHelper = ServiceLocator2.getInstance().getSyncServiceHelper();
        Intrinsics.checkNotNullExpressionValue(syncServiceHelper, "getSyncServiceHelper(...)");
        // The dedicated one-thread dispatcher, not the io executor, so team work runs on its own
        // thread.
        ExecutorCoroutineDispatcher singleThreadExecutor = locator.getSingleThreadExecutor();
        Json json = locator.getJson();
        return new TeamInteractor(membersCache, storageRepository, membersApiRepository, teamApiRepository,
                insensitiveRepository, syncServiceHelper, singleThreadExecutor, json);
    }

    /**
     * Collects 21 database adapters from DatabaseProvider, calling getInstance again for each one.
     * They are passed by position, so the order in the constructor call must match the
     * EntitiesInteractor constructor.
     */
    private static final EntitiesInteractor createEntitiesInteractor() {
        HostsDBAdapter hostsAdapter = DatabaseProvider.getInstance().getHostDBAdapter();
        Intrinsics.checkNotNullExpressionValue(hostsAdapter, "getHostDBAdapter(...)");
        GroupDBAdapter groupAdapter = DatabaseProvider.getInstance().getGroupDBAdapter();
        Intrinsics.checkNotNullExpressionValue(groupAdapter, "getGroupDBAdapter(...)");
        SnippetPackageDBAdapter snippetPackageAdapter = DatabaseProvider.getInstance().getSnippetPackageDBAdapter();
        Intrinsics.checkNotNullExpressionValue(snippetPackageAdapter, "getSnippetPackageDBAdapter(...)");
        SnippetDBAdapter snippetAdapter = DatabaseProvider.getInstance().getSnippetDBAdapter();
        Intrinsics.checkNotNullExpressionValue(snippetAdapter, "getSnippetDBAdapter(...)");
        IdentityDBAdapter identityAdapter = DatabaseProvider.getInstance().getIdentityDBAdapter();
        Intrinsics.checkNotNullExpressionValue(identityAdapter, "getIdentityDBAdapter(...)");
        PFRulesDBAdapter pfRulesAdapter = DatabaseProvider.getInstance().getPFRulesDBAdapter();
        Intrinsics.checkNotNullExpressionValue(pfRulesAdapter, "getPFRulesDBAdapter(...)");
        SshKeyDBAdapter sshKeyAdapter = DatabaseProvider.getInstance().getSshKeyDBAdapter();
        Intrinsics.checkNotNullExpressionValue(sshKeyAdapter, "getSshKeyDBAdapter(...)");
        KnownHostsDBAdapter knownHostsAdapter = DatabaseProvider.getInstance().getKnownHostsDBAdapter();
        Intrinsics.checkNotNullExpressionValue(knownHostsAdapter, "getKnownHostsDBAdapter(...)");
        ProxyDBAdapter proxyAdapter = DatabaseProvider.getInstance().getProxyDBAdapter();
        Intrinsics.checkNotNullExpressionValue(proxyAdapter, "getProxyDBAdapter(...)");
        SnippetHostDBAdapter snippetHostAdapter = DatabaseProvider.getInstance().getSnippetHostDBAdapter();
        Intrinsics.checkNotNullExpressionValue(snippetHostAdapter, "getSnippetHostDBAdapter(...)");
        ChainHostsDBAdapter chainHostsAdapter = DatabaseProvider.getInstance().getChainHostsDBAdapter();
        Intrinsics.checkNotNullExpressionValue(chainHostsAdapter, "getChainHostsDBAdapter(...)");
        SshCertificateDBAdapter sshCertificateAdapter = DatabaseProvider.getInstance().getSshCertificateDBAdapter();
        Intrinsics.checkNotNullExpressionValue(sshCertificateAdapter, "getSshCertificateDBAdapter(...)");
        SshConfigIdentityDBAdapter sshConfigIdentityAdapter = DatabaseProvider.getInstance().getSshConfigIdentityDBAdapter();
        Intrinsics.checkNotNullExpressionValue(sshConfigIdentityAdapter, "getSshConfigIdentityDBAdapter(...)");
        SshConfigDBAdapter sshConfigAdapter = DatabaseProvider.getInstance().getSshConfigDBAdapter();
        Intrinsics.checkNotNullExpressionValue(sshConfigAdapter, "getSshConfigDBAdapter(...)");
        TelnetConfigDBAdapter telnetConfigAdapter = DatabaseProvider.getInstance().getTelnetConfigDBAdapter();
        Intrinsics.checkNotNullExpressionValue(telnetConfigAdapter, "getTelnetConfigDBAdapter(...)");
        TelnetConfigIdentityDBAdapter telnetConfigIdentityAdapter = DatabaseProvider.getInstance().getTelnetConfigIdentityDBAdapter();
        Intrinsics.checkNotNullExpressionValue(telnetConfigIdentityAdapter, "getTelnetConfigIdentityDBAdapter(...)");
        SharedSshConfigIdentityDBAdapter sharedSshConfigIdentityAdapter = DatabaseProvider.getInstance().getSharedSshConfigIdentityDBAdapter();
        Intrinsics.checkNotNullExpressionValue(sharedSshConfigIdentityAdapter, "getSharedSshConfigIdentityDBAdapter(...)");
        SharedTelnetConfigIdentityDBAdapter sharedTelnetConfigIdentityAdapter = DatabaseProvider.getInstance().getSharedTelnetConfigIdentityDBAdapter();
        Intrinsics.checkNotNullExpressionValue(sharedTelnetConfigIdentityAdapter, "getSharedTelnetConfigIdentityDBAdapter(...)");
        MultiKeyDBAdapter multiKeyAdapter = DatabaseProvider.getInstance().getMultiKeyDBAdapter();
        Intrinsics.checkNotNullExpressionValue(multiKeyAdapter, "getMultiKeyDBAdapter(...)");
        TagDBAdapter tagAdapter = DatabaseProvider.getInstance().getTagDBAdapter();
        Intrinsics.checkNotNullExpressionValue(tagAdapter, "getTagDBAdapter(...)");
        TagHostDBAdapter tagHostAdapter = DatabaseProvider.getInstance().getTagHostDBAdapter();
        Intrinsics.checkNotNullExpressionValue(tagHostAdapter, "getTagHostDBAdapter(...)");
        return new EntitiesInteractor(hostsAdapter, groupAdapter, snippetPackageAdapter, snippetAdapter, identityAdapter,
                pfRulesAdapter, sshKeyAdapter, knownHostsAdapter, proxyAdapter, snippetHostAdapter, chainHostsAdapter,
                sshCertificateAdapter, sshConfigIdentityAdapter, sshConfigAdapter, telnetConfigAdapter,
                telnetConfigIdentityAdapter, sharedSshConfigIdentityAdapter, sharedTelnetConfigIdentityAdapter,
                multiKeyAdapter, tagAdapter, tagHostAdapter);
    }

    /**
     * newSingleThreadExecutor, unlike the newFixedThreadPool(1) used for the other three
     * dispatchers, returns an executor that cannot be reconfigured to more threads.
     * ExecutorsKt.from wraps it as a coroutine dispatcher. Closing that dispatcher shuts the
     * executor down, and nothing in this class closes it.
     */
    private static final ExecutorCoroutineDispatcher createSingleThreadExecutor() {
        ExecutorService service = Executors.newSingleThreadExecutor();
        Intrinsics.checkNotNullExpressionValue(service, "newSingleThreadExecutor(...)");
        return ExecutorsKt.from(service);
    }

    /**
     * Receives two suppliers, not values, so RootedDeviceMessages reads the stored rooted flag (the
     * first commit hands it the insensitive repository) and the clock each time it asks.
     */
    private static final RootedDeviceMessages createRootedDeviceMessages() {
        InsensitiveKeyValueRepository insensitiveRepository = TermiusStorage.getInstance().getInsensitiveKeyValueRepository();
        Intrinsics.checkNotNullExpressionValue(insensitiveRepository, "getInsensitiveKeyValueRepository(...)");
        // The repository is fetched once here and captured. The first lambda reads the flag on
        // each call, so a device with no stored key counts as not rooted.
        return new RootedDeviceMessages(() -> insensitiveRepository.getBoolean("key_is_device_rooted", false), () -> currentTimeMillis());
    }

    /**
     * Builds the SRP login flow from a new SrpClient, the cached SRP API repository on the strict
     * factory, a LoginApiRepository built here on the relaxed factory and io dispatcher, the
     * shared account state repository and the app storage.
     */
    private static final SrpLoginInteractor createSrpLoginInteractor() {
        SrpClient srpClient = new SrpClient();
        ServiceLocator locator = INSTANCE;
        SrpApiRepository srpApiRepository = locator.getSrpApiRepository();
        SyncRestApiClientFactory factory = locator.getSyncApiFactoryRelaxed();
        ExecutorCoroutineDispatcher ioExecutor = locator.getIoExecutor();
        // This LoginApiRepository has no getter of its own, so no other service in this class
        // shares it.
        LoginApiRepository loginApiRepository = new LoginApiRepository(factory, ioExecutor);
        AccountStateRepository accountStateRepository = locator.getAccountStateRepository();
        TermiusStorage termiusStorage = TermiusStorage.getInstance();
        Intrinsics.checkNotNullExpressionValue(termiusStorage, "getInstance(...)");
        return new SrpLoginInteractor(srpClient, srpApiRepository, loginApiRepository, accountStateRepository,
                termiusStorage);
    }

    /**
     * UsageStatsSource is a single object. createSurveyConditionsRepository passes that same one,
     * so both survey repositories read one source.
     */
    private static final SurveyStatsRepository createSurveyStatsRepository() {
        return new SurveyStatsRepository(UsageStatsSource.INSTANCE);
    }

    /**
     * AccountApiClient is built here and kept only inside this interactor. It shares the relaxed
     * factory and io dispatcher with the team, policy and billing repositories.
     */
    private static final AccountInteractor createAccountInteractor() {
        ServiceLocator locator = INSTANCE;
        SyncRestApiClientFactory factory = locator.getSyncApiFactoryRelaxed();
        ExecutorCoroutineDispatcher ioExecutor = locator.getIoExecutor();
        AccountApiClient accountApiClient = new AccountApiClient(factory, ioExecutor);
        AccountStateRepository accountStateRepository = locator.getAccountStateRepository();
        TermiusStorage termiusStorage = TermiusStorage.getInstance();
        Intrinsics.checkNotNullExpressionValue(termiusStorage, "getInstance(...)");
        return new AccountInteractor(accountApiClient, accountStateRepository, termiusStorage);
    }

    /**
     * Reads the shared Json and the AppEnvironment object. Built on first use by the survey
     * trigger interactor or by getSurveyConditionsRepository.
     */
    private static final SurveyConditionsRepository createSurveyConditionsRepository() {
        return new SurveyConditionsRepository(UsageStatsSource.INSTANCE, INSTANCE.getJson(), AppEnvironment.INSTANCE);
    }

    /**
     * Takes 16 adapters in positional order, which must match the constructor. Its dispatcher is
     * Dispatchers.getIO(), not the io executor, so its work does not queue on that single thread.
     */
    private static final LocalDataRepository createLocalDataRepository() {
        GroupDBAdapter groupAdapter = DatabaseProvider.getInstance().getGroupDBAdapter();
        Intrinsics.checkNotNullExpressionValue(groupAdapter, "getGroupDBAdapter(...)");
        SshConfigDBAdapter sshConfigAdapter = DatabaseProvider.getInstance().getSshConfigDBAdapter();
        Intrinsics.checkNotNullExpressionValue(sshConfigAdapter, "getSshConfigDBAdapter(...)");
        TelnetConfigDBAdapter telnetConfigAdapter = DatabaseProvider.getInstance().getTelnetConfigDBAdapter();
        Intrinsics.checkNotNullExpressionValue(telnetConfigAdapter, "getTelnetConfigDBAdapter(...)");
        HostsDBAdapter hostsAdapter = DatabaseProvider.getInstance().getHostDBAdapter();
        Intrinsics.checkNotNullExpressionValue(hostsAdapter, "getHostDBAdapter(...)");
        IdentityDBAdapter identityAdapter = DatabaseProvider.getInstance().getIdentityDBAdapter();
        Intrinsics.checkNotNullExpressionValue(identityAdapter, "getIdentityDBAdapter(...)");
        PFRulesDBAdapter pfRulesAdapter = DatabaseProvider.getInstance().getPFRulesDBAdapter();
        Intrinsics.checkNotNullExpressionValue(pfRulesAdapter, "getPFRulesDBAdapter(...)");
        TagDBAdapter tagAdapter = DatabaseProvider.getInstance().getTagDBAdapter();
        Intrinsics.checkNotNullExpressionValue(tagAdapter, "getTagDBAdapter(...)");
        TagHostDBAdapter tagHostAdapter = DatabaseProvider.getInstance().getTagHostDBAdapter();
        Intrinsics.checkNotNullExpressionValue(tagHostAdapter, "getTagHostDBAdapter(...)");
        SnippetHostDBAdapter snippetHostAdapter = DatabaseProvider.getInstance().getSnippetHostDBAdapter();
        Intrinsics.checkNotNullExpressionValue(snippetHostAdapter, "getSnippetHostDBAdapter(...)");
        ProxyDBAdapter proxyAdapter = DatabaseProvider.getInstance().getProxyDBAdapter();
        Intrinsics.checkNotNullExpressionValue(proxyAdapter, "getProxyDBAdapter(...)");
        SnippetDBAdapter snippetAdapter = DatabaseProvider.getInstance().getSnippetDBAdapter();
        Intrinsics.checkNotNullExpressionValue(snippetAdapter, "getSnippetDBAdapter(...)");
        KnownHostsDBAdapter knownHostsAdapter = DatabaseProvider.getInstance().getKnownHostsDBAdapter();
        Intrinsics.checkNotNullExpressionValue(knownHostsAdapter, "getKnownHostsDBAdapter(...)");
        ChainHostsDBAdapter chainHostsAdapter = DatabaseProvider.getInstance().getChainHostsDBAdapter();
        Intrinsics.checkNotNullExpressionValue(chainHostsAdapter, "getChainHostsDBAdapter(...)");
        SshKeyDBAdapter sshKeyAdapter = DatabaseProvider.getInstance().getSshKeyDBAdapter();
        Intrinsics.checkNotNullExpressionValue(sshKeyAdapter, "getSshKeyDBAdapter(...)");
        SshCertificateDBAdapter sshCertificateAdapter = DatabaseProvider.getInstance().getSshCertificateDBAdapter();
        Intrinsics.checkNotNullExpressionValue(sshCertificateAdapter, "getSshCertificateDBAdapter(...)");
        SnippetPackageDBAdapter snippetPackageAdapter = DatabaseProvider.getInstance().getSnippetPackageDBAdapter();
        Intrinsics.checkNotNullExpressionValue(snippetPackageAdapter, "getSnippetPackageDBAdapter(...)");
        CoroutineDispatcher ioDispatcher = Dispatchers.getIO();
        return new LocalDataRepository(groupAdapter, sshConfigAdapter, telnetConfigAdapter, hostsAdapter,
                identityAdapter, pfRulesAdapter, tagAdapter, tagHostAdapter, snippetHostAdapter, proxyAdapter,
                snippetAdapter, knownHostsAdapter, chainHostsAdapter, sshKeyAdapter, sshCertificateAdapter,
                snippetPackageAdapter, ioDispatcher);
    }

    /**
     * AccountStateRepository comes from its cached getter, so this interactor, SrpLoginInteractor
     * and AccountInteractor all work with one account state object.
     */
    private static final AuthSessionInteractor createAuthSessionInteractor() {
        ServiceLocator locator = INSTANCE;
        return new AuthSessionInteractor(locator.getAuthApiRepository(), locator.getAccountStateRepository());
    }

    /**
     * Needs the application context, so the first call must come after TermiusApplication has one.
     * A null context throws in the guard.
     */
    private static final HelpCenter createHelpCenter() {
        Context context = TermiusApplication.getTermiusAppContext();
        Intrinsics.checkNotNullExpressionValue(context, "getTermiusAppContext(...)");
        return new HelpCenter(context);
    }

    /**
     * TeamApiRepository and TeamMembersApiRepository both use the relaxed factory, unlike the auth
     * and device repositories.
     */
    private static final TeamApiRepository createTeamApiRepository() {
        ServiceLocator locator = INSTANCE;
        return new TeamApiRepository(locator.getSyncApiFactoryRelaxed(), locator.getIoExecutor());
    }

    private static final CompletionRepository createCompletionRepository() {
        CompletionDBAdapter completionAdapter = DatabaseProvider.getInstance().getCompletionDBAdapter();
        Intrinsics.checkNotNullExpressionValue(completionAdapter, "getCompletionDBAdapter(...)");
        return new CompletionRepository(completionAdapter);
    }

    private static final TeamMembersApiRepository createTeamMembersApiRepository() {
        ServiceLocator locator = INSTANCE;
        return new TeamMembersApiRepository(locator.getSyncApiFactoryRelaxed(), locator.getIoExecutor());
    }

    /**
     * Auth calls go through the strict factory. Its codec still skips unknown keys, but it writes
     * null properties explicitly when encoding.
     */
    private static final AuthApiRepository createAuthApiRepository() {
        ServiceLocator locator = INSTANCE;
        return new AuthApiRepository(locator.getSyncApiFactory(), locator.getIoExecutor());
    }

    /**
     * PolicyApiRepository is built inline and kept only inside the interactor. The survey
     * cached-data interactor comes from its cached getter, so PolicyInteractor shares it with both
     * survey interactors.
     */
    private static final PolicyInteractor createPolicyInteractor() {
        ServiceLocator locator = INSTANCE;
        return new PolicyInteractor(new PolicyApiRepository(locator.getSyncApiFactoryRelaxed(), locator.getIoExecutor()),
                locator.getCustomerSurveyCachedDataInteractor(), AppEnvironment.INSTANCE);
    }

    /**
     * Boxes TermiusStorage's count into an Integer. countProvider calls this on each invoke, so
     * the value is read fresh every time.
     */
    private static final Integer readCount() {
        return TermiusStorage.getInstance().getCount();
    }

    /**
     * The first parameter is its default, MainScope, and the SessionLogDispatcher instance is the
     * repository.
     */
    private static final SessionLogAnalyticsInteractor createSessionLogAnalytics() {
        // MainScope() is created when this factory runs, which the Lazy limits to once per
        // successful build. Nothing in this class cancels that scope.
        return new SessionLogAnalyticsInteractor(CoroutineScopeKt.MainScope(), SessionLogDispatcher.Companion.getInstance());
    }

    /**
     * Pairs the insensitive store with the shared Json. Three create methods reach it through its
     * getter, so policy and both survey interactors share one instance.
     */
    private static final CustomerSurveyCachedDataInteractor createCustomerSurveyCachedDataInteractor() {
        InsensitiveKeyValueRepository insensitiveRepository = TermiusStorage.getInstance().getInsensitiveKeyValueRepository();
        Intrinsics.checkNotNullExpressionValue(insensitiveRepository, "getInsensitiveKeyValueRepository(...)");
        Json json = INSTANCE.getJson();
        return new CustomerSurveyCachedDataInteractor(insensitiveRepository, json);
    }

    /**
     * Unlike most API repositories here, it also receives the Json directly, in addition to the
     * strict factory and io dispatcher.
     */
    private static final SrpApiRepository createSrpApiRepository() {
        ServiceLocator locator = INSTANCE;
        return new SrpApiRepository(locator.getSyncApiFactory(), locator.getIoExecutor(), locator.getJson());
    }

    /**
     * Builds its own SurveySyncInteractor around the shared sync helper. The trigger interactor
     * makes another, so the two survey interactors hold distinct SurveySyncInteractor objects over
     * one helper.
     */
    private static final CustomerSurveyStateInteractor createCustomerSurveyStateInteractor() {
        CustomerSurveyCachedDataInteractor cachedDataInteractor = INSTANCE.getCustomerSurveyCachedDataInteractor();
        SyncServiceHelper syncServiceHelper = ServiceLocator2.getInstance().getSyncServiceHelper();
        Intrinsics.checkNotNullExpressionValue(syncServiceHelper, "getSyncServiceHelper(...)");
        SurveySyncInteractor surveySyncInteractor = new SurveySyncInteractor(syncServiceHelper);
        return new CustomerSurveyStateInteractor(null, null, cachedDataInteractor, surveySyncInteractor, 3, null);
    }

    /**
     * The factory receives the shared Json. Most API repositories in this class are built on this
     * factory.
     */
    private static final SyncRestApiClientFactory createSyncApiFactory() {
        return new SyncRestApiClientFactory(INSTANCE.getJson());
    }

    /**
     * Gathers the survey inputs: app storage and its insensitive store, new time and schedule
     * checkers, the cached conditions and stats repositories, an analytics reporter, the shared
     * cached-data interactor, its own SurveySyncInteractor and the NewConnectionFlowQueue object.
     * The ten arguments are positional and must match the constructor order.
     */
    private static final CustomerSurveyTriggerInteractor createCustomerSurveyTriggerInteractor() {
        TermiusStorage termiusStorage = TermiusStorage.getInstance();
        Intrinsics.checkNotNullExpressionValue(termiusStorage, "getInstance(...)");
        InsensitiveKeyValueRepository insensitiveRepository = TermiusStorage.getInstance().getInsensitiveKeyValueRepository();
        Intrinsics.checkNotNullExpressionValue(insensitiveRepository, "getInsensitiveKeyValueRepository(...)");
        SurveyTimeChecker timeChecker = new SurveyTimeChecker();
        SurveyScheduleChecker scheduleChecker = new SurveyScheduleChecker();
        ServiceLocator locator = INSTANCE;
        SurveyConditionsRepository conditionsRepository = locator.getSurveyConditionsRepository();
        SurveyStatsRepository statsRepository = locator.getSurveyStatsRepository();
        Analytics analytics = Analytics.getInstance();
        Intrinsics.checkNotNullExpressionValue(analytics, "getInstance(...)");
        SurveyAnalyticsReporter analyticsReporter = new SurveyAnalyticsReporter(analytics);
        CustomerSurveyCachedDataInteractor cachedDataInteractor = locator.getCustomerSurveyCachedDataInteractor();
        SyncServiceHelper syncServiceHelper = ServiceLocator2.getInstance().getSyncServiceHelper();
        Intrinsics.checkNotNullExpressionValue(syncServiceHelper, "getSyncServiceHelper(...)");
        SurveySyncInteractor surveySyncInteractor = new SurveySyncInteractor(syncServiceHelper);
        NewConnectionFlowQueue queue = NewConnectionFlowQueue.INSTANCE;
        return new CustomerSurveyTriggerInteractor(termiusStorage, insensitiveRepository, conditionsRepository,
                statsRepository, timeChecker, scheduleChecker, analyticsReporter, cachedDataInteractor,
                surveySyncInteractor, queue);
    }

    /**
     * Same factory class as createSyncApiFactory, built with the relaxed Json, so two distinct
     * factory instances exist side by side.
     */
    private static final SyncRestApiClientFactory createSyncApiFactoryRelaxed() {
        return new SyncRestApiClientFactory(INSTANCE.getJsonRelaxed());
    }

    /**
     * Fixed pool of one thread. Tasks sent to this dispatcher run one after another in submission
     * order, apart from the io and task dispatchers.
     */
    private static final ExecutorCoroutineDispatcher createWorkerExecutor() {
        ExecutorService service = Executors.newFixedThreadPool(1);
        Intrinsics.checkNotNullExpressionValue(service, "newFixedThreadPool(...)");
        return ExecutorsKt.from(service);
    }

    /**
     * Builds the team members cache from a new OnlineStatusCache, a TeamMembersStorage and a
     * TeamStatusStorage over the app's key-value store and shared Json, plus that store again.
     * getJson returns the one cached codec on both calls.
     */
    private static final TeamMembersOnlineCacheRepository createTeamMembersCache() {
        // A separate object from the one getOnlineStatusCache returns.
        OnlineStatusCache onlineStatusCache = new OnlineStatusCache();
        KeyValueStorage membersKeyValueStorage = TermiusStorage.getInstance().getKeyValueStorage();
        Intrinsics.checkNotNullExpressionValue(membersKeyValueStorage, "getKeyValueStorage(...)");
        ServiceLocator locator = INSTANCE;
        Json membersJson = locator.getJson();
        TeamMembersStorage membersStorage = new TeamMembersStorage(membersKeyValueStorage, membersJson);
        KeyValueStorage statusKeyValueStorage = TermiusStorage.getInstance().getKeyValueStorage();
        Intrinsics.checkNotNullExpressionValue(statusKeyValueStorage, "getKeyValueStorage(...)");
        Json statusJson = locator.getJson();
        TeamStatusStorage statusStorage = new TeamStatusStorage(statusKeyValueStorage, statusJson);
        KeyValueStorage keyValueStorage = TermiusStorage.getInstance().getKeyValueStorage();
        Intrinsics.checkNotNullExpressionValue(keyValueStorage, "getKeyValueStorage(...)");
        return new TeamMembersOnlineCacheRepository(onlineStatusCache, membersStorage, statusStorage, keyValueStorage);
    }

    /**
     * DeviceApiRepository is built inline on the strict factory. DeviceInfoRepository comes from
     * its cached getter, so it is shared with getDeviceInfoRepository.
     */
    private static final DeviceInteractor createDeviceInteractor() {
        ServiceLocator locator = INSTANCE;
        return new DeviceInteractor(locator.getDeviceInfoRepository(),
                new DeviceApiRepository(locator.getSyncApiFactory(), locator.getIoExecutor()));
    }

    /**
     * Reads through the shared PreferencesStore, so building it first builds that store.
     */
    private static final UserSettingsReader createUserSettingsReader() {
        return new UserSettingsReader(INSTANCE.getPreferencesStore());
    }

    /**
     * A new MobileDeviceHelper each time this runs, which the Lazy limits to once per successful
     * build.
     */
    private static final DeviceInfoRepository createDeviceInfoRepository() {
        MobileDeviceHelper helper = new MobileDeviceHelper();
        KeyValueStorage keyValueStorage = TermiusStorage.getInstance().getKeyValueStorage();
        Intrinsics.checkNotNullExpressionValue(keyValueStorage, "getKeyValueStorage(...)");
        return new DeviceInfoRepository(helper, keyValueStorage);
    }

    private static final AppContextHelper createAppContextHelper() {
        Context context = TermiusApplication.getTermiusAppContext();
        Intrinsics.checkNotNullExpressionValue(context, "getTermiusAppContext(...)");
        return new AppContextHelper(context);
    }

    /**
     * Uses the strict factory and io dispatcher. The NONE-mode Lazy holding it expects its first
     * read from one thread.
     */
    private static final DevicePasswordRecoveryApiRepo createDevicePasswordRecoveryApiRepo() {
        ServiceLocator locator = INSTANCE;
        return new DevicePasswordRecoveryApiRepo(locator.getSyncApiFactory(), locator.getIoExecutor());
    }

    /**
     * The PasswordApiRepository has no getter and lives only inside this interactor.
     */
    private static final PasswordInteractor createPasswordInteractor() {
        ServiceLocator locator = INSTANCE;
        return new PasswordInteractor(new PasswordApiRepository(locator.getSyncApiFactory(), locator.getIoExecutor()));
    }

    private static final ExecutorCoroutineDispatcher createTaskExecutor() {
        ExecutorService service = Executors.newFixedThreadPool(1);
        Intrinsics.checkNotNullExpressionValue(service, "newFixedThreadPool(...)");
        return ExecutorsKt.from(service);
    }

    /**
     * Another reader over the shared PreferencesStore, so the user id comes from the same store
     * the other preference readers use.
     */
    private static final UserIdProvider createUserIdProvider() {
        return new UserIdProvider(INSTANCE.getPreferencesStore());
    }

    /**
     * Assembles account sync from the bulk account repository, a new AccountSetupInteractor and
     * the cached EncryptionInteractor. The first call also reaches TeamInteractor,
     * NavigationHelper, UserPreferencesReader and PreferencesStore, so it can build a large part
     * of this class's services.
     */
    private static final AccountSyncInteractor createAccountSyncInteractor() {
        ServiceLocator locator = INSTANCE;
        BulkAccountRepository bulkAccountRepository = locator.getBulkAccountRepository();
        KeyValueStorage keyValueStorage = TermiusStorage.getInstance().getKeyValueStorage();
        Intrinsics.checkNotNullExpressionValue(keyValueStorage, "getKeyValueStorage(...)");
        TermiusStorage termiusStorage = TermiusStorage.getInstance();
        Intrinsics.checkNotNullExpressionValue(termiusStorage, "getInstance(...)");
        Analytics analytics = Analytics.getInstance();
        Intrinsics.checkNotNullExpressionValue(analytics, "getInstance(...)");
        AppEnvironment environment = AppEnvironment.INSTANCE;
        TeamInteractor teamInteractor = locator.getTeamInteractor();
        NavigationHelper navigationHelper = locator.getNavigationHelper();
        UserPreferencesReader preferencesReader = locator.getUserPreferencesReader();
        InsensitiveKeyValueRepository insensitiveRepository = TermiusStorage.getInstance().getInsensitiveKeyValueRepository();
        Intrinsics.checkNotNullExpressionValue(insensitiveRepository, "getInsensitiveKeyValueRepository(...)");
        Json settingsJson = locator.getJson();
        // A CachedSettingsRepository made here over the insensitive store and shared Json. No
        // getter hands it out, so only the setup interactor holds it.
        CachedSettingsRepository cachedSettingsRepository = new CachedSettingsRepository(insensitiveRepository, settingsJson);
        HostListOptions hostListOptions = new HostListOptions(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, -1, 3, null);
        PreferencesStore preferencesStore = locator.getPreferencesStore();
        // Reads flags through the same PreferencesStore the getters hand out.
        PreferencesFlagReader flagReader = new PreferencesFlagReader(preferencesStore);
        ConnectionsTracker connectionsTracker = ConnectionsTracker.Companion.getInstance();
        // A fresh ImportState that only this setup interactor holds.
        ImportState importState = new ImportState(null, 1, null);
        // Passed as a Lazy, so the import processor, its flag filter and a new set of import
        // adapters are built only when AccountSetupInteractor first reads it, and kept after that.
        Lazy importProcessorHolder = LazyKt.lazy(() -> createImportProcessorHolder());
        // Also deferred, so the terminal events tracker and a new formatter are fetched only on
        // the first read.
        Lazy connectionHistory = LazyKt.lazy(() -> createConnectionHistory());
        Json setupJson = locator.getJson();
        // Fifteen positional arguments. Their order must match the AccountSetupInteractor
        // constructor.
        AccountSetupInteractor setupInteractor = new AccountSetupInteractor(keyValueStorage, termiusStorage, analytics,
                environment, teamInteractor, navigationHelper, preferencesReader, cachedSettingsRepository, flagReader,
                hostListOptions, connectionsTracker, importState, importProcessorHolder, connectionHistory, setupJson);
        // Read last. If building encryption throws, accountSyncInteractor stays unset and the next
        // getter call reruns this whole method, reusing any services already cached.
        EncryptionInteractor encryptionInteractor = locator.getEncryptionInteractor();
        return new AccountSyncInteractor(bulkAccountRepository, setupInteractor, encryptionInteractor);
    }

    /**
     * Wires an ImportProcessor from a FlagFilter over a new FlagStorage and freshly built import
     * adapters. This FlagStorage is distinct from the one EncryptionInteractor makes, though both
     * sit over the insensitive store.
     */
    private static final ImportProcessorHolder createImportProcessorHolder() {
        Object companion = ImportProcessor.Companion;
        InsensitiveKeyValueRepository insensitiveRepository = TermiusStorage.getInstance().getInsensitiveKeyValueRepository();
        Intrinsics.checkNotNullExpressionValue(insensitiveRepository, "getInsensitiveKeyValueRepository(...)");
        FlagStorage flagStorage = new FlagStorage(insensitiveRepository);
        FlagFilter flagFilter = new FlagFilter(flagStorage);
        // createImportAdapters builds a new set on each call. This holder keeps the set it gets
        // here.
        ImportAdapters importAdapters = INSTANCE.createImportAdapters();
        ImportProcessor importProcessor = new ImportProcessor(flagFilter, importAdapters);
        return new ImportProcessorHolder(importProcessor);
    }

    /**
     * Uses the TerminalEventsTracker companion's instance together with a new HistoryFormatter.
     */
    private static final ConnectionHistory createConnectionHistory() {
        return new ConnectionHistory(TerminalEventsTracker.Companion.getInstance$default(TerminalEventsTracker.Companion, null, 1, null),
                new HistoryFormatter());
    }

    /**
     * Takes the strict factory, the io dispatcher and the shared Json. NavigationHelper and
     * AccountSyncInteractor share this cached instance.
     */
    private static final BulkAccountRepository createBulkAccountRepository() {
        ServiceLocator locator = INSTANCE;
        return new BulkAccountRepository(locator.getSyncApiFactory(), locator.getIoExecutor(), locator.getJson());
    }

    /**
     * Uses Dispatchers.getIO(), like PreferencesRepository and LocalDataRepository, rather than the io
     * executor.
     */
    private static final LocalPreferencesRepository createLocalPreferencesRepository() {
        InsensitiveKeyValueRepository insensitiveRepository = TermiusStorage.getInstance().getInsensitiveKeyValueRepository();
        Intrinsics.checkNotNullExpressionValue(insensitiveRepository, "getInsensitiveKeyValueRepository(...)");
        CoroutineDispatcher ioDispatcher = Dispatchers.getIO();
        return new LocalPreferencesRepository(insensitiveRepository, ioDispatcher);
    }

    /**
     * The Lazy keeps whatever instance the BillingManager companion returns.
     * createBillingInteractor reads it through getBillingManager, so both see the same object.
     */
    private static final BillingManager createBillingManager() {
        return BillingManager.Companion.getInstance$default(BillingManager.Companion, null, null, 3, null);
    }

    /**
     * Billing API calls use the relaxed factory. PromoStorage and TrialStorage each wrap the
     * insensitive store, which is fetched twice for them.
     */
    private static final BillingInteractor createBillingInteractor() {
        ServiceLocator locator = INSTANCE;
        BillingManager billingManager = locator.getBillingManager();
        SyncRestApiClientFactory factory = locator.getSyncApiFactoryRelaxed();
        ExecutorCoroutineDispatcher ioExecutor = locator.getIoExecutor();
        BillingApiRepository billingApiRepository = new BillingApiRepository(factory, ioExecutor);
        InsensitiveKeyValueRepository promoRepository = TermiusStorage.getInstance().getInsensitiveKeyValueRepository();
        Intrinsics.checkNotNullExpressionValue(promoRepository, "getInsensitiveKeyValueRepository(...)");
        PromoStorage promoStorage = new PromoStorage(promoRepository);
        InsensitiveKeyValueRepository trialRepository = TermiusStorage.getInstance().getInsensitiveKeyValueRepository();
        Intrinsics.checkNotNullExpressionValue(trialRepository, "getInsensitiveKeyValueRepository(...)");
        TrialStorage trialStorage = new TrialStorage(trialRepository);
        Analytics analytics = Analytics.getInstance();
        Intrinsics.checkNotNullExpressionValue(analytics, "getInstance(...)");
        return new BillingInteractor(billingManager, billingApiRepository, promoStorage, trialStorage, analytics);
    }

    /**
     * Pairs the application context with the insensitive store, so it needs TermiusApplication's
     * context to be set first.
     */
    private static final AppStateInteractor createAppStateInteractor() {
        Context context = TermiusApplication.getTermiusAppContext();
        Intrinsics.checkNotNullExpressionValue(context, "getTermiusAppContext(...)");
        InsensitiveKeyValueRepository insensitiveRepository = TermiusStorage.getInstance().getInsensitiveKeyValueRepository();
        Intrinsics.checkNotNullExpressionValue(insensitiveRepository, "getInsensitiveKeyValueRepository(...)");
        return new AppStateInteractor(context, insensitiveRepository);
    }

    /**
     * Pairs the insensitive store with the shared Json. Its Lazy uses NONE mode.
     */
    private static final KeyValueInteractor createKeyValueInteractor() {
        InsensitiveKeyValueRepository insensitiveRepository = TermiusStorage.getInstance().getInsensitiveKeyValueRepository();
        Intrinsics.checkNotNullExpressionValue(insensitiveRepository, "getInsensitiveKeyValueRepository(...)");
        Json json = INSTANCE.getJson();
        return new KeyValueInteractor(insensitiveRepository, json);
    }

    /**
     * Strict factory and io dispatcher. NavigationHelper receives this same cached instance.
     */
    private static final InAppNotificationsApiRepository createInAppNotificationsApiRepository() {
        ServiceLocator locator = INSTANCE;
        return new InAppNotificationsApiRepository(locator.getSyncApiFactory(), locator.getIoExecutor());
    }

    /**
     * Reads and writes through the insensitive store with the shared Json. NavigationHelper shares
     * this cached instance.
     */
    private static final InAppNotificationsCacheRepository createInAppNotificationsCacheRepository() {
        InsensitiveKeyValueRepository insensitiveRepository = TermiusStorage.getInstance().getInsensitiveKeyValueRepository();
        Intrinsics.checkNotNullExpressionValue(insensitiveRepository, "getInsensitiveKeyValueRepository(...)");
        Json json = INSTANCE.getJson();
        return new InAppNotificationsCacheRepository(insensitiveRepository, json);
    }

    private static final AppSettingsRepository createAppSettingsRepository() {
        InsensitiveKeyValueRepository insensitiveRepository = TermiusStorage.getInstance().getInsensitiveKeyValueRepository();
        Intrinsics.checkNotNullExpressionValue(insensitiveRepository, "getInsensitiveKeyValueRepository(...)");
        return new AppSettingsRepository(insensitiveRepository);
    }

    /**
     * Takes Dispatchers.getIO() like LocalPreferencesRepository, not the one-thread io executor,
     * so its work runs on the coroutine IO pool.
     */
    private static final PreferencesRepository createPreferencesRepository() {
        InsensitiveKeyValueRepository insensitiveRepository = TermiusStorage.getInstance().getInsensitiveKeyValueRepository();
        Intrinsics.checkNotNullExpressionValue(insensitiveRepository, "getInsensitiveKeyValueRepository(...)");
        CoroutineDispatcher ioDispatcher = Dispatchers.getIO();
        return new PreferencesRepository(insensitiveRepository, ioDispatcher);
    }

    /**
     * Json(Json.Default, ...) starts from the library defaults and applies configureJsonRelaxed.
     * The result is a codec separate from getJson.
     */
    private static final Json createJsonRelaxed() {
        return JsonKt.Json(Json.Default, builder -> configureJsonRelaxed((JsonBuilder) builder));
    }

    /**
     * Adds explicitNulls=false to the base settings. When encoding, properties whose value is null
     * are left out, so id=5 with name=null writes {"id":5} instead of {"id":5,"name":null}. When
     * decoding, a missing nullable property becomes null.
     */
    private static final Unit configureJsonRelaxed(JsonBuilder $this$Json) {
        Intrinsics.checkNotNullParameter($this$Json, "$this$Json");
        $this$Json.setExplicitNulls(false);
        $this$Json.setIgnoreUnknownKeys(true);
        // coerceInputValues makes a null for a non-null property that has a default, or an unknown
        // enum value, decode as that property's default instead of throwing.
        $this$Json.setCoerceInputValues(true);
        return Unit.INSTANCE;
    }

    private static final Json createJsonWithDefaults() {
        return JsonKt.Json(Json.Default, builder -> configureJsonWithDefaults((JsonBuilder) builder));
    }

    /**
     * encodeDefaults=true writes properties even when they equal their defaults, so a model whose
     * count defaults to 0 encodes {"count":0} rather than {}.
     */
    private static final Unit configureJsonWithDefaults(JsonBuilder $this$Json) {
        Intrinsics.checkNotNullParameter($this$Json, "$this$Json");
        $this$Json.setEncodeDefaults(true);
        $this$Json.setIgnoreUnknownKeys(true);
        $this$Json.setCoerceInputValues(true);
        return Unit.INSTANCE;
    }

    private static final Json createJson() {
        return JsonKt.Json(Json.Default, builder -> configureJson((JsonBuilder) builder));
    }

    /**
     * The base settings. With ignoreUnknownKeys, a body such as {"id":1,"extra":true} decodes into
     * a model that has only id instead of throwing. coerceInputValues falls back to defaults as in
     * the relaxed codec. Nulls are still written on encode, and default values are not.
     */
    private static final Unit configureJson(JsonBuilder $this$Json) {
        Intrinsics.checkNotNullParameter($this$Json, "$this$Json");
        $this$Json.setIgnoreUnknownKeys(true);
        $this$Json.setCoerceInputValues(true);
        return Unit.INSTANCE;
    }

    /**
     * Strict factory and io dispatcher. Its Lazy uses NONE mode, so the first read should come
     * from one thread.
     */
    private static final AccountApiRepository createAccountApiRepository() {
        ServiceLocator locator = INSTANCE;
        return new AccountApiRepository(locator.getSyncApiFactory(), locator.getIoExecutor());
    }

    private static final FeatureFlagsStorage createFeatureFlagsStorage() {
        return new FeatureFlagsStorage(TermiusStorage.getInstance().getInsensitiveKeyValueRepository());
    }

    /**
     * NotificationClient and NotificationsRemote are two distinct objects, each on the strict
     * factory and io dispatcher.
     */
    private static final NotificationClient createNotificationClient() {
        ServiceLocator locator = INSTANCE;
        return new NotificationClient(locator.getSyncApiFactory(), locator.getIoExecutor());
    }

    private static final boolean isAppActive() {
        return TermiusApplication.isActive();
    }

    private static final NotificationsRemote createNotificationsRemote() {
        ServiceLocator locator = INSTANCE;
        return new NotificationsRemote(locator.getSyncApiFactory(), locator.getIoExecutor());
    }

    /**
     * Supplies the clock to RootedDeviceMessages. Calling it through the lambda gives the current
     * time on each read.
     */
    private static final long currentTimeMillis() {
        return System.currentTimeMillis();
    }

    /**
     * Hands the shared appScope to the store.
     */
    private static final PreferencesStore createPreferencesStore() {
        InsensitiveKeyValueRepository insensitiveRepository = TermiusStorage.getInstance().getInsensitiveKeyValueRepository();
        Intrinsics.checkNotNullExpressionValue(insensitiveRepository, "getInsensitiveKeyValueRepository(...)");
        // appScope is already built at class load, so this only passes the reference. Work the
        // store launches there lasts until that scope is cancelled, which nothing in this class
        // does.
        CoroutineScope scope = ServiceLocator.appScope;
        return new PreferencesStore(insensitiveRepository, scope);
    }

    /**
     * Pairs the key-value store with the app storage. One cached instance is shared by the SRP
     * login, account and auth session interactors.
     */
    private static final AccountStateRepository createAccountStateRepository() {
        KeyValueStorage keyValueStorage = TermiusStorage.getInstance().getKeyValueStorage();
        Intrinsics.checkNotNullExpressionValue(keyValueStorage, "getKeyValueStorage(...)");
        TermiusStorage termiusStorage = TermiusStorage.getInstance();
        Intrinsics.checkNotNullExpressionValue(termiusStorage, "getInstance(...)");
        return new AccountStateRepository(keyValueStorage, termiusStorage);
    }

    /**
     * Wraps the sync helper in a new SyncServiceRepository and builds SubscriptionApiRepository on
     * the strict factory and io dispatcher.
     */
    private static final SubscriptionInteractor createSubscriptionInteractor() {
        SyncServiceHelper syncServiceHelper = ServiceLocator2.getInstance().getSyncServiceHelper();
        Intrinsics.checkNotNullExpressionValue(syncServiceHelper, "getSyncServiceHelper(...)");
        SyncServiceRepository syncServiceRepository = new SyncServiceRepository(syncServiceHelper);
        InsensitiveKeyValueRepository insensitiveRepository = TermiusStorage.getInstance().getInsensitiveKeyValueRepository();
        Intrinsics.checkNotNullExpressionValue(insensitiveRepository, "getInsensitiveKeyValueRepository(...)");
        ServiceLocator locator = INSTANCE;
        SyncRestApiClientFactory factory = locator.getSyncApiFactory();
        ExecutorCoroutineDispatcher ioExecutor = locator.getIoExecutor();
        SubscriptionApiRepository subscriptionApiRepository = new SubscriptionApiRepository(factory, ioExecutor);
        AppEnvironment environment = AppEnvironment.INSTANCE;
        return new SubscriptionInteractor(syncServiceRepository, insensitiveRepository, subscriptionApiRepository,
                environment);
    }

    /**
     * EncryptionApiRepository and KeysApiRepository are separate objects. Both get the same strict
     * factory and io dispatcher, because the cached getters return the same instances on each
     * read.
     */
    private static final EncryptionInteractor createEncryptionInteractor() {
        TermiusStorage termiusStorage = TermiusStorage.getInstance();
        Intrinsics.checkNotNullExpressionValue(termiusStorage, "getInstance(...)");
        InsensitiveKeyValueRepository insensitiveRepository = TermiusStorage.getInstance().getInsensitiveKeyValueRepository();
        Intrinsics.checkNotNullExpressionValue(insensitiveRepository, "getInsensitiveKeyValueRepository(...)");
        ServiceLocator locator = INSTANCE;
        SyncRestApiClientFactory encryptionFactory = locator.getSyncApiFactory();
        ExecutorCoroutineDispatcher encryptionExecutor = locator.getIoExecutor();
        EncryptionApiRepository encryptionApiRepository = new EncryptionApiRepository(encryptionFactory, encryptionExecutor);
        SyncRestApiClientFactory keysFactory = locator.getSyncApiFactory();
        ExecutorCoroutineDispatcher keysExecutor = locator.getIoExecutor();
        KeysApiRepository keysApiRepository = new KeysApiRepository(keysFactory, keysExecutor);
        InsensitiveKeyValueRepository flagRepository = TermiusStorage.getInstance().getInsensitiveKeyValueRepository();
        Intrinsics.checkNotNullExpressionValue(flagRepository, "getInsensitiveKeyValueRepository(...)");
        // A FlagStorage of its own over the insensitive store, distinct from the one in the import
        // processor.
        FlagStorage flagStorage = new FlagStorage(flagRepository);
        return new EncryptionInteractor(termiusStorage, insensitiveRepository, encryptionApiRepository, keysApiRepository,
                flagStorage);
    }

    private static final ContextInteractor createContextInteractor() {
        Context context = TermiusApplication.getTermiusAppContext();
        Intrinsics.checkNotNullExpressionValue(context, "getTermiusAppContext(...)");
        return new ContextInteractor(context);
    }

    /**
     * Reads through the shared PreferencesStore. NavigationHelper and AccountSyncInteractor both
     * receive this cached reader.
     */
    private static final UserPreferencesReader createUserPreferencesReader() {
        return new UserPreferencesReader(INSTANCE.getPreferencesStore());
    }

    /**
     * The dispatcher handed to every API repository built in this class. It has one thread, so
     * work dispatched to it runs in submission order, and a task that blocks the thread delays
     * every later one.
     */
    private static final ExecutorCoroutineDispatcher createIoExecutor() {
        ExecutorService service = Executors.newFixedThreadPool(1);
        Intrinsics.checkNotNullExpressionValue(service, "newFixedThreadPool(...)");
        return ExecutorsKt.from(service);
    }

    private static final OnlineStatusCache createOnlineStatusCache() {
        return new OnlineStatusCache();
    }

    private static final AnalyticsStub createAnalyticsStub() {
        return new AnalyticsStub();
    }

    /**
     * Like the other cached getters, the first call runs the create method and later calls return
     * the stored instance. The cast is needed because the Lazy fields are raw.
     */
    public final AccountApiRepository getAccountApiRepository() {
        return (AccountApiRepository) accountApiRepository$delegate.getValue();
    }

    public final NotificationClient getNotificationClient() {
        return (NotificationClient) notificationClient$delegate.getValue();
    }

    public final NotificationsRemote getNotificationsRemote() {
        return (NotificationsRemote) notificationsRemote$delegate.getValue();
    }

    /**
     * The first call builds the store and hands it appScope.
     */
    public final PreferencesStore getPreferencesStore() {
        return (PreferencesStore) preferencesStore$delegate.getValue();
    }

    public final SubscriptionInteractor getSubscriptionInteractor() {
        return (SubscriptionInteractor) subscriptionInteractor$delegate.getValue();
    }

    public final ContextInteractor getContextInteractor() {
        return (ContextInteractor) contextInteractor$delegate.getValue();
    }

    /** The app scope that PreferencesStore also receives. */
    public static ServiceLocator getInstance() {
        // Same object as the INSTANCE field. Being static, it can be called without first reading
        // that field.
        return INSTANCE;
    }

    /**
     * The scope created at class load and given to PreferencesStore. Cancelling it would also
     * cancel work the store launched in it.
     */
    public static CoroutineScope getApplicationScope() {
        return appScope;
    }

    /**
     * The one-thread dispatcher from createIoExecutor.
     */
    public final ExecutorCoroutineDispatcher getIoExecutor() {
        return (ExecutorCoroutineDispatcher) ioExecutor$delegate.getValue();
    }

    public final AnalyticsStub getAnalyticsStub() {
        return (AnalyticsStub) analyticsStub$delegate.getValue();
    }

    public final NavigationHelper getNavigationHelper() {
        return (NavigationHelper) navigationHelper$delegate.getValue();
    }

    public final EntitiesInteractor getEntitiesInteractor() {
        return (EntitiesInteractor) entitiesInteractor$delegate.getValue();
    }

    public final RootedDeviceMessages getRootedDeviceMessages() {
        return (RootedDeviceMessages) rootedDeviceMessages$delegate.getValue();
    }

    public final SurveyStatsRepository getSurveyStatsRepository() {
        return (SurveyStatsRepository) surveyStatsRepository$delegate.getValue();
    }

    public final SurveyConditionsRepository getSurveyConditionsRepository() {
        return (SurveyConditionsRepository) surveyConditionsRepository$delegate.getValue();
    }

    public final AuthSessionInteractor getAuthSessionInteractor() {
        return (AuthSessionInteractor) authSessionInteractor$delegate.getValue();
    }

    public final TeamApiRepository getTeamApiRepository() {
        return (TeamApiRepository) teamApiRepository$delegate.getValue();
    }

    public final TeamMembersApiRepository getTeamMembersApiRepository() {
        return (TeamMembersApiRepository) teamMembersApiRepository$delegate.getValue();
    }

    public final PolicyInteractor getPolicyInteractor() {
        return (PolicyInteractor) policyInteractor$delegate.getValue();
    }

    public final SessionLogAnalyticsInteractor getSessionLogAnalytics() {
        return (SessionLogAnalyticsInteractor) sessionLogAnalytics$delegate.getValue();
    }

    public final AccountStateRepository getAccountStateRepository() {
        return (AccountStateRepository) accountStateRepository$delegate.getValue();
    }

    public final SrpApiRepository getSrpApiRepository() {
        return (SrpApiRepository) srpApiRepository$delegate.getValue();
    }

    public final EncryptionInteractor getEncryptionInteractor() {
        return (EncryptionInteractor) encryptionInteractor$delegate.getValue();
    }

    /**
     * The factory built with the base Json.
     */
    public final SyncRestApiClientFactory getSyncApiFactory() {
        return (SyncRestApiClientFactory) syncApiFactory$delegate.getValue();
    }

    public final UserPreferencesReader getUserPreferencesReader() {
        return (UserPreferencesReader) userPreferencesReader$delegate.getValue();
    }

    /**
     * The factory built with the relaxed Json.
     */
    public final SyncRestApiClientFactory getSyncApiFactoryRelaxed() {
        return (SyncRestApiClientFactory) syncApiFactoryRelaxed$delegate.getValue();
    }

    public final OnlineStatusCache getOnlineStatusCache() {
        return (OnlineStatusCache) onlineStatusCache$delegate.getValue();
    }

    public final TeamMembersOnlineCacheRepository getTeamMembersCache() {
        return (TeamMembersOnlineCacheRepository) teamMembersCache$delegate.getValue();
    }

    /** The stored sync state: the app storage's sync key-value store. */
    public final KeyValueRepository createSyncStorage() {
        // Not cached: each call asks TermiusStorage for the sync store again.
        return TermiusStorage.getInstance().getSyncStorage();
    }

    public final KeyValueStorageRepository getKeyValueStorageRepository() {
        return (KeyValueStorageRepository) keyValueStorageRepository$delegate.getValue();
    }

    /** The users' avatar images kept on the device. */
    public static AvatarsCache getSimpleCache() {
        // Static, unlike most getters, so it is called on the class rather than on INSTANCE.
        return (AvatarsCache) avatarsCache$delegate.getValue();
    }

    public final UserSettingsReader getUserSettingsReader() {
        return (UserSettingsReader) userSettingsReader$delegate.getValue();
    }

    public final TeamInteractor getTeamInteractor() {
        return (TeamInteractor) teamInteractor$delegate.getValue();
    }

    public final AppContextHelper getAppContextHelper() {
        return (AppContextHelper) appContextHelper$delegate.getValue();
    }

    /**
     * The dispatcher from newSingleThreadExecutor that TeamInteractor also uses.
     */
    public final ExecutorCoroutineDispatcher getSingleThreadExecutor() {
        return (ExecutorCoroutineDispatcher) singleThreadExecutor$delegate.getValue();
    }

    /** The terminal colour schemes; the theme screens read them under this name. */
    public final TerminalThemesRepository getAppContextStore() {
        // Not cached here: each call goes to ServiceLocator2.provideTerminalThemesRepository.
        return ServiceLocator2.provideTerminalThemesRepository();
    }

    /** The local (on-device shell) configs table. */
    public final LocalConfigDBAdapter getLocalConfigDBAdapter() {
        // Not cached and not null-checked: the adapter comes straight from DatabaseProvider on
        // each call.
        return DatabaseProvider.getInstance().getLocalConfigDBAdapter();
    }

    public final SrpLoginInteractor getSrpLoginInteractor() {
        return (SrpLoginInteractor) srpLoginInteractor$delegate.getValue();
    }

    public final ExecutorCoroutineDispatcher getTaskExecutor() {
        return (ExecutorCoroutineDispatcher) taskExecutor$delegate.getValue();
    }

    public final AccountInteractor getAccountInteractor() {
        return (AccountInteractor) accountInteractor$delegate.getValue();
    }

    public final UserIdProvider getUserIdProvider() {
        return (UserIdProvider) userIdProvider$delegate.getValue();
    }

    public final LocalDataRepository getLocalDataRepository() {
        return (LocalDataRepository) localDataRepository$delegate.getValue();
    }

    public final AccountSyncInteractor getAccountSyncInteractor() {
        return (AccountSyncInteractor) accountSyncInteractor$delegate.getValue();
    }

    public final HelpCenter getHelpCenter() {
        return (HelpCenter) helpCenter$delegate.getValue();
    }

    public final BulkAccountRepository getBulkAccountRepository() {
        return (BulkAccountRepository) bulkAccountRepository$delegate.getValue();
    }

    // Builds a new instance on every call, unlike the lazily cached getters.
    public final ImportAdapters createImportAdapters() {
        // Eight adapters, passed in the order the ImportAdapters constructor expects.
        GroupDBAdapter groupAdapter = DatabaseProvider.getInstance().getGroupDBAdapter();
        Intrinsics.checkNotNullExpressionValue(groupAdapter, "getGroupDBAdapter(...)");
        HostsDBAdapter hostsAdapter = DatabaseProvider.getInstance().getHostDBAdapter();
        Intrinsics.checkNotNullExpressionValue(hostsAdapter, "getHostDBAdapter(...)");
        SnippetPackageDBAdapter snippetPackageAdapter = DatabaseProvider.getInstance().getSnippetPackageDBAdapter();
        Intrinsics.checkNotNullExpressionValue(snippetPackageAdapter, "getSnippetPackageDBAdapter(...)");
        SnippetDBAdapter snippetAdapter = DatabaseProvider.getInstance().getSnippetDBAdapter();
        Intrinsics.checkNotNullExpressionValue(snippetAdapter, "getSnippetDBAdapter(...)");
        IdentityDBAdapter identityAdapter = DatabaseProvider.getInstance().getIdentityDBAdapter();
        Intrinsics.checkNotNullExpressionValue(identityAdapter, "getIdentityDBAdapter(...)");
        SshKeyDBAdapter sshKeyAdapter = DatabaseProvider.getInstance().getSshKeyDBAdapter();
        Intrinsics.checkNotNullExpressionValue(sshKeyAdapter, "getSshKeyDBAdapter(...)");
        KnownHostsDBAdapter knownHostsAdapter = DatabaseProvider.getInstance().getKnownHostsDBAdapter();
        Intrinsics.checkNotNullExpressionValue(knownHostsAdapter, "getKnownHostsDBAdapter(...)");
        PFRulesDBAdapter pfRulesAdapter = DatabaseProvider.getInstance().getPFRulesDBAdapter();
        Intrinsics.checkNotNullExpressionValue(pfRulesAdapter, "getPFRulesDBAdapter(...)");
        return new ImportAdapters(groupAdapter, hostsAdapter, snippetPackageAdapter, snippetAdapter, identityAdapter,
                sshKeyAdapter, knownHostsAdapter, pfRulesAdapter);
    }

    public final LocalPreferencesRepository getLocalPreferencesRepository() {
        return (LocalPreferencesRepository) localPreferencesRepository$delegate.getValue();
    }

    public final CompletionRepository getCompletionRepository() {
        return (CompletionRepository) completionRepository$delegate.getValue();
    }

    public final AuthApiRepository getAuthApiRepository() {
        return (AuthApiRepository) authApiRepository$delegate.getValue();
    }

    public final Function0 getCountProvider() {
        // Returns the same Function0 each time. Invoke it to read the current count.
        return countProvider;
    }

    public final CustomerSurveyCachedDataInteractor getCustomerSurveyCachedDataInteractor() {
        return (CustomerSurveyCachedDataInteractor) customerSurveyCachedDataInteractor$delegate.getValue();
    }

    public final CustomerSurveyStateInteractor getCustomerSurveyStateInteractor() {
        return (CustomerSurveyStateInteractor) customerSurveyStateInteractor$delegate.getValue();
    }

    public final CustomerSurveyTriggerInteractor getCustomerSurveyTriggerInteractor() {
        return (CustomerSurveyTriggerInteractor) customerSurveyTriggerInteractor$delegate.getValue();
    }

    public final ExecutorCoroutineDispatcher getWorkerExecutor() {
        // Built on first call, since no create method in this class reads it.
        return (ExecutorCoroutineDispatcher) workerExecutor$delegate.getValue();
    }

    public final DeviceInteractor getDeviceInteractor() {
        return (DeviceInteractor) deviceInteractor$delegate.getValue();
    }

    public final DeviceInfoRepository getDeviceInfoRepository() {
        return (DeviceInfoRepository) deviceInfoRepository$delegate.getValue();
    }

    public final DevicePasswordRecoveryApiRepo getDevicePasswordRecoveryApiRepo() {
        return (DevicePasswordRecoveryApiRepo) devicePasswordRecovery$delegate.getValue();
    }

    public final PasswordInteractor getPasswordInteractor() {
        return (PasswordInteractor) passwordInteractor$delegate.getValue();
    }

    public final BillingManager getBillingManager() {
        return (BillingManager) billingManager$delegate.getValue();
    }

    public final BillingInteractor getBillingInteractor() {
        return (BillingInteractor) billingInteractor$delegate.getValue();
    }

    public final AppStateInteractor getAppStateInteractor() {
        return (AppStateInteractor) appStateInteractor$delegate.getValue();
    }

    public final KeyValueInteractor getKeyValueInteractor() {
        return (KeyValueInteractor) keyValueInteractor$delegate.getValue();
    }

    public final InAppNotificationsApiRepository getInAppNotificationsApiRepository() {
        return (InAppNotificationsApiRepository) inAppNotificationsApiRepository$delegate.getValue();
    }

    public final InAppNotificationsCacheRepository getInAppNotificationsCacheRepository() {
        return (InAppNotificationsCacheRepository) inAppNotificationsCacheRepository$delegate.getValue();
    }

    public final FeatureFlagsStorage getFeatureFlagsStorage() {
        return (FeatureFlagsStorage) featureFlagsStorage$delegate.getValue();
    }

    public final AppSettingsRepository getAppSettingsRepository() {
        return (AppSettingsRepository) appSettingsRepository$delegate.getValue();
    }

    public final Json getJson() {
        // NONE mode, as noted on the json field.
        return (Json) json$delegate.getValue();
    }

    public final Json getJsonRelaxed() {
        // Used by the relaxed REST client factory.
        return (Json) jsonRelaxed$delegate.getValue();
    }

    public final Json getJsonWithDefaults() {
        // Built only here, on the first call.
        return (Json) jsonWithDefaults$delegate.getValue();
    }
}
