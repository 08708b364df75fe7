/*
 * Decorates the text input of SftpSearchFieldImpl: an instance is wrapped by u1.m_2.d and passed
 * to v_2.i. invoke expects the inner text field lambda, a composer and a flag word. renderField
 * hands wa_2.a.e the current text from value.m(), the inner text field, the captured flags and
 * slots, fixed content padding, and a SftpSearchFieldDecoration lambda for the container. It
 * passes e1_2.a.c() instead of the field's visual transformation, and null in wa_2.e's eighth and
 * eleventh positions.
 */
package app.ui.components;

import a1.wa_2;
import a1.ze_2;

import androidx.compose.runtime.r_2;
import androidx.compose.runtime.ComposerKt;

import fw.p_2;
import fw.q_2;

import gw.t_2;

import j2.o3_2;

import q3.e1_2;
import q3.t0_2;

import z.b2_2;
import z.e2_2;

/**
 * Fields are final and set by the constructor; SftpSearchFieldImpl builds a new instance on each
 * pass of its field lambda.
 */
final class SftpSearchFieldTextField implements q_2 {
    final t0_2 value;
    final boolean enabled;
    final boolean singleLine;
    final x.m_2 interactionSource;
    final boolean isError;
    final p_2 placeholder;
    final p_2 leadingIcon;
    final p_2 prefix;
    final p_2 suffix;
    final p_2 supportingText;
    final ze_2 colors;
    final o3_2 shape;

    SftpSearchFieldTextField(t0_2 value, boolean enabled, boolean singleLine, x.m_2 interactionSource,
            boolean isError, p_2 placeholder, p_2 leadingIcon, p_2 prefix, p_2 suffix, p_2 supportingText,
            ze_2 colors, o3_2 shape) {
        this.value = value;
        this.enabled = enabled;
        this.singleLine = singleLine;
        this.interactionSource = interactionSource;
        this.isError = isError;
        this.placeholder = placeholder;
        this.leadingIcon = leadingIcon;
        this.prefix = prefix;
        this.suffix = suffix;
        this.supportingText = supportingText;
        this.colors = colors;
        this.shape = shape;
    }

    public final void renderField(p_2 innerTextField, r_2 composer, int changed) {
        t_2.g(innerTextField, "innerTextField");
        // innerTextField's slot is filled when the caller left it at 0: 4 when G(innerTextField)
        // returns true, 2 otherwise.
        if ((changed & 6) == 0) {
            changed |= composer.G(innerTextField) ? 4 : 2;
        }
        // Skips when bit 0 is clear and bits 1 and 4 are set (masking with 0x13 gives 18) and i()
        // returns true. An innerTextField slot of 4 leaves bit 1 clear and so always prevents
        // skipping.
        if ((changed & 0x13) == 18 && composer.i()) {
            composer.M();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1350078250, changed, -1,
                    "com.example.ssh.client.navigation.ui.compose.components.SftpSearchFieldImpl.<anonymous>.<anonymous> (SftpSearchField.kt:280)");
        }
        wa_2 textFieldDefaults = wa_2.a;
        // Reads the current text from value.m() on every pass; the decoration receives it with
        // e1_2.a.c() rather than the visualTransformation the field itself uses.
        String text = this.value.m();
        e1_2 noTransformation = e1_2.a.c();
        // Content padding: 20 in b2_2.h's first and third positions, and 5 and 3 in its second and
        // fourth, each converted by x3.h_2.m.
        float horizontalPadding = 20;
        float startPadding = x3.h_2.m(horizontalPadding);
        float endPadding = x3.h_2.m(horizontalPadding);
        e2_2 contentPadding = b2_2.h(startPadding, x3.h_2.m(5), endPadding, x3.h_2.m(3));
        boolean fieldEnabled = this.enabled;
        boolean fieldSingleLine = this.singleLine;
        x.m_2 fieldInteractionSource = this.interactionSource;
        boolean fieldIsError = this.isError;
        p_2 fieldPlaceholder = this.placeholder;
        p_2 fieldLeadingIcon = this.leadingIcon;
        p_2 fieldPrefix = this.prefix;
        p_2 fieldSuffix = this.suffix;
        p_2 fieldSupportingText = this.supportingText;
        ze_2 fieldColors = this.colors;
        // changed << 3 & 0x70 moves innerTextField's slot from bits 1-3 to bits 4-6, matching its
        // second position among wa_2.e's arguments; for example, a slot of 4 becomes 32. The
        // container lambda receives the same enabled, error, source and colors values plus shape.
        textFieldDefaults.e(text, innerTextField, fieldEnabled, fieldSingleLine, noTransformation,
                fieldInteractionSource, fieldIsError, null, fieldPlaceholder, fieldLeadingIcon, null, fieldPrefix,
                fieldSuffix, fieldSupportingText, fieldColors, contentPadding,
                u1.m_2.d(-834858563, true, new SftpSearchFieldDecoration(fieldEnabled, fieldIsError,
                        fieldInteractionSource, fieldColors, this.shape), composer, 54),
                composer, changed << 3 & 0x70 | 0x6000, 14155776, 1152);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        renderField((p_2) p1, (r_2) p2, ((Number) p3).intValue());
        return rv.m0_2.a;
    }
}
