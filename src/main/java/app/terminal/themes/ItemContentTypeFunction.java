/*
 * Supplies the grid's content type for each index, always null, after reading the list element so
 * an index outside the list still throws.
 */
package app.terminal.themes;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ItemContentTypeFunction implements Function1<Integer, Object> {
    final List<TerminalThemePreviewColors> $schemes;

    public ItemContentTypeFunction(List<TerminalThemePreviewColors> list) {
        this.$schemes = list;
    }

    public final Object invoke(int i) {
        // Every item shares the same (null) content type.
        this.$schemes.get(i);
        return null;
    }

    @Override
    public Object invoke(Integer num) {
        return invoke(num.intValue());
    }
}
