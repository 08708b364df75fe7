/*
 * LicenseAgreementText lays out two text buttons in one full-width row, centred both ways. Each
 * button draws a string resource in GrayMain and runs only the click callback it is given.
 */
package welcome

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.server.auditor.ssh.client.R
import palette.GrayMain

/** The offer's legal links: the terms of service and the privacy policy, side by side. */
@Composable
fun LicenseAgreementText(termsOfUseClick: () -> Unit, privacyPolicyClick: () -> Unit) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Terms come first, so they sit left of the privacy link; neither button keeps any state
        // of its own.
        TextButton(onClick = termsOfUseClick) {
            Text(text = stringResource(R.string.terms_of_service), color = GrayMain)
        }
        TextButton(onClick = privacyPolicyClick) {
            Text(text = stringResource(R.string.privacy_policy), color = GrayMain)
        }
    }
}
