package sftp.presentation;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.VectorResources_androidKt;
import androidx.compose.ui.unit.Dp;

import app.ui.components.SftpPopupOptionItemKt;

import com.server.auditor.ssh.client.R;
import com.server.auditor.ssh.client.navigation.ui.compose.sftp.domain.SftpPathViewModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Scrollable column listing the hidden leading path segments as popup options, each with a folder
 * icon. Entries are spaced 10 dp apart, with 10 dp above and below the list.
 */
final class PathItemsContent implements Function2 {
    final List hiddenItems;
    final Function1 onPathSelected;
    final MutableState dropDownExpanded;

    PathItemsContent(List list, Function1 onPathSelected, MutableState dropDownExpanded) {
        this.hiddenItems = list;
        this.onPathSelected = onPathSelected;
        this.dropDownExpanded = dropDownExpanded;
    }

    /**
     * The path is reported before the flag is cleared, so the callback runs while the popup is
     * still marked open. Each pick always closes the popup.
     */
    private static final Unit selectItem(Function1 onPathSelected, SftpPathViewModel.PathItem pathItem,
            MutableState dropDownExpanded) {
        onPathSelected.invoke(pathItem.getPath());
        SftpPathViewKt.setDropDownExpanded(dropDownExpanded, false);
        return Unit.a;
    }

    public final void invoke(Composer composer, int changed) {
        if ((changed & 3) == 2 && composer.i()) {
            composer.M();
            return;
        }
        if (ComposerKt.k()) {
            ComposerKt.p(-1423956345, changed, -1,
                    "com.server.auditor.ssh.client.navigation.ui.compose.sftp.presentation.SftpPathView.<anonymous>.<anonymous>.<anonymous>.<anonymous> (SftpPathView.kt:150)");
        }
        ScrollState scrollState = ScrollKt.d(0, composer, 0, 1);
        Arrangement arrangement = Arrangement.a;
        float spacing = 10;
        Arrangement.HorizontalOrVertical verticalArrangement = arrangement.o(Dp.m(spacing));
        Modifier modifier = ScrollKt.i(PaddingKt.r(SizeKt.y(Modifier.a_5, null, false, 3, null), 0.0F,
                Dp.m(spacing), 0.0F, Dp.m(spacing), 5, null), scrollState, false, null, false, 14, null);
        List items = this.hiddenItems;
        Function1 onSelected = this.onPathSelected;
        MutableState expanded = this.dropDownExpanded;
        MeasurePolicy measurePolicy = ColumnKt.a(verticalArrangement, Alignment.a.k(), composer, 6);
        int compositeKeyHash = Long.hashCode(ComposablesKt.b(composer, 0));
        CompositionLocalMap localMap = composer.t();
        Modifier materialized = ComposedModifierKt.e(composer, modifier);
        ComposeUiNode.Companion nodeCompanion = ComposeUiNode.i_4;
        Function0 constructor = nodeCompanion.b();
        if (composer.k() == null) {
            ComposablesKt.d();
        }
        composer.J();
        if (composer.f()) {
            composer.a(constructor);
        } else {
            composer.u();
        }
        Composer updater = Updater.c(composer);
        Updater.i(updater, measurePolicy, nodeCompanion.d());
        Updater.i(updater, localMap, nodeCompanion.f());
        Updater.i(updater, compositeKeyHash, nodeCompanion.c());
        Updater.g(updater, nodeCompanion.a());
        Updater.i(updater, materialized, nodeCompanion.e());
        ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.a;
        composer.X(-678771073);
        // Hidden segments are listed from the deepest one upwards.
        int index = items.size() - 1;
        // An empty list draws nothing. With three hidden items the entries come out as items 2, 1,
        // 0, so the one adjacent to the visible row is on top.
        if (index >= 0) {
            while (true) {
                int nextIndex = index - 1;
                SftpPathViewModel.PathItem pathItem = (SftpPathViewModel.PathItem) items.get(index);
                String name = pathItem.getName();
                ImageVector icon = VectorResources_androidKt.b(ImageVector.k, R.drawable.ic_sftp_file_folder, composer, 54);
                composer.X(-1746271574);
                boolean invalid = composer.W(onSelected) | composer.W(pathItem);
                Object remembered = composer.E();
                if (invalid || remembered == Composer.a.a()) {
                    // Each entry captures its own path item; the callback and the flag are shared
                    // by all entries.
                    remembered = (Function0) () -> selectItem(onSelected, pathItem, expanded);
                    composer.v(remembered);
                }
                Function0 onClick = (Function0) remembered;
                composer.R();
                SftpPopupOptionItemKt.SftpPopupOptionItem(name, icon, onClick, composer, 0);
                // nextIndex drops below 0 right after item 0 is drawn, which ends the loop.
                if (nextIndex < 0) {
                    break;
                }
                index = nextIndex;
            }
        }
        composer.R();
        composer.x();
        if (ComposerKt.k()) {
            ComposerKt.o();
        }
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.a;
    }
}
