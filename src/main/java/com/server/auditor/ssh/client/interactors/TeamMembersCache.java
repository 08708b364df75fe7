package com.server.auditor.ssh.client.interactors;

import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import locator.ServiceLocator;
import prefs.PreferencesStore;

/** Whether the signed-in user's team has members, read from the team members the sync keeps. */
public final class TeamMembersCache {
    private final PreferencesStore preferencesStore;

    public TeamMembersCache(PreferencesStore preferencesStore) {
        this.preferencesStore = preferencesStore;
    }

    /** True when the stored team members list holds at least one member. */
    public boolean hasMembers() {
        return hasCachedMembers();
    }

    public static boolean hasCachedMembers() {
        String membersJson = ServiceLocator.INSTANCE.getTeamMembersCache().getCachedMembersJson();
        if (membersJson == null) {
            return false;
        }
        try {
            JsonElement parsed = Json.Default.parseToJsonElement(membersJson);
            return parsed instanceof JsonArray && !((JsonArray) parsed).isEmpty();
        } catch (RuntimeException e) {
            return false;
        }
    }
}
