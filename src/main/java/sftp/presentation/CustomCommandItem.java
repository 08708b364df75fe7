/*
 * Renders the entry that addOptionItems creates for indices not below v_2.q(options): a full-width
 * column holding a row with fc_2.c and the option name, then t2_2.a and an AppTextField bound to
 * customCommand. The onClick given to f0.d_2.d and the focus handler on the field both report
 * option.getName() to onOptionSelected. Values the field passes to onValueChange reach
 * onCustomCommandChanged unchanged. The three handlers are lambdas over static helpers, each
 * rebuilt only when the inputs it uses report a change. The field carries the focusRequester
 * shared with every other list entry.
 */
package sftp.presentation;

import a1.cc_2;
import a1.fc_2;
import a1.vf_2;

import androidx.compose.runtime.r6_2;

import b2.c_2;
import b2.m_2;

import com.server.auditor.ssh.client.R;

import editor.EditorOption;

import fw.l_2;
import fw.q_2;

import h2.e0_2;
import h2.g0_2;
import h2.l0_2;

import i3.j_2;

import l3.f4_2;

import q3.t0_2;

import app.coroutines.m0_2;

import textfield.AppTextFieldKt;

import theme.AppTheme;

import w3.v_2;

import z.b2_2;
import z.i0_2;
import z.i_2;
import z.n2_2;
import z.r2_2;
import z.t2_2;

import z2.s0_2;

/**
 * All five fields come from addOptionItems and are final, so one instance renders the same option
 * and callbacks on every call.
 */
final class CustomCommandItem implements q_2 {
    final EditorOption $option;
    final l_2 $onOptionSelected;
    final e0_2 $focusRequester;
    final t0_2 $customCommand;
    final l_2 $onCustomCommandChanged;

    CustomCommandItem(EditorOption option, l_2 onOptionSelected, e0_2 focusRequester, t0_2 customCommand,
            l_2 onCustomCommandChanged) {
        this.$option = option;
        this.$onOptionSelected = onOptionSelected;
        this.$focusRequester = focusRequester;
        this.$customCommand = customCommand;
        this.$onCustomCommandChanged = onCustomCommandChanged;
    }

    /**
     * Reports the option by name rather than as an object; unlike the selectOption in
     * OptionRowItem, it makes no focus-manager call first.
     */
    private static final m0_2 selectOption(l_2 onOptionSelected, EditorOption option) {
        onOptionSelected.invoke(option.getName());
        return m0_2.a;
    }

    /**
     * Runs for every focus state passed in; states where focusState.b() is false are ignored, and
     * repeated true states each invoke onOptionSelected again with the same name, as nothing here
     * filters duplicates.
     */
    private static final m0_2 selectOnFocus(l_2 onOptionSelected, EditorOption option, l0_2 focusState) {
        gw.t_2.g(focusState, "focusState");
        // focusing the command field selects the custom option
        if (focusState.b()) {
            onOptionSelected.invoke(option.getName());
        }
        return m0_2.a;
    }

    /**
     * The t0_2 goes on as received, with no trimming or length check.
     */
    private static final m0_2 changeCommand(l_2 onCustomCommandChanged, t0_2 newValue) {
        gw.t_2.g(newValue, "newValue");
        onCustomCommandChanged.invoke(newValue);
        return m0_2.a;
    }

    public final void invoke(b0.e_2 $this$item, androidx.compose.runtime.r_2 composer, int changed) {
        gw.t_2.g($this$item, "$this$item");
        // (changed & 0x11) == 16 requires bit 4 set and bit 0 clear; only when composer.i() is
        // also true does composer.M() stand in for the whole body.
        if ((changed & 0x11) == 16 && composer.i()) {
            composer.M();
            return;
        }
        if (androidx.compose.runtime.t_2.k()) {
            androidx.compose.runtime.t_2.p(-1414793748, changed, -1,
                    "com.server.auditor.ssh.client.navigation.ui.compose.sftp.presentation.SftpSelectEditorDialogContent.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (SftpSelectEditorDialog.kt:174)");
        }
        m_2.a_2 modifierCompanion = m_2.a_5;
        m_2 fillWidth = androidx.compose.foundation.layout.d_2.y(
                androidx.compose.foundation.layout.d_2.h(modifierCompanion, 0.0F, 1, null), null, false, 3, null);
        boolean selected = $option.isSelected();
        j_2 role = j_2.j(j_2.b.f());
        composer.X(-1633490746);
        // Both composer.W calls run because of |; the click lambda is rebuilt when
        // onOptionSelected or option reports a change, or when composer.E() returns the r_2.a.a()
        // value.
        boolean clickChanged = composer.W($onOptionSelected) | composer.W($option);
        l_2 onOptionSelected = $onOptionSelected;
        EditorOption option = $option;
        Object cachedClick = composer.E();
        if (clickChanged || cachedClick == androidx.compose.runtime.r_2.a.a()) {
            cachedClick = (fw.a_2) () -> selectOption(onOptionSelected, option);
            composer.v(cachedClick);
        }
        fw.a_2 onClick = (fw.a_2) cachedClick;
        composer.R();
        // The click modifier covers the whole column, text field included, and receives selected
        // and the role; 25 and 10 are the two padding values applied after it.
        m_2 columnModifier = b2_2.o(f0.d_2.d(fillWidth, selected, false, role, null, onClick, 10, null),
                x3.h_2.m(25), x3.h_2.m(10));
        e0_2 focusRequester = $focusRequester;
        t0_2 customCommand = $customCommand;
        l_2 onCustomCommandChanged = $onCustomCommandChanged;
        i_2 arrangement = i_2.a;
        i_2.n_2 verticalArrangement = arrangement.h();
        c_2.a_2 alignment = c_2.a;
        s0_2 columnMeasurePolicy = z.e0_2.a(verticalArrangement, alignment.k(), composer, 0);
        int columnKeyHash = Long.hashCode(androidx.compose.runtime.m_2.b(composer, 0));
        androidx.compose.runtime.e0_2 columnLocals = composer.t();
        m_2 columnMaterialized = b2.j_2.e(composer, columnModifier);
        androidx.compose.ui.node.c_2.a_2 node = androidx.compose.ui.node.c_2.i_4;
        fw.a_2 columnFactory = node.b();
        if (composer.k() == null) {
            androidx.compose.runtime.m_2.d();
        }
        composer.J();
        if (composer.f()) {
            composer.a(columnFactory);
        } else {
            composer.u();
        }
        androidx.compose.runtime.r_2 columnUpdater = r6_2.c(composer);
        r6_2.i(columnUpdater, columnMeasurePolicy, node.d());
        r6_2.i(columnUpdater, columnLocals, node.f());
        r6_2.i(columnUpdater, columnKeyHash, node.c());
        r6_2.g(columnUpdater, node.a());
        r6_2.i(columnUpdater, columnMaterialized, node.e());
        i0_2 columnScope = i0_2.a;
        m_2 rowModifier = androidx.compose.foundation.layout.d_2.y(
                androidx.compose.foundation.layout.d_2.h(modifierCompanion, 0.0F, 1, null), null, false, 3, null);
        c_2.c_3 verticalAlignment = alignment.i();
        s0_2 rowMeasurePolicy = n2_2.b(arrangement.g(), verticalAlignment, composer, 48);
        int rowKeyHash = Long.hashCode(androidx.compose.runtime.m_2.b(composer, 0));
        androidx.compose.runtime.e0_2 rowLocals = composer.t();
        m_2 rowMaterialized = b2.j_2.e(composer, rowModifier);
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
        boolean radioSelected = option.isSelected();
        cc_2 radioDefaults = cc_2.a;
        AppTheme theme = AppTheme.INSTANCE;
        fc_2.c(radioSelected, null, null, false,
                radioDefaults.b(0L, theme.getColors(composer, 6).getSelectedColor(), 0L, 0L, composer, cc_2.b << 12, 13),
                null, composer, 48, 44);
        String name = option.getName();
        f4_2 nameStyle = theme.getTypography(composer, 6).getBodyStyle();
        int nameOverflow = v_2.a.b();
        // The name gets 15 as its first padding value and the theme's body style.
        vf_2.j(name, b2_2.r(modifierCompanion, x3.h_2.m(15), 0.0F, 0.0F, 0.0F, 14, null), 0L, null, 0L, null, null,
                null, 0L, null, null, 0L, nameOverflow, false, 1, 0, null, nameStyle, composer, 48, 24960, 110588);
        // This composer.x() pairs with the row's composer.J(), so the calls that follow come after
        // the row inside the column.
        composer.x();
        t2_2.a(androidx.compose.foundation.layout.d_2.i(modifierCompanion, x3.h_2.m(20)), composer, 6);
        String placeholder = g3.h_2.b(R.string.edit_in_terminal_command_placeholder, composer, 6);
        // The field fills the width and carries focusRequester, the same object attached to every
        // OptionRowItem row.
        m_2 fieldModifier = g0_2.a(androidx.compose.foundation.layout.d_2.h(modifierCompanion, 0.0F, 1, null),
                focusRequester);
        composer.X(-1633490746);
        // The focus lambda depends on the same two inputs as the click lambda and is rebuilt under
        // the same conditions.
        boolean focusHandlerChanged = composer.W(onOptionSelected) | composer.W(option);
        Object cachedFocusHandler = composer.E();
        if (focusHandlerChanged || cachedFocusHandler == androidx.compose.runtime.r_2.a.a()) {
            cachedFocusHandler = (l_2) state -> selectOnFocus(onOptionSelected, option, (l0_2) state);
            composer.v(cachedFocusHandler);
        }
        l_2 onFocusChanged = (l_2) cachedFocusHandler;
        composer.R();
        // onFocusChanged is chained after the focus requester, so focusAwareModifier carries both.
        m_2 focusAwareModifier = h2.j_2.a(fieldModifier, onFocusChanged);
        composer.X(5004770);
        // The value lambda depends only on onCustomCommandChanged, so a changed option does not
        // rebuild it.
        boolean valueHandlerChanged = composer.W(onCustomCommandChanged);
        Object cachedValueHandler = composer.E();
        if (valueHandlerChanged || cachedValueHandler == androidx.compose.runtime.r_2.a.a()) {
            cachedValueHandler = (l_2) value -> changeCommand(onCustomCommandChanged, (t0_2) value);
            composer.v(cachedValueHandler);
        }
        l_2 onValueChange = (l_2) cachedValueHandler;
        composer.R();
        // Besides the value, handler and modifier, the placeholder from
        // R.string.edit_in_terminal_command_placeholder is the only non-null object argument.
        AppTextFieldKt.AppTextField(customCommand, onValueChange, focusAwareModifier, false, false, null, null,
                placeholder, null, null, null, null, null, false, null, null, null, false, 0, 0, null, null, null, null,
                composer, 0, 0, 0, 16777080);
        composer.x();
        if (androidx.compose.runtime.t_2.k()) {
            androidx.compose.runtime.t_2.o();
        }
    }

    @Override
    public Object invoke(Object itemScope, Object composer, Object changed) {
        invoke((b0.e_2) itemScope, (androidx.compose.runtime.r_2) composer, ((Number) changed).intValue());
        return m0_2.a;
    }
}
