package vaults;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * What the vault selector shows: whether the account syncs to the cloud, and the vaults with their
 * selection. No selection, like a full one, means all vaults.
 */
public final class VaultsState {
    private final boolean isCloudSyncEnabled;
    private final List<VaultItem> vaults;

    public VaultsState(boolean isCloudSyncEnabled, List<? extends VaultItem> vaults) {
        this.isCloudSyncEnabled = isCloudSyncEnabled;
        this.vaults = vaults == null ? Collections.<VaultItem>emptyList() : Collections.unmodifiableList(new ArrayList<VaultItem>(vaults));
    }

    /** Bit 1 of mask leaves isCloudSyncEnabled out (false), bit 2 leaves vaults out (none). */
    public VaultsState(boolean isCloudSyncEnabled, List<? extends VaultItem> vaults, int mask, Object marker) {
        this((mask & 1) == 0 && isCloudSyncEnabled, (mask & 2) != 0 ? null : vaults);
    }

    public boolean isCloudSyncEnabled() {
        return isCloudSyncEnabled;
    }

    /** Cloud sync comes with an account, so the same flag answers both. */
    public boolean hasAccount() {
        return isCloudSyncEnabled;
    }

    public boolean isSynced() {
        return isCloudSyncEnabled;
    }

    public List<VaultItem> getVaults() {
        return vaults;
    }

    public List<VaultItem> getAvailableVaults() {
        return vaults;
    }

    public List<VaultItem> getSelectedVaults() {
        List<VaultItem> selected = new ArrayList<>();
        for (VaultItem vault : vaults) {
            if (vault.isSelected()) {
                selected.add(vault);
            }
        }
        return selected;
    }

    public boolean isAllVaultsSelected() {
        int selected = getSelectedVaults().size();
        return selected == 0 || selected == vaults.size();
    }
}
