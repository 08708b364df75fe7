/*
 * Builds the sign-up step where the user types an email and continues.
 * WelcomeSignUpEnterEmailScreen collects email, progress and error state from
 * WelcomeSignUpEnterEmailViewModel, turns its navigation requests into the caller's callbacks, and
 * hands everything to WelcomeSignUpEnterEmailContent. That function lays out the form under a bar
 * holding back and sign-in buttons. Edits and Continue presses flow back up to the view model
 * through method references, so the form keeps no state of its own besides a focus requester. A
 * second overload of WelcomeSignUpEnterEmailContent takes untyped arguments plus a defaults mask
 * and forwards them to the Kotlin one.
 */
@file:JvmName("WelcomeSignUpEnterEmailScreenKt")

package app.signup.welcome

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.r_2
import androidx.compose.runtime.Composer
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
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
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
import com.server.auditor.ssh.client.R
import com.server.auditor.ssh.client.navigation.ui.compose.SystemBarsAppearance as EnableAutofill
import com.server.auditor.ssh.client.ui.auth.signup.data.SignUpEnterEmailNavigationRequest
import com.server.auditor.ssh.client.ui.auth.signup.domain.WelcomeSignUpEnterEmailViewModel
import com.server.auditor.ssh.client.ui.auth.welcome.presentation.LocalWelcomeWindowInfo as LocalWelcomeFormFactor
import com.server.auditor.ssh.client.ui.auth.welcome.presentation.WelcomeFlowFormContainer
import components.WelcomeTextField
import app.events.ObserveAsEvents
import palette.TextPrimary
import palette.TextSecondary
import resources.colorAttributeResource
import theme.AppTheme
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.text.LocalAutofillHighlightColor

@Composable
fun WelcomeSignUpEnterEmailContent(
    isTablet: Boolean = false,
    hideLogo: Boolean = false,
    emailValue: TextFieldValue,
    isProgress: Boolean = true,
    apiError: String = "",
    onSignInClick: () -> Unit = { },
    onContinueClick: () -> Unit = { },
    onNavigateBack: () -> Unit,
    onEmailUpdated: (TextFieldValue) -> Unit
) {
    // Remembered so the same requester survives recomposition. It is attached to the email field
    // in EmailFieldContent, and the launch effect in WelcomeFlowFormContent uses it to focus that
    // field once.
    val focusRequesterEnterEmail = remember { FocusRequester() }

    // Both system-bar and keyboard insets are applied, so the form and the top bar stay clear of
    // them while the keyboard is open.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .windowInsetsPadding(WindowInsets.systemBars)
            .windowInsetsPadding(WindowInsets.ime)
    ) {
        // The form is emitted first and the bar after it in the same Box, so the bar is drawn over
        // the form at the box's top-start corner.
        WelcomeFlowFormContainer(isTablet, hideLogo) {
            WelcomeFlowFormContent(
                isTablet = isTablet,
                hideLogo = hideLogo,
                emailValue = emailValue,
                isProgress = isProgress,
                apiError = apiError,
                focusRequester = focusRequesterEnterEmail,
                onEmailUpdated = onEmailUpdated,
                onContinueClick = onContinueClick
            )
        }

        // A full-width 48 dp strip. SpaceBetween pushes the back arrow to the start and the
        // sign-in button to the end, with the 1 dp spacer between them.
        val BackButtonModifier = Modifier.fillMaxWidth().height(48.dp)
        Row(
            modifier = BackButtonModifier,
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Back goes straight to the caller's onNavigateBack; no view-model state is touched
            // here.
            IconButton(onClick = { onNavigateBack() }) {
                Icon(
                    imageVector = ImageVector.vectorResource(R.drawable.ic_arrow_back),
                    contentDescription = null
                )
            }
            Spacer(Modifier.width(1.dp))
            // Sign-in calls onSignInClick, which the screen wires to onNavigateToSignInChooser.
            TextButton(
                onClick = onSignInClick,
                modifier = Modifier.padding(horizontal = 5.dp)
            ) {
                Text(text = stringResource(R.string.sign_in))
            }
        }
    }
}
/**
 * Stacks the logo, title, subtitle, email field, optional error row and Continue button in a fixed
 * order with fixed gaps, inside whatever layout WelcomeFlowFormContainer provides.
 */
@Composable
private fun WelcomeFlowFormContent(
    isTablet: Boolean,
    hideLogo: Boolean,
    emailValue: TextFieldValue,
    isProgress: Boolean,
    apiError: String,
    focusRequester: FocusRequester,
    onEmailUpdated: (TextFieldValue) -> Unit,
    onContinueClick: () -> Unit
) {
    // Tablets get the tablet drawable and a 40 dp gap below it, phones the phone drawable and 50
    // dp. With hideLogo both the logo and its gap are left out.
    if (!hideLogo) {
        Image(
            imageVector = ImageVector.vectorResource(
                if (isTablet) R.drawable.welcome_auth_logo_tablet else R.drawable.welcome_auth_logo_phone
            ),
            contentDescription = null,
            modifier = Modifier.wrapContentSize()
        )
        Spacer(Modifier.height(if (isTablet) 40.dp else 50.dp))
    }

    Text(
        text = stringResource(R.string.welcome_to_termius),
        color = TextPrimary,
        textAlign = TextAlign.Center,
        style = AppTheme.typography.welcomeTitle
    )
    Spacer(Modifier.height(5.dp))
    Text(
        text = stringResource(R.string.welcome_unlock_ai_powered_tools_sync_and_collaboration),
        color = TextSecondary,
        textAlign = TextAlign.Center,
        style = AppTheme.typography.welcomeSubtitle
    )
    Spacer(Modifier.height(30.dp))

    // The autofill highlight colour is made transparent only for the email field inside this
    // block, so an autofilled address gets no tinted background.
    CompositionLocalProvider(LocalAutofillHighlightColor provides Color.Transparent) {
        EmailFieldContent(
            emailValue = emailValue,
            focusRequester = focusRequester,
            onEmailUpdated = onEmailUpdated,
            isProgress = isProgress,
            apiError = apiError,
            onContinueClick = onContinueClick
        )
    }

    // Keyed on Unit, so focus is requested once when this content enters composition, not after
    // each recomposition. Because the field sets showKeyboardOnFocus, the keyboard opens along
    // with it.
    LaunchedEffect(Unit) { focusRequester.requestFocus() }

    // The error row appears only for a non-empty apiError. The same string also puts the field
    // into its error state in EmailFieldContent.
    if (apiError.isNotEmpty()) {
        Spacer(Modifier.height(10.dp))
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                imageVector = ImageVector.vectorResource(R.drawable.ic_status_error),
                contentDescription = null,
                modifier = Modifier.padding(top = 3.dp).size(12.dp),
                tint = AppTheme.colors.error
            )
            Spacer(Modifier.width(5.dp))
            Text(
                text = apiError,
                color = TextPrimary,
                textAlign = TextAlign.Start,
                style = AppTheme.typography.welcomeText
            )
        }
    }

    Spacer(Modifier.height(20.dp))

    // The button stays disabled while a request is in progress or the field is empty. For example,
    // text "a" with isProgress false enables it. The keyboard's Done action in EmailFieldContent
    // calls onContinueClick directly, without this check.
    val continueEnabled = !isProgress && emailValue.text.isNotEmpty()
    BlueTermiusButton(onContinueClick, Modifier.fillMaxWidth(), continueEnabled) {
        ContinueButtonContent(isProgress = isProgress)
    }

    Spacer(Modifier.height(15.dp))
}
/**
 * A single-line email input that is read-only while progress is shown, so the address cannot
 * change under a pending request. Its semantics are merged so the content type applies to the
 * field as a whole.
 */
@Composable
private fun EmailFieldContent(
    emailValue: TextFieldValue,
    focusRequester: FocusRequester,
    onEmailUpdated: (TextFieldValue) -> Unit,
    isProgress: Boolean,
    apiError: String,
    onContinueClick: () -> Unit
) {
    WelcomeTextField(
        value = emailValue,
        placeholder = stringResource(R.string.email_label),
        modifier = Modifier
            .fillMaxWidth()
            .focusRequester(focusRequester)
            .semantics(mergeDescendants = true) {
                // Declaring both username and email content types lets autofill match the field
                // whether saved credentials are stored under either type.
                contentType = ContentType.Username + ContentType.EmailAddress
            },
        onValueChange = onEmailUpdated,
        readOnly = isProgress,
        isError = apiError.isNotEmpty(),
        keyboardOptions = KeyboardOptions(
            autoCorrectEnabled = false,
            keyboardType = KeyboardType.Email,
            imeAction = ImeAction.Done,
            showKeyboardOnFocus = true
        ),
        keyboardActions = KeyboardActions(
            onDone = { onContinueClick() }
        ),
        singleLine = true
    )
}

/**
 * While progress is shown, the Continue label is replaced by a spinner inside the button.
 */
@Composable
private fun ContinueButtonContent(isProgress: Boolean) {
    if (!isProgress) {
        Text(
            text = stringResource(R.string.continue_title),
            style = AppTheme.typography.welcomeButtonText
        )
    } else {
        // The spinner takes its tint from the theme's colorInactive attribute and is drawn at 14
        // dp with a 2 dp stroke.
        val progressColor = colorAttributeResource(R.attr.colorInactive)
        val lineWidth = 2.dp
        CircularProgressIndicator(
            modifier = Modifier.size(14.dp),
            color = progressColor,
            strokeWidth = lineWidth
        )
    }
}

/**
 * Joins the view model to the content and to the caller's navigation. The model defaults to
 * viewModel(), so it is scoped to the current ViewModelStoreOwner and keeps its state across
 * recomposition.
 */
@Composable
fun WelcomeSignUpEnterEmailScreen(
    receivedApiError: String?,
    onNavigateToCheckEmail: (String) -> Unit,
    onNavigateToAlreadyHaveAccount: (String, Boolean) -> Unit,
    onNavigateBack: () -> Unit,
    onNavigateToSignInChooser: () -> Unit,
    model: WelcomeSignUpEnterEmailViewModel = viewModel()
) {
    // The flows are collected with lifecycle awareness: they stop updating while the lifecycle is
    // below STARTED, and each new value recomposes the content.
    val emailValue by model.email.collectAsStateWithLifecycle()
    val isProgress by model.isProgress.collectAsStateWithLifecycle()
    val apiError by model.error.collectAsStateWithLifecycle()

    // isLandscape is read as isCompact. The logo is hidden only on a tablet that is not in
    // landscape: isTablet true with isLandscape false gives hideLogo true, and any phone gives
    // false.
    val formFactor = LocalWelcomeFormFactor.current
    val isTablet = formFactor.isTablet
    val isCompact = formFactor.isLandscape
    // Each navigation request is handled as a one-off event rather than as state. The
    // already-have-account case also passes the request's isESSO flag through.
    ObserveAsEvents(model.navigateRequest) { request ->
        when (request) {
            is SignUpEnterEmailNavigationRequest.NavigateToAlreadyHaveAccountRequest ->
                onNavigateToAlreadyHaveAccount(request.email, request.isESSO)
            is SignUpEnterEmailNavigationRequest.NavigateToCheckEmailRequest ->
                onNavigateToCheckEmail(request.email)
        }
    }

    // Runs again whenever receivedApiError changes. Null or empty values are skipped, so they
    // never clear an error the model already holds.
    LaunchedEffect(receivedApiError) {
        if (!receivedApiError.isNullOrEmpty()) {
            model.updateReceivedApiError(receivedApiError)
        }
    }
    val showRecaptchaRequest by model.showRecaptchaRequest.collectAsStateWithLifecycle()
    // RecaptchaRequest stays in composition while the flag is true. Its success result goes to
    // onRecaptchaTokenChange and its failure to dismissRecaptchaByError.
    if (showRecaptchaRequest) {
        RecaptchaRequest(
            onSuccess = model::onRecaptchaTokenChange,
            onFailure = model::dismissRecaptchaByError
        )
    }
    EnableAutofill(true)

    // hideLogo is computed here instead of using its false default. onContinueClicked and
    // updateEmail are passed as references, so every edit and press reaches the model.
    WelcomeSignUpEnterEmailContent(
        isTablet = isTablet, hideLogo = isTablet && !isCompact,
        emailValue = emailValue,
        isProgress = isProgress,
        apiError = apiError,
        onNavigateBack = onNavigateBack,
        onSignInClick = onNavigateToSignInChooser,
        onContinueClick = model::onContinueClicked,
        onEmailUpdated = model::updateEmail
    )
}

/**
 * Java form of [WelcomeSignUpEnterEmailContent], as the previews call it: its nine arguments (the
 * email as the minified TextFieldValue; null callbacks do nothing), the minified composer, the
 * changed word and the $default mask (bit n set: argument n takes its default).
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun WelcomeSignUpEnterEmailContent(
    isTablet: Boolean, hideLogo: Boolean, emailValue: q3.t0_2, isProgress: Boolean, apiError: String?,
    onSignInClick: Function0<*>?, onContinueClick: Function0<*>?, onNavigateBack: Function0<*>?,
    onEmailUpdated: Function1<Any?, *>?, composer: r_2, changed: Int, defaults: Int,
) {
    // Each bit of defaults swaps one argument for its Kotlin default: 1 for isTablet, 2 for
    // hideLogo, 8 for isProgress and 16 for apiError. Bit 4 would cover emailValue, which has no
    // default, so it is ignored. For defaults = 25, isTablet becomes false, isProgress becomes
    // true and apiError becomes empty, while hideLogo keeps the value passed in. A null apiError
    // becomes empty. The lambda is run at once with r_2.unwrap(composer) and a fixed changed value
    // of 1, so the changed word passed in never reaches it.
    val body: @Composable () -> Unit = {
        WelcomeSignUpEnterEmailContent(
            isTablet = defaults and 1 == 0 && isTablet,
            hideLogo = defaults and 2 == 0 && hideLogo,
            emailValue = emailValue.value,
            isProgress = if (defaults and 8 != 0) true else isProgress,
            apiError = if (defaults and 16 != 0) "" else apiError.orEmpty(),
            onSignInClick = { onSignInClick?.invoke() },
            onContinueClick = { onContinueClick?.invoke() },
            onNavigateBack = { onNavigateBack?.invoke() },
            onEmailUpdated = { onEmailUpdated?.invoke(q3.t0_2.of(it)) },
        )
    }
    (body as (Composer, Int) -> Unit).invoke(r_2.unwrap(composer), 1)
}
