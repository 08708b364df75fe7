/*
 * Adapts one call shape to another. The entry point takes wrapped value, modifier, text-style and
 * composer objects and unwraps each one. It turns the value-change callback back into the wrapped
 * form and forwards every other argument unchanged to TermiusSearchField. The lower-case entry
 * point only delegates to the first, so both end in the same call.
 */
package app.ui.components;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.r_2;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.input.VisualTransformation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import l3.f4_2;
import q3.t0_2;

/**
 * The search field ({@link TermiusSearchFieldKt#TermiusSearchField}) for callers that hold the minified value,
 * modifier, text style and composer: the same parameters in the same order, the changed flags and the $default mask
 * handed on as they are.
 */
public final class SearchFieldKt {
    /**
     * Holds only static entry points; the private constructor keeps the class from being
     * instantiated.
     */
    private SearchFieldKt() {
    }

    /**
     * Callers pass raw Function types, so the unchecked invocations on them are silenced here.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void SearchField(t0_2 value, boolean isActive, Function1 onValueChange, Function0 onDismiss,
            Function0 onActivate, b2.m_2 modifier, boolean wrapInComposeView, boolean enabled, boolean readOnly,
            f4_2 textStyle, String hint, Function2 leadingIcon, Function2 prefix, Function2 suffix,
            Function2 supportingText, boolean isError, VisualTransformation visualTransformation,
            KeyboardOptions keyboardOptions, KeyboardActions keyboardActions, boolean singleLine, int maxLines,
            int minLines, MutableInteractionSource interactionSource, Shape shape, TextFieldColors colors,
            r_2 composer, int changed, int changed1, int changed2, int defaults) {
        // TermiusSearchField reports plain TextFieldValue changes. This lambda wraps each one with
        // t0_2.of before handing it to the caller's onValueChange, and returns Unit.INSTANCE as a
        // Kotlin Function1 must.
        Function1<androidx.compose.ui.text.input.TextFieldValue, Unit> onRealValueChange = newValue -> {
            onValueChange.invoke(t0_2.of(newValue));
            return Unit.INSTANCE;
        };
        // The composer is unwrapped once, before the call, because TermiusSearchField takes a
        // plain Composer.
        Composer realComposer = r_2.unwrap(composer);
        // A null value, modifier or text style stays null rather than being unwrapped. changed,
        // changed1, changed2 and defaults pass through untouched, so the callee reads its skip and
        // default bits exactly as the caller set them.
        TermiusSearchFieldKt.TermiusSearchField(value == null ? null : value.getValue(), isActive, onRealValueChange,
                onDismiss, onActivate, modifier == null ? null : b2.m_2.unwrap(modifier), wrapInComposeView, enabled,
                readOnly, textStyle == null ? null : textStyle.getStyle(), hint, leadingIcon, prefix, suffix,
                supportingText, isError, visualTransformation, keyboardOptions, keyboardActions, singleLine, maxLines,
                minLines, interactionSource, shape, colors, realComposer, changed, changed1, changed2, defaults);
    }

    /** {@link #SearchField} under the lower-case name. */
    @SuppressWarnings("rawtypes")
    public static void searchField(t0_2 value, boolean isActive, Function1 onValueChange, Function0 onDismiss,
            Function0 onActivate, b2.m_2 modifier, boolean wrapInComposeView, boolean enabled, boolean readOnly,
            f4_2 textStyle, String hint, Function2 leadingIcon, Function2 prefix, Function2 suffix,
            Function2 supportingText, boolean isError, VisualTransformation visualTransformation,
            KeyboardOptions keyboardOptions, KeyboardActions keyboardActions, boolean singleLine, int maxLines,
            int minLines, MutableInteractionSource interactionSource, Shape shape, TextFieldColors colors,
            r_2 composer, int changed, int changed1, int changed2, int defaults) {
        // Pure delegation: no argument is altered, so behaviour is identical to SearchField.
        SearchField(value, isActive, onValueChange, onDismiss, onActivate, modifier, wrapInComposeView, enabled,
                readOnly, textStyle, hint, leadingIcon, prefix, suffix, supportingText, isError, visualTransformation,
                keyboardOptions, keyboardActions, singleLine, maxLines, minLines, interactionSource, shape, colors,
                composer, changed, changed1, changed2, defaults);
    }
}
