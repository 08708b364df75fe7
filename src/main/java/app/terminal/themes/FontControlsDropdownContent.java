/*
 * Builds the entries of the font dropdown: for each font in the list it takes a font family from
 * the shared typeface map, renders the title through FontTypefaceItemContent, and attaches a click
 * handler. FontControlsRowKt constructs it with the same expanded MutableState that drives the
 * menu, so a click writes false into that state and then reports the chosen TypefaceModel through
 * onFontSelected. invoke is the generic three-argument entry that unpacks scope, composer and
 * change flags and forwards them to DropdownContent.
 */
package app.terminal.themes;

import a1.n_2;

import androidx.compose.runtime.r_2;
import androidx.compose.runtime.MutableState;

import com.server.auditor.ssh.client.fragments.editors.choisemanagers.TypefaceModel;

import fw.a_2;
import fw.l_2;
import fw.q_2;

import gw.t_2;

import java.util.List;
import java.util.Map;

import app.coroutines.m0_2;

import u1.f_2;
import u1.m_2;

import z.h0_2;

final class FontControlsDropdownContent implements q_2 {
    /**
     * typefaceLookup maps a typeface path to the family loaded in FontControlsRowKt, and that
     * value is null when the asset for the path failed to load; expanded is the same MutableState
     * the enclosing box reads to show the menu.
     */
    final List $availableFonts;
    final l_2 $onFontSelected;
    final Map $typefaceLookup;
    final long $textColor;
    final MutableState $expanded;

    FontControlsDropdownContent(List availableFonts, l_2 onFontSelected, Map typefaceLookup, long textColor,
            MutableState expanded) {
        this.$availableFonts = availableFonts;
        this.$onFontSelected = onFontSelected;
        this.$typefaceLookup = typefaceLookup;
        this.$textColor = textColor;
        this.$expanded = expanded;
    }

    /**
     * Writes false into expanded before invoking onFontSelected, so the callback already sees the
     * menu closed.
     */
    private static final m0_2 invoke$lambda$2$lambda$1(l_2 onFontSelected, TypefaceModel typefaceModel,
            MutableState expanded) {
        FontControlsRowKt.setExpanded(expanded, false);
        onFontSelected.invoke(typefaceModel);
        return m0_2.a;
    }

    public final void DropdownContent(h0_2 $this$DropdownMenu, r_2 composer, int changed) {
        t_2.g($this$DropdownMenu, "$this$DropdownMenu");
        // Example: changed = 18 gives 18 & 17 = 16, so the M branch is taken when composer.i() is
        // also true; changed = 17 falls through and builds every item.
        if ((changed & 17) == 16 && composer.i()) {
            composer.M();
            return;
        }
        if (androidx.compose.runtime.t_2.k()) {
            androidx.compose.runtime.t_2.p(-2119339822, changed, -1,
                    "com.server.auditor.ssh.client.ssh.terminal.FontControlsRow.<anonymous>.<anonymous>.<anonymous> (FontControlsRow.kt:168)");
        }
        Iterable fonts = this.$availableFonts;
        l_2 onFontSelected = this.$onFontSelected;
        Map typefaceLookup = this.$typefaceLookup;
        long textColor = this.$textColor;
        MutableState expanded = this.$expanded;
        // Each element must be a TypefaceModel; any other element type throws ClassCastException
        // at the loop's implicit cast.
        for (TypefaceModel typefaceModel : (Iterable<TypefaceModel>) fonts) {
            String typefacePath = typefaceModel.getTypefacePath();
            composer.X(5004770);
            boolean pathChanged = composer.W(typefacePath);
            Object fontFamilyState = composer.E();
            // The family is fetched from typefaceLookup again only when W(typefacePath) is true or
            // the slot still holds r_2.a.a(); otherwise the value stored by v on an earlier pass
            // is reused.
            if (pathChanged || fontFamilyState == r_2.a.a()) {
                fontFamilyState = (p3.l_2) typefaceLookup.get(typefaceModel.getTypefacePath());
                composer.v(fontFamilyState);
            }
            p3.l_2 fontFamily = (p3.l_2) fontFamilyState;
            composer.R();
            f_2 itemText = m_2.d(-1262646105, true, new FontTypefaceItemContent(typefaceModel, textColor, fontFamily),
                    composer, 54);
            composer.X(-1746271574);
            // The non-short-circuit | makes both W and G run on every pass, even when the first
            // one returns true.
            boolean inputsChanged = composer.W(onFontSelected) | composer.G(typefaceModel);
            Object onClickState = composer.E();
            if (inputsChanged || onClickState == r_2.a.a()) {
                onClickState = (a_2) () -> invoke$lambda$2$lambda$1(onFontSelected, typefaceModel, expanded);
                composer.v(onClickState);
            }
            a_2 onClick = (a_2) onClickState;
            composer.R();
            n_2.e(itemText, onClick, null, null, null, false, null, null, null, composer, 6, 508);
        }
        if (androidx.compose.runtime.t_2.k()) {
            androidx.compose.runtime.t_2.o();
        }
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        DropdownContent((h0_2) scope, (r_2) composer, ((Number) changed).intValue());
        return m0_2.a;
    }
}
