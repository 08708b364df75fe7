/*
 * Fills the icon slot of the tab bell. It passes the result of i_2.b for ic_connections_tab_bell
 * to g5_2.e with a null second argument, a modifier built with b2_2.n(…, 1) and d_2.p(…, 14), and
 * the tint fixed at construction.
 */
package app.ui.components;

import a1.g5_2;

import androidx.compose.runtime.r_2;

import com.server.auditor.ssh.client.R;

import fw.q_2;

import g3.i_2;

import gw.t_2;

import o2.d_2;

import z.b2_2;
import z.w_2;

final class TabBellIconContent implements q_2 {
    final long tint;

    TabBellIconContent(long color){
        this.tint = color;
    }

    public final void content(w_2 Icon, r_2 composer, int changed) {
        t_2.g(Icon, "$this$BadgedBox");
        // As in the badge content, the body is bypassed only when bit 16 of changed is set, bit 1
        // is clear and composer.i() returns true.
        if ((changed & 17) == 16 && composer.i()) {
            composer.M();
            return;
        }
        if (androidx.compose.runtime.t_2.k()) {
            androidx.compose.runtime.t_2.p(1310399333, changed, -1, "com.server.auditor.ssh.client.navigation.ui.compose.components.TabBellButton.<anonymous>.<anonymous>.<anonymous> (TabBellButton.kt:69)");
        }
        g5_2.e(i_2.b(d_2.k, R.drawable.ic_connections_tab_bell, composer, 54), null, androidx.compose.foundation.layout.d_2.p(b2_2.n(b2.m_2.a_5, x3.h_2.m(1)), x3.h_2.m(14)), tint, composer, 432, 0);
        if (androidx.compose.runtime.t_2.k()) {
            androidx.compose.runtime.t_2.o();
        }
    }

    @Override
    public Object invoke(Object arg1, Object arg2, Object arg3) {
        content((w_2) arg1, (r_2) arg2, ((Number) arg3).intValue());
        return rv.m0_2.a;
    }
}
