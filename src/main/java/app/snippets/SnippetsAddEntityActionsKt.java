/*
 * Chooses how to offer the new package and new snippet actions. When navigationSuiteType matches
 * c0_2.b.a(), it shows SnippetsAddBottomSheetKt's sheet; otherwise it calls SnippetsAddPopupKt
 * with an offset built from density and innerPaddings. Like the sheet, it tracks per-argument
 * change flags and re-registers itself for restarts.
 */
package app.snippets;

import androidx.compose.runtime.b5_2;
import androidx.compose.runtime.e4_2;
import androidx.compose.runtime.r_2;
import androidx.compose.ui.platform.m1_2;

import f1.c0_2;

import gw.t_2;

import app.coroutines.m0_2;

import x3.n_2;

import z.e2_2;

public abstract class SnippetsAddEntityActionsKt {
    public static final void addEntityActions(final String navigationSuiteType, final fw.a_2 onDismissAddEntityClick, final fw.a_2 onNewPackageClick, final fw.a_2 onNewSnippetClick, final e2_2 innerPaddings, r_2 composer, final int changed) {
        int dirty;
        t_2.g(navigationSuiteType, "navigationSuiteType");
        t_2.g(onDismissAddEntityClick, "onDismissAddEntityClick");
        t_2.g(onNewPackageClick, "onNewPackageClick");
        t_2.g(onNewSnippetClick, "onNewSnippetClick");
        t_2.g(innerPaddings, "innerPaddings");
        r_2 restartComposer = composer.h(-759739356);
        // There are five three-bit slots, with masks 6 to 24576; navigationSuiteType and
        // innerPaddings are checked with W, and the callbacks with G.
        if ((changed & 6) == 0) {
            dirty = (restartComposer.W(navigationSuiteType) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= restartComposer.G(onDismissAddEntityClick) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= restartComposer.G(onNewPackageClick) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= restartComposer.G(onNewSnippetClick) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= restartComposer.W(innerPaddings) ? 16384 : 8192;
        }
        // 9363 covers bit 0 and each slot's low flag. Skipping needs all five slots at 2, 16, 128,
        // 1024 and 8192, which sum to 9362, plus restartComposer.i() true.
        if ((dirty & 9363) != 9362 || !restartComposer.i()) {
            if (androidx.compose.runtime.t_2.k()) {
                androidx.compose.runtime.t_2.p(-759739356, dirty, -1, "com.server.auditor.ssh.client.navigation.ui.compose.snippets.SnippetsAddEntityActions (SnippetsAddEntityActions.kt:22)");
            }
            x3.d_2 density = (x3.d_2) restartComposer.p(m1_2.g());
            if (c0_2.l(navigationSuiteType, c0_2.b.a())) {
                restartComposer.X(1082880687);
                // (dirty >> 3) & 1022 drops navigationSuiteType's slot so the three callback slots
                // line up with the sheet's first three; for example, 32 becomes 4. Passing null
                // with defaults 8 makes the sheet create its own state.
                SnippetsAddBottomSheetKt.addBottomSheet(onDismissAddEntityClick, onNewPackageClick, onNewSnippetClick, null, restartComposer, (dirty >> 3) & 1022, 8);
                restartComposer.R();
            } else {
                restartComposer.X(1083100322);
                // Popup offset packed as x in the high and y in the low 32 bits
                int offsetX = -(int) density.C1(x3.h_2.m(20));
                // The low-half mask stops a negative y from filling the high bits. dirty & 8176
                // passes the callback slots unshifted, since they hold the same positions in
                // addPopup. For example, if C1 gives 40 and 160 and F0 gives 24, x is -40 and y is
                // -184.
                SnippetsAddPopupKt.addPopup(n_2.f(((-(int) density.C1(x3.h_2.m(80)) - density.F0(innerPaddings.a())) & 4294967295L) | ((long) offsetX << 32)), onDismissAddEntityClick, onNewPackageClick, onNewSnippetClick, restartComposer, dirty & 8176, 0);
                restartComposer.R();
            }
            if (androidx.compose.runtime.t_2.k()) {
                androidx.compose.runtime.t_2.o();
            }
        } else {
            restartComposer.M();
        }
        b5_2 restartScope = restartComposer.l();
        if (restartScope != null) {
            // Re-runs this composable when its scope is invalidated
            restartScope.a((restartedComposer, updatedChanged) -> addEntityActions$lambda$2(navigationSuiteType, onDismissAddEntityClick, onNewPackageClick, onNewSnippetClick, innerPaddings, changed, (r_2) restartedComposer, (Integer) updatedChanged));
        }
    }

    /**
     * Reruns with the original arguments and e4_2.a(changed | 1).
     */
    private static final m0_2 addEntityActions$lambda$2(String navigationSuiteType, fw.a_2 onDismissAddEntityClick, fw.a_2 onNewPackageClick, fw.a_2 onNewSnippetClick, e2_2 innerPaddings, int changed, r_2 composer, int updatedChanged) {
        addEntityActions(navigationSuiteType, onDismissAddEntityClick, onNewPackageClick, onNewSnippetClick, innerPaddings, composer, e4_2.a(changed | 1));
        return m0_2.a;
    }
}
