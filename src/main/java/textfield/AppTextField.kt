/*
 * Offers a filled text field composable and a second entry point that turns a flat positional
 * parameter list into a call of it; the JVM name places both in the AppTextFieldKt class. The
 * composable pairs a BasicTextField with Material's DecorationBox. The second form unpacks a
 * defaults mask before calling the first.
 */
@file:JvmName("AppTextFieldKt")

package textfield

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldColors
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.r_2
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation

/** The kit's filled text field: a placeholder shown while empty, the given shape and colours. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AppTextField(
    value: TextFieldValue,
    onValueChange: (TextFieldValue) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    placeholder: String = "",
    shape: Shape = TextFieldDefaults.shape,
    colors: TextFieldColors = TextFieldDefaults.colors(),
    singleLine: Boolean = false,
    onTextLayout: (TextLayoutResult) -> Unit = {},
) {
    // One remembered interaction source is shared by the field and its decoration box, so focus
    // and press states from the field reach the decoration; remember keeps it across
    // recompositions.
    val interactionSource = remember { MutableInteractionSource() }
    // Text uses the ambient LocalTextStyle with no visual transformation; an empty placeholder
    // passes no placeholder slot at all rather than an empty Text.
    BasicTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier,
        enabled = enabled,
        readOnly = readOnly,
        textStyle = LocalTextStyle.current,
        singleLine = singleLine,
        onTextLayout = onTextLayout,
        interactionSource = interactionSource,
    ) { innerTextField ->
        TextFieldDefaults.DecorationBox(
            value = value.text,
            innerTextField = innerTextField,
            enabled = enabled,
            singleLine = singleLine,
            visualTransformation = VisualTransformation.None,
            interactionSource = interactionSource,
            placeholder = if (placeholder.isEmpty()) null else ({ Text(placeholder) }),
            shape = shape,
            colors = colors,
        )
    }
}

/**
 * Java form: value, onValueChange, modifier, enabled, readOnly, then the material field's optional
 * slots (only the placeholder and singleLine are read here), the minified composer, three changed
 * words and the $default mask (bit 3 enabled, bit 4 readOnly, bit 17 singleLine).
 */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
fun AppTextField(
    value: q3.t0_2, onValueChange: kotlin.jvm.functions.Function1<Any?, Any?>, modifier: b2.m_2?,
    enabled: Boolean, readOnly: Boolean, textStyle: Any?, label: Any?, placeholder: String?,
    leadingIcon: Any?, trailingIcon: Any?, prefix: Any?, suffix: Any?, supportingText: Any?,
    isError: Boolean, visualTransformation: Any?, keyboardOptions: Any?, keyboardActions: Any?,
    singleLine: Boolean, maxLines: Int, minLines: Int, interactionSource: Any?, shape: Any?, colors: Any?,
    onTextLayout: Any?, composer: r_2, changed: Int, changed1: Int, changed2: Int, defaults: Int,
) {
    // A set mask bit means the caller left that argument out, so the Kotlin default wins. Example:
    // with defaults = 8 and enabled = false the field is still enabled; with 16 set readOnly is
    // false; with bit 17 set singleLine is false. A null modifier becomes Modifier, a null
    // placeholder becomes empty, and shape, colours and onTextLayout take the Kotlin form's
    // defaults. The lambda is then invoked with the given composer and 1 as its changed value.
    val body: @Composable () -> Unit = {
        AppTextField(
            value = value.value,
            onValueChange = { onValueChange.invoke(q3.t0_2.of(it)) },
            modifier = if (modifier == null) Modifier else b2.m_2.unwrap(modifier),
            enabled = defaults and 8 != 0 || enabled,
            readOnly = defaults and 16 == 0 && readOnly,
            placeholder = placeholder ?: "",
            singleLine = defaults and (1 shl 17) == 0 && singleLine,
        )
    }
    (body as (Composer, Int) -> Unit).invoke(r_2.unwrap(composer), 1)
}
