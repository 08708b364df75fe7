/*
 * Supplies argument-free navigation directions that wrap one fixed action id from the navigation
 * graph.
 */
package app.melvenor;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.server.auditor.ssh.client.R;

public abstract class MelveNorSetupNavigation {
    public static NavDirections createMelveNorAction() {
        return new ActionOnlyNavDirections(R.id.action_melveNorSetupTeamVaultPromotionScreen_to_melveNorScreen);
    }
}
