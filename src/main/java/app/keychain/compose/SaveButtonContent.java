/*
 * Draws one icon from c_2.a(a_2.b_2.a) with the literal label "Save". invoke casts its two
 * arguments to r_2 and Number, forwards them to renderContent and returns m0_2.a.
 */
package app.keychain.compose;

import androidx.compose.runtime.r_2;
import androidx.compose.runtime.t_2;

import fw.p_2;

import app.coroutines.m0_2;

import u0.a_2;

import w0.c_2;

import a1.g5_2;

final class SaveButtonContent implements p_2 {
    public static final SaveButtonContent instance = new SaveButtonContent();

    public final void renderContent(r_2 composer, int changed) {
        if ((changed & 3) == 2 && composer.i()) {
            composer.M();
            return;
        }
        if (t_2.k()) {
            t_2.p(-68004656, changed, -1,
                    "com.server.auditor.ssh.client.navigation.ui.compose.keychain.ComposableSingletons$ComposeSshKeyGeneratorScreenKt.lambda$-68004656.<anonymous> (ComposeSshKeyGeneratorScreen.kt:159)");
        }
        // Unlike the other icon contents, the label here is a fixed string rather than a resource
        // lookup, and 48 is passed where they pass 0.
        g5_2.e(c_2.a(a_2.b_2.a), "Save", null, 0L, composer, 48, 12);
        if (t_2.k()) {
            t_2.o();
        }
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        renderContent((r_2) p1, ((Number) p2).intValue());
        return m0_2.a;
    }
}
