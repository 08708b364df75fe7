/*
 * Registers a navigation route for pasting an SSH certificate and draws its screen. The content
 * lambda from registerPasteSshCertificateRoute decodes a
 * KeychainNavGraphRoute.PasteSshCertificateRoute and wraps it in PasteCertificateRouteContent,
 * which calls ComposeSshCertificatePasteScreen. That screen obtains a view model when none is
 * given and attaches it. It sends the model's Back and ResultReceived actions to onBackClick and
 * onResult, and passes pc_2.f a top bar drawing PasteSshCertificateTopAppBar plus a content lambda
 * that hands CertificatePasteScreen.class and a bundle to k5.a_2.a. Each composable folds its
 * changed and defaults ints into a dirty bitmask, may call M() instead of running its body, and
 * gives l()'s updater a lambda that calls it again.
 */
package app.keychain.compose;

import a1.c5_2;
import a1.pc_2;
import a1.pg_2;
import a1.rg;

import android.os.Bundle;

import androidx.compose.runtime.b5_2;
import androidx.compose.runtime.e4_2;
import androidx.compose.runtime.r_2;
import androidx.lifecycle.n1_2;
import androidx.navigation.o1_2;

import b2.m_2;

import com.server.auditor.ssh.client.keymanager.CertificatePasteScreen;
import com.server.auditor.ssh.client.keymanager.CertificatePasteScreenArgs;
import com.server.auditor.ssh.client.navigation.ui.compose.ScrollAnimationSpecs;
import com.server.auditor.ssh.client.navigation.ui.compose.navigation.KeychainNavGraphRoute;
import com.server.auditor.ssh.client.navigation.ui.compose.viewmodels.SshCertificateScreenViewModel;

import fw.a_2;
import fw.l_2;
import fw.p_2;
import fw.q_2;

import gw.n0_2;
import gw.t_2;

import java.util.List;
import java.util.Map;

import jm.AppTheme;

import k5.e_2;

import q.f_2;

import app.events.ObserveAsEventsKt;

import r5.d_2;

import app.ui.components.NavigationSuiteTypeKt;

import app.coroutines.m0_2;
import app.coroutines.s_2;

import sv.r0_2;

import z.b2_2;
import z.e2_2;

/**
 * Abstract and holding only static members, so callers use it as a namespace for the composables
 * and the route registration.
 */
public abstract class SshCertificatePasteScreens {

    /**
     * Only certificate and the two callbacks are null-checked; modifier and view model can be
     * replaced, by m_2.a_5 under defaults bit 8 and by an obtained instance under defaults bit 64.
     */
    public static final void ComposeSshCertificatePasteScreen(String certificate, boolean isInPanel, boolean fromPicker, m_2 modifier, a_2 onBackClick, l_2 onResult, SshCertificateScreenViewModel sshCertificateScreenViewModel, r_2 composer, int changed, int defaults) {
        int dirty = changed;
        t_2.g(certificate, "certificate");
        t_2.g(onBackClick, "onBackClick");
        t_2.g(onResult, "onResult");
        r_2 restartComposer = composer.h(1589536851);
        // Each parameter owns a bit field in changed: certificate 6, isInPanel 48, fromPicker 384,
        // modifier 3072, onBackClick 24576, onResult 196608, view model 1572864. A set defaults
        // bit fills the whole field, and an empty field gets the higher value when W, G or b
        // returns true, so certificate gets 4 or else 2.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (restartComposer.W(certificate) ? 4 : 2) | changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            dirty |= restartComposer.b(isInPanel) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            dirty |= restartComposer.b(fromPicker) ? 256 : 128;
        }
        // currentModifier starts as the argument in every branch; only the later defaults step
        // swaps in m_2.a_5.
        int modifierDefault = defaults & 8;
        m_2 currentModifier;
        if (modifierDefault != 0) {
            dirty |= 3072;
            currentModifier = modifier;
        } else if ((changed & 3072) == 0) {
            currentModifier = modifier;
            dirty |= restartComposer.W(modifier) ? 2048 : 1024;
        } else {
            currentModifier = modifier;
        }
        if ((defaults & 16) != 0) {
            dirty |= 24576;
        } else if ((changed & 24576) == 0) {
            dirty |= restartComposer.G(onBackClick) ? 16384 : 8192;
        }
        if ((defaults & 32) != 0) {
            dirty |= 196608;
        } else if ((changed & 196608) == 0) {
            dirty |= restartComposer.G(onResult) ? 131072 : 65536;
        }
        SshCertificateScreenViewModel currentViewModel;
        // The view model field is tested before defaults, and with defaults bit 64 it gets 524288
        // without calling G, because the argument is replaced further down.
        if ((1572864 & changed) == 0) {
            int viewModelBits;
            if ((defaults & 64) == 0) {
                currentViewModel = sshCertificateScreenViewModel;
                if (restartComposer.G(sshCertificateScreenViewModel)) {
                    viewModelBits = 1048576;
                } else {
                    viewModelBits = 524288;
                }
            } else {
                currentViewModel = sshCertificateScreenViewModel;
                viewModelBits = 524288;
            }
            dirty |= viewModelBits;
        } else {
            currentViewModel = sshCertificateScreenViewModel;
        }
        // 599186 is the sum of each field's lower value (2+16+128+1024+8192+65536+524288), and
        // 599187 adds force bit 1. Skipping needs bit 1 clear and every field's lower bit set, so
        // a field of 2 or 6 passes and 4 fails; a certificate field of 4 makes the body run.
        if ((599187 & dirty) == 599186 && restartComposer.i()) {
            restartComposer.M();
        } else {
            restartComposer.H();
            // With the force bit set and O() false, defaults are not applied, so the modifier and
            // view model passed in stay; the restart lambda passes back whatever currentViewModel
            // held.
            if ((changed & 1) != 0 && !restartComposer.O()) {
                restartComposer.M();
                // -3670017 is ~3670016, which clears bits 19 to 21: the view model's field and the
                // bit above it.
                dirty = (defaults & 64) != 0 ? dirty & -3670017 : dirty;
            } else {
                if (modifierDefault != 0) {
                    currentModifier = m_2.a_5;
                }
                if ((defaults & 64) != 0) {
                    // The owner comes from r5.b_2.a.c, and without one the screen throws instead
                    // of building a view model.
                    n1_2 viewModelStoreOwner = r5.b_2.a.c(restartComposer, 6);
                    if (viewModelStoreOwner == null) {
                        throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    }
                    // Creation extras come from the owner when it is an androidx.lifecycle.o_2,
                    // otherwise from the fixed q5.a_2.b_2.c value.
                    q5.a_2 creationExtras = viewModelStoreOwner instanceof androidx.lifecycle.o_2
                            ? ((androidx.lifecycle.o_2) viewModelStoreOwner).getDefaultViewModelCreationExtras() : q5.a_2.b_2.c;
                    // Obtained through d_2.c, keyed by the SshCertificateScreenViewModel class;
                    // its field bits are then cleared as in the forced branch.
                    currentViewModel = (SshCertificateScreenViewModel) d_2.c(n0_2.b(SshCertificateScreenViewModel.class), viewModelStoreOwner,
                            null, null, creationExtras, restartComposer, 0, 0);
                    dirty &= -3670017;
                }
            }
            restartComposer.y();
            if (androidx.compose.runtime.t_2.k()) {
                androidx.compose.runtime.t_2.p(1589536851, dirty, -1, "com.server.auditor.ssh.client.navigation.ui.compose.keychain.ComposeSshCertificatePasteScreen (ComposeSshCertificatePasteScreen.kt:52)");
            }
            // attach runs on every pass that reaches the body and comes before fragmentActions is
            // read; the skip branch does neither.
            SshCertificateScreenViewModel.Companion.attach(currentViewModel);
            ww.e0_2 fragmentActions = currentViewModel.getFragmentActions();
            restartComposer.X(-1633490746);
            // 57344 covers bits 13 to 15 and 458752 covers bits 16 to 18. The lambda is rebuilt
            // when either callback field equals the value set when G returned true (16384 or
            // 131072), so an onBackClick field of 8192 alone keeps the cached lambda. The
            // non-short-circuit | evaluates both sides.
            boolean callbacksChanged = (57344 & dirty) == 16384 | (458752 & dirty) == 131072;
            Object actionCallback = restartComposer.E();
            if (callbacksChanged || actionCallback == r_2.a.a()) {
                actionCallback = (l_2) action -> onViewModelAction$lambda$3$lambda$2(onBackClick, onResult, (SshCertificateScreenViewModel.ViewModelAction) action);
                restartComposer.v(actionCallback);
            }
            l_2 onAction = (l_2) actionCallback;
            restartComposer.R();
            // ObserveAsEvents is given the model's fragmentActions and onAction, which maps Back
            // to onBackClick and ResultReceived to onResult.
            ObserveAsEventsKt.ObserveAsEvents(fragmentActions, null, null, onAction, restartComposer, 0, 1);
            // The top bar lambda ignores the outer dirty bits and calls the bar with changed 0, so
            // the bar compares all three inputs itself.
            u1.f_2 topBar = u1.m_2.d(575965975, true, new p_2() {
                public final void invoke(r_2 innerComposer, int innerChanged) {
                    if ((innerChanged & 3) == 2 && innerComposer.i()) {
                        innerComposer.M();
                        return;
                    }
                    if (androidx.compose.runtime.t_2.k()) {
                        androidx.compose.runtime.t_2.p(575965975, innerChanged, -1, "com.server.auditor.ssh.client.navigation.ui.compose.keychain.ComposeSshCertificatePasteScreen.<anonymous> (ComposeSshCertificatePasteScreen.kt:72)");
                    }
                    SshCertificatePasteScreens.showPasteSshCertificateTopAppBar(onBackClick, fromPicker, isInPanel, innerComposer, 0);
                    if (androidx.compose.runtime.t_2.k()) {
                        androidx.compose.runtime.t_2.o();
                    }
                }

                @Override
                public Object invoke(Object innerComposer, Object innerChanged) {
                    invoke((r_2) innerComposer, ((Number) innerChanged).intValue());
                    return m0_2.a;
                }
            }, restartComposer, 54);
            m_2 scaffoldModifier = currentModifier;
            pc_2.f(currentModifier, topBar, null, null, null, 0, 0L, 0L, null, u1.m_2.d(1095583842, true, new q_2() {
                public final void invoke(e2_2 innerPaddings, r_2 innerComposer, int innerChanged) {
                    t_2.g(innerPaddings, "innerPaddings");
                    // innerPaddings fills field 6. Skipping needs bits 2 and 16 set and bit 1
                    // clear (mask 19, target 18): 16 becomes 18 when W returns false and may skip,
                    // or 20 when W returns true and renders.
                    if ((innerChanged & 6) == 0) {
                        innerChanged |= innerComposer.W(innerPaddings) ? 4 : 2;
                    }
                    if ((innerChanged & 19) == 18 && innerComposer.i()) {
                        innerComposer.M();
                        return;
                    }
                    if (androidx.compose.runtime.t_2.k()) {
                        androidx.compose.runtime.t_2.p(1095583842, innerChanged, -1, "com.server.auditor.ssh.client.navigation.ui.compose.keychain.ComposeSshCertificatePasteScreen.<anonymous> (ComposeSshCertificatePasteScreen.kt:79)");
                    }
                    // The fragment arguments are the certificate bundle built by
                    // CertificatePasteScreenArgs, plus an isInPanel boolean added afterwards under
                    // that key.
                    Bundle bundle = new CertificatePasteScreenArgs.Builder(certificate).build().toBundle();
                    t_2.f(bundle, "toBundle(...)");
                    bundle.putBoolean("isInPanel", isInPanel);
                    // The caller's modifier is reused here, with innerPaddings applied by b2_2.l
                    // before d_2.h.
                    m_2 contentModifier = androidx.compose.foundation.layout.d_2.h(b2_2.l(scaffoldModifier, innerPaddings), 0.0F, 1, null);
                    innerComposer.D(1765406104);
                    // CertificatePasteScreen is hosted through k5.a_2.a with this bundle, and
                    // NoOpFragmentConsumer.INSTANCE is the update callback, so each update leaves
                    // the fragment as is.
                    k5.a_2.a(CertificatePasteScreen.class, contentModifier, e_2.b(innerComposer, 0), bundle, NoOpFragmentConsumer.INSTANCE, innerComposer, 0, 0);
                    innerComposer.V();
                    if (androidx.compose.runtime.t_2.k()) {
                        androidx.compose.runtime.t_2.o();
                    }
                }

                @Override
                public Object invoke(Object innerPaddings, Object innerComposer, Object innerChanged) {
                    invoke((e2_2) innerPaddings, (r_2) innerComposer, ((Number) innerChanged).intValue());
                    return m0_2.a;
                }
            }, restartComposer, 54), restartComposer, dirty >> 9 & 14 | 805306416, 508);
            if (androidx.compose.runtime.t_2.k()) {
                androidx.compose.runtime.t_2.o();
            }
        }
        // currentModifier and currentViewModel are reassigned above, so lambdas cannot capture
        // them; these effectively final copies carry their values into the restart lambda.
        m_2 finalModifier = currentModifier;
        // When l() returns an updater, it gets a lambda that calls this function again with the
        // same arguments and defaults and with changed | 1 through e4_2.a, setting the force bit
        // tested in the restart branch.
        b5_2 scopeUpdater = restartComposer.l();
        if (scopeUpdater != null) {
            SshCertificateScreenViewModel finalViewModel = currentViewModel;
            scopeUpdater.a((scopeComposer, force) -> ComposeSshCertificatePasteScreen$lambda$5(certificate, isInPanel, fromPicker, finalModifier, onBackClick, onResult, finalViewModel, changed, defaults, (r_2) scopeComposer, (Integer) force));
        }
    }

    /**
     * Back, matched by t_2.c, runs onBackClick, and ResultReceived passes getResult() to onResult;
     * any other action throws s_2.
     */
    private static final m0_2 onViewModelAction$lambda$3$lambda$2(a_2 onBackClick, l_2 onResult, SshCertificateScreenViewModel.ViewModelAction action) {
        t_2.g(action, "action");
        if (t_2.c(action, SshCertificateScreenViewModel.ViewModelAction.Back.INSTANCE)) {
            onBackClick.a();
        } else {
            if (!(action instanceof SshCertificateScreenViewModel.ViewModelAction.ResultReceived)) {
                throw new s_2();
            }
            onResult.invoke(((SshCertificateScreenViewModel.ViewModelAction.ResultReceived) action).getResult());
        }
        return m0_2.a;
    }

    /**
     * Restart target: the same arguments are passed again, and force is unused.
     */
    private static final m0_2 ComposeSshCertificatePasteScreen$lambda$5(String certificate, boolean isInPanel, boolean fromPicker, m_2 modifier, a_2 onBackClick, l_2 onResult, SshCertificateScreenViewModel sshCertificateScreenViewModel, int changed, int defaults, r_2 composer, int force) {
        ComposeSshCertificatePasteScreen(certificate, isInPanel, fromPicker, modifier, onBackClick, onResult, sshCertificateScreenViewModel, composer, e4_2.a(changed | 1), defaults);
        return m0_2.a;
    }

    /**
     * Uses the same bit scheme as the screen with three fields (6, 48, 384); mask 147 = 1+2+16+128
     * and target 146 allow a skip only when every field's lower bit is set and bit 1 is clear.
     */
    private static final void PasteSshCertificateTopAppBar(a_2 onBackClick, boolean fromPicker, boolean isInPanel, r_2 composer, int changed) {
        int dirty = changed;
        r_2 restartComposer = composer.h(1990533644);
        if ((changed & 6) == 0) {
            dirty = (restartComposer.G(onBackClick) ? 4 : 2) | changed;
        }
        if ((changed & 48) == 0) {
            dirty |= restartComposer.b(fromPicker) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= restartComposer.b(isInPanel) ? 256 : 128;
        }
        if ((dirty & 147) == 146 && restartComposer.i()) {
            restartComposer.M();
        } else {
            if (androidx.compose.runtime.t_2.k()) {
                androidx.compose.runtime.t_2.p(1990533644, dirty, -1, "com.server.auditor.ssh.client.navigation.ui.compose.keychain.PasteSshCertificateTopAppBar (ComposeSshCertificatePasteScreen.kt:104)");
            }
            rg topAppBarDefaults = rg.a;
            long containerColor;
            // isInPanel picks topBarSelectedContainer over topBarContainer from the AppTheme
            // colors, and each branch opens with its own X key.
            if (isInPanel) {
                restartComposer.X(-625379507);
                containerColor = AppTheme.INSTANCE.getColors(restartComposer, 6).getTopBarSelectedContainer();
                restartComposer.R();
            } else {
                restartComposer.X(-625301170);
                containerColor = AppTheme.INSTANCE.getColors(restartComposer, 6).getTopBarContainer();
                restartComposer.R();
            }
            // Only containerColor is given; the five color slots after it get 0L.
            pg_2 colors = topAppBarDefaults.i(containerColor, 0L, 0L, 0L, 0L, 0L, restartComposer, rg.k << 18, 62);
            // a1.d0_2.u receives the title from PasteScreenComposableSingletons, the navigation
            // icon lambda below and the colors.
            a1.d0_2.u(PasteScreenComposableSingletons.INSTANCE.getTitle(), null, u1.m_2.d(-424452858, true, new p_2() {
                private static final m0_2 onBackClicked(a_2 onBack) {
                    onBack.a();
                    return m0_2.a;
                }

                public final void invoke(r_2 innerComposer, int innerChanged) {
                    if ((innerChanged & 3) == 2 && innerComposer.i()) {
                        innerComposer.M();
                        return;
                    }
                    if (androidx.compose.runtime.t_2.k()) {
                        androidx.compose.runtime.t_2.p(-424452858, innerChanged, -1, "com.server.auditor.ssh.client.navigation.ui.compose.keychain.PasteSshCertificateTopAppBar.<anonymous> (ComposeSshCertificatePasteScreen.kt:122)");
                    }
                    innerComposer.X(5004770);
                    // The click lambda is rebuilt only when W flags onBackClick or E() returned
                    // the r_2.a.a() marker.
                    boolean callbackChanged = innerComposer.W(onBackClick);
                    a_2 onBack = onBackClick;
                    Object clickCallback = innerComposer.E();
                    if (callbackChanged || clickCallback == r_2.a.a()) {
                        clickCallback = (a_2) () -> onBackClicked(onBack);
                        innerComposer.v(clickCallback);
                    }
                    a_2 onClick = (a_2) clickCallback;
                    innerComposer.R();
                    // BackIconContent is built with fromPicker, isInPanel and a constant true,
                    // under key 1920758312.
                    c5_2.c(onClick, null, false, null, null, null, u1.m_2.d(1920758312, true, new BackIconContent(fromPicker, isInPanel, true), innerComposer, 54),
                            innerComposer, 1572864, 62);
                    if (androidx.compose.runtime.t_2.k()) {
                        androidx.compose.runtime.t_2.o();
                    }
                }

                @Override
                public Object invoke(Object innerComposer, Object innerChanged) {
                    invoke((r_2) innerComposer, ((Number) innerChanged).intValue());
                    return m0_2.a;
                }
            }, restartComposer, 54), null, 0.0F, null, colors, null, restartComposer, 390, 186);
            if (androidx.compose.runtime.t_2.k()) {
                androidx.compose.runtime.t_2.o();
            }
        }
        // Restart registration mirrors the screen's: the same three arguments, with changed | 1
        // through e4_2.a.
        b5_2 scopeUpdater = restartComposer.l();
        if (scopeUpdater != null) {
            scopeUpdater.a((scopeComposer, force) -> PasteSshCertificateTopAppBar$lambda$8(onBackClick, fromPicker, isInPanel, changed, (r_2) scopeComposer, (Integer) force));
        }
    }

    private static final m0_2 PasteSshCertificateTopAppBar$lambda$8(a_2 onBackClick, boolean fromPicker, boolean isInPanel, int changed, r_2 composer, int force) {
        PasteSshCertificateTopAppBar(onBackClick, fromPicker, isInPanel, composer, e4_2.a(changed | 1));
        return m0_2.a;
    }

    /**
     * Public entry used by the screen's top bar lambda; it forwards every argument unchanged to
     * the private composable.
     */
    public static final void showPasteSshCertificateTopAppBar(a_2 onBackClick, boolean fromPicker, boolean isInPanel, r_2 composer, int changed) {
        PasteSshCertificateTopAppBar(onBackClick, fromPicker, isInPanel, composer, changed);
    }

    /**
     * Checks that all four arguments are non-null. It then registers the route class through
     * androidx.navigation.compose.r_2.a with the four transition lambdas, the content lambda, and
     * the values from r0_2.h() and sv.v_2.o().
     */
    public static final void registerPasteSshCertificateRoute(o1_2 $this$registerPasteSshCertificateRoute, final androidx.navigation.r1_2 navController, final String navigationSuiteType, final a_2 dismissDetailPane) {
        t_2.g($this$registerPasteSshCertificateRoute, "$this$registerPasteSshCertificateRoute");
        t_2.g(navController, "navController");
        t_2.g(navigationSuiteType, "navigationSuiteType");
        t_2.g(dismissDetailPane, "dismissDetailPane");
        // Enter and pop-enter both map to ScrollAnimationSpecs' enter transition, and exit and
        // pop-exit both map to its exit transition, so forward and back navigation animate alike.
        l_2 enter = scope -> enterTransition((f_2) scope);
        l_2 exit = scope -> exitTransition((f_2) scope);
        l_2 popEnter = scope -> popEnterTransition((f_2) scope);
        l_2 popExit = scope -> popExitTransition((f_2) scope);
        u1.f_2 content = u1.m_2.b(-926903509, true, new fw.r_2() {
            public final void invoke(q.d_2 $this$composable, androidx.navigation.d0_2 navBackStackEntry, r_2 composer, int changed) {
                t_2.g($this$composable, "$this$composable");
                t_2.g(navBackStackEntry, "navBackStackEntry");
                if (androidx.compose.runtime.t_2.k()) {
                    androidx.compose.runtime.t_2.p(-926903509, changed, -1, "com.server.auditor.ssh.client.navigation.ui.compose.keychain.registerPasteSshCertificateRoute.<anonymous> (ComposeSshCertificatePasteScreen.kt:147)");
                }
                // The route object is decoded from the back stack entry by e0_2.a using the route
                // class, and the cast fails if that returns another type.
                KeychainNavGraphRoute.PasteSshCertificateRoute route = (KeychainNavGraphRoute.PasteSshCertificateRoute) androidx.navigation.e0_2.a(navBackStackEntry,
                        n0_2.b(KeychainNavGraphRoute.PasteSshCertificateRoute.class));
                String suiteType = navigationSuiteType;
                // The lambda wraps a new PasteCertificateRouteContent under key 984946054, the
                // same key that class uses for its trace start; suiteType is captured here and
                // also passed to WithNavigationSuiteType.
                NavigationSuiteTypeKt.WithNavigationSuiteType(suiteType, u1.m_2.d(984946054, true, new PasteCertificateRouteContent(route, suiteType, navController, dismissDetailPane), composer, 54), composer, 48);
                if (androidx.compose.runtime.t_2.k()) {
                    androidx.compose.runtime.t_2.o();
                }
            }

            @Override
            public Object invoke(Object scope, Object entry, Object composer, Object changed) {
                invoke((q.d_2) scope, (androidx.navigation.d0_2) entry, (r_2) composer, ((Number) changed).intValue());
                return m0_2.a;
            }
        });
        Map typeMap = r0_2.h();
        List deepLinks = sv.v_2.o();
        androidx.navigation.compose.r_2.a($this$registerPasteSshCertificateRoute,
                n0_2.b(KeychainNavGraphRoute.PasteSshCertificateRoute.class), typeMap, deepLinks, enter, exit, popEnter, popExit, null, content);
    }

    /**
     * Each transition function only null-checks its scope and wraps the shared spec through of.
     */
    private static final q.v_2 enterTransition(f_2 $this$composable) {
        t_2.g($this$composable, "$this$composable");
        return q.v_2.of(ScrollAnimationSpecs.INSTANCE.enterTransition());
    }

    private static final q.x_2 exitTransition(f_2 $this$composable) {
        t_2.g($this$composable, "$this$composable");
        return q.x_2.of(ScrollAnimationSpecs.INSTANCE.exitTransition());
    }

    /**
     * Uses the same spec as enterTransition, so returning to this screen plays the forward
     * animation.
     */
    private static final q.v_2 popEnterTransition(f_2 $this$composable) {
        t_2.g($this$composable, "$this$composable");
        return q.v_2.of(ScrollAnimationSpecs.INSTANCE.enterTransition());
    }

    /**
     * Uses the same spec as exitTransition.
     */
    private static final q.x_2 popExitTransition(f_2 $this$composable) {
        t_2.g($this$composable, "$this$composable");
        return q.x_2.of(ScrollAnimationSpecs.INSTANCE.exitTransition());
    }
}
