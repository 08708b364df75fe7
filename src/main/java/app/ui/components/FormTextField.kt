package app.ui.components

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.VisualTransformation
import components.WelcomeTextField

/** The sign-up password field: [WelcomeTextField] over plain text, read-only with [isReadonlyInput]. */
@Composable
fun FormTextField(
    value: String,
    onInputValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    isReadonlyInput: Boolean = false,
    label: String = "",
    isError: Boolean = false,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    singleLine: Boolean = false,
    contentPadding: PaddingValues = OutlinedTextFieldDefaults.contentPadding(),
) = WelcomeTextField(
    value = value,
    onValueChange = onInputValueChange,
    modifier = modifier,
    readOnly = isReadonlyInput,
    placeholder = label,
    isError = isError,
    visualTransformation = visualTransformation,
    keyboardOptions = keyboardOptions,
    keyboardActions = keyboardActions,
    singleLine = singleLine,
    contentPadding = contentPadding,
)
