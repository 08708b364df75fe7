/*
 * Draws the confirm-disabling-logs dialog for a fixed state named Personal with handlers that do
 * nothing. render builds the state, remembers a long-taking action and a callback in separate
 * replace groups so both persist across recompositions, and hands them to
 * ConfirmDisablingLogsDialogKt2.ConfirmDisablingLogsDialog.
 */
package app.sessionlogs.presentation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import app.coroutines.Unit;

import functions.Action0;
import functions.Action1;
import functions.Action2;

final class PersonalVaultLambda implements Action2 {
    public static final PersonalVaultLambda instance = new PersonalVaultLambda();

    /**
     * Target of the remembered action: the value is ignored and Unit is returned.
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
            ComposerKt.traceEventStart(-277153920, changed, -1, "com.server.auditor.ssh.client.ui.sessionlogs.presentation.ComposableSingletons$ConfirmDisablingLogsDialogKt.lambda$-277153920.<anonymous> (ConfirmDisablingLogsDialog.kt:127)");
        }
        // Fixed input built fresh each pass: 0L, the name Personal and false.
        SessionLogsState.VisibleState vaultState = new SessionLogsState.VisibleState(0L, "Personal", false);
        // rememberedValue returns the Empty marker only before anything is stored in this group,
        // so the action is created once and reused by later passes.
        composer.startReplaceGroup(1849434622);
        Object rememberedAction = composer.rememberedValue();
        Composer.Companion companion = Composer.Companion;
        if (rememberedAction == companion.getEmpty()) {
            Action1 noOpLongAction = value -> invokeNoOpLongAction((Long) value);
            composer.updateRememberedValue(noOpLongAction);
            rememberedAction = noOpLongAction;
        }

        Action1 longAction = (Action1) rememberedAction;
        composer.endReplaceGroup();
        // Same key as the group before, but a separate group, so the callback is stored in its own
        // slot.
        composer.startReplaceGroup(1849434622);
        Object rememberedCallback = composer.rememberedValue();
        if (rememberedCallback == companion.getEmpty()) {
            Action0 noOpCallback = () -> noOpCallback();
            composer.updateRememberedValue(noOpCallback);
            rememberedCallback = noOpCallback;
        }
        Action0 callback = (Action0) rememberedCallback;
        composer.endReplaceGroup();
        // Both remembered objects go in as method references; 432 is the changed mask supplied.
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
