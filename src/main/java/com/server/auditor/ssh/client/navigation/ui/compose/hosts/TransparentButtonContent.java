/*
 * Supplies the discover button's text as a stateless singleton. Its three-argument invoke forwards
 * to Content, which draws the discover_local_hosts string in the theme's accent colour and button
 * typography.
 */
package com.server.auditor.ssh.client.navigation.ui.compose.hosts;

import a1.vf_2;

import com.server.auditor.ssh.client.R;

import fw.q_2;

import gw.t_2;

import jm.AppTheme;

import app.coroutines.m0_2;

import z.q2_2;

final class TransparentButtonContent implements q_2 {
    public static final TransparentButtonContent INSTANCE = new TransparentButtonContent();

    public final void Content(q2_2 buttonScope, androidx.compose.runtime.r_2 composer, int i) {
        t_2.g(buttonScope, "$this$TransparentTermiusButton");
        // Uses the same early-return test as ContinueButtonContent. For example, i = 48 gives 48 &
        // 17 = 16 and can return when composer.i() is true, while i = 1 always draws.
        if ((i & 17) == 16 && composer.i()) {
            composer.M();
            return;
        }
        if (androidx.compose.runtime.t_2.k()) {
            androidx.compose.runtime.t_2.p(-1399024780, i, -1, "com.server.auditor.ssh.client.navigation.ui.compose.hosts.ComposableSingletons$HostsEmptyScreenKt.lambda$-1399024780.<anonymous> (HostsEmptyScreen.kt:215)");
        }
        // Unlike ContinueButtonContent, this passes null in place of a modifier and takes a colour
        // argument from the theme.
        vf_2.j(g3.h_2.b(R.string.discover_local_hosts, composer, 6), null, AppTheme.INSTANCE.getColors(composer, 6).getAccent(), null, 0L, null, null, null, 0L, null, w3.j_2.h(w3.j_2.b.a()), 0L, 0, false, 0, 0, null, AppTheme.INSTANCE.getTypography(composer, 6).getButton(), composer, 0, 0, 130042);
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
