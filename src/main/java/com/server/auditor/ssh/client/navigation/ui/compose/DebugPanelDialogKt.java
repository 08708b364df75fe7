/*
 * Shows the debug panel as a dialog when isVisible is true and emits nothing otherwise.
 * DebugPanelDialog works out which arguments changed, resolves the default modifier and reads a
 * window width class. It then passes onDismissRequest to androidx.compose.ui.window.b_2.a with
 * content that builds pc_2.f around DebugPanelDialogSurfaceLambda and DebugPanelDialogBodyLambda.
 * After each pass it registers callDebugPanelDialog, so the same call can run again with the
 * original arguments.
 */
package com.server.auditor.ssh.client.navigation.ui.compose;

import a1.pc_2;

import androidx.compose.runtime.b5_2;
import androidx.compose.runtime.e4_2;
import androidx.compose.runtime.r_2;
import androidx.compose.runtime.t_2;

import com.server.auditor.ssh.client.R;

import fw.Function0;
import fw.Function2;

import g2.v_2;

import gw.Intrinsics;

import app.coroutines.Unit;

import z.v3_2;

public abstract class DebugPanelDialogKt {
    public static final void DebugPanelDialog(final boolean isVisible, final Function0 onDismissRequest, final b2.m_2 modifier, r_2 composer, final int changed, final int defaults) {
        int dirty;
        Intrinsics.g(onDismissRequest, "onDismissRequest");
        r_2 restartComposer = composer.h(1823773068);
        // Each argument owns a field in dirty: isVisible uses 2/4 (mask 6), onDismissRequest 16/32
        // (mask 48), and modifier 128/256 (mask 384). An argument flagged in defaults by 1, 2 or 4
        // gets its whole field set. Otherwise a field the caller left empty is filled from b, G or
        // W.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (restartComposer.b(isVisible) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            dirty |= restartComposer.G(onDismissRequest) ? 32 : 16;
        }
        b2.m_2 resolvedModifier = modifier;
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            dirty |= restartComposer.W(modifier) ? 256 : 128;
        }
        // Example: changed 0 and defaults 4, with b and G returning false, gives 2|16|384 = 402.
        // Then 402 & 147 = 146, so the whole body is left out when i() is true.
        if ((dirty & 147) == 146 && restartComposer.i()) {
            restartComposer.M();
        } else {
            // The fallback to b2.m_2.a_5 happens only on the path that runs the body. The restart
            // lambda may therefore capture the unresolved modifier, but it also passes defaults,
            // so the next run resolves it again.
            if ((defaults & 4) != 0) {
                resolvedModifier = b2.m_2.a_5;
            }
            if (t_2.k()) {
                t_2.p(1823773068, dirty, -1, "com.server.auditor.ssh.client.navigation.ui.compose.DebugPanelDialog (DebugPanelDialog.kt:46)");
            }
            // This is read before the visibility check, so it is computed even while the dialog is
            // hidden. The inner content captures it to choose the surface width modifier.
            final String windowWidthClass = f1.i_2.a.a(b1.i_2.a(false, restartComposer, 0, 1));
            if (isVisible) {
                final b2.m_2 contentModifier = resolvedModifier;
                // The flags argument is derived from dirty. (dirty >> 3) & 14 moves the
                // onDismissRequest field down to 2/4, so dirty 32 gives 4, and 432 is then added.
                androidx.compose.ui.window.b_2.a(onDismissRequest, new androidx.compose.ui.window.m_2(true, true, null, false, false, null, 0, null, 228, null), u1.m_2.d(1179441854, true, new Function2() {

                    @Override
                    public Object invoke(Object innerComposer, Object innerChanged) {
                        Content((r_2) innerComposer, ((Number) innerChanged).intValue());
                        return Unit.INSTANCE;
                    }

                    public final void Content(r_2 innerComposer, int innerChanged) {
                        if ((innerChanged & 3) == 2 && innerComposer.i()) {
                            innerComposer.M();
                            return;
                        }
                        if (t_2.k()) {
                            t_2.p(1179441854, innerChanged, -1, "com.server.auditor.ssh.client.navigation.ui.compose.DebugPanelDialog.<anonymous> (DebugPanelDialog.kt:60)");
                        }
                        b2.m_2.a_2 companion = b2.m_2.a_5;
                        float elevation = x3.h_2.m(8);
                        float cornerRadius = 25;
                        // The surface width is capped by the max_width_tablet_land_alt dimension.
                        // When windowWidthClass equals f1.c0_2.b.c(), the 0.8f modifier is
                        // chained; otherwise the d_2.f one is. Elevation 8 and corner radius 25
                        // feed v_2.b and t.i_2.c.
                        pc_2.f(v3_2.p(t.i_2.c(androidx.compose.foundation.layout.d_2.w(v_2.b(companion, elevation,
                                g0.g_2.c(x3.h_2.m(cornerRadius)), false, 0L, 0L, 28, null), 0.0f,
                                g3.e_2.b(R.dimen.max_width_tablet_land_alt, innerComposer, 6), 1, null)
                                .h(f1.c0_2.l(windowWidthClass, f1.c0_2.b.c()) ? androidx.compose.foundation.layout.d_2.c(companion, 0.8f)
                                : androidx.compose.foundation.layout.d_2.f(companion, 0.0f, 1, null)), jm.a_2.a.a(innerComposer, 6).k(),
                                g0.g_2.c(x3.h_2.m(cornerRadius)))), u1.m_2.d(1384215682, true, new DebugPanelDialogSurfaceLambda(onDismissRequest), innerComposer, 54), null,
                                null, null, 0, 0L, 0L, null, u1.m_2.d(861498637, true, new DebugPanelDialogBodyLambda(contentModifier), innerComposer, 54), innerComposer,
                                805306416, 508);
                        if (t_2.k()) {
                            t_2.o();
                        }
                    }
                }, restartComposer, 54), restartComposer, ((dirty >> 3) & 14) | 432, 0);
            }
            if (t_2.k()) {
                t_2.o();
            }
        }
        // l() may return null, and then nothing is registered. Otherwise the lambda reruns
        // DebugPanelDialog with the same arguments and with changed passed through e4_2.a after
        // bit 1 is set.
        b5_2 scopeUpdate = restartComposer.l();
        if (scopeUpdate != null) {
            final b2.m_2 finalModifier = resolvedModifier;
            scopeUpdate.a((nextComposer, nextChanged) -> callDebugPanelDialog(isVisible, onDismissRequest, finalModifier, changed, defaults, (r_2) nextComposer, (Integer) nextChanged));
        }
    }

    /**
     * Adapts the registered two-argument callback back into DebugPanelDialog, returning
     * Unit.INSTANCE as the callback type requires.
     */
    private static final Unit callDebugPanelDialog(boolean isVisible, Function0 onDismissRequest, b2.m_2 modifier, int changed, int defaults, r_2 composer, int nextChanged) {
        DebugPanelDialog(isVisible, onDismissRequest, modifier, composer, e4_2.a(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
