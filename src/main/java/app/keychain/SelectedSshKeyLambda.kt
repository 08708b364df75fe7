/*
 * With a non-null id, stores it and the route's purpose in the previous back stack entry's saved
 * state, then pops back. With no previous entry it calls fallback instead. A null id does nothing.
 */
package app.keychain

import androidx.navigation.r1_2
import com.server.auditor.ssh.client.navigation.ui.compose.navigation.KeychainNavGraphRoute

class SelectedSshKeyLambda(
    private val id: Long?,
    private val navController: r1_2,
    private val fallback: () -> Unit,
    private val route: KeychainNavGraphRoute.SshKeySelectRoute
) {
    suspend fun invoke() {
        if (id != null) {
            navController.previousBackStackEntry?.savedStateHandle?.let { handle ->
                handle["selected_ssh_key_id"] = id
                // These key names match the ones SshKeySelectRouteContent writes.
                handle["selected_ssh_key_purpose"] = route.purpose
            }
            if (navController.previousBackStackEntry != null) {
                navController.popBackStack()
            } else {
                fallback()
            }
        }
    }
}
