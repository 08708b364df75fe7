/*
 * Models whether the confirm dialog is drawn. InvisibleState is one shared value, and VisibleState
 * carries the vault remote id, vault name and sync availability that the dialog reads. Both define
 * equality by value, so Compose's changed check treats equal states as unchanged.
 */
package app.sessionlogs.presentation;

import gw.Intrinsics;

public interface SessionLogsState {

    /**
     * The private constructor and INSTANCE keep one shared value; equals accepts any
     * InvisibleState, and hashCode returns a fixed constant consistent with that.
     */
    final class InvisibleState implements SessionLogsState {
        public static final InvisibleState INSTANCE = new InvisibleState();

        private InvisibleState() {
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            return (other instanceof InvisibleState) && true;
        }

        @Override
        public int hashCode() {
            return -247070764;
        }

        @Override
        public String toString() {
            return "Invisible";
        }
    }

    /**
     * Immutable holder of the three fields. equals compares all three, which matches how hashCode
     * combines them.
     */
    final class VisibleState implements SessionLogsState {
        private final boolean isSyncAvailable;
        private final String vaultName;
        private final long vaultRemoteId;

        public VisibleState(long vaultRemoteId, String vaultName, boolean isSyncAvailable) {
            Intrinsics.g(vaultName, "vaultName");
            this.vaultRemoteId = vaultRemoteId;
            this.vaultName = vaultName;
            this.isSyncAvailable = isSyncAvailable;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof VisibleState)) {
                return false;
            }
            VisibleState visibleState = (VisibleState) other;
            return this.vaultRemoteId == visibleState.vaultRemoteId && Intrinsics.c(this.vaultName, visibleState.vaultName) && this.isSyncAvailable == visibleState.isSyncAvailable;
        }

        public final String getVaultName() {
            return this.vaultName;
        }

        public final long getVaultRemoteId() {
            return this.vaultRemoteId;
        }

        @Override
        public int hashCode() {
            // Combines the fields with multiplier 31: remote id 1, name "a" and sync true give (1
            // * 31 + 97) * 31 + 1231 = 5199.
            return (((Long.hashCode(this.vaultRemoteId) * 31) + this.vaultName.hashCode()) * 31) + Boolean.hashCode(this.isSyncAvailable);
        }

        public final boolean isSyncAvailable() {
            return this.isSyncAvailable;
        }

        @Override
        public String toString() {
            return "Visible(vaultRemoteId=" + this.vaultRemoteId + ", vaultName=" + this.vaultName + ", isSyncAvailable=" + this.isSyncAvailable + ")";
        }
    }
}
