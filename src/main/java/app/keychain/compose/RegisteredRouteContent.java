/*
 * Draws the generator screen for one GenerateBiometricKeyRoute entry, using inputs captured at
 * route registration. It reads funnelId and isFromPicker from the route and derives isInPanel from
 * the suite type. It also builds a back action and an edit-key navigation, both bound to the nav
 * controller, and passes them with onDataChanged to composeBiometricKeyGeneratorScreen.
 */
package app.keychain.compose;

import androidx.compose.foundation.layout.d_2;
import androidx.compose.runtime.r_2;
import androidx.navigation.i1_2;
import androidx.navigation.k2_2;
import androidx.navigation.v1_2;

import b2.m_2;

import com.server.auditor.ssh.client.navigation.ui.compose.navigation.KeychainNavGraphRoute;

import fw.a_2;
import fw.l_2;
import fw.q_2;

import gw.t_2;

import app.coroutines.m0_2;

final class RegisteredRouteContent implements q_2 {
    /**
     * Set once in the constructor and never reassigned, so every run of content reads the same
     * five values.
     */
    final KeychainNavGraphRoute.GenerateBiometricKeyRoute val$route;
    final String val$navigationSuiteType;
    final androidx.navigation.r1_2 val$navController;
    final a_2 val$dismissDetailPane;
    final a_2 val$onDataChanged;

    RegisteredRouteContent(KeychainNavGraphRoute.GenerateBiometricKeyRoute route, String navigationSuiteType,
            androidx.navigation.r1_2 navController, a_2 dismissDetailPane, a_2 onDataChanged) {
        val$route = route;
        val$navigationSuiteType = navigationSuiteType;
        val$navController = navController;
        val$dismissDetailPane = dismissDetailPane;
        val$onDataChanged = onDataChanged;
    }

    // Pops the back stack, or closes the detail pane when there is no previous entry
    private static final m0_2 navigateBack(androidx.navigation.r1_2 navController, a_2 dismissDetailPane) {
        if (navController.A() != null) {
            navController.S();
        } else {
            dismissDetailPane.a();
        }
        return m0_2.a;
    }

    /**
     * Navigates to the edit route with Q(), letting applyNavOptions shape the options through the
     * builder lambda.
     */
    private static final m0_2 navigateToEditKey(androidx.navigation.r1_2 navController, KeychainNavGraphRoute.EditBiometricKeyRoute route) {
        t_2.g(route, "route");
        navController.Q(route, builder -> applyNavOptions(navController, (v1_2) builder));
        return m0_2.a;
    }

    // Replaces the current destination with the edit screen
    private static final m0_2 applyNavOptions(androidx.navigation.r1_2 navController, v1_2 $this$navigate) {
        t_2.g($this$navigate, "$this$navigate");
        // The current destination comes from u(), and its q() value goes to d() with
        // popUpToInclusive; when u() returns null the builder is left untouched.
        i1_2 destination = navController.u();
        if (destination != null) {
            $this$navigate.d(destination.q(), options -> popUpToInclusive((k2_2) options));
            return m0_2.a;
        }
        return m0_2.a;
    }

    private static final m0_2 popUpToInclusive(k2_2 $this$popUpTo) {
        t_2.g($this$popUpTo, "$this$popUpTo");
        $this$popUpTo.c(true);
        return m0_2.a;
    }

    public final void content(String it, r_2 composer, int changed) {
        t_2.g(it, "it");
        if ((changed & 0x11) == 16 && composer.i()) {
            composer.M();
            return;
        }
        if (androidx.compose.runtime.t_2.k()) {
            androidx.compose.runtime.t_2.p(72977510, changed, -1,
                    "com.server.auditor.ssh.client.navigation.ui.compose.keychain.registerGenerateBiometricKeyRoute.<anonymous>.<anonymous> (ComposeBiometricKeyGeneratorScreen.kt:187)");
        }
        String funnelId = val$route.getFunnelId();
        boolean fromPicker = val$route.isFromPicker();
        // isInPanel is true only when f1.c0_2.l matches the suite type with f1.c0_2.b.c(); it then
        // selects the panel background and is stored in the fragment bundle.
        boolean isInPanel = f1.c0_2.l(val$navigationSuiteType, f1.c0_2.b.c());
        m_2 modifier = d_2.f(m_2.a_5, 0.0F, 1, null);
        composer.X(-1633490746);
        // The non-short-circuit | runs both checks each time; the back lambda is rebuilt when
        // either one reports a change or E() returns the r_2.a.a() marker.
        boolean backChanged = composer.G(val$navController) | composer.W(val$dismissDetailPane);
        androidx.navigation.r1_2 navController = val$navController;
        a_2 dismissDetailPane = val$dismissDetailPane;
        Object cachedBack = composer.E();
        if (backChanged || cachedBack == r_2.a.a()) {
            cachedBack = (a_2) () -> navigateBack(navController, dismissDetailPane);
            composer.v(cachedBack);
        }
        a_2 onBackClick = (a_2) cachedBack;
        composer.R();
        a_2 onDataChanged = val$onDataChanged;
        composer.X(5004770);
        boolean navControllerChanged = composer.G(val$navController);
        androidx.navigation.r1_2 editNavController = val$navController;
        Object cachedEdit = composer.E();
        if (navControllerChanged || cachedEdit == r_2.a.a()) {
            cachedEdit = (l_2) route -> navigateToEditKey(editNavController, (KeychainNavGraphRoute.EditBiometricKeyRoute) route);
            composer.v(cachedEdit);
        }
        l_2 onNavigateToKeyEdit = (l_2) cachedEdit;
        composer.R();
        // null with defaults 128 (0x80) makes the screen resolve its own view model. changed 3072
        // (0xc00) marks the modifier slot as settled, so the modifier is used without a W() check.
        ComposeBiometricKeyGeneratorScreen.composeBiometricKeyGeneratorScreen(funnelId, fromPicker, isInPanel, modifier,
                onBackClick, onDataChanged, onNavigateToKeyEdit, null, composer, 3072, 128);
        if (androidx.compose.runtime.t_2.k()) {
            androidx.compose.runtime.t_2.o();
        }
    }

    @Override
    public Object invoke(Object o, Object o1, Object o2) {
        // The first argument arrives as an f1.c0_2, and its o() value becomes it, which content
        // only null-checks.
        content(((f1.c0_2) o).o(), (r_2) o1, ((Number) o2).intValue());
        return m0_2.a;
    }
}
