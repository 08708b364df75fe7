/*
 * Supplies an empty two-argument composable lambda: drawPlaceholder runs the usual skip test and
 * trace markers but emits nothing, and invoke unpacks the composer and flags for it.
 * OversizedUnsyncedLogsPromotionSingletons wraps INSTANCE under key 496708756 and returns the
 * wrapper from getPlaceholderContent.
 */
package app.sessionlogs.presentation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import fw.p_2;

import app.coroutines.m0_2;

final class PlaceholderSingleton implements p_2 {
    public static final PlaceholderSingleton INSTANCE = new PlaceholderSingleton();

    public final void drawPlaceholder(Composer composer, int flags) {
        // Flags 2 with a skipping composer returns early; any other value falls through to trace
        // calls that run only while tracing is active.
        if ((flags & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(496708756, flags, -1, "com.server.auditor.ssh.client.ui.sessionlogs.presentation.ComposableSingletons$OversizedUnsyncedLogsPromotionKt.lambda$496708756.<anonymous> (OversizedUnsyncedLogsPromotion.kt:69)");
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        drawPlaceholder((Composer) obj, ((Number) obj2).intValue());
        return m0_2.a;
    }
}
