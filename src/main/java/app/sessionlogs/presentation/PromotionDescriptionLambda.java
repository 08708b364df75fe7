/*
 * Composable content that shows the session_logs_enable_sharing_promotion_description string
 * resource in AppTheme's body typography. Content skips when the changed flags report no change
 * and the composer is skipping. Otherwise it passes the text, m_2.a_5 as modifier and the style to
 * vf_2.j. invoke unboxes the flags and forwards them.
 */
package app.sessionlogs.presentation;

import a1.vf_2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import b2.m_2;

import com.server.auditor.ssh.client.R;

import l3.f4_2;

import app.coroutines.m0_2;

import theme.AppTheme;

final class PromotionDescriptionLambda implements fw.p_2 {
    public static final PromotionDescriptionLambda INSTANCE = new PromotionDescriptionLambda();

    PromotionDescriptionLambda() {
    }

    public final void Content(Composer composer, int changed) {
        if ((changed & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1691452893, changed, -1, "com.server.auditor.ssh.client.ui.sessionlogs.presentation.ComposableSingletons$SessionLogsEnableSharingPromotionKt.lambda$1691452893.<anonymous> (SessionLogsEnableSharingPromotion.kt:38)");
            }
            String description = g3.h_2.b(R.string.session_logs_enable_sharing_promotion_description, composer, 6);
            // The typography is read through the current composer, so the style comes from
            // whatever AppTheme provides at this point in composition.
            f4_2 textStyle = AppTheme.INSTANCE.getTypography(composer, 6).getBody();
            // Only the text, modifier and style are supplied. Compared with the 262142 used in
            // InviteMembersButtonLambda, the mask 131068 clears the bits for the supplied modifier
            // and style.
            vf_2.j(description, m_2.a_5, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 48, 0, 131068);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Content((Composer) composer, ((Number) changed).intValue());
        return m0_2.a;
    }
}
