/*
 * Hosts the sign-up step where the user chooses an encryption password. The screen composable
 * reads the password bytes and strength state from the view model as lifecycle-aware state. It
 * turns the view model's one-shot events into a clipboard copy or navigation, and it tracks a
 * local loading flag. The stateless content composable lays out the form and passes every user
 * action back up as a lambda. Loading is set when the navigate event arrives and cleared whenever
 * securityToken changes; while it is set, back presses are swallowed, the back button is disabled
 * and the field is read-only.
 */
@file:JvmName("WelcomeSignUpEnterPasswordScreenKt")

package app.signup.welcome

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.text.LocalAutofillHighlightColor
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalAutofillManager
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import app.welcome.effects.WelcomeWindowSetup as ApplyWelcomeWindowStyle
import app.common.copyTextToClipboard
import app.events.ObserveAsEvents
import app.ui.buttons.RoBoxTextButton
import com.server.auditor.ssh.client.ui.auth.welcome.presentation.WelcomeFlowFormContainer
import theme.TermiusTheme as RoboToTheme
import app.ui.theme.colors.onPrimary
import app.ui.theme.colors.textPrimary
import com.server.auditor.ssh.client.R
import com.server.auditor.ssh.client.models.account.AuthenticationModel
import com.server.auditor.ssh.client.navigation.ui.compose.SystemBarsAppearance as WindowFlagEffect
import com.server.auditor.ssh.client.ui.auth.base.data.PasswordStrengthState
import com.server.auditor.ssh.client.ui.auth.signup.domain.WelcomeSignUpEnterPasswordViewModel
import com.server.auditor.ssh.client.ui.auth.welcome.presentation.LocalWelcomeWindowInfo as LocalWelcomeDisplayConfig
import kotlinx.coroutines.launch

/**
 * By default the view model comes from a factory built with authenticationModel, and onNext
 * receives the password bytes carried by the view model's navigate event.
 */
@Composable
fun WelcomeSignUpEnterPasswordScreen(
    authenticationModel: AuthenticationModel,
    securityToken: String? = null,
    onNext: (ByteArray) -> Unit = {},
    onNavigateBack: () -> Unit,
    viewModel: WelcomeSignUpEnterPasswordViewModel = viewModel(
        factory = WelcomeSignUpEnterPasswordViewModel.Factory(authenticationModel),
    ),
) {
    // Collection stops while the lifecycle is below STARTED and resumes with the latest value.
    val passwordStrengthState by viewModel.passwordStrengthState.collectAsStateWithLifecycle()
    val passwordBytes by viewModel.password.collectAsStateWithLifecycle()
    val coroutineScope = rememberCoroutineScope()
    val context = LocalContext.current
    // Resolved here because stringResource can only be called during composition, while the event
    // handler below runs outside it.
    val geError = stringResource(R.string.how_we_check_passwords)

    // remember keeps the flag across recompositions but not across recreation of the activity.
    var isLoading by remember {
        mutableStateOf(false)
    }

    val displayConfig = LocalWelcomeDisplayConfig.current
    // isCompact comes from isTablet and isExpanded from isLandscape. Together they decide the
    // input and biometric flags passed to the content below.
    val isCompact = displayConfig.isTablet
    val isExpanded = displayConfig.isLandscape

    // Swallow back presses while the password is being submitted
    BackHandler(enabled = isLoading) {}
    ApplyWelcomeWindowStyle()

    // Keyed on securityToken, so it runs on first composition and again for each new token. Every
    // run clears loading, and a null or empty token stops there without calling the view model.
    LaunchedEffect(securityToken) {
        isLoading = false
        if (!securityToken.isNullOrEmpty()) {
            viewModel.updateReceivedApiError(securityToken)
        }
    }

    // The copy runs in a coroutine from the composition's scope, which is cancelled when the
    // screen leaves composition.
    ObserveAsEvents(flow = viewModel.openHIBPDocumentation) {
        coroutineScope.launch {
            copyTextToClipboard(context, geError)
        }
    }

    // May be null, hence the safe call when committing.
    val autofillManager = LocalAutofillManager.current

    // Order matters: loading is set first to lock input and back navigation, then autofill is
    // committed so the entered password can be saved, and only then is control handed to onNext.
    ObserveAsEvents(flow = viewModel.navigateToInitVault) { event ->
        isLoading = true
        autofillManager?.commit()
        onNext(event.password)
    }

    WindowFlagEffect(true)

    // The biometric flag needs isCompact true and isExpanded false. For example, isCompact true
    // and isExpanded true gives input enabled, biometric disabled, and so the logo is shown.
    WelcomeSignUpEnterPasswordContent(
        isInputEnabled = isCompact,
        isBiometricEnabled = isCompact && !isExpanded,
        passwordBytes = passwordBytes,
        passwordStrengthState = passwordStrengthState,
        isLoading = isLoading,
        onContinueAction = { viewModel.onContinueClicked() },
        onPasswordChange = { viewModel.updatePassword(it) },
        onCheckPasswordAction = { viewModel.onCheckPasswordClicked() },
        onHowDoWeKnowAction = { viewModel.onHowDoWeKnowClicked() },
        onNavigateBack = onNavigateBack,
    )
}

/**
 * Holds no view model and can be composed with only a strength state and a back callback; every
 * other input has a default.
 */
@Composable
fun WelcomeSignUpEnterPasswordContent(
    isInputEnabled: Boolean = false,
    isBiometricEnabled: Boolean = false,
    passwordBytes: ByteArray = ByteArray(0),
    passwordStrengthState: PasswordStrengthState,
    isLoading: Boolean = false,
    onContinueAction: () -> Unit = {},
    onPasswordChange: (ByteArray) -> Unit = {},
    onCheckPasswordAction: () -> Unit = {},
    onHowDoWeKnowAction: () -> Unit = {},
    onNavigateBack: () -> Unit,
) {
    // Remembered so the same requester is attached to the field and used by the focus effect
    // across recompositions.
    val focusRequester = remember {
        FocusRequester()
    }

    // Local to this content, so visibility resets to masked whenever the content leaves
    // composition.
    val isPasswordVisible = remember {
        mutableStateOf(false)
    }

    // The back Row is drawn after the form, so it overlays the top of the form container.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .windowInsetsPadding(WindowInsets.systemBars),
    ) {
        WelcomeFlowFormContainer(isInputEnabled, isBiometricEnabled) {
            // The logo and its 50 dp gap appear only when the biometric flag is false.
            if (!isBiometricEnabled) {
                Image(
                    imageVector = ImageVector.vectorResource(
                        id = R.drawable.welcome_password_logo_phone,
                    ),
                    contentDescription = null,
                    modifier = Modifier.wrapContentSize(),
                )
                Spacer(modifier = Modifier.height(50.dp))
            }
            Text(
                text = stringResource(R.string.welcome_sign_up_encryption_password_title),
                color = textPrimary,
                textAlign = TextAlign.Center,
                style = RoboToTheme.typography.h2,
            )
            Spacer(modifier = Modifier.height(5.dp))
            Text(
                text = stringResource(R.string.welcome_sign_up_encryption_password_subtitle),
                color = onPrimary,
                textAlign = TextAlign.Center,
                style = RoboToTheme.typography.body1,
            )
            Spacer(modifier = Modifier.height(30.dp))

            // A transparent autofill highlight keeps an autofilled field looking like a typed one.
            CompositionLocalProvider(
                LocalAutofillHighlightColor provides Color.Transparent,
            ) {
                PasswordFieldContent(
                    passwordBytes = passwordBytes,
                    onContinueAction = onContinueAction,
                    focusRequester = focusRequester,
                    onPasswordChange = onPasswordChange,
                    isLoading = isLoading,
                    isPasswordVisible = isPasswordVisible,
                )
            }
            // Runs once, after this composition has been applied, so the field's focusRequester
            // modifier is already in place when focus is requested and the keyboard opens.
            LaunchedEffect(Unit) {
                focusRequester.requestFocus()
            }
            Spacer(modifier = Modifier.height(5.dp))
            CompositionLocalProvider(
                LocalContentColor provides textPrimary,
            ) {
                PasswordStrengthContent(
                    passwordStrengthState = passwordStrengthState,
                    onCheckPasswordAction = onCheckPasswordAction,
                    onHowDoWeKnowAction = onHowDoWeKnowAction,
                )
            }
            Spacer(modifier = Modifier.height(20.dp))
            // Gated by isAllowContinuing, while the keyboard Done action in PasswordFieldContent
            // calls the same onContinueAction without consulting this flag.
            RoBoxTextButton(
                onClick = onContinueAction,
                modifier = Modifier
                    .fillMaxWidth(),
                isEnabled = passwordStrengthState.isAllowContinuing,
            ) {
                Text(text = stringResource(R.string.button_continue))
            }
            Spacer(modifier = Modifier.height(15.dp))
        }

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(48.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Disabled while loading, matching the BackHandler that swallows system back presses
            // during submission.
            IconButton(
                onClick = { onNavigateBack() },
                enabled = !isLoading,
            ) {
                Icon(
                    imageVector = Icons.AutoMirrored.Default.ArrowBack,
                    contentDescription = stringResource(R.string.button_back),
                )
            }
            Spacer(modifier = Modifier.width(1.dp))
        }
    }
}
