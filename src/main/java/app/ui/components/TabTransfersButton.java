/*
 * Draws a tab button: a surface of tab-item height whose background and content colors come from
 * ConnectionsTabBarKt, holding a TabTransfersButtonLabel. renderButton resolves defaulted
 * arguments through defaultMask and records each argument's change state in dirty. When the body
 * runs, it passes a ripple configuration made from the content color to d0_2.c along with the
 * surface content. The click action, the warning and progress flags, the content color and an icon
 * spacing state flow from here into the label. recompose is registered last so the button can be
 * drawn again with the same arguments.
 */
package app.ui.components;

import a1.gc_2;
import a1.se_2;

import androidx.compose.foundation.layout.d_2;
import androidx.compose.material3.c_2;
import androidx.compose.runtime.a4_2;
import androidx.compose.runtime.b6_2;
import androidx.compose.runtime.d0_2;
import androidx.compose.runtime.e4_2;
import androidx.compose.runtime.r_2;
import androidx.compose.runtime.t_2;

import com.server.auditor.ssh.client.navigation.ui.compose.ComposeLocals;
import com.server.auditor.ssh.client.navigation.ui.compose.TabletDimens;

import fw.p_2;

import g0.f_2;
import g0.g_2;

import j2.r1_2;

import z0.b_2;

public abstract class TabTransfersButton {

    public static final void renderButton(
            r1_2 color, boolean selected, boolean showProgress,
            boolean showWarning, fw.a_2 onClick,
            r_2 parentComposer, int changed, int defaultMask) {
        // defaultMask bits 1, 2, 4, 8 and 16 mark color, selected, showProgress, showWarning and
        // onClick as left to their defaults. A defaulted argument gets both bits of its slot set
        // (6, 0x30, 0x180, 0xc00, 0x6000), so it passes the skip test below.
        int dirty = changed;
        r_2 composer = parentComposer.h(-1420883490);
        int colorDefaulted = defaultMask & 1;
        r1_2 buttonColor;
        if (colorDefaulted != 0) {
            dirty = changed | 6;
            buttonColor = color;
        } else if ((changed & 6) == 0) {
            buttonColor = color;
            dirty = (composer.W(color) ? 4 : 2) | changed;
        } else {
            buttonColor = color;
        }
        if ((defaultMask & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composer.b(selected) ? 32 : 16;
        }
        int progressDefaulted = defaultMask & 4;
        if (progressDefaulted != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.b(showProgress) ? 256 : 128;
        }
        int warningDefaulted = defaultMask & 8;
        if (warningDefaulted != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.b(showWarning) ? 2048 : 1024;
        }
        int onClickDefaulted = defaultMask & 0x10;
        fw.a_2 clickAction;
        if (onClickDefaulted != 0) {
            dirty |= 0x6000;
            clickAction = onClick;
        } else if ((changed & 0x6000) == 0) {
            clickAction = onClick;
            dirty |= composer.G(onClick) ? 16384 : 8192;
        } else {
            clickAction = onClick;
        }
        // Skips recomposition when none of the parameters changed
        if ((dirty & 0x2493) == 9362 && composer.i()) {
            composer.M();
        } else {
            // Defaults are applied only on the path that runs the body: color becomes null,
            // showProgress and showWarning become false, and onClick becomes a stored lambda that
            // calls noOp. selected keeps its passed value.
            if (colorDefaulted != 0) {
                buttonColor = null;
            }
            if (progressDefaulted != 0) {
                showProgress = false;
            }
            if (warningDefaulted != 0) {
                showWarning = false;
            }
            if (onClickDefaulted != 0) {
                composer.X(1849434622);
                Object remembered = composer.E();
                // When E() yields r_2.a.a(), a new lambda calling noOp is built and handed to v().
                // Any other value from E() is cast and used as it is.
                if (remembered == r_2.a.a()) {
                    remembered = (fw.a_2) () -> noOp();
                    composer.v(remembered);
                }
                clickAction = (fw.a_2) remembered;
                composer.R();
            }
            if (t_2.k()) {
                t_2.p(
                        -1420883490, dirty, -1,
                        "com.server.auditor.ssh.client.navigation.ui.compose.components.TabTransfersButton (TabTransfersButton.kt:46)"
                );
            }

            boolean compact = ((TabletDimens) composer.p(ComposeLocals.getLocalTabletDimens())).isCompact();
            // The masks pass each helper only the slots it needs: 0xe is color's slot alone, and
            // 0x7e spans the color and selected slots (bits worth 2 through 32).
            long backgroundColor = ConnectionsTabBarKt.tabIconBackgroundColor(buttonColor, composer, dirty & 0xe);
            long contentColor = ConnectionsTabBarKt.tabForegroundColor(buttonColor, selected, composer, dirty & 0x7e);
            gc_2 rippleConfiguration = new gc_2(
                    contentColor,
                    new b_2(0.3f, 0.1f, 0.1f, 0.2f),
                    null
            );
            // Icon spacing is 5 when the tablet dimensions report compact, else 8. The state is
            // handed to the label, which reads it through getIconSpacing.
            androidx.compose.runtime.j6_2 iconSpacing$delegate = b6_2.p(
                    x3.h_2.h(x3.h_2.m(
                            compact ? 5 : 8
                    )),
                    composer,
                    0
            );

            // Final copies are needed because clickAction, showWarning and showProgress are
            // reassigned above, and Java lets the anonymous class capture only effectively final
            // locals.
            final fw.a_2 action = clickAction;
            final boolean warning = showWarning;
            final boolean progress = showProgress;

            // The ripple configuration, built from contentColor and four fixed fractions, goes
            // through c_2.c().d(...) to d0_2.c together with the content lambda below.
            d0_2.c(c_2.c().d(rippleConfiguration), u1.m_2.d(-107200866, true, new p_2() {
                private static final rv.m0_2 invokeClick(fw.a_2 target) {
                    target.a();
                    return rv.m0_2.a;
                }

                public final void renderContent(r_2 contentComposer, int contentChanged) {
                    if ((contentChanged & 3) == 2 && contentComposer.i()) {
                        contentComposer.M();
                        return;
                    }
                    if (t_2.k()) {
                        t_2.p(
                                -107200866, contentChanged, -1,
                                "com.server.auditor.ssh.client.navigation.ui.compose.components.TabTransfersButton.<anonymous> (TabTransfersButton.kt:67)"
                        );
                    }
                    b2.m_2 modifier = d_2.p(b2.m_2.a_5, ConnectionsTabBarKt.getTabItemHeight());
                    f_2 sharedShape = g_2.c(x3.h_2.m(10));

                    contentComposer.X(5004770);
                    // The click lambda is rebuilt when W(action) is true or nothing is stored yet;
                    // otherwise the stored one is reused. It forwards to invokeClick, which calls
                    // a() on the captured action.
                    boolean actionChanged = contentComposer.W(action);
                    final fw.a_2 clickHandler = action;
                    Object remembered = contentComposer.E();
                    if (actionChanged || remembered == r_2.a.a()) {
                        remembered = (fw.a_2) () -> invokeClick(clickHandler);
                        contentComposer.v(remembered);
                    }
                    fw.a_2 surfaceClick = (fw.a_2) remembered;
                    contentComposer.R();

                    // The surface gets the click, a modifier of tab-item height, the shared shape
                    // and backgroundColor. Its content is a TabTransfersButtonLabel built from the
                    // captured warning, progress, contentColor and spacing state.
                    se_2.e(
                            surfaceClick,
                            modifier,
                            false,
                            sharedShape,
                            backgroundColor,
                            0L,
                            0.0f,
                            0.0f,
                            null,
                            null,
                            u1.m_2.d(
                                    -1869834583,
                                    true,
                                    new TabTransfersButtonLabel(warning, progress, contentColor, iconSpacing$delegate),
                                    contentComposer,
                                    54
                            ),
                            contentComposer,
                            48,
                            6,
                            996
                    );
                    if (t_2.k()) {
                        t_2.o();
                    }
                }

                // Adapter from the untyped two-argument interface: it casts the composer and the
                // flag number, then returns rv.m0_2.a.
                @Override
                public Object invoke(Object nextComposer, Object nextChanged) {
                    renderContent((r_2) nextComposer, ((Number) nextChanged).intValue());
                    return rv.m0_2.a;
                }
            }, composer, 54), composer, a4_2.i | 0x30);
            if (t_2.k()) {
                t_2.o();
            }
        }
        // The restart lambda captures the values after defaults were applied, and also the
        // unchanged defaultMask, so those arguments are reset to their defaults again on each
        // re-run.
        androidx.compose.runtime.b5_2 scope = composer.l();
        if (scope != null) {
            r1_2 restartColor = buttonColor;
            boolean restartProgress = showProgress;
            boolean restartWarning = showWarning;
            fw.a_2 restartClick = clickAction;
            scope.a((nextComposer, force) -> recompose(restartColor, selected, restartProgress, restartWarning,
                    restartClick, changed, defaultMask, (r_2) nextComposer, (Integer) force));
        }
    }

    private static final rv.m0_2 noOp() {
        return rv.m0_2.a;
    }

    private static final float dpValueOf(androidx.compose.runtime.j6_2 state) {
        return ((x3.h_2) state.getValue()).r();
    }

    /**
     * Same re-entry as in renderButton's restart: the original changed with bit 0 set through
     * e4_2.a, and defaultMask passed through unchanged.
     */
    private static final rv.m0_2 recompose(r1_2 color, boolean selected, boolean showProgress, boolean showWarning,
            fw.a_2 onClick, int changed, int defaultMask, r_2 composer, int force) {
        renderButton(color, selected, showProgress, showWarning, onClick, composer, e4_2.a(changed | 1), defaultMask);
        return rv.m0_2.a;
    }

    /**
     * Public so TabTransfersButtonLabel can read the spacing state. It delegates to dpValueOf,
     * which casts the state's value to x3.h_2 and returns its r().
     */
    public static final float getIconSpacing(androidx.compose.runtime.j6_2 state) {
        return dpValueOf(state);
    }
}
