/*
 * Turns a grid index into a content type by fetching items.get(i) and applying contentType; with
 * NullContentType every item's type is null.
 */
package app.ui.components;

import fw.l_2;

import java.util.List;

public final class ItemContentTypeProvider implements l_2 {
    final l_2 $contentType;
    final List $items;

    public ItemContentTypeProvider(l_2 contentType, List list) {
        this.$contentType = contentType;
        this.$items = list;
    }

    public final Object invoke(int i) {
        return this.$contentType.invoke(this.$items.get(i));
    }

    @Override
    public Object invoke(Object o) {
        return invoke(((Number) o).intValue());
    }
}
