/*
 * Renders the paste-certificate route. invoke unwraps the suite type, and renderRouteContent reads
 * the certificate and picker flag from the route, works out the panel flag and calls
 * ComposeSshCertificatePasteScreen with a back callback and a result callback. Each callback
 * writes into the j() handle of the entry from navController.A(): back stores TRUE and result
 * stores the result data. Each then leaves through S() or dismissDetailPane.
 */
package app.keychain.compose;

import androidx.compose.foundation.layout.d_2;
import androidx.compose.runtime.r_2;
import androidx.lifecycle.u0_2;

import b2.m_2;

import com.server.auditor.ssh.client.keymanager.CertificatePasteScreen;
import com.server.auditor.ssh.client.navigation.ui.compose.navigation.KeychainNavGraphRoute;

import fw.a_2;
import fw.l_2;
import fw.q_2;

import gw.t_2;

import app.coroutines.m0_2;

final class PasteCertificateRouteContent implements q_2 {
    final KeychainNavGraphRoute.PasteSshCertificateRoute route;
    final String navigationSuiteType;
    final androidx.navigation.r1_2 navController;
    final a_2 dismissDetailPane;

    PasteCertificateRouteContent(KeychainNavGraphRoute.PasteSshCertificateRoute route, String s, androidx.navigation.r1_2 navController, a_2 dismissDetailPane) {
        this.route = route;
        this.navigationSuiteType = s;
        this.navController = navController;
        this.dismissDetailPane = dismissDetailPane;
    }

    @Override
    public Object invoke(Object suiteType, Object composer, Object changed) {
        // The first argument must be an f1.c0_2, and o() turns it into the String passed as it;
        // the body only null-checks it and reads navigationSuiteType instead.
        renderRouteContent(((f1.c0_2) suiteType).o(), (r_2) composer, ((Number) changed).intValue());
        return m0_2.a;
    }

    public final void renderRouteContent(String it, r_2 composer, int changed) {
        t_2.g(it, "it");
        // Returns early only when bit 1 of changed is clear, bit 16 is set and i() is true, so
        // changed 16 can skip while changed 17 always renders.
        if ((changed & 17) == 16 && composer.i()) {
            composer.M();
            return;
        }
        if (androidx.compose.runtime.t_2.k()) {
            androidx.compose.runtime.t_2.p(984946054, changed, -1, "com.server.auditor.ssh.client.navigation.ui.compose.keychain.registerPasteSshCertificateRoute.<anonymous>.<anonymous> (ComposeSshCertificatePasteScreen.kt:149)");
        }
        String certificate = this.route.getCertificate();
        // True only when the captured suite type matches f1.c0_2.b.c() under f1.c0_2.l.
        boolean isInPanel = f1.c0_2.l(this.navigationSuiteType, f1.c0_2.b.c());
        boolean fromPicker = this.route.isFromPicker();
        m_2 modifier = d_2.f(m_2.a_5, 0.0F, 1, null);
        composer.X(-1633490746);
        boolean backChanged = composer.G(this.navController) | composer.W(this.dismissDetailPane);
        final androidx.navigation.r1_2 backNavController = this.navController;
        final a_2 backDismiss = this.dismissDetailPane;
        Object backCallback = composer.E();
        // The back lambda is rebuilt and handed to v only when G or W flags the controller or the
        // dismiss callback, or when E() returned the r_2.a.a() marker; otherwise the stored lambda
        // is reused, and the result lambda below follows the same pattern.
        if (backChanged || backCallback == r_2.a.a()) {
            backCallback = (a_2) () -> navigateBack(backNavController, backDismiss);
            composer.v(backCallback);
        }
        a_2 onBackClick = (a_2) backCallback;
        composer.R();
        composer.X(-1633490746);
        boolean resultChanged = composer.G(this.navController) | composer.W(this.dismissDetailPane);
        final androidx.navigation.r1_2 resultNavController = this.navController;
        final a_2 resultDismiss = this.dismissDetailPane;
        Object resultCallback = composer.E();
        if (resultChanged || resultCallback == r_2.a.a()) {
            resultCallback = (l_2) result -> handleResult(resultNavController, resultDismiss, (CertificatePasteScreen.PasteCertificateResultData) result);
            composer.v(resultCallback);
        }
        l_2 onResult = (l_2) resultCallback;
        composer.R();
        // Defaults 64 with a null view model makes the screen obtain its own, and changed 3072
        // fills the modifier's bit field so the screen does not compare it.
        SshCertificatePasteScreens.ComposeSshCertificatePasteScreen(certificate, isInPanel, fromPicker, modifier, onBackClick, onResult, null, composer, 3072, 64);
        if (androidx.compose.runtime.t_2.k()) {
            androidx.compose.runtime.t_2.o();
        }
    }

    /**
     * Stores TRUE under CERTIFICATE_PASTE_SCREEN_RESULT_CANCEL, while handleResult uses
     * CERTIFICATE_PASTE_SCREEN_RESULT_KEY, so the two outcomes go under separate keys.
     */
    private static final m0_2 navigateBack(androidx.navigation.r1_2 navController, a_2 dismissDetailPane) {
        Boolean bool = Boolean.TRUE;
        androidx.navigation.d0_2 previousEntry = navController.A();
        if (previousEntry != null) {
            u0_2 savedStateHandle = previousEntry.j();
            if (savedStateHandle != null) {
                savedStateHandle.h("CERTIFICATE_PASTE_SCREEN_RESULT_CANCEL", bool);
            }
        }
        // A() is read again; when it is non-null S() runs on the controller, otherwise the detail
        // pane is dismissed, so exactly one exit is taken.
        if (navController.A() != null) {
            navController.S();
        } else {
            dismissDetailPane.a();
        }
        return m0_2.a;
    }

    private static final m0_2 handleResult(androidx.navigation.r1_2 navController, a_2 dismissDetailPane, CertificatePasteScreen.PasteCertificateResultData result) {
        t_2.g(result, "result");
        androidx.navigation.d0_2 previousEntry = navController.A();
        if (previousEntry != null) {
            u0_2 savedStateHandle = previousEntry.j();
            if (savedStateHandle != null) {
                // The result object is stored only when both A() and its j() handle are non-null,
                // but the exit step below runs either way.
                savedStateHandle.h("CERTIFICATE_PASTE_SCREEN_RESULT_KEY", result);
            }
        }
        if (navController.A() != null) {
            navController.S();
        } else {
            dismissDetailPane.a();
        }
        return m0_2.a;
    }
}
