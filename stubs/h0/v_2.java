// Minified name of androidx.compose.foundation.text.BasicTextFieldKt: hands on to the real one.
package h0;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.text.BasicTextFieldKt;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.r_2;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.text.TextLayoutResult;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.ui.text.input.VisualTransformation;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import z.G3Bridge;

/**
 * Only the String and TextFieldValue overloads that take minLines are forwarded;
 * BasicTextFieldKt's other BasicTextField overloads have no counterpart here.
 */
public final class v_2 {
    private v_2() {
    }

    /** The decoration box (innerTextField as (r_2, changed), r_2, changed) as the real one. */
    @SuppressWarnings("unchecked")
    private static Function3<Function2<? super Composer, ? super Integer, Unit>, Composer, Integer, Unit> decoration(Object box) {
        if (box == null) {
            return null;
        }
        Function3<Object, Object, Object, Object> f = (Function3<Object, Object, Object, Object>) box;
        return (inner, composer, changed) -> {
            Function2<Object, Object, Object> minifiedInner = (c, ch) -> {
                inner.invoke(r_2.unwrap(c), (Integer) ch);
                return Unit.INSTANCE;
            };
            f.invoke(minifiedInner, r_2.of(composer), changed);
            return Unit.INSTANCE;
        };
    }

    @SuppressWarnings("unchecked")
    private static Function1<TextLayoutResult, Unit> layoutCallback(Object onTextLayout) {
        if (onTextLayout == null) {
            return null;
        }
        Function1<Object, Object> f = (Function1<Object, Object>) onTextLayout;
        return result -> {
            f.invoke(G3Bridge.wrapAs("l3.k3_2", result));
            return Unit.INSTANCE;
        };
    }

    private static KeyboardOptions options(Object o) {
        return o instanceof o3_2 ? ((o3_2) o).getOptions() : (KeyboardOptions) o;
    }

    private static KeyboardActions actions(Object a) {
        return a instanceof n3_2 ? ((n3_2) a).getActions() : (KeyboardActions) a;
    }

    /** BasicTextField(value: String, onValueChange, modifier, enabled, readOnly, textStyle, keyboardOptions, keyboardActions, singleLine, maxLines, minLines, visualTransformation, onTextLayout, interactionSource, cursorBrush, decorationBox) */
    @SuppressWarnings("unchecked")
    public static void h(String value, Function1<?, ?> onValueChange, b2.m_2 modifier, boolean enabled, boolean readOnly,
            Object textStyle, Object keyboardOptions, Object keyboardActions, boolean singleLine, int maxLines, int minLines,
            Object visualTransformation, Object onTextLayout, Object interactionSource, Object cursorBrush, Object decorationBox,
            Object composer, int changed, int changed1, int defaults) {
        Function1<Object, Object> onChange = (Function1<Object, Object>) onValueChange;
        BasicTextFieldKt.BasicTextField(value, text -> {
                    onChange.invoke(text);
                    return Unit.INSTANCE;
                }, G3Bridge.mod(modifier), enabled, readOnly, (TextStyle) G3Bridge.real(textStyle), options(keyboardOptions),
                actions(keyboardActions), singleLine, maxLines, minLines, (VisualTransformation) G3Bridge.real(visualTransformation),
                layoutCallback(onTextLayout), (MutableInteractionSource) interactionSource, (Brush) G3Bridge.real(cursorBrush),
                decoration(decorationBox), r_2.unwrap(composer), changed, changed1, defaults);
    }

    /** BasicTextField(value: TextFieldValue, ...); onValueChange gets the minified TextFieldValue */
    @SuppressWarnings("unchecked")
    public static void i(Object value, Function1<?, ?> onValueChange, b2.m_2 modifier, boolean enabled, boolean readOnly,
            Object textStyle, Object keyboardOptions, Object keyboardActions, boolean singleLine, int maxLines, int minLines,
            Object visualTransformation, Object onTextLayout, Object interactionSource, Object cursorBrush, Object decorationBox,
            Object composer, int changed, int changed1, int defaults) {
        Function1<Object, Object> onChange = (Function1<Object, Object>) onValueChange;
        BasicTextFieldKt.BasicTextField((TextFieldValue) G3Bridge.real(value), text -> {
                    onChange.invoke(G3Bridge.wrapAs("q3.t0_2", text));
                    return Unit.INSTANCE;
                }, G3Bridge.mod(modifier), enabled, readOnly, (TextStyle) G3Bridge.real(textStyle), options(keyboardOptions),
                actions(keyboardActions), singleLine, maxLines, minLines, (VisualTransformation) G3Bridge.real(visualTransformation),
                layoutCallback(onTextLayout), (MutableInteractionSource) interactionSource, (Brush) G3Bridge.real(cursorBrush),
                decoration(decorationBox), r_2.unwrap(composer), changed, changed1, defaults);
    }
}
