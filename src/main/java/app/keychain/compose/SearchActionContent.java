/*
 * Draws the icon m_2.a(a_2.a.a()) labelled with the search string resource. The drawing matches
 * SearchIconContent; only the number 1520431763 passed to t_2.p differs.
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

final class SearchActionContent implements p_2 {
    public static final SearchActionContent instance = new SearchActionContent();

    public final void renderContent(r_2 composer, int changed) {
        // If changed's low two bits are 2 and composer.i() returns true, composer.M() is called
        // and no icon is drawn.
        if ((changed & 3) == 2 && composer.i()) {
            composer.M();
            return;
        }
        if (t_2.k()) {
            t_2.p(1520431763, changed, -1,
                    "com.server.auditor.ssh.client.navigation.ui.compose.keychain.ComposableSingletons$ComposeSshKeyHostSelectorScreenKt.lambda$1520431763.<anonymous> (ComposeSshKeyHostSelectorScreen.kt:396)");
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
        // The result is always m0_2.a, whatever renderContent did.
        renderContent((r_2) p1, ((Number) p2).intValue());
        return m0_2.a;
    }
}
