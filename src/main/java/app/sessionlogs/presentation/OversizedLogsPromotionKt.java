/*
 * Shows a card telling the user how many megabytes of unsynced session logs are stored locally,
 * with a button that invokes onManageLogsClick. The card color is the theme's card background.
 * Inside it, PromoBannerLayout receives three content slots (a text column, the button, and
 * placeholder content from OversizedUnsyncedLogsPromotionSingletons) plus a padded modifier. The
 * change state of each argument is folded into a dirty bit set so the whole body can be skipped,
 * and a restart callback re-runs the function with the same arguments.
 */
package app.sessionlogs.presentation;

import a1.se_2;
import a1.vf_2;
import a1.w1_2;
import a1.y5_2;

import androidx.compose.foundation.layout.d_2;
import androidx.compose.runtime.b5_2;
import androidx.compose.runtime.r6_2;
import androidx.compose.runtime.r_2;
import androidx.compose.runtime.t_2;

import b2.c_2;
import b2.m_2;

import com.server.auditor.ssh.client.R;

import app.ui.components2.ComposeButtonKt;

import g0.g_2;

import app.coroutines.m0_2;

import theme.AppTheme;

import z.b2_2;
import z.e0_2;
import z.i0_2;

import z2.s0_2;

public abstract class OversizedLogsPromotionKt {
    public static final void OversizedUnsyncedLogsPromotion(final int unsyncedLogsSizeMb, final fw.a_2 onManageLogsClick, m_2 modifier, r_2 composer, final int changed, final int defaults) {
        // dirty starts from changed and gains two bits per parameter: 2/4 for the size, 16/32 for
        // the callback, 128/256 for the modifier. When a defaults bit marks a parameter as
        // omitted, both of its bits are set (6, 48, 384).
        int dirty = changed;
        gw.t_2.g(onManageLogsClick, "onManageLogsClick");
        r_2 restartComposer = composer.h(473448232);
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            // This runs only if the caller left bits 1–2 clear. restartComposer.d compares the
            // size: true adds 4, false adds 2. For example, changed = 0 with d returning false
            // gives dirty = 2.
            dirty = changed | (restartComposer.d(unsyncedLogsSizeMb) ? 4 : 2);
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            dirty |= restartComposer.G(onManageLogsClick) ? 32 : 16;
        }
        // defaults bit value 4 means no modifier was supplied.
        int defaultModifier = defaults & 4;
        m_2 modifier2;
        if (defaultModifier != 0) {
            dirty |= 384;
            modifier2 = modifier;
        } else {
            modifier2 = modifier;
            if ((changed & 384) == 0) {
                dirty |= restartComposer.W(modifier) ? 256 : 128;
            }
        }
        // 147 is 1 + 2 + 16 + 128. The body is skipped only when dirty & 147 is exactly 146 (bit 0
        // clear and bits 2, 16 and 128 set) and i() returns true. For example, dirty = 146 skips,
        // dirty = 148 (4 + 16 + 128) gives 144 and draws, and dirty = 147 draws.
        if ((dirty & 147) != 146 || !restartComposer.i()) {
            if (defaultModifier != 0) {
                // m_2.a_5 replaces the modifier only on the drawing path. The skip path keeps the
                // value that was passed in.
                modifier2 = m_2.a_5;
            }
            if (t_2.k()) {
                t_2.p(473448232, dirty, -1, "com.server.auditor.ssh.client.ui.sessionlogs.presentation.OversizedUnsyncedLogsPromotion (OversizedUnsyncedLogsPromotion.kt:33)");
            }
            long containerColor = AppTheme.INSTANCE.getColors(restartComposer, 6).getCardBackground();
            // se_2.c gets the modifier, a 10-unit shape from g_2.c, the container color, a second
            // color from w1_2.g, and the content lambda keyed 561990275. The expression dirty >> 6
            // & 14 shifts the modifier bits 128/256 down to 2/4 for the callee before 12582912 is
            // ORed in.
            se_2.c(modifier2, g_2.c(x3.h_2.m(10)), containerColor, w1_2.g(y5_2.a.a(restartComposer, y5_2.b).a(), restartComposer, 0), 0.0f, 0.0f, null, u1.m_2.d(561990275, true, new fw.p_2() {
                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    r_2 contentComposer = (r_2) composerArg;
                    int contentChanged = ((Number) changedArg).intValue();
                    if ((contentChanged & 3) == 2 && contentComposer.i()) {
                        contentComposer.M();
                    } else {
                        if (t_2.k()) {
                            t_2.p(561990275, contentChanged, -1, "com.server.auditor.ssh.client.ui.sessionlogs.presentation.OversizedUnsyncedLogsPromotion.<anonymous> (OversizedUnsyncedLogsPromotion.kt:40)");
                        }
                        // Arguments go in this order: text column, button lambda, placeholder
                        // content, then a modifier built by b2_2.o with 15 and 10 units.
                        PromoBannerLayoutKt.PromoBannerLayout(u1.m_2.d(-1845708586, true, new fw.p_2() {
                            @Override
                            public Object invoke(Object textComposerArg, Object textChangedArg) {
                                r_2 textComposer = (r_2) textComposerArg;
                                int textChanged = ((Number) textChangedArg).intValue();
                                if ((textChanged & 3) == 2 && textComposer.i()) {
                                    textComposer.M();
                                } else {
                                    if (t_2.k()) {
                                        t_2.p(-1845708586, textChanged, -1, "com.server.auditor.ssh.client.ui.sessionlogs.presentation.OversizedUnsyncedLogsPromotion.<anonymous>.<anonymous> (OversizedUnsyncedLogsPromotion.kt:42)");
                                    }
                                    // Column holding the size message and the settings hint
                                    z.i_2.f_2 verticalArrangement = z.i_2.a.d();
                                    m_2.a_2 companion = m_2.a_5;
                                    // The size is copied to a local before being boxed into the
                                    // format arguments of the string resource.
                                    int sizeMb = unsyncedLogsSizeMb;
                                    s0_2 measurePolicy = e0_2.a(verticalArrangement, c_2.a.k(), textComposer, 6);
                                    int compositeKeyHash = Long.hashCode(androidx.compose.runtime.m_2.b(textComposer, 0));
                                    androidx.compose.runtime.e0_2 localMap = textComposer.t();
                                    m_2 materialized = b2.j_2.e(textComposer, companion);
                                    androidx.compose.ui.node.c_2.a_2 node = androidx.compose.ui.node.c_2.i_4;
                                    fw.a_2 nodeFactory = node.b();
                                    if (textComposer.k() == null) {
                                        androidx.compose.runtime.m_2.d();
                                    }
                                    // Between J() and x() the column node and its children are
                                    // emitted. When f() is true the node comes from nodeFactory
                                    // via a(), otherwise u() is called. The updater then writes
                                    // the measure policy, local map, key hash and modifier, in
                                    // that order.
                                    textComposer.J();
                                    if (textComposer.f()) {
                                        textComposer.a(nodeFactory);
                                    } else {
                                        textComposer.u();
                                    }
                                    r_2 updater = r6_2.c(textComposer);
                                    r6_2.i(updater, measurePolicy, node.d());
                                    r6_2.i(updater, localMap, node.f());
                                    r6_2.i(updater, compositeKeyHash, node.c());
                                    r6_2.g(updater, node.a());
                                    r6_2.i(updater, materialized, node.e());
                                    i0_2 columnScope = i0_2.a;
                                    // sizeMb fills the resource placeholder. For example, 120
                                    // yields the message with 120 in it. This line uses the
                                    // BodyStrong style, while the hint below uses Body.
                                    String message = g3.h_2.c(R.string.you_have_n_mb_of_logs_stored_locally, new Object[]{sizeMb}, textComposer, 6);
                                    AppTheme appTheme = AppTheme.INSTANCE;
                                    vf_2.j(message, companion, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, appTheme.getTypography(textComposer, 6).getBodyStrong(), textComposer, 48, 0, 131068);
                                    // A 5-unit gap from d_2.i separates the size message from the
                                    // settings hint.
                                    z.t2_2.a(d_2.i(companion, x3.h_2.m(5)), textComposer, 6);
                                    vf_2.j(g3.h_2.b(R.string.manage_log_storage_in_settings, textComposer, 6), companion, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, appTheme.getTypography(textComposer, 6).getBody(), textComposer, 48, 0, 131068);
                                    // x() must come after both texts, matching the J() above.
                                    textComposer.x();
                                    if (t_2.k()) {
                                        t_2.o();
                                    }
                                }
                                return m0_2.a;
                            }
                        }, contentComposer, 54), u1.m_2.d(-674499915, true, new fw.p_2() {
                            @Override
                            public Object invoke(Object buttonComposerArg, Object buttonChangedArg) {
                                r_2 buttonComposer = (r_2) buttonComposerArg;
                                int buttonChanged = ((Number) buttonChangedArg).intValue();
                                if ((buttonChanged & 3) == 2 && buttonComposer.i()) {
                                    buttonComposer.M();
                                } else {
                                    if (t_2.k()) {
                                        t_2.p(-674499915, buttonChanged, -1, "com.server.auditor.ssh.client.ui.sessionlogs.presentation.OversizedUnsyncedLogsPromotion.<anonymous>.<anonymous> (OversizedUnsyncedLogsPromotion.kt:62)");
                                    }
                                    // The caller's onManageLogsClick is passed straight to the
                                    // button, so clicks reach the caller directly. The label
                                    // content comes from getManageButton().
                                    ComposeButtonKt.lightGrayButton(onManageLogsClick, m_2.a_5.getModifier(), false, OversizedUnsyncedLogsPromotionSingletons.INSTANCE.getManageButton(), buttonComposer.getComposer(), 3120, 4);
                                    if (t_2.k()) {
                                        t_2.o();
                                    }
                                }
                                return m0_2.a;
                            }
                        }, contentComposer, 54), OversizedUnsyncedLogsPromotionSingletons.INSTANCE.getPlaceholderContent(), b2_2.o(m_2.a_5, x3.h_2.m(15), x3.h_2.m(10)).getModifier(), contentComposer.getComposer(), 3510, 0);
                        if (t_2.k()) {
                            t_2.o();
                        }
                    }
                    return m0_2.a;
                }
            }, restartComposer, 54), restartComposer, dirty >> 6 & 14 | 12582912, 112);
            if (t_2.k()) {
                t_2.o();
            }
        } else {
            restartComposer.M();
        }
        b5_2 updateScope = restartComposer.l();
        if (updateScope != null) {
            // modifier3 holds the resolved modifier, so a restart after default substitution
            // passes m_2.a_5 explicitly while defaults still carries bit 4.
            final m_2 modifier3 = modifier2;
            // Recompose with the same arguments when the group is invalidated
            updateScope.a((composerArg, changedArg) -> OversizedUnsyncedLogsPromotion$lambda$1(unsyncedLogsSizeMb, onManageLogsClick, modifier3, changed, defaults, (r_2) composerArg, (Integer) changedArg));
        }
    }

    /**
     * Re-enters OversizedUnsyncedLogsPromotion with the original arguments and with changed | 1
     * passed through e4_2.a. recomposeChanged is not used.
     */
    private static final m0_2 OversizedUnsyncedLogsPromotion$lambda$1(int unsyncedLogsSizeMb, fw.a_2 onManageLogsClick, m_2 modifier, int changed, int defaults, r_2 composer, int recomposeChanged) {
        OversizedLogsPromotionKt.OversizedUnsyncedLogsPromotion(unsyncedLogsSizeMb, onManageLogsClick, modifier, composer, androidx.compose.runtime.e4_2.a(changed | 1), defaults);
        return m0_2.a;
    }
}
