/*
 * Maps the expired-subscription screen type, kept as text under one preferences key, to an
 * ExpiredSubscriptionScreenType. The full constructor takes that store from the injected
 * insensitive repository and also holds the sync, API and environment objects. The session-store
 * constructor reads the same key from the session's SharedPreferences and leaves sync and API
 * null. getExpiredType touches only the preferences, so it behaves the same with either
 * constructor.
 */
package subscription;

import android.content.SharedPreferences;

import app.assist.SubscriptionApiRepository;
import app.assist.SyncServiceRepository;
import com.server.auditor.ssh.client.interactors.TeamMembersCache;
import com.server.auditor.ssh.client.models.ExpiredSubscriptionScreenType;
import env.AppEnvironment;
import locator.InsensitiveKeyValueRepository;
import utils.LiveInsensitiveKeyValueStorage;

/**
 * The subscription: sync, the subscription API, and the expired-subscription screen type that the
 * account sync stores in the insensitive preferences.
 */
public final class SubscriptionInteractor {
    private static final String KEY_EXPIRED_SCREEN_TYPE = "expired_screen_type";

    private final SyncServiceRepository syncServiceRepository;
    private final SharedPreferences preferences;
    private final SubscriptionApiRepository subscriptionApiRepository;
    private final AppEnvironment appEnvironment;

    /**
     * The insensitive repository is assigned to the SharedPreferences field, so it must itself be
     * a SharedPreferences for this to compile.
     */
    public SubscriptionInteractor(SyncServiceRepository syncServiceRepository,
            InsensitiveKeyValueRepository insensitiveKeyValueRepository,
            SubscriptionApiRepository subscriptionApiRepository, AppEnvironment appEnvironment) {
        this.syncServiceRepository = syncServiceRepository;
        this.preferences = insensitiveKeyValueRepository;
        this.subscriptionApiRepository = subscriptionApiRepository;
        this.appEnvironment = appEnvironment;
    }

    /** Over the session store: reads the stored subscription state only. */
    public SubscriptionInteractor(LiveInsensitiveKeyValueStorage sessionStore) {
        // Sync and API are null here, so an instance built this way has inputs only for the
        // preferences-reading path.
        this.syncServiceRepository = null;
        this.preferences = sessionStore.getSharedPreferences();
        this.subscriptionApiRepository = null;
        this.appEnvironment = AppEnvironment.INSTANCE;
    }

    /**
     * The stored screen type, named in snake case after the type (expired_pro_trial is
     * ExpiredProTrial); none stored or an unknown name is UndefinedType.
     */
    public final ExpiredSubscriptionScreenType getExpiredType() {
        // A null default keeps a missing key apart from any stored text, including an empty one.
        String stored = preferences.getString(KEY_EXPIRED_SCREEN_TYPE, null);
        if (stored == null) {
            return ExpiredSubscriptionScreenType.UndefinedType.INSTANCE;
        }
        // Trimming and lower-casing with Locale.ROOT let stored variants such as "
        // Expired_Pro_Trial" match, and keep the mapping the same under any device locale.
        switch (stored.trim().toLowerCase(java.util.Locale.ROOT)) {
            case "expired_pro_trial":
                return ExpiredSubscriptionScreenType.ExpiredProTrial.INSTANCE;
            case "expired_pro_paid":
                return ExpiredSubscriptionScreenType.ExpiredProPaid.INSTANCE;
            case "expired_trial_team_owner":
                return ExpiredSubscriptionScreenType.ExpiredTrialTeamOwner.INSTANCE;
            case "expired_pro_paid_and_trial_team_owner":
                // Unlike the other cases, this builds a new object on each call, carrying whether
                // TeamMembersCache has cached members at that moment.
                return new ExpiredSubscriptionScreenType.ExpiredProPaidAndTrialTeamOwner(
                        TeamMembersCache.hasCachedMembers());
            // Both spellings, with and without the underscore inside "github", give the same type;
            // the teacher case below does the same.
            case "expired_git_hub_student":
            case "expired_github_student":
                return ExpiredSubscriptionScreenType.ExpiredGitHubStudent.INSTANCE;
            case "expired_git_hub_teacher":
            case "expired_github_teacher":
                return ExpiredSubscriptionScreenType.ExpiredGitHubTeacher.INSTANCE;
            case "expired_team_member":
                return ExpiredSubscriptionScreenType.ExpiredTeamMember.INSTANCE;
            case "expired_team_owner":
                return ExpiredSubscriptionScreenType.ExpiredTeamOwner.INSTANCE;
            case "team_trial_owner_awaiting_downgrade":
                return ExpiredSubscriptionScreenType.TeamTrialOwnerAwaitingDowngrade.INSTANCE;
            case "expired_enterprise":
                return ExpiredSubscriptionScreenType.ExpiredEnterprise.INSTANCE;
            default:
                return ExpiredSubscriptionScreenType.UndefinedType.INSTANCE;
        }
    }
}
