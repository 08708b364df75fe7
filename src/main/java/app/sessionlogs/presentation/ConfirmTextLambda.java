/*
 * Renders the dialog's confirmation text: invoke unboxes the Compose arguments, and render either
 * skips or draws the localized confirm-disabling-logs string in the theme's title typography
 * inside optional trace markers.
 */
package app.sessionlogs.presentation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import app.coroutines.Unit;

import com.server.auditor.ssh.client.R;

import functions.Action2;

import material.Text;

import resources.StringResources;

import theme.AppTheme;

final class ConfirmTextLambda implements Action2 {
    public static final ConfirmTextLambda instance = new ConfirmTextLambda();

    public final void render(Composer composer, int changed) {
        // With no argument slots only bit 0 and bit 1 matter: changed = 2 may be skipped when the
        // composer allows it, while 3 or 0 always draws.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1432315158, changed, -1, "com.server.auditor.ssh.client.ui.sessionlogs.presentation.ComposableSingletons$ConfirmDisablingLogsDialogKt.lambda$-1432315158.<anonymous> (ConfirmDisablingLogsDialog.kt:62)");
        }
        // The title style comes from AppTheme, read through the same composer as the string.
        Text.text(StringResources.stringResource(R.string.confirm_disabling_logs, composer, 6), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, AppTheme.INSTANCE.getTypography(composer, 6).getTitle(), composer, 0, 0, 131070);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        render((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
