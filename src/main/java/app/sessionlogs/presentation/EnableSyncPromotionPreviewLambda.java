/*
 * Renders enableSyncPromotion with two click callbacks that do nothing. Each callback is created
 * once and kept in the composer slot under group key 1849434622, so later passes reuse the same
 * object instead of allocating a new lambda.
 */
package app.sessionlogs.presentation;

import androidx.compose.runtime.r_2;
import androidx.compose.runtime.t_2;

import app.coroutines.m0_2;

final class EnableSyncPromotionPreviewLambda implements fw.p_2 {
    public static final EnableSyncPromotionPreviewLambda INSTANCE = new EnableSyncPromotionPreviewLambda();

    /**
     * Both callbacks only return m0_2.a and have no side effects.
     */
    private static final m0_2 invoke$lambda$0() {
        return m0_2.a;
    }

    private static final m0_2 invoke$lambda$1() {
        return m0_2.a;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        r_2 composer = (r_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        if ((changed & 3) == 2 && composer.i()) {
            composer.M();
        } else {
            if (t_2.k()) {
                t_2.p(-1888579300, changed, -1, "com.server.auditor.ssh.client.ui.sessionlogs.presentation.ComposableSingletons$SessionLogsEnableSyncPromotionKt.lambda$-1888579300.<anonymous> (SessionLogsEnableSyncPromotion.kt:79)");
            }
            composer.X(1849434622);
            // A new lambda is built and handed to composer.v only when composer.E() returns the
            // r_2.a.a() value. Otherwise the stored object is reused. Each lookup is bracketed by
            // X(1849434622) and R().
            Object onSyncClick = composer.E();
            if (onSyncClick == r_2.a.a()) {
                onSyncClick = (fw.a_2) () -> invoke$lambda$0();
                composer.v(onSyncClick);
            }
            composer.R();
            composer.X(1849434622);
            Object onDismissClick = composer.E();
            if (onDismissClick == r_2.a.a()) {
                onDismissClick = (fw.a_2) () -> invoke$lambda$1();
                composer.v(onDismissClick);
            }
            composer.R();
            // The stored callbacks go in as the sync and dismiss handlers, with null for the third
            // parameter and 54 and 4 as the trailing ints.
            SessionLogsEnableSyncPromotionKt.enableSyncPromotion((fw.a_2) onSyncClick, (fw.a_2) onDismissClick, null, composer.getComposer(), 54, 4);
            if (t_2.k()) {
                t_2.o();
            }
        }
        return m0_2.a;
    }
}
