/*
 * Composable slot content that draws the dismiss button of the sharing promotion and forwards
 * clicks to the onDismissRequest callback it was built with.
 */
package app.sessionlogs.presentation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

final class SharingPromotionActionContent implements Function2 {
    final Function0 onDismissRequest;

    SharingPromotionActionContent(Function0 action0) {
        this.onDismissRequest = action0;
    }

    public final void renderContent(Composer composer, int changed) {
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1419398299, changed, -1, "com.server.auditor.ssh.client.ui.sessionlogs.presentation.SessionLogsEnableSharingPromotion.<anonymous>.<anonymous> (SessionLogsEnableSharingPromotion.kt:53)");
        }
        // A new method reference to onDismissRequest is made on each run. Default mask 2 lets the
        // second argument, the null, take its default.
        DismissPromotionButtonKt.dismissPromotionButton(this.onDismissRequest::invoke, null, composer, 0, 2);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object o, Object o1) {
        renderContent((Composer) o, ((Number) o1).intValue());
        return Unit.INSTANCE;
    }
}
