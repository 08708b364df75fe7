/*
 * Singleton two-argument function whose render draws nothing: besides the skip check and the
 * guarded t_2 pair, its body is empty. ProfileTopBar reads it through ProfileScreenSingletons and
 * passes it as the first argument of d0_2.u.
 */
package com.server.auditor.ssh.client.navigation.ui.compose;

import androidx.compose.runtime.r_2;
import androidx.compose.runtime.t_2;

import fw.p_2;

import app.coroutines.m0_2;

final class ProfilePlaceholder implements p_2 {
    public static final ProfilePlaceholder INSTANCE = new ProfilePlaceholder();

    public final void render(r_2 composer, int i) {
        r_2 $composer;
        // Even with no content, the t_2.p and t_2.o pair still runs under t_2.k().
        if ((i & 3) != 2 || !composer.i()) {
            if (t_2.k()) {
                $composer = composer;
                t_2.p(193417524, i, -1, "com.server.auditor.ssh.client.navigation.ui.compose.ComposableSingletons$ProfileScreenKt.lambda$193417524.<anonymous> (ProfileScreen.kt:78)");
            } else {
                $composer = composer;
            }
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
