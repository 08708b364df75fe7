/*
 * Builds the inside of the editor-choice panel from six captured values: a title read from
 * R.string.sftp_editor_choose_title, a list with one entry per EditorOption, and a row of two
 * b1_2.g calls labelled by getCancelButtonLambda and getContinueButtonLambda.
 * SftpSelectEditorDialogContent constructs ContentColumn, and the two-argument invoke unboxes its
 * arguments into the typed invoke, which emits the column, title, list and button row in that
 * order. addOptionItems fills the list, choosing OptionRowItem or CustomCommandItem per element.
 * Every entry receives the same e0_2 focusRequester, which invoke creates only when composer.E()
 * returns the composerCompanion.a() value.
 */
package sftp.presentation;

import a1.b1_2;
import a1.v0_2;
import a1.vf_2;
import a1.w0_2;

import androidx.compose.runtime.r6_2;
import androidx.compose.ui.platform.m1_2;

import b0.p0_2;

import b2.c_2;
import b2.j_2;

import com.server.auditor.ssh.client.R;

import editor.EditorOption;

import fw.l_2;

import h2.e0_2;
import h2.q_2;

import java.util.Iterator;
import java.util.List;

import l3.f4_2;

import q3.t0_2;

import app.coroutines.m0_2;

import sv.v_2;

import theme.AppTheme;

import u1.m_2;

import z.b2_2;
import z.e2_2;
import z.i0_2;
import z.i_2;
import z.n2_2;
import z.r2_2;

import z2.s0_2;

final class ContentColumn implements fw.p_2 {
    /**
     * Every element must be an EditorOption: addOptionItems casts each one, so any other element
     * type throws ClassCastException while the list is being filled.
     */
    final List $options;
    final l_2 $onOptionSelected;
    /**
     * Reaches only CustomCommandItem entries; OptionRowItem entries never see the command value.
     */
    final t0_2 $customCommand;
    final l_2 $onCustomCommandChanged;
    final fw.a_2 $onDismissRequest;
    final fw.a_2 $onConfirmClick;

    ContentColumn(List options, l_2 onOptionSelected, t0_2 customCommand, l_2 onCustomCommandChanged,
            fw.a_2 onDismissRequest, fw.a_2 onConfirmClick) {
        this.$options = options;
        this.$onOptionSelected = onOptionSelected;
        this.$customCommand = customCommand;
        this.$onCustomCommandChanged = onCustomCommandChanged;
        this.$onDismissRequest = onDismissRequest;
        this.$onConfirmClick = onConfirmClick;
    }

    /**
     * Walks options with a running index and adds one entry per element through p0_2.f: indices
     * below v_2.q(options) get an OptionRowItem and the rest a CustomCommandItem. An empty list
     * adds nothing, and nothing is reordered or filtered, so entries follow the iteration order of
     * options.
     */
    private static final m0_2 addOptionItems(List options, q_2 focusManager, l_2 onOptionSelected,
            e0_2 focusRequester, t0_2 customCommand, l_2 onCustomCommandChanged, p0_2 $this$LazyColumn) {
        gw.t_2.g($this$LazyColumn, "$this$LazyColumn");
        Iterator iterator = options.iterator();
        int index = 0;
        while (iterator.hasNext()) {
            Object item = iterator.next();
            int nextIndex = index + 1;
            if (index < 0) {
                v_2.y();
            }
            EditorOption option = (EditorOption) item;
            // every option but the last is a plain choice; the last one carries the custom command field
            if (index < v_2.q(options)) {
                // The key given to m_2.b here equals the key OptionRowItem passes to t_2.p, and
                // the key in the branch below equals the one CustomCommandItem passes to t_2.p.
                p0_2.f($this$LazyColumn, null, null,
                        m_2.b(1898778787, true, new OptionRowItem(option, focusManager, onOptionSelected, focusRequester)),
                        3, null);
            } else {
                p0_2.f($this$LazyColumn, null, null, m_2.b(-1414793748, true,
                        new CustomCommandItem(option, onOptionSelected, focusRequester, customCommand,
                                onCustomCommandChanged)), 3, null);
            }
            index = nextIndex;
        }
        return m0_2.a;
    }

    /**
     * Emits one column holding the title, the list and the button row; focusRequester and the
     * list-content lambda come from composer.E() and are rebuilt only under the conditions checked
     * below.
     */
    public final void invoke(androidx.compose.runtime.r_2 composer, int changed) {
        // (changed & 3) == 2 holds only with bit 1 set and bit 0 clear; only then, and when
        // composer.i() is true, does composer.M() stand in for the whole body, and nothing below
        // runs.
        if ((changed & 3) == 2 && composer.i()) {
            composer.M();
            return;
        }
        // t_2.p here and t_2.o at the end are both gated on t_2.k(), so they run as a pair or not
        // at all.
        if (androidx.compose.runtime.t_2.k()) {
            androidx.compose.runtime.t_2.p(-512052110, changed, -1,
                    "com.server.auditor.ssh.client.navigation.ui.compose.sftp.presentation.SftpSelectEditorDialogContent.<anonymous>.<anonymous> (SftpSelectEditorDialog.kt:117)");
        }
        b2.m_2.a_2 modifierCompanion = b2.m_2.a_5;
        float listPadding = 15;
        b2.m_2 columnModifier = b2_2.r(modifierCompanion, 0.0F, 0.0F, 0.0F, x3.h_2.m(listPadding), 7, null);
        // Fields are copied into locals because the list-content lambda below captures these
        // locals, not this object.
        List options = $options;
        l_2 onOptionSelected = $onOptionSelected;
        t0_2 customCommand = $customCommand;
        l_2 onCustomCommandChanged = $onCustomCommandChanged;
        fw.a_2 onDismissRequest = $onDismissRequest;
        fw.a_2 onConfirmClick = $onConfirmClick;
        i_2 arrangement = i_2.a;
        i_2.n_2 verticalArrangement = arrangement.h();
        c_2.a_2 alignment = c_2.a;
        s0_2 columnMeasurePolicy = z.e0_2.a(verticalArrangement, alignment.k(), composer, 0);
        int columnKeyHash = Long.hashCode(androidx.compose.runtime.m_2.b(composer, 0));
        androidx.compose.runtime.e0_2 columnLocals = composer.t();
        b2.m_2 columnMaterialized = j_2.e(composer, columnModifier);
        androidx.compose.ui.node.c_2.a_2 node = androidx.compose.ui.node.c_2.i_4;
        fw.a_2 columnFactory = node.b();
        if (composer.k() == null) {
            androidx.compose.runtime.m_2.d();
        }
        // The column starts with composer.J(), is created through columnFactory when composer.f()
        // is true or goes through composer.u() otherwise, and pairs with the second composer.x()
        // at the end; the row further down repeats this pattern and pairs with the first
        // composer.x().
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
        String title = g3.h_2.b(R.string.sftp_editor_choose_title, composer, 6);
        AppTheme theme = AppTheme.INSTANCE;
        f4_2 titleStyle = theme.getTypography(composer, 6).getTitleStyle();
        int titleOverflow = w3.v_2.a.b();
        // 25 serves as the title's first two padding values and as the button row's third padding
        // value.
        float sidePadding = 25;
        b2.m_2 titleModifier = b2_2.r(modifierCompanion, x3.h_2.m(sidePadding), x3.h_2.m(sidePadding), 0.0F,
                x3.h_2.m(5), 4, null);
        vf_2.j(title, titleModifier, 0L, null, 0L, null, null, null, 0L, null, null, 0L, titleOverflow, false, 1, 0,
                null, titleStyle, composer, 48, 24960, 110588);
        composer.X(1849434622);
        Object cachedFocusRequester = composer.E();
        androidx.compose.runtime.r_2.a_2 composerCompanion = androidx.compose.runtime.r_2.a;
        // A new e0_2 is made only when the stored value equals composerCompanion.a(); otherwise
        // the object returned by composer.E() is handed to every list entry.
        if (cachedFocusRequester == composerCompanion.a()) {
            cachedFocusRequester = new e0_2();
            composer.v(cachedFocusRequester);
        }
        e0_2 focusRequester = (e0_2) cachedFocusRequester;
        composer.R();
        q_2 focusManager = (q_2) composer.p(m1_2.h());
        e2_2 contentPadding = b2_2.i(0.0F, x3.h_2.m(listPadding), 0.0F, x3.h_2.m(10), 5, null);
        b2.m_2 listModifier = z.h0_2.c(columnScope, modifierCompanion, 1.0F, false, 2, null);
        composer.X(-1224400529);
        // The checks are joined with | rather than ||, so all five composer calls run on every
        // pass in the same order; focusRequester is left out because it comes from the stored slot
        // above.
        boolean contentChanged = composer.G(options) | composer.G(focusManager) | composer.W(onOptionSelected)
                | composer.W(customCommand) | composer.W(onCustomCommandChanged);
        Object cachedContent = composer.E();
        if (contentChanged || cachedContent == composerCompanion.a()) {
            l_2 content = scope -> addOptionItems(options, focusManager, onOptionSelected, focusRequester,
                    customCommand, onCustomCommandChanged, (p0_2) scope);
            composer.v(content);
            cachedContent = content;
        }
        l_2 listContent = (l_2) cachedContent;
        composer.R();
        b0.d_2.c(listModifier, null, contentPadding, false, null, null, null, false, null, listContent, composer,
                384, 506);
        i_2.e_2 endArrangement = arrangement.e();
        b2.m_2 rowModifier = b2_2.r(androidx.compose.foundation.layout.d_2.h(modifierCompanion, 0.0F, 1, null), 0.0F,
                0.0F, x3.h_2.m(sidePadding), 0.0F, 11, null);
        s0_2 rowMeasurePolicy = n2_2.b(endArrangement, alignment.l(), composer, 6);
        int rowKeyHash = Long.hashCode(androidx.compose.runtime.m_2.b(composer, 0));
        androidx.compose.runtime.e0_2 rowLocals = composer.t();
        b2.m_2 rowMaterialized = j_2.e(composer, rowModifier);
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
        v0_2 dismissColors = w0_2.a.m(0L, theme.getColors(composer, 6).getSecondaryColor(), 0L, 0L, composer,
                w0_2.r << 12, 13);
        SftpSelectEditorDialogComposables singletons = SftpSelectEditorDialogComposables.INSTANCE;
        // Cancel calls onDismissRequest directly with the theme's secondary color, and continue
        // calls onConfirmClick with null in that colour position.
        b1_2.g(onDismissRequest, null, false, null, dismissColors, null, null, null, null,
                singletons.getCancelButtonLambda(), composer, 805306368, 494);
        b1_2.g(onConfirmClick, null, false, null, null, null, null, null, null, singletons.getContinueButtonLambda(),
                composer, 805306368, 510);
        composer.x();
        composer.x();
        if (androidx.compose.runtime.t_2.k()) {
            androidx.compose.runtime.t_2.o();
        }
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((androidx.compose.runtime.r_2) composer, ((Number) changed).intValue());
        return m0_2.a;
    }
}
