/*
 * Shows the trial-started step. The number of trial days left both picks the plural form and fills
 * it in, and the Continue button hands control back through onTrialFeatureActivated.
 */
package app.signup.welcome

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.server.auditor.ssh.client.R

/** The trial has started: tells how many days it runs; its one button ends the welcome flow. */
@Composable
fun CongratulationScreen(actualTrialDaysLeft: Int, onTrialFeatureActivated: () -> Unit) {
    WelcomeStepColumn(stringResource(R.string.welcome_congratulation_title)) {
        // The count is passed twice: first to choose the plural form, then as its format argument.
        // In English, 1 picks the singular form and 14 the plural.
        Text(
            text = pluralStringResource(
                R.plurals.welcome_congratulation_trial_days,
                actualTrialDaysLeft,
                actualTrialDaysLeft
            ),
            textAlign = TextAlign.Center
        )
        Button(onClick = onTrialFeatureActivated, modifier = Modifier.fillMaxWidth()) {
            Text(text = stringResource(R.string.button_continue))
        }
    }
}
