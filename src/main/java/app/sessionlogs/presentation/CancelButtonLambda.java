/*
 * Stateless renderer for a button's cancel label: invoke unboxes the generic Compose arguments and
 * calls render, which either skips or draws the localized cancel string between optional trace
 * markers.
 */
package app.sessionlogs.presentation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import app.coroutines.Unit;

import com.server.auditor.ssh.client.R;

import functions.Action3;

import z.RowScope;

import material.Text;

import resources.StringResources;

final class CancelButtonLambda implements Action3 {
    public static final CancelButtonLambda instance = new CancelButtonLambda();

    public final void render(RowScope button, Composer composer, int changed) {
        // Skips only when changed & 17 equals 16 and the composer allows it; changed = 16 reuses
        // the last output, while changed = 17 has bit 0 set and redraws.
        if ((changed & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-964803103, changed, -1, "com.server.auditor.ssh.client.ui.sessionlogs.presentation.ComposableSingletons$ConfirmDisablingLogsDialogKt.lambda$-964803103.<anonymous> (ConfirmDisablingLogsDialog.kt:58)");
        }
        Text.text(StringResources.stringResource(R.string.cancel, composer, 6), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object button, Object composer, Object changed) {
        // The boxed flag is read through Number, so any numeric box is accepted.
        render((RowScope) button, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
