/*
 * Draws a credential icon. The modifier goes through two d_2 sizing calls, each given 34, and then
 * gets the AppColors icon background with a g_2.c shape of 12. Inside this box, the painter is
 * drawn with the AppColors tint, sized by d_2.p with 17 and placed with alignment e(). The method
 * follows the Compose pattern. It computes change flags for painter and modifier and skips the
 * body when both are unchanged. Otherwise it emits the box and icon. In both cases it then
 * registers a restart lambda that calls the method again with the same arguments.
 */
package app.keyselector.components;

import a1.g5_2;

import androidx.compose.foundation.layout.d_2;
import androidx.compose.runtime.b5_2;
import androidx.compose.runtime.e0_2;
import androidx.compose.runtime.e4_2;
import androidx.compose.runtime.r6_2;
import androidx.compose.runtime.r_2;
import androidx.compose.ui.graphics.painter.a_2;

import b2.c_2;
import b2.j_2;
import b2.m_2;

import colors.AppColors;

import g0.g_2;

import gw.t_2;

import app.coroutines.m0_2;

import t.i_2;

import z.w_2;

import z2.s0_2;

public abstract class CredentialToPickItemIcon {

    /**
     * painter must be non-null, which t_2.g checks. In changed, bits 1 to 2 (mask 6) describe
     * painter and bits 4 to 5 (mask 48) describe modifierHolder. In defaults, value 2 means the
     * modifier was left out.
     */
    public static final void CredentialIcon(final a_2 painter, m_2 modifierHolder, r_2 composer, final int changed, final int defaults) {
        int dirty;
        t_2.g(painter, "painter");
        r_2 composerHolder = composer.h(318280059);
        // Compose change flags: a default parameter counts as static, otherwise ask the composer
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            // Bit 3 of changed chooses whether the painter is compared with W or with G. A
            // reported change stores 4 and no change stores 2. For example, changed = 0 with an
            // unchanged painter gives dirty = 2.
            dirty = (((changed & 8) == 0 ? composerHolder.W(painter) : composerHolder.G(painter)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            // The modifier uses the next slot: 32 for changed, 16 for unchanged, and 48 when it
            // was left out.
            dirty |= composerHolder.W(modifierHolder) ? 32 : 16;
        }
        // Mask 19 keeps bit 0 and the low bit of each slot. The result is 18 only when bit 0 is
        // clear, painter is 2 or 6, and modifier is 16 or 48. For example, 2 | 16 = 18 allows a
        // skip if i() agrees, while a changed painter gives 4 | 16 = 20, and 20 & 19 = 16 forces
        // the body to run.
        if ((dirty & 19) != 18 || !composerHolder.i()) {
            // The default is written into modifierHolder itself, so the restart lambda below
            // captures it as well.
            if ((defaults & 2) != 0) {
                modifierHolder = m_2.a_5;
            }
            if (androidx.compose.runtime.t_2.k()) {
                androidx.compose.runtime.t_2.p(318280059, dirty, -1, "com.server.auditor.ssh.client.ui.keyselector.components.CredentialToPickItemIcon (CredentialToPickItemIcon.kt:25)");
            }
            final m_2 modifier = modifierHolder;
            float y = 34;
            m_2 boxModifier = i_2.c(d_2.i(d_2.u(modifier, x3.h_2.m(y)), x3.h_2.m(y)), AppColors.getIconBackground(), g_2.c(x3.h_2.m(12)));
            c_2.a_2 alignmentCompanion = c_2.a;
            c_2 topStart = alignmentCompanion.o();
            // Emit the box node that holds the icon
            s0_2 measurePolicy = z.r_2.i(topStart, false);
            int compositeKeyHash = Long.hashCode(androidx.compose.runtime.m_2.b(composerHolder, 0));
            e0_2 currentCompositionLocalMap = composerHolder.t();
            m_2 compose = j_2.e(composerHolder, boxModifier);
            androidx.compose.ui.node.c_2.a_2 companion = androidx.compose.ui.node.c_2.i_4;
            fw.a_2 factory = companion.b();
            if (composerHolder.k() == null) {
                androidx.compose.runtime.m_2.d();
            }
            composerHolder.J();
            if (composerHolder.f()) {
                composerHolder.a(factory);
            } else {
                composerHolder.u();
            }
            r_2 updater = r6_2.c(composerHolder);
            r6_2.i(updater, measurePolicy, companion.d());
            r6_2.i(updater, currentCompositionLocalMap, companion.f());
            r6_2.i(updater, compositeKeyHash, companion.c());
            r6_2.g(updater, companion.a());
            r6_2.i(updater, compose, companion.e());
            w_2 boxScopeInstance = z.x_2.a;
            long tintColor = AppColors.getIconTint();
            // dirty & 14 forwards the painter's bits 1 to 3 from this call to g5_2.d. The content
            // description argument is null.
            g5_2.d(painter, null, boxScopeInstance.d(d_2.p(m_2.a_5, x3.h_2.m(17)), alignmentCompanion.e()), tintColor, composerHolder, a_2.u | 3120 | (dirty & 14), 0);
            composerHolder.x();
            if (androidx.compose.runtime.t_2.k()) {
                androidx.compose.runtime.t_2.o();
            }
        } else {
            composerHolder.M();
        }
        // The restart lambda is registered after both the run branch and the skip branch. It
        // passes back the original changed and defaults rather than dirty.
        b5_2 endRestartGroup = composerHolder.l();
        if (endRestartGroup != null) {
            final m_2 restartModifier = modifierHolder;
            endRestartGroup.a((restartComposer, restartFlags) -> {
                return CredentialToPickItemIcon.CredentialIcon$lambda$0(painter, restartModifier, changed, defaults, (r_2) restartComposer, ((Integer) restartFlags).intValue());
            });
        }
    }

    /**
     * Re-enters CredentialIcon with the captured painter and modifier, with changed ORed with 1
     * and passed through e4_2.a.
     */
    private static final m0_2 CredentialIcon$lambda$0(a_2 $painter, m_2 $modifier, int $changed, int $default, r_2 $composer, int i) {
        CredentialIcon($painter, $modifier, $composer, e4_2.a($changed | 1), $default);
        return m0_2.a;
    }
}
