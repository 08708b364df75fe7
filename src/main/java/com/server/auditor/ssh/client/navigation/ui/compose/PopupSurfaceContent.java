/*
 * Fills the popup surface. It holds isSelected, selectedIconColor and both callbacks, and when
 * invoked with a composer and flags it calls showPopupContent with them.
 */
package com.server.auditor.ssh.client.navigation.ui.compose;

import androidx.compose.runtime.r_2;
import androidx.compose.runtime.t_2;

import app.coroutines.m0_2;

final class PopupSurfaceContent implements fw.p_2 {
    final boolean $isSelected;
    final long $selectedIconColor;
    final fw.l_2 $onSelect;
    final fw.a_2 $onDismiss;

    PopupSurfaceContent(boolean isSelected, long selectedIconColor, fw.l_2 onSelect, fw.a_2 onDismiss) {
        this.$isSelected = isSelected;
        this.$selectedIconColor = selectedIconColor;
        this.$onSelect = onSelect;
        this.$onDismiss = onDismiss;
    }

    public final void renderContent(r_2 $composer, int $changed) {
        // Skipped only when bit 0 of $changed is clear, bit 1 is set and i() is true.
        if (($changed & 3) == 2 && $composer.i()) {
            $composer.M();
            return;
        }
        if (t_2.k()) {
            t_2.p(-255813602, $changed, -1, "com.server.auditor.ssh.client.navigation.ui.compose.NewConnectionVariantsPopup.<anonymous>.<anonymous> (NewConnectionVariantsPopup.kt:71)");
        }
        $composer.X(-1023734705);
        // The list's selectedColor becomes selectedIconColor when selected, otherwise the theme's
        // u() color.
        long vT = this.$isSelected ? this.$selectedIconColor : jm.a_2.a.a($composer, 6).u();
        $composer.R();
        // $default 16 lets the null modifier be replaced by the default, and $changed 0 leaves
        // every other group to be computed inside.
        NewConnectionVariantsPopup.showPopupContent(vT, this.$isSelected, this.$onSelect, this.$onDismiss, null, $composer, 0, 16);
        if (t_2.k()) {
            t_2.o();
        }
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        // Casts the composer and flags; arguments of other types throw ClassCastException.
        renderContent((r_2) p1, ((Number) p2).intValue());
        return m0_2.a;
    }
}
