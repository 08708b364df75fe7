/*
 * Public entry point that renders the logs-storage promo. A surface with corner radius 10 and
 * theme colors wraps PromoBannerLayout, which gets LogsStorageOversizedContent as text,
 * LogsStorageOversizedButton as action and a shared image slot. The function packs per-parameter
 * change flags into dirty and skips rendering when none changed. It then registers renderPromo
 * with the update scope so the same arguments can be rendered again.
 */
package app.sessionlogs.presentation;

import a1.se_2;
import a1.w1_2;
import a1.y5_2;

import androidx.compose.runtime.b5_2;
import androidx.compose.runtime.r_2;

import b2.m_2;

import g0.g_2;

import gw.t_2;

import app.coroutines.m0_2;

import z.b2_2;

public abstract class LogsStorageOversizedUnsyncedLogsPromoKt {
    public static final void LogsStorageOversizedUnsyncedLogsPromo(
            final int logsSizeMb,
            final fw.a_2 onCreateAccountClick,
            m_2 modifier,
            r_2 composer,
            final int changed,
            final int defaults) {
        // dirty packs flags per parameter. logsSizeMb uses 2 or 4, with 6 when defaulted.
        // onCreateAccountClick uses 16 or 32, with 48 when defaulted. modifier uses 128 or 256,
        // with 384 when defaulted. Every branch starts from changed, so changed's bit 0 is kept.
        int dirty;
        boolean sizeChanged;
        t_2.g(onCreateAccountClick, "onCreateAccountClick");
        // Restart group keyed 1849982886, the same key used for the trace section below.
        r_2 restartComposer = composer.h(1849982886);
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            // The size is compared only when the caller left its bits (mask 6) empty. d returning
            // true gives 4, and false gives 2.
            sizeChanged = restartComposer.d(logsSizeMb);
            dirty = (sizeChanged ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            dirty |= restartComposer.G(onCreateAccountClick) ? 32 : 16;
        }
        // Bit 4 of defaults means modifier was omitted. It is then replaced by m_2.a_5 inside the
        // render branch, not during flag computation.
        int modifierDefault = defaults & 4;
        if (modifierDefault != 0) {
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            dirty |= restartComposer.W(modifier) ? 256 : 128;
        }
        // Skip when no parameter changed and the composer allows skipping.
        if ((dirty & 147) == 146 && restartComposer.i()) {
            restartComposer.M();
        } else {
            if (modifierDefault != 0) {
                modifier = m_2.a_5;
            }
            if (androidx.compose.runtime.t_2.k()) {
                androidx.compose.runtime.t_2.p(1849982886, dirty, -1, "com.example.sshclient.ui.sessionlogs.presentation.LogsStorageOversizedUnsyncedLogsPromo (LogsStorageOversizedUnsyncedLogsPromo.kt:34)");
            }
            // Background comes from the theme's k() color. The content color is computed by w1_2.g
            // from y5_2's current value.
            long backgroundColor = jm.a_2.a.a(restartComposer, 6).k();
            long contentColor = w1_2.g(y5_2.a.a(restartComposer, y5_2.b).a(), restartComposer, 0);
            // (dirty >> 6) & 14 moves modifier's flags down to the surface's first parameter slot:
            // 128 becomes 2, 256 becomes 4 and 384 becomes 6. The inner lambda is wrapped with key
            // -1982132287, matching its trace key.
            se_2.c(modifier, g_2.c(x3.h_2.m(10)), backgroundColor, contentColor, 0.0f, 0.0f, null, u1.m_2.d(-1982132287, true, new fw.p_2() {
                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    content((r_2) composerArg, ((Number) changedArg).intValue());
                    return m0_2.a;
                }

                public final void content(r_2 innerComposer, int innerChanged) {
                    if ((innerChanged & 3) == 2 && innerComposer.i()) {
                        innerComposer.M();
                        return;
                    }
                    if (androidx.compose.runtime.t_2.k()) {
                        androidx.compose.runtime.t_2.p(-1982132287, innerChanged, -1, "com.example.sshclient.ui.sessionlogs.presentation.LogsStorageOversizedUnsyncedLogsPromo.<anonymous> (LogsStorageOversizedUnsyncedLogsPromo.kt:41)");
                    }
                    // New content and button objects are built on every pass of this lambda,
                    // capturing the current logsSizeMb and onCreateAccountClick. The banner gets
                    // padding values 15 and 10.
                    PromoBannerLayoutKt.PromoBannerLayout(u1.m_2.d(1164144852, true, new LogsStorageOversizedContent(logsSizeMb), innerComposer, 54), u1.m_2.d(-709068685, true, new LogsStorageOversizedButton(onCreateAccountClick), innerComposer, 54), (functions.Function2) LogsStoragePromoComposables.INSTANCE.getImageSlot(), b2_2.o(m_2.a_5, x3.h_2.m(15), x3.h_2.m(10)).getModifier(), innerComposer.getComposer(), 3510, 0);
                    if (androidx.compose.runtime.t_2.k()) {
                        androidx.compose.runtime.t_2.o();
                    }
                }
            }, restartComposer, 54), restartComposer, (dirty >> 6) & 14 | 12582912, 112);
            if (androidx.compose.runtime.t_2.k()) {
                androidx.compose.runtime.t_2.o();
            }
        }
        // A null scope means no re-run is registered for this call.
        b5_2 updateScope = restartComposer.l();
        if (updateScope != null) {
            // modifier may have been reassigned above, so a final copy is taken for the lambda to
            // capture.
            final m_2 finalModifier = modifier;
            // Re-runs this composable with the same arguments on recomposition.
            updateScope.a(new fw.p_2() {
                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    return renderPromo(logsSizeMb, onCreateAccountClick, finalModifier, changed, defaults, (r_2) composerArg, (Integer) changedArg);
                }
            });
        }
    }

    /**
     * Calls the public function again with the original changed and defaults values. It ORs 1 into
     * changed before passing it through e4_2.a.
     */
    private static final m0_2 renderPromo(
            int logsSizeMb,
            fw.a_2 onCreateAccountClick,
            m_2 modifier,
            int changed,
            int defaults,
            r_2 composer,
            int force) {
        LogsStorageOversizedUnsyncedLogsPromo(logsSizeMb, onCreateAccountClick, modifier, composer, androidx.compose.runtime.e4_2.a(changed | 1), defaults);
        return m0_2.a;
    }
}
