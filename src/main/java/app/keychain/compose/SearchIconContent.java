/*
 * Draws the icon m_2.a(a_2.a.a()) labelled with the search string resource. The drawing matches
 * SearchActionContent; only the number 627272198 passed to t_2.p differs.
 */
package app.keychain.compose;

import androidx.compose.runtime.r_2;
import androidx.compose.runtime.t_2;

import com.server.auditor.ssh.client.R;

import fw.p_2;

import g3.h_2;

import app.coroutines.m0_2;

import u0.a_2;

import w0.m_2;

import a1.g5_2;

final class SearchIconContent implements p_2 {
    public static final SearchIconContent instance = new SearchIconContent();

    public final void renderContent(r_2 composer, int changed) {
        // Drawing is left out only when changed's low two bits equal 2 and composer.i() is true.
        if ((changed & 3) == 2 && composer.i()) {
            composer.M();
            return;
        }
        if (t_2.k()) {
            t_2.p(627272198, changed, -1,
                    "com.server.auditor.ssh.client.navigation.ui.compose.keychain.ComposableSingletons$ComposeSshKeyHostSelectorScreenKt.lambda$627272198.<anonymous> (ComposeSshKeyHostSelectorScreen.kt:212)");
        }
        g5_2.e(m_2.a(a_2.a.a()), h_2
                .b(R.string.search, composer, 6),
                null, 0L, composer, 0, 12);
        if (t_2.k()) {
            t_2.o();
        }
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        // The first argument must be an r_2 and the second a Number, or the casts throw.
        renderContent((r_2) p1, ((Number) p2).intValue());
        return m0_2.a;
    }
}
