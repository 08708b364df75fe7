/*
 * Destination content for the license route. It builds the same width-bounded modifier from
 * startArg as the other two destinations, caches a back action that calls navController.T(), and
 * passes both to LicenseScreen. It reads nothing from the back-stack entry; it only checks that
 * the entry is passed.
 */
package com.server.auditor.ssh.client.navigation.ui.compose;

import androidx.navigation.d0_2;
import androidx.navigation.r1_2;

import com.server.auditor.ssh.client.R;

import g2.v_2;

import gw.t_2;

import app.coroutines.m0_2;

import z.v3_2;

final class LicenseDestination implements fw.r_2 {
    final String startArg;
    final r1_2 navController;

    LicenseDestination(String startArg, r1_2 navController) {
        this.startArg = startArg;
        this.navController = navController;
    }

    /**
     * Goes back through the controller instead of closing the flow, since this destination gets no
     * dismiss callback.
     */
    private static final m0_2 navigateBack(r1_2 navController) {
        navController.T();
        return m0_2.a;
    }

    public final void LicenseContent(q.d_2 $this$composable, d0_2 it, androidx.compose.runtime.r_2 composer, int changed) {
        t_2.g($this$composable, "$this$composable");
        t_2.g(it, "it");
        if (androidx.compose.runtime.t_2.k()) {
            androidx.compose.runtime.t_2.p(1449711699, changed, -1, "com.server.auditor.ssh.client.navigation.ui.compose.HelpAndFeedbackScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (HelpAndFeedbackScreen.kt:131)");
        }
        String sizeClass = this.startArg;
        r1_2 controller = this.navController;
        b2.m_2.a_2 companion = b2.m_2.a_5;
        b2.m_2 sizedModifier = androidx.compose.foundation.layout.d_2.w(v_2.b(companion, x3.h_2.m(8), g0.g_2.c(x3.h_2.m(25)), false, 0L, 0L, 28, null), 0.0F, g3.e_2.b(R.dimen.max_width_tablet_land_alt, composer, 6), 1, null);
        // Same sizeClass test as the start destination: the 0.8F variant on a match, otherwise
        // d_2.f.
        boolean sizeClassMatches = f1.c0_2.l(sizeClass, f1.c0_2.b.c());
        b2.m_2 modifier = v3_2.p(t.i_2.c(sizedModifier.h(sizeClassMatches ? androidx.compose.foundation.layout.d_2.c(companion, 0.8F) : androidx.compose.foundation.layout.d_2.f(companion, 0.0F, 1, null)), jm.a_2.a.a(composer, 6).k(), g0.g_2.c(x3.h_2.m(25))));
        composer.X(5004770);
        boolean controllerChanged = composer.G(controller);
        Object cached = composer.E();
        // Rebuilt only when G reports a different controller or the slot still holds the r_2.a.a()
        // sentinel; otherwise the stored lambda is reused.
        if (controllerChanged || cached == androidx.compose.runtime.r_2.a.a()) {
            cached = (fw.a_2) () -> navigateBack(controller);
            composer.v(cached);
        }
        fw.a_2 onDismiss = (fw.a_2) cached;
        composer.R();
        // Passes 0 for changed and defaults, so LicenseScreen compares both arguments itself.
        HelpAndFeedbackScreenKt.LicenseScreen(modifier, onDismiss, composer, 0, 0);
        if (androidx.compose.runtime.t_2.k()) {
            androidx.compose.runtime.t_2.o();
        }
    }

    @Override
    public Object invoke(Object scope, Object entry, Object composer, Object changed) {
        LicenseContent((q.d_2) scope, (d0_2) entry, (androidx.compose.runtime.r_2) composer, ((Number) changed).intValue());
        return m0_2.a;
    }
}
