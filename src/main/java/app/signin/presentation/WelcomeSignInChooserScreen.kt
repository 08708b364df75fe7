/*
 * Shows the welcome-flow screen for choosing a sign-in method and connects each choice to its
 * sign-in path. WelcomeSignInChooserContent is a stateless layout that only raises click
 * callbacks. WelcomeSignInChooserScreen owns the view model, the Google and Apple activity
 * launchers and the Google client state. A click goes to the view model, which emits a
 * ContinueWith event; the screen observes that event and either navigates or starts an activity,
 * whose result flows back into the client or the view model. Successful Firebase authentications
 * arrive on two separate event streams and are passed to the caller as either a new or an existing
 * account.
 */
package app.signin.presentation

import android.app.Activity
import android.content.Intent
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.LinkInteractionListener
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import app.events.observeAsEvents
import app.inappmessage.GoogleSsoClient
import palette.TextAccent as textAccent
import palette.TextPrimary as textPrimary
import palette.TextSecondary as textSecondary
import app.ui.components2.transparentTermiusButton
import app.ui.components2.whiteTermiusButton
import theme.TermiusTheme
import com.server.auditor.ssh.client.ui.auth.welcome.presentation.WelcomeFlowFormContainer
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.server.auditor.ssh.client.R
import com.server.auditor.ssh.client.models.account.FirebaseSingleSignOnAuthentication
import com.server.auditor.ssh.client.navigation.auth.AppleSsoWebViewActivity
import com.server.auditor.ssh.client.navigation.ui.compose.SystemBarsAppearance as ConfigureScreen
import com.server.auditor.ssh.client.ui.auth.signin.domain.WelcomeSignInChooserViewModel
import com.server.auditor.ssh.client.ui.auth.signin.domain.WelcomeSignInChooserViewModel.ContinueWith
import com.server.auditor.ssh.client.ui.auth.welcome.presentation.LocalWelcomeWindowInfo as LocalDeviceInfo

/**
 * Every parameter has a default, so the layout can be rendered without a view model. isProgress
 * disables the four sign-in buttons only; the top back icon and the set-up link stay clickable
 * while work is running.
 */
@Composable
fun WelcomeSignInChooserContent(
    isTablet: Boolean = false,
    isProgress: Boolean = false,
    navigateBackToSignUp: () -> Unit = {},
    onEnterpriseSso: () -> Unit = {},
    onEmail: () -> Unit = {},
    onGoogle: () -> Unit = {},
    onApple: () -> Unit = {},
) {
    // The Box stacks the form and the top row, and the status-bar inset padding keeps both below
    // the status bar.
    Box(Modifier.fillMaxSize().windowInsetsPadding(WindowInsets.statusBars)) {
        WelcomeFlowFormContainer(isTablet = isTablet) {
            Image(
                imageVector = ImageVector.vectorResource(
                    if (isTablet) {
                        R.drawable.welcome_auth_logo_tablet
                    } else {
                        R.drawable.welcome_auth_logo_phone
                    }
                ),
                contentDescription = null,
                modifier = Modifier.wrapContentSize()
            )

            Spacer(Modifier.height(if (isTablet) 40.dp else 50.dp))

            Text(
                text = stringResource(R.string.welcome_back_to_termius),
                color = textPrimary,
                style = TermiusTheme.typography.title,
                textAlign = TextAlign.Center
            )

            Spacer(Modifier.height(5.dp))

            Text(
                text = stringResource(R.string.welcome_unlock_ai_powered_tools_sync_and_collaboration),
                color = textSecondary,
                style = TermiusTheme.typography.body,
                textAlign = TextAlign.Center
            )

            Spacer(Modifier.height(30.dp))

            whiteTermiusButton(
                onClick = onEnterpriseSso,
                modifier = Modifier.fillMaxWidth(),
                enabled = !isProgress,
                content = WelcomeSignInChooserComposables.instance.getEnterpriseSsoButtonLambda()
            )

            Spacer(Modifier.height(15.dp))

            whiteTermiusButton(
                onClick = onGoogle,
                modifier = Modifier.fillMaxWidth(),
                enabled = !isProgress,
                content = WelcomeSignInChooserComposables.instance.getGoogleButtonLambda()
            )

            Spacer(Modifier.height(15.dp))

            whiteTermiusButton(
                onClick = onApple,
                modifier = Modifier.fillMaxWidth(),
                enabled = !isProgress,
                content = WelcomeSignInChooserComposables.instance.getAppleButtonLambda()
            )

            Spacer(Modifier.height(15.dp))

            transparentTermiusButton(
                onClick = onEmail,
                modifier = Modifier.fillMaxWidth(),
                enabled = !isProgress,
                content = WelcomeSignInChooserComposables.instance.getEmailButtonLambda()
            )

            // On tablets the footer gets a fixed 40dp gap. On phones the weighted spacer takes the
            // remaining height, which pushes the footer to the bottom of the form container.
            if (isTablet) {
                Spacer(Modifier.height(40.dp))
            } else {
                Spacer(Modifier.weight(1f))
            }

            val dontHaveVault = stringResource(R.string.dont_have_a_vault_yet_question)
            val setUpVault = stringResource(R.string.dont_have_a_vault_yet_question_setup)

            // The link range is computed from the two string lengths. For example, if the question
            // is 20 characters long and the set-up text is 6, the link covers offsets 21 to 27
            // (end exclusive), which skips offset 20, the space appended between them. Changing
            // what is appended here requires changing these offsets as well.
            val headerText = buildAnnotatedString {
                append(dontHaveVault)
                append(" ")
                append(setUpVault)
                // Only the set-up part after the separating space is clickable
                addLink(
                    LinkAnnotation.Clickable(
                        tag = setUpVault,
                        styles = TextLinkStyles(SpanStyle(color = textAccent)),
                        linkInteractionListener = LinkInteractionListener { navigateBackToSignUp() }
                    ),
                    dontHaveVault.length + 1,
                    dontHaveVault.length + 1 + setUpVault.length
                )
            }

            Text(
                text = headerText,
                color = textSecondary,
                style = TermiusTheme.typography.caption
            )

            Spacer(Modifier.height(40.dp))
        }

        // This row is drawn after the form inside the Box, so it overlays the top of the form
        // instead of pushing it down. Its icon leads to the same sign-up callback as the footer
        // link.
        Row(Modifier.fillMaxWidth().height(48.dp)) {
            IconButton(
                onClick = { navigateBackToSignUp() },
                content = { WelcomeSignInChooserComposables.instance.getChooserIconLambda().invoke(currentComposer, 0) }
            )

            Spacer(Modifier.width(1.dp))
        }
    }
}

@Composable
fun WelcomeSignInChooserScreen(
    navigateBackToSignUp: () -> Unit,
    navigateToSignInEnterEmail: () -> Unit,
    onFirebaseNewAuthSuccess: (FirebaseSingleSignOnAuthentication) -> Unit,
    onFirebaseExistingAuthSuccess: (FirebaseSingleSignOnAuthentication) -> Unit,
    navigateToEnterpriseSSOEnterEmail: () -> Unit,
    model: WelcomeSignInChooserViewModel = viewModel()
) {
    val isTablet = LocalDeviceInfo.current.isTablet
    val context = LocalContext.current
    // The progress flow is collected with lifecycle awareness. Each change recomposes the content
    // and toggles the buttons' enabled state.
    val isProgress by model.isProgress().collectAsStateWithLifecycle()

    // Both clients start as null and are filled in by the LaunchedEffect below. Until that
    // happens, a Google event finds no client and launches nothing.
    var ssoClient by remember { mutableStateOf<GoogleSsoClient?>(null) }
    var googleClient by remember { mutableStateOf<GoogleSignInClient?>(null) }

    // The launcher is registered during composition. The Google result is handed to ssoClient,
    // which reports the outcome through the callbacks defined below. If ssoClient is null, the
    // result is dropped.
    val ssoLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result -> ssoClient?.handleActivityResult(result.data) }

    // The Apple web view result bypasses any client and goes straight to the view model.
    val appleLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result -> model.handleAppleSSOResult(result) }

    // The Unit key makes this run once when the screen enters composition, not on every
    // recomposition. If the context is not an Activity, no client is created and the Google button
    // does nothing.
    LaunchedEffect(Unit) {
        (context as? Activity)?.let {
            ssoClient = GoogleSsoClient(
                activity = it,
                callbacks = object : GoogleSsoClient.Callbacks {
                    override fun onFirebaseNetworkErrorOccurred() {
                        model.onFirebaseNetworkErrorOccurred()
                    }

                    override fun onFirebaseAuthWarning(message: String) {
                        model.onFirebaseAuthWarning(message)
                    }

                    override fun onFirebaseAuthCanceled() {
                        model.onFirebaseAuthCanceled()
                    }

                    // Both clients are signed out once the token is in hand. The callback delivers
                    // the token first, but the view model takes the email first, so the arguments
                    // are deliberately swapped here.
                    override fun onGoogleAuthSuccess(token: String, email: String) {
                        googleClient?.signOut()
                        ssoClient?.signOut()
                        model.onGoogleAuthSuccess(email, token)
                    }

                    override fun onGoogleAuthFailed(error: String) {
                        model.onGoogleAuthFailed(error)
                    }
                }
            )
        }

        // This runs in the same coroutine right after construction, so the sign-out happens before
        // any sign-in attempt. googleClient is taken from ssoClient, so it exists only when
        // ssoClient does.
        ssoClient?.let { client ->
            client.signOut()
            googleClient = client.getGoogleSignInClient()
            googleClient?.signOut()
        }
    }

    // Each event is handled once as it arrives. Email is matched as a type and the other cases as
    // objects.
    model.events.observeAsEvents { event ->
        when (event) {
            is ContinueWith.Email -> {
                navigateToSignInEnterEmail()
            }

            ContinueWith.Apple -> {
                appleLauncher.launch(
                    Intent(context, AppleSsoWebViewActivity::class.java)
                )
            }

            ContinueWith.Google -> {
                // If googleClient or its sign-in intent is null, nothing is launched and no result
                // callback will follow.
                googleClient?.let { client ->
                    client.signInIntent?.let(ssoLauncher::launch)
                }
            }

            ContinueWith.EnterpriseSSO -> navigateToEnterpriseSSOEnterEmail()
        }
    }

    // The sign-up continuation is mapped to the new-account callback, and the sign-in continuation
    // below is mapped to the existing-account callback.
    model.firebaseSignUpContinuation.observeAsEvents { authentication ->
        onFirebaseNewAuthSuccess(authentication)
    }

    model.firebaseSignInContinuation.observeAsEvents { authentication ->
        onFirebaseExistingAuthSuccess(authentication)
    }

    ConfigureScreen(true)

    // Every sign-in click only notifies the view model; navigation happens later through the
    // observed events. Only the back-to-sign-up action calls navigation directly.
    WelcomeSignInChooserContent(
        isTablet = isTablet,
        isProgress = isProgress,
        navigateBackToSignUp = navigateBackToSignUp,
        onEnterpriseSso = { model.onContinueWithEnterpriseSSOClick() },
        onEmail = { model.onContinueWithEmailClick() },
        onGoogle = { model.onContinueWithGoogleClick() },
        onApple = { model.onContinueWithAppleClick() }
    )
}
