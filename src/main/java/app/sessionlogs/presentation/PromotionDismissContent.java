/*
 * Composable slot for a promotion banner's dismiss control: it draws dismissPromotionButton wired
 * to the stored onDismissRequest, and skips when the composer reports no change.
 */
package app.sessionlogs.presentation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import functions.Function0;
import functions.Function2;

import app.coroutines.Unit;

final class PromotionDismissContent implements Function2 {
    final Function0 onDismissRequest;

    PromotionDismissContent(Function0 onDismissRequest) {
        this.onDismissRequest = onDismissRequest;
    }

    public final Unit invoke(Composer composer, int changed) {
        // The trace key 1651310235 matches the key SessionLogsEnableRetentionPromotion gives
        // ComposableLambdaKt.d for this slot.
        if ((changed & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1651310235, changed, -1, "com.server.auditor.ssh.client.ui.sessionlogs.presentation.SessionLogsEnableRetentionPromotion.<anonymous>.<anonymous> (SessionLogsEnableRetentionPromotion.kt:65)");
            }
            DismissPromotionButtonKt.dismissPromotionButton(this.onDismissRequest::invoke, null, composer, 0, 2);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.a;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return invoke((Composer) obj, ((Number) obj2).intValue());
    }
}
