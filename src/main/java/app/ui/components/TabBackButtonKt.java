/*
 * Builds a tab back button. TabBackButton resolves its optional tint and click arguments and
 * derives a background color and an icon color from the tint, or from jm.a_2.a when the tint is
 * null. It then runs an inner composable through d0_2.c with a ripple configuration built from the
 * icon color. The inner composable emits se_2.e with the tab item height, a shape from g_2.c(10),
 * the background color and TabBackButtonIcon as content. A restart lambda re-runs TabBackButton
 * with the resolved arguments.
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
import androidx.compose.runtime.t_2;

import fw.p_2;

import g0.f_2;
import g0.g_2;

import j2.r1_2;

import z0.b_2;

public abstract class TabBackButtonKt {

    /**
     * In defaults, bit 1 marks tint as omitted and bit 2 marks onClick as omitted. They are
     * replaced, by null and by a remembered no-op, only on the path that does not skip.
     */
    public static final void TabBackButton(r1_2 tint, fw.a_2 onClick, r_2 composer, int changed, int defaults) {
        int dirty = changed;
        r_2 restartComposer = composer.h(-352474826);
        int tintDefault = defaults & 1;
        r1_2 currentTint;
        // An omitted argument gets both of its dirty bits (6 for tint, 0x30 for onClick) without
        // asking the composer. Otherwise W (for tint) or G (for onClick) picks 4/2 or 32/16,
        // unless changed already holds bits for it.
        if (tintDefault != 0) {
            dirty = changed | 6;
            currentTint = tint;
        } else if ((changed & 6) == 0) {
            currentTint = tint;
            dirty = (restartComposer.W(tint) ? 4 : 2) | changed;
        } else {
            currentTint = tint;
        }
        int onClickDefault = defaults & 2;
        fw.a_2 currentOnClick;
        if (onClickDefault != 0) {
            dirty |= 0x30;
            currentOnClick = onClick;
        } else if ((changed & 0x30) == 0) {
            currentOnClick = onClick;
            dirty |= restartComposer.G(onClick) ? 32 : 16;
        } else {
            currentOnClick = onClick;
        }
        // 0x13 keeps bit 0 and the low bit of each argument, and skipping needs exactly 18. With
        // defaults = 3 and changed = 0, dirty = 6|0x30 = 54 and 54 & 0x13 = 18, so the body is
        // skipped when i() is true. With defaults = 2 and W true for tint, dirty = 4|0x30 = 52 and
        // 52 & 0x13 = 16, so the body runs.
        if ((dirty & 0x13) == 18 && restartComposer.i()) {
            restartComposer.M();
        } else {
            if (tintDefault != 0) {
                currentTint = null;
            }
            if (onClickDefault != 0) {
                // The no-op is made only when the slot holds the sentinel r_2.a.a(), so later runs
                // reuse that same instance.
                restartComposer.X(1849434622);
                Object remembered = restartComposer.E();
                if (remembered == r_2.a.a()) {
                    remembered = (fw.a_2) () -> TabBackButton$lambda$1$lambda$0();
                    restartComposer.v(remembered);
                }
                currentOnClick = (fw.a_2) remembered;
                restartComposer.R();
            }
            if (t_2.k()) {
                t_2.p(-352474826, dirty, -1,
                        "com.server.auditor.ssh.client.navigation.ui.compose.components.TabBackButton (TabBackButton.kt:35)");
            }
            // Background uses the tint at 20% alpha
            r1_2 backgroundTint;
            if (currentTint != null) {
                backgroundTint = r1_2.j(r1_2.n(currentTint.x(), 0.2F, 0.0F, 0.0F, 0.0F, 14, null));
            } else {
                backgroundTint = null;
            }
            // Each color choice sits in its own X/R group with a fixed key. The theme is read only
            // when the tint is null: the background then falls back to color o() and the icon to
            // color t().
            restartComposer.X(574113869);
            long backgroundColor = backgroundTint == null ? jm.a_2.a.a(restartComposer, 6).o() : backgroundTint.x();
            restartComposer.R();
            restartComposer.X(574117329);
            long iconColor = currentTint == null ? jm.a_2.a.a(restartComposer, 6).t() : currentTint.x();
            restartComposer.R();
            // The ripple uses iconColor, and b_2 gets 0.3F, 0.1F, 0.1F and 0.2F exactly as
            // written.
            gc_2 rippleConfiguration = new gc_2(iconColor, new b_2(0.3F, 0.1F, 0.1F, 0.2F), null);
            fw.a_2 clickAction = currentOnClick;
            // d0_2.c runs the content lambda with the value c_2.c().d(rippleConfiguration), so the
            // button is built under that value. The lambda is wrapped by u1.m_2.d under key
            // -2125197834 and captures backgroundColor, iconColor and clickAction from this run.
            d0_2.c(c_2.c().d(rippleConfiguration), u1.m_2.d(-2125197834, true, new p_2() {
                private static final rv.m0_2 invoke$lambda$1$lambda$0(fw.a_2 action) {
                    action.a();
                    return rv.m0_2.a;
                }

                public final void invoke(r_2 contentComposer, int contentChanged) {
                    if ((contentChanged & 3) == 2 && contentComposer.i()) {
                        contentComposer.M();
                        return;
                    }
                    if (t_2.k()) {
                        t_2.p(-2125197834, contentChanged, -1,
                                "com.server.auditor.ssh.client.navigation.ui.compose.components.TabBackButton.<anonymous> (TabBackButton.kt:46)");
                    }
                    b2.m_2 modifier = d_2.p(b2.m_2.a_5, ConnectionsTabBarKt.getTabItemHeight());
                    f_2 shape = g_2.c(x3.h_2.m(10));
                    // onButtonClick is rebuilt when W reports clickAction as changed, or when the
                    // slot is empty. Without that W check the stored lambda would keep calling the
                    // action captured the first time, and a new onClick would not reach the
                    // button.
                    contentComposer.X(5004770);
                    boolean actionChanged = contentComposer.W(clickAction);
                    fw.a_2 action = clickAction;
                    Object remembered = contentComposer.E();
                    if (actionChanged || remembered == r_2.a.a()) {
                        remembered = (fw.a_2) () -> invoke$lambda$1$lambda$0(action);
                        contentComposer.v(remembered);
                    }
                    fw.a_2 onButtonClick = (fw.a_2) remembered;
                    contentComposer.R();
                    // se_2.e receives the click lambda, a modifier sized by getTabItemHeight
                    // through d_2.p, false, the shape and backgroundColor. Its content is a new
                    // TabBackButtonIcon(iconColor) wrapped under key -1818830655.
                    se_2.e(onButtonClick, modifier, false, shape, backgroundColor, 0L, 0.0F, 0.0F, null, null,
                            u1.m_2.d(-1818830655, true, new TabBackButtonIcon(iconColor), contentComposer, 54),
                            contentComposer, 48, 6, 996);
                    if (t_2.k()) {
                        t_2.o();
                    }
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((r_2) composerArg, ((Number) changedArg).intValue());
                    return rv.m0_2.a;
                }
            }, restartComposer, 54), restartComposer, a4_2.i | 0x30);
            if (t_2.k()) {
                t_2.o();
            }
        }
        // finalTint and finalOnClick hold the resolved values: on a non-skipping run with that
        // argument omitted, they hold the null tint and the remembered no-op. They go to the
        // re-run together with the original changed and defaults.
        androidx.compose.runtime.b5_2 scope = restartComposer.l();
        if (scope != null) {
            r1_2 finalTint = currentTint;
            fw.a_2 finalOnClick = currentOnClick;
            scope.a((nextComposer, nextChanged) -> TabBackButton$lambda$6(finalTint, finalOnClick, changed, defaults,
                    (r_2) nextComposer, (Integer) nextChanged));
        }
    }

    private static final rv.m0_2 TabBackButton$lambda$1$lambda$0() {
        return rv.m0_2.a;
    }

    /**
     * Re-enters TabBackButton with changed | 1 passed through e4_2.a and the same defaults, so
     * omitted arguments are resolved again on that run.
     */
    private static final rv.m0_2 TabBackButton$lambda$6(r1_2 tint, fw.a_2 onClick, int changed, int defaults,
            r_2 composer, int ignoredChanged) {
        TabBackButton(tint, onClick, composer, e4_2.a(changed | 1), defaults);
        return rv.m0_2.a;
    }
}
