/*
 * Builds the welcome flow's outlined text field from BasicTextField plus the Material 3 outlined
 * decoration box and container. The TextFieldValue overload owns the BasicTextField and shares one
 * remembered interaction source between the field and the decoration, so focus on the field
 * changes the outline. The String overload keeps its own TextFieldValue in remembered state to
 * hold the selection, lays the caller's text over it on every recomposition, and hands on to the
 * first overload. The private decoration always draws the field as enabled, also when it is
 * read-only.
 */
@file:JvmName("WelcomeTextFieldKt")

package components

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation

/**
 * The welcome flow's outlined text field: a placeholder while empty, the error outline with
 * [isError], optional leading and trailing icons, and [contentPadding] around the text (a larger
 * end padding keeps text from running under a button laid over the field's end).
 */
@Composable
fun WelcomeTextField(
    value: TextFieldValue,
    onValueChange: (TextFieldValue) -> Unit,
    modifier: Modifier = Modifier,
    readOnly: Boolean = false,
    placeholder: String = "",
    isError: Boolean = false,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    singleLine: Boolean = false,
    leadingIcon: (@Composable () -> Unit)? = null,
    trailingIcon: (@Composable () -> Unit)? = null,
    contentPadding: PaddingValues = OutlinedTextFieldDefaults.contentPadding(),
) {
    // Remembered so the same source outlives recompositions: the field reports focus into it and
    // the container reads it to draw the focused outline, which a new source on each recomposition
    // would lose.
    val interactionSource = remember { MutableInteractionSource() }
    // Only the focused text colour and the cursor colour are read here, so the text keeps the
    // focused colour whether or not the field has focus or is in error.
    val colors = OutlinedTextFieldDefaults.colors()
    // maxLines is 1 with singleLine and unbounded otherwise; the trailing lambda gets
    // innerTextField and wraps it in the decoration.
    BasicTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier,
        readOnly = readOnly,
        textStyle = LocalTextStyle.current.copy(color = colors.focusedTextColor),
        cursorBrush = SolidColor(colors.cursorColor),
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        singleLine = singleLine,
        maxLines = if (singleLine) 1 else Int.MAX_VALUE,
        visualTransformation = visualTransformation,
        interactionSource = interactionSource,
    ) { innerTextField ->
        WelcomeTextFieldDecoration(
            text = value.text,
            innerTextField = innerTextField,
            placeholder = placeholder,
            isError = isError,
            singleLine = singleLine,
            visualTransformation = visualTransformation,
            interactionSource = interactionSource,
            leadingIcon = leadingIcon,
            trailingIcon = trailingIcon,
            contentPadding = contentPadding,
        )
    }
}

/**
 * [WelcomeTextField] over plain text, for fields whose owner keeps the text as a String: the
 * selection is kept here, as BasicTextField's String form does.
 */
@Composable
fun WelcomeTextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    readOnly: Boolean = false,
    placeholder: String = "",
    isError: Boolean = false,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    singleLine: Boolean = false,
    leadingIcon: (@Composable () -> Unit)? = null,
    trailingIcon: (@Composable () -> Unit)? = null,
    contentPadding: PaddingValues = OutlinedTextFieldDefaults.contentPadding(),
) {
    // Set from the first value only; later values reach the field through copy(text = value)
    // below, which keeps the last edit's selection and composition.
    var state by remember { mutableStateOf(TextFieldValue(value)) }
    // state takes every edit, so a cursor move alone is kept, but the caller hears only of text
    // changes: moving the cursor in "abc" from 3 to 1 updates state without calling onValueChange.
    WelcomeTextField(
        value = state.copy(text = value),
        onValueChange = {
            state = it
            if (it.text != value) onValueChange(it.text)
        },
        modifier = modifier,
        readOnly = readOnly,
        placeholder = placeholder,
        isError = isError,
        visualTransformation = visualTransformation,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        singleLine = singleLine,
        leadingIcon = leadingIcon,
        trailingIcon = trailingIcon,
        contentPadding = contentPadding,
    )
}

/**
 * Draws the outline, placeholder and icons around innerTextField, and takes error and focus from
 * its parameters and the shared interaction source.
 */
@Composable
private fun WelcomeTextFieldDecoration(
    text: String,
    innerTextField: @Composable () -> Unit,
    placeholder: String,
    isError: Boolean,
    singleLine: Boolean,
    visualTransformation: VisualTransformation,
    interactionSource: MutableInteractionSource,
    leadingIcon: (@Composable () -> Unit)?,
    trailingIcon: (@Composable () -> Unit)?,
    contentPadding: PaddingValues,
) {
    // The raw text goes in as value so the box can tell when the field is empty and show the
    // placeholder; an empty placeholder string is passed as null, so no placeholder slot is given.
    OutlinedTextFieldDefaults.DecorationBox(
        value = text,
        innerTextField = innerTextField,
        enabled = true,
        singleLine = singleLine,
        visualTransformation = visualTransformation,
        interactionSource = interactionSource,
        isError = isError,
        placeholder = if (placeholder.isEmpty()) null else ({ Text(placeholder) }),
        leadingIcon = leadingIcon,
        trailingIcon = trailingIcon,
        contentPadding = contentPadding,
        container = {
            OutlinedTextFieldDefaults.Container(
                enabled = true,
                isError = isError,
                interactionSource = interactionSource,
            )
        },
    )
}
