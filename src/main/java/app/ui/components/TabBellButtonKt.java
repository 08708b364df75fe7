/*
 * Builds the tab bar bell button. It resolves a foreground color from terminalColor and
 * isSelected, builds a gc_2 value from that color, and hands it with an inner lambda to d0_2.c.
 * That lambda passes onClick, a modifier sized from getTabItemHeight, a 10-radius shape and a
 * TabBellButtonContent to se_2.e. Callers may omit terminalColor, which then becomes null, and
 * onClick, which becomes a remembered no-op. changed and defaults feed one dirty bit set that can
 * bypass the body, and a restart lambda re-enters with the resolved values.
 */
package app.ui.components;

import a1.gc_2;
import a1.se_2;

import androidx.compose.foundation.layout.d_2;
import androidx.compose.material3.c_2;
import androidx.compose.runtime.a4_2;
import androidx.compose.runtime.d0_2;
import androidx.compose.runtime.e4_2;
import androidx.compose.runtime.r_2;

import com.server.auditor.ssh.client.navigation.ui.compose.components.BellState;

import fw.p_2;

import g0.f_2;
import g0.g_2;

import gw.t_2;

import j2.r1_2;

import z0.b_2;

public abstract class TabBellButtonKt {
    public static final void TabBellButton(r1_2 terminalColor, boolean isSelected, BellState bellState, fw.a_2 onClick, r_2 outerComposer, int changed, int defaults) {
        int dirty;
        t_2.g(bellState, "bellState");
        r_2 composer = outerComposer.h(-1414496556);
        // Bit 1 of defaults marks terminalColor as omitted: its slot is filled with 6 so no
        // comparison is made, and the value is set to null before use.
        int colorDefault = defaults & 1;
        if (colorDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (composer.W(terminalColor) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            dirty |= composer.b(isSelected) ? 32 : 16;
        }
        // For isSelected and bellState, the defaults bits only fill the slot; bellState is
        // compared through its ordinal.
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            dirty |= composer.d(bellState.ordinal()) ? 256 : 128;
        }
        // Bit 8 of defaults marks onClick as omitted; its replacement is built in the body.
        int onClickDefault = defaults & 8;
        if (onClickDefault != 0) {
            dirty |= 3072;
        } else if ((changed & 3072) == 0) {
            dirty |= composer.G(onClick) ? 2048 : 1024;
        }
        if ((dirty & 1171) == 1170 && composer.i()) {
            composer.M();
        } else {
            if (colorDefault != 0) {
                terminalColor = null;
            }
            if (onClickDefault != 0) {
                // Remember a no-op click handler when none is given.
                composer.X(1849434622);
                // When composer.E() returns the same object as r_2.a.a(), a new no-op lambda is
                // created and passed to composer.v; otherwise whatever E returned is used as the
                // handler.
                Object remembered = composer.E();
                if (remembered == r_2.a.a()) {
                    remembered = (fw.a_2) () -> emptyClick();
                    composer.v(remembered);
                }
                onClick = (fw.a_2) remembered;
                composer.R();
            }
            if (androidx.compose.runtime.t_2.k()) {
                androidx.compose.runtime.t_2.p(-1414496556, dirty, -1, "com.server.auditor.ssh.client.navigation.ui.compose.components.TabBellButton (TabBellButton.kt:34)");
            }
            // dirty & 126 keeps bits 2 to 64, the slots of terminalColor and isSelected, which are
            // also the first two arguments here; bit 1 is dropped.
            long tabForegroundColor = ConnectionsTabBarKt.tabForegroundColor(terminalColor, isSelected, composer, dirty & 126);
            gc_2 rippleConfiguration = new gc_2(tabForegroundColor, new b_2(0.3F, 0.1F, 0.1F, 0.2F), null);
            // onClick is reassigned above, so it is not effectively final, and this copy is what
            // the anonymous class captures.
            fw.a_2 currentOnClick = onClick;
            d0_2.c(c_2.c().d(rippleConfiguration), u1.m_2.d(1719612308, true, new p_2() {
                public final void content(r_2 innerComposer, int innerChanged) {
                    if ((innerChanged & 3) == 2 && innerComposer.i()) {
                        innerComposer.M();
                        return;
                    }
                    if (androidx.compose.runtime.t_2.k()) {
                        androidx.compose.runtime.t_2.p(1719612308, innerChanged, -1,
                                "com.server.auditor.ssh.client.navigation.ui.compose.components.TabBellButton.<anonymous> (TabBellButton.kt:46)");
                    }
                    b2.m_2 modifier = d_2.p(b2.m_2.a_5, ConnectionsTabBarKt.getTabItemHeight());
                    long containerColor = r1_2.b.f();
                    f_2 shape = g_2.c(x3.h_2.m(10));
                    // The content key -1283522145 is the same number TabBellButtonContent passes
                    // to its trace call.
                    se_2.e(currentOnClick, modifier, false, shape, containerColor, 0L, 0.0F, 0.0F, null, null,
                            u1.m_2.d(-1283522145, true, new TabBellButtonContent(bellState, tabForegroundColor), innerComposer, 54), innerComposer, 24624, 6, 996);
                    if (androidx.compose.runtime.t_2.k()) {
                        androidx.compose.runtime.t_2.o();
                    }
                }

                @Override
                public Object invoke(Object arg1, Object arg2) {
                    content((r_2) arg1, ((Number) arg2).intValue());
                    return rv.m0_2.a;
                }
            }, composer, 54), composer, a4_2.i | 0x30);
            if (androidx.compose.runtime.t_2.k()) {
                androidx.compose.runtime.t_2.o();
            }
        }
        // These effectively final copies carry the null color and the no-op handler into the
        // restart lambda, while defaults is passed unchanged, so the default branches run again.
        r1_2 finalTerminalColor = terminalColor;
        fw.a_2 finalOnClick = onClick;
        androidx.compose.runtime.b5_2 scope = composer.l();
        if (scope != null) {
            scope.a((nextComposer, force) -> tabBellButtonUpdate(finalTerminalColor, isSelected, bellState, finalOnClick, changed, defaults, (r_2) nextComposer, (Integer) force));
        }
    }

    private static final rv.m0_2 emptyClick() {
        return rv.m0_2.a;
    }

    /**
     * This is the restart entry: it re-enters TabBellButton with changed | 1, which sets bit 1
     * before the bypass test.
     */
    private static final rv.m0_2 tabBellButtonUpdate(r1_2 terminalColor, boolean isSelected, BellState bellState, fw.a_2 onClick, int changed, int defaults, r_2 composer, int force) {
        TabBellButton(terminalColor, isSelected, bellState, onClick, composer, e4_2.a(changed | 1), defaults);
        return rv.m0_2.a;
    }
}
