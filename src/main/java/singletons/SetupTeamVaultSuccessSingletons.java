/*
 * Holds the success screen's footer button label as one composable lambda, built when the class is
 * first initialised. The lambda is made by m_2.b from the key -1460734611 and a FooterButtonLabel,
 * and getFooterButtonContent always returns that same instance. FooterButtonLabel.invoke casts its
 * three untyped arguments and draws the Done string.
 */
package singletons;

import a1.vf_2;

import androidx.compose.runtime.r_2;
import androidx.compose.runtime.t_2;

import com.server.auditor.ssh.client.R;

import app.coroutines.m0_2;

import fw.q_2;

import g3.h_2;

import u1.f_2;
import u1.m_2;

import z.q2_2;

/** The success screen's composable lambdas that capture nothing, built once. */
public final class SetupTeamVaultSuccessSingletons {
    public static final SetupTeamVaultSuccessSingletons INSTANCE = new SetupTeamVaultSuccessSingletons();

    /**
     * The key -1460734611 is the same number that draw passes to t_2.p.
     */
    private static final f_2 footerButtonContent = m_2.b(-1460734611, false, new FooterButtonLabel());

    private SetupTeamVaultSuccessSingletons() {
    }

    /** The label of the footer button that closes the setup. */
    public final f_2 getFooterButtonContent() {
        return footerButtonContent;
    }

    private static final class FooterButtonLabel implements q_2 {
        @Override
        public Object invoke(Object buttonScope, Object composer, Object changed) {
            draw((q2_2) buttonScope, (r_2) composer, ((Number) changed).intValue());
            return m0_2.a;
        }

        private void draw(q2_2 scope, r_2 composer, int changed) {
            // Returns early only when changed has bit 0 clear and bit 4 set and composer.i() is
            // true. For example, changed 16 gives 16 & 17 = 16, which can skip; changed 17 gives
            // 17, which always draws.
            if ((changed & 17) == 16 && composer.i()) {
                composer.M();
                return;
            }
            if (t_2.k()) {
                t_2.p(-1460734611, changed, -1, "com.server.auditor.ssh.client.fragments.SetupTeamVaultSuccessScreen.Footer.<anonymous>");
            }
            // The label text is R.string.done, looked up through h_2.b; the remaining arguments
            // are nulls and zeros, with the mask 262142.
            vf_2.j(h_2.b(R.string.done, composer, 6), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer, 0, 0, 262142);
            if (t_2.k()) {
                t_2.o();
            }
        }
    }
}
