/*
 * Builds the composable body of the onboarding screen. It reads the view model's UI state, creates
 * a launcher from the c_2 contract and AuthResultHandler, listens to the view model's navigation
 * events and turns each into a screen action, then renders the layout with click callbacks that
 * forward to the view model. The result handler, the navigation listener and both click callbacks
 * are cached with composer.E and composer.v and rebuilt only when composer.G flags a captured
 * object or the cached slot equals r_2.a.a(). Screen access goes through the screen's public
 * static methods.
 */
package com.server.auditor.ssh.client.fragments;

import androidx.compose.runtime.j6_2;
import androidx.compose.runtime.r_2;

import com.server.auditor.ssh.client.models.SetupTeamVaultNavigationEvent;
import com.server.auditor.ssh.client.presenters.SetupTeamVaultOnboardingViewModel;

import app.events.ObserveAsEventsKt;

import e.i_2;

import fw.l_2;
import fw.p_2;

import gw.t_2;

import h.c_2;

import nw.f_2;

import app.coroutines.m0_2;
import app.coroutines.s_2;

import ww.e0_2;

final class InitViewContent implements p_2 {
    final SetupTeamVaultOnboardingScreen screen;

    InitViewContent(SetupTeamVaultOnboardingScreen screen) {
        this.screen = screen;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Content((r_2) composer, ((Number) changed).intValue());
        return m0_2.a;
    }

    public final void Content(r_2 composer, int changed) {
        // Bit 1 set and bit 0 clear, e.g. changed = 2, with composer.i() true makes the body call
        // M() and return without building anything.
        if ((changed & 3) == 2 && composer.i()) {
            composer.M();
            return;
        }
        if (androidx.compose.runtime.t_2.k()) {
            androidx.compose.runtime.t_2.p(1141961501, changed, -1,
                    "com.server.auditor.ssh.client.fragments.SetupTeamVaultOnboardingScreen.initView.<anonymous>.<anonymous>.<anonymous> (SetupTeamVaultOnboardingScreen.kt:119)");
        }
        // Wraps getUiState() of the view model; the value is read further down through uiStateOf
        // and passed to the layout.
        j6_2 uiStateHolder = n5.a_2.b(SetupTeamVaultOnboardingScreen.viewModelOf(this.screen).getUiState(), null, null,
                null, composer, 0, 7);
        c_2 resultContract = new c_2();
        SetupTeamVaultOnboardingScreen resultScreen = this.screen;
        composer.X(5004770);
        // Keyed on the screen alone: a new AuthResultHandler is built when G flags the screen or
        // nothing is cached yet, otherwise the cached instance is reused.
        boolean resultHandlerInvalid = composer.G(resultScreen);
        Object resultHandler = composer.E();
        if (resultHandlerInvalid || resultHandler == r_2.a.a()) {
            resultHandler = new AuthResultHandler(resultScreen);
            composer.v(resultHandler);
        }
        f_2 resultFunction = (f_2) resultHandler;
        composer.R();
        // The handler must exist before the launcher because it is the launcher's result callback;
        // the launcher in turn is captured by the navigation handler below, which needs it to
        // start registration.
        i_2 authScreenLauncher = e.c_2.a(resultContract, (l_2) resultFunction, composer, 0);
        e0_2 navigationEvents = SetupTeamVaultOnboardingScreen.viewModelOf(this.screen).getNavigationEvent();
        composer.X(-1633490746);
        // The non-short-circuit | makes both G calls run on every pass, so the launcher is checked
        // even when the screen is already flagged.
        boolean navigationHandlerInvalid = composer.G(this.screen) | composer.G(authScreenLauncher);
        SetupTeamVaultOnboardingScreen navigationScreen = this.screen;
        Object navigationHandler = composer.E();
        if (navigationHandlerInvalid || navigationHandler == r_2.a.a()) {
            navigationHandler = (l_2) event -> onNavigationEvent(navigationScreen, authScreenLauncher,
                    (SetupTeamVaultNavigationEvent) event);
            composer.v(navigationHandler);
        }
        l_2 navigationListener = (l_2) navigationHandler;
        composer.R();
        // Each navigation event from the view model is handed to navigationListener, which calls
        // onNavigationEvent with the cached screen and launcher.
        ObserveAsEventsKt.ObserveAsEvents(navigationEvents, null, null, navigationListener, composer, 0, 1);
        SetupTeamVaultOnboardingScreen contentScreen = this.screen;
        SetupTeamVaultOnboardingViewModel.UiState uiState = uiStateOf(uiStateHolder);
        composer.X(5004770);
        boolean startSetupInvalid = composer.G(this.screen);
        SetupTeamVaultOnboardingScreen startSetupScreen = this.screen;
        Object startSetupHandler = composer.E();
        if (startSetupInvalid || startSetupHandler == r_2.a.a()) {
            // The start-setup and do-it-later callbacks use the same caching pattern, each keyed
            // only on the screen.
            startSetupHandler = (fw.a_2) () -> onStartSetupClicked(startSetupScreen);
            composer.v(startSetupHandler);
        }
        fw.a_2 onStartSetupClick = (fw.a_2) startSetupHandler;
        composer.R();
        composer.X(5004770);
        boolean doItLaterInvalid = composer.G(this.screen);
        SetupTeamVaultOnboardingScreen doItLaterScreen = this.screen;
        Object doItLaterHandler = composer.E();
        if (doItLaterInvalid || doItLaterHandler == r_2.a.a()) {
            doItLaterHandler = (fw.a_2) () -> onDoItLaterClicked(doItLaterScreen);
            composer.v(doItLaterHandler);
        }
        fw.a_2 onDoItLaterClick = (fw.a_2) doItLaterHandler;
        composer.R();
        SetupTeamVaultOnboardingScreen.renderScreenContent(contentScreen, uiState, onStartSetupClick, onDoItLaterClick,
                composer, 0);
        if (androidx.compose.runtime.t_2.k()) {
            androidx.compose.runtime.t_2.o();
        }
    }

    private static final SetupTeamVaultOnboardingViewModel.UiState uiStateOf(j6_2 uiStateHolder) {
        return (SetupTeamVaultOnboardingViewModel.UiState) uiStateHolder.getValue();
    }

    /**
     * Maps one navigation event to a screen action: StartRegistration is matched by equality with
     * its INSTANCE, the other three by type, and any other event throws s_2. For example,
     * OpenInviteColleagues with alreadyHasActiveSlot true opens the invite screen with that flag
     * and the event's funnel id, while Finish ends the host activity with result code 1002.
     */
    private static final m0_2 onNavigationEvent(SetupTeamVaultOnboardingScreen screen, i_2 authScreenLauncher,
            SetupTeamVaultNavigationEvent navigationEvent) {
        t_2.g(navigationEvent, "navigationEvent");
        if (t_2.c(navigationEvent, SetupTeamVaultNavigationEvent.StartRegistration.INSTANCE)) {
            SetupTeamVaultOnboardingScreen.startRegistrationFlow(screen, authScreenLauncher);
        } else if (navigationEvent instanceof SetupTeamVaultNavigationEvent.OpenCredentialsMode) {
            SetupTeamVaultNavigationEvent.OpenCredentialsMode credentialsMode =
                    (SetupTeamVaultNavigationEvent.OpenCredentialsMode) navigationEvent;
            SetupTeamVaultOnboardingScreen.openCredentialsModeScreen(screen,
                    credentialsMode.getTypedEntityToShareIdentifiers(), credentialsMode.getAnalyticsFunnelId());
        } else if (navigationEvent instanceof SetupTeamVaultNavigationEvent.OpenInviteColleagues) {
            SetupTeamVaultNavigationEvent.OpenInviteColleagues inviteColleagues =
                    (SetupTeamVaultNavigationEvent.OpenInviteColleagues) navigationEvent;
            SetupTeamVaultOnboardingScreen.openInviteColleaguesScreen(screen,
                    inviteColleagues.getAlreadyHasActiveSlot(), inviteColleagues.getAnalyticsFunnelId());
        } else if (navigationEvent instanceof SetupTeamVaultNavigationEvent.Finish) {
            SetupTeamVaultOnboardingScreen.finishWithResult(screen, 1002);
        } else {
            throw new s_2();
        }
        return m0_2.a;
    }

    /**
     * Click callbacks only forward to the view model and touch no view state themselves.
     */
    private static final m0_2 onStartSetupClicked(SetupTeamVaultOnboardingScreen screen) {
        SetupTeamVaultOnboardingScreen.viewModelOf(screen).onStartSetupButtonClicked();
        return m0_2.a;
    }

    private static final m0_2 onDoItLaterClicked(SetupTeamVaultOnboardingScreen screen) {
        SetupTeamVaultOnboardingScreen.viewModelOf(screen).onDoItLaterButtonClicked();
        return m0_2.a;
    }
}
