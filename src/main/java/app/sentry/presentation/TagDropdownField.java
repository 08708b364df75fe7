/*
 * Supplies the content of the key dropdown box: a key text field showing tagName, flagged from
 * nameValid and carrying a TagDropdownArrow, followed by the menu whose items DropdownItemsContent
 * supplies. Typing updates nameValid and tagName together, and the menu's dismiss callback writes
 * false to menuExpanded. AddSentryTagDialog constructs it with its remembered holders and the two
 * preset keys, so every state change here is seen by the dialog's Add action.
 */
package app.sentry.presentation;

import a1.gf_2;
import a1.n3_2;
import a1.r3_2;

import androidx.compose.runtime.c3_2;
import androidx.compose.runtime.r_2;
import androidx.compose.runtime.t_2;

import fw.a_2;
import fw.l_2;
import fw.q_2;

import java.util.List;

import pw.s_2;

import app.coroutines.m0_2;

final class TagDropdownField implements q_2 {
    final c3_2 tagName;
    final c3_2 nameValid;
    final c3_2 menuExpanded;
    final List items;

    TagDropdownField(c3_2 tagName, c3_2 nameValid, c3_2 menuExpanded, List items) {
        this.tagName = tagName;
        this.nameValid = nameValid;
        this.menuExpanded = menuExpanded;
        this.items = items;
    }

    /**
     * This is the typing handler: validity is derived from the same string and set before the
     * text, without touching the menu.
     */
    private static final m0_2 renderDropdownBox$lambda$1$lambda$0(c3_2 nameValidState, c3_2 tagNameState, String it) {
        gw.t_2.g(it, "it");
        AddSentryTagDialogKt.setNameValid(nameValidState, !s_2.m0(it));
        AddSentryTagDialogKt.writeTagName(tagNameState, it);
        return m0_2.a;
    }

    /**
     * Dismissing only collapses the menu; opening it is left to the toggle in AddSentryTagDialog.
     */
    private static final m0_2 renderDropdownBox$lambda$2(c3_2 menuExpandedState) {
        AddSentryTagDialogKt.setMenuExpanded(menuExpandedState, false);
        return m0_2.a;
    }

    public final void renderDropdownBox(r3_2 menuBoxScope, r_2 composer, int changed) {
        gw.t_2.g(menuBoxScope, "$this$ExposedDropdownMenuBox");
        // When the caller gave no flag for menuBoxScope, bit 8 chooses between composer.W and
        // composer.G for the check, and the result sets 4 or 2.
        if ((changed & 6) == 0) {
            changed |= ((changed & 8) == 0 ? composer.W(menuBoxScope) : composer.G(menuBoxScope)) ? 4 : 2;
        }
        // A skip requires bit 16 and bit 2 set with bit 1 clear (mask 19, value 18), plus
        // composer.i() true.
        if ((changed & 19) == 18 && composer.i()) {
            composer.M();
            return;
        }
        if (t_2.k()) {
            t_2.p(330611951, changed, -1, "com.example.app.ui.sentry.presentation.AddSentryTagDialog.<anonymous>.<anonymous>.<anonymous> (AddSentryTagDialog.kt:81)");
        }
        final String tagNameText = AddSentryTagDialogKt.readTagName(tagName);
        boolean nameError = !AddSentryTagDialogKt.isNameValid(nameValid);
        final c3_2 nameValidState = nameValid;
        final c3_2 tagNameState = tagName;
        b2.m_2.a_2 modifier = b2.m_2.a_5;
        // Only the key field gets anchorModifier, built from menuBoxScope.k; the menu below gets
        // the plain modifier.
        b2.m_2 anchorModifier = menuBoxScope.k(modifier, n3_2.b.a(), true);
        composer.X(-1633490746);
        Object onValueChange = composer.E();
        r_2.a_2 composerCompanion = r_2.a;
        // Both callbacks are cached with no key because they close over holders that are
        // themselves remembered.
        if (onValueChange == composerCompanion.a()) {
            onValueChange = (l_2) value -> TagDropdownField.renderDropdownBox$lambda$1$lambda$0(nameValidState, tagNameState, (String) value);
            composer.v(onValueChange);
        }
        composer.R();
        gf_2.d(tagNameText, (l_2) onValueChange, anchorModifier, false, false, null, AddSentryTagComposables.INSTANCE.getTagKeyLabel(), null, null, u1.m_2.d(600085398, true, new TagDropdownArrow(menuExpanded), composer, 54), null, null, null, nameError, null, null, null, false, 0, 0, null, null, null, composer, 806879280, 0, 0, 8379832);
        boolean isMenuExpanded = AddSentryTagDialogKt.isMenuExpanded(menuExpanded);
        final c3_2 menuExpandedState = menuExpanded;
        composer.X(5004770);
        Object onDismissRequest = composer.E();
        if (onDismissRequest == composerCompanion.a()) {
            onDismissRequest = new a_2() {
                public final m0_2 a() {
                    return TagDropdownField.renderDropdownBox$lambda$2(menuExpandedState);
                }
            };
            composer.v(onDismissRequest);
        }
        composer.R();
        // ((changed << 3) & 112) shifts this lambda's scope slot up for the call: a scope flag of
        // 4 becomes 32, and one of 2 becomes 16.
        menuBoxScope.d(isMenuExpanded, (a_2) onDismissRequest, modifier, null, false, null, 0L, 0.0f, 0.0f, null, u1.m_2.d(-1330013071, true, new DropdownItemsContent(items, nameValid, tagName, menuExpanded), composer, 54), composer, 432, (r3_2.a << 3) | 6 | ((changed << 3) & 112), 1016);
        if (t_2.k()) {
            t_2.o();
        }
    }

    @Override
    public Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        renderDropdownBox((r3_2) scopeArg, (r_2) composerArg, ((Number) changedArg).intValue());
        return m0_2.a;
    }
}
