/*
 * Draws two bottom-sheet building blocks: a divider coloured from the app theme with 20 units of
 * inset on each horizontal side, and a clickable row holding a 16-unit icon, a 10-unit spacer and
 * body-styled text. Both functions follow the same shape. They open a group from the incoming
 * composer and use the changed flags to decide whether the body must run. They then register a
 * lambda on the scope returned by composer.l(); that lambda calls the function again with the
 * original flags plus bit 1.
 */
package app.ui.components;

import a1.f3_2;
import a1.g5_2;
import a1.vf_2;

import androidx.compose.runtime.e4_2;
import androidx.compose.runtime.r_2;
import androidx.compose.runtime.t_2;

import j2.r1_2;

import l3.f4_2;

import z.b2_2;
import z.i_2;
import z.n2_2;
import z.r2_2;
import z.t2_2;

import z2.s0_2;

import androidx.compose.foundation.b_2;
import androidx.compose.foundation.layout.d_2;
import androidx.compose.runtime.e0_2;
import androidx.compose.runtime.r6_2;

import b2.c_2;
import b2.j_2;

public abstract class BottomSheetItemKt {
    public static final void BottomSheetHorizontalDivider(r_2 outerComposer, final int changed) {
        r_2 composer = outerComposer.h(1667140303);
        // The divider takes no inputs, so changed alone decides: the body runs when any flag bit
        // is set or composer.i() is false, and otherwise only composer.M() runs.
        if (changed != 0 || !composer.i()) {
            if (t_2.k()) {
                t_2.p(1667140303, changed, -1, "com.server.auditor.ssh.client.navigation.ui.compose.components.BottomSheetHorizontalDivider (BottomSheetItem.kt:69)");
            }
            long dividerColor = theme.AppTheme.INSTANCE.getColors(composer, 6).getDividerColor();
            // The divider spans the full width with 20 units of padding on the start and end sides
            // and none above or below; its colour is the theme value read just above.
            f3_2.c(b2_2.r(d_2.h(b2.m_2.a_5, 0.0f, 1, null), x3.h_2.m(20), 0.0f, x3.h_2.m(20), 0.0f, 10, null), 0.0f, dividerColor, composer, 6, 2);
            if (t_2.k()) {
                t_2.o();
            }
        } else {
            composer.M();
        }
        // The lambda lets this function be called again with a new composer; changed|1 keeps the
        // original flags and sets the lowest bit, so changed != 0 holds on that call and the body
        // is never skipped.
        androidx.compose.runtime.b5_2 scope = composer.l();
        if (scope != null) {
            scope.a((nextComposer, nextChanged) -> recomposeBottomSheetHorizontalDivider(changed, (r_2) nextComposer, (Integer) nextChanged));
        }
    }

    /**
     * Adapter with the shape scope.a expects; it ignores nextChanged and reuses the flags captured
     * from the first call.
     */
    private static final rv.m0_2 recomposeBottomSheetHorizontalDivider(int changed, r_2 composer, int nextChanged) {
        BottomSheetHorizontalDivider(composer, e4_2.a(changed | 1));
        return rv.m0_2.a;
    }

    /**
     * Each bit of defaults marks a parameter left to its default: 1 icon, 2 tint, 4 text, 8
     * onClick. Only tint gets a real default value (null, resolved later to the theme icon
     * colour); the others keep what the caller passed.
     */
    public static final void BottomSheetItem(final androidx.compose.ui.graphics.painter.a_2 icon, final r1_2 tint, final String text, final fw.a_2 onClick, r_2 outerComposer, final int changed, final int defaults) {
        int changed2;
        int dirty;
        gw.t_2.g(icon, "icon");
        gw.t_2.g(text, "text");
        gw.t_2.g(onClick, "onClick");
        r_2 composer = outerComposer.h(697547180);
        // Each parameter has a slot in changed and dirty: icon uses mask 6, tint 48, text 384 and
        // onClick 3072. An empty slot is filled by asking the composer, giving the 'different'
        // value (4, 32, 256, 2048) or the 'same' value (2, 16, 128, 1024).
        if ((defaults & 1) != 0) {
            changed2 = changed | 6;
        } else {
            changed2 = changed;
            if ((changed & 6) == 0) {
                // Bit 8 of changed chooses whether icon is compared with W or G; either way the
                // slot ends up as 4 or 2.
                changed2 |= ((changed & 8) == 0 ? composer.W(icon) : composer.G(icon)) ? 4 : 2;
            }
        }
        int tintDefault = defaults & 2;
        r1_2 currentTint = tint;
        if (tintDefault != 0) {
            dirty = changed2 | 48;
        } else {
            dirty = changed2;
            if ((changed & 48) == 0) {
                dirty |= composer.W(tint) ? 32 : 16;
            }
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            dirty |= composer.W(text) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 3072;
        } else if ((changed & 3072) == 0) {
            dirty |= composer.G(onClick) ? 2048 : 1024;
        }
        // 1171 selects the force bit 1 plus the 'same' bit of all four slots. For example,
        // changed=0 with every comparison false gives 2|16|128|1024 = 1170, so only composer.M()
        // runs if composer.i() also holds.
        if ((dirty & 1171) == 1170 && composer.i()) {
            composer.M();
        } else {
            if (tintDefault != 0) {
                // A defaulted tint becomes null, which selects the theme icon colour further down.
                currentTint = null;
            }
            if (t_2.k()) {
                t_2.p(697547180, dirty, -1, "com.server.auditor.ssh.client.navigation.ui.compose.components.BottomSheetItem (BottomSheetItem.kt:29)");
            }
            b2.m_2 clickable = b_2.q(b2.m_2.a_5, false, null, null, null, onClick, 15, null);
            float f = 20;
            // The padding values are 20, 10, 20 and 10 units, taken in that order around the
            // clickable, full-width modifier.
            b2.m_2 paddedModifier = b2_2.q(d_2.h(clickable, 0.0f, 1, null), x3.h_2.m(f), x3.h_2.m(10), x3.h_2.m(f), x3.h_2.m(10));
            c_2.c_3 verticalAlignment = c_2.a.i();
            s0_2 measurePolicy = n2_2.b(i_2.a.g(), verticalAlignment, composer, 48);
            int compositeKeyHash = Long.hashCode(androidx.compose.runtime.m_2.b(composer, 0));
            e0_2 localMap = composer.t();
            b2.m_2 materialized = j_2.e(composer, paddedModifier);
            androidx.compose.ui.node.c_2.a_2 nodeCompanion = androidx.compose.ui.node.c_2.i_4;
            fw.a_2 factory = nodeCompanion.b();
            if (composer.k() == null) {
                androidx.compose.runtime.m_2.d();
            }
            // J() here and x() after the text must stay paired; the icon, spacer and text are
            // emitted between them. Before J(), m_2.d() is called if composer.k() is null. f()
            // then chooses between creating the node with factory and calling u(). The r6_2
            // setters write the measure policy, local map, hash and materialized modifier.
            composer.J();
            if (composer.f()) {
                composer.a(factory);
            } else {
                composer.u();
            }
            r_2 updater = r6_2.c(composer);
            r6_2.i(updater, measurePolicy, nodeCompanion.d());
            r6_2.i(updater, localMap, nodeCompanion.f());
            r6_2.i(updater, compositeKeyHash, nodeCompanion.c());
            r6_2.g(updater, nodeCompanion.a());
            r6_2.i(updater, materialized, nodeCompanion.e());
            r2_2 rowScope = r2_2.a;
            b2.m_2 iconModifier = d_2.p(b2.m_2.a_5, x3.h_2.m(16));
            // The X/R pair brackets the tint choice: a null tint reads the theme icon colour,
            // otherwise tint.x() is used.
            composer.X(734557562);
            long iconTint = currentTint == null ? theme.AppTheme.INSTANCE.getColors(composer, 6).getIconColor() : currentTint.x();
            composer.R();
            // Icon's slot is forwarded unchanged (dirty & 14), while text's slot is moved from
            // bits 7-9 down to bits 4-6 ((dirty >> 3) & 112) because text is the second argument
            // here; for example, the text value 128 ('same') becomes 16.
            g5_2.d(icon, text, iconModifier, iconTint, composer, androidx.compose.ui.graphics.painter.a_2.u | 384 | (dirty & 14) | ((dirty >> 3) & 112), 0);
            t2_2.a(d_2.u(b2.m_2.a_5, x3.h_2.m(10)), composer, 6);
            f4_2 style = theme.AppTheme.INSTANCE.getTypography(composer, 6).getBodyStyle();
            long textColor = theme.AppTheme.INSTANCE.getColors(composer, 6).getTextColor();
            // Text is the first argument to vf_2.j, so its slot is shifted from bits 7-9 down to
            // bits 1-3 ((dirty >> 6) & 14); the 48 fills both bits of the second argument's slot.
            vf_2.j(text, d_2.h(b2.m_2.a_5, 0.0f, 1, null), textColor, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, ((dirty >> 6) & 14) | 48, 0, 131064);
            composer.x();
            if (t_2.k()) {
                t_2.o();
            }
        }
        androidx.compose.runtime.b5_2 scope = composer.l();
        if (scope != null) {
            // currentTint is null when tint was defaulted, and defaults is passed again on the
            // replay, so the theme colour still applies there.
            final r1_2 finalTint = currentTint;
            scope.a((nextComposer, nextChanged) -> recomposeBottomSheetItem(icon, finalTint, text, onClick, changed, defaults, (r_2) nextComposer, (Integer) nextChanged));
        }
    }

    /**
     * Adapter for the restart lambda: it ignores nextChanged and reuses the captured arguments,
     * changed and defaults.
     */
    private static final rv.m0_2 recomposeBottomSheetItem(androidx.compose.ui.graphics.painter.a_2 icon, r1_2 tint, String text, fw.a_2 onClick, int changed, int defaults, r_2 composer, int nextChanged) {
        BottomSheetItem(icon, tint, text, onClick, composer, e4_2.a(changed | 1), defaults);
        return rv.m0_2.a;
    }
}
