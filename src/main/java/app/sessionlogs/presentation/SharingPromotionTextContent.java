/*
 * Composable slot content for the sharing promotion that draws a light gray button. Clicks on the
 * button call the onClick callback given at construction, and the button's inner content comes
 * from SessionLogsPromotionComposableSingletons.
 */
package app.sessionlogs.presentation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;

import app.ui.components2.ComposeButtonKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

final class SharingPromotionTextContent implements Function2 {
    final Function0 onClick;

    SharingPromotionTextContent(Function0 action0) {
        this.onClick = action0;
    }

    public final void renderContent(Composer composer, int changed) {
        // Skips the body when the low two bits of changed are 2 and the composer permits skipping.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1555425596, changed, -1, "com.server.auditor.ssh.client.ui.sessionlogs.presentation.SessionLogsEnableSharingPromotion.<anonymous>.<anonymous> (SessionLogsEnableSharingPromotion.kt:45)");
        }
        // 3120 is 48 + 3072, giving flag 6 to the second argument, Modifier.Companion, and the
        // fourth, the shared button content. Mask 4 lets the third argument, false, take its
        // default.
        ComposeButtonKt.lightGrayButton(this.onClick::invoke, Modifier.Companion, false, SessionLogsPromotionComposableSingletons.INSTANCE.getButtonContent(), composer, 3120, 4);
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
