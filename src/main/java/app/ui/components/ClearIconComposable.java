/*
 * Draws one icon with g5_2.e, using the image that w0.m_2.a builds from u0.a_2.a.a(), with no
 * description, modifier or tint. SftpSearchFieldSingletons wraps INSTANCE under key 1816118960,
 * the same key this body passes to t_2.p.
 */
package app.ui.components;

import a1.g5_2;

import androidx.compose.runtime.r_2;
import androidx.compose.runtime.t_2;

import fw.p_2;

final class ClearIconComposable implements p_2 {
    public static final ClearIconComposable INSTANCE = new ClearIconComposable();

    public final void invoke(r_2 composer, int changed) {
        // The body is skipped, and composer.M() runs instead, only when the low two bits of
        // changed equal 2 and composer.i() is true. For example, changed = 2 with i() false still
        // draws the icon.
        if ((changed & 3) != 2 || !composer.i()) {
            if (t_2.k()) {
                t_2.p(1816118960, changed, -1, "com.server.auditor.ssh.client.navigation.ui.compose.components.ComposableSingletons$SftpSearchFieldKt.lambda$1816118960.<anonymous> (SftpSearchField.kt:80)");
            }
            g5_2.e(w0.m_2.a(u0.a_2.a.a()), null, null, 0L, composer, 48, 12);
            if (t_2.k()) {
                t_2.o();
                return;
            }
            return;
        }
        composer.M();
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        invoke((r_2) composerArg, ((Number) changedArg).intValue());
        return rv.m0_2.a;
    }
}
