/*
 * Forwards a selected theme name to the wrapped onThemeSelected callback, throwing first if the
 * name is null; ItemContent remembers one wrapper per callback instance.
 */
package app.terminal.themes;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

final class ThemeNameCallback implements Function1<String, Unit> {
    final Function1<? super String, Unit> $onThemeSelected;

    ThemeNameCallback(Function1<? super String, Unit> action1) {
        this.$onThemeSelected = action1;
    }

    @Override
    public final Unit invoke(String str) {
        Intrinsics.checkNotNullParameter(str, "it");
        this.$onThemeSelected.invoke(str);
        return Unit.INSTANCE;
    }
}
