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
 * Back icon for the top bar. The two flags are fixed when the object is built, and the icon is
 * chosen from them on every composition. The content description is the same for both icons.
 */
final class BackIconContent implements p_2 {
    final boolean val$isFromPicker;
    final boolean val$isInPanel;

    BackIconContent(boolean isFromPicker, boolean isInPanel) {
        val$isFromPicker = isFromPicker;
        val$isInPanel = isInPanel;
    }

    public final void content(r_2 composer, int changed) {
        if ((changed & 3) == 2 && composer.i()) {
            composer.M();
            return;
        }
        if (t_2.k()) {
            t_2.p(-1246637758, changed, -1,
                    "com.server.auditor.ssh.client.navigation.ui.compose.keychain.BiometricKeyGeneratorTopAppBar.<anonymous>.<anonymous> (ComposeBiometricKeyGeneratorScreen.kt:149)");
        }
        // Inside a panel, when not opened from the key picker, the icon closes instead of going back
        a1.g5_2.e(!val$isFromPicker && val$isInPanel ? e_2.a(a_2.b_2.a) : v0.a_2.a(a_2.a_3.a.a()),
                h_2.b(R.string.content_description_back, composer, 6), null, 0L, composer, 0, 12);
        if (t_2.k()) {
            t_2.o();
        }
    }

    @Override
    public Object invoke(Object o, Object o1) {
        content((r_2) o, ((Number) o1).intValue());
        return m0_2.a;
    }
}
