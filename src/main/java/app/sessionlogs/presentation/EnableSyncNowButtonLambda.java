/*
 * Emits the content of the sync-now button inside the row scope passed as the first argument. The
 * content is a localized label, then a 10-unit spacer, then an icon drawn by g5_2.e. The one
 * INSTANCE is shared by every use.
 */
package app.sessionlogs.presentation;

import a1.g5_2;
import a1.vf_2;

import androidx.compose.foundation.layout.d_2;
import androidx.compose.runtime.r_2;
import androidx.compose.runtime.t_2;

import b2.m_2;

import com.server.auditor.ssh.client.R;

import fw.q_2;

import jr.k_2;

import app.coroutines.m0_2;

import z.q2_2;

final class EnableSyncNowButtonLambda implements q_2 {
    public static final EnableSyncNowButtonLambda INSTANCE = new EnableSyncNowButtonLambda();

    @Override
    public Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        q2_2 rowScope = (q2_2) scopeArg;
        r_2 composer = (r_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        gw.t_2.g(rowScope, "$this$LightGrayAcmeButton");
        // The skip mask here is 17 rather than 3 because this lambda takes an extra scope
        // parameter. For example, changed = 16 gives 16 & 17 = 16, so the body is skipped only if
        // composer.i() is also true.
        if ((changed & 17) == 16 && composer.i()) {
            composer.M();
        } else {
            if (t_2.k()) {
                t_2.p(-775886268, changed, -1, "com.server.auditor.ssh.client.ui.sessionlogs.presentation.ComposableSingletons$SessionLogsEnableSyncPromotionKt.lambda$-775886268.<anonymous> (SessionLogsEnableSyncPromotion.kt:54)");
            }
            vf_2.j(g3.h_2.b(R.string.sync_now, composer, 6), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
            // The spacer is what separates the label from the icon, so the order of these three
            // calls is the visual order.
            z.t2_2.a(d_2.u(m_2.a_5, x3.h_2.m(10)), composer, 6);
            g5_2.e(jr.l_2.a(k_2.a), null, null, 0L, composer, 48, 12);
            if (t_2.k()) {
                t_2.o();
            }
        }
        return m0_2.a;
    }
}
