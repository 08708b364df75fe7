/*
 * Draws the popup's list of hidden path segments as a vertical column, one option row per segment
 * with a folder icon and its name. PathViewContent builds it with the hidden slice of the path
 * items, the path-selection callback and the dropdown's expanded state, all shared with
 * SftpPathViewKt. Tapping a row first hands that segment's path to the callback and then writes
 * false to the expanded state. SftpPathViewKt shows the popup only while that state is true, so
 * the write closes it.
 */
package sftp.presentation;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import z.SizeKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.r6_2;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.VectorResources_androidKt;
import x3.h_2;

import app.ui.components.SftpPopupOptionItemKt;

import com.server.auditor.ssh.client.R;
import com.server.auditor.ssh.client.navigation.ui.compose.sftp.domain.SftpPathViewModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Composable lambda body whose three captured values are fixed at construction and read on every
 * invocation.
 */
final class PathItemsContent implements Function2 {
    /**
     * The leading part of the path items, in the same order as the full list, so index 0 is the
     * first path item; an empty list yields a column with no rows.
     */
    final List hiddenItems;
    final Function1 onPathSelected;
    /**
     * The same remembered object SftpPathView creates once; writing false here is what removes the
     * popup on the next composition.
     */
    final MutableState dropDownExpanded;

    PathItemsContent(List list, Function1 onPathSelected, MutableState dropDownExpanded) {
        this.hiddenItems = list;
        this.onPathSelected = onPathSelected;
        this.dropDownExpanded = dropDownExpanded;
    }

    /**
     * Body of each row's remembered click action; it returns Unit so it can serve directly as a
     * Function0 result.
     */
    private static final Unit selectItem(Function1 onPathSelected, SftpPathViewModel.PathItem pathItem,
            MutableState dropDownExpanded) {
        onPathSelected.invoke(pathItem.getPath());
        SftpPathViewKt.setDropDownExpanded(dropDownExpanded, false);
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        // The column is skipped only when bit 0 of changed, which marks a forced run, is clear,
        // bit 1 is set to mark the caller's input as unchanged, and the composer allows skipping.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1423956345, changed, -1,
                    "com.server.auditor.ssh.client.navigation.ui.compose.sftp.presentation.SftpPathView.<anonymous>.<anonymous>.<anonymous>.<anonymous> (SftpPathView.kt:150)");
        }
        // The scroll position is handed to the modifier below, so a long hidden list can scroll
        // inside the popup instead of growing past it.
        t.s3_2 scrollState = t.h3_2.d(0, composer, 0, 1);
        Arrangement arrangement = Arrangement.INSTANCE;
        // The same value 10 is used both for the gap between rows and for two of the padding
        // arguments of the modifier.
        float spacing = 10;
        z.i_2.f_2 verticalArrangement = z.i_2.a.o(h_2.m(spacing));
        Modifier modifier = b2.m_2.unwrap(t.h3_2.i(b2.m_2.of(z.b2_2.r(SizeKt.y(Modifier.Companion, null, false, 3, null), 0.0F,
                h_2.m(spacing), 0.0F, h_2.m(spacing), 5, null)), scrollState, false, null, false, 14, null));
        List items = this.hiddenItems;
        Function1 onSelected = this.onPathSelected;
        MutableState expanded = this.dropDownExpanded;
        // The measure policy pairs the 10-unit vertical arrangement with start alignment, so rows
        // are left-aligned.
        z2.s0_2 measurePolicy = z.e0_2.a(verticalArrangement, b2.c_2.b_2.of(Alignment.Companion.getStart()), composer, 6);
        int compositeKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
        Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
        androidx.compose.ui.node.c_2.a_2 nodeCompanion = androidx.compose.ui.node.c_2.i_4;
        Function0 constructor = nodeCompanion.b();
        // Node emission needs an applier; invalidApplier is called when the composer has none.
        if (composer.getApplier() == null) {
            ComposablesKt.invalidApplier();
        }
        // This call pairs with endNode after the loop. The first composition creates the node,
        // later ones reuse it, and the updater then pushes the measure policy, locals, key hash
        // and modifier into it in that order.
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(constructor);
        } else {
            composer.useNode();
        }
        Composer updater = r6_2.c(composer);
        r6_2.i(updater, measurePolicy, nodeCompanion.d());
        r6_2.i(updater, localMap, nodeCompanion.f());
        r6_2.i(updater, compositeKeyHash, nodeCompanion.c());
        r6_2.g(updater, nodeCompanion.a());
        r6_2.i(updater, materialized, nodeCompanion.e());
        ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.INSTANCE;
        composer.startReplaceGroup(-678771073);
        // Hidden segments are listed from the deepest one upwards.
        int index = items.size() - 1;
        // An empty list gives index -1, so no rows are emitted. Otherwise the loop runs once per
        // item; for example, three items are drawn at indexes 2, 1 and then 0.
        if (index >= 0) {
            while (true) {
                int nextIndex = index - 1;
                SftpPathViewModel.PathItem pathItem = (SftpPathViewModel.PathItem) items.get(index);
                String name = pathItem.getName();
                // The same folder icon is loaded for every row.
                ImageVector icon = VectorResources_androidKt.vectorResource(ImageVector.Companion, R.drawable.ic_sftp_file_folder, composer, 54);
                composer.startReplaceGroup(-1746271574);
                // The click action is rebuilt only when the callback or this item differs from
                // what was remembered in this slot. The expanded state is not a key because it is
                // the same remembered object for the popup's whole life.
                boolean invalid = composer.changed(onSelected) | composer.changed(pathItem);
                Object remembered = composer.rememberedValue();
                if (invalid || remembered == Composer.Companion.getEmpty()) {
                    remembered = (Function0) () -> selectItem(onSelected, pathItem, expanded);
                    composer.updateRememberedValue(remembered);
                }
                Function0 onClick = (Function0) remembered;
                composer.endReplaceGroup();
                SftpPopupOptionItemKt.SftpPopupOptionItem(name, o2.d_2.Companion.of(icon), (fw.a_2) () -> onClick.invoke(), androidx.compose.runtime.r_2.of(composer), 0);
                if (nextIndex < 0) {
                    break;
                }
                index = nextIndex;
            }
        }
        // Closes the group opened before the loop, then the column node opened by
        // startReusableNode; dropping either call would unbalance the composer's groups.
        composer.endReplaceGroup();
        composer.endNode();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
