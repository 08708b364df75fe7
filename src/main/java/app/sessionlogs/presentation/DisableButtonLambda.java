/*
 * Renders the disable-logs button label: invoke unboxes the Compose arguments, and render either
 * skips or draws the localized disable-logs string between optional trace markers, with no style
 * override.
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

final class DisableButtonLambda implements Action3 {
    public static final DisableButtonLambda instance = new DisableButtonLambda();

    public final void render(RowScope button, Composer composer, int changed) {
        // Masking with 17 keeps bit 0 and the bit at 16; only a result of 16 can skip, e.g.
        // changed = 16 while skipping, whereas 17 forces a redraw.
        if ((changed & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(94673912, changed, -1, "com.server.auditor.ssh.client.ui.sessionlogs.presentation.ComposableSingletons$ConfirmDisablingLogsDialogKt.lambda$94673912.<anonymous> (ConfirmDisablingLogsDialog.kt:49)");
        }
        Text.text(StringResources.stringResource(R.string.disable_logs, composer, 6), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object button, Object composer, Object changed) {
        // The RowScope argument is cast and passed on, but render never reads it.
        render((RowScope) button, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
