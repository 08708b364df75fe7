/*
 * Supplies back-label content as a singleton two-argument function. The generic invoke unboxes the
 * Integer flags and delegates to the typed invoke. The typed invoke passes the R.string.back_label
 * text, resolved through g3.h_2.b, to g5_2.e.
 */
package app.ui.components;

import a1.g5_2;

import androidx.compose.runtime.r_2;
import androidx.compose.runtime.t_2;

import com.server.auditor.ssh.client.R;

import fw.p_2;

final class BackLabelContent implements p_2 {
    public static final BackLabelContent INSTANCE = new BackLabelContent();

    @Override
    public Object invoke(Object obj, Object obj2) {
        invoke((r_2) obj, ((Number) obj2).intValue());
        return rv.m0_2.a;
    }

    public final void invoke(r_2 composer, int changed) {
        // The early return through composer.M() needs bit 0 of changed clear, bit 1 set, and
        // composer.i() true.
        if ((changed & 3) == 2 && composer.i()) {
            composer.M();
            return;
        }
        if (t_2.k()) {
            t_2.p(637516258, changed, -1, "com.server.auditor.ssh.client.navigation.ui.compose.components.ComposableSingletons$VaultsTopBarBackNavItemKt.lambda$637516258.<anonymous> (VaultsTopBarBackNavItem.kt:78)");
        }
        g5_2.e(v0.a_2.a(u0.a_2.a_3.a_4.a), g3.h_2.b(R.string.back_label, composer, 6), null, 0L, composer, 0, 12);
        if (t_2.k()) {
            t_2.o();
        }
    }
}
