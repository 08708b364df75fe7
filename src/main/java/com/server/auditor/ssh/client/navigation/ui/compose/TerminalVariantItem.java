/*
 * Terminal entry of the new-connection list, and the first of the three that addVariantItems adds.
 * It carries the color, selection flag and both callbacks. renderItem looks up the terminal title
 * and connection icon, prepares an onClick, and draws the row through drawOptionItem. That onClick
 * sends "terminal" to onSelect and then runs onDismiss.
 */
package com.server.auditor.ssh.client.navigation.ui.compose;

import com.server.auditor.ssh.client.R;

import androidx.compose.runtime.r_2;
import androidx.compose.runtime.t_2;

import app.coroutines.m0_2;

final class TerminalVariantItem implements fw.q_2 {
    final long $selectedColor;
    final boolean $isSelected;
    final fw.l_2 $onSelect;
    final fw.a_2 $onDismiss;

    TerminalVariantItem(long selectedColor, boolean isSelected, fw.l_2 onSelect, fw.a_2 onDismiss) {
        this.$selectedColor = selectedColor;
        this.$isSelected = isSelected;
        this.$onSelect = onSelect;
        this.$onDismiss = onDismiss;
    }

    /**
     * The choice reaches onSelect first, and onDismiss runs only after onSelect returns.
     */
    private static final m0_2 selectVariant(fw.l_2 $onSelect, fw.a_2 $onDismiss) {
        $onSelect.invoke("terminal");
        $onDismiss.a();
        return m0_2.a;
    }

    public final void renderItem(b0.e_2 $this$item, r_2 $composer, int $changed) {
        gw.t_2.g($this$item, "$this$item");
        // 17 combines bit 0 and bit 4; the body is skipped only when bit 0 is clear, bit 4 is set
        // and i() is true.
        if (($changed & 17) == 16 && $composer.i()) {
            $composer.M();
            return;
        }
        if (t_2.k()) {
            t_2.p(619546568, $changed, -1, "com.server.auditor.ssh.client.navigation.ui.compose.NewConnectionVariantsPopupContent.<anonymous>.<anonymous>.<anonymous> (NewConnectionVariantsPopup.kt:100)");
        }
        String title = g3.h_2.b(R.string.new_connection_variant_terminal, $composer, 6);
        long selectedColor = this.$selectedColor;
        boolean selected = this.$isSelected;
        o2.d_2 icon = g3.i_2.b(o2.d_2.k, R.drawable.ic_connection, $composer, 54);
        $composer.X(-1633490746);
        // Using | instead of || guarantees both W calls happen each pass. A new click lambda is
        // made when either returns true or E() returns the r_2.a.a() marker; otherwise the
        // returned object is used.
        boolean invalid$iv = $composer.W(this.$onSelect) | $composer.W(this.$onDismiss);
        fw.l_2 onSelect = this.$onSelect;
        fw.a_2 onDismiss = this.$onDismiss;
        Object it$iv = $composer.E();
        if (invalid$iv || it$iv == r_2.a.a()) {
            it$iv = (fw.a_2) () -> selectVariant(onSelect, onDismiss);
            $composer.v(it$iv);
        }
        fw.a_2 onClick = (fw.a_2) it$iv;
        $composer.R();
        // $selectedColor fills the selectedIconColor parameter, and $changed 0 means
        // drawOptionItem works out every change group itself.
        NewConnectionVariantsPopup.drawOptionItem(title, selectedColor, selected, icon, onClick, $composer, 0);
        if (t_2.k()) {
            t_2.o();
        }
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        // Casts its three arguments; other types throw ClassCastException.
        renderItem((b0.e_2) p1, (r_2) p2, ((Number) p3).intValue());
        return m0_2.a;
    }
}
