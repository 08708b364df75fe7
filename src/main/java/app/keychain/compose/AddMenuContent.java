/*
 * Lays out the rows of the keychain add popup as one vertical column. The fixed rows paste, import
 * or generate a key, then paste or import a certificate. An identity row and the biometric and
 * FIDO2 rows are switched by the boolean fields. The popup builder in KeychainAddPopupKt creates
 * an instance from its resolved callbacks and wraps it as the surface body. invoke unpacks the
 * composer and flag word and forwards to content, which emits the rows. Each row merges the shared
 * dismiss callback with its own action into one click handler, kept across passes and rebuilt only
 * when one of the two callbacks changes.
 */
package app.keychain.compose;

import androidx.compose.foundation.layout.d_2;
import androidx.compose.runtime.r6_2;
import androidx.compose.runtime.r_2;
import androidx.compose.runtime.t_2;

import b2.c_2;
import b2.j_2;
import b2.m_2;

import com.server.auditor.ssh.client.R;

import app.ui.components.BottomSheetItemKt;

import fw.a_2;
import fw.p_2;

import app.coroutines.m0_2;

import x3.h_2;

import z.b2_2;
import z.i0_2;
import z.i_2;

/**
 * Holds the popup's flags and callbacks in final fields set once by the constructor, so new values
 * need a new instance.
 */
final class AddMenuContent implements p_2 {
    /**
     * When true, the identity row and the divider under it are both left out.
     */
    final boolean hideNewIdentity;
    /**
     * The one callback shared by every row; each row's handler calls it before the row's own
     * action.
     */
    final a_2 dismiss;
    final a_2 newIdentity;
    final a_2 pasteKey;
    final a_2 importKey;
    final a_2 generateKey;
    final a_2 pasteCertificate;
    final a_2 importCertificate;
    /**
     * Each of these two flags adds its own row at the end, and either one being true also adds a
     * single divider above them.
     */
    final boolean showBiometricKey;
    final boolean showFido2Key;
    final a_2 generateBiometricKey;
    final a_2 generateFido2Key;

    AddMenuContent(
        boolean hideNewIdentity,
        a_2 dismiss,
        a_2 newIdentity,
        a_2 pasteKey,
        a_2 importKey,
        a_2 generateKey,
        a_2 pasteCertificate,
        a_2 importCertificate,
        boolean showBiometricKey,
        boolean showFido2Key,
        a_2 generateBiometricKey,
        a_2 generateFido2Key
    ) {
        this.hideNewIdentity = hideNewIdentity;
        this.dismiss = dismiss;
        this.newIdentity = newIdentity;
        this.pasteKey = pasteKey;
        this.importKey = importKey;
        this.generateKey = generateKey;
        this.pasteCertificate = pasteCertificate;
        this.importCertificate = importCertificate;
        this.showBiometricKey = showBiometricKey;
        this.showFido2Key = showFido2Key;
        this.generateBiometricKey = generateBiometricKey;
        this.generateFido2Key = generateFido2Key;
    }

    /**
     * Click body for the identity row: calls dismiss, then action, and returns m0_2.a. The seven
     * helpers below have this same two-step body and differ only in which row passes them its
     * action.
     */
    private static final m0_2 createNewIdentity$lambda$0(
        a_2 dismiss,
        a_2 action
    ) {
        dismiss.a();
        action.a();
        return m0_2.a;
    }

    private static final m0_2 importCertificate$lambda$6(a_2 dismiss, a_2 action) {
        dismiss.a();
        action.a();
        return m0_2.a;
    }

    private static final m0_2 generateBiometricKey$lambda$7(a_2 dismiss, a_2 action) {
        dismiss.a();
        action.a();
        return m0_2.a;
    }

    private static final m0_2 generateFido2Key$lambda$8(a_2 dismiss, a_2 action) {
        dismiss.a();
        action.a();
        return m0_2.a;
    }

    private static final m0_2 pasteKey$lambda$2(a_2 dismiss, a_2 action) {
        dismiss.a();
        action.a();
        return m0_2.a;
    }

    private static final m0_2 importKey$lambda$3(a_2 dismiss, a_2 action) {
        dismiss.a();
        action.a();
        return m0_2.a;
    }

    private static final m0_2 generateKey$lambda$4(a_2 dismiss, a_2 action) {
        dismiss.a();
        action.a();
        return m0_2.a;
    }

    private static final m0_2 pasteCertificate$lambda$5(a_2 dismiss, a_2 action) {
        dismiss.a();
        action.a();
        return m0_2.a;
    }

    /**
     * Implements the two-argument invoke of p_2 by casting the first argument to the composer and
     * the second to an int flag word, then delegating to content.
     */
    @Override
    public Object invoke(Object o, Object o2) {
        this.content((r_2) o, ((Number) o2).intValue());
        return m0_2.a;
    }

    /**
     * Emits rows in this order: identity, paste key, import key, generate key, paste certificate,
     * import certificate, biometric, FIDO2. Dividers come after identity, after generate key and
     * before the biometric/FIDO2 pair.
     */
    public final void content(r_2 composer, int changed) {
        // Skip test on the low two bits of changed: only when they equal 2 and composer.i() is
        // true does it call M() and return without emitting. For example, changed = 2 with i()
        // true skips, while changed = 3 or changed = 0 always redraws.
        if ((changed & 3) == 2 && composer.i()) {
            composer.M();
            return;
        }
        // Tracing runs only while t_2.k() is true, and the matching t_2.o() at the end closes it
        // under the same condition.
        if (t_2.k()) {
            t_2.p(-1717330715, changed, -1, "com.server.auditor.ssh.client.navigation.ui.compose.keychain.KeychainAddPopup.<anonymous>.<anonymous> (KeychainAddPopup.kt:59)");
        }

        i_2 arrangement = i_2.a;
        i_2.f_2 spacing = arrangement.o(h_2.m(10));
        m_2 modifier = b2_2.r(d_2.y(m_2.a_5, null, false, 3, null), 0f, h_2.m(10), 0f, h_2.m(10), 5, null);
        // Fields are copied into locals so the click lambdas below capture these values rather
        // than this instance.
        boolean hideIdentity = this.hideNewIdentity;
        a_2 dismissAction = this.dismiss;
        a_2 newIdentityAction = this.newIdentity;
        a_2 pasteKeyAction = this.pasteKey;
        a_2 importKeyAction = this.importKey;
        a_2 generateKeyAction = this.generateKey;
        a_2 pasteCertificateAction = this.pasteCertificate;
        a_2 importCertificateAction = this.importCertificate;
        boolean biometricVisible = this.showBiometricKey;
        boolean fido2Visible = this.showFido2Key;
        a_2 biometricKeyAction = this.generateBiometricKey;
        a_2 fido2KeyAction = this.generateFido2Key;
        z2.s0_2 measurePolicy = z.e0_2.a(spacing, c_2.a.k(), composer, 6);
        int compositeKeyHash = Long.hashCode(androidx.compose.runtime.m_2.b(composer, 0));
        androidx.compose.runtime.e0_2 localMap = composer.t();
        m_2 materializedModifier = j_2.e(composer, modifier);
        androidx.compose.ui.node.c_2.a_2 node = androidx.compose.ui.node.c_2.i_4;
        a_2 nodeFactory = node.b();
        // When composer.k() returns null, androidx.compose.runtime.m_2.d() is called before the
        // node is started.
        if (composer.k() == null) {
            androidx.compose.runtime.m_2.d();
        }
        // After J(), the node is created through nodeFactory with a() when composer.f() is true;
        // otherwise u() is called instead.
        composer.J();
        if (composer.f()) {
            composer.a(nodeFactory);
        } else {
            composer.u();
        }
        // The measure policy, local map, key hash and materialized modifier are written through
        // the updater before any row is emitted, so the rows below end up inside this column.
        r_2 updater = r6_2.c(composer);
        r6_2.i(updater, measurePolicy, node.d());
        r6_2.i(updater, localMap, node.f());
        r6_2.i(updater, compositeKeyHash, node.c());
        r6_2.g(updater, node.a());
        r6_2.i(updater, materializedModifier, node.e());
        i0_2 columnScope = i0_2.a;
        // Every entry dismisses the popup before running its own action.
        composer.X(-667924678);
        if (!hideIdentity) {
            androidx.compose.ui.graphics.painter.a_2 identityIcon = g3.d_2.c(R.drawable.ic_identity_white, composer, 6);
            String identityTitle = g3.h_2.b(R.string.new_ssh_identity_menu_item, composer, 6);
            composer.X(-1633490746);
            // The two W() results are joined with | rather than ||, so both callbacks are checked
            // on every pass even when the first already reports a change.
            boolean identityChanged = composer.W(dismissAction) | composer.W(newIdentityAction);
            Object identityClick = composer.E();
            // The handler read back by E() is replaced and stored with v() only when a callback
            // changed or the read value equals r_2.a.a(). Otherwise the same handler instance is
            // passed to the row again.
            if (identityChanged || identityClick == r_2.a.a()) {
                identityClick = (a_2) () -> createNewIdentity$lambda$0(dismissAction, newIdentityAction);
                composer.v(identityClick);
            }
            a_2 onIdentityClick = (a_2) identityClick;
            composer.R();
            BottomSheetItemKt.BottomSheetItem(identityIcon, null, identityTitle, onIdentityClick, composer, androidx.compose.ui.graphics.painter.a_2.u, 2);
            // This divider sits inside the if, so hiding the identity row removes its divider too.
            BottomSheetItemKt.BottomSheetHorizontalDivider(composer, 0);
        }
        composer.R();
        androidx.compose.ui.graphics.painter.a_2 pasteKeyIcon = g3.d_2.c(R.drawable.ic_paste_key_from_clipboard, composer, 6);
        String pasteKeyTitle = g3.h_2.b(R.string.paste_ssh_key, composer, 6);
        composer.X(-1633490746);
        boolean pasteKeyChanged = composer.W(dismissAction) | composer.W(pasteKeyAction);
        Object pasteKeyClick = composer.E();
        if (pasteKeyChanged || pasteKeyClick == r_2.a.a()) {
            pasteKeyClick = (a_2) () -> pasteKey$lambda$2(dismissAction, pasteKeyAction);
            composer.v(pasteKeyClick);
        }
        a_2 onPasteKeyClick = (a_2) pasteKeyClick;
        composer.R();
        // The constant is read once here and reused for every later row.
        int painterStable = androidx.compose.ui.graphics.painter.a_2.u;
        BottomSheetItemKt.BottomSheetItem(pasteKeyIcon, null, pasteKeyTitle, onPasteKeyClick, composer, painterStable, 2);
        androidx.compose.ui.graphics.painter.a_2 importKeyIcon = g3.d_2.c(R.drawable.ic_import, composer, 6);
        String importKeyTitle = g3.h_2.b(R.string.import_ssh_key, composer, 6);
        composer.X(-1633490746);
        boolean importKeyChanged = composer.W(dismissAction) | composer.W(importKeyAction);
        Object importKeyClick = composer.E();
        if (importKeyChanged || importKeyClick == r_2.a.a()) {
            importKeyClick = (a_2) () -> importKey$lambda$3(dismissAction, importKeyAction);
            composer.v(importKeyClick);
        }
        a_2 onImportKeyClick = (a_2) importKeyClick;
        composer.R();
        BottomSheetItemKt.BottomSheetItem(importKeyIcon, null, importKeyTitle, onImportKeyClick, composer, painterStable, 2);
        androidx.compose.ui.graphics.painter.a_2 generateKeyIcon = g3.d_2.c(R.drawable.ic_generate_a_key, composer, 6);
        String generateKeyTitle = g3.h_2.b(R.string.generate_ssh_key, composer, 6);
        composer.X(-1633490746);
        boolean generateKeyChanged = composer.W(dismissAction) | composer.W(generateKeyAction);
        Object generateKeyClick = composer.E();
        if (generateKeyChanged || generateKeyClick == r_2.a.a()) {
            generateKeyClick = (a_2) () -> generateKey$lambda$4(dismissAction, generateKeyAction);
            composer.v(generateKeyClick);
        }
        a_2 onGenerateKeyClick = (a_2) generateKeyClick;
        composer.R();
        BottomSheetItemKt.BottomSheetItem(generateKeyIcon, null, generateKeyTitle, onGenerateKeyClick, composer, painterStable, 2);
        // Separates the three key rows from the two certificate rows.
        BottomSheetItemKt.BottomSheetHorizontalDivider(composer, 0);
        // The paste-certificate row reuses the paste-key icon, just as the import-certificate row
        // below reuses the import-key icon.
        androidx.compose.ui.graphics.painter.a_2 pasteCertificateIcon = g3.d_2.c(R.drawable.ic_paste_key_from_clipboard, composer, 6);
        String pasteCertificateTitle = g3.h_2.b(R.string.pate_ssh_certificate, composer, 6);
        composer.X(-1633490746);
        boolean pasteCertificateChanged = composer.W(dismissAction) | composer.W(pasteCertificateAction);
        Object pasteCertificateClick = composer.E();
        if (pasteCertificateChanged || pasteCertificateClick == r_2.a.a()) {
            pasteCertificateClick = (a_2) () -> pasteCertificate$lambda$5(dismissAction, pasteCertificateAction);
            composer.v(pasteCertificateClick);
        }
        a_2 onPasteCertificateClick = (a_2) pasteCertificateClick;
        composer.R();
        BottomSheetItemKt.BottomSheetItem(pasteCertificateIcon, null, pasteCertificateTitle, onPasteCertificateClick, composer, painterStable, 2);
        androidx.compose.ui.graphics.painter.a_2 importCertificateIcon = g3.d_2.c(R.drawable.ic_import, composer, 6);
        String importCertificateTitle = g3.h_2.b(R.string.import_ssh_certificate, composer, 6);
        composer.X(-1633490746);
        boolean importCertificateChanged = composer.W(dismissAction) | composer.W(importCertificateAction);
        Object importCertificateClick = composer.E();
        if (importCertificateChanged || importCertificateClick == r_2.a.a()) {
            importCertificateClick = (a_2) () -> importCertificate$lambda$6(dismissAction, importCertificateAction);
            composer.v(importCertificateClick);
        }
        a_2 onImportCertificateClick = (a_2) importCertificateClick;
        composer.R();
        BottomSheetItemKt.BottomSheetItem(importCertificateIcon, null, importCertificateTitle, onImportCertificateClick, composer, painterStable, 2);
        composer.X(-667851141);
        // One divider serves the whole pair. With biometric false and FIDO2 true there is still
        // one divider above the FIDO2 row, and with both false none is drawn.
        if (biometricVisible || fido2Visible) {
            BottomSheetItemKt.BottomSheetHorizontalDivider(composer, 0);
        }
        composer.R();
        // Each optional row has its own group key, opened and closed whether or not its flag is
        // set.
        composer.X(-667846145);
        if (biometricVisible) {
            androidx.compose.ui.graphics.painter.a_2 biometricIcon = g3.d_2.c(R.drawable.ic_new_ssh_biometric_key, composer, 6);
            String biometricTitle = g3.h_2.b(R.string.generate_new_ssh_biometric_key, composer, 6);
            composer.X(-1633490746);
            boolean biometricChanged = composer.W(dismissAction) | composer.W(biometricKeyAction);
            Object biometricClick = composer.E();
            if (biometricChanged || biometricClick == r_2.a.a()) {
                biometricClick = (a_2) () -> generateBiometricKey$lambda$7(dismissAction, biometricKeyAction);
                composer.v(biometricClick);
            }
            a_2 onBiometricClick = (a_2) biometricClick;
            composer.R();
            BottomSheetItemKt.BottomSheetItem(biometricIcon, null, biometricTitle, onBiometricClick, composer, painterStable, 2);
        }
        composer.R();
        composer.X(-667831108);
        if (fido2Visible) {
            androidx.compose.ui.graphics.painter.a_2 fido2Icon = g3.d_2.c(R.drawable.ic_approve_biometric, composer, 6);
            String fido2Title = g3.h_2.b(R.string.keychain_generate_fido2_key_option, composer, 6);
            composer.X(-1633490746);
            boolean fido2Changed = composer.W(dismissAction) | composer.W(fido2KeyAction);
            Object fido2Click = composer.E();
            if (fido2Changed || fido2Click == r_2.a.a()) {
                fido2Click = (a_2) () -> generateFido2Key$lambda$8(dismissAction, fido2KeyAction);
                composer.v(fido2Click);
            }
            a_2 onFido2Click = (a_2) fido2Click;
            composer.R();
            BottomSheetItemKt.BottomSheetItem(fido2Icon, null, fido2Title, onFido2Click, composer, painterStable, 2);
        }
        composer.R();
        // x() closes the column after the last row, pairing with the J() call that opened it.
        composer.x();
        if (t_2.k()) {
            t_2.o();
        }
    }
}
