/*
 * Draws the owner-only alert message in the theme body style, as ownerOnlyLambda in
 * ComposableSingletonsNotEnoughPermissionsAlertDialog; invoke unboxes the composer and flags and
 * calls renderOwnerOnlyText.
 */
package app.ui.components;

import a1.vf_2;

import androidx.compose.runtime.r_2;

import com.server.auditor.ssh.client.R;

import fw.p_2;

final class OwnerOnlyLambda implements p_2 {
    public static final OwnerOnlyLambda INSTANCE = new OwnerOnlyLambda();

    public final void renderOwnerOnlyText(r_2 composer, int changed) {
        // Uses the same skip rule as the dialog body: low bits equal to 2 and composer.i() true
        // means only composer.M() runs.
        if ((changed & 3) == 2 && composer.i()) {
            composer.M();
            return;
        }
        if (androidx.compose.runtime.t_2.k()) {
            androidx.compose.runtime.t_2.p(1454997586, changed, -1, "com.server.auditor.ssh.client.navigation.ui.compose.components.ComposableSingletons$NotEnoughPermissionsAlertDialogKt.lambda$1454997586.<anonymous> (NotEnoughPermissionsAlertDialog.kt:23)");
        }
        // The message text comes from R.string.alert_edit_only_owner and is styled with the theme
        // body typography, with no modifier or colour set.
        vf_2.j(g3.h_2.b(R.string.alert_edit_only_owner, composer, 6), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, theme.AppTheme.INSTANCE.getTypography(composer, 6).getBodyStyle(), composer, 0, 0, 131070);
        if (androidx.compose.runtime.t_2.k()) {
            androidx.compose.runtime.t_2.o();
        }
    }

    @Override
    public Object invoke(Object modifier, Object composer) {
        renderOwnerOnlyText((r_2) modifier, ((Number) composer).intValue());
        return rv.m0_2.a;
    }
}
