/*
 * Draws one clickable row: a leading icon, the text, and a trailing check icon only when
 * checkedIcon is non-null, with onClick attached to the row itself. renderOptionItem folds each
 * argument's change state into a bitmask and skips its body when every argument reads unchanged.
 * Otherwise it emits a row layout node with its children. Last, it hands renderOptionItemWithFlags
 * to the restart scope so the row can be drawn again with the same arguments.
 */
package app.ui.components;

import a1.g5_2;
import a1.vf_2;

import androidx.compose.foundation.b_2;
import androidx.compose.runtime.e0_2;
import androidx.compose.runtime.e4_2;
import androidx.compose.runtime.r6_2;
import androidx.compose.runtime.r_2;

import b2.c_2;
import b2.j_2;

import gw.t_2;

import l3.f4_2;

import o2.d_2;

import theme.AppTheme;

import w3.v_2;

import z.b2_2;
import z.i_2;
import z.n2_2;
import z.q2_2;
import z.r2_2;
import z.t2_2;

import z2.s0_2;

public abstract class SftpPopupOptionItemWithAdditional {

    /**
     * Re-entry point for the restart scope: it calls renderOptionItem again with the caller's
     * original flags, with bit 0 set by changed | 1 before they pass through e4_2.a, and returns
     * rv.m0_2.a.
     */
    private static final rv.m0_2 renderOptionItemWithFlags(
            String text, d_2 imageVector,
            d_2 checkedIcon,
            fw.a_2 onClick,
            int changed, r_2 composer, int force) {
        renderOptionItem(text, imageVector, checkedIcon, onClick, composer, e4_2.a(changed | 1));
        return rv.m0_2.a;
    }

    public static final void renderOptionItem(final String text, d_2 imageVector, d_2 checkedIcon,
                                              fw.a_2 onClick, r_2 parentComposer, int changed) {
        // Each argument owns a two-bit slot: text at 2/4, imageVector at 16/32, checkedIcon at
        // 128/256 and onClick at 1024/2048. A slot the caller left at zero is filled here, and the
        // higher value is chosen when the W or G call returns true.
        int composerInt_ = changed;
        t_2.g(text, "text");
        t_2.g(imageVector, "imageVector");
        t_2.g(onClick, "onClick");
        r_2 composer_ = parentComposer.h(-2058617968);
        if ((changed & 6) == 0) {
            composerInt_ = (composer_.W(text) ? 4 : 2) | changed;
        }
        if ((changed & 48) == 0) {
            composerInt_ |= composer_.W(imageVector) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            composerInt_ |= composer_.W(checkedIcon) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            composerInt_ |= composer_.G(onClick) ? 2048 : 1024;
        }
        // The body is skipped only when bit 0 is clear and every slot has its low bit set. The
        // mask 0x493 keeps the bits worth 1, 2, 16, 128 and 1024, and 1170 is 2+16+128+1024, so
        // any slot holding 4, 32, 256 or 2048 fails the test.
        if ((composerInt_ & 0x493) == 1170 && composer_.i()) {
            composer_.M();
        } else {
            if (androidx.compose.runtime.t_2.k()) {
                androidx.compose.runtime.t_2.p(-2058617968, composerInt_, -1,
                        "com.server.auditor.ssh.client.navigation.ui.compose.components.SftpPopupOptionItemWithAdditional (SftpPopupOptionItemWithAdditional.kt:40)");
            }
            b2.m_2.a_2 companion = b2.m_2.a_5;
            // onClick enters the modifier chain before the padding below is added to it.
            b2.m_2 modifier = b_2.q(
                    androidx.compose.foundation.layout.d_2.h(companion, 0f, 1, null),
                    false, null, null, null, onClick,
                    15, null
            );
            float dip = 20;
            float startPadding = x3.h_2.m(dip);
            float endPadding = x3.h_2.m(dip);
            // Padding is 20 on the start and end sides and 10 on the other two.
            modifier = b2_2.q(
                    modifier, startPadding,
                    x3.h_2.m(10), endPadding,
                    x3.h_2.m(10)
            );
            c_2.c_3 align_ = c_2.a.i();
            s0_2 rowMeasurePolicy = n2_2.b(
                    i_2.a.g(), align_, composer_, 48
            );
            int compositeKeyHash = Long.hashCode(androidx.compose.runtime.m_2.b(composer_, 0));
            e0_2 read = composer_.t();
            b2.m_2 modifier_ = j_2.e(composer_, modifier);
            androidx.compose.ui.node.c_2.a_2 nodeCompanion = androidx.compose.ui.node.c_2.i_4;
            fw.a_2 constructor = nodeCompanion.b();
            if (composer_.k() == null) {
                androidx.compose.runtime.m_2.d();
            }
            composer_.J();
            if (composer_.f()) {
                composer_.a(constructor);
            } else {
                composer_.u();
            }
            r_2 composerFinal = r6_2.c(composer_);
            // The measure policy, the value from t(), the key hash and the resolved modifier are
            // written into the new node, each with its own setter from the node companion.
            r6_2.i(composerFinal, rowMeasurePolicy, nodeCompanion.d());
            r6_2.i(composerFinal, read, nodeCompanion.f());
            r6_2.i(composerFinal, compositeKeyHash, nodeCompanion.c());
            r6_2.g(composerFinal, nodeCompanion.a());
            r6_2.i(composerFinal, modifier_, nodeCompanion.e());

            {
                r2_2 rowScope_ = r2_2.a;

                b2.m_2 iconModifier = androidx.compose.foundation.layout.d_2.p(companion, x3.h_2.m(16));
                AppTheme appTheme = AppTheme.INSTANCE;

                // The leading icon's flags re-map this call's slots: imageVector's slot is shifted
                // down into the first position, text's slot is shifted up into the second, and 384
                // marks the third. For example, imageVector at 32 and text at 2 give 4 | 384 | 16
                // = 404.
                g5_2.e(
                        imageVector,
                        text,
                        iconModifier,
                        appTheme.getColors(composer_, 6).getIconTint(),
                        composer_,
                        composerInt_ >> 3 & 14 | 384 | composerInt_ << 3 & 112,
                        0
                );
                t2_2.a(
                        androidx.compose.foundation.layout.d_2.u(companion, x3.h_2.m(10)),
                        composer_,
                        6
                );

                int overflow = v_2.a.b();
                b2.m_2 fillWidthModifier = q2_2.c(
                        rowScope_, companion, 1f, false, 2, null
                );
                f4_2 custom = appTheme.getTypography(composer_, 6).getBody();

                // text is the first argument here as well, so its slot passes through unchanged
                // with composerInt_ & 14.
                vf_2.j(
                        text,
                        fillWidthModifier,
                        appTheme.getColors(composer_, 6).getTextPrimary(),
                        null,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        overflow,
                        false,
                        1,
                        0,
                        null,
                        custom,
                        composer_,
                        composerInt_ & 14, 24960, 110584
                );

                // Checked icon (if applicable)
                composer_.X(1686402674);
                // This sits inside the group opened by X(1686402674), so both the present and
                // absent cases close with the same R(). The shift by 6 moves checkedIcon's 128/256
                // slot down to 2/4; for example, 256 becomes 4 and the flags become 436.
                if (checkedIcon != null) {
                    g5_2.e(
                            checkedIcon,
                            "Checked",
                            androidx.compose.foundation.layout.d_2.p(companion, x3.h_2.m(16)),
                            appTheme.getColors(composer_, 6).getIconTint(),
                            composer_,
                            composerInt_ >> 6 & 14 | 432,
                            0
                    );
                }
                composer_.R();

                composer_.x();
                if (androidx.compose.runtime.t_2.k()) {
                    androidx.compose.runtime.t_2.o();
                }
            }
        }
        // When l() returns a scope, it receives a lambda that re-runs the row through
        // renderOptionItemWithFlags with the captured arguments and the original changed value,
        // not composerInt_.
        androidx.compose.runtime.b5_2 endRestartGroup = composer_.l();
        if (endRestartGroup != null) {
            endRestartGroup.a(
                    (nextComposer, force) -> renderOptionItemWithFlags(
                            text, imageVector, checkedIcon,
                            onClick, changed, (r_2) nextComposer,
                            (Integer) force
                    ));
        }
    }
}
