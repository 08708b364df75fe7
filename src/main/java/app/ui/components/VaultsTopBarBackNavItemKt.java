/*
 * Builds the back navigation entry of a top bar. When showVaultTitle is true, which it becomes
 * when bit 1 of defaults is set, onNavigateBack goes to b1_2.g. The content lambda for that call
 * adds a g5_2.e call described by back_label, a spacer and a title chosen from
 * vaultsSelectorState. When showVaultTitle is false, onNavigateBack goes to c5_2.c with the label
 * lambda taken from VaultsTopBarBackNavItemSingletons. vaultsSelectorState is read only inside the
 * content lambda.
 */
package app.ui.components;

import a1.b1_2;
import a1.c5_2;
import a1.g5_2;
import a1.vf_2;
import a1.w0_2;
import a1.y5_2;

import androidx.compose.foundation.layout.d_2;
import androidx.compose.runtime.e4_2;
import androidx.compose.runtime.r_2;

import com.server.auditor.ssh.client.R;

import fw.q_2;

import gw.t_2;

import sv.v_2;

import theme.AppTheme;

import vaults.VaultItem;
import vaults.VaultsState;

import z.q2_2;
import z.t2_2;

public abstract class VaultsTopBarBackNavItemKt {
    public static final void VaultsTopBarBackNavItem(boolean showVaultTitle, final VaultsState vaultsSelectorState, final fw.a_2 onNavigateBack, r_2 outerComposer, int changed, int defaults) {
        int dirty;
        t_2.g(vaultsSelectorState, "vaultsSelectorState");
        t_2.g(onNavigateBack, "onNavigateBack");
        r_2 composer = outerComposer.h(784484640);
        // Only showVaultTitle gets a default value; bits 2 and 4 of defaults just fill the slots
        // of the other two arguments.
        int titleDefault = defaults & 1;
        if (titleDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = changed | (composer.b(showVaultTitle) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            dirty |= composer.G(vaultsSelectorState) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            dirty |= composer.G(onNavigateBack) ? 256 : 128;
        }
        // 147 keeps bit 1 plus the lower code of three slots; with changed 0 and every comparison
        // false, dirty is 2|16|128 = 146.
        if ((dirty & 147) == 146 && composer.i()) {
            composer.M();
        } else {
            if (titleDefault != 0) {
                showVaultTitle = true;
            }
            if (androidx.compose.runtime.t_2.k()) {
                androidx.compose.runtime.t_2.p(784484640, dirty, -1, "com.server.auditor.ssh.client.navigation.ui.compose.components.VaultsTopBarBackNavItem (VaultsTopBarBackNavItem.kt:34)");
            }
            if (showVaultTitle) {
                composer.X(1665082571);
                // The trailing flag dirty >> 6 & 0xe moves onNavigateBack's slot into the
                // first-argument position, so 384 becomes 6 and 256 becomes 4.
                b1_2.g(onNavigateBack, null, false, null, w0_2.a.m(0L, y5_2.a.a(composer, y5_2.b).I(), 0L, 0L, composer, w0_2.r << 12, 13),
                        null, null, null, null, u1.m_2.d(1048338040, true, new q_2() {
                    public final void content(q2_2 $this$TextButton, r_2 innerComposer, int innerChanged) {
                        t_2.g($this$TextButton, "$this$TextButton");
                        if ((innerChanged & 0x11) == 16 && innerComposer.i()) {
                            innerComposer.M();
                            return;
                        }
                        if (androidx.compose.runtime.t_2.k()) {
                            androidx.compose.runtime.t_2.p(1048338040, innerChanged, -1,
                                    "com.server.auditor.ssh.client.navigation.ui.compose.components.VaultsTopBarBackNavItem.<anonymous> (VaultsTopBarBackNavItem.kt:42)");
                        }
                        g5_2.e(v0.a_2.a(u0.a_2.a_3.a_4.a), g3.h_2.b(R.string.back_label, innerComposer, 6), null, 0L, innerComposer, 0, 12);
                        // This value is read before the branch but used only when an account or at
                        // least one vault exists.
                        boolean allVaultsSelected = vaultsSelectorState.isAllVaultsSelected();
                        String title;
                        // The no-account title takes priority over the others: with hasAccount
                        // false and an empty vault list it is used even if isAllVaultsSelected
                        // returns true, while either condition alone falls through.
                        if (!vaultsSelectorState.hasAccount() && vaultsSelectorState.getVaults().isEmpty()) {
                            innerComposer.X(-1963186484);
                            title = g3.h_2.b(R.string.filter_vault_no_account_title, innerComposer, 6);
                            innerComposer.R();
                        } else {
                            innerComposer.X(-1963079658);
                            if (allVaultsSelected) {
                                innerComposer.X(-1963041001);
                                title = g3.h_2.b(R.string.all_vaults, innerComposer, 6);
                                innerComposer.R();
                            } else {
                                innerComposer.X(-1962949520);
                                // Title of the first selected vault, or a generic title when it has none.
                                VaultItem.Vault firstVault = (VaultItem.Vault) v_2.n0(vaultsSelectorState.getSelectedVaults());
                                if (firstVault != null) {
                                    title = firstVault.getTitle();
                                } else {
                                    title = null;
                                }
                                // This fallback covers both an empty selection and a first
                                // selected vault whose getTitle returns null.
                                if (title == null) {
                                    title = g3.h_2.b(R.string.filter_vault_title, innerComposer, 6);
                                }
                                innerComposer.R();
                            }
                            // This R pairs with the -1963079658 key opened before the all-vaults
                            // check; the inner keys are paired inside each of their branches.
                            innerComposer.R();
                        }
                        b2.m_2.a_2 companion = b2.m_2.a_5;
                        t2_2.a(d_2.u(companion, x3.h_2.m(5)), innerComposer, 6);
                        int overflow = w3.v_2.a.b();
                        vf_2.j(title, d_2.w(companion, 0.0F, x3.h_2.m(100), 1, null), 0L, null, 0L, null, null, null, 0L, null,
                                null, 0L, overflow, false, 1, 0, null, AppTheme.INSTANCE.typography(innerComposer, 6).bodyText(), innerComposer, 48, 24960, 110588);
                        if (androidx.compose.runtime.t_2.k()) {
                            androidx.compose.runtime.t_2.o();
                        }
                    }

                    @Override
                    public Object invoke(Object arg1, Object arg2, Object arg3) {
                        content((q2_2) arg1, (r_2) arg2, ((Number) arg3).intValue());
                        return rv.m0_2.a;
                    }
                }, composer, 54), composer, dirty >> 6 & 0xe | 0x30000000, 494);
                composer.R();
            } else {
                composer.X(1666532534);
                // ((dirty >> 6) & 14) forwards onNavigateBack's slot as the first argument here
                // too.
                c5_2.c(onNavigateBack, null, false, null, null, null, VaultsTopBarBackNavItemSingletons.INSTANCE.getBackLabelLambda(), composer, ((dirty >> 6) & 14) | 1572864, 62);
                composer.R();
            }
            if (androidx.compose.runtime.t_2.k()) {
                androidx.compose.runtime.t_2.o();
            }
        }
        // showVaultTitle may have been set to true above, so this effectively final copy carries
        // the resolved value into the restart lambda, alongside the unchanged defaults.
        boolean finalShowVaultTitle = showVaultTitle;
        androidx.compose.runtime.b5_2 scope = composer.l();
        if (scope != null) {
            scope.a((nextComposer, force) -> vaultsTopBarBackNavItemUpdate(finalShowVaultTitle, vaultsSelectorState, onNavigateBack, changed, defaults, (r_2) nextComposer, (Integer) force));
        }
    }

    /**
     * This is the restart entry: it re-enters with changed | 1, which sets bit 1 ahead of the 147
     * bypass test.
     */
    private static final rv.m0_2 vaultsTopBarBackNavItemUpdate(boolean showVaultTitle, VaultsState vaultsSelectorState, fw.a_2 onNavigateBack, int changed, int defaults, r_2 composer, int force) {
        VaultsTopBarBackNavItem(showVaultTitle, vaultsSelectorState, onNavigateBack, composer, e4_2.a(changed | 1), defaults);
        return rv.m0_2.a;
    }
}
