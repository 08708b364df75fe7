/*
 * Singleton two-argument function that passes g5_2.e the same w0.m_2 image and R.string.search
 * text as NewSftpConnectionSearchIcon. NewSftpConnectionSingletons wraps it as
 * trailingSearchIconLambda under key -1908955032.
 */
package com.server.auditor.ssh.client.navigation.ui.compose;

import a1.g5_2;

import androidx.compose.runtime.r_2;
import androidx.compose.runtime.t_2;

import com.server.auditor.ssh.client.R;

import fw.p_2;

import app.coroutines.m0_2;

final class NewSftpConnectionTrailingSearchIcon implements p_2 {
    public static final NewSftpConnectionTrailingSearchIcon INSTANCE = new NewSftpConnectionTrailingSearchIcon();

    public final void render(r_2 composer, int i) {
        r_2 $composer;
        // Skips drawing only for (i & 3) == 2 with composer.i() true, calling composer.M() in that
        // case.
        if ((i & 3) != 2 || !composer.i()) {
            if (t_2.k()) {
                $composer = composer;
                t_2.p(-1908955032, i, -1, "com.server.auditor.ssh.client.navigation.ui.compose.ComposableSingletons$NewSFTPConnectionScreenKt.lambda$-1908955032.<anonymous> (NewSFTPConnectionScreen.kt:302)");
            } else {
                $composer = composer;
            }
            // The last two ints, 0 and 12, match the values the leading search icon passes.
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
    public Object invoke(Object obj, Object obj2) {
        // Returns m0_2.a after rendering, as every invoke in these classes does.
        render((r_2) obj, ((Number) obj2).intValue());
        return m0_2.a;
    }
}
