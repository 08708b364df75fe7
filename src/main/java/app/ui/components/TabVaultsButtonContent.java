/*
 * Composes the label row of the vault tab button from values captured when TabVaultsButton runs: a
 * width State, a tint, two visibility flags and a title State. content() emits a padded outer row
 * with a 16 dp vault icon, a spacer, and a weighted inner row holding the title and an optional
 * no-sync icon. When showVaultPicker is true, a trailing row adds a divider and a drop-down icon.
 * Width and title are read through TabVaultsButtonKt.accessUnboxDp and accessUnboxString each time
 * content() runs. invoke() forwards to content().
 */
package app.ui.components;

import a1.g5_2;
import a1.vf_2;

import androidx.compose.foundation.layout.d_2;
import androidx.compose.runtime.m_2;
import androidx.compose.runtime.r_2;
import androidx.compose.runtime.t_2;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.State;
import androidx.compose.runtime.r6_2;
import androidx.compose.ui.node.ComposeUiNode;

import b2.c_2;
import b2.j_2;

import com.server.auditor.ssh.client.R;

import fw.a_2;
import fw.p_2;

import l3.f4_2;

import palette.FixedColors;

import theme.AppTheme;

import w3.v_2;

import z.b2_2;
import z.i_2;
import z.n2_2;
import z.q2_2;
import z.r2_2;
import z.t2_2;

import z2.s0_2;

final class TabVaultsButtonContent implements p_2 {
    /**
     * Holds an x3.h_2 value, unboxed by TabVaultsButtonKt.accessUnboxDp to set the row width.
     */
    final State widthState;
    final long contentColor;
    final boolean showVaultPicker;
    final boolean showNoSync;
    /**
     * Holds the title String, read through TabVaultsButtonKt.accessUnboxString.
     */
    final State titleState;

    TabVaultsButtonContent(State widthState, long contentColor, boolean showVaultPicker, boolean showNoSync, State titleState) {
        this.widthState = widthState;
        this.contentColor = contentColor;
        this.showVaultPicker = showVaultPicker;
        this.showNoSync = showNoSync;
        this.titleState = titleState;
    }

    public final void content(r_2 composer, int changed) {
        // When (changed & 3) is 2 and i() is true, M() runs and nothing is emitted. The t_2 trace
        // calls at the end are also skipped.
        if ((changed & 3) == 2 && composer.i()) {
            composer.M();
            return;
        }
        if (t_2.k()) {
            t_2.p(1688953730, changed, -1,
                    "com.server.auditor.ssh.client.navigation.ui.compose.components.TabVaultsButton.<anonymous>.<anonymous> (TabVaultsButton.kt:108)");
        }
        i_2 arrangement = i_2.a;
        float noSpacing = x3.h_2.m(0);
        c_2.a_2 alignment = c_2.a;
        // Children sit with zero gap, placed by alignment.k(). Visible gaps come only from the
        // spacers and padding below.
        i_2.e_2 horizontalArrangement = arrangement.p(noSpacing, alignment.k());
        c_2.c_3 verticalAlignment = alignment.i();
        b2.m_2.a_2 modifierCompanion = b2.m_2.a_5;
        // The width comes from widthState on every run, so a new value in that State changes the
        // row width (140 or 80 dp as set by TabVaultsButton).
        b2.m_2 rowModifier = d_2.y(d_2.u(modifierCompanion, TabVaultsButtonKt.accessUnboxDp(widthState)), null, false, 3, null);
        float spacing = 5;
        // Only the first and third padding arguments get the 5 dp spacing. The other two stay
        // 0.0f, with flag 10 passed alongside.
        b2.m_2 paddedModifier = b2_2.r(rowModifier, x3.h_2.m(spacing), 0.0f, x3.h_2.m(spacing), 0.0f, 10, null);
        long tint = contentColor;
        boolean vaultPicker = showVaultPicker;
        boolean noSync = showNoSync;
        State title = titleState;
        s0_2 rowPolicy = n2_2.b(horizontalArrangement, verticalAlignment, composer, 54);
        int rowKeyHash = Long.hashCode(m_2.b(composer, 0));
        androidx.compose.runtime.e0_2 rowLocals = composer.t();
        b2.m_2 rowMaterialized = j_2.e(composer, paddedModifier);
        androidx.compose.ui.node.c_2.a_2 node = androidx.compose.ui.node.c_2.i_4;
        a_2 rowFactory = node.b();
        if (composer.k() == null) {
            m_2.d();
        }
        composer.J();
        if (composer.f()) {
            composer.a(rowFactory);
        } else {
            composer.u();
        }
        r_2 rowUpdater = r6_2.c(composer);
        r6_2.i(rowUpdater, rowPolicy, node.d());
        r6_2.i(rowUpdater, rowLocals, node.f());
        r6_2.i(rowUpdater, rowKeyHash, node.c());
        r6_2.g(rowUpdater, node.a());
        r6_2.i(rowUpdater, rowMaterialized, node.e());
        q2_2 rowScope = r2_2.a;
        o2.d_2.b_2 imageVectorCompanion = o2.d_2.k;
        // The vault icon gets 2 dp padding and then a 16 dp size, and is tinted with the captured
        // content colour.
        g5_2.e(g3.i_2.b(imageVectorCompanion, R.drawable.ic_one_vault_new, composer, 54), null, d_2.p(b2_2.n(modifierCompanion, x3.h_2.m(2)), x3.h_2.m(16)), tint,
                composer, 432, 0);
        t2_2.a(d_2.p(modifierCompanion, x3.h_2.m(spacing)), composer, 6);
        c_2.c_3 titleAlignment = alignment.i();
        // Weight 1.0f in the outer row scope gives this inner row the width left after the vault
        // icon and spacer.
        b2.m_2 titleRowModifier = d_2.d(q2_2.c(rowScope, modifierCompanion, 1.0f, false, 2, null), 0.0f, 1, null);
        s0_2 titleRowPolicy = n2_2.b(arrangement.g(), titleAlignment, composer, 48);
        int titleRowKeyHash = Long.hashCode(m_2.b(composer, 0));
        androidx.compose.runtime.e0_2 titleRowLocals = composer.t();
        b2.m_2 titleRowMaterialized = j_2.e(composer, titleRowModifier);
        a_2 titleRowFactory = node.b();
        if (composer.k() == null) {
            m_2.d();
        }
        composer.J();
        if (composer.f()) {
            composer.a(titleRowFactory);
        } else {
            composer.u();
        }
        r_2 titleRowUpdater = r6_2.c(composer);
        r6_2.i(titleRowUpdater, titleRowPolicy, node.d());
        r6_2.i(titleRowUpdater, titleRowLocals, node.f());
        r6_2.i(titleRowUpdater, titleRowKeyHash, node.c());
        r6_2.g(titleRowUpdater, node.a());
        r6_2.i(titleRowUpdater, titleRowMaterialized, node.e());
        int overflow = v_2.a.b();
        String titleText = TabVaultsButtonKt.accessUnboxString(title);
        AppTheme appTheme = AppTheme.INSTANCE;
        f4_2 textStyle = appTheme.getTypography(composer, 6).getBody();
        // The title is also weighted 1.0f inside the inner row, so the no-sync icon after it keeps
        // its 15 dp. Overflow is taken from v_2.a.b().
        vf_2.j(titleText, rowScope.a(modifierCompanion, 1.0f, false), tint, null, 0L, null, null, null, 0L, null, null, 0L, overflow, false, 1, 0, null, textStyle,
                composer, 0, 24960, 110584);
        // X()/R() bracket the no-sync branch whether or not noSync is true, so the group structure
        // is the same in both cases.
        composer.X(87275256);
        if (noSync) {
            t2_2.a(d_2.p(modifierCompanion, x3.h_2.m(spacing)), composer, 6);
            o2.d_2 noSyncIcon = g3.i_2.b(imageVectorCompanion, R.drawable.ic_no_cloud_sync, composer, 54);
            // The no-sync icon uses the theme's muted content colour, not the captured tint.
            long noSyncTint = appTheme.getColors(composer, 6).getMutedContent();
            g5_2.e(noSyncIcon, null, d_2.p(modifierCompanion, x3.h_2.m(15)), noSyncTint, composer, 432, 0);
        }
        composer.R();
        // Closes the inner row opened at the J() above, so the no-sync icon stays inside the
        // weighted title row.
        composer.x();
        composer.X(-1995369022);
        // The picker row is emitted only when TabVaultsButton found the button selected and at
        // least one available vault.
        if (vaultPicker) {
            c_2.c_3 pickerAlignment = alignment.i();
            b2.m_2 pickerRowModifier = d_2.d(d_2.C(modifierCompanion, null, false, 3, null), 0.0f, 1, null);
            s0_2 pickerRowPolicy = n2_2.b(arrangement.g(), pickerAlignment, composer, 48);
            int pickerRowKeyHash = Long.hashCode(m_2.b(composer, 0));
            androidx.compose.runtime.e0_2 pickerRowLocals = composer.t();
            b2.m_2 pickerRowMaterialized = j_2.e(composer, pickerRowModifier);
            a_2 pickerRowFactory = node.b();
            if (composer.k() == null) {
                m_2.d();
            }
            composer.J();
            if (composer.f()) {
                composer.a(pickerRowFactory);
            } else {
                composer.u();
            }
            r_2 pickerRowUpdater = r6_2.c(composer);
            r6_2.i(pickerRowUpdater, pickerRowPolicy, node.d());
            r6_2.i(pickerRowUpdater, pickerRowLocals, node.f());
            r6_2.i(pickerRowUpdater, pickerRowKeyHash, node.c());
            r6_2.g(pickerRowUpdater, node.a());
            r6_2.i(pickerRowUpdater, pickerRowMaterialized, node.e());
            // A weighted spacer fills the picker row before the divider and icon.
            t2_2.a(rowScope.a(modifierCompanion, 1.0f, false), composer, 0);
            // Vertical divider in front of the drop-down icon
            z.r_2.b(t.i_2.d(d_2.u(d_2.d(b2_2.p(modifierCompanion, x3.h_2.m(spacing), 0.0f, 2, null), 0.0f, 1, null), x3.h_2.m(1)), FixedColors.getDivider(),
                    null, 2, null), composer, 6);
            g5_2.e(w0.j_2.a(u0.a_2.a.a()), null, d_2.p(modifierCompanion, x3.h_2.m(15)), tint, composer, 432, 0);
            // Closes the picker row inside the branch, so its J()/x() pair is never split across
            // the R() below.
            composer.x();
        }
        composer.R();
        // Closes the outer row opened near the top of content().
        composer.x();
        if (t_2.k()) {
            t_2.o();
        }
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        content((r_2) composerArg, ((Number) changedArg).intValue());
        return rv.m0_2.a;
    }
}
