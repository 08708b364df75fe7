/*
 * Shows a screen made of a laptop icon, a title string and a description string, with one layout
 * for phones and another for tablets. onCreate sets OnCreateContent as the themed content, and it
 * calls enterpriseContinueOnDesktopContent. That method hands PopUpWhenTablet two lambdas, one
 * calling mobileContent and one calling tabletContent, and both of those end in
 * basicScreenContent. Each content method takes a composer and a $changed bitmask, may bypass its
 * body when the bits and the composer allow it, and registers a lambda that calls it again through
 * its matching update helper. The view model comes from the viewModel field and is reached through
 * viewModelOf.
 */
package com.server.auditor.ssh.client.ui.enterprise.presentation;

import a1.g5_2;
import a1.pc_2;
import a1.vf_2;
import a1.w1_2;
import a1.y5_2;

import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.compose.runtime.b5_2;
import androidx.compose.runtime.e4_2;
import androidx.compose.runtime.r6_2;
import androidx.compose.runtime.r_2;
import androidx.compose.runtime.t_2;
import androidx.lifecycle.k1_2;

import b2.m_2;

import com.server.auditor.ssh.client.R;
import com.server.auditor.ssh.client.ui.enterprise.domain.EnterpriseContinueOnDesktopViewModel;

import fw.p_2;
import fw.q_2;

import g3.i_2;

import gw.n0_2;

import j2.r1_2;

import l3.f4_2;

import app.coroutines.m0_2;
import app.coroutines.n_2;

import app.ui.components2.PopUpWhenTabletKt;
import app.ui.components2.PopUpWhenTabletProperties;

import theme.AppTheme;
import theme.AppThemeKt;

import w3.j_2;

import x3.h_2;

import z.b2_2;
import z.e0_2;
import z.e2_2;
import z.h0_2;
import z.i0_2;
import z.t2_2;
import z.v3_2;

import z2.s0_2;

public final class EnterpriseContinueOnDesktopScreen extends ComponentActivity {

    /**
     * Built from the view model class and three providers: the activity's ViewModelStore, its
     * default ViewModelProvider factory, and creation extras. Because the extras producer is null,
     * the extras always fall back to the activity's defaults. getViewModel reads the value through
     * getValue and casts it.
     */
    private final n_2 viewModel = new k1_2(
            n0_2.b(EnterpriseContinueOnDesktopViewModel.class),
            new ViewModelStoreProvider(this),
            new DefaultViewModelFactoryProvider(this),
            new ViewModelCreationExtrasProvider(null, this)
    );

    /**
     * Draws the shared body inside the caller's column scope, in this order: icon, spacer, title,
     * spacer, description. mobileContent and tabletContent both end here, so a change to this
     * method shows in both layouts.
     */
    private final void basicScreenContent(h0_2 columnScope, r_2 composer, final int $changed) {
        r_2 composer3 = composer.h(-5489595);
        // Bits 1-2 of $changed describe columnScope. When the caller leaves them at 0, they are
        // filled from composer3.W(columnScope): 4 if it returns true, otherwise 2. Example:
        // $changed 0 with W false gives 2, and 2 & 3 == 2.
        int changed = ($changed & 6) == 0 ? ($changed | (composer3.W(columnScope) ? 4 : 2)) : $changed;
        // The body is bypassed only when the low two bits read 2 and composer3.i() is also true. A
        // caller passing 6 gives 6 & 3 == 2, so it allows this bypass without triggering the W
        // check.
        if ((changed & 3) == 2 && composer3.i()) {
            composer3.M();
        } else {
            if (t_2.k()) {
                t_2.p(-5489595, changed, -1, "com.server.auditor.ssh.client.ui.enterprise.presentation.EnterpriseContinueOnDesktopScreen.BasicScreenContent (EnterpriseContinueOnDesktopScreen.kt:142)");
            }
            o2.d_2 laptopIcon = i_2.b(o2.d_2.k, R.drawable.ic_gradient_laptop, composer3, 54);
            long iconTint = r1_2.b.g();
            m_2.a_2 modifier$iv = m_2.a_5;
            // Only the icon gets columnScope.b with b2.c_2.a.g(). The two texts get d_2.h and the
            // text alignment j_2.h(j_2.b.a()) instead, so the icon's placement is set apart from
            // the texts.
            m_2 modifier$iv2 = columnScope.b(modifier$iv, b2.c_2.a.g());
            // The laptop drawable is sized by d_2.p with h_2.m(64) and tinted with iconTint, which
            // comes from r1_2.b.g().
            g5_2.e(laptopIcon, null, androidx.compose.foundation.layout.d_2.p(modifier$iv2, h_2.m(64)), iconTint, composer3, 3120, 0);
            // Puts an h_2.m(20) gap between the icon and the title; a second gap of the same size
            // follows the title.
            t2_2.a(androidx.compose.foundation.layout.d_2.i(modifier$iv, h_2.m(20)), composer3, 6);
            String title = g3.h_2.b(R.string.enterprise_continue_on_desktop_screen_title, composer3, 6);
            AppTheme appTheme = AppTheme.INSTANCE;
            // For the title padding, b2_2.r gets 7 and 12 as its second and fourth values, and
            // mask 5 (binary 101) keeps the first and third at their defaults. The style comes
            // from typography labelStrong.
            vf_2.j(
                    title,
                    b2_2.r(androidx.compose.foundation.layout.d_2.h(modifier$iv, 0.0F, 1, null), 0.0F, h_2.m(7), 0.0F, h_2.m(12), 5, null),
                    0L,
                    null,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    j_2.h(j_2.b.a()),
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    appTheme.typography(composer3, 6).labelStrong(),
                    composer3,
                    48,
                    0,
                    130044
            );
            t2_2.a(androidx.compose.foundation.layout.d_2.i(modifier$iv, h_2.m(20)), composer3, 6);

            String description = g3.h_2.b(R.string.enterprise_continue_on_desktop_screen_description, composer3, 6);
            long descriptionColor = appTheme.colors(composer3, 6).secondaryText();
            f4_2 $this$BodyCaption$iv = appTheme.typography(composer3, 6).bodyCaption();
            // Differs from the title call by passing descriptionColor as the third argument. That
            // is why its final mask is 130040, which is 4 lower than the title's 130044: bit 2 is
            // cleared for the supplied argument.
            vf_2.j(description, androidx.compose.foundation.layout.d_2.h(modifier$iv, 0.0F, 1, null), descriptionColor, null, 0L, null, null, null, 0L, null, j_2.h(j_2.b.a()), 0L, 0, false, 0, 0, null, $this$BodyCaption$iv, composer3, 48, 0, 130040);
            if (t_2.k()) {
                t_2.o();
            }
        }
        // composer3.l() may return null. When it does not, the registered lambda lets this method
        // run again on its own with the same columnScope and the original $changed.
        b5_2 scopeUpdate = composer3.l();
        if (scopeUpdate != null) {
            scopeUpdate.a((nextComposer, nextChanged) -> updateBasicScreenContent(EnterpriseContinueOnDesktopScreen.this, columnScope, $changed, (r_2) nextComposer, (Integer) nextChanged));
        }
    }

    /**
     * Calls basicScreenContent again with bit 0 of changed forced on; nextChanged is ignored.
     * Example: a changed value of 6 is passed on as e4_2.a(7).
     */
    private static final m0_2 updateBasicScreenContent(EnterpriseContinueOnDesktopScreen screen, h0_2 columnScope, int changed, r_2 composer, int nextChanged) {
        screen.basicScreenContent(columnScope, composer, e4_2.a(changed | 1));
        return m0_2.a;
    }

    private static final m0_2 updateEnterpriseContinueOnDesktopContent(EnterpriseContinueOnDesktopScreen screen, fw.a_2 onDismissPopUpRequest, int changed, r_2 composer, int nextChanged) {
        screen.enterpriseContinueOnDesktopContent(onDismissPopUpRequest, composer, e4_2.a(changed | 1));
        return m0_2.a;
    }

    /**
     * Phone layout. pc_2.f fills the size with background r1_2.b.f() and a content color derived
     * from the theme's surface color a(). It holds a column with a top gap followed by the shared
     * body.
     */
    private final void mobileContent(r_2 composer, final int $changed) {
        r_2 composer3 = composer.h(764159161);
        int changed = ($changed & 6) == 0 ? ($changed | (composer3.G(this) ? 4 : 2)) : $changed;
        if ((changed & 3) == 2 && composer3.i()) {
            composer3.M();
        } else {
            if (t_2.k()) {
                t_2.p(764159161, changed, -1, "com.server.auditor.ssh.client.ui.enterprise.presentation.EnterpriseContinueOnDesktopScreen.MobileContent (EnterpriseContinueOnDesktopScreen.kt:109)");
            }
            long backgroundColor = r1_2.b.f();
            y5_2 $this$Theme$iv = y5_2.a;
            int $changed$iv2 = y5_2.b;
            long surfaceColor = $this$Theme$iv.a(composer3, $changed$iv2).a();
            // The lambda passed as the tenth argument receives innerPadding and builds the column
            // from it.
            pc_2.f(v3_2.z(m_2.a_5), null, null, null, null, 0, backgroundColor, w1_2.g(surfaceColor, composer3, 0), null, u1.m_2.d(-1722790262, true, new q_2() {
                public final void content(e2_2 innerPadding, r_2 composer4, int changed4) {
                    gw.t_2.g(innerPadding, "contentPaddings");
                    // Same bit filling as in basicScreenContent, here for innerPadding through
                    // composer4.W.
                    if ((changed4 & 6) == 0) {
                        changed4 |= composer4.W(innerPadding) ? 4 : 2;
                    }
                    // Mask 19 covers bits 0, 1 and 4. The body is bypassed only when the value
                    // under that mask is 18 (bits 1 and 4 set, bit 0 clear) and composer4.i() is
                    // true.
                    if ((changed4 & 19) == 18 && composer4.i()) {
                        composer4.M();
                    } else {
                        if (t_2.k()) {
                            t_2.p(-1722790262, changed4, -1, "com.server.auditor.ssh.client.ui.enterprise.presentation.EnterpriseContinueOnDesktopScreen.MobileContent.<anonymous> (EnterpriseContinueOnDesktopScreen.kt:116)");
                        }
                        // Padding starts from innerPadding. b2_2.r then adds 46 as its second
                        // value, and mask 13 (binary 1101) keeps the first, third and fourth at
                        // their defaults.
                        m_2 modifier$iv = b2_2.r(b2_2.l(m_2.a_5, innerPadding), 0.0F, h_2.m(46), 0.0F, 0.0F, 13, null);
                        // b2_2.p supplies 15 as its first value, and mask 2 leaves the second at
                        // its default; tabletContent uses the same 15.
                        m_2 modifier$iv2 = b2_2.p(modifier$iv, h_2.m(15), 0.0F, 2, null);
                        // Emits the column layout node
                        s0_2 measurePolicy$iv = e0_2.a(z.i_2.a.h(), b2.c_2.a.k(), composer4, 0);
                        // The composite key hash and the current locals map are read before the
                        // node opens. The modifier is resolved through b2.j_2.e against this
                        // composer.
                        int compositeKeyHash$iv = Long.hashCode(androidx.compose.runtime.m_2.b(composer4, 0));
                        androidx.compose.runtime.e0_2 localMap$iv = composer4.t();
                        m_2 modifier$iv4 = b2.j_2.e(composer4, modifier$iv2);
                        androidx.compose.ui.node.c_2.a_2 node = androidx.compose.ui.node.c_2.i_4;
                        fw.a_2 factory$iv = node.b();
                        if (composer4.k() == null) {
                            androidx.compose.runtime.m_2.d();
                        }
                        // J() opens the node and is matched by composer4.x() after the children.
                        // f() chooses between a() with factory$iv and u(); the setters below run
                        // on either path.
                        composer4.J();
                        if (composer4.f()) {
                            composer4.a(factory$iv);
                        } else {
                            composer4.u();
                        }
                        r_2 composer$iv = r6_2.c(composer4);
                        r6_2.i(composer$iv, measurePolicy$iv, node.d());
                        r6_2.i(composer$iv, localMap$iv, node.f());
                        r6_2.i(composer$iv, compositeKeyHash$iv, node.c());
                        r6_2.g(composer$iv, node.a());
                        r6_2.i(composer$iv, modifier$iv4, node.e());
                        // This h_2.m(15) gap above the body appears only in the phone layout;
                        // tabletContent has no such gap.
                        t2_2.a(androidx.compose.foundation.layout.d_2.i(m_2.a_5, h_2.m(15)), composer4, 6);
                        // Passes i0_2.a as the column scope with $changed 6. Because bits 1-2 are
                        // already set, basicScreenContent skips its W check, and 6 & 3 == 2
                        // permits its bypass.
                        basicScreenContent(i0_2.a, composer4, 6);
                        composer4.x();
                        if (t_2.k()) {
                            t_2.o();
                        }
                    }
                }

                @Override
                public Object invoke(Object obj, Object obj2, Object obj3) {
                    content((e2_2) obj, (r_2) obj2, ((Number) obj3).intValue());
                    return m0_2.a;
                }
            }, composer3, 54), composer3, 806879232, 318);
            if (t_2.k()) {
                t_2.o();
            }
        }
        b5_2 scopeUpdate = composer3.l();
        if (scopeUpdate != null) {
            scopeUpdate.a((nextComposer, nextChanged) -> updateMobileContent(EnterpriseContinueOnDesktopScreen.this, $changed, (r_2) nextComposer, (Integer) nextChanged));
        }
    }

    private static final m0_2 updateMobileContent(EnterpriseContinueOnDesktopScreen screen, int changed, r_2 composer, int nextChanged) {
        screen.mobileContent(composer, e4_2.a(changed | 1));
        return m0_2.a;
    }

    /**
     * Tablet layout. It is a column with arrangement z.i_2.a.d(), filling the size through d_2.f
     * and padded by 15. It has no inner padding, no top offset and no gap, and holds the shared
     * body directly.
     */
    private final void tabletContent(r_2 composer, final int $changed) {
        r_2 composer3 = composer.h(-91356035);
        int changed = ($changed & 6) == 0 ? ($changed | (composer3.G(this) ? 4 : 2)) : $changed;
        if ((changed & 3) == 2 && composer3.i()) {
            composer3.M();
        } else {
            if (t_2.k()) {
                t_2.p(-91356035, changed, -1, "com.server.auditor.ssh.client.ui.enterprise.presentation.EnterpriseContinueOnDesktopScreen.TabletContent (EnterpriseContinueOnDesktopScreen.kt:130)");
            }
            z.i_2.f_2 arrangement = z.i_2.a.d();
            m_2.a_2 modifier = m_2.a_5;
            m_2 fillMaxSize = androidx.compose.foundation.layout.d_2.f(modifier, 0.0F, 1, null);
            m_2 modifier$iv = b2_2.p(fillMaxSize, h_2.m(15), 0.0F, 2, null);
            // Emits the column layout node
            s0_2 measurePolicy$iv = e0_2.a(arrangement, b2.c_2.a.k(), composer3, 6);
            int compositeKeyHash$iv = Long.hashCode(androidx.compose.runtime.m_2.b(composer3, 0));
            androidx.compose.runtime.e0_2 localMap$iv = composer3.t();
            m_2 modifier$iv2 = b2.j_2.e(composer3, modifier$iv);
            androidx.compose.ui.node.c_2.a_2 node = androidx.compose.ui.node.c_2.i_4;
            fw.a_2 factory$iv = node.b();
            if (composer3.k() == null) {
                androidx.compose.runtime.m_2.d();
            }
            // Uses the same open, factory-or-u, setters and close sequence as mobileContent,
            // ending with composer3.x().
            composer3.J();
            if (composer3.f()) {
                composer3.a(factory$iv);
            } else {
                composer3.u();
            }
            r_2 composer$iv = r6_2.c(composer3);
            r6_2.i(composer$iv, measurePolicy$iv, node.d());
            r6_2.i(composer$iv, localMap$iv, node.f());
            r6_2.i(composer$iv, compositeKeyHash$iv, node.c());
            r6_2.g(composer$iv, node.a());
            r6_2.i(composer$iv, modifier$iv2, node.e());
            // Moves bits 1-3 of changed up to bits 4-6 under mask 112, then sets 6 for the scope.
            // Example: changed 4 gives (32 & 112) | 6 = 38.
            basicScreenContent(i0_2.a, composer3, ((changed << 3) & 112) | 6);
            composer3.x();
            if (t_2.k()) {
                t_2.o();
            }
        }
        b5_2 scopeUpdate = composer3.l();
        if (scopeUpdate != null) {
            scopeUpdate.a((nextComposer, nextChanged) -> updateTabletContent(EnterpriseContinueOnDesktopScreen.this, $changed, (r_2) nextComposer, (Integer) nextChanged));
        }
    }

    private static final m0_2 updateTabletContent(EnterpriseContinueOnDesktopScreen screen, int changed, r_2 composer, int nextChanged) {
        screen.tabletContent(composer, e4_2.a(changed | 1));
        return m0_2.a;
    }

    /**
     * Static accessor that lets OnCreateContent reach the private getViewModel.
     */
    public static final EnterpriseContinueOnDesktopViewModel viewModelOf(EnterpriseContinueOnDesktopScreen screen) {
        return screen.getViewModel();
    }

    private final EnterpriseContinueOnDesktopViewModel getViewModel() {
        return (EnterpriseContinueOnDesktopViewModel) this.viewModel.getValue();
    }

    /**
     * Entry point called from OnCreateContent. It passes both layouts to PopUpWhenTablet and gives
     * onDismissPopUpRequest as its fourth argument.
     */
    public final void enterpriseContinueOnDesktopContent(fw.a_2 onDismissPopUpRequest, r_2 composer, final int $changed) {
        gw.t_2.g(onDismissPopUpRequest, "onDismissPopUpRequest");
        r_2 composer4 = composer.h(-1901828612);
        // Bits 1-2 track onDismissPopUpRequest through composer4.G, and bits 4-5 track this
        // activity. Each is filled only when the caller left it at 0, with 4 or 32 meaning G
        // returned true. OnCreateContent passes 0, so both checks run.
        int changedInstance$iv = ($changed & 6) == 0
                ? ($changed | (composer4.G(onDismissPopUpRequest) ? 4 : 2)) : $changed;
        if (($changed & 48) == 0) {
            changedInstance$iv |= composer4.G(this) ? 32 : 16;
        }
        // The bypass needs both parameters at their 2 and 16 values with bit 0 clear: 2 | 16 = 18
        // under mask 19.
        if ((changedInstance$iv & 19) == 18 && composer4.i()) {
            composer4.M();
        } else {
            if (t_2.k()) {
                t_2.p(-1901828612, changedInstance$iv, -1, "com.server.auditor.ssh.client.ui.enterprise.presentation.EnterpriseContinueOnDesktopScreen.EnterpriseContinueOnDesktopContent (EnterpriseContinueOnDesktopScreen.kt:91)");
            }
            y5_2 $this$Theme$iv = y5_2.a;
            int $changed$iv = y5_2.b;
            // The content color is derived by w1_2.g from the theme color a(), which is also the
            // first value of properties$iv. Mask 46 (binary 101110) leaves the second, third,
            // fourth and sixth constructor values at their defaults.
            long contentColor$iv = w1_2.g($this$Theme$iv.a(composer4, $changed$iv).a(), composer4, 0);
            PopUpWhenTabletProperties properties$iv = new PopUpWhenTabletProperties($this$Theme$iv.a(composer4, $changed$iv).a(), 0.0F, 0.0F, null, 0.0F, null, 46, null);
            // Moves onDismissPopUpRequest's bits 1-3 up to bits 10-12, since mask 7168 is 7 << 10.
            // Example: changedInstance$iv 36 (4 | 32) shifts to 18432, and 18432 & 7168 = 2048,
            // which drops the bits belonging to this.
            int dismissChanged = (changedInstance$iv << 9) & 7168;
            // Both layouts are passed, each called with $changed 0: the first lambda calls
            // mobileContent and the second calls tabletContent. This method makes no choice
            // between them.
            PopUpWhenTabletKt.PopUpWhenTablet(0L, contentColor$iv, properties$iv, onDismissPopUpRequest, u1.m_2.d(1222370463, true, new p_2() {
                public final void content(r_2 composer3, int changed) {
                    if ((changed & 3) == 2 && composer3.i()) {
                        composer3.M();
                    } else {
                        if (t_2.k()) {
                            t_2.p(1222370463, changed, -1, "com.server.auditor.ssh.client.ui.enterprise.presentation.EnterpriseContinueOnDesktopScreen.EnterpriseContinueOnDesktopContent.<anonymous> (EnterpriseContinueOnDesktopScreen.kt:100)");
                        }
                        EnterpriseContinueOnDesktopScreen.this.mobileContent(composer3, 0);
                        if (t_2.k()) {
                            t_2.o();
                        }
                    }
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    content((r_2) obj, ((Number) obj2).intValue());
                    return m0_2.a;
                }
            }, composer4, 54), u1.m_2.d(-1854317216, true, new p_2() {
                public final void content(r_2 composer3, int changed) {
                    if ((changed & 3) == 2 && composer3.i()) {
                        composer3.M();
                    } else {
                        if (t_2.k()) {
                            t_2.p(-1854317216, changed, -1, "com.server.auditor.ssh.client.ui.enterprise.presentation.EnterpriseContinueOnDesktopScreen.EnterpriseContinueOnDesktopContent.<anonymous> (EnterpriseContinueOnDesktopScreen.kt:103)");
                        }
                        EnterpriseContinueOnDesktopScreen.this.tabletContent(composer3, 0);
                        if (t_2.k()) {
                            t_2.o();
                        }
                    }
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    content((r_2) obj, ((Number) obj2).intValue());
                    return m0_2.a;
                }
            }, composer4, 54), composer4, dismissChanged | 221184, 1);
            if (t_2.k()) {
                t_2.o();
            }
        }
        // Registers the re-entry lambda with the same onDismissPopUpRequest instance and the
        // original $changed.
        b5_2 scopeUpdate = composer4.l();
        if (scopeUpdate != null) {
            scopeUpdate.a((nextComposer, nextChanged) -> updateEnterpriseContinueOnDesktopContent(EnterpriseContinueOnDesktopScreen.this, onDismissPopUpRequest, $changed, (r_2) nextComposer, (Integer) nextChanged));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate, with mask 3 so that both optional arguments take their
        // defaults.
        androidx.activity.r_2.b(this, null, null, 3, null);
        super.onCreate(savedInstanceState);
        // The content lambda wraps OnCreateContent in AppThemeKt.AppTheme, with false as the first
        // argument. Unlike the other lambdas, its bypass branch returns early.
        e.e_2.b(this, null, u1.m_2.b(-1365205632, true, new p_2() {
            public final void content(r_2 composer, int changed) {
                if ((changed & 3) == 2 && composer.i()) {
                    composer.M();
                    return;
                }
                if (t_2.k()) {
                    t_2.p(-1365205632, changed, -1, "com.server.auditor.ssh.client.ui.enterprise.presentation.EnterpriseContinueOnDesktopScreen.onCreate.<anonymous> (EnterpriseContinueOnDesktopScreen.kt:57)");
                }
                AppThemeKt.AppTheme(false, u1.m_2.d(-805027716, true, new OnCreateContent(EnterpriseContinueOnDesktopScreen.this), composer, 54), composer, 48, 1);
                if (t_2.k()) {
                    t_2.o();
                }
            }

            @Override
            public Object invoke(Object obj, Object obj2) {
                content((r_2) obj, ((Number) obj2).intValue());
                return m0_2.a;
            }
        }), 1, null);
    }

}
