/*
 * Destination content for the request-feature route. It decodes the current back-stack entry into
 * a RequestFeatureRoute through e0_2.a and takes its address. It then builds the shared
 * width-bounded modifier from startArg and passes the address and a cached navController.T() back
 * action to ProductBoardWebViewScreen. The address is the string that
 * HelpAndFeedbackStartDestination navigated with.
 */
package com.server.auditor.ssh.client.navigation.ui.compose;

import androidx.navigation.d0_2;
import androidx.navigation.e0_2;
import androidx.navigation.r1_2;

import com.server.auditor.ssh.client.R;

import g2.v_2;

import gw.n0_2;
import gw.t_2;

import app.coroutines.m0_2;

import z.v3_2;

final class RequestFeatureDestination implements fw.r_2 {
    final String startArg;
    final r1_2 navController;

    RequestFeatureDestination(String startArg, r1_2 navController) {
        this.startArg = startArg;
        this.navController = navController;
    }

    /**
     * Pops back through the controller, returning to whichever entry sits below this one.
     */
    private static final m0_2 navigateBack(r1_2 navController) {
        navController.T();
        return m0_2.a;
    }

    public final void RequestFeatureContent(q.d_2 $this$composable, d0_2 it, androidx.compose.runtime.r_2 composer, int changed) {
        t_2.g($this$composable, "$this$composable");
        t_2.g(it, "it");
        if (androidx.compose.runtime.t_2.k()) {
            androidx.compose.runtime.t_2.p(-1098237806, changed, -1, "com.server.auditor.ssh.client.navigation.ui.compose.HelpAndFeedbackScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (HelpAndFeedbackScreen.kt:101)");
        }
        // The route is decoded from the entry it on every composition. The cast relies on
        // buildNavGraph registering this object only for RequestFeatureRoute.
        HelpAndFeedbackNavGraph.RequestFeatureRoute route = (HelpAndFeedbackNavGraph.RequestFeatureRoute) e0_2.a(it, n0_2.b(HelpAndFeedbackNavGraph.RequestFeatureRoute.class));
        String sizeClass = this.startArg;
        r1_2 controller = this.navController;
        b2.m_2.a_2 companion = b2.m_2.a_5;
        b2.m_2 sizedModifier = androidx.compose.foundation.layout.d_2.w(v_2.b(companion, x3.h_2.m(8), g0.g_2.c(x3.h_2.m(25)), false, 0L, 0L, 28, null), 0.0F, g3.e_2.b(R.dimen.max_width_tablet_land_alt, composer, 6), 1, null);
        // Same sizeClass test as the other destinations: the 0.8F variant on a match, otherwise
        // d_2.f.
        boolean sizeClassMatches = f1.c0_2.l(sizeClass, f1.c0_2.b.c());
        b2.m_2 modifier = v3_2.p(t.i_2.c(sizedModifier.h(sizeClassMatches ? androidx.compose.foundation.layout.d_2.c(companion, 0.8F) : androidx.compose.foundation.layout.d_2.f(companion, 0.0F, 1, null)), jm.a_2.a.a(composer, 6).k(), g0.g_2.c(x3.h_2.m(25))));
        // This address ends up in the hosted view's Bundle under the key "address".
        String address = route.getAddress();
        composer.X(5004770);
        boolean controllerChanged = composer.G(controller);
        Object cached = composer.E();
        // Rebuilt only when G reports a different controller or the slot is empty.
        if (controllerChanged || cached == androidx.compose.runtime.r_2.a.a()) {
            cached = (fw.a_2) () -> navigateBack(controller);
            composer.v(cached);
        }
        fw.a_2 onDismiss = (fw.a_2) cached;
        composer.R();
        // Passes 0 for changed and defaults, so all three arguments are supplied and compared by
        // the callee.
        HelpAndFeedbackScreenKt.ProductBoardWebViewScreen(modifier, address, onDismiss, composer, 0, 0);
        if (androidx.compose.runtime.t_2.k()) {
            androidx.compose.runtime.t_2.o();
        }
    }

    @Override
    public Object invoke(Object scope, Object entry, Object composer, Object changed) {
        RequestFeatureContent((q.d_2) scope, (d0_2) entry, (androidx.compose.runtime.r_2) composer, ((Number) changed).intValue());
        return m0_2.a;
    }
}
