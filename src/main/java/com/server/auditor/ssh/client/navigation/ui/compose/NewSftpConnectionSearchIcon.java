/*
 * Singleton two-argument function that gives g5_2.e an image from w0.m_2 and the localized
 * R.string.search text. NewSftpConnectionSingletons stores it as searchIconLambda under key
 * -1260234086.
 */
package com.server.auditor.ssh.client.navigation.ui.compose;

import a1.g5_2;

import androidx.compose.runtime.r_2;
import androidx.compose.runtime.t_2;

import com.server.auditor.ssh.client.R;

import fw.p_2;

import app.coroutines.m0_2;

final class NewSftpConnectionSearchIcon implements p_2 {
    public static final NewSftpConnectionSearchIcon INSTANCE = new NewSftpConnectionSearchIcon();

    public final void render(r_2 composer, int i) {
        r_2 $composer;
        // Rendering happens unless (i & 3) is 2 and composer.i() is true; for example i = 2 with
        // composer.i() false still draws.
        if ((i & 3) != 2 || !composer.i()) {
            if (t_2.k()) {
                $composer = composer;
                t_2.p(-1260234086, i, -1, "com.server.auditor.ssh.client.navigation.ui.compose.ComposableSingletons$NewSFTPConnectionScreenKt.lambda$-1260234086.<anonymous> (NewSFTPConnectionScreen.kt:252)");
            } else {
                $composer = composer;
            }
            // The text is looked up through g3.h_2.b with the composer, so it follows the current
            // resources.
            g5_2.e(w0.m_2.a(u0.a_2.a.a()), g3.h_2.b(R.string.search, $composer, 6), null, 0L, $composer, 0, 12);
            if (t_2.k()) {
                t_2.o();
                return;
            }
            return;
        }
        composer.M();
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        // invoke only casts and forwards, then returns m0_2.a.
        render((r_2) p1, ((Number) p2).intValue());
        return m0_2.a;
    }
}
