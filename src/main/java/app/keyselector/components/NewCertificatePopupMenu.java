/*
 * Shows the certificate popup at alignment c_2.a.m(), shifted by offset. The popup uses the y_2
 * properties built here. Its content is a surface 220 wide with a g_2.c shape of 20, the theme's
 * popup background and 3 as a dimension argument, wrapping a CertificatePopupItems column. A
 * dismiss request calls onClosePopup with false, the same value the menu items send before they
 * dispatch their action. Change flags for all four parameters decide whether the call can be
 * skipped. A restart lambda calls the method again with the captured offset, callbacks and
 * modifier.
 */
package app.keyselector.components;

import a1.se_2;

import androidx.compose.foundation.layout.d_2;
import androidx.compose.runtime.b5_2;
import androidx.compose.runtime.e4_2;
import androidx.compose.runtime.r_2;
import androidx.compose.ui.window.y_2;

import b2.c_2;
import b2.m_2;

import fw.a_2;
import fw.l_2;
import fw.p_2;

import g0.g_2;

import gw.t_2;

import app.coroutines.m0_2;

import theme.AppTheme;

import x3.n_2;

public abstract class NewCertificatePopupMenu {

    /**
     * The parameter slots in changed are: offset in mask 6, onClosePopup in 48, onActionHandle in
     * 384, and modifier in 3072. In defaults, the values 1, 2, 4 and 8 mark the same four
     * parameters as left out. Both callbacks must be non-null.
     */
    public static final void CertificatePopupMenu(final long offset, final l_2 onClosePopup, final l_2 onActionHandle, m_2 modifierHolder, r_2 composer, final int changed, final int defaults) {
        int dirty;
        int partialDirty;
        t_2.g(onClosePopup, "onClosePopup");
        t_2.g(onActionHandle, "onActionHandle");
        r_2 composerHolder = composer.h(-1163295094);
        // Compose change flags: a default parameter counts as static, otherwise ask the composer
        if ((defaults & 1) != 0) {
            partialDirty = changed | 6;
        } else if ((changed & 6) == 0) {
            // offset is a primitive long, so it goes through e(). The callbacks are compared with
            // G and the modifier with W.
            partialDirty = (composerHolder.e(offset) ? 4 : 2) | changed;
        } else {
            partialDirty = changed;
        }
        if ((defaults & 2) != 0) {
            partialDirty |= 48;
        } else if ((changed & 48) == 0) {
            partialDirty |= composerHolder.G(onClosePopup) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            partialDirty |= 384;
        } else if ((changed & 384) == 0) {
            partialDirty |= composerHolder.G(onActionHandle) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty = partialDirty | 3072;
        } else if ((changed & 3072) == 0) {
            m_2 modifier = modifierHolder;
            dirty = partialDirty | (composerHolder.W(modifier) ? 2048 : 1024);
        } else {
            dirty = partialDirty;
        }
        long offsetLocal = offset;
        // 1171 is 1024 + 128 + 16 + 2 + 1, and 1170 is the same without bit 0. So a skip is
        // possible only when every parameter reports unchanged or static. For example, all
        // unchanged gives 2 | 16 | 128 | 1024 = 1170. If onClosePopup changed, 32 replaces 16, and
        // 1186 & 1171 = 1154, so the popup is emitted again.
        if ((dirty & 1171) != 1170 || !composerHolder.i()) {
            if ((defaults & 1) != 0) {
                // The default offset comes from n_2.f(0L). It is stored in offsetLocal so the
                // restart lambda captures the defaulted value.
                offsetLocal = n_2.f(0L);
            }
            if ((defaults & 8) != 0) {
                modifierHolder = m_2.a_5;
            }
            if (androidx.compose.runtime.t_2.k()) {
                androidx.compose.runtime.t_2.p(-1163295094, dirty, -1, "com.server.auditor.ssh.client.ui.keyselector.components.NewCertificatePopupMenu (NewCertificatePopupMenu.kt:36)");
            }
            final m_2 modifier3 = modifierHolder;
            c_2 popUpAlignment = c_2.a.m();
            y_2 properties = new y_2(true, true, true, false, false, 24, null);
            composerHolder.X(5004770);
            // 112 isolates the onClosePopup slot. Only the value 32 (reported changed) forces a
            // new dismiss lambda. A value of 16 or 48 reuses the stored lambda unless the slot
            // still holds the r_2.a.a() marker.
            boolean closeChanged = (dirty & 112) == 32;
            Object rememberedValue = composerHolder.E();
            if (closeChanged || rememberedValue == r_2.a.a()) {
                rememberedValue = (a_2) () -> NewCertificatePopupMenu.dismissPopup(onClosePopup);
                composerHolder.v(rememberedValue);
            }
            a_2 onDismissRequest = (a_2) rememberedValue;
            composerHolder.R();
            // offsetLocal is the second argument here, so (dirty << 3) & 112 moves the offset bits
            // from mask 6 to mask 48. For example, 4 becomes 32. The content lambda is wrapped by
            // u1.m_2.d with its own key, -1689253881.
            androidx.compose.ui.window.c_2.c(popUpAlignment, offsetLocal, onDismissRequest, properties, u1.m_2.d(-1689253881, true, new p_2() {
                public void content(r_2 contentComposer, int contentFlags) {
                    if ((contentFlags & 3) == 2 && contentComposer.i()) {
                        contentComposer.M();
                    } else {
                        if (androidx.compose.runtime.t_2.k()) {
                            androidx.compose.runtime.t_2.p(-1689253881, contentFlags, -1, "com.server.auditor.ssh.client.ui.keyselector.components.NewCertificatePopupMenu.<anonymous> (NewCertificatePopupMenu.kt:47)");
                        }

                        // A new CertificatePopupItems is built from the same modifier3 and both
                        // callbacks. Its key, 86457420, is the one that class reports in its own
                        // trace call.
                        se_2.c(d_2.u(modifier3, x3.h_2.m(220)), g_2.c(x3.h_2.m(20)), AppTheme.INSTANCE.getColors(contentComposer, 6).getPopupBackground(), 0L, 0.0f, x3.h_2.m(3), null, u1.m_2.d(86457420, true, new CertificatePopupItems(modifier3, onClosePopup, onActionHandle), contentComposer, 54), contentComposer, 12779520, 88);
                        if (androidx.compose.runtime.t_2.k()) {
                            androidx.compose.runtime.t_2.o();
                        }
                    }
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    content((r_2) obj, ((Number) obj2).intValue());
                    return m0_2.a;
                }
            }, composerHolder, 54), composerHolder, (dirty << 3) & 112 | 27654, 0);
            if (androidx.compose.runtime.t_2.k()) {
                androidx.compose.runtime.t_2.o();
            }
        } else {
            composerHolder.M();
        }
        // offsetLocal and modifierHolder are captured after the defaults are applied, while
        // changed and defaults are passed on as received.
        b5_2 endRestartGroup = composerHolder.l();
        if (endRestartGroup != null) {
            final long restartOffset = offsetLocal;
            final m_2 restartModifier = modifierHolder;
            endRestartGroup.a((restartComposer, restartFlags) -> {
                return NewCertificatePopupMenu.CertificatePopupMenu$lambda$0(restartOffset, onClosePopup, onActionHandle, restartModifier, changed, defaults, (r_2) restartComposer, ((Integer) restartFlags).intValue());
            });
        }
    }

    /**
     * Dismissal only reports false to onClosePopup; it sends nothing to onActionHandle.
     */
    private static final m0_2 dismissPopup(l_2 $onClosePopup) {
        $onClosePopup.invoke(false);
        return m0_2.a;
    }

    /**
     * Restart entry. It calls CertificatePopupMenu again with changed ORed with 1 and passed
     * through e4_2.a, together with the original defaults.
     */
    private static final m0_2 CertificatePopupMenu$lambda$0(long $offset, l_2 $onClosePopup, l_2 $onActionHandle, m_2 $modifier, int $changed, int $default, r_2 $composer, int i) {
        CertificatePopupMenu($offset, $onClosePopup, $onActionHandle, $modifier, $composer, e4_2.a($changed | 1), $default);
        return m0_2.a;
    }
}
