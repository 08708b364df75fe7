// Minified name of androidx.compose.material3.OutlinedTextFieldKt (OutlinedTextField of a String): hands on to the real one.
package a1

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.ui.text.input.VisualTransformation

object gf_2 {
    /**
     * OutlinedTextField(value, onValueChange, modifier, enabled, readOnly, textStyle, label, placeholder, leadingIcon,
     * trailingIcon, prefix, suffix, supportingText, isError, visualTransformation, keyboardOptions, keyboardActions,
     * singleLine, maxLines, minLines, interactionSource, shape, colors)
     */
    @JvmStatic
    fun d(
        value: String, onValueChange: Any?, modifier: Any?, enabled: Boolean, readOnly: Boolean, textStyle: Any?, label: Any?,
        placeholder: Any?, leadingIcon: Any?, trailingIcon: Any?, prefix: Any?, suffix: Any?, supportingText: Any?, isError: Boolean,
        visualTransformation: Any?, keyboardOptions: Any?, keyboardActions: Any?, singleLine: Boolean, maxLines: Int, minLines: Int,
        interactionSource: Any?, shape: Any?, colors: Any?, composer: Any?, changed: Int, changed1: Int, changed2: Int, defaults: Int
    ) = compose(composer) {
        val single = if (defaults.dflt(17)) false else singleLine
        // This stub reads none of changed, changed1 or changed2, unlike the library's compiled
        // OutlinedTextField, which uses these $changed words to decide whether it may skip.
        OutlinedTextField(
            value = value,
            onValueChange = fn1<String>(onValueChange),
            modifier = modifier(modifier),
            enabled = if (defaults.dflt(3)) true else enabled,
            readOnly = if (defaults.dflt(4)) false else readOnly,
            textStyle = if (defaults.dflt(5)) LocalTextStyle.current else textStyle(textStyle)!!,
            label = if (defaults.dflt(6)) null else content2(label),
            placeholder = if (defaults.dflt(7)) null else content2(placeholder),
            leadingIcon = if (defaults.dflt(8)) null else content2(leadingIcon),
            trailingIcon = if (defaults.dflt(9)) null else content2(trailingIcon),
            prefix = if (defaults.dflt(10)) null else content2(prefix),
            suffix = if (defaults.dflt(11)) null else content2(suffix),
            supportingText = if (defaults.dflt(12)) null else content2(supportingText),
            isError = if (defaults.dflt(13)) false else isError,
            visualTransformation = if (defaults.dflt(14)) VisualTransformation.None else unwrapValue(visualTransformation) as VisualTransformation,
            keyboardOptions = if (defaults.dflt(15)) KeyboardOptions.Default else unwrapValue(keyboardOptions) as KeyboardOptions,
            keyboardActions = if (defaults.dflt(16)) KeyboardActions.Default else unwrapValue(keyboardActions) as KeyboardActions,
            singleLine = single,
            maxLines = if (defaults.dflt(18)) (if (single) 1 else Int.MAX_VALUE) else maxLines,
            minLines = if (defaults.dflt(19)) 1 else minLines,
            interactionSource = if (defaults.dflt(20)) null else interactionSource(interactionSource),
            shape = if (defaults.dflt(21)) OutlinedTextFieldDefaults.shape else shape(shape),
            colors = if (defaults.dflt(22)) OutlinedTextFieldDefaults.colors() else ze_2.real(colors),
        )
    }
}
