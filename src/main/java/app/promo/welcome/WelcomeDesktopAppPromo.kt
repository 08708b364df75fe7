@file:JvmName("WelcomeDesktopAppPromoKt")

package app.promo.welcome

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.r_2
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
import com.server.auditor.ssh.client.R
import app.signup.welcome.WelcomeStepColumn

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
    WelcomeDesktopAppPromoContent(
        isLinkCopied = isLinkCopied,
        onCopyLink = {
            clipboard.setText(AnnotatedString(link))
            isLinkCopied = true
        },
        onHaveDesktopApp = allowContinueWithDesktopApp,
        onSkip = navigateToPremium,
    )
}

/**
 * The desktop-app step's content, with no state of its own: the download link with its copy
 * button ("copied" once [isLinkCopied]), "I have the desktop app" and Skip, both disabled while
 * [isProgress]. On a tablet the column keeps a fixed width.
 */
@Suppress("UNUSED_PARAMETER")
@Composable
fun WelcomeDesktopAppPromoContent(
    isTablet: Boolean = false,
    hideLogo: Boolean = false,
    isLinkCopied: Boolean = false,
    isProgress: Boolean = false,
    onCopyLink: () -> Unit = {},
    onHaveDesktopApp: () -> Unit = {},
    onSkip: () -> Unit = {},
) {
    val link = stringResource(R.string.welcome_desktop_app_download_url)
    WelcomeStepColumn(stringResource(R.string.welcome_desktop_app_promo_title), isTablet) {
        Text(
            text = stringResource(R.string.welcome_desktop_app_promo_description),
            textAlign = TextAlign.Center
        )
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(text = if (isLinkCopied) stringResource(R.string.welcome_desktop_app_link_copied) else link)
            IconButton(onClick = onCopyLink) {
                Icon(painter = painterResource(R.drawable.ic_link_copy), contentDescription = null)
            }
        }
        Button(onClick = onHaveDesktopApp, enabled = !isProgress, modifier = Modifier.fillMaxWidth()) {
            Text(text = stringResource(R.string.welcome_desktop_app_promo_have_app))
        }
        TextButton(onClick = onSkip, enabled = !isProgress, modifier = Modifier.fillMaxWidth()) {
            Text(text = stringResource(R.string.skip))
        }
    }
}

/**
 * Java form of [WelcomeDesktopAppPromoContent]: the four flags and three callbacks, the minified
 * composer, the changed word and the $default mask (bit n set: parameter n takes its default).
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun desktopPromoContent(
    isTablet: Boolean, hideLogo: Boolean, isLinkCopied: Boolean, isProgress: Boolean,
    onCopyLink: Function0<Unit>?, onHaveDesktopApp: Function0<Unit>?, onSkip: Function0<Unit>?,
    composer: r_2, changed: Int, defaults: Int,
) {
    val body: @Composable () -> Unit = {
        WelcomeDesktopAppPromoContent(
            isTablet = defaults and 1 == 0 && isTablet,
            hideLogo = defaults and 2 == 0 && hideLogo,
            isLinkCopied = defaults and 4 == 0 && isLinkCopied,
            isProgress = defaults and 8 == 0 && isProgress,
            onCopyLink = { if (defaults and 16 == 0) onCopyLink?.invoke() },
            onHaveDesktopApp = { if (defaults and 32 == 0) onHaveDesktopApp?.invoke() },
            onSkip = { if (defaults and 64 == 0) onSkip?.invoke() },
        )
    }
    (body as (Composer, Int) -> Unit).invoke(r_2.unwrap(composer), 1)
}
