/*
 * A stateless singleton callback that takes a composer and a flags int and returns the e3_2 value
 * from q0_2.a.m, between X and R calls with the same key; bottomSheet uses it as its default
 * dragHandle.
 */
package app.ui.components2;

import a1.q0_2;

import androidx.compose.runtime.r_2;

import fw.p_2;

import z.e3_2;

final class ContentColorProvider implements p_2 {
    public static final ContentColorProvider INSTANCE = new ContentColorProvider();

    ContentColorProvider() {
    }

    public final e3_2 provideColor(r_2 composer, int changed) {
        composer.X(-253434859);
        if (androidx.compose.runtime.t_2.k()) {
            androidx.compose.runtime.t_2.p(-253434859, changed, -1, "com.server.auditor.ssh.client.ui.components.TermiusBottomSheet.<anonymous> (TermiusBottomSheet.kt:45)");
        }
        e3_2 bottomSheetShape = q0_2.a.m(composer, 6);
        if (androidx.compose.runtime.t_2.k()) {
            androidx.compose.runtime.t_2.o();
        }
        composer.R();
        return bottomSheetShape;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        // The flags argument is unboxed through Number, so any boxed numeric type is accepted.
        return provideColor((r_2) composerArg, ((Number) changedArg).intValue());
    }
}
