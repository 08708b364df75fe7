/*
 * VaultItem is a closed base for vault selector entries. Its private constructor leaves the nested
 * Vault as the one subclass, which holds an id, a title, a selection flag and an optional remote
 * id. The six-argument Vault constructor applies its mask to remoteId and then forwards to the
 * four-argument one.
 */
package vaults;

/** An entry of the vault selector: a vault the user can filter the lists by. */
public abstract class VaultItem {
    /**
     * Private, so only classes nested inside VaultItem can extend it.
     */
    private VaultItem() {
    }

    public abstract long getId();

    public abstract String getTitle();

    public abstract boolean isSelected();

    public static final class Vault extends VaultItem {
        private final long id;
        private final String title;
        private final boolean isSelected;
        private final Long remoteId;

        public Vault(long id, String title, boolean isSelected, Long remoteId) {
            this.id = id;
            this.title = title;
            this.isSelected = isSelected;
            this.remoteId = remoteId;
        }

        /** Bit 8 of mask leaves remoteId out (null). */
        public Vault(long id, String title, boolean isSelected, Long remoteId, int mask, Object marker) {
            this(id, title, isSelected, (mask & 8) != 0 ? null : remoteId);
        }

        @Override
        public long getId() {
            return id;
        }

        @Override
        public String getTitle() {
            return title;
        }

        @Override
        public boolean isSelected() {
            return isSelected;
        }

        public Long getRemoteId() {
            return remoteId;
        }
    }
}
