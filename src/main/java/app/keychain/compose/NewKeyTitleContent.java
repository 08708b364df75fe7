package app.keychain.compose;

import a1.vf_2;

import androidx.compose.runtime.r_2;
import androidx.compose.runtime.t_2;

import com.server.auditor.ssh.client.R;

import fw.p_2;

import g3.h_2;

import jm.a_2;

import app.coroutines.m0_2;

final class NewKeyTitleContent implements p_2 {
    public static final NewKeyTitleContent instance = new NewKeyTitleContent();

    public final void renderContent(r_2 composer, int changed) {
        if ((changed & 3) == 2 && composer.i()) {
            composer.M();
            return;
        }
        if (t_2.k()) {
            t_2.p(1498538584, changed, -1,
                    "com.server.auditor.ssh.client.navigation.ui.compose.keychain.ComposableSingletons$ComposeSshKeyPasteScreenKt.lambda$1498538584.<anonymous> (ComposeSshKeyPasteScreen.kt:114)");
        }
        // Same vf_2.j call as the other title contents; only the new_key_title resource differs,
        // so style changes belong in all four.
        vf_2.j(
                h_2.b(R.string.new_key_title, composer,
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
        // A null or non-Number p2 makes invoke throw before renderContent runs.
        renderContent((r_2) p1, ((Number) p2).intValue());
        return m0_2.a;
    }
}
