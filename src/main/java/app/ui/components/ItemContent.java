/*
 * Draws the grid cell at a given index by looking that index up in the captured items list and
 * handing it to SelectableHostListItemCell with the captured onClickAction. gridContent builds one
 * instance per map entry, so each instance sees only its own entry's items.
 */
package app.ui.components;

import androidx.compose.runtime.t_2;

import c0.z_2;

import com.server.auditor.ssh.client.navigation.ui.compose.components.GroupHostItemData;

import fw.p_2;
import fw.r_2;

import java.util.List;

public final class ItemContent implements r_2 {
    final List $items;
    final p_2 $onClickAction;

    public ItemContent(List list, p_2 onClickAction) {
        this.$items = list;
        this.$onClickAction = onClickAction;
    }

    public final void invoke(z_2 $this$items, int index, androidx.compose.runtime.r_2 composer, int changed) {
        int dirty;
        // The receiver owns pair 6 and index owns pair 48, and each is compared only when the
        // caller left its pair at zero.
        if ((changed & 6) == 0) {
            dirty = (composer.W($this$items) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.d(index) ? 32 : 16;
        }
        // composer.r receives whether the masked bits differ from 146 and the value-1 bit; the
        // cell is drawn only when it returns true.
        if (composer.r((dirty & 147) != 146, dirty & 1)) {
            if (t_2.k()) {
                t_2.p(-1117249557, dirty, -1, "androidx.compose.foundation.lazy.grid.items.<anonymous> (LazyGridDsl.kt:539)");
            }
            GroupHostItemData itemData = (GroupHostItemData) this.$items.get(index);
            composer.X(-375391224);
            // Passing changed 0 makes the cell compare every argument itself, and defaults 4 makes
            // it substitute its default modifier.
            GroupsAndMultiSelectHostsListKt.SelectableHostListItemCell(itemData, this.$onClickAction, null, composer, 0, 4);
            composer.R();
            if (t_2.k()) {
                t_2.o();
            }
            return;
        }
        composer.M();
    }

    @Override
    public Object invoke(Object o, Object o1, Object o2, Object o3) {
        invoke((z_2) o, ((Number) o1).intValue(), (androidx.compose.runtime.r_2) o2, ((Number) o3).intValue());
        return rv.m0_2.a;
    }
}
