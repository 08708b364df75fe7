/*
 * Adapts renderSendIcon to the two-argument p_2 interface: invoke casts its arguments to a
 * Composer and an int flag set, and renderSendIcon makes one g5_2.d call with the ic_send_action
 * drawable, passed through d_2.c. The group is skipped when the flags allow it, and trace events
 * bracket the call only while tracing is on.
 */
package com.server.auditor.ssh.client.navigation.ui.compose;

import a1.g5_2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.server.auditor.ssh.client.R;

import fw.p_2;

import g3.d_2;

import app.coroutines.m0_2;

final class FabPlusSendIconLambda implements p_2 {
    public static final FabPlusSendIconLambda INSTANCE = new FabPlusSendIconLambda();

    public final void renderSendIcon(Composer composer, int changed) {
        // Skips only when changed masked with 3 equals 2 and the composer reports skipping.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                // The key -2063919856 is the one FabPlusSingletons uses for sendActionLambda.
                ComposerKt.traceEventStart(-2063919856, changed, -1,
                        "com.server.auditor.ssh.client.navigation.ui.compose.ComposableSingletons$FabPlusKt.lambda$-2063919856.<anonymous> (" +
                                "FabPlus.kt:44" +
                                ")");
            }
            // Matches the connect renderer except for the drawable. The text is also "Add", and
            // the flag argument is a_2.u ORed with 0x30.
            g5_2.d(d_2.c(R.drawable.ic_send_action, composer, 6),
                    "Add",
                    null,
                    0L, composer,
                    androidx.compose.ui.graphics.painter.a_2.u | 0x30, 12);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        renderSendIcon((Composer) composer, ((Number) changed).intValue());
        return m0_2.a;
    }
}
