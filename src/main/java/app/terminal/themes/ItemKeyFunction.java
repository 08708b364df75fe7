/*
 * Adapts a key function taking an index and a theme preview into the index-only form the grid
 * expects, by fetching the preview at that index from the shared list before calling it.
 */
package app.terminal.themes;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ItemKeyFunction implements Function1<Integer, Object> {
    final Function2<? super Integer, ? super TerminalThemePreviewColors, ? extends Object> $keyFunction;
    final List<TerminalThemePreviewColors> $schemes;

    public ItemKeyFunction(Function2<? super Integer, ? super TerminalThemePreviewColors, ? extends Object> action2, List<TerminalThemePreviewColors> list) {
        this.$keyFunction = action2;
        this.$schemes = list;
    }

    public final Object invoke(int i) {
        return this.$keyFunction.invoke(Integer.valueOf(i), this.$schemes.get(i));
    }

    @Override
    public Object invoke(Integer num) {
        return invoke(num.intValue());
    }
}
