/*
 * Shows the two-factor code step of sign-in. The outer composable reads window flags from a
 * composition local and collects code, error, last clip and progress state from the view model,
 * then hands plain values and callbacks to a content composable that holds no screen state of its
 * own. Typing, pasting and continuing go back up through those callbacks into the view model. The
 * view model reports a successful login as an event, which becomes a call to onSuccessLogin with
 * its isProModeActive flag. The content stacks a centered form under a top back-button row.
 */
@file:JvmName("WelcomeSignIn2FAScreen")

package app.signin.presentation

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
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.LocalAutofillHighlightColor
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
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.toUpperCase
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.server.auditor.ssh.client.R
import com.server.auditor.ssh.client.models.account.AuthenticationModel
import com.server.auditor.ssh.client.navigation.ui.compose.SystemBarsAppearance as StatusBarEffect
import com.server.auditor.ssh.client.ui.auth.signin.domain.WelcomeSignIn2FAViewModel
import com.server.auditor.ssh.client.ui.auth.welcome.presentation.LocalWelcomeWindowInfo as LocalWindowSize
import app.brivero.BriveRo as BriveRoEffect
import app.events.observeAsEvents
import palette.TextPrimary
import palette.TextSecondary
import app.ui.components2.BlueTermiusButton
import theme.AppTheme
import resources.colorAttributeResource
import com.server.auditor.ssh.client.ui.auth.welcome.presentation.WelcomeFlowFormContainer
import components.WelcomeTextField

/**
 * Stateful entry point for the screen. The default viewModel() call returns the instance already
 * stored for the current owner, so the factory's authenticationModel and password are used only
 * when no instance exists yet.
 */
@Composable
fun WelcomeSignIn2FAScreen(
    authenticationModel: AuthenticationModel,
    password: ByteArray,
    onNavigateBack: () -> Unit,
    onSuccessLogin: (Boolean) -> Unit,
    viewModel: WelcomeSignIn2FAViewModel =
        viewModel(factory = WelcomeSignIn2FAViewModel.Factory(authenticationModel, password)),
) {
    // Read on every composition. Only the tablet and landscape flags are used, and only to choose
    // the logo assets and whether the logo shows.
    val windowSize = LocalWindowSize.current
    val isTablet = windowSize.isTablet
    val isLandscape = windowSize.isLandscape

    //Handle on success login
    val onSuccessLoginHandle = viewModel.onSuccessLogin
    // Each success event from the view model calls onSuccessLogin with its isProModeActive value,
    // so the caller, not this screen, decides where to go next.
    onSuccessLoginHandle.observeAsEvents { action -> onSuccessLogin(action.isProModeActive) }

    // Each flow is collected with lifecycle awareness, and every new value recomposes the screen
    // and flows into the content below.
    val code by viewModel.code.collectAsStateWithLifecycle()
    val error by viewModel.error.collectAsStateWithLifecycle()
    val lastClip by viewModel.lastClip.collectAsStateWithLifecycle()
    val isLoading by viewModel.isProgress.collectAsStateWithLifecycle()

    //Detect auto-paste clipboard
    BriveRoEffect(isLoading, code.text, lastClip) {
        // Receives the current loading flag, code text and last clip value, and forwards whatever
        // the callback yields to the view model.
        viewModel.onClipboardCodeDetected(it)
    }

    StatusBarEffect(true)

    // The logo is hidden only on a tablet in portrait: isTablet=true with isLandscape=false gives
    // hideLogo=true, while any phone gives false.
    WelcomeSignIn2FAContent(
        isTablet = isTablet,
        hideLogo = isTablet && !isLandscape,
        code = code,
        errorMessage = error,
        isLoading = isLoading,
        onCodeChange = { viewModel.onCodeChange(it) },
        onContinueClick = { viewModel.onContinueClick() },
        onNavigateBack = onNavigateBack,
        onPasteClick = { viewModel.onPasteClick() }
    )
}

/**
 * All inputs come in as parameters and every user action leaves through a callback, so a change on
 * screen appears only when the caller passes new values back in. An empty errorMessage means no
 * error.
 */
@Composable
fun WelcomeSignIn2FAContent(
    isTablet: Boolean = false,
    hideLogo: Boolean = false,
    code: TextFieldValue,
    errorMessage: String = "",
    isLoading: Boolean,
    onCodeChange: (value: TextFieldValue) -> Unit,
    onContinueClick: () -> Unit,
    onNavigateBack: () -> Unit,
    onPasteClick: () -> Unit
) {
    // Kept with remember so the text field's modifier and the one-time focus effect refer to the
    // same requester across recompositions. The LaunchedEffect keyed on Unit runs once when it
    // enters composition, so focus is requested once rather than on every recomposition.
    val focusRequester = remember { FocusRequester() }

    // Safe-drawing insets keep both children clear of system bars and cutouts. The app-bar Row is
    // declared after the form, so it is drawn above it at the top edge.
    Box(modifier = Modifier.windowInsetsPadding(WindowInsets.safeDrawing).fillMaxSize()) {
        //Form
        WelcomeFlowFormContainer(isTablet, hideLogo) {
            //Logo
            if (!hideLogo) {
                // Tablet and phone use different vector assets; the description is null, so
                // accessibility services skip it.
                Image(
                    imageVector = ImageVector.vectorResource(if (isTablet) R.drawable.welcome_2fa_code_logo_tablet else R.drawable.welcome_2fa_code_logo),
                    contentDescription = null,
                    modifier = Modifier.wrapContentSize(),
                )
                // Part of the logo block, so this gap disappears together with the logo when
                // hideLogo is true.
                Spacer(modifier = Modifier.height(if (isTablet) 40.dp else 50.dp))
            }

            //Title
            val titleText = stringResource(R.string.welcome_enter_2fa_code)
            val titleStyle = AppTheme.typography.title

            Text(
                text = titleText,
                color = TextPrimary,
                textAlign = TextAlign.Center,
                style = titleStyle)
            Spacer(Modifier.height(5.dp))

            //Message
            val messageText = stringResource(R.string.welcome_enter_verification_code_message)
            val messageStyle = AppTheme.typography.body

            Text(
                text = messageText,
                color = TextSecondary,
                textAlign = TextAlign.Center,
                style = messageStyle)
            Spacer(Modifier.height(30.dp))

            //2FA code field
            CompositionLocalProvider(
                LocalAutofillHighlightColor provides Color.Transparent,
            ) {
                // The field shows the error state whenever errorMessage is non-empty and becomes
                // read-only while loading, so the code cannot change during a request. The visual
                // transformation uppercases only what is displayed; onCodeChange still receives
                // the text as typed. Autofill highlighting is made transparent by the surrounding
                // provider.
                WelcomeTextField(
                    placeholder = stringResource(R.string.welcome_check_your_email_code_hint),
                    isError = errorMessage.isNotEmpty(),
                    keyboardActions = KeyboardActions(onDone = { onContinueClick() }),
                    //Shows the entered code in upper case
                    visualTransformation = { TransformedText(it.toUpperCase(), OffsetMapping.Identity) },
                    keyboardOptions = KeyboardOptions(
                        capitalization = KeyboardCapitalization.Characters,
                        keyboardType = KeyboardType.Ascii,
                        imeAction = ImeAction.Done,
                    ),
                    modifier = Modifier.fillMaxWidth().focusRequester(focusRequester),
                    value = code,
                    onValueChange = { onCodeChange(it) },
                    readOnly = isLoading,
                    leadingIcon = {
                        Icon(
                            imageVector = ImageVector.vectorResource(R.drawable.ic_key),
                            contentDescription = null)
                    },
                    trailingIcon = {
                        IconButton(
                            onClick = { onPasteClick() },
                            enabled = !isLoading,
                        ) {
                            // The paste button is disabled while loading, matching the read-only
                            // field.
                            Icon(
                                imageVector = ImageVector.vectorResource(R.drawable.ic_paste),
                                contentDescription = null)
                        }
                    },
                    singleLine = true,
                )
            }
            //Focus code field once screen is ready
            LaunchedEffect(Unit) { focusRequester.requestFocus() }
            //Error
            if (errorMessage.isNotEmpty()) {
                // This block is composed only when there is an error message, so the layout below
                // shifts down by this spacer and row when an error appears.
                Spacer(Modifier.height(10.dp))
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The 3dp top padding on the 12dp icon lines it up with the caption text next
                    // to it.
                    Icon(
                        imageVector = ImageVector.vectorResource(R.drawable.ic_status_error),
                        contentDescription = null,
                        modifier = Modifier.padding(top = 3.dp).size(12.dp),
                        tint = AppTheme.colors.error
                    )
                    Spacer(Modifier.width(5.dp))
                    // Text is start-aligned inside a centered row, so a long message wraps to the
                    // left of its own block.
                    Text(
                        text = errorMessage,
                        color = TextPrimary,
                        textAlign = TextAlign.Start,
                        style = AppTheme.typography.caption)
                }
            }
            // Always present, separating the field or the error row from the button.
            Spacer(Modifier.height(20.dp))

            //Continue button
            val buttonEnabled = code.text.isNotEmpty() && !isLoading
            // Enabled only when the code is non-empty and no request is running: text "AB" with
            // isLoading false enables it, while any text with isLoading true disables it.
            BlueTermiusButton(
                onClick = { onContinueClick() },
                modifier = Modifier.fillMaxWidth(),
                enabled = buttonEnabled,
            ) {
                // While loading, the label is replaced by a spinner inside the same button, which
                // is also disabled in that state.
                if (!isLoading) {
                    Text(
                        text = stringResource(R.string.continue_title),
                        style = AppTheme.typography.button)
                } else {
                    // The spinner color comes from the theme attribute colorInactive rather than a
                    // fixed palette value.
                    CircularProgressIndicator(
                        color = colorAttributeResource(R.attr.colorInactive),
                        strokeWidth = 2.dp,
                        modifier = Modifier.size(14.dp))
                }
            }
            // Bottom padding inside the form container, below the button.
            Spacer(Modifier.height(15.dp))
        }

        //App bar
        Row(
            modifier = Modifier.fillMaxWidth().height(48.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The back button has no loading check, so onNavigateBack can fire even while a
            // request is in progress.
            IconButton(
                onClick = { onNavigateBack() }
            ) {
                Icon(
                    painter = painterResource(R.drawable.ic_button_back),
                    contentDescription = null)
            }
        }
    }
}
