/*
 * Builds the themed body of the activity. It observes the view model's introduction status flow,
 * sends back presses and popup dismissal to the view model, and locks orientation on non-tablets.
 * It then calls enterpriseContinueOnDesktopContent. The three callbacks are kept across
 * recompositions and rebuilt only when the screen instance changes. finish() is called only in
 * handleIntroductionStatus, so the back and dismiss handlers never close the activity themselves.
 */
package com.server.auditor.ssh.client.ui.enterprise.presentation;

import androidx.compose.runtime.r_2;

import com.server.auditor.ssh.client.ui.enterprise.domain.EnterpriseIntroductionEvent;

import e.d_2;

import app.events.ObserveAsEventsKt;

import fw.a_2;
import fw.l_2;
import fw.p_2;

import gw.t_2;

import app.coroutines.m0_2;
import app.coroutines.s_2;

import app.ui.components2.ScreenOrientation;

import ww.f_2;

// Themed content of the screen: reacts to the introduction status and back presses.
final class OnCreateContent implements p_2 {

    /**
     * The activity whose view model and finish() are used by every handler.
     */
    final EnterpriseContinueOnDesktopScreen screen;

    OnCreateContent(EnterpriseContinueOnDesktopScreen screen) {
        this.screen = screen;
    }

    /**
     * Idle changes nothing. Finished, Cancelled and Failed each call screen.finish(). Any other
     * status value reaches the throw of s_2.
     */
    private static final m0_2 handleIntroductionStatus(
            EnterpriseContinueOnDesktopScreen screen,
            EnterpriseIntroductionEvent.Status it
    ) {
        t_2.g(it, "it");
        if (t_2.c(it, EnterpriseIntroductionEvent.Status.Idle.INSTANCE)) {
            // no-op
        } else if (t_2.c(it, EnterpriseIntroductionEvent.Status.Finished.INSTANCE)
                || t_2.c(it, EnterpriseIntroductionEvent.Status.Cancelled.INSTANCE)
                || t_2.c(it, EnterpriseIntroductionEvent.Status.Failed.INSTANCE)) {
            screen.finish();
        } else {
            throw new s_2();
        }
        return m0_2.a;
    }

    /**
     * Only forwards to the view model's onBackPressed and does not call finish().
     */
    private static final m0_2 handleBackPressed(
            EnterpriseContinueOnDesktopScreen screen
    ) {
        EnterpriseContinueOnDesktopScreen.viewModelOf(screen).onBackPressed();
        return m0_2.a;
    }

    private static final m0_2 handleDismissPopUp(
            EnterpriseContinueOnDesktopScreen screen
    ) {
        EnterpriseContinueOnDesktopScreen.viewModelOf(screen).onDismissPopUpRequested();
        return m0_2.a;
    }

    @Override
    public Object invoke(
            Object o1,
            Object o2
    ) {
        content((r_2) o1, ((Number) o2).intValue());
        return m0_2.a;
    }

    public final void content(
            r_2 composer2,
            int $changed
    ) {
        // Bypasses the body when the low bits read 2 and composer2.i() is true, as in the screen's
        // methods.
        if (($changed & 3) == 2 && composer2.i()) {
            composer2.M();
        } else {
            if (androidx.compose.runtime.t_2.k()) {
                androidx.compose.runtime.t_2.p(
                        -805027716,
                        $changed,
                        -1,
                        "com.server.auditor.ssh.client.ui.enterprise.presentation.EnterpriseContinueOnDesktopScreen.onCreate.<anonymous>.<anonymous> (EnterpriseContinueOnDesktopScreen.kt:58)"
                );
            }

            f_2 introductionStatusFlow = EnterpriseContinueOnDesktopScreen
                    .viewModelOf(screen)
                    .getEnterpriseIntroductionStatusFlow();

            // Each callback has its own X(5004770)/R() group. It is rebuilt and stored with v()
            // only when G(screen) reports a change or E() returns r_2.a.a(). Otherwise the stored
            // instance is reused, so observeAsEvents and d_2.a get the same object across
            // recompositions.
            composer2.X(5004770);
            boolean invalidate$iv = composer2.G(screen),
                    changed$iv = invalidate$iv;
            EnterpriseContinueOnDesktopScreen capturedScreen = screen;
            Object it$iv = composer2.E();
            if (changed$iv || it$iv == r_2.a.a()) {
                it$iv = (l_2) it -> handleIntroductionStatus(
                        capturedScreen,
                        (EnterpriseIntroductionEvent.Status) it
                );
                composer2.v(it$iv);
            }
            composer2.R();
            // Mask 6 leaves the two null arguments at their defaults. Each status emitted by the
            // flow goes to handleIntroductionStatus.
            ObserveAsEventsKt.observeAsEvents(
                    introductionStatusFlow,
                    null, null,
                    (l_2) it$iv,
                    composer2,
                    0,
                    6
            );

            composer2.X(5004770);
            invalidate$iv = composer2.G(screen);
            changed$iv = invalidate$iv;
            EnterpriseContinueOnDesktopScreen capturedScreen1 = screen;
            it$iv = composer2.E();
            if (changed$iv || it$iv == r_2.a.a()) {
                it$iv = (a_2) () -> handleBackPressed(capturedScreen1);
                composer2.v(it$iv);
            }
            a_2 onBackPressed = (a_2) it$iv;
            composer2.R();
            // Mask 1 leaves the first argument at its default, and onBackPressed is passed second.
            d_2.a(false, onBackPressed, composer2, 0, 1);

            composer2.X(-537495156);
            // lockScreenOrientation is called only when isTablet returns false; on tablets it is
            // skipped.
            boolean isNotTablet = !ScreenOrientation.isTablet(composer2.getComposer(), 0);
            if (isNotTablet) {
                ScreenOrientation.lockScreenOrientation(screen, 0, composer2.getComposer(), 0, 1);
            }
            composer2.R();

            // capturedScreen2 and capturedScreen3 both hold screen: the first makes the final
            // call, and the second is captured by the dismiss callback.
            EnterpriseContinueOnDesktopScreen capturedScreen2 = screen;
            composer2.X(5004770);
            invalidate$iv = composer2.G(screen);
            changed$iv = invalidate$iv;
            EnterpriseContinueOnDesktopScreen capturedScreen3 = screen;
            it$iv = composer2.E();
            if (changed$iv || it$iv == r_2.a.a()) {
                it$iv = (a_2) () -> handleDismissPopUp(capturedScreen3);
                composer2.v(it$iv);
            }
            a_2 dismissPopUpCallback = (a_2) it$iv;
            composer2.R();

            // Passing $changed 0 makes enterpriseContinueOnDesktopContent run its own G checks for
            // both the callback and the screen.
            capturedScreen2.enterpriseContinueOnDesktopContent(dismissPopUpCallback, composer2, 0);
            if (androidx.compose.runtime.t_2.k()) {
                androidx.compose.runtime.t_2.o();
            }
        }
    }

}
