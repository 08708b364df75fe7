package app.ui.components;

import a1.g5_2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import fw.p_2;

import app.coroutines.m0_2;

import w0.m_2;

final class TrailingIconLambda implements p_2 {

    public static final TrailingIconLambda instance = new TrailingIconLambda();

    /**
     * The key -593651254 matches SearchFieldSingletons. This differs from SearchIconLambda only in
     * taking the image from w0.m_2. The same early return applies when (changed & 3) == 2.
     */
    public final void content(Composer it, int changed) {
        if ((changed & 3) == 2 && it.i()) {
            it.M();
            return;
        }
        if (ComposerKt.k()) {
            ComposerKt.p(-593651254, changed, -1, "com.server.auditor.ssh.client.navigation.ui.compose.components.ComposableSingletons$TermiusSearchFieldKt.lambda$-593651254.<anonymous> (TermiusSearchField.kt:89)");
        }
        g5_2.e(m_2.a(u0.a_2.a.a()), null, null, 0L, it, 48, 12);
        if (ComposerKt.k()) {
            ComposerKt.o();
        }
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        // A non-Number second argument throws ClassCastException.
        content((Composer) p1, ((Number) p2).intValue());
        return m0_2.a;
    }
}
