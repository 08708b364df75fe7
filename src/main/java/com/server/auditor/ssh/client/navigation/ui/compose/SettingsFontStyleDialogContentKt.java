/*
 * Builds the font-and-theme settings body. It first records per-parameter change flags, then sets
 * up a node with the policy from e0_2.a. Inside, it emits a t2_2.a built from 15, then
 * FontControlsRow with the size, font, font list and three font callbacks. Next come a t2_2.a
 * built from 25 and ThemesPanelContent with the schemes, a wrapped selection callback and a
 * modifier carrying terminalColor. The flags are kept in $dirty, one three-bit group per
 * parameter, and are re-packed for each child. Whether the body runs or is skipped, renderContent
 * is registered on the scope to replay the call.
 */
package com.server.auditor.ssh.client.navigation.ui.compose;

import androidx.compose.runtime.b5_2;
import androidx.compose.runtime.e4_2;
import androidx.compose.runtime.r6_2;

import com.server.auditor.ssh.client.fragments.editors.choisemanagers.TypefaceModel;

import gw.t_2;

import j2.r1_2;

import java.util.List;

import app.coroutines.m0_2;

import app.terminal.themes.FontControlsRowKt;
import app.terminal.themes.TerminalThemesPanelKt;

import z.e0_2;
import z.i0_2;
import z.t2_2;

import z2.s0_2;

public abstract class SettingsFontStyleDialogContentKt {
    public static final void SettingsFontStyleDialogContent(long terminalColor, List terminalSchemes,
                                                            fw.l_2 onColorSchemeSelected,
                                                            fw.l_2 onFontSelected,
                                                            List availableFonts,
                                                            fw.a_2 onIncreaseFont,
                                                            fw.a_2 onDecreaseFont,
                                                            TypefaceModel selectedFont,
                                                            int selectedFontSize,
                                                            b2.m_2 modifier,
                                                            androidx.compose.runtime.r_2 composer,
                                                            int $changed,
                                                            int $default) {
        // For parameter i, the group sits at bits 3i+1..3i+3. A $default bit forces the group to 6
        // << 3i. An empty group in $changed is filled from the composer check: 4 << 3i when it
        // returns true, 2 << 3i otherwise. A group the caller already set is kept.
        int $dirty = $changed;
        // t_2.g receives each reference parameter that has no default substitution, with its name,
        // before any composer call. selectedFont and modifier are not passed to it.
        t_2.g(terminalSchemes, "terminalSchemes");
        t_2.g(onColorSchemeSelected, "onColorSchemeSelected");
        t_2.g(onFontSelected, "onFontSelected");
        t_2.g(availableFonts, "availableFonts");
        t_2.g(onIncreaseFont, "onIncreaseFont");
        t_2.g(onDecreaseFont, "onDecreaseFont");
        androidx.compose.runtime.r_2 restartComposer = composer.h(931639300);
        if (($default & 1) != 0) {
            $dirty = $changed | 6;
        } else if (($changed & 6) == 0) {
            $dirty = $changed | (restartComposer.e(terminalColor) ? 4 : 2);
        }
        if (($default & 2) != 0) {
            $dirty |= 48;
        } else if (($changed & 48) == 0) {
            $dirty |= (restartComposer.G(terminalSchemes) ? 32 : 16);
        }
        if (($default & 4) != 0) {
            $dirty |= 384;
        } else if (($changed & 384) == 0) {
            $dirty |= (restartComposer.G(onColorSchemeSelected) ? 256 : 128);
        }
        if (($default & 8) != 0) {
            $dirty |= 3072;
        } else if (($changed & 3072) == 0) {
            $dirty |= (restartComposer.G(onFontSelected) ? 2048 : 1024);
        }
        if (($default & 16) != 0) {
            $dirty |= 0x6000;
        } else if (($changed & 0x6000) == 0) {
            $dirty |= (restartComposer.G(availableFonts) ? 16384 : 8192);
        }
        if (($default & 32) != 0) {
            $dirty |= 196608;
        } else if (($changed & 196608) == 0) {
            $dirty |= (restartComposer.G(onIncreaseFont) ? 131072 : 65536);
        }
        if (($default & 64) != 0) {
            $dirty |= 1572864;
        } else if (($changed & 1572864) == 0) {
            $dirty |= (restartComposer.G(onDecreaseFont) ? 1048576 : 524288);
        }
        if (($default & 128) != 0) {
            $dirty |= 12582912;
        } else if (($changed & 12582912) == 0) {
            // Bit 24 of $changed is the top bit of selectedFont's group. It decides whether W or G
            // checks the font, and either way true gives 8388608 and false gives 4194304.
            $dirty |= ((16777216 & $changed) == 0 ? restartComposer.W(selectedFont) : restartComposer.G(selectedFont)) ? 8388608 : 4194304;
        }
        if (($default & 256) != 0) {
            $dirty |= 100663296;
        } else if (($changed & 100663296) == 0) {
            $dirty |= (restartComposer.d(selectedFontSize) ? 67108864 : 33554432);
        }
        b2.m_2 modifier2 = modifier;
        if (($default & 512) != 0) {
            $dirty |= 805306368;
        } else if (($changed & 805306368) == 0) {
            $dirty |= (restartComposer.W(modifier) ? 536870912 : 268435456);
        }
        // Skip recomposition when no parameter changed
        if (($dirty & 0x12492493) == 306783378 && restartComposer.i()) {
            // The mask 0x12492493 keeps bit 0 and bit 3i+1 of each group. The target 306783378
            // (0x12492492) needs all ten of those bits set and bit 0 clear. If every check
            // returned false, the groups sum to exactly that value. If terminalColor's check
            // returned true, group 0 is 4, bit 1 is clear, and the body runs.
            restartComposer.M();
        } else {
            // The defaults (r1_2.b.f() for terminalColor, b2.m_2.a_5 for modifier) are applied
            // only on the path that runs the body. A skipped call leaves both values as they were
            // passed in.
            if (($default & 1) != 0) {
                terminalColor = r1_2.b.f();
            }
            if (($default & 512) != 0) {
                modifier2 = b2.m_2.a_5;
            }
            if (androidx.compose.runtime.t_2.k()) {
                androidx.compose.runtime.t_2.p(931639300, $dirty, -1, "com.server.auditor.ssh.client.navigation.ui.compose.SettingsFontStyleDialogContent (SettingsFontStyleDialogContent.kt:33)");
            }
            s0_2 columnMeasurePolicy = e0_2.a(z.i_2.a.h(), b2.c_2.a.k(), restartComposer, 0);
            // Long.hashCode folds the 64-bit value from m_2.b into an int by XOR-ing its high and
            // low halves.
            int compositeKeyHash = Long.hashCode(androidx.compose.runtime.m_2.b(restartComposer, 0));
            androidx.compose.runtime.e0_2 currentCompositionLocalMap = restartComposer.t();
            b2.m_2 materializedModifier = b2.j_2.e(restartComposer, modifier2);
            androidx.compose.ui.node.c_2.a_2 companion = androidx.compose.ui.node.c_2.i_4;
            fw.a_2 constructor = companion.b();
            if (restartComposer.k() == null) {
                androidx.compose.runtime.m_2.d();
            }
            restartComposer.J();
            // f() decides between a(constructor), which takes the companion's b() factory, and
            // u().
            if (restartComposer.f()) {
                restartComposer.a(constructor);
            } else {
                restartComposer.u();
            }
            androidx.compose.runtime.r_2 updater = r6_2.c(restartComposer);
            // The updater receives, in this order, the measure policy, the local map, the key
            // hash, the companion's a() value through g, and the materialized modifier. Each is
            // paired with its companion setter.
            r6_2.i(updater, columnMeasurePolicy, companion.d());
            r6_2.i(updater, currentCompositionLocalMap, companion.f());
            r6_2.i(updater, compositeKeyHash, companion.c());
            r6_2.g(updater, companion.a());
            r6_2.i(updater, materializedModifier, companion.e());
            i0_2 columnScope = i0_2.a;
            b2.m_2.a_2 modifierCompanion = b2.m_2.a_5;
            t2_2.a(androidx.compose.foundation.layout.d_2.i(modifierCompanion, x3.h_2.m(15)), restartComposer, 6);
            // Shifting by 9 moves a group by three slots. For example, selectedFontSize at bits
            // 25-27 lands in bits 16-18 after >> 9, which is FontControlsRow's slot for its sixth
            // parameter.
            int dirtyShiftedRight = $dirty >> 9;
            int dirtyShiftedLeft = $dirty << 9;
            // The first flags int maps selectedFontSize, selectedFont (through >> 3),
            // availableFonts, onIncreaseFont and onDecreaseFont onto the row's parameters 5-9; for
            // instance availableFonts moves from bits 13-15 to 22-24. The second int carries
            // onFontSelected from bits 10-12 into bits 1-3. The value 2079 (bits 0-4 and 11) marks
            // the five leading longs and the trailing null as defaulted.
            FontControlsRowKt.FontControlsRow(0L, 0L, 0L, 0L, 0L, selectedFontSize, selectedFont, availableFonts,
                    onIncreaseFont, onDecreaseFont, onFontSelected, null, restartComposer,
                    0x70000 & dirtyShiftedRight | $dirty >> 3 & 0x380000 | dirtyShiftedLeft & 0x1c00000 | dirtyShiftedLeft & 0xe000000 | dirtyShiftedLeft & 0x70000000, dirtyShiftedRight & 0xe,
                    2079);
            t2_2.a(androidx.compose.foundation.layout.d_2.i(modifierCompanion, x3.h_2.m(25)), restartComposer, 6);
            restartComposer.X(5004770);
            // Group 2 (bits 7-9) reads 256 only when G returned true for onColorSchemeSelected. A
            // false check gives 128 and a default gives 384, and both keep the stored wrapper.
            boolean callbackChanged = ($dirty & 0x380) == 256;
            Object it = restartComposer.E();
            // The value from E() is reused unless the callback changed or E() returned the
            // r_2.a.a() marker. In either of those cases a new lambda is built and handed to v().
            if (callbackChanged || it == androidx.compose.runtime.r_2.a.a()) {
                // The (String) cast throws ClassCastException for a scheme that is not a String,
                // before forwardColorSchemeSelection is reached.
                it = (fw.l_2) scheme -> forwardColorSchemeSelection(onColorSchemeSelected, (String) scheme);
                restartComposer.v(it);
            }
            fw.l_2 onSchemeSelected = (fw.l_2) it;
            restartComposer.R();
            // terminalColor reaches the panel only through the modifier from t.i_2.d. The << 9
            // moves terminalSchemes' group from bits 4-6 to 13-15, and 15 marks the four leading
            // longs as defaulted.
            TerminalThemesPanelKt.ThemesPanelContent(0L, 0L, 0L, 0L, terminalSchemes, onSchemeSelected, b2.m_2.unwrap(t.i_2.d(modifierCompanion, terminalColor, null, 2, null)), restartComposer.getComposer(), dirtyShiftedLeft & 0xe000, 15);
            restartComposer.x();
            if (androidx.compose.runtime.t_2.k()) {
                androidx.compose.runtime.t_2.o();
            }
        }
        b5_2 scope = restartComposer.l();
        if (scope != null) {
            // These copies exist because terminalColor and modifier2 may be reassigned above, and
            // Java lambdas capture only effectively final locals. They hold the default values
            // when the body ran with defaults, and the caller's values otherwise.
            long terminalColor2 = terminalColor;
            b2.m_2 modifier3 = modifier2;
            // Re-run this composable when its scope is invalidated
            scope.a((composer2, force) -> renderContent(terminalColor2, terminalSchemes, onColorSchemeSelected, onFontSelected, availableFonts, onIncreaseFont, onDecreaseFont, selectedFont, selectedFontSize, modifier3, $changed, $default, (androidx.compose.runtime.r_2) composer2, (Integer) force));
        }
    }

    /**
     * Called by the wrapper lambda from the main method. The scheme goes to t_2.g with its name,
     * is then passed unchanged to onColorSchemeSelected, and m0_2.a is returned.
     */
    private static final m0_2 forwardColorSchemeSelection(fw.l_2 $onColorSchemeSelected, String it) {
        t_2.g(it, "it");
        $onColorSchemeSelected.invoke(it);
        return m0_2.a;
    }

    /**
     * Replays the main method with the values captured at registration. $default is passed through
     * unchanged, so defaults are applied again on each re-run. $changed gets bit 0 set before
     * going through e4_2.a, and bit 0 is one of the bits the skip test requires to be clear.
     */
    private static final m0_2 renderContent(long $terminalColor, List $terminalSchemes, fw.l_2 $onColorSchemeSelected, fw.l_2 $onFontSelected, List $availableFonts, fw.a_2 $onIncreaseFont, fw.a_2 $onDecreaseFont, TypefaceModel $selectedFont, int $selectedFontSize, b2.m_2 $modifier, int $changed, int $default, androidx.compose.runtime.r_2 composer, int force) {
        SettingsFontStyleDialogContent($terminalColor, $terminalSchemes, $onColorSchemeSelected, $onFontSelected, $availableFonts, $onIncreaseFont, $onDecreaseFont, $selectedFont, $selectedFontSize, $modifier, composer, e4_2.a($changed | 1), $default);
        return m0_2.a;
    }
}
