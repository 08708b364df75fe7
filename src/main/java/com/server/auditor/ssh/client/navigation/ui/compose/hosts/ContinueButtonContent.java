/*
 * Supplies the text drawn inside a button as a stateless singleton. Its three-argument invoke
 * unpacks the scope, the composer and an int, and passes them to Content. Content draws the
 * continue_title string resource in the theme's button typography.
 */
package com.server.auditor.ssh.client.navigation.ui.compose.hosts;

import a1.vf_2;

import com.server.auditor.ssh.client.R;

import fw.q_2;

import gw.t_2;

import jm.AppTheme;

import app.coroutines.m0_2;

import z.b2_2;
import z.q2_2;

final class ContinueButtonContent implements q_2 {
    public static final ContinueButtonContent INSTANCE = new ContinueButtonContent();

    public final void Content(q2_2 buttonScope, androidx.compose.runtime.r_2 composer, int i) {
        t_2.g(buttonScope, "$this$AccentTermiusButton");
        // Returns before drawing when i & 17 equals 16 and composer.i() is true. For example, i =
        // 16 gives 16 & 17 = 16, so it can return, while i = 17 gives 17 and always draws.
        if ((i & 17) == 16 && composer.i()) {
            composer.M();
            return;
        }
        if (androidx.compose.runtime.t_2.k()) {
            androidx.compose.runtime.t_2.p(-1064323832, i, -1, "com.server.auditor.ssh.client.navigation.ui.compose.hosts.ComposableSingletons$HostsEmptyScreenKt.lambda$-1064323832.<anonymous> (HostsEmptyScreen.kt:200)");
        }
        vf_2.j(g3.h_2.b(R.string.continue_title, composer, 6), b2_2.p(b2.m_2.a_5, 0.0f, x3.h_2.m(10), 1, null), 0L, null, 0L, null, null, null, 0L, null, w3.j_2.h(w3.j_2.b.a()), 0L, 0, false, 0, 0, null, AppTheme.INSTANCE.getTypography(composer, 6).getButton(), composer, 48, 0, 130044);
        if (androidx.compose.runtime.t_2.k()) {
            androidx.compose.runtime.t_2.o();
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        Content((q2_2) obj, (androidx.compose.runtime.r_2) obj2, ((Number) obj3).intValue());
        return m0_2.a;
    }
}
