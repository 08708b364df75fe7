/*
 * Draws one text element from the key_generator string resource, styled by a_2.a.b(composer,
 * 6).j(). invoke casts its arguments to r_2 and Number, calls renderContent and returns m0_2.a, so
 * KeyGeneratorSingletons can wrap the shared instance under the number 2012576418.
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

final class KeyGeneratorTitleContent implements p_2 {
    public static final KeyGeneratorTitleContent instance = new KeyGeneratorTitleContent();

    public final void renderContent(r_2 composer, int changed) {
        // Low two bits of 2 in changed plus composer.i() returning true make the method call
        // composer.M() and return without drawing.
        if ((changed & 3) == 2 && composer.i()) {
            composer.M();
            return;
        }
        if (t_2.k()) {
            t_2.p(2012576418, changed, -1,
                    "com.server.auditor.ssh.client.navigation.ui.compose.keychain.ComposableSingletons$ComposeSshKeyGeneratorScreenKt.lambda$2012576418.<anonymous> (ComposeSshKeyGeneratorScreen.kt:137)");
        }
        // The string is read through h_2.b with 6 as its last argument, the same call form used
        // for the other titles.
        vf_2.j(
                h_2.b(R.string.key_generator, composer,
                        6),
                null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0,
                false, 0, 0, null, a_2.a.b(composer, 6).j(), composer, 0,
                0, 131070);
        if (t_2.k()) {
            t_2.o();
        }
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        renderContent((r_2) p1, ((Number) p2).intValue());
        return m0_2.a;
    }
}
