/*
 * Renders the localized description of the enable-sync promotion as one shared stateless function
 * object, INSTANCE. It reads the string resource and the theme's body typography and passes both
 * to vf_2.j.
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

final class EnableSyncDescriptionLambda implements fw.p_2 {
    public static final EnableSyncDescriptionLambda INSTANCE = new EnableSyncDescriptionLambda();

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        r_2 composer = (r_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        // Bits 0–1 of changed decide the skip. With changed = 2, 2 & 3 is 2, and if composer.i()
        // also returns true only composer.M() runs and no text is emitted. Any other value of
        // those bits always draws.
        if ((changed & 3) == 2 && composer.i()) {
            composer.M();
        } else {
            if (t_2.k()) {
                t_2.p(2017642929, changed, -1, "com.server.auditor.ssh.client.ui.sessionlogs.presentation.ComposableSingletons$SessionLogsEnableSyncPromotionKt.lambda$2017642929.<anonymous> (SessionLogsEnableSyncPromotion.kt:43)");
            }
            String description = g3.h_2.b(R.string.session_logs_enable_sync_promotion_description, composer, 6);
            f4_2 style = AppTheme.INSTANCE.getTypography(composer, 6).getBody();
            // Only the text, the modifier and the style positions carry values here. The other
            // positions get zero or null.
            vf_2.j(description, m_2.a_5, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 48, 0, 131068);
            if (t_2.k()) {
                t_2.o();
            }
        }
        return m0_2.a;
    }
}
