package com.server.auditor.ssh.client.ui.sessionlogs.domain;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** The promotion banners the session logs screen can be set to show from the debug dialog. */
public final class SessionLogsPromoBannerRepository {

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
