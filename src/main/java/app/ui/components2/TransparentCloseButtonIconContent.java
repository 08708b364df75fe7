/*
 * Draws the close icon inside a button scope, as a composable lambda with three arguments
 * registered under key 1680130792. TransparentCloseButtonComposables hands it out through
 * getCloseIconContent. invoke casts the scope, composer and flags, then returns m0_2.a.
 */
package app.ui.components2;

import a1.g5_2;

import androidx.compose.foundation.layout.d_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import b2.m_2;

import com.server.auditor.ssh.client.R;

import g3.h_2;

import gw.t_2;

import app.coroutines.m0_2;

import z.q2_2;

final class TransparentCloseButtonIconContent implements fw.q_2 {

    public static final TransparentCloseButtonIconContent INSTANCE = new TransparentCloseButtonIconContent();

    public final void renderCloseIcon(q2_2 $this$TransparentTermiusButton, Composer composer, int changed) {
        // A null scope fails here, before the skip check.
        t_2.g($this$TransparentTermiusButton, "$this$TransparentTermiusButton");
        if ((changed & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1680130792, changed, -1, "com.server.auditor.ssh.client.ui.components.ComposableSingletons$TransparentSimpleCloseButtonKt.lambda$1680130792.<anonymous> (TransparentSimpleCloseButton.kt:43)");
        }
        // The description is R.string.close, resolved through the composer so that it follows the
        // locale. The icon comes from u0.a_2.a.a(), and the modifier d_2.p applies h_2.m(24) to
        // m_2.a_5.
        g5_2.e(w0.e_2.a(u0.a_2.a.a()), h_2.b(R.string.close, composer, 6), d_2.p(m_2.a_5, x3.h_2.m(24)), 0L, composer, 384, 8);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object buttonScope, Object composer, Object num) {
        // The scope cast fails with ClassCastException if the caller passes anything other than a
        // q2_2.
        renderCloseIcon((q2_2) buttonScope, (Composer) composer, ((Number) num).intValue());
        return m0_2.a;
    }
}
