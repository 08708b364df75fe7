/*
 * Adapts renderConnectIcon to the two-argument p_2 interface: invoke casts its arguments to a
 * Composer and an int flag set, and renderConnectIcon makes one g5_2.d call with the
 * ic_connect_action drawable, passed through d_2.c. The group is skipped when the flags allow it,
 * and trace events bracket the call only while tracing runs.
 */
package com.server.auditor.ssh.client.navigation.ui.compose;

import a1.g5_2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.server.auditor.ssh.client.R;

import fw.p_2;

import g3.d_2;

import app.coroutines.m0_2;

final class FabPlusConnectIconLambda implements p_2 {
    public static final FabPlusConnectIconLambda INSTANCE = new FabPlusConnectIconLambda();

    public final void renderConnectIcon(Composer composer, int changed) {
        // Skips only when changed masked with 3 equals 2 and the composer reports skipping.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                // The key 1551889049 is the one FabPlusSingletons uses for connectActionLambda.
                ComposerKt.traceEventStart(1551889049, changed, -1,
                        "com.server.auditor.ssh.client.navigation.ui.compose.ComposableSingletons$FabPlusKt.lambda$1551889049.<anonymous> (" +
                                "FabPlus.kt:57" +
                                ")");
            }
            // Calls g5_2.d rather than g5_2.e, with a drawable resource in place of a vector. The
            // flag argument ORs a_2.u with 0x30. The text is "Add", the same as in the other two
            // button renderers.
            g5_2.d(d_2.c(R.drawable.ic_connect_action, composer, 6),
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
        renderConnectIcon((Composer) composer, ((Number) changed).intValue());
        return m0_2.a;
    }
}
