/*
 * Shows a bar whose content calls VaultsTopBar.renderVaultsTopBar with the given state and back
 * callback, using colors from rg.a.e and the theme. Bits of i2 mark the parameters whose defaults
 * apply: a remembered no-op for onBackClick and b2.m_2.a_5 for modifier. Per-argument change bits
 * collect in $dirty, and the body is skipped when they show no change. If $composer.l() returns a
 * non-null value, recompose is registered there so the call can run again with the same inputs.
 */
package com.server.auditor.ssh.client.navigation.ui.compose;

import a1.d0_2;
import a1.pg_2;
import a1.rg;
import a1.y5_2;

import androidx.compose.runtime.b5_2;
import androidx.compose.runtime.e4_2;
import androidx.compose.runtime.r_2;
import androidx.compose.runtime.t_2;

import app.ui.components.VaultsTopBar;

import app.coroutines.m0_2;

import vaults.VaultsState;

public abstract class VaultsTopBarKt {
    public static final void VaultsTopBar(final VaultsState vaultsSelectorState, fw.a_2 onBackClick, b2.m_2 modifier, r_2 composer, int i, int i2) {
        int $dirty = i;
        gw.t_2.g(vaultsSelectorState, "vaultsSelectorState");
        // composer.h(-588178089) returns the object every later call uses; the parameter composer
        // is not used again.
        r_2 $composer = composer.h(-588178089);
        // Bit 0 of i2 sets the state bits to 6. Otherwise, if i & 6 is 0,
        // $composer.G(vaultsSelectorState) picks 4 or 2.
        if ((i2 & 1) != 0) {
            $dirty = i | 6;
        } else if ((i & 6) == 0) {
            $dirty = ($composer.G(vaultsSelectorState) ? 4 : 2) | i;
        }
        // onBackClick uses bits 0x30 of $dirty and bit 1 of i2. With i2 = 2, $dirty gains 0x30 and
        // the no-op is chosen below.
        int onBackClickDefault = i2 & 2;
        fw.a_2 onBackClick2;
        if (onBackClickDefault != 0) {
            $dirty |= 0x30;
            onBackClick2 = onBackClick;
        } else if ((i & 0x30) == 0) {
            onBackClick2 = onBackClick;
            $dirty |= $composer.G(onBackClick) ? 32 : 16;
        } else {
            onBackClick2 = onBackClick;
        }
        // modifier uses bits 0x180 of $dirty and bit 2 of i2. With i2 = 4 it becomes b2.m_2.a_5
        // below.
        int modifierDefault = i2 & 4;
        b2.m_2 modifier2;
        if (modifierDefault != 0) {
            $dirty |= 0x180;
            modifier2 = modifier;
        } else if ((i & 0x180) == 0) {
            modifier2 = modifier;
            $dirty |= $composer.W(modifier) ? 256 : 128;
        } else {
            modifier2 = modifier;
        }
        // 0x93 keeps bits 0, 1, 4 and 7, and 146 (0x92) requires bits 1, 4 and 7 set with bit 0
        // clear. $dirty = 2 | 16 | 128 skips when $composer.i() is true; with state bits 4 it is
        // 148, and 148 & 0x93 = 144, so the body runs.
        if (($dirty & 0x93) == 146 && $composer.i()) {
            $composer.M();
        } else {
            // A lambda is created only when $composer.E() returns r_2.a.a(); otherwise the value
            // E() returns is reused.
            if (onBackClickDefault != 0) {
                // Remembered no-op used when no back handler is passed
                $composer.X(1849434622);
                Object value = $composer.E();
                if (value == r_2.a.a()) {
                    value = (fw.a_2) () -> emptyOnBackClick();
                    $composer.v(value);
                }
                onBackClick2 = (fw.a_2) value;
                $composer.R();
            }
            modifier2 = modifierDefault != 0 ? b2.m_2.a_5 : modifier2;
            if (t_2.k()) {
                t_2.p(-588178089, $dirty, -1, "com.server.auditor.ssh.client.navigation.ui.compose.VaultsTopBar (VaultsTopBar.kt:23)");
            }
            rg topAppBarDefaults = rg.a;
            y5_2 theme = y5_2.a;
            int themeStable = y5_2.b;
            pg_2 colors = topAppBarDefaults.e(theme.a($composer, themeStable).Z(), theme.a($composer, themeStable).R(), 0L, 0L, 0L,
                    $composer, rg.k << 15, 28);
            // The anonymous class needs an effectively final local, and onBackClick2 is reassigned
            // above.
            final fw.a_2 currentOnBackClick = onBackClick2;
            // The content is wrapped by u1.m_2.d with key 1131213308. The flags passed to d0_2.o
            // are $dirty >> 3 & 0x70 | 6, which moves the modifier bits from 0x180 to 0x30; e.g.
            // $dirty = 0x180 gives 0x36.
            d0_2.o(u1.m_2.d(1131213308, true, new fw.p_2() {
                public final void render(r_2 composer, int i) {
                    if ((i & 3) != 2 || !composer.i()) {
                        if (t_2.k()) {
                            t_2.p(1131213308, i, -1, "com.server.auditor.ssh.client.navigation.ui.compose.VaultsTopBar.<anonymous> (VaultsTopBar.kt:27)");
                        }
                        VaultsTopBar.renderVaultsTopBar(vaultsSelectorState, currentOnBackClick, composer, 0);
                        if (t_2.k()) {
                            t_2.o();
                            return;
                        }
                        return;
                    }
                    composer.M();
                }

                @Override
                public Object invoke(Object p1, Object p2) {
                    render((r_2) p1, ((Number) p2).intValue());
                    return m0_2.a;
                }
            }, $composer, 54), modifier2, null, null, 0.0F, null, colors, null, $composer, $dirty >> 3 & 0x70 | 6, 188);
            if (t_2.k()) {
                t_2.o();
            }
        }
        // The replay captures the resolved onBackClick2 and modifier2 along with the original i
        // and i2, so defaults are resolved again on each run.
        b5_2 endRestartGroup = $composer.l();
        if (endRestartGroup != null) {
            fw.a_2 restartOnBackClick = onBackClick2;
            b2.m_2 restartModifier = modifier2;
            endRestartGroup.a((restartComposer, restartChanged) -> recompose(vaultsSelectorState, restartOnBackClick, restartModifier, i, i2,
                    (r_2) restartComposer, (Integer) restartChanged));
        }
    }

    /**
     * Returns m0_2.a and has no other effect.
     */
    private static final m0_2 emptyOnBackClick() {
        return m0_2.a;
    }

    /**
     * changed is ignored; VaultsTopBar is called again with e4_2.a(i | 1), so i = 0 is passed as
     * e4_2.a(1).
     */
    private static final m0_2 recompose(VaultsState vaultsSelectorState, fw.a_2 onBackClick, b2.m_2 modifier, int i, int i2, r_2 composer,
            int changed) {
        VaultsTopBar(vaultsSelectorState, onBackClick, modifier, composer, e4_2.a(i | 1), i2);
        return m0_2.a;
    }
}
