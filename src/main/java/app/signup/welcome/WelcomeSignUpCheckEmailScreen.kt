/*
 * Drives the sign-up verification-code step. WelcomeSignUpCheckEmailScreen owns the code, the
 * resend error and the in-progress flag, and passes them with callbacks to the stateless
 * WelcomeSignUpCheckEmailContent, which renders them. Continue hands the typed code to
 * onEnterPassword. Resend launches resendCode in the screen's coroutine scope, which calls the
 * email-availability check and turns its result into a message. While a resend runs, the field is
 * read-only and every button is disabled.
 */
@file:JvmName("WelcomeSignUpCheckEmailScreen")

package app.signup.welcome

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import app.emailcheck.EmailCheckRepository
import com.server.auditor.ssh.client.R
import kotlinx.coroutines.launch
import locator.ServiceLocator

/**
 * Sign-up step: the user types (or pastes) the verification code the server mailed to [email];
 * Continue hands the code on, Resend has a new code mailed. [error] is a verification error reported by a later step.
 */
@Suppress("DEPRECATION")
@Composable
fun WelcomeSignUpCheckEmailScreen(
    email: String,
    error: String?,
    onEnterPassword: (String) -> Unit,
    onBack: () -> Unit
) {
    // System back takes the same path as the Back button.
    BackHandler(onBack = onBack)
    val clipboard = LocalClipboardManager.current
    val scope = rememberCoroutineScope()
    // The code is held as a TextFieldValue so a paste can also set the cursor. remember keeps
    // these values across recompositions.
    var code by remember { mutableStateOf(TextFieldValue("")) }
    // Empty means no resend error. A non-empty value takes precedence over the error passed in
    // from a later step.
    var resendError by remember { mutableStateOf("") }
    var isResending by remember { mutableStateOf(false) }
    // onCodeChange trims on every edit, so spaces never reach the code. Paste trims too and puts
    // the cursor at the end: a pasted " 123456 " becomes "123456" with the cursor at 6. An empty
    // clipboard leaves the code unchanged.
    WelcomeSignUpCheckEmailContent(
        email = email,
        code = code,
        error = resendError.ifEmpty { error.orEmpty() },
        resendMessage = stringResource(R.string.welcome_sign_up_resend_code),
        isProgress = isResending,
        onCodeChange = { code = it.copy(text = it.text.trim()) },
        onContinueClick = { onEnterPassword(code.text) },
        onPasteClick = { clipboard.getText()?.text?.trim()?.let { code = TextFieldValue(it, TextRange(it.length)) } },
        onResendClick = {
            scope.launch {
                // Set before the request so the content blocks input while it is in flight. It is
                // cleared once resendCode returns.
                isResending = true
                // An empty result clears an earlier resend error, so the error passed in from a
                // later step shows again if there is one.
                resendError = resendCode(email)
                isResending = false
            }
        },
        onNavigateBack = onBack,
    )
}

/**
 * Asks the server for a new code: the email check mails one to a free address. The message to
 * show, empty when the code went out.
 */
private suspend fun resendCode(email: String): String {
    // A new repository is built on each resend from the service locator's sync API factory and IO
    // executor.
    val repository = EmailCheckRepository(ServiceLocator.INSTANCE.getSyncApiFactory(), ServiceLocator.INSTANCE.getIoExecutor())
    // Each result maps to one message. A still-free address gives an empty string, meaning the
    // code went out. A taken one gives the already-exists text. Failures and throttling pass on
    // their own text.
    return when (val result = repository.checkEmailAvailability(email, "")) {
        is EmailCheckRepository.EmailCheckResult.Success ->
            if (result.isAvailable) "" else "An account with this email already exists."
        is EmailCheckRepository.EmailCheckResult.Failed -> result.error
        is EmailCheckRepository.EmailCheckResult.ThrottlingError -> result.message
        // NetworkException is matched as a single object, not by type. Any other result falls to
        // the generic message.
        EmailCheckRepository.EmailCheckResult.NetworkException -> "No connection. Check your network and try again."
        else -> "Something went wrong. Please try again later."
    }
}

/**
 * The check-email step's content, with no state of its own: the code field (with a paste button),
 * the error under it ([error], empty for none) or else [resendMessage], Continue (enabled once a
 * code is typed and nothing is in progress), and the way back.
 */
@Suppress("UNUSED_PARAMETER")
@Composable
fun WelcomeSignUpCheckEmailContent(
    isTablet: Boolean = false,
    hideLogo: Boolean = false,
    email: String,
    code: TextFieldValue,
    error: String,
    resendMessage: String? = null,
    isProgress: Boolean,
    onCodeChange: (TextFieldValue) -> Unit,
    onContinueClick: () -> Unit,
    onPasteClick: () -> Unit,
    onResendClick: () -> Unit,
    onNavigateBack: () -> Unit,
) {
    WelcomeStepColumn(stringResource(R.string.welcome_sign_up_check_email_title), isTablet) {
        Text(
            text = stringResource(R.string.welcome_sign_up_check_email_description, email),
            textAlign = TextAlign.Center
        )
        // The field is read-only during a resend so the code can't change mid-request. It is
        // marked as an error whenever an error string is present.
        OutlinedTextField(
            value = code,
            onValueChange = onCodeChange,
            modifier = Modifier.fillMaxWidth(),
            singleLine = true,
            readOnly = isProgress,
            label = { Text(text = stringResource(R.string.welcome_enter_verification_code_message)) },
            isError = error.isNotEmpty(),
            trailingIcon = {
                IconButton(onClick = onPasteClick, enabled = !isProgress) {
                    Icon(
                        painter = painterResource(R.drawable.ic_welcome_code_paste),
                        contentDescription = stringResource(R.string.paste)
                    )
                }
            }
        )
        // An error replaces the resend link, so resending isn't offered while an error shows. The
        // link appears only with a non-empty resendMessage.
        if (error.isNotEmpty()) {
            Text(text = error, color = MaterialTheme.colorScheme.error)
        } else if (!resendMessage.isNullOrEmpty()) {
            TextButton(onClick = onResendClick, enabled = !isProgress) { Text(text = resendMessage) }
        }
        // Continue needs a non-empty code. Because edits are trimmed, a code made only of spaces
        // stays empty.
        Button(
            onClick = onContinueClick,
            enabled = code.text.isNotEmpty() && !isProgress,
            modifier = Modifier.fillMaxWidth()
        ) {
            Text(text = stringResource(R.string.button_continue))
        }
        // Back is disabled during a resend, like every other control.
        TextButton(onClick = onNavigateBack, enabled = !isProgress, modifier = Modifier.fillMaxWidth()) {
            Text(text = stringResource(R.string.button_back))
        }
    }
}
