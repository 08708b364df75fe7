/*
 * Renders the description of the session-logs retention promotion as one text element, styled with
 * the theme's b() text style. SessionLogsPromotionComposables wraps the singleton INSTANCE and
 * returns it from getMessageContent. invoke unboxes its two arguments and delegates to content.
 */
package app.sessionlogs.presentation;

import a1.vf_2;

import androidx.compose.runtime.r_2;
import androidx.compose.runtime.t_2;

import b2.m_2;

import com.server.auditor.ssh.client.R;

import l3.f4_2;

import app.coroutines.m0_2;

final class RetentionPromotionDescription implements fw.p_2 {
    public static final RetentionPromotionDescription INSTANCE = new RetentionPromotionDescription();

    RetentionPromotionDescription() {
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        content((r_2) composerArg, ((Number) changedArg).intValue());
        return m0_2.a;
    }

    public final void content(r_2 composer, int changed) {
        // The body is skipped when bits 0-1 of changed equal 2 and composer.i() returns true.
        // Otherwise the text is emitted again.
        if ((changed & 3) == 2 && composer.i()) {
            composer.M();
            return;
        }
        if (t_2.k()) {
            t_2.p(-1509832995, changed, -1, "com.example.sshclient.ui.sessionlogs.presentation.ComposableSingletons$SessionLogsEnableRetentionPromotionKt.lambda$-1509832995.<anonymous> (SessionLogsEnableRetentionPromotion.kt:43)");
        }
        String description = g3.h_2.b(R.string.session_logs_enable_retention_promotion_description, composer, 6);
        f4_2 textStyle = jm.a_2.a.b(composer, 6).b();
        vf_2.j(description, m_2.a_5, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 48, 0, 131068);
        if (t_2.k()) {
            t_2.o();
        }
    }
}
