/*
 * Draws the OK label in the theme button style, as the content lambda kept as okButtonLambda in
 * ComposableSingletonsNotEnoughPermissionsAlertDialog; invoke unboxes the arguments and calls
 * renderOkButton.
 */
package app.ui.components;

import a1.vf_2;

import androidx.compose.runtime.r_2;

import com.server.auditor.ssh.client.R;

import fw.q_2;

import gw.t_2;

import z.q2_2;

final class OkButtonLambda implements q_2 {
    public static final OkButtonLambda INSTANCE = new OkButtonLambda();

    public final void renderOkButton(q2_2 scope, r_2 composer, int changed) {
        t_2.g(scope, "$this$AccentTermiusButton");
        // 0x11 checks bit 1 and bit 16; a result of 16 means no forced run, and composer.M() is
        // reached only then. The scope argument is never compared for changes.
        if ((changed & 0x11) == 16 && composer.i()) {
            composer.M();
            return;
        }
        if (androidx.compose.runtime.t_2.k()) {
            androidx.compose.runtime.t_2.p(-663414774, changed, -1, "com.server.auditor.ssh.client.navigation.ui.compose.components.ComposableSingletons$NotEnoughPermissionsAlertDialogKt.lambda$-663414774.<anonymous> (NotEnoughPermissionsAlertDialog.kt:34)");
        }
        // The text comes from R.string.ok and is styled with the theme button typography; no
        // modifier or colour is given.
        vf_2.j(g3.h_2.b(R.string.ok, composer, 6), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, theme.AppTheme.INSTANCE.getTypography(composer, 6).getButtonStyle(), composer, 0, 0, 131070);
        if (androidx.compose.runtime.t_2.k()) {
            androidx.compose.runtime.t_2.o();
        }
    }

    @Override
    public Object invoke(Object modifier, Object composer, Object changed) {
        renderOkButton((q2_2) modifier, (r_2) composer, ((Number) changed).intValue());
        return rv.m0_2.a;
    }
}
