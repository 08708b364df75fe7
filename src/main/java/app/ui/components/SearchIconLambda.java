/*
 * Two-argument lambda that draws one icon through g5_2.e: the vector from e_2.a(u0.a_2.a.a()),
 * with null for description and modifier and 0L for tint.
 */
package app.ui.components;

import a1.g5_2;

import androidx.compose.runtime.r_2;
import androidx.compose.runtime.t_2;

import fw.p_2;

import app.coroutines.m0_2;

import w0.e_2;

final class SearchIconLambda implements p_2 {

    public static final SearchIconLambda instance = new SearchIconLambda();

    public final void content(r_2 it, int changed) {
        // Calls M() and returns only when bit 1 of changed is set, bit 0 is clear and i() is true.
        if ((changed & 3) == 2 && it.i()) {
            it.M();
            return;
        }
        if (t_2.k()) {
            t_2.p(-252834125, changed, -1, "com.server.auditor.ssh.client.navigation.ui.compose.components.ComposableSingletons$TermiusSearchFieldKt.lambda$-252834125.<anonymous> (TermiusSearchField.kt:80)");
        }
        g5_2.e(e_2.a(u0.a_2.a.a()), null, null, 0L, it, 48, 12);
        if (t_2.k()) {
            t_2.o();
        }
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        content((r_2) p1, ((Number) p2).intValue());
        return m0_2.a;
    }
}
