/*
 * Holds a snapshot of every argument SftpSearchFieldImpl takes and replays it into a composition
 * when invoked as a two-argument p_2 lambda. SftpSearchFieldKt.setComposeContent builds a new
 * instance each time the AndroidView update lambda runs. It wraps the instance with u1.m_2.b and
 * passes it to ComposeView.setContent, so each update swaps in the values captured at that
 * recomposition. invoke casts its arguments to a Composer and an int flag word. renderContent
 * either skips or forwards every field to invokeSftpSearchFieldImpl, and invoke returns rv.m0_2.a.
 */
package app.ui.components;

import a1.ze_2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import fw.l_2;
import fw.p_2;

import h0.n3_2;
import h0.o3_2;

import l3.f4_2;

import q3.e1_2;
import q3.t0_2;

/**
 * All fields are final and set only by the constructor, so an instance never changes; changed
 * arguments arrive as a new instance, not as a mutation.
 */
final class SftpSearchFieldContent implements p_2 {
    final t0_2 value;
    final l_2 onValueChange;
    final b2.m_2 modifier;
    final boolean enabled;
    final boolean readOnly;
    final p_2 leadingIcon;
    final p_2 prefix;
    final p_2 suffix;
    final p_2 supportingText;
    final boolean isError;
    final e1_2 visualTransformation;
    final o3_2 keyboardOptions;
    final n3_2 keyboardActions;
    final boolean singleLine;
    /**
     * singleLine, maxLines and minLines arrive already resolved by SftpSearchField. For example,
     * with singleLine defaulted to false and maxLines defaulted, maxLines is Integer.MAX_VALUE and
     * minLines is 1.
     */
    final int maxLines;
    final int minLines;
    /**
     * This is the resolved source from SftpSearchField, never null: when the caller gave none it
     * is the instance remembered from x.l_2.a().
     */
    final x.m_2 interactionSource;
    final j2.o3_2 shape;
    final ze_2 colors;
    /**
     * This is the style returned by textStyleValue.J in SftpSearchField, already carrying the
     * chosen text color, not the caller's raw style.
     */
    final f4_2 textStyle;
    /**
     * A composable lambda wrapping the placeholder string, not the string itself.
     */
    final p_2 placeholder;

    SftpSearchFieldContent(t0_2 value, l_2 onValueChange, b2.m_2 modifier, boolean enabled, boolean readOnly,
            p_2 leadingIcon, p_2 prefix, p_2 suffix, p_2 supportingText, boolean isError,
            e1_2 visualTransformation, o3_2 keyboardOptions, n3_2 keyboardActions, boolean singleLine, int maxLines,
            int minLines, x.m_2 interactionSource, j2.o3_2 shape, ze_2 colors, f4_2 textStyle, p_2 placeholder) {
        this.value = value;
        this.onValueChange = onValueChange;
        this.modifier = modifier;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.leadingIcon = leadingIcon;
        this.prefix = prefix;
        this.suffix = suffix;
        this.supportingText = supportingText;
        this.isError = isError;
        this.visualTransformation = visualTransformation;
        this.keyboardOptions = keyboardOptions;
        this.keyboardActions = keyboardActions;
        this.singleLine = singleLine;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.interactionSource = interactionSource;
        this.shape = shape;
        this.colors = colors;
        this.textStyle = textStyle;
        this.placeholder = placeholder;
    }

    public final void renderContent(Composer composer, int changed) {
        // Skips only when the low two bits of changed are 2 and composer.getSkipping() is true.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            // Leaves the previously emitted content in place instead of calling the field again.
            composer.skipToGroupEnd();
            return;
        }
        // Tracing calls run only while a trace is being recorded and do not change what is
        // composed.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1071350647, changed, -1,
                    "com.example.ssh.client.navigation.ui.compose.components.SftpSearchField.<anonymous>.<anonymous>.<anonymous> (SftpSearchField.kt:209)");
        }
        // Passing 0 for changed and changed1 makes SftpSearchFieldImpl compare every argument
        // itself. The 6 fills the placeholder slot, whose low two bits (6 & 3 = 2) then satisfy
        // that slot's part of the skip check.
        SftpSearchFieldKt.invokeSftpSearchFieldImpl(this.value, this.onValueChange, this.modifier, this.enabled,
                this.readOnly, this.leadingIcon, this.prefix, this.suffix, this.supportingText, this.isError,
                this.visualTransformation, this.keyboardOptions, this.keyboardActions, this.singleLine,
                this.maxLines, this.minLines, this.interactionSource, this.shape, this.colors, this.textStyle,
                this.placeholder, androidx.compose.runtime.r_2.of(composer), 0, 0, 6);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        // The first argument is the Composer; the second arrives boxed as a Number and is unboxed
        // to the int flag word.
        renderContent((Composer) p1, ((Number) p2).intValue());
        return rv.m0_2.a;
    }
}
