/*
 * Fills the tab button. It passes a badge lambda built from bellState and an icon lambda built
 * from tabForeground to a1.k0_2.h. Both fields are fixed at construction, so a different state or
 * color needs a new instance.
 */
package app.ui.components;

import androidx.compose.foundation.layout.d_2;
import androidx.compose.runtime.r_2;
import androidx.compose.runtime.t_2;

import com.server.auditor.ssh.client.navigation.ui.compose.components.BellState;

import fw.p_2;

final class TabBellButtonContent implements p_2 {
    final BellState bellState;
    final long tabForeground;

    TabBellButtonContent(BellState state, long foreground){
        this.bellState = state;
        this.tabForeground = foreground;
    }

    public final void content(r_2 composer, int changed) {
        if ((changed & 3) == 2 && composer.i()) {
            composer.M();
            return;
        }
        if (t_2.k()) {
            t_2.p(-1283522145, changed, -1, "com.server.auditor.ssh.client.navigation.ui.compose.components.TabBellButton.<anonymous>.<anonymous> (TabBellButton.kt:53)");
        }
        // The keys 341125671 and 1310399333 are the same numbers that TabBellBadgeContent and
        // TabBellIconContent pass to their own trace calls.
        a1.k0_2.h(u1.m_2.d(341125671, true, new TabBellBadgeContent(bellState), composer, 54), d_2.y(d_2.C(b2.m_2.a_5, null, false, 3, null), null, false, 3, null), u1.m_2.d(1310399333, true, new TabBellIconContent(tabForeground), composer, 54), composer, 438, 0);
        if (t_2.k()) {
            t_2.o();
        }
    }

    @Override
    public Object invoke(Object arg1, Object arg2) {
        content((r_2) arg1, ((Number) arg2).intValue());
        return rv.m0_2.a;
    }
}
