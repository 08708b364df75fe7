/*
 * Collects the email address for sign-in: the screen function reads email, progress, error and
 * recaptcha state from a view model, and a stateless content function draws the form. Field edits
 * and submit actions flow back to the view model. One-off events from the view model either call
 * the caller's navigation callbacks or open an enterprise SSO web-view activity, whose result is
 * passed back to the view model. While the view model's recaptcha flag is true, a recaptcha
 * composable is kept in the composition and reports its token or failure to the view model. The
 * content focuses the email field once on entry, and both the keyboard Done action and the button
 * submit through the same callback.
 */
package app.signin.presentation

import android.app.Activity
import android.content.Intent
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.LocalAutofillHighlightColor
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.autofill.ContentType
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentType
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import app.ui.components2.BlueTermiusButton
import colors.textPrimaryColor
import colors.textSecondaryColor
import com.server.auditor.ssh.client.R
import com.server.auditor.ssh.client.navigation.auth.EnterpriseSsoWebViewActivity
import com.server.auditor.ssh.client.navigation.ui.compose.SystemBarsAppearance
import com.server.auditor.ssh.client.ui.auth.signin.data.EnterEmailNavigationRequest
import com.server.auditor.ssh.client.ui.auth.signin.domain.WelcomeSignInEnterEmailViewModel
import com.server.auditor.ssh.client.ui.auth.welcome.presentation.LocalWelcomeWindowInfo
import com.server.auditor.ssh.client.ui.auth.welcome.presentation.WelcomeFlowFormContainer
import components.WelcomeTextField
import app.events.ObserveAsEvents
import app.signup.welcome.RecaptchaRequest as Recaptcha
import resources.colorAttributeResource as colorFromAttr
import theme.AppTheme

/**
 * Stateful entry point that connects view-model flows and events to navigation, activity launches
 * and the stateless content below. The viewModel default resolves an instance from the current
 * ViewModelStoreOwner, so a caller or test can pass its own instead.
 */
@Composable
internal fun WelcomeSignInEnterEmailScreen(
    onNavigateToEnterPassword: (email: String, ssoToken: String?) -> Unit,
    onNavigateToAccountNotFound: (email: String) -> Unit,
    onNavigateBack: () -> Unit,
    viewModel: WelcomeSignInEnterEmailViewModel = viewModel()
) {
    val context = LocalContext.current
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, so these
    // values stop updating in the background and resume afterward.
    val emailValue by viewModel.email.collectAsStateWithLifecycle()
    val isProgress by viewModel.isProgress.collectAsStateWithLifecycle()
    val error by viewModel.error.collectAsStateWithLifecycle()
    val windowInfo = LocalWelcomeWindowInfo.current
    val isTablet = windowInfo.isTablet
    // Only isLogoHidden uses this. The logo is hidden just for a tablet in landscape, so a phone
    // in landscape still shows it.
    val isPortrait = !windowInfo.isLandscape

    ObserveAsEvents(viewModel.navigateRequest) {
        // Both request types are handled, and each one passes the email it carries on to the
        // matching caller callback, with the SSO token where there is one.
        when (it) {
            is EnterEmailNavigationRequest.NavigateToAccountNotFoundAction -> {
                onNavigateToAccountNotFound.invoke(it.email)
            }
            is EnterEmailNavigationRequest.NavigateToEnterPasswordAction -> {
                onNavigateToEnterPassword.invoke(it.email, it.ssoToken)
            }
        }
    }

    // The launcher is remembered during composition, so it exists before the SSO event below calls
    // launch, and its onResult survives recomposition.
    val showEnterpriseSsoWebViewResultLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.StartActivityForResult(),
        onResult = {
            if (it.resultCode == Activity.RESULT_OK) {
                // On success the token is read from the "one_token" extra, and a missing extra or
                // missing Intent becomes an empty string through orEmpty.
                viewModel.onEnterpriseSsoDataReceived(it.data?.getStringExtra("one_token").orEmpty())
            } else {
                // On any other result code the error code is read with a default of -1 when the
                // extra is absent, and null is passed when the result carries no Intent at all.
                viewModel.onEnterpriseSsoFailed(it.data?.getIntExtra("web_client_error_result_code", -1))
            }
        }
    )

    // Each URL event builds a fresh intent that carries the URL under "auth_url" and starts it
    // through the launcher above, so the activity's result lands in its onResult.
    ObserveAsEvents(viewModel.showEnterpriseSingleSignOnWebView) { url: String ->
        val intent = Intent(context, EnterpriseSsoWebViewActivity::class.java)
        intent.putExtra("auth_url", url)
        showEnterpriseSsoWebViewResultLauncher.launch(intent)
    }

    val isRecaptchaRequired by viewModel.showRecaptchaRequest.collectAsStateWithLifecycle()
    // The recaptcha stays in the composition only while the flag is true, and it leaves the
    // composition as soon as the view model clears the flag.
    if (isRecaptchaRequired) {
        Recaptcha(
            onSuccess = { token ->
                viewModel.onRecaptchaTokenChange(token)
            },
            onFailure = { viewModel.dismissRecaptchaByError() }
        )
    }

    SystemBarsAppearance(true)

    // Every user action is forwarded to the view model, except back navigation, which goes
    // straight to the caller.
    WelcomeSignInEnterEmailContent(
        isTablet = isTablet,
        isLogoHidden = isTablet && !isPortrait,
        email = emailValue,
        isProgress = isProgress,
        error = error,
        onContinueClicked = { viewModel.onContinueClicked() },
        onNavigateBack = onNavigateBack,
        onEmailUpdated = { newEmail ->
            viewModel.updateEmail(newEmail)
        }
    )
}

/**
 * Stateless form with no view-model access, so previews and tests can drive it directly. The
 * default isProgress is true, so a call that omits it shows a read-only field and a spinner in a
 * disabled button. An empty error string means no error.
 */
@Composable
internal fun WelcomeSignInEnterEmailContent(
    isTablet: Boolean = false,
    isLogoHidden: Boolean = false,
    email: TextFieldValue = TextFieldValue(""),
    isProgress: Boolean = true,
    error: String = "",
    onContinueClicked: () -> Unit = {},
    onNavigateBack: () -> Unit,
    onEmailUpdated: (newEmail: TextFieldValue) -> Unit,
) {
    // The requester is remembered so that the instance attached to the field is the same one the
    // one-shot effect below asks for focus.
    val focusRequester = remember { FocusRequester() }

    // The two windowInsetsPadding calls run in order and consume insets. The IME padding therefore
    // adds only the part of the keyboard height not already covered by the system bars, which
    // lifts the form above the keyboard.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .windowInsetsPadding(WindowInsets.systemBars)
            .windowInsetsPadding(WindowInsets.ime)
    ) {
        // The same flags go to the container, so its layout follows the same tablet and
        // hidden-logo choice as the image below.
        WelcomeFlowFormContainer(isTablet, isLogoHidden) {
            if (!isLogoHidden) {
                Image(
                    painter = painterResource(
                        if (isTablet) R.drawable.welcome_auth_logo_tablet else R.drawable.welcome_auth_logo_phone
                    ),
                    contentDescription = null,
                    modifier = Modifier.wrapContentSize()
                )
                // The gap under the logo is drawn only together with the logo, so hiding the logo
                // also removes this spacing.
                Spacer(modifier = Modifier.height(if (isTablet) 40.dp else 50.dp))
            }

            Text(
                text = stringResource(R.string.welcome_back_to_termius),
                color = textPrimaryColor,
                textAlign = TextAlign.Center,
                style = AppTheme.typography.headline
            )

            Spacer(modifier = Modifier.height(5.dp))

            Text(
                text = stringResource(R.string.welcome_unlock_ai_powered_tools_sync_and_collaboration),
                color = textSecondaryColor,
                textAlign = TextAlign.Center,
                style = AppTheme.typography.body
            )

            Spacer(modifier = Modifier.height(30.dp))

            // Autofill highlight is disabled for the email field
            CompositionLocalProvider(LocalAutofillHighlightColor provides Color.Transparent) {
                // The field becomes read-only while a request is in progress, so the email cannot
                // change mid-request. Its error styling follows whether the error string is
                // non-empty.
                WelcomeTextField(
                    email,
                    onEmailUpdated,
                    Modifier
                        .fillMaxWidth()
                        .focusRequester(focusRequester)
                        .semantics {
                            // Marking the field as both username and email lets autofill services
                            // offer saved account identifiers for it.
                            contentType = ContentType.Username + ContentType.EmailAddress
                        },
                    readOnly = isProgress,
                    placeholder = stringResource(R.string.email_label),
                    isError = error.isNotEmpty(),
                    keyboardOptions = KeyboardOptions(
                        autoCorrectEnabled = false,
                        keyboardType = KeyboardType.Email,
                        imeAction = ImeAction.Done,
                        showKeyboardOnFocus = true
                    ),
                    keyboardActions = KeyboardActions(
                        onDone = {
                            onContinueClicked()
                        }
                    ),
                    singleLine = true
                )
            }

            // The Unit key makes this effect run once when it enters the composition, not on each
            // recomposition. Because showKeyboardOnFocus is true, the keyboard opens with the
            // focus.
            LaunchedEffect(Unit) {
                focusRequester.requestFocus()
            }

            // The icon and message row, and its top spacing, take up space only when there is an
            // error, so the button moves down by the row's height when an error appears.
            if (error.isNotEmpty()) {
                Spacer(modifier = Modifier.height(10.dp))
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.Top
                ) {
                    Icon(
                        painter = painterResource(R.drawable.ic_status_error),
                        contentDescription = null,
                        modifier = Modifier
                            .padding(top = 3.dp)
                            .size(12.dp),
                        tint = AppTheme.colors.error
                    )
                    Spacer(modifier = Modifier.width(5.dp))
                    Text(
                        text = error,
                        color = textPrimaryColor,
                        textAlign = TextAlign.Start,
                        style = AppTheme.typography.caption
                    )
                }
            }

            Spacer(modifier = Modifier.height(20.dp))

            // The button is enabled only when no request is running and the field has text. For
            // example, empty text stays disabled, while "a" with isProgress false is enabled.
            BlueTermiusButton(
                onClick = onContinueClicked,
                modifier = Modifier.fillMaxWidth(),
                enabled = !isProgress && email.text.isNotEmpty(),
            ) {
                // While in progress the label is swapped for a small spinner, and the button stays
                // disabled through the enabled rule above.
                if (!isProgress) {
                    Text(
                        text = stringResource(R.string.continue_title),
                        style = AppTheme.typography.button
                    )
                } else {
                    CircularProgressIndicator(
                        modifier = Modifier.size(14.dp),
                        color = colorFromAttr(R.attr.colorInactive),
                        strokeWidth = 2.dp,
                    )
                }
            }

            Spacer(modifier = Modifier.height(15.dp))
        }

        // This row is placed after the form container in the Box, so it is drawn on top of the
        // form at the top-start corner, with a fixed 48dp height for the back button.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(48.dp)
        ) {
            IconButton(onClick = { onNavigateBack() }) {
                Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
            }
            // The weighted spacer takes the rest of the row's width, so the back button stays at
            // the start edge.
            Spacer(modifier = Modifier.weight(1f))
        }
    }
}
