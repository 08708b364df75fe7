/*
 * Models the next destination of the team-vault setup as a closed family: the private constructor
 * lets only the nested classes extend it. The two steps without data are singletons reached
 * through INSTANCE. The two steps with data keep it in final fields, including the analytics
 * funnel id passed along.
 */
package com.server.auditor.ssh.client.models;

import java.util.List;

/** Where the team-vault setup onboarding asks to go next. */
public abstract class SetupTeamVaultNavigationEvent {

    private SetupTeamVaultNavigationEvent() {
    }

    public static final class StartRegistration extends SetupTeamVaultNavigationEvent {
        /**
         * The private constructor keeps INSTANCE the only object, so it can be compared by
         * identity.
         */
        public static final StartRegistration INSTANCE = new StartRegistration();

        private StartRegistration() {
        }
    }

    public static final class OpenCredentialsMode extends SetupTeamVaultNavigationEvent {
        /**
         * Identifiers of the records to share, kept as the list given, not copied.
         */
        private final List<TypedEntityIdentifier> typedEntityToShareIdentifiers;
        private final String analyticsFunnelId;

        public OpenCredentialsMode(List<TypedEntityIdentifier> typedEntityToShareIdentifiers, String analyticsFunnelId) {
            this.typedEntityToShareIdentifiers = typedEntityToShareIdentifiers;
            this.analyticsFunnelId = analyticsFunnelId;
        }

        public List<TypedEntityIdentifier> getTypedEntityToShareIdentifiers() {
            return typedEntityToShareIdentifiers;
        }

        public String getAnalyticsFunnelId() {
            return analyticsFunnelId;
        }
    }

    public static final class OpenInviteColleagues extends SetupTeamVaultNavigationEvent {
        private final boolean alreadyHasActiveSlot;
        private final String analyticsFunnelId;

        public OpenInviteColleagues(boolean alreadyHasActiveSlot, String analyticsFunnelId) {
            this.alreadyHasActiveSlot = alreadyHasActiveSlot;
            this.analyticsFunnelId = analyticsFunnelId;
        }

        public boolean getAlreadyHasActiveSlot() {
            return alreadyHasActiveSlot;
        }

        public String getAnalyticsFunnelId() {
            return analyticsFunnelId;
        }
    }

    public static final class Finish extends SetupTeamVaultNavigationEvent {
        public static final Finish INSTANCE = new Finish();

        private Finish() {
        }
    }
}
