/*
 * Renders VaultsTopBarBackNavItem with fixed sample data: a VaultsState built from true and a
 * one-element list holding a vault with id 1 named "Vault", plus a click handler that does
 * nothing. The generic invoke unboxes the flags and delegates to the typed invoke.
 */
package app.ui.components;

import androidx.compose.runtime.r_2;
import androidx.compose.runtime.t_2;

import fw.p_2;

import sv.v_2;

import vaults.VaultItem;
import vaults.VaultsState;

final class VaultNavItemPreviewContent implements p_2 {
    public static final VaultNavItemPreviewContent INSTANCE = new VaultNavItemPreviewContent();

    private static final rv.m0_2 ignoreClick() {
        return rv.m0_2.a;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        invoke((r_2) obj, ((Number) obj2).intValue());
        return rv.m0_2.a;
    }

    public final void invoke(r_2 composer, int changed) {
        if ((changed & 3) == 2 && composer.i()) {
            composer.M();
            return;
        }
        if (t_2.k()) {
            t_2.p(-741752885, changed, -1, "com.server.auditor.ssh.client.navigation.ui.compose.components.ComposableSingletons$VaultsTopBarBackNavItemKt.lambda$-741752885.<anonymous> (VaultsTopBarBackNavItem.kt:90)");
        }
        VaultsState vaultsState = new VaultsState(true, v_2.e(new VaultItem.Vault(1L, "Vault", false, null, 8, null)));
        composer.X(1849434622);
        Object remembered = composer.E();
        // The no-op handler is cached only on first use, so every later pass reuses the same
        // instance.
        if (remembered == r_2.a.a()) {
            remembered = (fw.a_2) () -> ignoreClick();
            composer.v(remembered);
        }
        fw.a_2 onClick = (fw.a_2) remembered;
        composer.R();
        VaultsTopBarBackNavItemKt.VaultsTopBarBackNavItem(false, vaultsState, onClick, composer, 384, 1);
        if (t_2.k()) {
            t_2.o();
        }
    }
}
