/*
 * Renders the setup-vault promotion description: invoke unboxes the Compose arguments, and render
 * either skips or draws the localized description text in the theme's body typography, passing
 * Modifier.Companion as its modifier, inside optional trace markers.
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

import l3.f4_2;

import androidx.compose.ui.Modifier;

final class SetupVaultDescriptionLambda implements Action2 {
    public static final SetupVaultDescriptionLambda instance = new SetupVaultDescriptionLambda();

    public final void render(Composer composer, int changed) {
        // Bit 0 clear and bit 1 set, e.g. changed = 2, allows a skip when the composer permits it;
        // any other pair of low bits draws.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1357088993, changed, -1, "com.server.auditor.ssh.client.ui.sessionlogs.presentation.ComposableSingletons$SessionLogsSetupVaultPromotionKt.lambda$-1357088993.<anonymous> (SessionLogsSetupVaultPromotion.kt:38)");
        }
        String description = StringResources.stringResource(R.string.session_logs_setup_vault_promotion_description, composer, 6);

        // The body style is read from AppTheme through the current composer before the text is
        // drawn.
        f4_2 typography = AppTheme.INSTANCE.getTypography(composer, 6).getBody();

        Text.text(description, Modifier.Companion, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, typography, composer, 48, 0, 131068);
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
