package app.keychain.compose;

import androidx.compose.runtime.r_2;
import androidx.compose.runtime.t_2;

import com.server.auditor.ssh.client.R;

import fw.p_2;

import g3.h_2;

import app.coroutines.m0_2;

import u0.a_2;

import a1.g5_2;

import w0.e_2;

/**
 * Back icon for the top bar. The two flags are fixed when the object is built, and the icon is
 * chosen from them on every composition. The content description is the same for both icons.
 *
 * Back button icon content. It keeps fromPicker and isInPanel from the top bar, so the icon choice
 * and its content_description_back label are made here.
 *
 * The shared instance (no flags) renders the key host selector's back icon; the two-flag form the
 * biometric key generator's; the three-flag form the certificate paste screen's.
 */
final class BackIconContent implements p_2 {
    public static final BackIconContent instance = new BackIconContent();
    public static final BackIconContent INSTANCE = instance;

    final boolean val$isFromPicker;
    final boolean val$isInPanel;
    final boolean fromPicker;
    final boolean isInPanel;
    /** 1 for the shared instance, 2 for the two-flag form, 3 for the paste screen form. */
    final int variant;

    BackIconContent() {
        this.val$isFromPicker = false;
        this.val$isInPanel = false;
        this.fromPicker = false;
        this.isInPanel = false;
        this.variant = 1;
    }

    BackIconContent(boolean isFromPicker, boolean isInPanel) {
        val$isFromPicker = isFromPicker;
        val$isInPanel = isInPanel;
        this.fromPicker = false;
        this.isInPanel = false;
        this.variant = 2;
    }

    BackIconContent(boolean fromPicker, boolean isInPanel, boolean pasteScreen) {
        this.val$isFromPicker = false;
        this.val$isInPanel = false;
        this.fromPicker = fromPicker;
        this.isInPanel = isInPanel;
        this.variant = 3;
    }

    public final void renderContent(r_2 composer, int changed) {
        if ((changed & 3) == 2 && composer.i()) {
            composer.M();
            return;
        }
        if (t_2.k()) {
            t_2.p(577067965, changed, -1,
                    "com.server.auditor.ssh.client.navigation.ui.compose.keychain.ComposableSingletons$ComposeSshKeyHostSelectorScreenKt.lambda$577067965.<anonymous> (ComposeSshKeyHostSelectorScreen.kt:269)");
        }
        // The icon comes from v0.a_2 rather than w0, and its text from content_description_back.
        g5_2.e(v0.a_2.a(a_2.a_3.a_4.a), h_2
                .b(R.string.content_description_back, composer,
                        6),
                null, 0L, composer, 0, 12);
        if (t_2.k()) {
            t_2.o();
        }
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

    @Override
    public Object invoke(Object p1, Object p2) {
        if (variant == 2) {
            content((r_2) p1, ((Number) p2).intValue());
            return m0_2.a;
        }
        if (variant == 3) {
            renderBackIcon((r_2) p1, ((Number) p2).intValue());
            return m0_2.a;
        }
        // All rendering stays in renderContent; invoke only unboxes p2 with intValue() and returns
        // m0_2.a on every call.
        renderContent((r_2) p1, ((Number) p2).intValue());
        return m0_2.a;
    }
}
