/*
 * Hosts the Compose content for editing host parameters. It reads the initial values and the
 * group-editing flag from the navigation route and passes three callbacks to the editor screen.
 * Save packs the username, password and passkey type into SshIdHostParameters and leaves them in
 * the previous back stack entry's saved state. Back leaves the screen, and close pops the stack
 * directly.
 */
package app.melsalia.screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavController
import com.server.auditor.ssh.client.navigation.ui.compose.navigation.KeychainNavGraphRoute
import com.server.auditor.ssh.client.ui.sshid.data.SshIdHostParameters
import com.server.auditor.ssh.client.ui.sshid.data.SshIdSettingsData
import entry.TextEntry
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class MelsaLiaParametersScreenContent(
    private val route: KeychainNavGraphRoute.MelsaLiaParametersRoute,
    private val sourceText: TextEntry,
    private val scope: CoroutineScope,
    private val navController: NavController,
    private val onSaved: () -> Unit
) {

    @Composable
    fun Content(entry: TextEntry) {
        val melsaLiaParameters: SshIdSettingsData = route.melsaLiaParameters
        val isGroupEditing = route.isGroupEditing
        // The result comes from the constructor's sourceText, not from this method's entry
        // argument.
        val isPrimaryEntry = sourceText == TextEntry.Primary
        // The remember keys mean this lambda is rebuilt only when scope, navController or onSaved
        // change.
        val onBack: () -> Unit = remember(scope, navController, onSaved) { { launchSaveJob() } }
        val onSave: (String, String, String) -> Unit = remember(navController) {
            { username: String, password: String, passkeyType: String ->
                saveMelsaLiaParameters(username, password, passkeyType)
            }
        }
        val onClose: () -> Unit = remember(navController) { { navController.popBackStack() } }
        MelsaLiaParametersEditorScreen(
            melsaLiaParameters,
            isGroupEditing,
            isPrimaryEntry,
            onBack,
            onSave,
            onClose,
            null,
            androidx.compose.runtime.r_2.of(androidx.compose.runtime.currentComposer),
            0,
            0x40
        )
    }

    /**
     * Only navigates: nothing is written here, so values reach the previous screen only through an
     * earlier save callback.
     */
    private fun launchSaveJob() {
        scope.launch {
            // With no previous destination there is nothing to pop, so the owner is told through
            // onSaved instead.
            if (navController.previousBackStackEntry != null) {
                navController.popBackStack()
            } else {
                onSaved()
            }
        }
    }

    private fun saveMelsaLiaParameters(username: String, password: String, passkeyType: String) {
        val updatedParameters = SshIdHostParameters(username, password, passkeyType)
        // When there is no previous entry the safe calls make this a no-op; otherwise the previous
        // screen can read the value from its savedStateHandle under this key.
        navController.previousBackStackEntry?.savedStateHandle?.set("updated_ssh_id_parameters", updatedParameters)
    }
}
