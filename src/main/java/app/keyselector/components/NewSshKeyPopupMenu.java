/*
 * Shows the SSH-key popup and follows NewCertificatePopupMenu step for step. It differs in its
 * group and lambda keys and in wrapping SshKeyPopupItems, which lists paste, import and generate.
 * The popup is placed with c_2.a.m() at offset. Its content is a surface 220 wide with a g_2.c
 * shape of 20 and the theme's popup background. Dismissing the popup calls onClosePopup with
 * false. Change flags for offset, both callbacks and modifier decide whether the body can be
 * skipped, and a restart lambda calls the method again afterwards.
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

public abstract class NewSshKeyPopupMenu {

    /**
     * Both callbacks must be non-null. Flag slots in changed are 6 for offset, 48 for
     * onClosePopup, 384 for onActionHandle and 3072 for modifier. The values 1, 2, 4 and 8 in
     * defaults mark each of these as left out.
     */
    public static final void SshKeyPopupMenu(final long offset, final l_2 onClosePopup, final l_2 onActionHandle, m_2 modifierHolder, r_2 composer, final int changed, final int defaults) {
        int dirty;
        int partialDirty;
        t_2.g(onClosePopup, "onClosePopup");
        t_2.g(onActionHandle, "onActionHandle");
        r_2 composerHolder = composer.h(297640768);
        // Compose change flags: a default parameter counts as static, otherwise ask the composer
        if ((defaults & 1) != 0) {
            partialDirty = changed | 6;
        } else if ((changed & 6) == 0) {
            // The long offset is compared with e() and stores 4 when changed and 2 when unchanged.
            // Passing the default instead sets the slot to 6.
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
            // onActionHandle uses G, like onClosePopup, and stores 256 when changed and 128 when
            // unchanged.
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
        // Skipping needs each slot's low bit set and bit 0 clear. For example, all unchanged gives
        // 2 | 16 | 128 | 1024 = 1170, which matches. A changed offset gives 4 | 16 | 128 | 1024 =
        // 1172, and 1172 & 1171 = 1168, so the popup is emitted again.
        if ((dirty & 1171) != 1170 || !composerHolder.i()) {
            if ((defaults & 1) != 0) {
                // Defaults are written into offsetLocal and modifierHolder, so the restart lambda
                // below captures the defaulted values.
                offsetLocal = n_2.f(0L);
            }
            if ((defaults & 8) != 0) {
                modifierHolder = m_2.a_5;
            }
            if (androidx.compose.runtime.t_2.k()) {
                androidx.compose.runtime.t_2.p(297640768, dirty, -1, "com.server.auditor.ssh.client.ui.keyselector.components.NewSshKeyPopupMenu (NewSshKeyPopupMenu.kt:36)");
            }
            final m_2 modifier3 = modifierHolder;
            c_2 popUpAlignment = c_2.a.m();
            y_2 properties = new y_2(true, true, true, false, false, 24, null);
            composerHolder.X(5004770);
            // Only 32 in the 112 slot, meaning onClosePopup was reported changed, rebuilds the
            // dismiss lambda. A value of 16 or 48 keeps the stored one unless the slot still holds
            // the r_2.a.a() marker.
            boolean closeChanged = (dirty & 112) == 32;
            Object rememberedValue = composerHolder.E();
            if (closeChanged || rememberedValue == r_2.a.a()) {
                rememberedValue = (a_2) () -> NewSshKeyPopupMenu.dismissPopup(onClosePopup);
                composerHolder.v(rememberedValue);
            }
            a_2 onDismissRequest = (a_2) rememberedValue;
            composerHolder.R();
            // (dirty << 3) & 112 shifts the offset bits into the slot of the popup's second
            // argument, so 2 becomes 16.
            androidx.compose.ui.window.c_2.c(popUpAlignment, offsetLocal, onDismissRequest, properties, u1.m_2.d(1400073469, true, new p_2() {
                public void content(r_2 contentComposer, int contentFlags) {
                    if ((contentFlags & 3) == 2 && contentComposer.i()) {
                        contentComposer.M();
                    } else {
                        if (androidx.compose.runtime.t_2.k()) {
                            androidx.compose.runtime.t_2.p(1400073469, contentFlags, -1, "com.server.auditor.ssh.client.ui.keyselector.components.NewSshKeyPopupMenu.<anonymous> (NewSshKeyPopupMenu.kt:47)");
                        }

                        // The surface wraps a new SshKeyPopupItems built from the same modifier3
                        // and callbacks. Its key, -1337113726, matches the trace key in that
                        // class.
                        se_2.c(d_2.u(modifier3, x3.h_2.m(220)), g_2.c(x3.h_2.m(20)), AppTheme.INSTANCE.getColors(contentComposer, 6).getPopupBackground(), 0L, 0.0f, x3.h_2.m(3), null, u1.m_2.d(-1337113726, true, new SshKeyPopupItems(modifier3, onClosePopup, onActionHandle), contentComposer, 54), contentComposer, 12779520, 88);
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
        // The restart lambda is registered after both the run branch and the skip branch, and it
        // captures the original changed and defaults.
        b5_2 endRestartGroup = composerHolder.l();
        if (endRestartGroup != null) {
            final long restartOffset = offsetLocal;
            final m_2 restartModifier = modifierHolder;
            endRestartGroup.a((restartComposer, restartFlags) -> {
                return NewSshKeyPopupMenu.SshKeyPopupMenu$lambda$0(restartOffset, onClosePopup, onActionHandle, restartModifier, changed, defaults, (r_2) restartComposer, ((Integer) restartFlags).intValue());
            });
        }
    }

    /**
     * Closing reports false, and nothing is sent to onActionHandle.
     */
    private static final m0_2 dismissPopup(l_2 $onClosePopup) {
        $onClosePopup.invoke(false);
        return m0_2.a;
    }

    /**
     * Calls SshKeyPopupMenu again with changed ORed with 1 through e4_2.a and the original
     * defaults.
     */
    private static final m0_2 SshKeyPopupMenu$lambda$0(long $offset, l_2 $onClosePopup, l_2 $onActionHandle, m_2 $modifier, int $changed, int $default, r_2 $composer, int i) {
        SshKeyPopupMenu($offset, $onClosePopup, $onActionHandle, $modifier, $composer, e4_2.a($changed | 1), $default);
        return m0_2.a;
    }
}
