/*
 * Composes the paste icon: the ic_welcome_code_paste drawable, tinted with the shared on-primary
 * color and given a modifier built from the value 20. WelcomeSignIn2FASingletons wraps INSTANCE
 * under the key traced here and exposes it through getPasteIconLambda.
 */
package app.signin.presentation;

import a1.IconKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import androidx.compose.ui.Modifier;

import colors.TermiusColors;

import com.server.auditor.ssh.client.R;

import fw.Function2;

import g3.i_2;

import o2.d_2;

import app.coroutines.Unit;

import x3.h_2;

final class PasteIconLambda implements Function2 {
    public static final PasteIconLambda INSTANCE = new PasteIconLambda();

    PasteIconLambda() {
    }

    public final void Content(Composer composer, int i) {
        // Runs unless i & 3 equals 2 while the composer is skipping. For example, i = 6 may skip,
        // while i = 5 gives 1 and runs.
        if ((i & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1625260741, i, -1, "com.server.auditor.ssh.client.ui.auth.signin.presentation.ComposableSingletons$WelcomeSignIn2FAScreenKt.lambda$-1625260741.<anonymous> (WelcomeSignIn2FAScreen.kt:218)");
            }
            // The drawable resource, a null second argument, the modifier and the color are passed
            // to IconKt.e.
            IconKt.e(i_2.b(d_2.k, R.drawable.ic_welcome_code_paste, composer, 54), null, androidx.compose.foundation.layout.d_2.p(Modifier.Companion, h_2.m(20)), TermiusColors.getOnPrimary(), composer, 3504, 0);
            // Both paths return here, so skipToGroupEnd below is reached only on a skipped pass.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        composer.skipToGroupEnd();
    }

    @Override // fw.Function2
    public Object invoke(Object obj, Object obj2) {
        // Casts the first argument to Composer and unboxes the second through Number.intValue
        // before delegating.
        Content((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }
}
