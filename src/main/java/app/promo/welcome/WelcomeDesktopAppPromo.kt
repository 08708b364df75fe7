@file:JvmName("WelcomeDesktopAppPromoKt")

package app.promo.welcome

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.server.auditor.ssh.client.R

/**
 * Welcome-flow step that points to the desktop app: its download link can be copied; the user
 * either has the desktop app already or goes on to the premium offer. Back leaves the app.
 */
@Suppress("DEPRECATION")
@Composable
fun PremiumOfferScreen(
    navigateToPremium: () -> Unit,
    allowContinueWithDesktopApp: () -> Unit,
    exitApplication: () -> Unit
) {
    BackHandler(onBack = exitApplication)
    val clipboard = LocalClipboardManager.current
    val link = stringResource(R.string.welcome_desktop_app_download_url)
    var isLinkCopied by remember { mutableStateOf(false) }
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = 24.dp, vertical = 32.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = stringResource(R.string.welcome_desktop_app_promo_title),
            style = MaterialTheme.typography.headlineSmall,
            textAlign = TextAlign.Center
        )
        Text(
            text = stringResource(R.string.welcome_desktop_app_promo_description),
            textAlign = TextAlign.Center
        )
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(text = if (isLinkCopied) stringResource(R.string.welcome_desktop_app_link_copied) else link)
            IconButton(onClick = {
                clipboard.setText(AnnotatedString(link))
                isLinkCopied = true
            }) {
                Icon(painter = painterResource(R.drawable.ic_link_copy), contentDescription = null)
            }
        }
        Button(onClick = allowContinueWithDesktopApp, modifier = Modifier.fillMaxWidth()) {
            Text(text = stringResource(R.string.welcome_desktop_app_promo_have_app))
        }
        TextButton(onClick = navigateToPremium, modifier = Modifier.fillMaxWidth()) {
            Text(text = stringResource(R.string.skip))
        }
    }
}
