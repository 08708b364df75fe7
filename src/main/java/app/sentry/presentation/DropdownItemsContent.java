/*
 * Fills the key dropdown menu: for each string in items it wraps a DropdownItemLabel and a cached
 * click action and passes both to n_2.e. A click writes that string into tagName, sets nameValid
 * from it and closes the menu. It uses the holders AddSentryTagDialog created and TagDropdownField
 * passes on. An empty list emits no items.
 */
package app.sentry.presentation;

import a1.n_2;

import androidx.compose.runtime.c3_2;
import androidx.compose.runtime.r_2;
import androidx.compose.runtime.t_2;

import fw.a_2;
import fw.q_2;

import java.util.Iterator;
import java.util.List;

import pw.s_2;

import app.coroutines.m0_2;

import u1.f_2;

import z.h0_2;

final class DropdownItemsContent implements q_2 {
    final List items;
    final c3_2 nameValid;
    final c3_2 tagName;
    final c3_2 menuExpanded;

    DropdownItemsContent(List items, c3_2 nameValid, c3_2 tagName, c3_2 menuExpanded) {
        this.items = items;
        this.nameValid = nameValid;
        this.tagName = tagName;
        this.menuExpanded = menuExpanded;
    }

    /**
     * The steps run in the same order as typing in the key field: validity from !s_2.m0(item)
     * first, then the text. Collapsing the menu comes last, which typing does not do.
     */
    private static final m0_2 selectItem(String item, c3_2 nameValidState, c3_2 tagNameState, c3_2 menuExpandedState) {
        AddSentryTagDialogKt.setNameValid(nameValidState, !s_2.m0(item));
        AddSentryTagDialogKt.writeTagName(tagNameState, item);
        AddSentryTagDialogKt.setMenuExpanded(menuExpandedState, false);
        return m0_2.a;
    }

    public final void renderDropdownItems(h0_2 columnScope, r_2 composer, int changed) {
        gw.t_2.g(columnScope, "$this$ExposedDropdownMenu");
        // The skip check here uses mask 17: bit 16 set with bit 1 clear, and composer.i() true.
        if ((changed & 17) == 16 && composer.i()) {
            composer.M();
            return;
        }
        if (t_2.k()) {
            t_2.p(-1330013071, changed, -1, "com.example.app.ui.sentry.presentation.AddSentryTagDialog.<anonymous>.<anonymous>.<anonymous>.<anonymous> (AddSentryTagDialog.kt:104)");
        }
        final List list = items;
        final c3_2 nameValidState = nameValid;
        final c3_2 tagNameState = tagName;
        final c3_2 menuExpandedState = menuExpanded;
        Iterator it = list.iterator();
        while (it.hasNext()) {
            final String item = (String) it.next();
            f_2 label = u1.m_2.d(1281328625, true, new DropdownItemLabel(item), composer, 54);
            composer.X(-1224400529);
            // The click action is cached per item and rebuilt only when composer.W(item) reports a
            // different string or the slot holds the sentinel.
            boolean invalid = composer.W(item);
            Object onClick = composer.E();
            if (invalid || onClick == r_2.a.a()) {
                onClick = new a_2() {
                    public final m0_2 a() {
                        return DropdownItemsContent.selectItem(item, nameValidState, tagNameState, menuExpandedState);
                    }
                };
                composer.v(onClick);
            }
            composer.R();
            n_2.e(label, (a_2) onClick, b2.m_2.a_5, null, null, false, null, null, null, composer, 390, 504);
        }
        if (t_2.k()) {
            t_2.o();
        }
    }

    @Override
    public Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        renderDropdownItems((h0_2) scopeArg, (r_2) composerArg, ((Number) changedArg).intValue());
        return m0_2.a;
    }
}
