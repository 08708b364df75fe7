/*
 * Decides whether session logs may be used for a vault, based on the vault kind and the user's
 * team role in TermiusStorage. Personal vaults are always allowed. Local vaults are allowed for
 * users outside a team and for team admins. Any other vault needs team membership plus either
 * admin rights or access granted by VaultsPermissionsHelper.
 */
package app.sessionlogs;

import com.server.auditor.ssh.client.app.TermiusStorage;

import gw.t_2;

import permissions.VaultsPermissionsHelper;

import app.storage.VaultDbModel;

import vaults.VaultKindChecks;

public final class VaultLogsAvailabilityChecker {
    private final TermiusStorage termiusStorage;
    private final VaultsPermissionsHelper vaultsPermissionsHelper;

    public VaultLogsAvailabilityChecker(TermiusStorage termiusStorage, VaultsPermissionsHelper vaultsPermissionsHelper) {
        t_2.g(termiusStorage, "termiusStorage");
        t_2.g(vaultsPermissionsHelper, "vaultsPermissionsHelper");
        this.termiusStorage = termiusStorage;
        this.vaultsPermissionsHelper = vaultsPermissionsHelper;
    }

    private final boolean isAlwaysAllowed() {
        return true;
    }

    private final boolean isAllowedForLocalVault() {
        return !this.termiusStorage.isTeamMember() || this.termiusStorage.isTeamAdmin();
    }

    /**
     * A user outside a team is refused here, even though the same user is allowed for a local
     * vault.
     */
    private final boolean isAllowedForVault(VaultDbModel vault) {
        if (this.termiusStorage.isTeamMember()) {
            return this.termiusStorage.isTeamAdmin() || this.vaultsPermissionsHelper.canAccessVault(vault);
        }
        return false;
    }

    public final boolean canUseVault(VaultDbModel vault) {
        t_2.g(vault, "vault");
        // Personal is checked before local, so a vault that passes both checks is treated as
        // personal.
        if (VaultKindChecks.isPersonalVault(vault)) {
            return isAlwaysAllowed();
        }
        if (VaultKindChecks.isLocalVault(vault)) {
            return isAllowedForLocalVault();
        }
        return isAllowedForVault(vault);
    }
}
