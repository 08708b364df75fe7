/*
 * Shows a short snackbar with the localized network-error text. invoke suspends until the snackbar
 * is dismissed or replaced, as showSnackbar does.
 */
package app.keychain

import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import android.content.Context
import com.server.auditor.ssh.client.R

class NetworkErrorSnackbarLambda(
    private val snackbarHostState: SnackbarHostState,
    private val context: Context
) {
    suspend fun invoke() {
        snackbarHostState.showSnackbar(
            message = context.getString(R.string.new_crypto_network_error),
            duration = SnackbarDuration.Short,
        )
    }
}
