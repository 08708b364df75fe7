/*
 * Singleton two-argument function that passes g5_2.e an image from w0.e_2 and the literal
 * description "Dismiss quick connect". NewSftpConnectionSingletons registers INSTANCE under key
 * 1962270637, matching the number given to t_2.p here.
 */
package com.server.auditor.ssh.client.navigation.ui.compose;

import a1.g5_2;

import androidx.compose.runtime.r_2;
import androidx.compose.runtime.t_2;

import fw.p_2;

import app.coroutines.m0_2;

final class NewSftpConnectionDismissIcon implements p_2 {
    public static final NewSftpConnectionDismissIcon INSTANCE = new NewSftpConnectionDismissIcon();

    public final void render(r_2 composer, int i) {
        r_2 $composer;
        // The same skip rule as the other render methods applies: low bits of i equal to 2
        // together with composer.i() true lead to composer.M().
        if ((i & 3) != 2 || !composer.i()) {
            if (t_2.k()) {
                $composer = composer;
                t_2.p(1962270637, i, -1, "com.server.auditor.ssh.client.navigation.ui.compose.ComposableSingletons$NewSFTPConnectionScreenKt.lambda$1962270637.<anonymous> (NewSFTPConnectionScreen.kt:270)");
            } else {
                $composer = composer;
            }
            // The description is a fixed string rather than a resource, and the flag argument is
            // 48 where the resource-based icons pass 0.
            g5_2.e(w0.e_2.a(u0.a_2.a.a()), "Dismiss quick connect", null, 0L, $composer, 48, 12);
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
        render((r_2) obj, ((Number) obj2).intValue());
        return m0_2.a;
    }
}
