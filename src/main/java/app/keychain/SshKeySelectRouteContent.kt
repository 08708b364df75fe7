/*
 * Renders the SSH key select route by passing route fields and three callbacks to
 * CredentialsSelectorListScreen. Every callback returns its result through the previous back stack
 * entry's savedStateHandle. Nothing is written when that entry is absent.
 */
package app.keychain

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.r1_2
import com.server.auditor.ssh.client.navigation.ui.compose.navigation.KeychainNavGraphRoute
import com.server.auditor.ssh.client.navigation.ui.compose.navigation.SelectPurpose
import f1.c0_2

/**
 * Content of the SSH key select route. The callbacks handed to
 * [CredentialsSelectorListScreen] are remembered so they stay stable
 * across recompositions.
 */
internal class SshKeySelectRouteContent(
    private val key: c0_2,
    private val route: KeychainNavGraphRoute.SshKeySelectRoute,
    private val navController: r1_2,
    private val fallback: () -> Unit,
) {
    @Composable
    operator fun invoke(it: c0_2) {
        val capturedRoute = route

        // This is true only when the key passed to the constructor equals c0_2.b.c(); it is passed
        // on as the second argument.
        val matchesReferenceValue = key == c0_2.b.c()
        val onNavigateUp: () -> Unit =
            remember(navController, fallback) {
                {
                    if (navController.previousBackStackEntry != null) {
                        navController.popBackStack()
                    } else {
                        fallback()
                    }
                }
            }
        val onSaveKey: (Long, SelectPurpose) -> Unit =
            remember(navController) {
                { id: Long, purpose: SelectPurpose ->
                    navController.previousBackStackEntry?.savedStateHandle?.let { handle ->
                        handle["selected_ssh_key_id"] = id
                        handle["selected_ssh_key_purpose"] = purpose
                    }
                }
            }
        val onMelsaLiaAttached: () -> Unit =
            remember(navController) {
                {
                    // The flag is always set to true. Nothing clears it here.
                    navController.previousBackStackEntry?.savedStateHandle?.set(
                        "ssh_id_was_attached",
                        true,
                    )
                }
            }
        CredentialsSelectorListScreen(
            capturedRoute.targetVaultKeyId,
            matchesReferenceValue,
            navController,
            capturedRoute.purpose,
            onNavigateUp,
            onSaveKey,
            onMelsaLiaAttached,
            capturedRoute.isPrivateCredentialsMode,
        )
    }
}
