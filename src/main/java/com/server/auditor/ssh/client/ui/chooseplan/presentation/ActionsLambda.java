/*
 * Builds the screen's composable body. It collects the view model's screen-action flow, hands the
 * back press and the Done button to the view model, and reads the UI state to get the day count,
 * which it passes to the screen's content. The Done button and back press only notify the view
 * model. The activity finishes only when a Done action arrives on the action flow. Each listener
 * is cached in the composer and rebuilt only when the screen instance changes.
 */
package com.server.auditor.ssh.client.ui.chooseplan.presentation;

import androidx.compose.runtime.j6_2;
import androidx.compose.runtime.r_2;

import e.d_2;

import fw.a_2;
import fw.p_2;

import app.events.ObserveAsEventsKt;

import app.coroutines.m0_2;
import app.coroutines.s_2;

import com.server.auditor.ssh.client.ui.chooseplan.domain.EndOfTrialTeamTrialStartedAction;

import ww.f_2;

import ui.chooseplan.presentation.EndOfTrialUiState;

final class ActionsLambda implements p_2 {
    final EndOfTrialTeamTrialStartedScreen screen;

    ActionsLambda(EndOfTrialTeamTrialStartedScreen screen) {
        this.screen = screen;
    }

    /**
     * Runs for each action collected from the flow. A Done action calls finishScreen, which
     * reaches requireActivity().finish() on the screen.
     */
    private static final m0_2 handleScreenAction(EndOfTrialTeamTrialStartedScreen screen,
            EndOfTrialTeamTrialStartedAction directions) {
        // Only the Done action is expected here. Any other action throws
        // instead of being ignored.
        if (!(directions instanceof EndOfTrialTeamTrialStartedAction.Done)) {
            throw new s_2();
        }
        EndOfTrialTeamTrialStartedScreen.finishScreen(screen);
        return m0_2.a;
    }

    /**
     * Back only forwards to the view model's onBackPressed(). Any finishing has to come back
     * through the action flow.
     */
    private static final m0_2 handleBackPressed(EndOfTrialTeamTrialStartedScreen screen) {
        EndOfTrialTeamTrialStartedScreen.viewModelOf(screen).onBackPressed();
        return m0_2.a;
    }

    private static final EndOfTrialUiState getUiState(j6_2 uiState) {
        return (EndOfTrialUiState) uiState.getValue();
    }

    /**
     * A tap ends up here through the onDone lambda passed down to ColumnContentLambda's accent
     * button.
     */
    private static final m0_2 handleDoneClicked(EndOfTrialTeamTrialStartedScreen screen) {
        EndOfTrialTeamTrialStartedScreen.viewModelOf(screen).onDoneButtonClicked();
        return m0_2.a;
    }

    public final void renderActionsLayer(r_2 composer, int i) {
        // Skip rule. With i = 2, (i & 3) is 2, and if composer.i() is also true the pass calls M()
        // and returns without emitting anything. With i = 0 or i = 3 the body always runs.
        if ((i & 3) == 2 && composer.i()) {
            composer.M();
            return;
        }
        // The t_2.p and t_2.o pair runs only when t_2.k() is true. Its key -632922315 matches the
        // one passed to u1.m_2.d for this lambda in onCreateView.
        if (androidx.compose.runtime.t_2.k()) {
            androidx.compose.runtime.t_2.p(-632922315, i, -1, "com.server.auditor.ssh.client.ui.chooseplan.presentation.EndOfTrialTeamTrialStartedScreen.onCreateView.<anonymous>.<anonymous>.<anonymous> (EndOfTrialTeamTrialStartedScreen.kt:74)");
        }
        f_2 screenActionFlow = f_2.of(EndOfTrialTeamTrialStartedScreen.viewModelOf(this.screen).getScreenActionFlow());
        // Cached listener. The value from E() is replaced only when G(screen) reports true or E()
        // returns the r_2.a.a() marker, and v() then stores the new lambda. X() and R() bracket
        // the group, so later passes hand observeAsEvents the same object.
        composer.X(5004770);
        boolean actionScreenChanged = composer.G(this.screen);
        EndOfTrialTeamTrialStartedScreen actionScreen = this.screen;
        Object actionListener = composer.E();
        if (actionScreenChanged || actionListener == r_2.a.a()) {
            actionListener = (fw.l_2) directions -> handleScreenAction(actionScreen,
                    (EndOfTrialTeamTrialStartedAction) directions);
            composer.v(actionListener);
        }
        fw.l_2 onScreenAction = (fw.l_2) actionListener;
        composer.R();
        // Only actions from the view model's getScreenActionFlow() reach handleScreenAction. The
        // back and Done paths below never call it directly.
        ObserveAsEventsKt.observeAsEvents(screenActionFlow, null, null, onScreenAction, composer, 0, 6);
        composer.X(5004770);
        boolean backScreenChanged = composer.G(this.screen);
        EndOfTrialTeamTrialStartedScreen backScreen = this.screen;
        Object backListener = composer.E();
        if (backScreenChanged || backListener == r_2.a.a()) {
            backListener = (a_2) () -> handleBackPressed(backScreen);
            composer.v(backListener);
        }
        a_2 onBack = (a_2) backListener;
        composer.R();
        d_2.a(false, onBack, composer, 0, 1);
        // The UI state is re-read on each pass, so a changed getDaysCount() reaches
        // showScreenContent in the same pass that reads it.
        j6_2 uiState = n5.a_2.b(EndOfTrialTeamTrialStartedScreen.viewModelOf(this.screen).getUiState(), null, null,
                null, composer, 0, 7);
        EndOfTrialTeamTrialStartedScreen contentScreen = this.screen;
        int daysCount = getUiState(uiState).getDaysCount();
        composer.X(5004770);
        boolean doneScreenChanged = composer.G(this.screen);
        EndOfTrialTeamTrialStartedScreen doneScreen = this.screen;
        Object doneListener = composer.E();
        if (doneScreenChanged || doneListener == r_2.a.a()) {
            doneListener = (a_2) () -> handleDoneClicked(doneScreen);
            composer.v(doneListener);
        }
        a_2 onDone = (a_2) doneListener;
        composer.R();
        // The last argument, 0, leaves every changed bit empty, so renderScreenContent works out
        // its own flags from d(daysLeft) and G(onDoneClick).
        EndOfTrialTeamTrialStartedScreen.showScreenContent(contentScreen, daysCount, onDone, composer, 0);
        if (androidx.compose.runtime.t_2.k()) {
            androidx.compose.runtime.t_2.o();
        }
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        renderActionsLayer((r_2) composer, ((Number) changed).intValue());
        return m0_2.a;
    }
}
