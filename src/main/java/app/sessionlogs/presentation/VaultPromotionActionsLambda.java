/*
 * Draws the setup-vault promotion with two handlers that do nothing. render remembers each handler
 * in its own replace group, so both keep their identity across recompositions, then calls
 * SetupVaultPromotionKt.setupVaultPromotion with them and a null third argument.
 */
package app.sessionlogs.presentation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import app.coroutines.Unit;

import functions.Action0;
import functions.Action2;

final class VaultPromotionActionsLambda implements Action2 {
    public static final VaultPromotionActionsLambda instance = new VaultPromotionActionsLambda();

    /**
     * Targets of the two remembered lambdas; each just returns Unit.
     */
    private static final Unit noOpAction() {
        return Unit.INSTANCE;
    }

    private static final Unit noOpCallback() {
        return Unit.INSTANCE;
    }

    public final void render(Composer composer, int changed) {
        // changed = 2 while the composer is skipping leaves the previous output in place; a set
        // bit 0 or a clear bit 1 draws.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1205741971, changed, -1, "com.server.auditor.ssh.client.ui.sessionlogs.presentation.ComposableSingletons$SessionLogsSetupVaultPromotionKt.lambda$1205741971.<anonymous> (SessionLogsSetupVaultPromotion.kt:67)");
        }
        // Empty from rememberedValue marks the first composition, so the lambda is created and
        // stored then and returned unchanged afterwards.
        composer.startReplaceGroup(1849434622);
        Object rememberedAction = composer.rememberedValue();
        Composer.Companion companion = Composer.Companion;
        if (rememberedAction == companion.getEmpty()) {
            Action0 noOpAction = () -> noOpAction();
            composer.updateRememberedValue(noOpAction);
            rememberedAction = noOpAction;
        }
        Action0 action = (Action0) rememberedAction;
        composer.endReplaceGroup();
        // A second group with the same key keeps the callback in a separate slot from the action.
        composer.startReplaceGroup(1849434622);
        Object rememberedCallback = composer.rememberedValue();
        if (rememberedCallback == companion.getEmpty()) {
            Action0 noOpCallback = () -> noOpCallback();
            composer.updateRememberedValue(noOpCallback);
            rememberedCallback = noOpCallback;
        }
        Action0 callback = (Action0) rememberedCallback;
        composer.endReplaceGroup();

        SetupVaultPromotionKt.setupVaultPromotion(action::invoke, callback::invoke, null, composer, 54, 4);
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
