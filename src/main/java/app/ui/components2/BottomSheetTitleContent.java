/*
 * Draws a one-line title inside a bottom-sheet scope, as a composable lambda with three arguments
 * registered under key -1238304742. BottomSheetButtonContent passes it to bottomSheet through
 * BottomSheetComposables.getBottomSheetTitle. invoke casts the scope, composer and flags, then
 * returns m0_2.a.
 */
package app.ui.components2;

import a1.vf_2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import b2.m_2;

import gw.t_2;

import app.coroutines.m0_2;

import theme.AppTheme;

import x3.h_2;

import z.b2_2;
import z.h0_2;

final class BottomSheetTitleContent implements fw.q_2 {

    public static final BottomSheetTitleContent INSTANCE = new BottomSheetTitleContent();

    public final void renderTitle(h0_2 $this$TermiusBottomSheet, Composer composer, int changed) {
        // Fails straight away on a null scope, before the skip check or any drawing.
        t_2.g($this$TermiusBottomSheet, "$this$TermiusBottomSheet");
        // The skip test uses mask 17 here, where the lambdas with two arguments use 3, because
        // there is an extra scope argument.
        if ((changed & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1238304742, changed, -1, "com.server.auditor.ssh.client.ui.components.ComposableSingletons$TermiusBottomSheetKt.lambda$-1238304742.<anonymous> (TermiusBottomSheet.kt:74)");
        }
        // The text is a fixed literal, so every use of this title shows the same string.
        String str = "Acme Bottom Sheet";
        // The text color is read from AppTheme through the composer on every pass. A theme change
        // therefore redraws the title in the new color, while the modifier built from m_2.a_5 and
        // h_2.m(16) stays the same.
        vf_2.j(str, b2_2.n(m_2.a_5, h_2.m(16)),
                AppTheme.INSTANCE.getColors(composer, 6).getTextColor(),
                null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                composer, 54, 0, 262136);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object bottomSheetScope, Object composer, Object num) {
        renderTitle((h0_2) bottomSheetScope, (Composer) composer, ((Number) num).intValue());
        return m0_2.a;
    }

}
