/*
 * Composable row content for a button, showing the invite_members string resource as its text.
 * Content passes the row scope to t_2.g, then either skips or renders the text through vf_2.j.
 * invoke casts the three generic arguments and forwards them.
 */
package app.sessionlogs.presentation;

import a1.vf_2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.server.auditor.ssh.client.R;

import fw.q_2;

import gw.t_2;

import app.coroutines.m0_2;

import z.q2_2;

final class InviteMembersButtonLambda implements q_2 {
    public static final InviteMembersButtonLambda INSTANCE = new InviteMembersButtonLambda();

    InviteMembersButtonLambda() {
    }

    public final void Content(q2_2 rowScope, Composer composer, int changed) {
        t_2.g(rowScope, "$this$LightGrayTermiusButton");
        // Row-scope content tests mask 17 rather than 3: the body is skipped only when (changed &
        // 17) equals 16 and the composer is skipping.
        if ((changed & 17) != 16 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1332456496, changed, -1, "com.server.auditor.ssh.client.ui.sessionlogs.presentation.ComposableSingletons$SessionLogsEnableSharingPromotionKt.lambda$1332456496.<anonymous> (SessionLogsEnableSharingPromotion.kt:49)");
            }
            // Only the text and composer are supplied. Every other argument is left at null, 0, 0L
            // or false, with 262142 as the trailing defaults mask.
            vf_2.j(g3.h_2.b(R.string.invite_members, composer, 6), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
    }

    @Override
    public Object invoke(Object rowScope, Object composer, Object changed) {
        Content((q2_2) rowScope, (Composer) composer, ((Number) changed).intValue());
        return m0_2.a;
    }
}
