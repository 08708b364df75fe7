/*
 * Shows the keychain add popup. The composable takes three flags, an offset and nine callbacks,
 * records which arguments changed, and fills each omitted callback with a remembered default that
 * only returns m0_2.a. It then passes the offset, the dismiss callback and a surface body to
 * androidx.compose.ui.window.c_2.c, and that surface holds AddMenuContent. When the skip test
 * passes, none of this runs and the incoming values are reused as they are. Either way, the
 * restart scope gets a lambda through KeychainAddPopupEntry that repeats the call with the
 * resolved values and the original flag words.
 */
package app.keychain.compose;

import a1.se_2;

import androidx.compose.foundation.layout.d_2;
import androidx.compose.runtime.b5_2;
import androidx.compose.runtime.e4_2;
import androidx.compose.runtime.r_2;
import androidx.compose.runtime.t_2;

import b2.c_2;
import b2.m_2;

import fw.a_2;
import fw.p_2;

import g0.g_2;

import app.coroutines.m0_2;

import theme.AppTheme;

import x3.h_2;
import x3.n_2;

/**
 * Holds the popup composable, its no-op default callbacks and its restart entry; every member is
 * static.
 */
public abstract class KeychainAddPopupKt {

    /**
     * The int parameters after composer are bookkeeping. changed holds 3-bit flag slots for the
     * first ten arguments and changed1 for the last three. Each bit of defaults, from 1 up to
     * 4096, marks the argument in the same declaration position as omitted.
     */
    public static final void KeychainAddPopup(
        final boolean hideNewIdentity,
        final boolean showBiometricKey,
        final boolean showFido2Key,
        final long offset,
        final a_2 onDismiss,
        final a_2 onNewIdentity,
        final a_2 onPasteKey,
        final a_2 onGenerateKey,
        final a_2 onImportKey,
        final a_2 onPasteCertificate,
        final a_2 onImportCertificate,
        final a_2 onGenerateBiometricKey,
        final a_2 onGenerateFido2Key,
        r_2 composer,
        final int changed,
        final int changed1,
        final int defaults
    ) {
        int dirty = changed;
        int dirty1 = changed1;
        long resolvedOffset;
        a_2 dismissAction;
        a_2 newIdentityAction;
        a_2 pasteKeyAction;
        a_2 generateKeyAction;
        a_2 importKeyAction;
        a_2 pasteCertificateAction;
        a_2 importCertificateAction;
        a_2 biometricKeyAction;
        a_2 fido2KeyAction;
        // h() opens this call's group with key -289830365, the same key used in the trace call
        // further down.
        r_2 currentComposer = composer.h(-289830365);
        // Record which arguments changed so the whole group can be skipped.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else {
            if ((changed & 6) == 0) {
                dirty = changed | (currentComposer.b(hideNewIdentity) ? 4 : 2);
            }
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else {
            if ((changed & 48) == 0) {
                dirty |= (currentComposer.b(showBiometricKey) ? 32 : 16);
            }
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else {
            if ((changed & 384) == 0) {
                dirty |= (currentComposer.b(showFido2Key) ? 256 : 128);
            }
        }
        if ((defaults & 8) != 0) {
            dirty |= 3072;
        } else {
            if ((changed & 3072) == 0) {
                // offset is a long, so it is compared with e(); the booleans use b() and the
                // callbacks use G().
                dirty |= (currentComposer.e(offset) ? 2048 : 1024);
            }
        }
        if ((defaults & 16) != 0) {
            dirty |= 24576;
        } else {
            if ((changed & 24576) == 0) {
                dirty |= (currentComposer.G(onDismiss) ? 16384 : 8192);
            }
        }
        if ((defaults & 32) != 0) {
            dirty |= 196608;
        } else {
            if ((changed & 196608) == 0) {
                dirty |= (currentComposer.G(onNewIdentity) ? 131072 : 65536);
            }
        }
        if ((defaults & 64) != 0) {
            dirty |= 1572864;
        } else {
            if ((changed & 1572864) == 0) {
                dirty |= (currentComposer.G(onPasteKey) ? 1048576 : 524288);
            }
        }
        if ((defaults & 128) != 0) {
            dirty |= 12582912;
        } else {
            if ((changed & 12582912) == 0) {
                dirty |= (currentComposer.G(onGenerateKey) ? 8388608 : 4194304);
            }
        }
        if ((defaults & 256) != 0) {
            dirty |= 100663296;
        } else {
            if ((changed & 100663296) == 0) {
                dirty |= (currentComposer.G(onImportKey) ? 67108864 : 33554432);
            }
        }
        if ((defaults & 512) != 0) {
            dirty |= 805306368;
        } else {
            if ((changed & 805306368) == 0) {
                dirty |= (currentComposer.G(onPasteCertificate) ? 536870912 : 268435456);
            }
        }
        // The eleventh argument starts the second word, so dirty1 reuses the slot values 6, 48 and
        // 384 from its start.
        if ((defaults & 1024) != 0) {
            dirty1 = changed1 | 6;
        } else {
            if ((changed1 & 6) == 0) {
                dirty1 = changed1 | (currentComposer.G(onImportCertificate) ? 4 : 2);
            }
        }
        if ((defaults & 2048) != 0) {
            dirty1 |= 48;
        } else {
            if ((changed1 & 48) == 0) {
                dirty1 |= (currentComposer.G(onGenerateBiometricKey) ? 32 : 16);
            }
        }
        if ((defaults & 4096) != 0) {
            dirty1 |= 384;
        } else {
            if ((changed1 & 384) == 0) {
                dirty1 |= (currentComposer.G(onGenerateFido2Key) ? 256 : 128);
            }
        }
        // Skips only when bit 0 of each word is clear and every slot has its lower flag set (2,
        // 16, 128, … in dirty; 2, 16, 128 in dirty1), and composer.i() is true. A single slot
        // reporting a change, for example 2048 for offset, or bit 0 set, makes the masked value
        // differ and forces the body to run.
        if (((dirty & 306783379) == 306783378) && ((dirty1 & 147) == 146) && currentComposer.i()) {
            currentComposer.M();
            // On the skip path the incoming values become the resolved ones, so the restart lambda
            // below still has a value for every argument.
            resolvedOffset = offset;
            dismissAction = onDismiss;
            newIdentityAction = onNewIdentity;
            pasteKeyAction = onPasteKey;
            generateKeyAction = onGenerateKey;
            importKeyAction = onImportKey;
            pasteCertificateAction = onPasteCertificate;
            importCertificateAction = onImportCertificate;
            biometricKeyAction = onGenerateBiometricKey;
            fido2KeyAction = onGenerateFido2Key;
        } else {
            // Defaults are resolved only on the non-skipped path, where an omitted offset becomes
            // n_2.f(0L).
            if ((defaults & 8) != 0) {
                resolvedOffset = n_2.f(0L);
            } else {
                resolvedOffset = offset;
            }
            // An omitted callback gets a no-op built inside a group keyed 1849434622. It is
            // created once, stored with v() and read back with E() on later passes, so the same
            // instance is handed on each time. Every later callback repeats this pattern with its
            // own helper.
            if ((defaults & 16) != 0) {
                currentComposer.X(1849434622);
                Object remembered = currentComposer.E();
                if (remembered == r_2.a.a()) {
                    remembered = new a_2() {
                        @Override
                        public Object a() {
                            return KeychainAddPopupKt.onDismiss();
                        }
                    };
                    currentComposer.v(remembered);
                }
                currentComposer.R();
                dismissAction = (a_2) remembered;
            } else {
                dismissAction = onDismiss;
            }
            if ((defaults & 32) != 0) {
                currentComposer.X(1849434622);
                Object remembered = currentComposer.E();
                if (remembered == r_2.a.a()) {
                    remembered = new a_2() {
                        @Override
                        public Object a() {
                            return KeychainAddPopupKt.onNewIdentity();
                        }
                    };
                    currentComposer.v(remembered);
                }
                currentComposer.R();
                newIdentityAction = (a_2) remembered;
            } else {
                newIdentityAction = onNewIdentity;
            }
            if ((defaults & 64) != 0) {
                currentComposer.X(1849434622);
                Object remembered = currentComposer.E();
                if (remembered == r_2.a.a()) {
                    remembered = new a_2() {
                        @Override
                        public Object a() {
                            return KeychainAddPopupKt.onPasteKey();
                        }
                    };
                    currentComposer.v(remembered);
                }
                currentComposer.R();
                pasteKeyAction = (a_2) remembered;
            } else {
                pasteKeyAction = onPasteKey;
            }
            if ((defaults & 128) != 0) {
                currentComposer.X(1849434622);
                Object remembered = currentComposer.E();
                if (remembered == r_2.a.a()) {
                    remembered = new a_2() {
                        @Override
                        public Object a() {
                            return KeychainAddPopupKt.onGenerateKey();
                        }
                    };
                    currentComposer.v(remembered);
                }
                currentComposer.R();
                generateKeyAction = (a_2) remembered;
            } else {
                generateKeyAction = onGenerateKey;
            }
            if ((defaults & 256) != 0) {
                currentComposer.X(1849434622);
                Object remembered = currentComposer.E();
                if (remembered == r_2.a.a()) {
                    remembered = new a_2() {
                        @Override
                        public Object a() {
                            return KeychainAddPopupKt.onImportKey();
                        }
                    };
                    currentComposer.v(remembered);
                }
                currentComposer.R();
                importKeyAction = (a_2) remembered;
            } else {
                importKeyAction = onImportKey;
            }
            if ((defaults & 512) != 0) {
                currentComposer.X(1849434622);
                Object remembered = currentComposer.E();
                if (remembered == r_2.a.a()) {
                    remembered = new a_2() {
                        @Override
                        public Object a() {
                            return KeychainAddPopupKt.onPasteCertificate();
                        }
                    };
                    currentComposer.v(remembered);
                }
                currentComposer.R();
                pasteCertificateAction = (a_2) remembered;
            } else {
                pasteCertificateAction = onPasteCertificate;
            }
            if ((defaults & 1024) != 0) {
                currentComposer.X(1849434622);
                Object remembered = currentComposer.E();
                if (remembered == r_2.a.a()) {
                    remembered = new a_2() {
                        @Override
                        public Object a() {
                            return KeychainAddPopupKt.onImportCertificate();
                        }
                    };
                    currentComposer.v(remembered);
                }
                currentComposer.R();
                importCertificateAction = (a_2) remembered;
            } else {
                importCertificateAction = onImportCertificate;
            }
            if ((defaults & 2048) != 0) {
                currentComposer.X(1849434622);
                Object remembered = currentComposer.E();
                if (remembered == r_2.a.a()) {
                    remembered = new a_2() {
                        @Override
                        public Object a() {
                            return KeychainAddPopupKt.onGenerateBiometricKey();
                        }
                    };
                    currentComposer.v(remembered);
                }
                currentComposer.R();
                biometricKeyAction = (a_2) remembered;
            } else {
                biometricKeyAction = onGenerateBiometricKey;
            }
            if ((defaults & 4096) != 0) {
                currentComposer.X(1849434622);
                Object remembered = currentComposer.E();
                if (remembered == r_2.a.a()) {
                    remembered = new a_2() {
                        @Override
                        public Object a() {
                            return KeychainAddPopupKt.onGenerateFido2Key();
                        }
                    };
                    currentComposer.v(remembered);
                }
                currentComposer.R();
                fido2KeyAction = (a_2) remembered;
            } else {
                fido2KeyAction = onGenerateFido2Key;
            }

            if (t_2.k()) {
                t_2.p(
                    -289830365,
                    dirty,
                    dirty1,
                    "com.server.auditor.ssh.client.navigation.ui.compose.keychain.KeychainAddPopup (KeychainAddPopup.kt:42)"
                );
            }

            // These final copies let the anonymous surface body capture the resolved callbacks.
            final a_2 menuDismiss = dismissAction;
            final a_2 menuNewIdentity = newIdentityAction;
            final a_2 menuPasteKey = pasteKeyAction;
            final a_2 menuImportKey = importKeyAction;
            final a_2 menuGenerateKey = generateKeyAction;
            final a_2 menuPasteCertificate = pasteCertificateAction;
            final a_2 menuImportCertificate = importCertificateAction;
            final a_2 menuBiometricKey = biometricKeyAction;
            final a_2 menuFido2Key = fido2KeyAction;

            // dismissAction goes to this window call directly and, as menuDismiss, into
            // AddMenuContent, which runs it before each row. The flag word shifts the slots of
            // offset and onDismiss right by 6 to match their positions here. A changed offset
            // (2048) becomes 32 under mask 112, and a changed onDismiss (16384) becomes 256 under
            // mask 896.
            androidx.compose.ui.window.c_2.c(
                c_2.a.c(),
                resolvedOffset,
                dismissAction,
                new androidx.compose.ui.window.y_2(true, true, true, false, false, 24, null),
                u1.m_2.d(
                    1223839776,
                    true,
                    new p_2() {
                        // Surface body: it uses the same low-two-bit skip test as
                        // AddMenuContent.content before building the surface.
                        public final void content(r_2 surfaceComposer, int surfaceChanged) {
                            if ((surfaceChanged & 3) == 2 && surfaceComposer.i()) {
                                surfaceComposer.M();
                                return;
                            }
                            if (t_2.k()) {
                                t_2.p(
                                    1223839776,
                                    surfaceChanged,
                                    -1,
                                    "com.server.auditor.ssh.client.navigation.ui.compose.keychain.KeychainAddPopup.<anonymous> (KeychainAddPopup.kt:53)"
                                );
                            }
                            // A new AddMenuContent is built from the current flags and resolved
                            // callbacks each time this body runs. It is wrapped under key
                            // -1717330715, the same key AddMenuContent passes to its own trace
                            // call.
                            se_2.c(
                                d_2.u(m_2.a_5, h_2.m(260)),
                                g_2.c(h_2.m(20)),
                                AppTheme.INSTANCE.getColors(surfaceComposer, 6).getSurface(),
                                0L,
                                0.0F,
                                h_2.m(3),
                                null,
                                u1.m_2.d(
                                    -1717330715,
                                    true,
                                    new AddMenuContent(
                                        hideNewIdentity,
                                        menuDismiss,
                                        menuNewIdentity,
                                        menuPasteKey,
                                        menuImportKey,
                                        menuGenerateKey,
                                        menuPasteCertificate,
                                        menuImportCertificate,
                                        showBiometricKey,
                                        showFido2Key,
                                        menuBiometricKey,
                                        menuFido2Key
                                    ),
                                    surfaceComposer,
                                    54
                                ),
                                surfaceComposer,
                                12779526,
                                88
                            );
                            if (t_2.k()) {
                                t_2.o();
                            }
                        }

                        @Override
                        public Object invoke(Object o, Object o2) {
                            content((r_2) o, ((Number) o2).intValue());
                            return m0_2.a;
                        }
                    },
                    currentComposer,
                    54
                ),
                currentComposer,
                ((dirty >> 6) & 112) | 27654 | ((dirty >> 6) & 896),
                0
            );

            if (t_2.k()) {
                t_2.o();
            }
        }

        // l() gives the restart scope for this group, or null; only a non-null scope receives the
        // rerun lambda.
        b5_2 scope = currentComposer.l();
        if (scope != null) {
            // The resolved values are captured here, but because the rerun passes the same
            // defaults word, any argument marked omitted still takes the remembered no-op rather
            // than the captured value.
            final long scopeOffset = resolvedOffset;
            final a_2 scopeDismiss = dismissAction;
            final a_2 scopeNewIdentity = newIdentityAction;
            final a_2 scopePasteKey = pasteKeyAction;
            final a_2 scopeGenerateKey = generateKeyAction;
            final a_2 scopeImportKey = importKeyAction;
            final a_2 scopePasteCertificate = pasteCertificateAction;
            final a_2 scopeImportCertificate = importCertificateAction;
            final a_2 scopeBiometricKey = biometricKeyAction;
            final a_2 scopeFido2Key = fido2KeyAction;
            scope.a((nextComposer, nextChanged) -> KeychainAddPopupEntry(
                hideNewIdentity,
                showBiometricKey,
                showFido2Key,
                scopeOffset,
                scopeDismiss,
                scopeNewIdentity,
                scopePasteKey,
                scopeGenerateKey,
                scopeImportKey,
                scopePasteCertificate,
                scopeImportCertificate,
                scopeBiometricKey,
                scopeFido2Key,
                changed,
                changed1,
                defaults,
                (r_2) nextComposer,
                (Integer) nextChanged
            ));
        }
    }

    /**
     * Default for an omitted onDismiss. Like the eight helpers after it, it does nothing except
     * return m0_2.a.
     */
    private static final m0_2 onDismiss() {
        return m0_2.a;
    }

    private static final m0_2 onNewIdentity() {
        return m0_2.a;
    }

    private static final m0_2 onPasteKey() {
        return m0_2.a;
    }

    private static final m0_2 onGenerateKey() {
        return m0_2.a;
    }

    private static final m0_2 onImportKey() {
        return m0_2.a;
    }

    private static final m0_2 onPasteCertificate() {
        return m0_2.a;
    }

    private static final m0_2 onImportCertificate() {
        return m0_2.a;
    }

    private static final m0_2 onGenerateBiometricKey() {
        return m0_2.a;
    }

    private static final m0_2 onGenerateFido2Key() {
        return m0_2.a;
    }

    /**
     * Restart entry called by the scope lambda. It forwards every argument unchanged, passes
     * changed OR-ed with 1 through e4_2.a and changed1 through e4_2.a as is, and returns m0_2.a.
     */
    private static final m0_2 KeychainAddPopupEntry(
        boolean hideNewIdentity,
        boolean showBiometricKey,
        boolean showFido2Key,
        long offset,
        a_2 onDismiss,
        a_2 onNewIdentity,
        a_2 onPasteKey,
        a_2 onGenerateKey,
        a_2 onImportKey,
        a_2 onPasteCertificate,
        a_2 onImportCertificate,
        a_2 onGenerateBiometricKey,
        a_2 onGenerateFido2Key,
        int changed,
        int changed1,
        int defaults,
        r_2 composer,
        int scopeChanged
    ) {
        KeychainAddPopupKt.KeychainAddPopup(hideNewIdentity, showBiometricKey, showFido2Key, offset, onDismiss, onNewIdentity, onPasteKey, onGenerateKey, onImportKey, onPasteCertificate, onImportCertificate, onGenerateBiometricKey, onGenerateFido2Key, composer, e4_2.a(changed | 1), e4_2.a(changed1), defaults);
        return m0_2.a;
    }
}
