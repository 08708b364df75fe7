/*
 * Draws the connection-style icons in a box whose width follows how many styles exist. A target
 * width is picked from the list size and cached until that size changes. It is handed to f_2.d
 * under the label "animatedWidth", and the returned state sizes the box through readAnimatedWidth.
 * The styles then go with the singleton lambda to p_2.a, and a restart lambda re-enters through
 * renderConnectionsDynamicIcons.
 */
package app.ui.components;

import androidx.compose.foundation.layout.d_2;
import androidx.compose.runtime.b5_2;
import androidx.compose.runtime.e0_2;
import androidx.compose.runtime.e4_2;
import androidx.compose.runtime.j6_2;
import androidx.compose.runtime.r6_2;
import androidx.compose.runtime.r_2;

import b2.c_2;
import b2.j_2;

import com.server.auditor.ssh.client.navigation.ui.compose.viewmodels.ConnectionStylesState;

import gw.t_2;

import q.l_2;
import q.p_2;

import r.f_2;

import z.x_2;

import z2.s0_2;

public abstract class NavConnectionsDynamicIconsKt {
    private static final float smallIconWidth;
    private static final float largeIconWidth;
    private static final float mediumIconWidth;

    public static final void NavConnectionsDynamicIcons(final ConnectionStylesState connectionStyles, r_2 composer, final int i) {
        float small;
        t_2.g(connectionStyles, "connectionStyles");
        r_2 composer2 = composer.h(-1094007550);
        int dirty;
        // Bits 1–2 of i carry this parameter's flags. When both are zero they are filled with 4 if
        // composer2.W reports true for connectionStyles, and with 2 otherwise.
        if ((i & 6) == 0) {
            dirty = i | (composer2.W(connectionStyles) ? 4 : 2);
        } else {
            dirty = i;
        }
        // (dirty & 3) == 2 means bit 0 is clear and bit 1 is set. Only then, with composer2.i()
        // true, is the body replaced by composer2.M().
        if ((dirty & 3) == 2 && composer2.i()) {
            composer2.M();
        } else {
            if (androidx.compose.runtime.t_2.k()) {
                androidx.compose.runtime.t_2.p(-1094007550, dirty, -1, "com.server.auditor.ssh.client.navigation.ui.compose.components.NavConnectionsDynamicIcons (NavConnectionsDynamicIcons.kt:22)");
            }
            composer2.X(5004770);
            // composer2.d is given the size, not the list, so a list whose contents change but
            // whose size stays the same reuses the cached width.
            final boolean sizeChanged = composer2.d(connectionStyles.getConnectionStyles().size());
            Object remembered = composer2.E();
            if (sizeChanged || remembered == r_2.a.a()) {
                // Example: three or more styles give largeIconWidth (45), exactly two give
                // mediumIconWidth (35), and one or an empty list give smallIconWidth (20).
                if (connectionStyles.getConnectionStyles().size() >= 3) {
                    small = largeIconWidth;
                } else if (connectionStyles.getConnectionStyles().size() == 2) {
                    small = mediumIconWidth;
                } else {
                    small = smallIconWidth;
                }
                remembered = x3.h_2.h(small);
                composer2.v(remembered);
            }
            final float desiredWidth = ((x3.h_2) remembered).r();
            composer2.R();
            final j6_2 boxWidth = f_2.d(desiredWidth, null, "animatedWidth", null, composer2, 384, 10);
            // The same r.m_2.l(1000, ...) spec goes to l_2.b here and to p_2.a below.
            b2.m_2 modifier = l_2.b(d_2.u(b2.m_2.a_5, readAnimatedWidth(boxWidth)), r.m_2.l(1000, 0, null, 6, null), null, 2, null);
            // Box layout node holding the animated connection icons
            s0_2 measurePolicy = z.r_2.i(c_2.a.o(), false);
            int compositeKeyHash = Long.hashCode(androidx.compose.runtime.m_2.b(composer2, 0));
            e0_2 localMap = composer2.t();
            b2.m_2 materializedModifier = j_2.e(composer2, modifier);
            androidx.compose.ui.node.c_2.a_2 nodeCompanion = androidx.compose.ui.node.c_2.i_4;
            fw.a_2 factory = nodeCompanion.b();
            if (composer2.k() == null) {
                androidx.compose.runtime.m_2.d();
            }
            composer2.J();
            // composer2.f() chooses between a(factory) and u(). Either way the updater then writes
            // the measure policy, locals map, key hash and modifier before the children are
            // emitted, and x() closes the node after them.
            if (composer2.f()) {
                composer2.a(factory);
            } else {
                composer2.u();
            }
            r_2 updater = r6_2.c(composer2);
            r6_2.i(updater, measurePolicy, nodeCompanion.d());
            r6_2.i(updater, localMap, nodeCompanion.f());
            r6_2.i(updater, compositeKeyHash, nodeCompanion.c());
            r6_2.g(updater, nodeCompanion.a());
            r6_2.i(updater, materializedModifier, nodeCompanion.e());
            x_2 boxScope = x_2.a;
            // (dirty & 14) keeps the connectionStyles flags in the first slot. 28032 is 384 + 3072
            // + 24576, the value 6 in the third to fifth slots: the spec, the label and the
            // lambda.
            p_2.a(connectionStyles, null, r.m_2.l(1000, 0, null, 6, null), "ConnectionsNav", ComposableSingletonsNavConnectionsDynamicIcons.INSTANCE.getConnectionsDynamicIconsLambda(), composer2, (dirty & 14) | 28032, 2);
            composer2.x();
            if (androidx.compose.runtime.t_2.k()) {
                androidx.compose.runtime.t_2.o();
            }
        }
        b5_2 endRestartGroup = composer2.l();
        // When composer2.l() returns null, no restart is registered. Otherwise the lambda captures
        // the original i, not dirty.
        if (endRestartGroup != null) {
            endRestartGroup.a((restartComposer, changed) -> renderConnectionsDynamicIcons(connectionStyles, i, (r_2) restartComposer, (Integer) changed));
        }
    }

    private static final float readAnimatedWidth(j6_2 state) {
        return ((x3.h_2) state.getValue()).r();
    }

    public static final float getSmallIconWidth() {
        return smallIconWidth;
    }

    public static final float getLargeIconWidth() {
        return largeIconWidth;
    }

    public static final float getMediumIconWidth() {
        return mediumIconWidth;
    }

    static {
        smallIconWidth = x3.h_2.m(20);
        largeIconWidth = x3.h_2.m(45);
        mediumIconWidth = x3.h_2.m(35);
    }

    /**
     * changedValue is ignored. i | 1 sets bit 0 before e4_2.a, so i = 0 becomes e4_2.a(1).
     */
    private static final rv.m0_2 renderConnectionsDynamicIcons(ConnectionStylesState connectionStyles, int i, r_2 composer, int changedValue) {
        NavConnectionsDynamicIcons(connectionStyles, composer, e4_2.a(i | 1));
        return rv.m0_2.a;
    }
}
