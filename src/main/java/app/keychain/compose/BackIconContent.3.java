package app.keychain.compose;

import androidx.compose.runtime.r_2;
import androidx.compose.runtime.t_2;

import com.server.auditor.ssh.client.R;

import fw.p_2;

import g3.h_2;

import app.coroutines.m0_2;

import u0.a_2;

import w0.e_2;

/**
 * Back button icon content. It keeps fromPicker and isInPanel from the top bar, so the icon choice
 * and its content_description_back label are made here.
 */
final class BackIconContent implements p_2 {
    final boolean fromPicker;
    final boolean isInPanel;

    BackIconContent(boolean fromPicker, boolean isInPanel) {
        this.fromPicker = fromPicker;
        this.isInPanel = isInPanel;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        renderBackIcon((r_2) composer, ((Number) changed).intValue());
        return m0_2.a;
    }

    public final void renderBackIcon(r_2 composer, int changed) {
        if ((changed & 3) == 2 && composer.i()) {
            composer.M();
            return;
        }
        if (t_2.k()) {
            t_2.p(1920758312, changed, -1, "com.server.auditor.ssh.client.navigation.ui.compose.keychain.PasteSshCertificateTopAppBar.<anonymous>.<anonymous> (ComposeSshCertificatePasteScreen.kt:123)");
        }
        // The icon differs when the screen is shown in a panel without being opened from the picker
        a1.g5_2.e(!this.fromPicker && this.isInPanel ? e_2.a(a_2.b_2.a) : v0.a_2.a(a_2.a_3.a.a()),
                h_2.b(R.string.content_description_back, composer, 6), null, 0L, composer, 0, 12);
        if (t_2.k()) {
            t_2.o();
        }
    }
}
