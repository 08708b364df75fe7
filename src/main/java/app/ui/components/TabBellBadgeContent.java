/*
 * Fills the badge slot of the tab bell. It picks the theme's critical or medium color from the
 * bell state fixed at construction and passes that color to a1.k0_2.f, and for any other state no
 * call is made between the trace calls.
 */
package app.ui.components;

import androidx.compose.runtime.r_2;

import com.server.auditor.ssh.client.navigation.ui.compose.components.BellState;

import fw.q_2;

import gw.t_2;

import theme.AppTheme;

import z.w_2;

final class TabBellBadgeContent implements q_2 {
    final BellState bellState;

    TabBellBadgeContent(BellState state){
        this.bellState = state;
    }

    public final void content(w_2 Badge, r_2 composer, int changed) {
        long badgeColor;
        t_2.g(Badge, "$this$BadgedBox");
        // 17 tests bit 1 and bit 16, so the body is bypassed only when bit 16 is set, bit 1 is
        // clear and composer.i() returns true.
        if ((changed & 17) == 16 && composer.i()) {
            composer.M();
            return;
        }
        if (androidx.compose.runtime.t_2.k()) {
            androidx.compose.runtime.t_2.p(341125671, changed, -1, "com.server.auditor.ssh.client.navigation.ui.compose.components.TabBellButton.<anonymous>.<anonymous>.<anonymous> (TabBellButton.kt:58)");
        }
        // A badge is shown only for critical and medium bell states.
        if (this.bellState == BellState.CRITICAL || this.bellState == BellState.MEDIUM) {
            // Each color branch opens its own key with composer.X, and both share the single
            // composer.R that follows.
            if (this.bellState == BellState.CRITICAL) {
                composer.X(582451119);
                badgeColor = AppTheme.INSTANCE.colors(composer, 6).criticalColor();
            } else {
                composer.X(582564145);
                badgeColor = AppTheme.INSTANCE.colors(composer, 6).mediumColor();
            }
            composer.R();
            a1.k0_2.f(null, badgeColor, 0L, null, composer, 0, 13);
        }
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
