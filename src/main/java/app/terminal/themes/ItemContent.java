/*
 * Renders one cell of the theme grid: it looks up the preview at the given index and passes its
 * name, selection flag and the panel's four colors to
 * TerminalThemeComposables.terminalThemeHolder, along with a remembered ThemeNameCallback wrapping
 * the selection callback. Changed-flag bits decide whether the cell body runs or is skipped.
 */
package app.terminal.themes;

import androidx.compose.foundation.lazy.grid.LazyGridItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

import java.util.List;

public final class ItemContent implements Function4<LazyGridItemScope, Integer, Composer, Integer, Unit> {
    final long $background;
    final long $highlight;
    final Function1<? super String, Unit> $onThemeSelected;
    final long $selection;
    final List<TerminalThemePreviewColors> $terminalSchemes;
    final long $text;

    public ItemContent(List<TerminalThemePreviewColors> list, long j, long j2, long j3, long j4, Function1<? super String, Unit> action1) {
        this.$terminalSchemes = list;
        this.$background = j;
        this.$text = j2;
        this.$selection = j3;
        this.$highlight = j4;
        this.$onThemeSelected = action1;
    }

    @Override
    public Unit invoke(LazyGridItemScope lazyGridItemScope, Integer num, Composer composer, Integer num2) {
        // Boxed entry point required by Function4; unboxes both integers and delegates.
        invoke(lazyGridItemScope, num.intValue(), composer, num2.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(LazyGridItemScope lazyGridItemScope, int i, Composer composer, int i2) {
        int i3;
        // If the caller left the scope's bits empty, the composer is asked: 4 marks a changed
        // scope, 2 an unchanged one; the index uses 32 and 16 the same way.
        if ((i2 & 6) == 0) {
            i3 = i2 | (composer.changed(lazyGridItemScope) ? 4 : 2);
        } else {
            i3 = i2;
        }
        if ((i2 & 48) == 0) {
            i3 |= composer.changed(i) ? 32 : 16;
        }
        // Masking with 147 drops the 4 and 32 changed bits, so the result equals 146 only when
        // both the 2 and 16 unchanged bits are present, bit 128 is set and bit 0 is clear; for
        // example 2|32|128 masks to 130, so a changed index makes the body run.
        if (composer.shouldExecute((i3 & 147) != 146, i3 & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1942245546, i3, -1, "androidx.compose.foundation.lazy.grid.itemsIndexed.<anonymous> (LazyGridDsl.kt:576)");
            }
            TerminalThemePreviewColors terminalThemePreviewColors = this.$terminalSchemes.get(i);
            composer.startReplaceGroup(1813637474);
            String name = terminalThemePreviewColors.getName();
            long j = this.$background;
            long j2 = this.$text;
            long j3 = this.$selection;
            long j4 = this.$highlight;
            boolean isSelected = terminalThemePreviewColors.isSelected();
            composer.startReplaceGroup(5004770);
            boolean changed = composer.changed(this.$onThemeSelected);
            final Function1<? super String, Unit> action1 = this.$onThemeSelected;
            Object rememberedValue = composer.rememberedValue();
            // A new wrapper is made only when onThemeSelected changed or the slot is empty, so the
            // holder gets the same callback object across recompositions.
            if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new ThemeNameCallback(action1);
                composer.updateRememberedValue(rememberedValue);
            }
            composer.endReplaceGroup();
            TerminalThemeComposables.terminalThemeHolder(name, j, j2, j3, j4, isSelected, terminalThemePreviewColors, false, ((Function1) rememberedValue)::invoke, null, androidx.compose.runtime.r_2.of(composer), 12582912, 512);
            composer.endReplaceGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        composer.skipToGroupEnd();
    }
}
