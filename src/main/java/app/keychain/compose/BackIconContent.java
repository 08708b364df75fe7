package app.keychain.compose;

import androidx.compose.runtime.r_2;
import androidx.compose.runtime.t_2;

import com.server.auditor.ssh.client.R;

import fw.p_2;

import g3.h_2;

import app.coroutines.m0_2;

import u0.a_2;

import a1.g5_2;

final class BackIconContent implements p_2 {
    public static final BackIconContent instance = new BackIconContent();

    public final void renderContent(r_2 composer, int changed) {
        if ((changed & 3) == 2 && composer.i()) {
            composer.M();
            return;
        }
        if (t_2.k()) {
            t_2.p(577067965, changed, -1,
                    "com.server.auditor.ssh.client.navigation.ui.compose.keychain.ComposableSingletons$ComposeSshKeyHostSelectorScreenKt.lambda$577067965.<anonymous> (ComposeSshKeyHostSelectorScreen.kt:269)");
        }
        // The icon comes from v0.a_2 rather than w0, and its text from content_description_back.
        g5_2.e(v0.a_2.a(a_2.a_3.a_4.a), h_2
                .b(R.string.content_description_back, composer,
                        6),
                null, 0L, composer, 0, 12);
        if (t_2.k()) {
            t_2.o();
        }
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        // All rendering stays in renderContent; invoke only unboxes p2 with intValue() and returns
        // m0_2.a on every call.
        renderContent((r_2) p1, ((Number) p2).intValue());
        return m0_2.a;
    }
}
