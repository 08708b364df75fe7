/*
 * Defines navigation targets as eight implementations of one interface: seven stateless
 * singletons, and OpenSetupTeamVaultFlow, which carries an analytics funnel id string. The
 * singletons have private constructors, compare equal to any instance of their own class and
 * return a fixed hash; their toString is just the class name. OpenSetupTeamVaultFlow hashes with
 * the id's own hashCode, and its equals hands the id comparison to t_2.c.
 */
package app.logs;

import gw.t_2;

public interface NavigationEvent {
    /**
     * Singleton case; use INSTANCE, because the constructor is private.
     */
    public static final class OpenManageLogsScreen implements NavigationEvent {
        public static final OpenManageLogsScreen INSTANCE = new OpenManageLogsScreen();

        private OpenManageLogsScreen() {
        }

        @Override
        public boolean equals(Object other) {
            // The identity check is a shortcut; the instanceof test alone would give the same
            // answer for INSTANCE.
            if(this == other) {
                return true;
            } else {
                return other instanceof NavigationEvent.OpenManageLogsScreen;
            }
        }

        @Override
        public int hashCode() {
            // A fixed value keeps hashCode consistent with the class-only equals.
            return 1057515649;
        }

        @Override
        public String toString() {
            return "OpenManageLogsScreen";
        }
    }

    /**
     * Same pattern as OpenManageLogsScreen: it has no state, so equality is a pure class test.
     */
    public static final class OpenFeatureScreen implements NavigationEvent {
        public static final OpenFeatureScreen INSTANCE = new OpenFeatureScreen();

        private OpenFeatureScreen() {
        }

        @Override
        public boolean equals(Object other) {
            if(this == other) {
                return true;
            } else {
                return other instanceof NavigationEvent.OpenFeatureScreen;
            }
        }

        @Override
        public int hashCode() {
            return -1749700511;
        }

        @Override
        public String toString() {
            return "OpenFeatureScreen";
        }
    }

    public static final class OpenSetupTeamVaultFlow implements NavigationEvent {
        /**
         * Only state of this event; toString, hashCode and equals all depend on it.
         */
        private final String analyticsFunnelId;

        /**
         * The id is stored as given. hashCode calls the id's own hashCode, so the id must be
         * non-null for this event to be hashed.
         */
        public OpenSetupTeamVaultFlow(String analyticsFunnelId) {
            this.analyticsFunnelId = analyticsFunnelId;
        }

        public final String getAnalyticsFunnelId() {
            return this.analyticsFunnelId;
        }

        @Override
        public String toString() {
            return "OpenSetupTeamVaultFlow(analyticsFunnelId=" + this.analyticsFunnelId + ")";
        }

        @Override
        public int hashCode() {
            return this.analyticsFunnelId.hashCode();
        }

        @Override
        public boolean equals(Object other) {
            if(this == other) {
                // An event of another NavigationEvent type never matches, even if it also carries
                // a string.
                return true;
            } else if(!(other instanceof NavigationEvent.OpenSetupTeamVaultFlow)) {
                return false;
            } else {
                NavigationEvent.OpenSetupTeamVaultFlow that = (NavigationEvent.OpenSetupTeamVaultFlow) other;
                // Two instances are equal exactly when t_2.c returns true for their ids.
                return t_2.c(this.analyticsFunnelId, that.analyticsFunnelId);
            }
        }
    }

    /**
     * Stateless target; like every singleton here, its toString returns the bare class name.
     */
    public static final class OpenViewLogsOnDesktopPromoScreen implements NavigationEvent {
        public static final OpenViewLogsOnDesktopPromoScreen INSTANCE = new OpenViewLogsOnDesktopPromoScreen();

        private OpenViewLogsOnDesktopPromoScreen() {
        }

        @Override
        public boolean equals(Object other) {
            if(this == other) {
                return true;
            } else {
                return other instanceof NavigationEvent.OpenViewLogsOnDesktopPromoScreen;
            }
        }

        @Override
        public int hashCode() {
            return -580225613;
        }

        @Override
        public String toString() {
            return "OpenViewLogsOnDesktopPromoScreen";
        }
    }

    /**
     * Singleton target; equals tests only the class and the hash is a fixed constant.
     */
    public static final class OpenCreateAccountScreen implements NavigationEvent {
        public static final OpenCreateAccountScreen INSTANCE = new OpenCreateAccountScreen();

        private OpenCreateAccountScreen() {
        }

        @Override
        public boolean equals(Object other) {
            if(this == other) {
                return true;
            } else {
                return other instanceof NavigationEvent.OpenCreateAccountScreen;
            }
        }

        @Override
        public int hashCode() {
            return -1530953860;
        }

        @Override
        public String toString() {
            return "OpenCreateAccountScreen";
        }
    }

    /**
     * Singleton target with the same class-based equality and fixed hash as the others.
     */
    public static final class OpenChoosePlanScreen implements NavigationEvent {
        public static final OpenChoosePlanScreen INSTANCE = new OpenChoosePlanScreen();

        private OpenChoosePlanScreen() {
        }

        @Override
        public boolean equals(Object other) {
            if(this == other) {
                return true;
            } else {
                return other instanceof NavigationEvent.OpenChoosePlanScreen;
            }
        }

        @Override
        public int hashCode() {
            return -901526355;
        }

        @Override
        public String toString() {
            return "OpenChoosePlanScreen";
        }
    }

    /**
     * Singleton target; comparing with == or equals gives the same answer because the constructor
     * is private.
     */
    public static final class OpenInviteMembersScreen implements NavigationEvent {
        public static final OpenInviteMembersScreen INSTANCE = new OpenInviteMembersScreen();

        private OpenInviteMembersScreen() {
        }

        @Override
        public boolean equals(Object other) {
            if(this == other) {
                return true;
            } else {
                return other instanceof NavigationEvent.OpenInviteMembersScreen;
            }
        }

        @Override
        public int hashCode() {
            return -1721742213;
        }

        @Override
        public String toString() {
            return "OpenInviteMembersScreen";
        }
    }

    /**
     * Last singleton target; it follows the same equals, hashCode and toString pattern.
     */
    public static final class OpenOnboardingScreen implements NavigationEvent {
        public static final OpenOnboardingScreen INSTANCE = new OpenOnboardingScreen();

        private OpenOnboardingScreen() {
        }

        @Override
        public boolean equals(Object other) {
            if(this == other) {
                return true;
            } else {
                return other instanceof NavigationEvent.OpenOnboardingScreen;
            }
        }

        @Override
        public int hashCode() {
            return 1330146587;
        }

        @Override
        public String toString() {
            return "OpenOnboardingScreen";
        }
    }
}
