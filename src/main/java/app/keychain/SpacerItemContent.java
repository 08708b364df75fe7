/*
 * Emits one fixed-size spacer as a list item body. It uses the same skip check and trace pairing
 * as the empty-result item, and calls t2_2.a once to draw.
 */
package app.keychain;

import androidx.compose.foundation.layout.d_2;
import androidx.compose.runtime.r_2;

import b0.e_2;

import b2.m_2;

import fw.q_2;

import gw.t_2;

import app.coroutines.m0_2;

import x3.h_2;

import z.t2_2;

// List item that adds vertical space
final class SpacerItemContent implements q_2 {
    /**
     * This single instance is wrapped by m_2.b with key 1409825890, the same key used in the trace
     * call below.
     */
    public static final SpacerItemContent INSTANCE = new SpacerItemContent();

    SpacerItemContent() {
    }

    public final void invoke(e_2 item, r_2 composer, int i) {
        t_2.g(item, "$this$item");
        // Skipping needs bit 4 set, bit 0 clear and composer.i() true. For example, i = 16 or 18
        // can skip, while i = 17 always draws.
        if ((i & 17) == 16 && composer.i()) {
            composer.M();
            return;
        }
        if (androidx.compose.runtime.t_2.k()) {
            androidx.compose.runtime.t_2.p(1409825890, i, -1, "com.server.auditor.ssh.client.ui.keyselector.presentation.ComposableSingletons$CredentialsSelectorListScreenKt.lambda$1409825890.<anonymous> (CredentialsSelectorListScreen.kt:581)");
        }
        // The literal 15 passed to h_2.m is the only size input. The value 6 is forwarded to
        // t2_2.a unchanged.
        t2_2.a(d_2.i(m_2.a_5, h_2.m(15)), composer, 6);
        if (androidx.compose.runtime.t_2.k()) {
            androidx.compose.runtime.t_2.o();
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        // Casts the receiver and composer and unboxes the flags from a Number. An argument of the
        // wrong type throws ClassCastException before anything is drawn.
        invoke((e_2) obj, (r_2) obj2, ((Number) obj3).intValue());
        return m0_2.a;
    }
}
