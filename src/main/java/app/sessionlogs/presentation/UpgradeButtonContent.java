/*
 * Fills the upgrade button with an upgrade label, a gap of size 10 and an icon taken from
 * jr.l_2.a(k_2.a). It is a three-argument lambda called with a row scope, the composer and the
 * change flags. SessionLogsPromotionComposables wraps it and returns it from getButtonContent.
 */
package app.sessionlogs.presentation;

import a1.g5_2;
import a1.vf_2;

import androidx.compose.foundation.layout.d_2;
import androidx.compose.runtime.r_2;

import b2.m_2;

import com.server.auditor.ssh.client.R;

import fw.q_2;

import gw.t_2;

import jr.k_2;

import app.coroutines.m0_2;

import z.q2_2;

final class UpgradeButtonContent implements q_2 {
    public static final UpgradeButtonContent INSTANCE = new UpgradeButtonContent();

    UpgradeButtonContent() {
    }

    @Override
    public Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        content((q2_2) scopeArg, (r_2) composerArg, ((Number) changedArg).intValue());
        return m0_2.a;
    }

    public final void content(q2_2 rowScope, r_2 composer, int changed) {
        // rowScope is passed to gw.t_2.g with a receiver label before it is used.
        t_2.g(rowScope, "$this$LightGrayExampleButton");
        // Mask 17 tests bits 0 and 4. changed = 16 skips when composer.i() is true, while 17
        // always renders.
        if ((changed & 17) == 16 && composer.i()) {
            composer.M();
            return;
        }
        if (androidx.compose.runtime.t_2.k()) {
            androidx.compose.runtime.t_2.p(-810906704, changed, -1, "com.example.sshclient.ui.sessionlogs.presentation.ComposableSingletons$SessionLogsEnableRetentionPromotionKt.lambda$-810906704.<anonymous> (SessionLogsEnableRetentionPromotion.kt:54)");
        }
        vf_2.j(g3.h_2.b(R.string.upgrade_now, composer, 6), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
        // A spacer of size 10 separates the label from the icon that follows.
        z.t2_2.a(d_2.u(m_2.a_5, x3.h_2.m(10)), composer, 6);
        g5_2.e(jr.l_2.a(k_2.a), null, null, 0L, composer, 48, 12);
        if (androidx.compose.runtime.t_2.k()) {
            androidx.compose.runtime.t_2.o();
        }
    }
}
