/*
 * Builds the sign-in step where the user types the encryption password for an account whose email
 * is already known, plus an entry point with a Java-style signature.
 * WelcomeSignInEnterPasswordScreen is the stateful wrapper: it obtains the view model, collects
 * its password, progress and error flows, turns its one-shot events into navigation callbacks and
 * hands everything to WelcomeSignInEnterPasswordContent. The content keeps no copy of the
 * password: typed text leaves through onSubmit as bytes, returns through the password argument and
 * is rebuilt into a string by toPasswordString on every recomposition. Continue, the keyboard Done
 * action and the forgot-password button all call back into the wrapper, which routes them to the
 * view model or to its caller.
 */
@file:JvmName("WelcomeSignInEnterPasswordScreenKt")

package app.signin.presentation

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.LocalAutofillHighlightColor
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.r_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.autofill.ContentType
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentType
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import app.events.observeAsEvents
import app.security.PasswordEncodingUtils
import app.signin.model.NavigateRequest
import theme.AppTheme
import app.theme.color.IconColor
import app.theme.color.PrimaryTextColor
import app.theme.color.SecondaryTextColor
import app.ui.components2.BlueTermiusButton
import app.ui.components2.SecondaryButton
import com.server.auditor.ssh.client.ui.auth.welcome.presentation.WelcomeFlowFormContainer
import app.ui.components2.WelcomeInfoBackground
import components.WelcomeTextField
import resources.colorAttributeResource
import app.welcome.effects.WelcomeWindowSetup
import com.server.auditor.ssh.client.R
import com.server.auditor.ssh.client.fragments.loginregistration.LoginErrorContainer
import com.server.auditor.ssh.client.models.account.AppleSingleSignOnAuthentication
import com.server.auditor.ssh.client.models.account.AuthenticationModel
import com.server.auditor.ssh.client.models.account.EmailAuthentication
import com.server.auditor.ssh.client.models.account.EnterpriseSingleSignOnAuthentication
import com.server.auditor.ssh.client.models.account.GoogleSingleSignOnAuthentication
import com.server.auditor.ssh.client.navigation.ui.compose.SystemBarsAppearance as UpdateSystemBarsStyle
import com.server.auditor.ssh.client.ui.auth.signin.data.FinishWelcomeSignInAction
import com.server.auditor.ssh.client.ui.auth.signin.domain.WelcomeSignInEnterPasswordViewModel
import com.server.auditor.ssh.client.ui.auth.welcome.presentation.LocalWelcomeWindowInfo as LocalWelcomeLayoutInfo
import java.nio.CharBuffer

/**
 * Renders the form purely from its arguments; the only local state is the focus requester and the
 * visibility flag, and both are lost when it leaves composition. A non-empty waitingMessage
 * replaces the password field, its error row and Continue with an info card, while the email line,
 * the forgot-password button and the back row remain.
 */
@Composable
internal fun WelcomeSignInEnterPasswordContent(
    isTablet: Boolean = false,
    shouldDisplaySecondButton: Boolean = false,
    email: String = "",
    password: ByteArray = byteArrayOf(),
    isProgress: Boolean = false,
    waitingMessage: String? = null,
    onSubmit: (ByteArray) -> Unit = {},
    apiError: String = "",
    onContinue: () -> Unit = {},
    onForgotPassword: () -> Unit = {},
    onNavigateBack: () -> Unit
) {
    // Remembered so that the instance attached to the password field is the same one the
    // LaunchedEffect below asks for focus; a fresh instance per recomposition would be unattached.
    val focusRequester = remember { FocusRequester() }
    // Starts hidden each time the content enters composition, so the password is masked again
    // after leaving and returning.
    var isPasswordVisible by remember { mutableStateOf(false) }
    Box(
        modifier = Modifier
            .fillMaxSize()
            .windowInsetsPadding(WindowInsets.systemBars)
    ) {
        WelcomeFlowFormContainer(isTablet, shouldDisplaySecondButton) {
            // The logo and its spacer appear only when shouldDisplaySecondButton is false; the
            // wrapper sets it for tablets in portrait, so phones and landscape tablets show the
            // logo.
            if (!shouldDisplaySecondButton) {
                Image(
                    painter = painterResource(
                        if (isTablet) {
                            R.drawable.welcome_sign_in_password_logo_tablet
                        } else {
                            R.drawable.welcome_sign_in_password_logo
                        }
                    ),
                    contentDescription = null,
                    modifier = Modifier.wrapContentWidth()
                )
                // Tablets get 40.dp under the logo, phones 50.dp.
                Spacer(modifier = Modifier.height(if (isTablet) 40.dp else 50.dp))
            }
            Text(
                text = stringResource(R.string.welcome_sign_in_encryption_password_title),
                color = PrimaryTextColor,
                textAlign = TextAlign.Center,
                style = AppTheme.typography.title
            )
            Spacer(modifier = Modifier.height(5.dp))
            Text(
                text = email,
                modifier = Modifier.semantics(mergeDescendants = true) {
                    // Marks the email text as the username so autofill can pair it with the
                    // password field marked below.
                    contentType = ContentType.Username
                },
                color = SecondaryTextColor,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = AppTheme.typography.body
            )
            // Both null and "" fall through to the password branch; the wrapper never passes
            // waitingMessage, so on that path the field is always shown.
            if (!waitingMessage.isNullOrEmpty()) {
                Spacer(modifier = Modifier.height(30.dp))
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentWidth()
                ) {
                    WelcomeInfoBackground()
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .wrapContentHeight()
                            .padding(30.dp)
                    ) {
                        Icon(
                            painter = painterResource(R.drawable.ic_clock_frame),
                            contentDescription = null,
                            modifier = Modifier
                                .padding(top = 2.dp)
                                .size(16.dp),
                            tint = SecondaryTextColor
                        )
                        Spacer(modifier = Modifier.width(30.dp))
                        Text(
                            text = waitingMessage,
                            color = SecondaryTextColor,
                            textAlign = TextAlign.Start,
                            style = AppTheme.typography.body
                        )
                    }
                }
            } else {
                Spacer(modifier = Modifier.height(30.dp))
                // Hides the autofill highlight so an autofilled password field looks the same as a
                // typed one.
                CompositionLocalProvider(LocalAutofillHighlightColor provides Color.Transparent) {
                    Box(
                        modifier = Modifier
                            .wrapContentWidth()
                            .fillMaxWidth()
                    ) {
                        // The displayed value is rebuilt from the bytes held by the caller, so
                        // typing only shows up after onSubmit has updated the password argument.
                        WelcomeTextField(
                            value = toPasswordString(password),
                            onValueChange = { value ->
                                if (value.isNotEmpty()) {
                                    // Copies the text into a CharArray through getChars so the
                                    // characters can be zeroed afterwards, which an immutable
                                    // String does not allow.
                                    val builder = StringBuilder(value)
                                    val chars = CharArray(value.length)
                                    builder.getChars(0, builder.length, chars, 0)
                                    // Intermediate buffers are wiped so the password does not linger in memory
                                    val bytes = PasswordEncodingUtils.charsToBytes(chars)
                                    // Each buffer is cleared only after the next one has been
                                    // produced from it; clearing earlier would feed zeros into the
                                    // following conversion.
                                    chars.fill('\u0000')
                                    val decodedChars = PasswordEncodingUtils.bytesToChars(bytes)
                                    bytes.fill(0)
                                    val passwordBytes = PasswordEncodingUtils.charsToBytes(decodedChars)
                                    decodedChars.fill('\u0000')
                                    // The final byte array is not cleared here; it passes to
                                    // onSubmit, and the caller's copy comes back as the password
                                    // argument.
                                    onSubmit.invoke(passwordBytes)
                                } else {
                                    // Clearing the field submits an empty array, which in turn
                                    // disables Continue because password.isNotEmpty() becomes
                                    // false.
                                    onSubmit.invoke(ByteArray(0))
                                }
                            },
                            modifier = Modifier
                                .fillMaxWidth()
                                .align(Alignment.Center)
                                .focusRequester(focusRequester)
                                .semantics {
                                    contentType = ContentType.Password
                                },
                            readOnly = isProgress,
                            placeholder = stringResource(id = R.string.welcome_sign_up_encryption_password_label),
                            isError = apiError.isNotEmpty(),
                            visualTransformation = if (isPasswordVisible) {
                                VisualTransformation.None
                            } else {
                                PasswordVisualTransformation()
                            },
                            keyboardOptions = KeyboardOptions(
                                autoCorrectEnabled = false,
                                keyboardType = KeyboardType.Password,
                                imeAction = ImeAction.Done,
                                showKeyboardOnFocus = true
                            ),
                            keyboardActions = KeyboardActions(
                                onDone = {
                                    onContinue.invoke()
                                }
                            ),
                            singleLine = true,
                            contentPadding = PaddingValues(start = 10.dp, top = 7.dp, end = 40.dp, bottom = 7.dp)
                        )
                        // Overlaid at the field's end; the 40.dp end content padding on the field
                        // keeps text from running under this button.
                        IconButton(
                            onClick = { isPasswordVisible = !isPasswordVisible },
                            modifier = Modifier.align(Alignment.CenterEnd)
                        ) {
                            Icon(
                                painter = painterResource(
                                    if (!isPasswordVisible) {
                                        // An open eye is shown while the password is hidden,
                                        // signalling that a tap will reveal it.
                                        R.drawable.ic_eye_open
                                    } else {
                                        R.drawable.ic_eye_closed
                                    }
                                ),
                                contentDescription = null,
                                tint = IconColor
                            )
                        }
                    }
                }
                // Keyed on Unit, so it runs once each time this branch enters composition: on
                // first display and again if a waiting message appears and then clears. It runs
                // after the field carrying the requester has been composed.
                LaunchedEffect(Unit) {
                    focusRequester.requestFocus()
                }
                // Shown only for a non-empty apiError, so clearing the error in the view model
                // also removes this row.
                if (apiError.isNotEmpty()) {
                    Spacer(modifier = Modifier.height(10.dp))
                    Row(modifier = Modifier.fillMaxWidth()) {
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
                            text = apiError,
                            color = PrimaryTextColor,
                            textAlign = TextAlign.Start,
                            style = AppTheme.typography.caption
                        )
                    }
                }
                Spacer(modifier = Modifier.height(20.dp))
                BlueTermiusButton(
                    onClick = onContinue,
                    modifier = Modifier.fillMaxWidth(),
                    enabled = !isProgress && password.isNotEmpty()
                ) {
                    // During progress the label is swapped for a small spinner, keeping the button
                    // size steady.
                    if (isProgress.not()) {
                        Text(
                            text = stringResource(id = R.string.continue_title),
                            style = AppTheme.typography.button
                        )
                    } else {
                        CircularProgressIndicator(
                            modifier = Modifier.size(14.dp),
                            color = colorAttributeResource(R.attr.colorInactive),
                            strokeWidth = 2.dp
                        )
                    }
                }
            }
            Spacer(modifier = Modifier.height(20.dp))
            // Disabled while a request runs, like the back button, so the user cannot leave
            // mid-request.
            SecondaryButton(
                onClick = onForgotPassword,
                modifier = Modifier.fillMaxWidth(),
                enabled = !isProgress
            ) {
                Text(text = stringResource(R.string.confirm_restart_reset_password_title))
            }
            Spacer(modifier = Modifier.height(15.dp))
        }
        // Sits in the outer Box alongside the form container, so it is laid out over the top of
        // the screen rather than after the form.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(48.dp),
            horizontalArrangement = Arrangement.SpaceEvenly
        ) {
            // Disabled during progress, matching the BackHandler in the wrapper that swallows
            // system back at the same time.
            IconButton(
                onClick = { onNavigateBack.invoke() },
                enabled = !isProgress
            ) {
                Icon(
                    painter = painterResource(R.drawable.ic_arrow_back),
                    contentDescription = null
                )
            }
            // With SpaceEvenly the 1.dp spacer acts as a second child, so the gaps are split three
            // ways and the back button sits left of centre rather than in the middle.
            Spacer(modifier = Modifier.width(1.dp))
        }
    }
}

/**
 * Decodes the bytes as UTF-8, passes the result through encodeString and decodeToChars, and wraps
 * the chars in a CharBuffer whose toString gives the field value. It runs on every recomposition
 * of the field; malformed UTF-8 bytes become replacement characters in the String constructor.
 */
private fun toPasswordString(password: ByteArray): String =
    CharBuffer.wrap(
        PasswordEncodingUtils.decodeToChars(
            PasswordEncodingUtils.encodeString(String(password, Charsets.UTF_8))
        )
    ).toString()

/**
 * Connects the view model to the content: state flows become arguments, view-model events become
 * navigation callbacks, and the content's callbacks go back to the view model. The view model is
 * created by a factory built from authenticationModel.
 */
@Composable
internal fun WelcomeSignInEnterPasswordScreen(
    authenticationModel: AuthenticationModel,
    twoFaData: LoginErrorContainer?,
    onNavigateBack: () -> Unit,
    onNavigateTo2FA: (Boolean) -> Unit,
    onNavigateToApproveLogin: (Boolean) -> Unit,
    onNavigateToResetPassword: () -> Unit,
    onSuccessLogin: (Boolean) -> Unit,
    container: WelcomeSignInEnterPasswordViewModel = viewModel(
        factory = WelcomeSignInEnterPasswordViewModel.Factory(authenticationModel)
    )
) {
    // Read from a composition local, so layout follows whatever window info the surrounding
    // welcome flow provides.
    val layoutInfo = LocalWelcomeLayoutInfo.current
    val isTablet = layoutInfo.isTablet
    val isLandscape = layoutInfo.isLandscape
    WelcomeWindowSetup()
    // Keyed on twoFaData, so the error is forwarded once per distinct value; null does nothing,
    // and recompositions with the same value do not repeat it.
    LaunchedEffect(key1 = twoFaData) {
        twoFaData?.let { fillInApiError -> container.onApiError(fillInApiError) }
    }

    // Each of the four authentication kinds carries an email; rememberUpdatedState refreshes the
    // value if a different model is passed in.
    val email by rememberUpdatedState(
        when (authenticationModel) {
            is AppleSingleSignOnAuthentication -> authenticationModel.email
            is EmailAuthentication -> authenticationModel.email
            is EnterpriseSingleSignOnAuthentication -> authenticationModel.email
            is GoogleSingleSignOnAuthentication -> authenticationModel.email
        }
    )

    // A finished sign-in hands only the pro-mode flag to the caller, which decides where to go
    // next.
    container.onSuccessLogin.observeAsEvents { action: FinishWelcomeSignInAction ->
        onSuccessLogin.invoke(action.isProModeActive)
    }

    // FirstScreen leads to the two-factor step and SecondScreen to login approval, each passing
    // the pro-mode flag along.
    container.navigateRequest.observeAsEvents { navigateAction ->
        when (navigateAction) {
            is NavigateRequest.FirstScreen -> {
                onNavigateTo2FA.invoke(navigateAction.isProModeActive)
            }
            is NavigateRequest.SecondScreen -> {
                onNavigateToApproveLogin.invoke(navigateAction.isProModeActive)
            }
        }
    }

    // Collected with lifecycle awareness, so these values stop updating while the screen is below
    // the started state and resume afterwards.
    val password by container.password.collectAsStateWithLifecycle()
    val isProgress by container.isProgress.collectAsStateWithLifecycle()
    val apiError by container.apiError.collectAsStateWithLifecycle()

    // Back navigation is blocked while a request is in progress
    BackHandler(enabled = isProgress) {}
    UpdateSystemBarsStyle(true)

    // Example: a tablet in portrait gives isTablet true and shouldDisplaySecondButton true, hiding
    // the logo; a tablet in landscape or any phone gives false. The password field stays because
    // waitingMessage is left null.
    WelcomeSignInEnterPasswordContent(
        isTablet = isTablet,
        shouldDisplaySecondButton = isTablet && !isLandscape,
        email = email,
        password = password,
        isProgress = isProgress,
        onSubmit = container::updatePassword,
        apiError = apiError,
        onContinue = container::onContinueClicked,
        onForgotPassword = onNavigateToResetPassword,
        onNavigateBack = onNavigateBack,
    )
}

/**
 * Java form of [WelcomeSignInEnterPasswordContent] under the screen's name, as the previews call
 * it: its eleven arguments (null callbacks do nothing), the minified composer, two changed words
 * and the $default mask (bit n set: argument n takes its default).
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun WelcomeSignInEnterPasswordScreen(
    isTablet: Boolean, shouldDisplaySecondButton: Boolean, email: String?, password: ByteArray?,
    isProgress: Boolean, waitingMessage: String?, onSubmit: Function1<ByteArray, *>?, apiError: String?,
    onContinue: Function0<*>?, onForgotPassword: Function0<*>?, onNavigateBack: Function0<*>?,
    composer: r_2, changed: Int, changed1: Int, defaults: Int,
) {
    // Bits are 1 isTablet, 2 shouldDisplaySecondButton, 4 email, 8 password, 16 isProgress, 32
    // waitingMessage, 128 apiError; callbacks ignore the mask. Example: defaults = 12 sets bits 4
    // and 8, so email becomes "" and password an empty array while the rest come from the
    // arguments. The lambda is then invoked directly with the unwrapped composer and 1.
    val body: @Composable () -> Unit = {
        WelcomeSignInEnterPasswordContent(
            isTablet = defaults and 1 == 0 && isTablet,
            shouldDisplaySecondButton = defaults and 2 == 0 && shouldDisplaySecondButton,
            email = if (defaults and 4 != 0) "" else email.orEmpty(),
            password = if (defaults and 8 != 0) byteArrayOf() else password ?: byteArrayOf(),
            isProgress = defaults and 16 == 0 && isProgress,
            waitingMessage = if (defaults and 32 != 0) null else waitingMessage,
            onSubmit = { onSubmit?.invoke(it) },
            apiError = if (defaults and 128 != 0) "" else apiError.orEmpty(),
            onContinue = { onContinue?.invoke() },
            onForgotPassword = { onForgotPassword?.invoke() },
            onNavigateBack = { onNavigateBack?.invoke() },
        )
    }
    (body as (Composer, Int) -> Unit).invoke(r_2.unwrap(composer), 1)
}
