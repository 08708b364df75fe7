// Minified name of androidx.compose.material3.OutlinedTextFieldDefaults: hands on to the real one.
package a1

import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.ui.text.input.VisualTransformation

class wa_2 private constructor() {
    /** getFocusedBorderThickness */
    fun n(): Float = OutlinedTextFieldDefaults.FocusedBorderThickness.value

    /** Container(enabled, isError, interactionSource, modifier, colors, shape, focusedBorderThickness, unfocusedBorderThickness) */
    fun c(
        enabled: Boolean, isError: Boolean, interactionSource: Any?, modifier: Any?, colors: Any?, shape: Any?,
        focusedBorderThickness: Float, unfocusedBorderThickness: Float, composer: Any?, changed: Int, defaults: Int
    ) = compose(composer) {
        OutlinedTextFieldDefaults.Container(
            enabled = enabled,
            isError = isError,
            interactionSource = interactionSource(interactionSource) as InteractionSource,
            modifier = modifier(modifier),
            colors = if (defaults.dflt(4)) OutlinedTextFieldDefaults.colors() else ze_2.real(colors),
            shape = if (defaults.dflt(5)) OutlinedTextFieldDefaults.shape else shape(shape),
            focusedBorderThickness = if (defaults.dflt(6)) OutlinedTextFieldDefaults.FocusedBorderThickness else dp(focusedBorderThickness),
            unfocusedBorderThickness = if (defaults.dflt(7)) OutlinedTextFieldDefaults.UnfocusedBorderThickness else dp(unfocusedBorderThickness),
        )
    }

    /**
     * DecorationBox(value, innerTextField, enabled, singleLine, visualTransformation, interactionSource, isError, label,
     * placeholder, leadingIcon, trailingIcon, prefix, suffix, supportingText, colors, contentPadding, container)
     */
    fun e(
        value: String, innerTextField: Any?, enabled: Boolean, singleLine: Boolean, visualTransformation: Any?, interactionSource: Any?,
        isError: Boolean, label: Any?, placeholder: Any?, leadingIcon: Any?, trailingIcon: Any?, prefix: Any?, suffix: Any?,
        supportingText: Any?, colors: Any?, contentPadding: Any?, container: Any?, composer: Any?, changed: Int, changed1: Int, defaults: Int
    ) = compose(composer) {
        val fieldColors = if (defaults.dflt(14)) OutlinedTextFieldDefaults.colors() else ze_2.real(colors)
        val source = interactionSource(interactionSource) as InteractionSource
        OutlinedTextFieldDefaults.DecorationBox(
            value = value,
            innerTextField = content2(innerTextField)!!,
            enabled = enabled,
            singleLine = singleLine,
            visualTransformation = unwrapValue(visualTransformation) as VisualTransformation,
            interactionSource = source,
            isError = if (defaults.dflt(6)) false else isError,
            label = if (defaults.dflt(7)) null else content2(label),
            placeholder = if (defaults.dflt(8)) null else content2(placeholder),
            leadingIcon = if (defaults.dflt(9)) null else content2(leadingIcon),
            trailingIcon = if (defaults.dflt(10)) null else content2(trailingIcon),
            prefix = if (defaults.dflt(11)) null else content2(prefix),
            suffix = if (defaults.dflt(12)) null else content2(suffix),
            supportingText = if (defaults.dflt(13)) null else content2(supportingText),
            colors = fieldColors,
            contentPadding = if (defaults.dflt(15)) OutlinedTextFieldDefaults.contentPadding() else padding(contentPadding),
            container = if (defaults.dflt(16)) ({
                // With bit 6 set, DecorationBox gets isError false, yet this default container
                // still receives the isError argument as passed, whereas the library's default
                // container uses the same isError value as the box.
                OutlinedTextFieldDefaults.Container(enabled = enabled, isError = isError, interactionSource = source, colors = fieldColors)
            }) else content2(container)!!,
        )
    }

    /** colors(...): the 43 colours of an outlined text field; two `$default` masks cover them (0-30, 31-42). */
    fun h(
        c0: Long, c1: Long, c2: Long, c3: Long, c4: Long, c5: Long, c6: Long, c7: Long, c8: Long, c9: Long, selectionColors: Any?,
        c11: Long, c12: Long, c13: Long, c14: Long, c15: Long, c16: Long, c17: Long, c18: Long, c19: Long, c20: Long, c21: Long,
        c22: Long, c23: Long, c24: Long, c25: Long, c26: Long, c27: Long, c28: Long, c29: Long, c30: Long, c31: Long, c32: Long,
        c33: Long, c34: Long, c35: Long, c36: Long, c37: Long, c38: Long, c39: Long, c40: Long, c41: Long, c42: Long,
        composer: Any?, changed: Int, changed1: Int, changed2: Int, changed3: Int, changed4: Int, defaults: Int, defaults1: Int
    ): ze_2 = ze_2(composeValue(composer) {
        val m = defaults
        val n = defaults1
        OutlinedTextFieldDefaults.colors(
            focusedTextColor = color(c0, m, 0), unfocusedTextColor = color(c1, m, 1),
            disabledTextColor = color(c2, m, 2), errorTextColor = color(c3, m, 3),
            focusedContainerColor = color(c4, m, 4), unfocusedContainerColor = color(c5, m, 5),
            disabledContainerColor = color(c6, m, 6), errorContainerColor = color(c7, m, 7),
            cursorColor = color(c8, m, 8), errorCursorColor = color(c9, m, 9),
            selectionColors = if (m.dflt(10)) null else selectionColors as TextSelectionColors?,
            focusedBorderColor = color(c11, m, 11), unfocusedBorderColor = color(c12, m, 12),
            disabledBorderColor = color(c13, m, 13), errorBorderColor = color(c14, m, 14),
            focusedLeadingIconColor = color(c15, m, 15), unfocusedLeadingIconColor = color(c16, m, 16),
            disabledLeadingIconColor = color(c17, m, 17), errorLeadingIconColor = color(c18, m, 18),
            focusedTrailingIconColor = color(c19, m, 19), unfocusedTrailingIconColor = color(c20, m, 20),
            disabledTrailingIconColor = color(c21, m, 21), errorTrailingIconColor = color(c22, m, 22),
            focusedLabelColor = color(c23, m, 23), unfocusedLabelColor = color(c24, m, 24),
            disabledLabelColor = color(c25, m, 25), errorLabelColor = color(c26, m, 26),
            focusedPlaceholderColor = color(c27, m, 27), unfocusedPlaceholderColor = color(c28, m, 28),
            disabledPlaceholderColor = color(c29, m, 29), errorPlaceholderColor = color(c30, m, 30),
            focusedSupportingTextColor = color(c31, n, 0), unfocusedSupportingTextColor = color(c32, n, 1),
            disabledSupportingTextColor = color(c33, n, 2), errorSupportingTextColor = color(c34, n, 3),
            focusedPrefixColor = color(c35, n, 4), unfocusedPrefixColor = color(c36, n, 5),
            disabledPrefixColor = color(c37, n, 6), errorPrefixColor = color(c38, n, 7),
            focusedSuffixColor = color(c39, n, 8), unfocusedSuffixColor = color(c40, n, 9),
            disabledSuffixColor = color(c41, n, 10), errorSuffixColor = color(c42, n, 11),
        )
    })

    companion object {
        /** INSTANCE */
        @JvmField
        val a = wa_2()
    }
}
