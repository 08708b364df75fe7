/*
 * Supplies a shared two-argument function that passes a vector from w0.c_2 and a content
 * description to g5_2.e, with trace calls around it.
 */
package app.snippets;

import a1.g5_2;

import androidx.compose.runtime.r_2;
import androidx.compose.runtime.t_2;

import fw.p_2;

import app.coroutines.m0_2;

final class SaveLabelLambda implements p_2 {
    public static final SaveLabelLambda INSTANCE = new SaveLabelLambda();

    SaveLabelLambda() {
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((r_2) composer, ((Number) changed).intValue());
        return m0_2.a;
    }

    public final void invoke(r_2 composer, int changed) {
        if ((changed & 3) == 2 && composer.i()) {
            composer.M();
            return;
        }
        if (t_2.k()) {
            t_2.p(666830377, changed, -1, "com.server.auditor.ssh.client.navigation.ui.compose.snippets.ComposableSingletons$ComposeSnippetEditorScreenKt.lambda$666830377.<anonymous> (ComposeSnippetEditorScreen.kt:239)");
        }
        // The description is the literal "Save", not a resource read through g3.h_2.b as in the
        // other icon lambdas, and 48 takes the place of their first trailing 0.
        g5_2.e(w0.c_2.a(u0.a_2.b_2.a), "Save", null, 0L, composer, 48, 12);
        if (t_2.k()) {
            t_2.o();
        }
    }
}
