/*
 * Renders the font settings dialog title. It passes the string resource font_settings_dialog_title
 * to vf_2.j with the theme style from j(), leaving the other arguments at their zero or null
 * placeholders. The shared INSTANCE is wrapped once by FontStyleDialogComposables under key
 * -165353864, the same key this class's trace call repeats.
 */
package com.server.auditor.ssh.client.navigation.ui.compose;

import a1.vf_2;

import androidx.compose.runtime.r_2;
import androidx.compose.runtime.t_2;

import com.server.auditor.ssh.client.R;

import fw.Function2;

import app.coroutines.Unit;

final class FontSettingsDialogTitleLambda implements Function2 {
    public static final FontSettingsDialogTitleLambda INSTANCE = new FontSettingsDialogTitleLambda();

    FontSettingsDialogTitleLambda() {
    }

    public final void render(r_2 composer, int changed) {
        // It takes no arguments of its own, so only bits 1 and 2 of changed matter. The body is
        // left out when bit 2 is set, bit 1 is clear and i() reports true.
        if ((changed & 3) == 2 && composer.i()) {
            composer.M();
            return;
        }
        if (t_2.k()) {
            t_2.p(-165353864, changed, -1, "com.server.auditor.ssh.client.navigation.ui.compose.ComposableSingletons$FontStyleDialogKt.lambda$-165353864.<anonymous> (FontStyleDialog.kt:124)");
        }
        vf_2.j(g3.h_2.b(R.string.font_settings_dialog_title, composer, 6), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, jm.a_2.a.b(composer, 6).j(), composer, 0, 0, 131070);
        if (t_2.k()) {
            t_2.o();
        }
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        render((r_2) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
