/*
 * Draws one text element whose string is the choose_the_host resource, styled by a_2.a.b(composer,
 * 6).j(). invoke casts its first argument to r_2 and its second to Number, passes both to
 * renderContent and returns m0_2.a, so the content can be stored and called as a p_2.
 */
package app.keychain.compose;

import a1.vf_2;

import androidx.compose.runtime.r_2;
import androidx.compose.runtime.t_2;

import com.server.auditor.ssh.client.R;

import fw.p_2;

import g3.h_2;

import jm.a_2;

import app.coroutines.m0_2;

final class ChooseHostTitleContent implements p_2 {
    public static final ChooseHostTitleContent instance = new ChooseHostTitleContent();

    public final void renderContent(r_2 composer, int changed) {
        // Only the value 2 in the low two bits of changed, together with composer.i() returning
        // true, leads to composer.M() and an early return. A changed of 0, 1 or 3 always draws.
        if ((changed & 3) == 2 && composer.i()) {
            composer.M();
            return;
        }
        if (t_2.k()) {
            t_2.p(-411936256, changed, -1,
                    "com.server.auditor.ssh.client.navigation.ui.compose.keychain.ComposableSingletons$ComposeSshKeyHostSelectorScreenKt.lambda$-411936256.<anonymous> (ComposeSshKeyHostSelectorScreen.kt:387)");
        }
        vf_2.j(
                h_2.b(R.string.choose_the_host,
                        composer, 6),
                null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0,
                false, 0, 0, null, a_2.a.b(composer, 6).j(), composer, 0,
                0, 131070);
        if (t_2.k()) {
            t_2.o();
        }
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        // Any second argument that is not a Number fails here with a ClassCastException.
        renderContent((r_2) p1, ((Number) p2).intValue());
        return m0_2.a;
    }
}
