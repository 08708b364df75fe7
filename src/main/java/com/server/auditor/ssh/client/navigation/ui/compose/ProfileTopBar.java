/*
 * Singleton two-argument function that calls d0_2.u with the empty ProfilePlaceholder content, a
 * padding value of 15, and colors built from rg.a.e. The two theme values come from y5_2.a.a(...)
 * through Z() and R().
 */
package com.server.auditor.ssh.client.navigation.ui.compose;

import a1.d0_2;
import a1.pg_2;
import a1.rg;
import a1.y5_2;

import androidx.compose.runtime.r_2;
import androidx.compose.runtime.t_2;

import fw.p_2;

import app.coroutines.m0_2;

final class ProfileTopBar implements p_2 {
    public static final ProfileTopBar INSTANCE = new ProfileTopBar();

    public final void render(r_2 composer, int i) {
        r_2 $composer;
        if ((i & 3) != 2 || !composer.i()) {
            if (t_2.k()) {
                $composer = composer;
                t_2.p(1512416888, i, -1, "com.server.auditor.ssh.client.navigation.ui.compose.ComposableSingletons$ProfileScreenKt.lambda$1512416888.<anonymous> (ProfileScreen.kt:77)");
            } else {
                $composer = composer;
            }
            // Both theme reads use y5_2.b as the flag, and the three 0L arguments pass no other
            // colors.
            rg topAppBarDefaults = rg.a;
            y5_2 theme = y5_2.a;
            int themeStable = y5_2.b;
            pg_2 colors = topAppBarDefaults.e(theme.a($composer, themeStable).Z(), theme.a($composer, themeStable).R(), 0L, 0L, 0L,
                    $composer, rg.k << 15, 28);
            // 15 goes through x3.h_2.m and is passed in the fifth position of d0_2.u.
            float padding = x3.h_2.m(15);
            // The placeholder is fetched through the getter at render time, not cached here. 24582
            // and 174 are fixed trailing ints.
            d0_2.u(ProfileScreenSingletons.INSTANCE.getPlaceholderLambda(), null, null, null, padding, null, colors, null, $composer, 24582, 174);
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
