/*
 * Draws one text element from the generate_fido2_key string resource, styled by a_2.a.b(composer,
 * 6).j(). invoke casts its two arguments to r_2 and Number, forwards them to renderContent and
 * returns m0_2.a, letting WebAuthnKeyGeneratorSingletons wrap the shared instance as a p_2.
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

final class Fido2TitleContent implements p_2 {
    public static final Fido2TitleContent instance = new Fido2TitleContent();

    public final void renderContent(r_2 composer, int changed) {
        // The body is left out only when changed's low two bits equal 2 and composer.i() is true;
        // then composer.M() runs instead.
        if ((changed & 3) == 2 && composer.i()) {
            composer.M();
            return;
        }
        if (t_2.k()) {
            t_2.p(1978454716, changed, -1,
                    "com.server.auditor.ssh.client.navigation.ui.compose.keychain.ComposableSingletons$ComposeWebAuthnKeyGeneratorScreenKt.lambda$1978454716.<anonymous> (ComposeWebAuthnKeyGeneratorScreen.kt:130)");
        }
        // 131070 is the last argument, and the string resource and the style are the only values
        // passed apart from null, zero and false defaults.
        vf_2.j(
                h_2.b(R.string.generate_fido2_key,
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
        renderContent((r_2) p1, ((Number) p2).intValue());
        return m0_2.a;
    }
}
