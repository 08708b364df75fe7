/*
 * Passes the current menuExpanded flag to u3_2.a.b. TagDropdownField hands this class to the key
 * text field as a content lambda, so it follows the menu state set elsewhere.
 */
package app.sentry.presentation;

import a1.u3_2;

import androidx.compose.runtime.c3_2;
import androidx.compose.runtime.r_2;
import androidx.compose.runtime.t_2;

import fw.p_2;

import app.coroutines.m0_2;

final class TagDropdownArrow implements p_2 {
    final c3_2 menuExpanded;

    TagDropdownArrow(c3_2 menuExpanded) {
        this.menuExpanded = menuExpanded;
    }

    public final void renderDropdownArrow(r_2 composer, int changed) {
        if ((changed & 3) == 2 && composer.i()) {
            composer.M();
            return;
        }
        if (t_2.k()) {
            t_2.p(600085398, changed, -1, "com.example.app.ui.sentry.presentation.AddSentryTagDialog.<anonymous>.<anonymous>.<anonymous>.<anonymous> (AddSentryTagDialog.kt:89)");
        }
        // The flag is read through isMenuExpanded on each run, and this class never writes it.
        u3_2.a.b(AddSentryTagDialogKt.isMenuExpanded(menuExpanded), null, composer, u3_2.c << 6, 2);
        if (t_2.k()) {
            t_2.o();
        }
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        renderDropdownArrow((r_2) composerArg, ((Number) changedArg).intValue());
        return m0_2.a;
    }
}
