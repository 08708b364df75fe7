/*
 * Draws the shared no-results screen as a single list item body. It receives the item receiver,
 * the composer and an int of flags, and returns after one call to NoResultsDefaultEmptyScreen.
 */
package app.keychain;

import androidx.compose.runtime.r_2;

import b0.e_2;

import fw.q_2;

import gw.t_2;

import app.ui.components.NoResultsScreenKt;

import app.coroutines.m0_2;

// List item shown when there are no results
final class EmptyItemContent implements q_2 {
    /**
     * This single instance is what CredentialsSelectorListSingletons hands to m_2.b.
     */
    public static final EmptyItemContent INSTANCE = new EmptyItemContent();

    EmptyItemContent() {
    }

    public final void invoke(e_2 item, r_2 composer, int i) {
        t_2.g(item, "$this$item");
        // Mask 17 keeps bits 0 and 4. With i = 16 the test holds, and if composer.i() is also
        // true, M() runs and nothing is drawn. With i = 17 or i = 0 the method falls through and
        // draws.
        if ((i & 17) == 16 && composer.i()) {
            composer.M();
            return;
        }
        // The p call here and the o call at the end sit behind separate k() checks. The early
        // return above happens before either one, so no p runs without the method also reaching o.
        if (androidx.compose.runtime.t_2.k()) {
            androidx.compose.runtime.t_2.p(-1840057415, i, -1, "com.server.auditor.ssh.client.ui.keyselector.presentation.ComposableSingletons$CredentialsSelectorListScreenKt.lambda$-1840057415.<anonymous> (CredentialsSelectorListScreen.kt:577)");
        }
        NoResultsScreenKt.NoResultsDefaultEmptyScreen(composer, 0);
        if (androidx.compose.runtime.t_2.k()) {
            androidx.compose.runtime.t_2.o();
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        // The untyped entry point casts the first two arguments and unboxes the third through
        // Number.intValue. A null third argument therefore fails before drawing, and the method
        // always returns m0_2.a.
        invoke((e_2) obj, (r_2) obj2, ((Number) obj3).intValue());
        return m0_2.a;
    }
}
