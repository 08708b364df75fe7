/*
 * Builds an outlined search text field whose selection can be extended with a D-pad.
 * TermiusSearchField resolves the text color, merges the text style and builds the hint
 * placeholder. It then composes SearchFieldImpl directly or, when wrapInComposeView is set, inside
 * a ComposeView hosted by AndroidView. SearchFieldImpl wraps BasicTextField in the outlined
 * decoration and keeps a selection anchor that it shares with DPadKeyHandler. The anchor is
 * cleared on focus loss, text edits and collapsed selections, and is set to the selection start
 * when a non-empty selection arrives through normal editing.
 */
package app.ui.components

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.selection.LocalTextSelectionColors
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.takeOrElse
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import colors.adjustedColor
import destinations.TeamVaultStartDestination
import dpad.onDpadKeyEvent
import levels.ColorLevel
import theme.AppTheme

@Composable
private fun SearchFieldImpl(
    value: TextFieldValue,
    onValueChange: (TextFieldValue) -> Unit,
    modifier: Modifier,
    enabled: Boolean,
    readOnly: Boolean,
    leadingIcon: @Composable (() -> Unit)?,
    prefix: @Composable (() -> Unit)?,
    suffix: @Composable (() -> Unit)?,
    supportingText: @Composable (() -> Unit)?,
    isError: Boolean,
    visualTransformation: VisualTransformation,
    keyboardOptions: KeyboardOptions,
    keyboardActions: KeyboardActions,
    singleLine: Boolean,
    maxLines: Int,
    minLines: Int,
    interactionSource: MutableInteractionSource,
    shape: Shape,
    colors: TextFieldColors,
    textStyle: TextStyle,
    placeholder: @Composable () -> Unit
) {
    // Read from the same interaction source the field reports focus to, so it flips as soon as the
    // field gains or loses focus.
    val focused = interactionSource.collectIsFocusedAsState().value
    // Start of a D-pad driven selection; null while no selection is being extended
    val anchor = remember { mutableStateOf<Int?>(null) }
    // Keyed on focus, this runs on every focus change; dropping the anchor on blur means a D-pad
    // selection started after refocusing does not extend from a stale start.
    LaunchedEffect(focused) {
        if (!focused) {
            anchor.value = null
        }
    }
    // The selection highlight and handles take their colors from the passed TextFieldColors
    // instead of the ambient default.
    CompositionLocalProvider(LocalTextSelectionColors provides colors.textSelectionColors) {
        // The decoration gets VisualTransformation.None, so whether the placeholder shows depends
        // on the raw text. The container uses the unfocused border thickness in both states, so
        // focus changes only colors, not border width.
        BasicTextField(
            value = value,
            modifier = modifier.onDpadKeyEvent(
                remember(value, onValueChange) {
                    // Remembered per value and callback: the handler keeps a snapshot of value, so
                    // a new one is needed after each change or it would compute from an outdated
                    // selection and text. The anchor state object is the same for every instance,
                    // so the anchor carries over.
                    DPadKeyHandler(
                        value = value,
                        anchor = anchor,
                        onValueChange = onValueChange
                    )
                }
            ),
            cursorBrush = SolidColor(if (isError) colors.errorCursorColor else colors.cursorColor),
            onValueChange = { newValue ->
                // Editing the text drops the anchor; a plain selection change moves it to the selection start
                if (newValue.text != value.text) {
                    anchor.value = null
                } else if (newValue.selection != value.selection) {
                    // For example, a drag that selects 3..7 stores 3 as the anchor; a tap that
                    // collapses the selection to 5..5 clears it.
                    if (newValue.selection.collapsed) {
                        anchor.value = null
                    } else {
                        anchor.value = newValue.selection.start
                    }
                }
                onValueChange(newValue)
            },
            enabled = enabled,
            readOnly = readOnly,
            textStyle = textStyle,
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
            singleLine = singleLine,
            maxLines = maxLines,
            minLines = minLines,
            visualTransformation = visualTransformation,
            interactionSource = interactionSource,
            decorationBox = { innerTextField ->
                OutlinedTextFieldDefaults.DecorationBox(
                    value = value.text,
                    innerTextField = innerTextField,
                    enabled = enabled,
                    singleLine = singleLine,
                    visualTransformation = VisualTransformation.None,
                    interactionSource = interactionSource,
                    isError = isError,
                    placeholder = placeholder,
                    leadingIcon = leadingIcon,
                    prefix = prefix,
                    suffix = suffix,
                    supportingText = supportingText,
                    colors = colors,
                    contentPadding = PaddingValues(start = 20.dp, top = 10.dp, end = 20.dp, bottom = 8.dp),
                    container = {
                        OutlinedTextFieldDefaults.Container(
                            enabled = enabled,
                            isError = isError,
                            interactionSource = interactionSource,
                            colors = colors,
                            shape = shape,
                            focusedBorderThickness = OutlinedTextFieldDefaults.UnfocusedBorderThickness,
                            unfocusedBorderThickness = OutlinedTextFieldDefaults.UnfocusedBorderThickness
                        )
                    }
                )
            }
        )
    }
}

/**
 * Outlined search field with D-pad driven text selection.
 *
 * @param isActive selects the default leading button: dismiss when true, activate otherwise
 * @param wrapInComposeView hosts the field in its own [ComposeView]; the software keyboard
 * is hidden when that view is released
 * @param hint text shown while the field is empty
 */
@Composable
fun TermiusSearchField(
    value: TextFieldValue,
    isActive: Boolean = false,
    onValueChange: (TextFieldValue) -> Unit,
    onDismiss: () -> Unit,
    onActivate: () -> Unit,
    modifier: Modifier = Modifier,
    wrapInComposeView: Boolean = false,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    textStyle: TextStyle = AppTheme.typography.body,
    hint: String = TeamVaultStartDestination.searchHint(),
    leadingIcon: @Composable (() -> Unit)? = {
        if (isActive) {
            // The default leading button depends on isActive; a caller-supplied leadingIcon
            // replaces both branches, and in this file onDismiss and onActivate are invoked only
            // from this default.
            IconButton(onClick = { onDismiss() }) {
                Icon(imageVector = Icons.Default.Close, contentDescription = null)
            }
        } else {
            IconButton(onClick = { onActivate() }) {
                Icon(imageVector = Icons.Default.Search, contentDescription = null)
            }
        }
    },
    prefix: @Composable (() -> Unit)? = null,
    suffix: @Composable (() -> Unit)? = null,
    supportingText: @Composable (() -> Unit)? = null,
    isError: Boolean = false,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    singleLine: Boolean = false,
    maxLines: Int = if (singleLine) 1 else Int.MAX_VALUE,
    minLines: Int = 1,
    interactionSource: MutableInteractionSource? = null,
    shape: Shape = RoundedCornerShape(28.dp),
    colors: TextFieldColors = OutlinedTextFieldDefaults.colors(
        unfocusedBorderColor = adjustedColor(AppTheme.colors.inputBackground, ColorLevel.secondary),
        unfocusedContainerColor = adjustedColor(AppTheme.colors.inputBackground, ColorLevel.secondary),
        focusedBorderColor = adjustedColor(AppTheme.colors.inputBackground, ColorLevel.secondary),
        focusedContainerColor = adjustedColor(AppTheme.colors.inputBackground, ColorLevel.secondary)
    )
) {
    // A null interactionSource gets a remembered one, so the focus state read here and inside
    // SearchFieldImpl come from the same source and survive recomposition.
    val fieldInteractionSource = interactionSource ?: remember { MutableInteractionSource() }
    val focused = fieldInteractionSource.collectIsFocusedAsState().value
    // An explicit color in textStyle wins; otherwise the first match among disabled, error,
    // focused and unfocused decides. An enabled, focused field with isError true therefore gets
    // errorTextColor, since error is checked before focus.
    val textColor = textStyle.color.takeOrElse {
        if (!enabled) {
            colors.disabledTextColor
        } else if (isError) {
            colors.errorTextColor
        } else if (focused) {
            colors.focusedTextColor
        } else {
            colors.unfocusedTextColor
        }
    }
    // The resolved color overrides any color in textStyle, and font padding is turned on for the
    // field text; other textStyle attributes are kept.
    val mergedTextStyle = textStyle.merge(
        TextStyle(color = textColor, platformStyle = PlatformTextStyle(includeFontPadding = true))
    )
    // The hint always uses the theme body style and hint color, independent of textStyle and
    // colors.
    val placeholder: @Composable () -> Unit = {
        Text(
            text = hint,
            style = AppTheme.typography.body,
            color = AppTheme.colors.textHint
        )
    }
    // Read during this composition so the onRelease callback below can still hide the keyboard
    // when the hosted view is released.
    val keyboardController = LocalSoftwareKeyboardController.current
    // Without wrapping, the field joins the caller's composition directly.
    if (!wrapInComposeView) {
        SearchFieldImpl(
            value = value,
            onValueChange = onValueChange,
            modifier = modifier,
            enabled = enabled,
            readOnly = readOnly,
            leadingIcon = leadingIcon,
            prefix = prefix,
            suffix = suffix,
            supportingText = supportingText,
            isError = isError,
            visualTransformation = visualTransformation,
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
            singleLine = singleLine,
            maxLines = maxLines,
            minLines = minLines,
            interactionSource = fieldInteractionSource,
            shape = shape,
            colors = colors,
            textStyle = mergedTextStyle,
            placeholder = placeholder
        )
    } else {
        // The wrapped path hosts the field in a separate ComposeView with its own composition; the
        // keyboard controller captured above hides the software keyboard when AndroidView releases
        // that view.
        AndroidView(
            factory = { context ->
                ComposeView(context).also {
                    // This content captures the parameters as they were when the view was created;
                    // update replaces it.
                    it.setContent {
                        SearchFieldImpl(
                            value = value,
                            onValueChange = onValueChange,
                            modifier = modifier,
                            enabled = enabled,
                            readOnly = readOnly,
                            leadingIcon = leadingIcon,
                            prefix = prefix,
                            suffix = suffix,
                            supportingText = supportingText,
                            isError = isError,
                            visualTransformation = visualTransformation,
                            keyboardOptions = keyboardOptions,
                            keyboardActions = keyboardActions,
                            singleLine = singleLine,
                            maxLines = maxLines,
                            minLines = minLines,
                            interactionSource = fieldInteractionSource,
                            shape = shape,
                            colors = colors,
                            textStyle = mergedTextStyle,
                            placeholder = placeholder
                        )
                    }
                }
            },
            onRelease = {
                keyboardController?.hide()
            },
            update = { composeView ->
                composeView.setContent {
                    // Reapplying content here gives the hosted field the current value and
                    // callbacks; without it the field would keep what the factory captured.
                    SearchFieldImpl(
                        value = value,
                        onValueChange = onValueChange,
                        modifier = modifier,
                        enabled = enabled,
                        readOnly = readOnly,
                        leadingIcon = leadingIcon,
                        prefix = prefix,
                        suffix = suffix,
                        supportingText = supportingText,
                        isError = isError,
                        visualTransformation = visualTransformation,
                        keyboardOptions = keyboardOptions,
                        keyboardActions = keyboardActions,
                        singleLine = singleLine,
                        maxLines = maxLines,
                        minLines = minLines,
                        interactionSource = fieldInteractionSource,
                        shape = shape,
                        colors = colors,
                        textStyle = mergedTextStyle,
                        placeholder = placeholder
                    )
                }
            }
        )
    }
}
