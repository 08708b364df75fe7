/*
 * Supplies one title lambda for the paste-certificate screen, created when the class loads and
 * returned by getTitle on every call. That lambda is the TitleContent singleton. Its invoke
 * unpacks the composer and the changed flags from its two untyped arguments and hands them to
 * renderContent, which either skips or emits the title text.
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

import u1.m_2;

/** The paste-certificate screen's fixed composable lambdas: the top bar title. */
public final class PasteScreenComposableSingletons {
    public static final PasteScreenComposableSingletons INSTANCE = new PasteScreenComposableSingletons();

    private static final p_2 title = m_2.b(-1253860415, false, TitleContent.instance);

    public final p_2 getTitle() {
        return title;
    }

    /** The title text: new_ssh_certificate, in the same style as the key paste title. */
    static final class TitleContent implements p_2 {
        static final TitleContent instance = new TitleContent();

        public final void renderContent(r_2 composer, int changed) {
            // Skips only when the low two bits of changed are exactly 2 and composer.i() is true;
            // e.g. changed 6 gives 6 & 3 = 2.
            if ((changed & 3) == 2 && composer.i()) {
                composer.M();
                return;
            }
            if (t_2.k()) {
                t_2.p(-1253860415, changed, -1, "app.keychain.compose.PasteScreenComposableSingletons.TitleContent");
            }
            vf_2.j(h_2.b(R.string.new_ssh_certificate, composer, 6), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, a_2.a.b(composer, 6).j(), composer, 0, 0, 131070);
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
}
