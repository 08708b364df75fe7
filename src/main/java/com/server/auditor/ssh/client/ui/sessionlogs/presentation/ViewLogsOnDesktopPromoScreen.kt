/*
 * Shows a screen that promotes viewing session logs in a desktop app: signed-in users get a
 * tappable log link, others get a button to create an account. The activity draws stateless
 * Compose content from the view model's uiState and sends every click and back press to the view
 * model. It then reacts to one-shot actions from screenActionFlow: closing finishes the activity,
 * and the authentication action starts LoginActivity through a result launcher whose success and
 * failure callbacks return to the view model. Control therefore runs from UI to view model to
 * action to activity, while data flows from view model state to the composables.
 */
package com.server.auditor.ssh.client.ui.sessionlogs.presentation

import app.logs.LogsScreenAction
import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.BackHandler
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.auth.rememberLauncher as rememberAuthenticationLauncher
import com.server.auditor.ssh.client.R
import com.server.auditor.ssh.client.fragments.loginregistration.LoginActivity
import com.server.auditor.ssh.client.fragments.loginregistration.SignUpChooserScreenArgs
import com.server.auditor.ssh.client.ui.sessionlogs.domain.ViewLogsOnDesktopPromoViewModel
import app.ui.components2.ComposeButton
import orientation.LockScreenOrientation
import app.ui.components2.PopUpWhenTablet
import app.ui.components2.TransparentSimpleCloseButton
import app.ui.components2.isTablet
import app.events.observeAsEvents
import icons.AppIcons
import icons.LinkIcon
import theme.AppTheme

class ViewLogsOnDesktopPromoScreen : ComponentActivity() {

    /**
     * Created lazily on first access and scoped to this activity, so the same instance survives
     * configuration changes.
     */
    private val viewModel by viewModels<ViewLogsOnDesktopPromoViewModel>()

    /**
     * Has to run inside composition, because the result launcher is registered and remembered
     * there; onCreate calls it from setContent.
     */
    @Composable
    private fun observeScreenActions() {
        // Success and failure results of the login flow go straight to the view model, which
        // decides what to emit next.
        val authenticationCallback = rememberAuthenticationLauncher(
            viewModel::onAuthenticationSuccess,
            viewModel::onAuthenticationFailed
        )

        // Each emitted action is handled here in the activity, since finishing and starting
        // activities need an Activity context.
        observeAsEvents(viewModel.screenActionFlow) { action ->
            when (action) {
                LogsScreenAction.CloseScreen.INSTANCE -> {
                    // Closing happens only through this action, so back presses and the close
                    // button depend on the view model emitting CloseScreen.
                    finish()
                }

                LogsScreenAction.OpenAuthenticationFlow.INSTANCE -> {
                    // The builder arguments are passed as they stand, then turned into a Bundle
                    // and attached as intent extras.
                    val signupArgs = SignUpChooserScreenArgs.Builder(
                        128,
                        true,
                        true
                    )
                    val loginIntent = Intent(this, LoginActivity::class.java)
                    loginIntent.action = "registrationFlowAction"
                    loginIntent.putExtras(signupArgs.build().toBundle())
                    // Goes through the launcher instead of startActivity so the result reaches the
                    // callbacks registered above.
                    authenticationCallback.launch(loginIntent)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Called before setContent so the first frame already draws behind the system bars; the
        // Scaffold's inner paddings keep the content clear of them.
        enableEdgeToEdge()

        super.onCreate(savedInstanceState)
        setContent {
            AppTheme {
                // Keyed on Unit, this runs once when the composition starts, not on recomposition;
                // it runs again only if the activity, and with it the composition, is recreated.
                LaunchedEffect(Unit) { viewModel.onScreenOpened() }
                observeScreenActions()

                // Phones get a locked orientation; tablets can rotate, which recreates the
                // activity and repeats onScreenOpened.
                if (!isTablet()) {
                    LockScreenOrientation()
                }

                // Intercepts the system back gesture so the view model decides whether the screen
                // closes.
                BackHandler { viewModel.onBackPressed() }

                // Collection pauses while the activity is below STARTED and resumes with the
                // latest state afterwards.
                val uiState by viewModel.uiState.collectAsStateWithLifecycle()
                ViewLogsOnDesktopPromoScreenContent(
                    isAuthorized = uiState.isAuthorized,
                    logLinkUrl = uiState.logLinkUrl,
                    onCloseButtonClicked = viewModel::onCloseButtonClicked,
                    onLogLinkClicked = viewModel::onLogLinkClicked,
                    onAuthorizeButtonClicked = viewModel::onAuthorizeButtonClicked,
                    onBackPressed = viewModel::onBackPressed,
                )
            }
        }
    }

    /**
     * Pure layout: it reads only its parameters and the theme, and the isAuthorized flag switches
     * which texts and controls appear.
     */
    @Composable
    private fun ViewLogsOnDesktopPromoScreenContent(
        isAuthorized: Boolean,
        logLinkUrl: String,
        onCloseButtonClicked: () -> Unit,
        onLogLinkClicked: (String) -> Unit,
        onAuthorizeButtonClicked: () -> Unit,
        onBackPressed: () -> Unit,
    ) {
        // Dismissing the tablet pop-up is handled the same way as a back press.
        PopUpWhenTablet(
            contentColor = contentColorFor(MaterialTheme.colorScheme.background),
            onDismiss = onBackPressed,
        ) {
            Scaffold(
                modifier = Modifier,
                containerColor = MaterialTheme.colorScheme.surface,
                contentColor = contentColorFor(MaterialTheme.colorScheme.background),
                content = { innerPaddings ->
                    Column(
                        modifier = Modifier
                            .fillMaxSize()
                            .padding(innerPaddings)
                            .padding(
                                horizontal = 20.dp,
                                vertical = 15.dp
                            ),
                    ) {
                        TransparentSimpleCloseButton(onCloseButtonClicked)
                        Spacer(
                            modifier = Modifier
                                .height(10.dp)
                        )

                        Text(
                            text = stringResource(R.string.view_in_desktop_app),
                            modifier = Modifier.align(Alignment.CenterHorizontally),
                            fontSize = 30.sp,
                            lineHeight = 35.sp,
                            fontWeight = FontWeight.Bold
                        )
                        Spacer(
                            modifier = Modifier
                                .height(40.dp)
                        )
                        // Only signed-out users see this prompt and the 40dp gap after it.
                        if (!isAuthorized) {
                            Text(
                                text = stringResource(R.string.create_an_account_to_sync_your_logs_to_termius_for_desktop),
                                modifier = Modifier.align(Alignment.CenterHorizontally),
                                style = AppTheme.typography.body
                            )
                            Spacer(
                                modifier = Modifier
                                    .height(40.dp)
                            )
                        }
                        // On tablets the image height is capped at 280dp; on phones it keeps its
                        // natural size within the column's width.
                        Image(
                            painter = painterResource(R.drawable.session_log_desktop_promo),
                            contentDescription = null,
                            modifier = (if (isTablet()) Modifier.heightIn(max = 280.dp) else Modifier)
                                .align(Alignment.CenterHorizontally)
                        )
                        Spacer(
                            modifier = Modifier
                                .height(40.dp)
                        )
                        // Tablets add 20dp of side padding on top of the outer 20dp, which narrows
                        // the text and button area.
                        Column(
                            modifier = Modifier.padding(
                                horizontal = if (isTablet()) 20.dp else 0.dp
                            )
                        ) {
                            // Signed-in users get the download hint and the link; everyone else
                            // gets only the create-account button.
                            if (isAuthorized) {
                                Text(
                                    text = stringResource(R.string.download_termius_for_desktop_to_view_your_logs),
                                    modifier = Modifier.fillMaxWidth(),
                                    style = AppTheme.typography.body
                                )
                                Spacer(
                                    modifier = Modifier
                                        .height(15.dp)
                                )
                                ShareableLinkRow(logLinkUrl = logLinkUrl, onLogLinkClicked = onLogLinkClicked)
                            } else {
                                ComposeButton(
                                    onClick = onAuthorizeButtonClicked,
                                    modifier = Modifier
                                        .fillMaxWidth(),
                                    text = stringResource(R.string.create_account)
                                )
                            }
                        }
                    }
                }
            )
        }
    }

    /**
     * Shows the link as one rounded, tappable card that passes the URL back to the caller.
     */
    @Composable
    private fun ShareableLinkRow(
        logLinkUrl: String,
        onLogLinkClicked: (String) -> Unit
    ) {
        // Order matters here. Clip comes before clickable so the ripple stays inside the rounded
        // corners, and padding comes last so the padded area is still clickable. IntrinsicSize.Max
        // gives the row a fixed height, which lets the text fill it and center vertically.
        Row(
            modifier = Modifier
                .height(IntrinsicSize.Max)
                .fillMaxWidth()
                .clip(RoundedCornerShape(10.dp))
                .clickable { onLogLinkClicked(logLinkUrl) }
                .background(AppTheme.colors.cardBackground)
                .padding(horizontal = 15.dp, vertical = 10.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The weight gives the text all the width the icon doesn't use, so a long URL wraps
            // instead of pushing the icon out of the row.
            Text(
                text = logLinkUrl,
                modifier = Modifier
                    .weight(1f, fill = true)
                    .fillMaxSize()
                    .wrapContentHeight(Alignment.CenterVertically),
                color = AppTheme.colors.contentPrimary,
                textDecoration = TextDecoration.Underline,
                style = AppTheme.typography.body
            )
            // Decorative only, with no content description; the whole row is the click target.
            Icon(
                imageVector = AppIcons.LinkIcon,
                contentDescription = null,
                modifier = Modifier
                    .size(14.dp)
                    .align(Alignment.CenterVertically),
                tint = AppTheme.colors.contentPrimary
            )
        }
    }
}
