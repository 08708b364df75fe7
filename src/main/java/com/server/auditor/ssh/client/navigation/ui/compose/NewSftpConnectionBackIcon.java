/*
 * Singleton two-argument function that hands g5_2.e an image from v0.a_2 and the localized
 * R.string.content_description_back text. NewSftpConnectionSingletons wraps INSTANCE under key
 * -1054541551, the same number this class passes to t_2.p.
 */
package com.server.auditor.ssh.client.navigation.ui.compose;

import a1.g5_2;

import androidx.compose.runtime.r_2;
import androidx.compose.runtime.t_2;

import com.server.auditor.ssh.client.R;

import fw.p_2;

import app.coroutines.m0_2;

final class NewSftpConnectionBackIcon implements p_2 {
    public static final NewSftpConnectionBackIcon INSTANCE = new NewSftpConnectionBackIcon();

    public final void render(r_2 composer, int i) {
        r_2 $composer;
        // The body is skipped only when the low two bits of i equal 2 and composer.i() is true,
        // and then composer.M() runs instead; e.g. i = 3 or i = 0 always draws.
        if ((i & 3) != 2 || !composer.i()) {
            // t_2.p here and t_2.o below form a pair, both guarded by t_2.k().
            if (t_2.k()) {
                $composer = composer;
                t_2.p(-1054541551, i, -1, "com.server.auditor.ssh.client.navigation.ui.compose.ComposableSingletons$NewSFTPConnectionScreenKt.lambda$-1054541551.<anonymous> (NewSFTPConnectionScreen.kt:359)");
            } else {
                $composer = composer;
            }
            g5_2.e(v0.a_2.a(u0.a_2.a_3.a_4.a), g3.h_2.b(R.string.content_description_back, $composer, 6), null, 0L, $composer, 0, 12);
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
        // The second argument must be a Number, or the cast throws ClassCastException.
        render((r_2) obj, ((Number) obj2).intValue());
        return m0_2.a;
    }
}
