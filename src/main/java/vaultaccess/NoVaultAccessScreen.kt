/*
 * Draws a centred column with a title, a description and one button. The button's click goes
 * straight to the caller's callback, and the screen keeps no state.
 */
package vaultaccess

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.server.auditor.ssh.client.R

/** Shown in place of a vault's list when the user can't reach that vault; offers the way back. */
@Composable
fun NoVaultAccessScreen(onBackToPersonalVaultClick: () -> Unit, modifier: Modifier = Modifier) {
    // The caller's modifier comes first, then fillMaxSize and the 24 dp padding, so the caller's
    // modifiers apply outside that padding.
    Column(
        modifier = modifier.fillMaxSize().padding(24.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            stringResource(R.string.no_vault_access_title),
            style = MaterialTheme.typography.titleMedium,
            textAlign = TextAlign.Center,
        )
        // There are 8 dp between the title and the description, then 16 dp before the button.
        Spacer(Modifier.height(8.dp))
        Text(stringResource(R.string.no_vault_access_description), textAlign = TextAlign.Center)
        Spacer(Modifier.height(16.dp))
        // The screen does no navigation itself. The callback decides where going back leads.
        Button(onClick = onBackToPersonalVaultClick) {
            Text(stringResource(R.string.back_to_personal_vault))
        }
    }
}
