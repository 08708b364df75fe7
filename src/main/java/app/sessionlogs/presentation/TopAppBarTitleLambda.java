/*
 * Renders the logs screen title from a string resource in the theme's title typography. The text
 * gets a modifier from b2_2.r and an overflow value from v_2.a.b().
 */
package app.sessionlogs.presentation;

import a1.vf_2;

import androidx.compose.runtime.r_2;
import androidx.compose.runtime.t_2;

import b2.m_2;

import com.server.auditor.ssh.client.R;

import l3.f4_2;

import app.coroutines.m0_2;

import theme.AppTheme;

import w3.v_2;

import z.b2_2;

final class TopAppBarTitleLambda implements fw.p_2 {
    public static final TopAppBarTitleLambda INSTANCE = new TopAppBarTitleLambda();

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        r_2 composer = (r_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        // Same skip rule as the other lambdas: changed & 3 == 2 together with composer.i() true
        // means only composer.M() runs.
        if ((changed & 3) == 2 && composer.i()) {
            composer.M();
        } else {
            if (t_2.k()) {
                t_2.p(1636278506, changed, -1, "com.server.auditor.ssh.client.ui.sessionlogs.presentation.ComposableSingletons$SessionLogsTopAppBarKt.lambda$1636278506.<anonymous> (SessionLogsTopAppBar.kt:35)");
            }
            String title = g3.h_2.b(R.string.vaults_navigation_logs, composer, 6);
            int overflow = v_2.a.b();
            f4_2 style = AppTheme.INSTANCE.getTypography(composer, 6).getTitle();
            // In b2_2.r a 5-unit value fills the second and fourth positions, while the first and
            // third stay 0, with 5 and null as the last two arguments.
            vf_2.j(title, b2_2.r(m_2.a_5, 0.0f, x3.h_2.m(5), 0.0f, x3.h_2.m(5), 5, null), 0L, null, 0L, null, null, null, 0L, null, null, 0L, overflow, false, 1, 0, null, style, composer, 48, 24960, 110588);
            if (t_2.k()) {
                t_2.o();
            }
        }
        return m0_2.a;
    }
}
