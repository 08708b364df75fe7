/*
 * Holds one dropdown item's text and, when DropdownItemsContent invokes it as that item's label,
 * passes the text as the first argument of vf_2.j.
 */
package app.sentry.presentation;

import a1.vf_2;

import androidx.compose.runtime.r_2;
import androidx.compose.runtime.t_2;

import fw.p_2;

import app.coroutines.m0_2;

final class DropdownItemLabel implements p_2 {
    final String label;

    DropdownItemLabel(String label) {
        this.label = label;
    }

    public final void renderItemLabel(r_2 composer, int changed) {
        // Returns early, without calling vf_2.j, when (changed & 3) == 2 and composer.i() is true;
        // invoke forwards its boxed flags here.
        if ((changed & 3) == 2 && composer.i()) {
            composer.M();
            return;
        }
        if (t_2.k()) {
            t_2.p(1281328625, changed, -1, "com.example.app.ui.sentry.presentation.AddSentryTagDialog.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (AddSentryTagDialog.kt:106)");
        }
        vf_2.j(label, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
        if (t_2.k()) {
            t_2.o();
        }
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        renderItemLabel((r_2) composerArg, ((Number) changedArg).intValue());
        return m0_2.a;
    }
}
