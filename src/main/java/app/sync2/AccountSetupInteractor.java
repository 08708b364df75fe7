/*
 * Holds what account setup on this device draws on: storage, analytics, environment, team,
 * navigation, preference readers, host list options, the connections tracker, import state and
 * JSON. The shown code only takes these fifteen dependencies through the constructor and keeps
 * them in final fields. Nothing is read or called yet.
 */
package app.sync2;

import app.assist.CachedSettingsRepository;
import com.server.auditor.ssh.client.app.TermiusStorage;
import com.server.auditor.ssh.client.fragments.hostngroups.HostListOptions;
import com.server.auditor.ssh.client.interactors.TeamInteractor;
import com.server.auditor.ssh.client.navigation.NavigationHelper;
import com.server.auditor.ssh.client.utils.analytics.Analytics;
import env.AppEnvironment;
import flags.PreferencesFlagReader;
import importer.ImportState;
import kotlin.Lazy;
import kotlinx.serialization.json.Json;
import storage.KeyValueStorage;
import tracking.ConnectionsTracker;

/** Sets the app up for a synced account: storage, team, navigation, preferences, imports and history. */
public final class AccountSetupInteractor {
    private final KeyValueStorage keyValueStorage;
    private final TermiusStorage termiusStorage;
    private final Analytics analytics;
    private final AppEnvironment appEnvironment;
    private final TeamInteractor teamInteractor;
    private final NavigationHelper navigationHelper;
    private final UserPreferencesReader userPreferencesReader;
    private final CachedSettingsRepository cachedSettingsRepository;
    private final PreferencesFlagReader preferencesFlagReader;
    private final HostListOptions hostListOptions;
    private final ConnectionsTracker connectionsTracker;
    private final ImportState importState;
    /**
     * These are raw kotlin.Lazy holders. Nothing behind them is created until getValue is called,
     * so the import processor holder and the connection history are only resolved when first used.
     */
    private final Lazy importProcessorHolder;
    private final Lazy connectionHistory;
    private final Json json;

    /**
     * Each argument is stored exactly as passed, in the same order as the fields are declared. The
     * stored references point at the caller's objects, so they share state with every other holder
     * of those objects.
     */
    public AccountSetupInteractor(KeyValueStorage keyValueStorage, TermiusStorage termiusStorage, Analytics analytics, AppEnvironment appEnvironment, TeamInteractor teamInteractor, NavigationHelper navigationHelper, UserPreferencesReader userPreferencesReader, CachedSettingsRepository cachedSettingsRepository, PreferencesFlagReader preferencesFlagReader, HostListOptions hostListOptions, ConnectionsTracker connectionsTracker, ImportState importState, Lazy importProcessorHolder, Lazy connectionHistory, Json json) {
        this.keyValueStorage = keyValueStorage;
        this.termiusStorage = termiusStorage;
        this.analytics = analytics;
        this.appEnvironment = appEnvironment;
        this.teamInteractor = teamInteractor;
        this.navigationHelper = navigationHelper;
        this.userPreferencesReader = userPreferencesReader;
        this.cachedSettingsRepository = cachedSettingsRepository;
        this.preferencesFlagReader = preferencesFlagReader;
        this.hostListOptions = hostListOptions;
        this.connectionsTracker = connectionsTracker;
        this.importState = importState;
        this.importProcessorHolder = importProcessorHolder;
        this.connectionHistory = connectionHistory;
        this.json = json;
    }
}
