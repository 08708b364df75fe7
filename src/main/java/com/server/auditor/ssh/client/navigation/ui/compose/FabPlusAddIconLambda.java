/*
 * Adapts renderAddIcon to the two-argument p_2 interface: invoke casts its arguments to a Composer
 * and an int flag set, and renderAddIcon makes one g5_2.e call with the vector from w0.a_2 and the
 * text "Add", unless the group can be skipped.
 */
package com.server.auditor.ssh.client.navigation.ui.compose;

import a1.g5_2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import fw.p_2;

import app.coroutines.m0_2;

final class FabPlusAddIconLambda implements p_2 {
    public static final FabPlusAddIconLambda INSTANCE = new FabPlusAddIconLambda();

    public final void renderAddIcon(Composer composer, int changed) {
        // Skips only when changed masked with 3 equals 2 and the composer reports skipping.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                // The key 1886616354 is the one FabPlusSingletons uses for fabPlusAddLambda.
                ComposerKt.traceEventStart(1886616354, changed, -1,
                        "com.server.auditor.ssh.client.navigation.ui.compose.ComposableSingletons$FabPlusKt.lambda$1886616354.<anonymous> (" +
                                "FabPlus.kt:31" +
                                ")");
            }
            // Uses w0.a_2 where the dismiss renderer uses w0.e_2; the other arguments match.
            g5_2.e(w0.a_2.a(u0.a_2.a.a()), "Add", null, 0L, composer,
                    48, 12);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        renderAddIcon((Composer) composer, ((Number) changed).intValue());
        return m0_2.a;
    }
}
