package app.ui.components2

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.VisualTransformation
import components.WelcomeTextField

/** The sign-in password field: [WelcomeTextField] over plain text, read-only while [isProgress]. */
@Composable
fun WelcomeTextFieldContent(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    isProgress: Boolean = false,
    placeholderText: String = "",
    isError: Boolean = false,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    singleLine: Boolean = false,
    contentPadding: PaddingValues = OutlinedTextFieldDefaults.contentPadding(),
) = WelcomeTextField(
    value = value,
    onValueChange = onValueChange,
    modifier = modifier,
    readOnly = isProgress,
    placeholder = placeholderText,
    isError = isError,
    visualTransformation = visualTransformation,
    keyboardOptions = keyboardOptions,
    keyboardActions = keyboardActions,
    singleLine = singleLine,
    contentPadding = contentPadding,
)
