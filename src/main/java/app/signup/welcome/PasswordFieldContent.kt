/*
 * Renders a single-line password input with a trailing visibility toggle, keeping the password as
 * a byte array that the caller owns. Each edit's text is copied into a char array and passed
 * through PasswordChars byte/char conversions, with each intermediate array zero-filled, and the
 * final bytes go to onPasswordChange. The caller is expected to feed those bytes back as
 * passwordBytes, and asString turns them into the text the field displays. The caller's visibility
 * MutableState is shared with PasswordVisibilityIcon, so one tap changes both the masking and the
 * icon.
 */
package app.signup.welcome

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.autofill.ContentType
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentType
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import app.security.PasswordChars
import components.WelcomeTextField
import com.server.auditor.ssh.client.R
import java.nio.CharBuffer
import java.util.Arrays

/**
 * Stateless apart from the shared visibility flag: the field shows whatever passwordBytes holds,
 * so typed text only appears once the caller stores the bytes from onPasswordChange and passes
 * them back in.
 */
@Composable
internal fun PasswordFieldContent(
    passwordBytes: ByteArray,
    onContinueAction: () -> Unit,
    focusRequester: FocusRequester,
    onPasswordChange: (ByteArray) -> Unit,
    isLoading: Boolean,
    isPasswordVisible: MutableState<Boolean>,
) {
    // A Box lets the IconButton sit on top of the text field at its end; the field's 40 dp end
    // padding keeps the typed text from running under that button.
    Box(
        modifier = Modifier
            .wrapContentSize()
            .fillMaxWidth(),
    ) {
        // region Password field
        WelcomeTextField(
            value = asString(passwordBytes),
            onValueChange = { value ->
                if (value.isNotEmpty()) {
                    // Re-encode the input via chars and bytes, wiping every intermediate buffer
                    val builder = StringBuilder(value)
                    // A String cannot be overwritten, so its characters are copied into a
                    // CharArray that can be zero-filled once it has been converted.
                    val chars = CharArray(value.length)
                    builder.getChars(0, builder.length, chars, 0)
                    val bytes = PasswordChars.charsToBytes(chars)
                    Arrays.fill(chars, '\u0000')
                    // The bytes are turned back into chars and then into a fresh byte array, and
                    // each earlier array is wiped as soon as the next one exists.
                    val decodedChars = PasswordChars.bytesToChars(bytes)
                    Arrays.fill(bytes, 0.toByte())
                    val newPasswordBytes = PasswordChars.charsToBytes(decodedChars)
                    Arrays.fill(decodedChars, '\u0000')

                    // newPasswordBytes is not wiped here, because the callback takes it over and
                    // it comes back as the next passwordBytes.
                    onPasswordChange(newPasswordBytes)
                } else {
                    // Clearing the field sends a new zero-length array and skips the conversions.
                    onPasswordChange(ByteArray(0))
                }
            },
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.CenterStart)
                .focusRequester(focusRequester)
                .semantics(mergeDescendants = true) {
                    // Tags the field as a new password so autofill services handle it as one
                    // rather than as an existing login.
                    contentType = ContentType.NewPassword
                },
            readOnly = isLoading,
            placeholder = stringResource(R.string.welcome_sign_up_encryption_password_label),
            visualTransformation = if (isPasswordVisible.value) {
                // Plain text is shown while the shared visibility flag is true.
                VisualTransformation.None
            } else {
                // Otherwise each character is drawn as a mask character.
                PasswordVisualTransformation()
            },
            keyboardOptions = KeyboardOptions(
                autoCorrectEnabled = false,
                keyboardType = KeyboardType.Password,
                imeAction = ImeAction.Done,
                showKeyboardOnFocus = true,
            ),
            keyboardActions = KeyboardActions(
                onDone = {
                    onContinueAction()
                },
            ),
            singleLine = true,
            contentPadding = PaddingValues(
                start = 10.dp,
                top = 7.dp,
                end = 40.dp,
                bottom = 7.dp,
            ),
        )
        // endregion Password field

        IconButton(
            onClick = {
                isPasswordVisible.value = !isPasswordVisible.value
            },
            modifier = Modifier.align(Alignment.CenterEnd),
        ) {
            // Receives the same state object that onClick flips, so the icon recomposes along with
            // the masking.
            PasswordVisibilityIcon(isPasswordVisible = isPasswordVisible)
        }
    }
}

/**
 * Decodes the bytes as UTF-8, passes the resulting String through PasswordChars.encode and then
 * decode, and wraps the result in a CharBuffer to build the String the field displays. This runs
 * on every recomposition of the field.
 */
private fun asString(bytes: ByteArray): String =
    CharBuffer.wrap(PasswordChars.decode(PasswordChars.encode(String(bytes, Charsets.UTF_8)))).toString()
