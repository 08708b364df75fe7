/*
 * Draws one PasteSshKeyRoute entry. It reads the key and picker flag from the route, works out
 * isInPanel from the suite type, and calls ComposeSshKeyPasteScreen with two remembered callbacks.
 * Each callback stores its outcome under a fixed key in the saved-state handle of
 * navController.A(). It then calls S() when A() is not null, or runs dismissDetailPane when it is.
 */
package app.keychain.compose;

import androidx.compose.foundation.layout.d_2;
import androidx.compose.runtime.r_2;
import androidx.compose.runtime.t_2;
import androidx.lifecycle.u0_2;
import androidx.navigation.d0_2;

import b2.m_2;

import com.server.auditor.ssh.client.keymanager.SshPrivateKeyPasteScreen;
import com.server.auditor.ssh.client.navigation.ui.compose.navigation.KeychainNavGraphRoute;

import fw.a_2;
import fw.l_2;
import fw.q_2;

import gw.Intrinsics;

import app.coroutines.Unit;

final class PasteRouteContent implements q_2 {
    final a_2 $dismissDetailPane;
    final KeychainNavGraphRoute.PasteSshKeyRoute $route;
    final androidx.navigation.r1_2 $navController;
    final String $navigationSuiteType;

    PasteRouteContent(KeychainNavGraphRoute.PasteSshKeyRoute route, String navigationSuiteType, androidx.navigation.r1_2 navController, a_2 dismissDetailPane) {
        this.$route = route;
        this.$navigationSuiteType = navigationSuiteType;
        this.$navController = navController;
        this.$dismissDetailPane = dismissDetailPane;
    }

    // Hands the result to the previous entry, then pops back or dismisses the pane.
    private static final Unit returnKeyResult(androidx.navigation.r1_2 navController, a_2 dismissDetailPane, SshPrivateKeyPasteScreen.PastePrivateKeyResultData result) {
        u0_2 savedStateHandle;
        // When A() or its handle is null, the result is not stored, but the navigation below still
        // happens.
        Intrinsics.g(result, "result");
        d0_2 previousEntry = navController.A();
        if (previousEntry != null && (savedStateHandle = previousEntry.j()) != null) {
            savedStateHandle.h("SSH_PRIVATE_KEY_PASTE_SCREEN_RESULT_KEY", result);
        }
        // A() is read again here rather than reusing previousEntry.
        if (navController.A() != null) {
            navController.S();
        } else {
            dismissDetailPane.a();
        }
        return Unit.a;
    }

    /**
     * Stores Boolean.TRUE under the CANCEL key instead. It becomes the screen's onBackClick, so
     * both a tap on the bar icon and a NavigateBack action end here.
     */
    private static final Unit returnCancelResult(androidx.navigation.r1_2 navController, a_2 dismissDetailPane) {
        u0_2 savedStateHandle;
        d0_2 previousEntry = navController.A();
        if (previousEntry != null && (savedStateHandle = previousEntry.j()) != null) {
            savedStateHandle.h("SSH_PRIVATE_KEY_PASTE_SCREEN_RESULT_CANCEL", Boolean.TRUE);
        }
        if (navController.A() != null) {
            navController.S();
        } else {
            dismissDetailPane.a();
        }
        return Unit.a;
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        // The first argument is turned into a String with o() before the typed invoke runs.
        invoke(((f1.c0_2) obj).o(), (r_2) obj2, ((Number) obj3).intValue());
        return Unit.a;
    }

    public final void invoke(String it, r_2 composer, int flags) {
        Intrinsics.g(it, "it");
        // 17 checks bits 0 and 4. The body is skipped only on a result of 16 together with i()
        // returning true.
        if ((flags & 17) == 16 && composer.i()) {
            composer.M();
            return;
        }
        if (t_2.k()) {
            t_2.p(-1329419754, flags, -1, "com.server.auditor.ssh.client.navigation.ui.compose.keychain.registerPasteSshKeyRoute.<anonymous>.<anonymous> (ComposeSshKeyPasteScreen.kt:149)");
        }
        String privateKey = this.$route.getPrivateKey();
        // isInPanel holds only when f1.c0_2.l returns true for the suite type and f1.c0_2.b.c().
        boolean isInPanel = f1.c0_2.l(this.$navigationSuiteType, f1.c0_2.b.c());
        boolean isFromPicker = this.$route.isFromPicker();
        m_2 modifier = d_2.f(m_2.a_5, 0.0f, 1, null);
        final androidx.navigation.r1_2 navController = this.$navController;
        final a_2 dismissDetailPane = this.$dismissDetailPane;
        composer.X(-1633490746);
        // Each callback is rebuilt when G returns true for navController, W returns true for
        // dismissDetailPane, or E() returns r_2.a.a().
        boolean cancelChanged = composer.G(navController) | composer.W(dismissDetailPane);
        Object rememberedCancel = composer.E();
        if (cancelChanged || rememberedCancel == r_2.a.a()) {
            rememberedCancel = new a_2() {
                @Override
                public final Object a() {
                    return PasteRouteContent.returnCancelResult(navController, dismissDetailPane);
                }
            };
            composer.v(rememberedCancel);
        }
        a_2 onBackClick = (a_2) rememberedCancel;
        composer.R();
        final androidx.navigation.r1_2 resultNavController = this.$navController;
        final a_2 resultDismissDetailPane = this.$dismissDetailPane;
        composer.X(-1633490746);
        boolean resultChanged = composer.G(resultNavController) | composer.W(resultDismissDetailPane);
        Object rememberedResult = composer.E();
        if (resultChanged || rememberedResult == r_2.a.a()) {
            rememberedResult = new l_2() {
                @Override
                public final Object invoke(Object obj) {
                    return PasteRouteContent.returnKeyResult(resultNavController, resultDismissDetailPane, (SshPrivateKeyPasteScreen.PastePrivateKeyResultData) obj);
                }
            };
            composer.v(rememberedResult);
        }
        l_2 onResult = (l_2) rememberedResult;
        composer.R();
        // With viewModel null and defaults 64, the screen gets its model from the current owner.
        // changed 3072 puts 6 in the modifier field, so the modifier is not passed to W.
        ComposeSshKeyPasteScreenKt.ComposeSshKeyPasteScreen(privateKey, isInPanel, isFromPicker, modifier, onBackClick, onResult, null, composer, 3072, 64);
        if (t_2.k()) {
            t_2.o();
        }
    }
}
