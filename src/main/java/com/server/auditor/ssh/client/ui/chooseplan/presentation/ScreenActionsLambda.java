/*
 * Composable body run inside the app theme. It subscribes to the view model's action flow and maps
 * each action to a navigation or finish call on the screen. It installs a back handler that
 * forwards to the view model, then draws the screen content. Both callbacks are remembered in the
 * composition and rebuilt only when the screen instance changes, so the flow observer and back
 * handler receive stable lambdas across recompositions.
 */
package com.server.auditor.ssh.client.ui.chooseplan.presentation;

import actions.ProTrialAction;

import androidx.activity.compose.BackHandlerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import app.events.ObserveAsEventsKt;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.Flow;

final class ScreenActionsLambda implements Function2 {
    final ProTrialExtensionRequestScreen screen;

    ScreenActionsLambda(ProTrialExtensionRequestScreen screen) {
        this.screen = screen;
    }

    /**
     * Extended carries the calendar shown on the success screen. EndOfTrial, Rejected and Finish
     * are compared by equality with their single instances. Any other action throws
     * NoWhenBranchMatchedException, so a new action type needs its own branch here.
     */
    private static final Unit handleAction(ProTrialExtensionRequestScreen screen, ProTrialAction it) {
        Intrinsics.checkNotNullParameter(it, "it");
        if (it instanceof ProTrialAction.Extended) {
            ProTrialExtensionRequestScreen.openSuccess(screen, ((ProTrialAction.Extended) it).getCalendar());
        } else if (Intrinsics.areEqual(it, ProTrialAction.EndOfTrial.INSTANCE)) {
            ProTrialExtensionRequestScreen.openEndOfTrialOops(screen);
        } else if (Intrinsics.areEqual(it, ProTrialAction.Rejected.INSTANCE)) {
            ProTrialExtensionRequestScreen.openRejected(screen);
        } else if (Intrinsics.areEqual(it, ProTrialAction.Finish.INSTANCE)) {
            ProTrialExtensionRequestScreen.finishScreen(screen);
        } else {
            throw new NoWhenBranchMatchedException();
        }
        return Unit.INSTANCE;
    }

    /**
     * The back press goes to the view model, which decides what happens next; this handler does
     * not pop the back stack itself.
     */
    private static final Unit handleBack(ProTrialExtensionRequestScreen screen) {
        ProTrialExtensionRequestScreen.accessViewModel(screen).onBackPressed();
        return Unit.INSTANCE;
    }

    public final void drawScreen(Composer composer, int changedFlags) {
        // The body is skipped when changed & 3 is 2 and skipping is allowed. The observer and back
        // handler registered earlier then stay in place, because their groups are kept.
        if ((changedFlags & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1791866283, changedFlags, -1, "com.server.auditor.ssh.client.ui.chooseplan.presentation.ProTrialExtensionRequestScreen.onCreateView.<anonymous>.<anonymous>.<anonymous> (ProTrialExtensionRequestScreen.kt:61)");
        }
        // The flow is read from the view model on every pass, while the handler passed with it
        // stays the same object unless the screen changes.
        Flow screenActionFlow = ProTrialExtensionRequestScreen.accessViewModel(screen).getScreenActionFlow();
        composer.startReplaceGroup(5004770);
        boolean changed = composer.changedInstance(screen);
        final ProTrialExtensionRequestScreen proTrialExtensionRequestScreen = screen;
        Object it = composer.rememberedValue();
        // The callback is rebuilt only when the screen instance differs from the remembered one,
        // or when nothing has been remembered yet (the Empty marker on first composition).
        if (changed || it == Composer.Companion.getEmpty()) {
            it = (Function1) action -> handleAction(proTrialExtensionRequestScreen, (ProTrialAction) action);
            composer.updateRememberedValue(it);
        }
        Function1 onAction = (Function1) it;
        composer.endReplaceGroup();
        ObserveAsEventsKt.observeAsEvents(screenActionFlow, null, null, onAction, composer, 0, 6);
        composer.startReplaceGroup(5004770);
        boolean changed2 = composer.changedInstance(screen);
        final ProTrialExtensionRequestScreen proTrialExtensionRequestScreen2 = screen;
        Object it2 = composer.rememberedValue();
        // Same remember rule as the action callback, kept in its own replace group so each
        // callback occupies its own slot.
        if (changed2 || it2 == Composer.Companion.getEmpty()) {
            it2 = (Function0) () -> handleBack(proTrialExtensionRequestScreen2);
            composer.updateRememberedValue(it2);
        }
        Function0 onBack = (Function0) it2;
        composer.endReplaceGroup();
        // This is registered after the action observer and before the content, so back presses
        // reach handleBack while this screen is composed.
        BackHandlerKt.BackHandler(false, onBack, composer, 0, 1);
        // The body is drawn with changed 0, so its own skip check decides whether it runs again.
        ProTrialExtensionRequestScreen.renderContent(screen, composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // The second argument is expected to be a Number holding the changed flags.
        drawScreen((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }
}
