/*
 * Draws the confirm-disabling-logs dialog for a fixed state whose vault name is a long sentence,
 * with handlers that do nothing. render builds the state, remembers one long-taking action and one
 * callback so they keep their identity across recompositions, and passes both to
 * ConfirmDisablingLogsDialogKt2.ConfirmDisablingLogsDialog.
 */
package app.sessionlogs.presentation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import app.coroutines.Unit;

import functions.Action0;
import functions.Action1;
import functions.Action2;

final class LongVaultNameLambda implements Action2 {
    public static final LongVaultNameLambda instance = new LongVaultNameLambda();

    /**
     * Bridges the remembered lambda's calls; the long value is ignored and Unit is returned.
     */
    public static Unit invokeNoOpLongAction(long value) {
        return noOpLongAction(value);
    }

    private static final Unit noOpLongAction(long value) {
        return Unit.INSTANCE;
    }

    private static final Unit noOpCallback() {
        return Unit.INSTANCE;
    }

    public final void render(Composer composer, int changed) {
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-966911911, changed, -1, "com.server.auditor.ssh.client.ui.sessionlogs.presentation.ComposableSingletons$ConfirmDisablingLogsDialogKt.lambda$-966911911.<anonymous> (ConfirmDisablingLogsDialog.kt:143)");
        }
        // Fixed input of 0L, the long vault name and false, rebuilt on every pass.
        SessionLogsState.VisibleState vaultState = new SessionLogsState.VisibleState(0L, "This is a very long vault name that should be truncated", false);
        // Each remembered value sits in its own replace group; Empty means first composition, so
        // the lambda is created and stored once and then reused.
        composer.startReplaceGroup(1849434622);
        Object rememberedAction = composer.rememberedValue();
        Composer.Companion companion = Composer.Companion;
        if (rememberedAction == companion.getEmpty()) {
            // Casts its argument to Long before unboxing it.
            Action1 noOpLongAction = value -> invokeNoOpLongAction((Long) value);
            composer.updateRememberedValue(noOpLongAction);
            rememberedAction = noOpLongAction;
        }

        Action1 longAction = (Action1) rememberedAction;
        composer.endReplaceGroup();
        composer.startReplaceGroup(1849434622);
        Object rememberedCallback = composer.rememberedValue();
        if (rememberedCallback == companion.getEmpty()) {
            Action0 noOpCallback = () -> noOpCallback();
            composer.updateRememberedValue(noOpCallback);
            rememberedCallback = noOpCallback;
        }

        Action0 callback = (Action0) rememberedCallback;
        composer.endReplaceGroup();
        // The remembered action and callback are passed through method references, and 432 is
        // passed as the changed mask.
        ConfirmDisablingLogsDialogKt2.ConfirmDisablingLogsDialog(vaultState, longAction::invoke, callback::invoke, composer, 432);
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
