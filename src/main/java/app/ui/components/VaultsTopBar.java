/*
 * Renders the clickable top bar of the vault selector from a VaultsState: a leading icon, a title
 * and optional trailing sync and arrow icons. renderVaultsTopBar folds the token into flag bits
 * and may skip drawing when both arguments are marked unchanged. Otherwise it derives the title
 * from the state, builds an outer row whose modifier carries onVaultClick, and builds an inner row
 * for the trailing icons. A lambda registered at the end repeats the call with the same state,
 * callback and token.
 */
package app.ui.components;

import a1.g5_2;
import a1.vf_2;

import androidx.compose.runtime.r_2;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.e4_2;
import androidx.compose.runtime.b5_2;
import androidx.compose.runtime.r6_2;
import androidx.compose.ui.node.ComposeUiNode;

import b2.c_2;
import b2.j_2;
import b2.m_2;

import com.server.auditor.ssh.client.R;

import fw.a_2;
import fw.p_2;

import g0.g_2;

import gw.t_2;

import l3.f4_2;

import o2.d_2;

import app.coroutines.m0_2;

import sv.v_2;

import theme.Theme;

import vaults.VaultItem;
import vaults.VaultsState;

import w0.b_2;

import z.b2_2;
import z.i_2;
import z.n2_2;
import z.q2_2;
import z.r2_2;
import z.t2_2;

import z2.s0_2;

public abstract class VaultsTopBar {

    public static final void renderVaultsTopBar(final VaultsState vaultsSelectorState,
                                                final a_2 onVaultClick,
                                                r_2 composer,
                                                final int token) {
        int changed;
        String title;
        t_2.g(vaultsSelectorState, "vaultsSelectorState");
        t_2.g(onVaultClick, "onVaultClick");
        r_2 $composer = composer.h(-140707196);
        // The state owns bits 6 and the callback bits 48. A pair the caller left zero is filled
        // from G(): 4 or 32 when true, 2 or 16 otherwise. Example: token 0 with G false for both
        // gives 18, and 18 & 19 = 18, so i() is asked. G true for the state gives 20, and 20 & 19
        // = 16, so drawing runs.
        if ((token & 6) == 0) {
            changed = ($composer.G(vaultsSelectorState) ? 4 : 2) | token;
        } else {
            changed = token;
        }
        if ((token & 48) == 0) {
            changed |= $composer.G(onVaultClick) ? 32 : 16;
        }
        if ((changed & 19) == 18 && $composer.i()) {
            $composer.M();
        } else {
            if (androidx.compose.runtime.t_2.k()) {
                androidx.compose.runtime.t_2.p(-140707196, changed, -1, "com.server.auditor.ssh.client.navigation.ui.compose.components.VaultsTopBarContent (VaultsTopBarContent.kt:41)");
            }
            // These three flags are read once and reused below for the icon choice and the
            // trailing section; the title test reads the state again.
            boolean isCloudSyncEnabled = vaultsSelectorState.isCloudSyncEnabled();
            boolean isEmpty = vaultsSelectorState.getVaults().isEmpty();
            boolean isAllVaultsSelected = vaultsSelectorState.isAllVaultsSelected();
            // Title: no-account hint, "all vaults", or the first selected vault's title.
            if (!vaultsSelectorState.isCloudSyncEnabled() && vaultsSelectorState.getVaults().isEmpty()) {
                // Each title branch wraps its string lookup in its own X(...)/R() pair with a
                // distinct key, so the groups stay balanced whichever title is chosen.
                $composer.X(80475256);
                title = g3.h_2.b(R.string.filter_vault_no_account_title, $composer, 6);
                $composer.R();
            } else {
                $composer.X(80556414);
                if (isAllVaultsSelected) {
                    $composer.X(80585027);
                    title = g3.h_2.b(R.string.all_vaults, $composer, 6);
                    $composer.R();
                } else {
                    $composer.X(80652328);
                    // If v_2.n0 gives null or the vault has no title, filter_vault_title is shown
                    // instead. Example: sync on, vaults present, not all selected, and a first
                    // selected vault titled Work gives Work.
                    VaultItem.Vault selectedVault = (VaultItem.Vault) v_2.n0(vaultsSelectorState.getSelectedVaults());
                    title = selectedVault != null ? selectedVault.getTitle() : null;
                    if (title == null) {
                        title = g3.h_2.b(R.string.filter_vault_title, $composer, 6);
                    }
                    $composer.R();
                }
                $composer.R();
            }
            i_2.f_2 horizontal$iv = i_2.a.d();
            c_2.c_3 verticalAlignment$iv = c_2.a.i();
            m_2.a_2 it = m_2.a_5;
            float cornerRadius = x3.h_2.m(10);
            // The outer row's modifier is g2.h_2.a with a radius-10 shape, followed by
            // foundation.b_2.q with onVaultClick, so the whole outer row carries the click
            // handler.
            m_2 heightInsetPadding = g2.h_2.a(it, g_2.c(cornerRadius));
            m_2 clickable$default = androidx.compose.foundation.b_2.q(heightInsetPadding, false, null, null, null, onVaultClick, 15, null);
            s0_2 materialized$iv = n2_2.b(horizontal$iv, verticalAlignment$iv, $composer, 54);
            int compositeKeyHash$iv = Long.hashCode(androidx.compose.runtime.m_2.b($composer, 0));
            androidx.compose.runtime.e0_2 localMap$iv = $composer.t();
            m_2 qualifiedName$iv = j_2.e($composer, clickable$default);
            androidx.compose.ui.node.c_2.a_2 utils$iv = androidx.compose.ui.node.c_2.i_4;
            a_2 result$iv$iv = utils$iv.b();
            // Same node-opening order as the preview box: the k() check, J(), then a() with the
            // factory when f() is true or u() otherwise, then five values written through r6_2.
            // The matching x() is the second of the two at the end.
            if ($composer.k() == null) {
                androidx.compose.runtime.m_2.d();
            }
            $composer.J();
            if ($composer.f()) {
                $composer.a(result$iv$iv);
            } else {
                $composer.u();
            }
            r_2 $this$Row_u24lambda_u2453_u240595_iv = r6_2.c($composer);
            r6_2.i($this$Row_u24lambda_u2453_u240595_iv, materialized$iv, utils$iv.d());
            r6_2.i($this$Row_u24lambda_u2453_u240595_iv, localMap$iv, utils$iv.f());
            r6_2.i($this$Row_u24lambda_u2453_u240595_iv, compositeKeyHash$iv, utils$iv.c());
            r6_2.g($this$Row_u24lambda_u2453_u240595_iv, utils$iv.a());
            r6_2.i($this$Row_u24lambda_u2453_u240595_iv, qualifiedName$iv, utils$iv.e());
            q2_2 $this$Row = r2_2.a;
            m_2 leadingSpacer = androidx.compose.foundation.layout.d_2.u(it, x3.h_2.m(10));
            t2_2.a(leadingSpacer, $composer, 6);
            // The leading icon is ic_all_vaults_new when all vaults are selected and
            // ic_one_vault_new otherwise, drawn 20 square in the theme's icon color.
            int iconRes = isAllVaultsSelected ? R.drawable.ic_all_vaults_new : R.drawable.ic_one_vault_new;
            d_2 vaultIcon = g3.i_2.b(d_2.k, iconRes, $composer, 6);
            Theme theme = Theme.INSTANCE;
            long tint$iv2 = theme.getColors($composer, 6).getIcon();
            float size$iv = x3.h_2.m(20);
            g5_2.e(vaultIcon, null, androidx.compose.foundation.layout.d_2.p(it, size$iv), tint$iv2, $composer, 432, 0);
            m_2 iconSpacer = androidx.compose.foundation.layout.d_2.u(it, x3.h_2.m(10));
            t2_2.a(iconSpacer, $composer, 6);
            int textAlign = w3.v_2.a.b();
            f4_2 textStyle = theme.getTypography($composer, 6).getTitle();
            // The title's modifier comes from $this$Row.a with 1.0f. It gets 5 of padding on top,
            // end and bottom but none at the start, where a 10 spacer already precedes it.
            m_2 weighted = $this$Row.a(it, 1.0f, false);
            m_2 modifier$iv = weighted;
            float paddingTop$iv = x3.h_2.m(5);
            float paddingEnd$iv = x3.h_2.m(5);
            float paddingBottom$iv = x3.h_2.m(5);
            vf_2.j(title, b2_2.r(modifier$iv, 0.0F, paddingTop$iv, paddingEnd$iv, paddingBottom$iv, 1, null), 0L, null, 0L, null, null, null, 0L, null, null, 0L, textAlign, false, 1, 0, null, textStyle, $composer, 0, 24960, 110588);
            c_2.c_3 verticalAlignment$iv2 = c_2.a.i();
            // The inner row holds the trailing icons. Each of its two conditional sections sits in
            // an X/R pair even when its condition is false, so the group layout does not depend on
            // the state.
            m_2 rowIntrinsicSize = androidx.compose.foundation.layout.d_2.y(androidx.compose.foundation.layout.d_2.C(it, null, false, 3, null), null, false, 3, null);
            s0_2 materialized$iv2 = n2_2.b(i_2.a.g(), verticalAlignment$iv2, $composer, 48);
            int compositeKeyHash$iv2 = Long.hashCode(androidx.compose.runtime.m_2.b($composer, 0));
            androidx.compose.runtime.e0_2 localMap$iv2 = $composer.t();
            m_2 qualifiedName$iv2 = j_2.e($composer, rowIntrinsicSize);
            a_2 result$iv$iv2 = utils$iv.b();
            if ($composer.k() == null) {
                androidx.compose.runtime.m_2.d();
            }
            $composer.J();
            if ($composer.f()) {
                $composer.a(result$iv$iv2);
            } else {
                $composer.u();
            }
            r_2 $this$Row_u24lambda_u2459_u240595_iv = r6_2.c($composer);
            r6_2.i($this$Row_u24lambda_u2459_u240595_iv, materialized$iv2, utils$iv.d());
            r6_2.i($this$Row_u24lambda_u2459_u240595_iv, localMap$iv2, utils$iv.f());
            r6_2.i($this$Row_u24lambda_u2459_u240595_iv, compositeKeyHash$iv2, utils$iv.c());
            r6_2.g($this$Row_u24lambda_u2459_u240595_iv, utils$iv.a());
            r6_2.i($this$Row_u24lambda_u2459_u240595_iv, qualifiedName$iv2, utils$iv.e());
            $composer.X(1607064812);
            // Without cloud sync, the no-sync icon, 20 square in the secondary icon color, appears
            // between two 5 spacers.
            if (!isCloudSyncEnabled) {
                m_2 syncSpacerStart = androidx.compose.foundation.layout.d_2.u(it, x3.h_2.m(5));
                t2_2.a(syncSpacerStart, $composer, 6);
                d_2 noSyncIcon = g3.i_2.b(d_2.k, R.drawable.ic_no_cloud_sync, $composer, 54);
                long tint$iv3 = theme.getColors($composer, 6).getIconSecondary();
                float size$iv2 = x3.h_2.m(20);
                g5_2.e(noSyncIcon, null, androidx.compose.foundation.layout.d_2.p(it, size$iv2), tint$iv3, $composer, 432, 0);
                m_2 syncSpacerEnd = androidx.compose.foundation.layout.d_2.u(it, x3.h_2.m(5));
                t2_2.a(syncSpacerEnd, $composer, 6);
            }
            $composer.R();
            $composer.X(1607080485);
            // The 24 arrow icon appears only when the state lists at least one vault. Example:
            // sync off and no vaults gives the no-account title, the no-sync icon and no arrow.
            if (!isEmpty) {
                d_2 arrowIcon = b_2.a(u0.a_2.a.a());
                long arrowTint = theme.getColors($composer, 6).getIcon();
                float size$iv3 = x3.h_2.m(24);
                g5_2.e(arrowIcon, null, androidx.compose.foundation.layout.d_2.p(it, size$iv3), arrowTint, $composer, 432, 0);
            }
            $composer.R();
            // The first x() closes the inner row and the second closes the outer row, matching the
            // two J() calls in reverse order.
            $composer.x();
            $composer.x();
            if (androidx.compose.runtime.t_2.k()) {
                androidx.compose.runtime.t_2.o();
            }
        }
        b5_2 endRestartScope = $composer.l();
        if (endRestartScope != null) {
            endRestartScope.a(new p_2() {
                @Override
                public final Object invoke(Object obj, Object obj2) {
                    return VaultsTopBar.renderVaultsTopBarWithChangedFlags$lambda$0(vaultsSelectorState, onVaultClick, token, (r_2) obj, ((Number) obj2).intValue());
                }
            });
        }
    }

    /**
     * The token goes through e4_2.a with its lowest bit set before renderVaultsTopBar is called
     * again, and m0_2.a is returned.
     */
    private static final m0_2 renderVaultsTopBarWithChangedFlags$lambda$0(VaultsState vaultsSelectorState, a_2 onVaultClick, int changed, r_2 composer, int recomposeFlags) {
        renderVaultsTopBar(vaultsSelectorState, onVaultClick, composer, e4_2.a(changed | 1));
        return m0_2.a;
    }
}
