/*
 * Composes the terminal theme picker as a lazy vertical grid of preview cells. Colors the caller
 * did not supply, marked by bits in the second flags argument, are filled from AppTheme, then
 * captured with the list and callback in a remembered grid-content lambda that is rebuilt only
 * when one of them changes. That lambda declares one item per list entry, keyed by
 * ItemKeyFunction, typed by ItemContentTypeFunction and drawn by ItemContent. The restart scope
 * re-invokes the same function with the same arguments when it must rerun.
 */
package app.terminal.themes;

import z.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.grid.GridCells;
import androidx.compose.foundation.lazy.grid.LazyGridDslKt;
import androidx.compose.foundation.lazy.grid.LazyGridScope;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.foundation.lazy.grid.LazyGridStateKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import x3.h_2;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import theme.AppTheme;

public abstract class TerminalThemesPanelKt {
    public static final void ThemesPanelContent(
            long selection,
            long highlight,
            long background,
            long text,
            List list,
            Function1 action1,
            Modifier modifier,
            Composer composer,
            int i,
            int i2) {
        int i3;
        int i4;
        int i5;
        int i6;
        Modifier modifier2;
        int i7;
        // A null list or callback throws here, before any group is started.
        Intrinsics.checkNotNullParameter(list, "terminalSchemes");
        Intrinsics.checkNotNullParameter(action1, "onThemeSelected");
        Composer startRestartGroup = composer.startRestartGroup(1636064113);
        // Each parameter owns a three-bit slot in the changed flags: selection 6, highlight 48,
        // background 384, text 3072, list 24576, callback 196608, modifier 1572864. An empty slot
        // gets its higher bit when the value was passed explicitly and the composer reports it
        // changed, otherwise its lower bit.
        if ((i & 6) == 0) {
            if ((i2 & 1) == 0 && startRestartGroup.changed(selection)) {
                i7 = 4;
            } else {
                i7 = 2;
            }
            i3 = i7 | i;
        } else {
            i3 = i;
        }
        if ((i & 48) == 0) {
            if ((i2 & 2) == 0 && startRestartGroup.changed(highlight)) {
                i5 = 32;
            } else {
                i5 = 16;
            }
            i3 |= i5;
        }
        if ((i & 384) == 0) {
            if ((i2 & 4) == 0 && startRestartGroup.changed(background)) {
                i6 = 256;
            } else {
                i6 = 128;
            }
            i3 |= i6;
        }
        if ((i & 3072) == 0) {
            if ((i2 & 8) == 0 && startRestartGroup.changed(text)) {
                i4 = 2048;
            } else {
                i4 = 1024;
            }
            i3 |= i4;
        }
        // A defaulted list, callback or modifier gets both bits of its slot, for example 8192 |
        // 16384 = 24576 for the list.
        if ((i2 & 16) != 0) {
            i3 |= 24576;
        } else if ((i & 24576) == 0) {
            i3 |= startRestartGroup.changedInstance(list) ? 16384 : 8192;
        }
        if ((i2 & 32) != 0) {
            i3 |= 196608;
        } else if ((i & 196608) == 0) {
            i3 |= startRestartGroup.changedInstance(action1) ? 131072 : 65536;
        }
        if ((i2 & 64) != 0) {
            i3 |= 1572864;
            modifier2 = modifier;
        } else if ((1572864 & i) == 0) {
            i3 |= startRestartGroup.changed(modifier) ? 1048576 : 524288;
            modifier2 = modifier;
        } else {
            modifier2 = modifier;
        }
        // 599186 is the sum of each slot's lower, unchanged bit (2 + 16 + 128 + 1024 + 8192 +
        // 65536 + 524288), so the body is skipped only when all seven parameters report unchanged,
        // bit 0 is clear and the composer is skipping; with text changed its slot holds 2048
        // instead of 1024, the masked value becomes 598162, and the body runs.
        if ((i3 & 599187) != 599186 || !startRestartGroup.getSkipping()) {
            startRestartGroup.startDefaults();
            // Defaults are computed on a first call or when the composer marks them invalid;
            // otherwise the earlier defaults stand.
            if ((i & 1) == 0 || startRestartGroup.getDefaultsInvalid()) {
                if ((i2 & 1) != 0) {
                    // Clearing the selection slot (-15 is ~14) leaves it 0, so the remember check
                    // asks the composer whether the defaulted value changed; text below also
                    // defaults to the primary color.
                    selection = AppTheme.INSTANCE.getColors(startRestartGroup, 6).getPrimary();
                    i3 &= -15;
                }
                if ((i2 & 2) != 0) {
                    highlight = AppTheme.INSTANCE.getColors(startRestartGroup, 6).getSecondary();
                    i3 &= -113;
                }
                if ((i2 & 4) != 0) {
                    background = AppTheme.INSTANCE.getColors(startRestartGroup, 6).getTertiary();
                    i3 &= -897;
                }
                if ((i2 & 8) != 0) {
                    i3 &= -7169;
                    text = AppTheme.INSTANCE.getColors(startRestartGroup, 6).getPrimary();
                }
                if ((i2 & 64) != 0) {
                    modifier2 = Modifier.Companion;
                }
            } else {
                // Slots of defaulted colors are cleared here too, matching the other branch.
                startRestartGroup.skipToGroupEnd();
                if ((i2 & 1) != 0) {
                    i3 &= -15;
                }
                if ((i2 & 2) != 0) {
                    i3 &= -113;
                }
                if ((i2 & 4) != 0) {
                    i3 &= -897;
                }
                if ((i2 & 8) != 0) {
                    i3 &= -7169;
                }
            }
            startRestartGroup.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1636064113, i3, -1, "com.server.auditor.ssh.client.ssh.terminal.TerminalThemesPanelContent (TerminalThemesPanelContent.kt:55)");
            }
            LazyGridState rememberLazyGridState = LazyGridStateKt.rememberLazyGridState(0, 0, startRestartGroup, 0, 3);
            // Columns are built from 90 + 2 = 92 and the result is cast to GridCells.Adaptive.
            GridCells.Adaptive columns = (GridCells.Adaptive) new c0.b_2.a_2(h_2.m(90 + 2), null).getCells();
            // Content padding uses 15 for start and end and 10 for the other two sides; row and
            // column spacing are both built from 10.
            float f = 15;
            float start = h_2.m(f);
            float end = h_2.m(f);
            float f2 = 10;
            PaddingValues contentPadding = PaddingKt.h(start, h_2.m(f2), end, h_2.m(f2)).getPaddingValues();
            z.i_2 arrangement = z.i_2.a;
            z.i_2.f_2 spacing = arrangement.o(h_2.m(f2));
            z.i_2.f_2 spacing2 = arrangement.o(h_2.m(f2));
            // A color slot holding its higher bit (256 for background) counts as changed outright;
            // XOR with 384 exceeds 256 only when the slot is 0, as after a default, and then
            // composer.changed decides. The callback counts only when its slot holds 131072.
            startRestartGroup.startReplaceGroup(-1224400529);
            // The grid content lambda is rebuilt when any value it captures has changed.
            boolean z = startRestartGroup.changedInstance(list)
                    | ((((i3 & 896) ^ 384) > 256 && startRestartGroup.changed(background)) || (i3 & 384) == 256)
                    | ((((i3 & 7168) ^ 3072) > 2048 && startRestartGroup.changed(text)) || (i3 & 3072) == 2048)
                    | ((((i3 & 14) ^ 6) > 4 && startRestartGroup.changed(selection)) || (i3 & 6) == 4)
                    | ((((i3 & 112) ^ 48) > 32 && startRestartGroup.changed(highlight)) || (i3 & 48) == 32)
                    | (458752 & i3) == 131072;
            final List list2 = list;
            final Function1 action12 = action1;
            Object rememberedValue = startRestartGroup.rememberedValue();
            if (z || rememberedValue == Composer.Companion.getEmpty()) {
                final long j = background;
                final long j2 = text;
                final long j3 = selection;
                final long j4 = highlight;
                Function1 action13 = new Function1() {
                    @Override
                    public final Object invoke(Object obj) {
                        TerminalThemesPanelKt.themeItems$lambda$1$lambda$0(list2, j, j2, j3, j4, action12, (LazyGridScope) obj);
                        return Unit.INSTANCE;
                    }
                };
                startRestartGroup.updateRememberedValue(action13);
                rememberedValue = action13;
            }
            startRestartGroup.endReplaceGroup();
            // Shifting i3 right by 15 and masking with 112 moves the modifier slot to where
            // LazyVerticalGrid reads its second parameter; for example 1048576 >> 15 = 32.
            LazyGridDslKt.LazyVerticalGrid(columns, modifier2, rememberLazyGridState, contentPadding, false, spacing.getVertical(), spacing2.getHorizontal(), null, false, null, (Function1) rememberedValue, startRestartGroup, ((i3 >> 15) & 112) | 1769472, 0, 912);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        // A null scope means nothing asked to restart this group; otherwise the lambda reruns the
        // whole function with the final parameter values and the original flags.
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            final long j5 = selection;
            final long j6 = highlight;
            final long j7 = background;
            final long j8 = text;
            final Function1 action14 = action1;
            final Modifier modifier3 = modifier2;
            endRestartGroup.updateScope(new Function2() {
                @Override
                public final Object invoke(Object obj, Object obj2) {
                    Unit ThemesPanelContent$lambda$13;
                    ThemesPanelContent$lambda$13 = TerminalThemesPanelKt.ThemesPanelContent$lambda$13(j5, j6, j7, j8, list, action14, modifier3, i, i2, (Composer) obj, ((Integer) obj2).intValue());
                    return ThemesPanelContent$lambda$13;
                }
            });
        }
    }

    /**
     * Registers one grid item per list element with the key function, no span, the null content
     * type and ItemContent under the key ItemContent traces with.
     */
    private static final Unit themeItems$lambda$1$lambda$0(List list, long j, long j2, long j3, long j4, Function1 action1, LazyGridScope lazyGridScope) {
        Intrinsics.checkNotNullParameter(lazyGridScope, "$this$LazyVerticalGrid");
        lazyGridScope.items(list.size(), new ItemKeyFunction(new Function2() {
            @Override
            public final Object invoke(Object obj, Object obj2) {
                int themeItems$lambda$1$lambda$0$lambda$0;
                themeItems$lambda$1$lambda$0$lambda$0 = TerminalThemesPanelKt.themeItems$lambda$1$lambda$0$lambda$0(((Integer) obj).intValue(), (TerminalThemePreviewColors) obj2);
                return Integer.valueOf(themeItems$lambda$1$lambda$0$lambda$0);
            }
        }, list), null, new ItemContentTypeFunction(list), (kotlin.jvm.functions.Function4) ComposableLambdaKt.composableLambdaInstance(-1942245546, true, new ItemContent(list, j, j2, j3, j4, action1)));
        return Unit.INSTANCE;
    }

    /**
     * The key is the hash of the index followed by the name, so index 3 and name "Dark" give
     * "3Dark".hashCode(); moving a theme to another position gives it a new key.
     */
    private static final int themeItems$lambda$1$lambda$0$lambda$0(int i, TerminalThemePreviewColors terminalThemePreviewColors) {
        Intrinsics.checkNotNullParameter(terminalThemePreviewColors, "scheme");
        return (i + terminalThemePreviewColors.getName()).hashCode();
    }

    /**
     * Setting bit 0 in the first flags value makes the rerun skip default computation unless the
     * composer reports defaults invalid.
     */
    private static final Unit ThemesPanelContent$lambda$13(long j, long j2, long j3, long j4, List list, Function1 action1, Modifier modifier, int i, int i2, Composer composer, int i3) {
        ThemesPanelContent(j, j2, j3, j4, list, action1, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1), i2);
        return Unit.INSTANCE;
    }
}
