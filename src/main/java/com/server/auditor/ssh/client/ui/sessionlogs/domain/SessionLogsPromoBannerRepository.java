package com.server.auditor.ssh.client.ui.sessionlogs.domain;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import locator.KeyValueRepository;

/**
 * The promotion banners the session logs screen can be set to show from the debug dialog, and the
 * one set there (kept in the insensitive storage; none by default).
 */
public final class SessionLogsPromoBannerRepository {
    private static final String KEY_PROMO_BANNER = "session_logs_debug_promo_banner";

    private final KeyValueRepository keyValueRepository;

    public SessionLogsPromoBannerRepository(KeyValueRepository keyValueRepository) {
        this.keyValueRepository = keyValueRepository;
    }

    /** The banner set from the debug dialog; null when none is set. */
    public SessionLogsPromoBannerType getPromoBanner() {
        String name = keyValueRepository.getString(KEY_PROMO_BANNER, null);
        return name == null ? null : SessionLogsPromoBannerType.valueOf(name);
    }

    /** Null clears it: the screen then picks its banner itself. */
    public void setPromoBanner(SessionLogsPromoBannerType type) {
        keyValueRepository.edit().putString(KEY_PROMO_BANNER, type == null ? null : type.name()).apply();
    }

    public enum SessionLogsPromoBannerType {
        OVERSIZED_UNSYNCED_LOGS("OversizedUnsyncedLogs"),
        SETUP_VAULT("SetupVault"),
        ENABLE_SYNC("EnableSync"),
        ENABLE_SHARING("EnableSharing"),
        ENABLE_RETENTION("EnableRetention");

        private static final List<SessionLogsPromoBannerType> ENTRIES =
            Collections.unmodifiableList(Arrays.asList(values()));

        private final String promoType;

        SessionLogsPromoBannerType(String promoType) {
            this.promoType = promoType;
        }

        /** The label the debug dialog shows for this banner. */
        public String getPromoType() {
            return promoType;
        }

        public static List<SessionLogsPromoBannerType> getEntries() {
            return ENTRIES;
        }
    }
}
