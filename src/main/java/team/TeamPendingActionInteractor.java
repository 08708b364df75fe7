package team;

import prefs.PreferencesStore;

/**
 * Keeps the pending action that the server reports for the user's team (null when there is none)
 * in the session store.
 */
public final class TeamPendingActionInteractor {
    static final String KEY_TEAM_PENDING_ACTION = "key_team_pending_action";

    private final PreferencesStore sessionStore;

    public TeamPendingActionInteractor(PreferencesStore sessionStore) {
        this.sessionStore = sessionStore;
    }

    public final void updatePendingAction(String pendingAction) {
        if (pendingAction == null) {
            sessionStore.getSharedPreferences().edit().remove(KEY_TEAM_PENDING_ACTION).apply();
        } else {
            sessionStore.getSharedPreferences().edit().putString(KEY_TEAM_PENDING_ACTION, pendingAction).apply();
        }
    }
}
