/*
 * Destination content for the start route. From startArg, the dismiss callback and the nav
 * controller, it builds a width-bounded, shaped modifier and three cached callbacks, then calls
 * HelpAndFeedbackStartScreen. The product-board callback turns a string into a RequestFeatureRoute
 * and navigates to it, and the license callback navigates to LicenseRoute. Back runs onBack, which
 * closes the whole flow through HelpAndFeedbackScreen's onDismissRequest.
 */
package com.server.auditor.ssh.client.navigation.ui.compose;

import androidx.navigation.d0_2;
import androidx.navigation.r1_2;

import com.server.auditor.ssh.client.R;

import g2.v_2;

import gw.t_2;

import app.coroutines.m0_2;

import z.v3_2;

/**
 * The constructor sets all three fields once; each composition only reads them.
 */
final class HelpAndFeedbackStartDestination implements fw.r_2 {
    final String startArg;
    final fw.a_2 onBack;
    final r1_2 navController;

    HelpAndFeedbackStartDestination(String startArg, fw.a_2 onBack, r1_2 navController) {
        this.startArg = startArg;
        this.onBack = onBack;
        this.navController = navController;
    }

    private static final m0_2 HelpAndFeedbackScreen$lambda$1$lambda$0$runOnClick(fw.a_2 onBack) {
        onBack.a();
        return m0_2.a;
    }

    /**
     * The string from the start screen becomes RequestFeatureRoute's argument, which
     * RequestFeatureDestination reads back through getAddress(). Mask 6 leaves the two null
     * arguments at their defaults.
     */
    private static final m0_2 HelpAndFeedbackScreen$lambda$1$lambda$0$navigateToRequestFeature(r1_2 navController, String it) {
        t_2.g(it, "it");
        androidx.navigation.m0_2.R(navController, new HelpAndFeedbackNavGraph.RequestFeatureRoute(it), null, null, 6, null);
        return m0_2.a;
    }

    /**
     * LicenseRoute is a singleton and carries no data.
     */
    private static final m0_2 HelpAndFeedbackScreen$lambda$1$lambda$0$navigateToLicense(r1_2 navController) {
        androidx.navigation.m0_2.R(navController, HelpAndFeedbackNavGraph.LicenseRoute.INSTANCE, null, null, 6, null);
        return m0_2.a;
    }

    public final void HelpAndFeedbackStartRouteContent(q.d_2 $this$composable, d0_2 it, androidx.compose.runtime.r_2 composer, int changed) {
        t_2.g($this$composable, "$this$composable");
        t_2.g(it, "it");
        if (androidx.compose.runtime.t_2.k()) {
            androidx.compose.runtime.t_2.p(-27834213, changed, -1, "com.server.auditor.ssh.client.navigation.ui.compose.HelpAndFeedbackScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (HelpAndFeedbackScreen.kt:67)");
        }
        String sizeClass = this.startArg;
        fw.a_2 onBackAction = this.onBack;
        r1_2 controller = this.navController;
        b2.m_2.a_2 companion = b2.m_2.a_5;
        // The maximum width comes from R.dimen.max_width_tablet_land_alt through g3.e_2.b. The
        // same g0.g_2.c(25) value is passed to v_2.b here and to t.i_2.c below.
        b2.m_2 sizedModifier = androidx.compose.foundation.layout.d_2.w(v_2.b(companion, x3.h_2.m(8), g0.g_2.c(x3.h_2.m(25)), false, 0L, 0L, 28, null), 0.0F, g3.e_2.b(R.dimen.max_width_tablet_land_alt, composer, 6), 1, null);
        // When sizeClass matches f1.c0_2.b.c(), d_2.c(companion, 0.8F) is chained in; otherwise
        // d_2.f is used with its fraction defaulted by mask 1.
        boolean sizeClassMatches = f1.c0_2.l(sizeClass, f1.c0_2.b.c());
        b2.m_2 modifier = v3_2.p(t.i_2.c(sizedModifier.h(sizeClassMatches ? androidx.compose.foundation.layout.d_2.c(companion, 0.8F) : androidx.compose.foundation.layout.d_2.f(companion, 0.0F, 1, null)), jm.a_2.a.a(composer, 6).k(), g0.g_2.c(x3.h_2.m(25))));
        composer.X(5004770);
        // The back lambda is rebuilt only when W reports a new onBack or the slot is empty.
        boolean backChanged = composer.W(onBackAction);
        Object cachedBack = composer.E();
        if (backChanged || cachedBack == androidx.compose.runtime.r_2.a.a()) {
            cachedBack = (fw.a_2) () -> HelpAndFeedbackScreen$lambda$1$lambda$0$runOnClick(onBackAction);
            composer.v(cachedBack);
        }
        fw.a_2 onDismiss = (fw.a_2) cachedBack;
        composer.R();
        composer.X(5004770);
        // Both navigation lambdas are keyed on the controller through G, so a different controller
        // rebuilds both, each in its own X/R group.
        boolean requestFeatureChanged = composer.G(controller);
        Object cachedRequestFeature = composer.E();
        if (requestFeatureChanged || cachedRequestFeature == androidx.compose.runtime.r_2.a.a()) {
            cachedRequestFeature = (fw.l_2) address -> HelpAndFeedbackScreen$lambda$1$lambda$0$navigateToRequestFeature(controller, (String) address);
            composer.v(cachedRequestFeature);
        }
        fw.l_2 onProductBoardNav = (fw.l_2) cachedRequestFeature;
        composer.R();
        composer.X(5004770);
        boolean licenseChanged = composer.G(controller);
        Object cachedLicense = composer.E();
        if (licenseChanged || cachedLicense == androidx.compose.runtime.r_2.a.a()) {
            cachedLicense = (fw.a_2) () -> HelpAndFeedbackScreen$lambda$1$lambda$0$navigateToLicense(controller);
            composer.v(cachedLicense);
        }
        fw.a_2 onLicenseNav = (fw.a_2) cachedLicense;
        composer.R();
        // Passes 0 for changed and for defaults, so all four arguments are supplied and the callee
        // compares each one.
        HelpAndFeedbackScreenKt.HelpAndFeedbackStartScreen(modifier, onDismiss, onProductBoardNav, onLicenseNav, composer, 0, 0);
        if (androidx.compose.runtime.t_2.k()) {
            androidx.compose.runtime.t_2.o();
        }
    }

    @Override
    public Object invoke(Object scope, Object entry, Object composer, Object changed) {
        HelpAndFeedbackStartRouteContent((q.d_2) scope, (d0_2) entry, (androidx.compose.runtime.r_2) composer, ((Number) changed).intValue());
        return m0_2.a;
    }
}
