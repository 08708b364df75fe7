/*
 * Renders one ordinary entry of the editor list: a full-width row whose f0.d_2.d modifier runs
 * selectOption, holding fc_2.c tinted by the theme's selected color and the option name in the
 * body style. selectOption calls h2.q_2.g on the focus manager before reporting option.getName()
 * to onOptionSelected. The row's modifier also carries the focusRequester that addOptionItems
 * hands to every entry, including the field in CustomCommandItem.
 */
package sftp.presentation;

import a1.cc_2;
import a1.fc_2;
import a1.vf_2;

import androidx.compose.runtime.r6_2;

import b2.c_2;
import b2.m_2;

import editor.EditorOption;

import fw.l_2;
import fw.q_2;

import h2.e0_2;
import h2.g0_2;

import i3.j_2;

import l3.f4_2;

import app.coroutines.m0_2;

import theme.AppTheme;

import w3.v_2;

import z.b2_2;
import z.i_2;
import z.n2_2;
import z.r2_2;

import z2.s0_2;

final class OptionRowItem implements q_2 {
    final EditorOption $option;
    final h2.q_2 $focusManager;
    final l_2 $onOptionSelected;
    final e0_2 $focusRequester;

    OptionRowItem(EditorOption option, h2.q_2 focusManager, l_2 onOptionSelected, e0_2 focusRequester) {
        this.$option = option;
        this.$focusManager = focusManager;
        this.$onOptionSelected = onOptionSelected;
        this.$focusRequester = focusRequester;
    }

    /**
     * The focus-manager call comes first, so it completes before onOptionSelected sees the name;
     * the name, not the EditorOption, is what gets reported.
     */
    private static final m0_2 selectOption(h2.q_2 focusManager, l_2 onOptionSelected, EditorOption option) {
        h2.q_2.g(focusManager, false, 1, null);
        onOptionSelected.invoke(option.getName());
        return m0_2.a;
    }

    public final void invoke(b0.e_2 $this$item, androidx.compose.runtime.r_2 composer, int changed) {
        gw.t_2.g($this$item, "$this$item");
        // Returns before any content when bit 4 of changed is set, bit 0 is clear and composer.i()
        // is true, with composer.M() standing in for the body.
        if ((changed & 0x11) == 16 && composer.i()) {
            composer.M();
            return;
        }
        if (androidx.compose.runtime.t_2.k()) {
            androidx.compose.runtime.t_2.p(1898778787, changed, -1,
                    "com.server.auditor.ssh.client.navigation.ui.compose.sftp.presentation.SftpSelectEditorDialogContent.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (SftpSelectEditorDialog.kt:140)");
        }
        m_2.a_2 modifierCompanion = m_2.a_5;
        m_2 fillWidth = androidx.compose.foundation.layout.d_2.y(
                androidx.compose.foundation.layout.d_2.h(modifierCompanion, 0.0F, 1, null), null, false, 3, null);
        boolean selected = $option.isSelected();
        j_2 role = j_2.j(j_2.b.f());
        composer.X(-1746271574);
        // Unlike CustomCommandItem, the click lambda also depends on focusManager, checked with
        // composer.G while the other two use composer.W; all three run because of |.
        boolean clickChanged = composer.G($focusManager) | composer.W($onOptionSelected) | composer.W($option);
        h2.q_2 focusManager = $focusManager;
        l_2 onOptionSelected = $onOptionSelected;
        EditorOption option = $option;
        Object cachedClick = composer.E();
        if (clickChanged || cachedClick == androidx.compose.runtime.r_2.a.a()) {
            cachedClick = (fw.a_2) () -> selectOption(focusManager, onOptionSelected, option);
            composer.v(cachedClick);
        }
        fw.a_2 onClick = (fw.a_2) cachedClick;
        composer.R();
        // Modifier order is the click modifier with selected and role, then the focusRequester,
        // then the padding values 25 and 10.
        m_2 rowModifier = b2_2.o(g0_2.a(f0.d_2.d(fillWidth, selected, false, role, null, onClick, 10, null),
                $focusRequester), x3.h_2.m(25), x3.h_2.m(10));
        c_2.c_3 verticalAlignment = c_2.a.i();
        s0_2 rowMeasurePolicy = n2_2.b(i_2.a.g(), verticalAlignment, composer, 48);
        int rowKeyHash = Long.hashCode(androidx.compose.runtime.m_2.b(composer, 0));
        androidx.compose.runtime.e0_2 rowLocals = composer.t();
        m_2 rowMaterialized = b2.j_2.e(composer, rowModifier);
        androidx.compose.ui.node.c_2.a_2 node = androidx.compose.ui.node.c_2.i_4;
        fw.a_2 rowFactory = node.b();
        if (composer.k() == null) {
            androidx.compose.runtime.m_2.d();
        }
        composer.J();
        if (composer.f()) {
            composer.a(rowFactory);
        } else {
            composer.u();
        }
        androidx.compose.runtime.r_2 rowUpdater = r6_2.c(composer);
        r6_2.i(rowUpdater, rowMeasurePolicy, node.d());
        r6_2.i(rowUpdater, rowLocals, node.f());
        r6_2.i(rowUpdater, rowKeyHash, node.c());
        r6_2.g(rowUpdater, node.a());
        r6_2.i(rowUpdater, rowMaterialized, node.e());
        r2_2 rowScope = r2_2.a;
        // fc_2.c and the click modifier both read isSelected() from the same option.
        boolean radioSelected = option.isSelected();
        cc_2 radioDefaults = cc_2.a;
        AppTheme theme = AppTheme.INSTANCE;
        fc_2.c(radioSelected, null, null, false,
                radioDefaults.b(0L, theme.getColors(composer, 6).getSelectedColor(), 0L, 0L, composer, cc_2.b << 12, 13),
                null, composer, 48, 44);
        String name = option.getName();
        f4_2 nameStyle = theme.getTypography(composer, 6).getBodyStyle();
        int nameOverflow = v_2.a.b();
        // The name gets 15 as its first padding value, the same as in CustomCommandItem.
        vf_2.j(name, b2_2.r(modifierCompanion, x3.h_2.m(15), 0.0F, 0.0F, 0.0F, 14, null), 0L, null, 0L, null, null,
                null, 0L, null, null, 0L, nameOverflow, false, 1, 0, null, nameStyle, composer, 48, 24960, 110588);
        // Pairs with the composer.J() that started this row; the trace end below runs only when
        // t_2.k() is true.
        composer.x();
        if (androidx.compose.runtime.t_2.k()) {
            androidx.compose.runtime.t_2.o();
        }
    }

    /**
     * Unboxes changed through Number.intValue(), so a null or non-Number argument throws.
     */
    @Override
    public Object invoke(Object itemScope, Object composer, Object changed) {
        invoke((b0.e_2) itemScope, (androidx.compose.runtime.r_2) composer, ((Number) changed).intValue());
        return m0_2.a;
    }
}
