/*
 * Composable slot for a promotion banner's action: it draws a lightGrayButton that calls the
 * stored onClick, with content from SessionLogsPromotionComposables.getButtonContent, and reuses
 * its previous output when the composer reports nothing changed.
 */
package app.sessionlogs.presentation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import app.ui.components2.ComposeButtonKt;

import functions.Function0;
import functions.Function2;

import app.coroutines.Unit;

final class PromotionButtonContent implements Function2 {
    final Function0 onClick;

    PromotionButtonContent(Function0 onClick) {
        this.onClick = onClick;
    }

    public final Unit invoke(Composer composer, int changed) {
        // Only (changed & 3) == 2 with a skipping composer skips; the value 3, which carries the
        // force bit, always redraws.
        if ((changed & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-2076745028, changed, -1, "com.server.auditor.ssh.client.ui.sessionlogs.presentation.SessionLogsEnableRetentionPromotion.<anonymous>.<anonymous> (SessionLogsEnableRetentionPromotion.kt:50)");
            }
            ComposeButtonKt.lightGrayButton(this.onClick::invoke, b2.m_2.a_5.getModifier(), false, SessionLogsPromotionComposables.INSTANCE.getButtonContent(), composer, 3120, 4);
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
