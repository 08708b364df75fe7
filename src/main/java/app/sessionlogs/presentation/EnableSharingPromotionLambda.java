/*
 * Composable content that renders SessionLogsEnableSharingPromotion with two remembered callbacks,
 * one for click and one for dismiss, each of which only returns m0_2.a. Content either skips the
 * group or remembers each callback once in its own replace group and passes both on. invoke adapts
 * the generic two-argument fw.p_2 call to Content.
 */
package app.sessionlogs.presentation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import app.coroutines.m0_2;

final class EnableSharingPromotionLambda implements fw.p_2 {
    /**
     * Shared single instance, which SessionLogsPromotionComposableSingletons passes to m_2.b under
     * key 1029494307.
     */
    public static final EnableSharingPromotionLambda INSTANCE = new EnableSharingPromotionLambda();

    private static final m0_2 Content$lambda$0() {
        return m0_2.a;
    }

    private static final m0_2 Content$lambda$1() {
        return m0_2.a;
    }

    EnableSharingPromotionLambda() {
    }

    public final void Content(Composer composer, int changed) {
        Object rememberedDismiss;
        // The body runs unless the low two bits of changed equal 2 and the composer reports
        // skipping; e.g. changed = 2 with getSkipping() true goes straight to skipToGroupEnd.
        if ((changed & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1029494307, changed, -1, "com.server.auditor.ssh.client.ui.sessionlogs.presentation.ComposableSingletons$SessionLogsEnableSharingPromotionKt.lambda$1029494307.<anonymous> (SessionLogsEnableSharingPromotion.kt:67)");
            }
            composer.startReplaceGroup(1849434622);
            Object rememberedClick = composer.rememberedValue();
            // Empty means this slot has nothing stored yet, so the lambda is created once and
            // stored, and later recompositions reuse that same instance.
            if (rememberedClick == Composer.Companion.getEmpty()) {
                rememberedClick = (fw.a_2) () -> Content$lambda$0();
                composer.updateRememberedValue(rememberedClick);
            }
            fw.a_2 onClick = (fw.a_2) rememberedClick;
            composer.endReplaceGroup();
            // The dismiss callback gets its own replace group, so its remembered slot is read on
            // its own, apart from the click slot.
            composer.startReplaceGroup(1849434622);
            Object storedDismiss = composer.rememberedValue();
            if (storedDismiss == Composer.Companion.getEmpty()) {
                rememberedDismiss = (fw.a_2) () -> Content$lambda$1();
                composer.updateRememberedValue(rememberedDismiss);
            } else {
                rememberedDismiss = storedDismiss;
            }
            fw.a_2 onDismiss = (fw.a_2) rememberedDismiss;
            composer.endReplaceGroup();
            // The trailing 4 marks the third parameter, passed here as null, as defaulted, so
            // SessionLogsEnableSharingPromotion falls back to its own value for it.
            SessionLogsEnableSharingPromotionKt.SessionLogsEnableSharingPromotion(onClick, onDismiss, null, composer, 54, 4);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Unboxes the changed flags and returns m0_2.a as the call result.
        Content((Composer) composer, ((Number) changed).intValue());
        return m0_2.a;
    }
}
