/*
 * Turns a grid index into a key by fetching items.get(i) and applying key, which gridContent binds
 * to itemKey for the entry's header.
 */
package app.ui.components;

import fw.l_2;

import java.util.List;

public final class ItemKeyProvider implements l_2 {
    final l_2 $key;
    final List $items;

    public ItemKeyProvider(l_2 key, List list) {
        this.$key = key;
        this.$items = list;
    }

    public final Object invoke(int i) {
        return this.$key.invoke(this.$items.get(i));
    }

    @Override
    public Object invoke(Object o) {
        return invoke(((Number) o).intValue());
    }
}
