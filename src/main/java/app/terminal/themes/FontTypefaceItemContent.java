/*
 * Renders the title of one dropdown entry: the model's typeface title in the given text color,
 * using the item text style from AppTheme combined through f4_2.c with the supplied font family.
 * FontControlsDropdownContent creates one of these per font, and invoke unpacks the composer and
 * flags before calling TypefaceTitleText.
 */
package app.terminal.themes;

import a1.vf_2;

import androidx.compose.runtime.r_2;
import androidx.compose.runtime.t_2;

import com.server.auditor.ssh.client.fragments.editors.choisemanagers.TypefaceModel;

import fw.p_2;

import l3.f4_2;

import p3.l_2;

import app.coroutines.m0_2;

import theme.AppTheme;

final class FontTypefaceItemContent implements p_2 {
    final TypefaceModel $model;
    final long $textColor;
    /**
     * Taken from the shared typeface map, so it is null when that font's asset failed to load or
     * its path was not in the map.
     */
    final l_2 $typeface;

    FontTypefaceItemContent(TypefaceModel model, long textColor, l_2 typeface) {
        this.$model = model;
        this.$textColor = textColor;
        this.$typeface = typeface;
    }

    public final void TypefaceTitleText(r_2 composer, int changed) {
        // Example: changed = 2 gives 2 & 3 = 2, so the M branch runs when composer.i() is true;
        // changed = 3 draws the text.
        if ((changed & 3) == 2 && composer.i()) {
            composer.M();
            return;
        }
        if (t_2.k()) {
            t_2.p(-1262646105, changed, -1,
                    "com.server.auditor.ssh.client.ssh.terminal.FontControlsRow.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (FontControlsRow.kt:174)");
        }
        // 16777183 is 0xFFFFDF, every low-24 bit except bit 5, which is the position of
        // this.$typeface among the arguments after the style.
        vf_2.j(this.$model.getTypefaceTitle(), null, this.$textColor, null, 0L, null, null, null, 0L, null, null, 0L,
                0, false, 0, 0, null,
                f4_2.c(AppTheme.INSTANCE.getTypography(composer, 6).getItemTextStyle(), 0L, 0L, null, null, null,
                        this.$typeface, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null,
                        0, 0, null, 16777183, null),
                composer, 0, 0, 131066);
        if (t_2.k()) {
            t_2.o();
        }
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        TypefaceTitleText((r_2) composer, ((Number) changed).intValue());
        return m0_2.a;
    }
}
