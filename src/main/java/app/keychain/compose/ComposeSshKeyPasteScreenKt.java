/*
 * Shows the paste-private-key screen as a navigation destination. registerPasteSshKeyRoute adds
 * PasteSshKeyRoute with matching push and pop animations and passes each back-stack entry to
 * PasteRouteContent, which calls ComposeSshKeyPasteScreen. That function gets its view model from
 * the current owner when none is passed. It also turns the model's NavigateBack and ReturnResult
 * actions into the onBackClick and onResult callbacks. It passes a top-bar lambda built on
 * PasteSshKeyTopAppBar and a content lambda that hands the SshPrivateKeyPasteScreen class and an
 * argument bundle to k5.a_2.a. Each composable packs per-argument change flags into an int, may
 * skip its body when those flags allow, and registers a restart lambda that calls it again.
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
import androidx.compose.runtime.t_2;
import androidx.lifecycle.n1_2;
import androidx.navigation.o1_2;

import app.ui.components.NavigationSuiteTypeKt;

import b2.m_2;

import com.server.auditor.ssh.client.keymanager.SshPrivateKeyPasteScreen;
import com.server.auditor.ssh.client.keymanager.SshPrivateKeyPasteScreenArgs;
import com.server.auditor.ssh.client.navigation.ui.compose.ScrollAnimationSpecs;
import com.server.auditor.ssh.client.navigation.ui.compose.navigation.KeychainNavGraphRoute;
import com.server.auditor.ssh.client.navigation.ui.compose.viewmodels.SshKeyPasteScreenViewModel;

import app.events.ObserveAsEventsKt;

import fw.a_2;
import fw.l_2;
import fw.p_2;
import fw.q_2;

import gw.Intrinsics;
import gw.n0_2;

import java.util.List;
import java.util.Map;

import k5.e_2;

import q.f_2;

import r5.d_2;

import app.coroutines.NoWhenBranchMatchedException;
import app.coroutines.Unit;

import sv.r0_2;

import theme.AppTheme;

import z.b2_2;
import z.e2_2;

public abstract class ComposeSshKeyPasteScreenKt {
    /**
     * Each argument has its own field in the dirty int: privateKey 6, isInPanel 48, isFromPicker
     * 384, modifier 3072, onBackClick 24576, onResult 196608 and viewModel 1572864. A set bit in
     * defaults (1, 2, 4 ... 64 in the same order) means the caller left that argument to its
     * default, and bit 0 of changed is set by the restart call.
     */
    public static final void ComposeSshKeyPasteScreen(final String privateKey, final boolean isInPanel, final boolean isFromPicker, m_2 modifier, final a_2 onBackClick, final l_2 onResult, SshKeyPasteScreenViewModel viewModel, r_2 composer, final int changed, final int defaults) {
        int dirty;
        m_2 currentModifier;
        int resolvedDirty;
        SshKeyPasteScreenViewModel currentViewModel;
        Intrinsics.g(privateKey, "privateKey");
        Intrinsics.g(onBackClick, "onBackClick");
        Intrinsics.g(onResult, "onResult");
        r_2 restartComposer = composer.h(-663272842);
        // A defaulted argument gets 6 in its field. Otherwise the field gets 4 when W, b or G
        // returns true for the argument and 2 when it returns false, unless changed already fills
        // that field.
        int privateKeyDefaulted = defaults & 1;
        if (privateKeyDefaulted != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (restartComposer.W(privateKey) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            dirty |= restartComposer.b(isInPanel) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            dirty |= restartComposer.b(isFromPicker) ? 256 : 128;
        }
        int modifierDefaulted = defaults & 8;
        if (modifierDefaulted != 0) {
            dirty |= 3072;
            currentModifier = modifier;
        } else if ((changed & 3072) == 0) {
            currentModifier = modifier;
            dirty |= restartComposer.W(currentModifier) ? 2048 : 1024;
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
        // viewModel is tested the other way round. A field already set in changed is kept;
        // otherwise a defaulted viewModel records 524288 without calling G.
        if ((changed & 1572864) == 0) {
            if ((defaults & 64) == 0) {
                dirty |= restartComposer.G(viewModel) ? 1048576 : 524288;
            } else {
                dirty |= 524288;
            }
        }
        // 599187 tests bit 0 plus bits 1, 4, 7, 10, 13, 16 and 19. Matching 599186 needs every
        // field to hold 2 or 6 and bit 0 to be clear, so a single field of 4, such as 16384 for
        // onBackClick, forces the body to run. Even on a match, the body is skipped only when i()
        // also returns true.
        if ((599187 & dirty) == 599186 && restartComposer.i()) {
            restartComposer.M();
            currentViewModel = viewModel;
        } else {
            restartComposer.H();
            // Defaults are filled in only when bit 0 of changed is clear or O() returns true. A
            // restart call sets bit 0 and passes the resolved modifier and viewModel back in, so
            // unless O() returns true it keeps those values.
            if ((changed & 1) == 0 || restartComposer.O()) {
                if (modifierDefaulted != 0) {
                    currentModifier = m_2.a_5;
                }
                if ((defaults & 64) != 0) {
                    // Without an owner from r5.b_2.a.c, no model can be made, and the screen fails
                    // with IllegalStateException.
                    n1_2 owner = r5.b_2.a.c(restartComposer, 6);
                    if (owner == null) {
                        throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    }
                    // Creation extras come from the owner when it is an androidx.lifecycle.o_2;
                    // otherwise the fixed q5.a_2.b_2.c value is used.
                    q5.a_2 defaultViewModelCreationExtras = owner instanceof androidx.lifecycle.o_2 ? ((androidx.lifecycle.o_2) owner).getDefaultViewModelCreationExtras() : q5.a_2.b_2.c;
                    currentViewModel = (SshKeyPasteScreenViewModel) d_2.c(n0_2.b(SshKeyPasteScreenViewModel.class), owner, null, null, defaultViewModelCreationExtras, restartComposer, 0, 0);
                    // -3670017 is ~3670016, which clears bits 19 to 21, the viewModel field. For
                    // example, a recorded 524288 drops to 0.
                    resolvedDirty = dirty & (-3670017);
                } else {
                    currentViewModel = viewModel;
                    resolvedDirty = dirty;
                }
            } else {
                restartComposer.M();
                if ((defaults & 64) != 0) {
                    // The same mask clears the viewModel field on this path whenever the model was
                    // defaulted.
                    dirty &= -3670017;
                }
                currentViewModel = viewModel;
                resolvedDirty = dirty;
            }
            restartComposer.y();
            if (t_2.k()) {
                t_2.p(-663272842, resolvedDirty, -1, "com.server.auditor.ssh.client.navigation.ui.compose.keychain.ComposeSshKeyPasteScreen (ComposeSshKeyPasteScreen.kt:52)");
            }
            // attach receives the resolved model each time the body runs, before its fragment
            // actions are read.
            SshKeyPasteScreenViewModel.Companion.attach(currentViewModel);
            ww.e0_2 fragmentActions = currentViewModel.getFragmentActions();
            restartComposer.X(-1633490746);
            // 57344 masks bits 13 to 15, the onBackClick field, which equals 16384 only when G
            // returned true for it. 458752 and 131072 do the same for onResult.
            boolean backClickChanged = (57344 & resolvedDirty) == 16384;
            boolean resultChanged = (458752 & resolvedDirty) == 131072;
            Object remembered = restartComposer.E();
            // The handler is rebuilt when either callback is flagged or when E() returns
            // r_2.a.a(). Otherwise the stored handler, with the callbacks it captured earlier, is
            // reused.
            if ((backClickChanged | resultChanged) || remembered == r_2.a.a()) {
                l_2 onAction = new l_2() {
                    @Override
                    public final Object invoke(Object obj) {
                        return ComposeSshKeyPasteScreenKt.handleViewAction(onBackClick, onResult, (SshKeyPasteScreenViewModel.FragmentAction) obj);
                    }
                };
                restartComposer.v(onAction);
                remembered = onAction;
            }
            restartComposer.R();
            // ObserveAsEvents receives the model's fragment actions and the handler, which routes
            // each action through handleViewAction.
            ObserveAsEventsKt.ObserveAsEvents(fragmentActions, null, null, (l_2) remembered, restartComposer, 0, 1);
            u1.f_2 topBar = u1.m_2.d(422882866, true, new p_2() {
                public final void invoke(r_2 composer, int flags) {
                    if ((flags & 3) == 2 && composer.i()) {
                        composer.M();
                        return;
                    }
                    if (t_2.k()) {
                        t_2.p(422882866, flags, -1, "com.server.auditor.ssh.client.navigation.ui.compose.keychain.ComposeSshKeyPasteScreen.<anonymous> (ComposeSshKeyPasteScreen.kt:72)");
                    }
                    // The top bar takes isFromPicker before isInPanel, which is the reverse of
                    // this function's own parameter order, so both must be swapped together if
                    // either order changes.
                    ComposeSshKeyPasteScreenKt.showPasteSshKeyTopAppBar(onBackClick, isFromPicker, isInPanel, composer, 0);
                    if (t_2.k()) {
                        t_2.o();
                    }
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    invoke((r_2) obj, ((Number) obj2).intValue());
                    return Unit.a;
                }
            }, restartComposer, 54);
            // A final copy is needed because the content lambda captures it and currentModifier is
            // reassigned above.
            final m_2 scaffoldModifier = currentModifier;
            u1.f_2 content = u1.m_2.d(-1432308025, true, new q_2() {
                @Override
                public Object invoke(Object obj, Object obj2, Object obj3) {
                    invoke((e2_2) obj, (r_2) obj2, ((Number) obj3).intValue());
                    return Unit.a;
                }

                public final void invoke(e2_2 innerPaddings, r_2 composer, int flags) {
                    Intrinsics.g(innerPaddings, "innerPaddings");
                    // innerPaddings gets a field like any argument. The test on 19 checks bits 0,
                    // 1 and 4, so a padding field of 4, where W returned true, forces the body to
                    // run.
                    if ((flags & 6) == 0) {
                        flags |= composer.W(innerPaddings) ? 4 : 2;
                    }
                    if ((flags & 19) == 18 && composer.i()) {
                        composer.M();
                        return;
                    }
                    if (t_2.k()) {
                        t_2.p(-1432308025, flags, -1, "com.server.auditor.ssh.client.navigation.ui.compose.keychain.ComposeSshKeyPasteScreen.<anonymous> (ComposeSshKeyPasteScreen.kt:79)");
                    }
                    // The args builder receives only the key, so isInPanel is added to its bundle
                    // by hand under the "isInPanel" key.
                    Bundle bundle = new SshPrivateKeyPasteScreenArgs.Builder(privateKey).build().toBundle();
                    Intrinsics.f(bundle, "toBundle(...)");
                    bundle.putBoolean("isInPanel", isInPanel);
                    m_2 fragmentModifier = androidx.compose.foundation.layout.d_2.h(b2_2.l(scaffoldModifier, innerPaddings), 0.0f, 1, null);
                    composer.D(1765406104);
                    // The last callback, EmptyFragmentConsumer, ignores the Fragment it is given.
                    k5.a_2.a(SshPrivateKeyPasteScreen.class, fragmentModifier, e_2.b(composer, 0), bundle, EmptyFragmentConsumer.INSTANCE, composer, 0, 0);
                    composer.V();
                    if (t_2.k()) {
                        t_2.o();
                    }
                }
            }, restartComposer, 54);
            // (resolvedDirty >> 9) & 14 moves the modifier field, bits 10 and 11, down to bits 1
            // and 2 for pc_2.f's first argument. A defaulted modifier, 3072, becomes 6.
            pc_2.f(currentModifier, topBar, null, null, null, 0, 0L, 0L, null, content, restartComposer, ((resolvedDirty >> 9) & 14) | 805306416, 508);
            if (t_2.k()) {
                t_2.o();
            }
        }
        // The resolved modifier and model, not the raw arguments, go to the restart lambda, which
        // re-enters with changed | 1 and the same defaults.
        final m_2 finalModifier = currentModifier;
        final SshKeyPasteScreenViewModel finalViewModel = currentViewModel;
        b5_2 scope = restartComposer.l();
        // When l() returns null, no restart lambda is registered.
        if (scope != null) {
            scope.a(new p_2() {
                @Override
                public Object invoke(Object obj, Object obj2) {
                    ComposeSshKeyPasteScreenKt.ComposeSshKeyPasteScreen(privateKey, isInPanel, isFromPicker, finalModifier, onBackClick, onResult, finalViewModel, (r_2) obj, e4_2.a(changed | 1), defaults);
                    return Unit.a;
                }
            });
        }
    }

    /**
     * NavigateBack is matched by equality with its single instance and runs onBackClick.
     * ReturnResult passes getResult() to onResult, and any other action throws
     * NoWhenBranchMatchedException.
     */
    private static final Unit handleViewAction(a_2 onBackClick, l_2 onResult, SshKeyPasteScreenViewModel.FragmentAction action) {
        Intrinsics.g(action, "action");
        if (Intrinsics.c(action, SshKeyPasteScreenViewModel.FragmentAction.NavigateBack.INSTANCE)) {
            onBackClick.a();
        } else {
            if (!(action instanceof SshKeyPasteScreenViewModel.FragmentAction.ReturnResult)) {
                throw new NoWhenBranchMatchedException();
            }
            onResult.invoke(((SshKeyPasteScreenViewModel.FragmentAction.ReturnResult) action).getResult());
        }
        return Unit.a;
    }

    /**
     * Field layout: onBackClick 6, isFromPicker 48, isInPanel 384.
     */
    private static final void PasteSshKeyTopAppBar(final a_2 onBackClick, final boolean isFromPicker, final boolean isInPanel, r_2 composer, final int changed) {
        int dirty;
        r_2 restartComposer = composer.h(-453837412);
        if ((changed & 6) == 0) {
            dirty = (restartComposer.G(onBackClick) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= restartComposer.b(isFromPicker) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= restartComposer.b(isInPanel) ? 256 : 128;
        }
        // 147 checks bit 0 and bits 1, 4 and 7. Matching 146 needs each field to hold 2 or 6, and
        // i() must also return true before the body is skipped.
        if ((dirty & 147) == 146 && restartComposer.i()) {
            restartComposer.M();
        } else {
            if (t_2.k()) {
                t_2.p(-453837412, dirty, -1, "com.server.auditor.ssh.client.navigation.ui.compose.keychain.PasteSshKeyTopAppBar (ComposeSshKeyPasteScreen.kt:104)");
            }
            rg topAppBarDefaults = rg.a;
            long containerColor;
            // The panel background is used in a panel; otherwise the normal theme background is
            // used.
            if (isInPanel) {
                restartComposer.X(286986941);
                containerColor = AppTheme.INSTANCE.getColors(restartComposer, 6).getPanelBackground();
                restartComposer.R();
            } else {
                restartComposer.X(287065278);
                containerColor = AppTheme.INSTANCE.getColors(restartComposer, 6).getBackground();
                restartComposer.R();
            }
            pg_2 colors = topAppBarDefaults.i(containerColor, 0L, 0L, 0L, 0L, 0L, restartComposer, rg.k << 18, 62);
            u1.f_2 navigationIcon = u1.m_2.d(-4559722, true, new p_2() {
                @Override
                public Object invoke(Object obj, Object obj2) {
                    invoke((r_2) obj, ((Number) obj2).intValue());
                    return Unit.a;
                }

                public final void invoke(r_2 composer, int flags) {
                    if ((flags & 3) == 2 && composer.i()) {
                        composer.M();
                        return;
                    }
                    if (t_2.k()) {
                        t_2.p(-4559722, flags, -1, "com.server.auditor.ssh.client.navigation.ui.compose.keychain.PasteSshKeyTopAppBar.<anonymous> (ComposeSshKeyPasteScreen.kt:122)");
                    }
                    composer.X(5004770);
                    // The click lambda is rebuilt only when W returns true for onBackClick or when
                    // E() returns r_2.a.a().
                    boolean backClickChanged = composer.W(onBackClick);
                    Object remembered = composer.E();
                    if (backClickChanged || remembered == r_2.a.a()) {
                        remembered = (a_2) () -> {
                            onBackClick.a();
                            return Unit.a;
                        };
                        composer.v(remembered);
                    }
                    composer.R();
                    // The icon content is a PasteTopAppBarIcon, so which icon appears depends on
                    // isFromPicker and isInPanel.
                    c5_2.c((a_2) remembered, null, false, null, null, null, u1.m_2.d(-985266760, true, new PasteTopAppBarIcon(isFromPicker, isInPanel), composer, 54), composer, 1572864, 62);
                    if (t_2.k()) {
                        t_2.o();
                    }
                }
            }, restartComposer, 54);
            a1.d0_2.u(KeyPasteSingletons.instance.getNewKeyTitle(), null, navigationIcon, null, 0.0f, null, colors, null, restartComposer, 390, 186);
            if (t_2.k()) {
                t_2.o();
            }
        }
        b5_2 scope = restartComposer.l();
        if (scope != null) {
            scope.a(new p_2() {
                @Override
                public Object invoke(Object obj, Object obj2) {
                    ComposeSshKeyPasteScreenKt.PasteSshKeyTopAppBar(onBackClick, isFromPicker, isInPanel, (r_2) obj, e4_2.a(changed | 1));
                    return Unit.a;
                }
            });
        }
    }

    /**
     * Public pass-through to the private PasteSshKeyTopAppBar, which the top-bar lambda in
     * ComposeSshKeyPasteScreen calls.
     */
    public static final void showPasteSshKeyTopAppBar(a_2 onBackClick, boolean isFromPicker, boolean isInPanel, r_2 composer, int changed) {
        PasteSshKeyTopAppBar(onBackClick, isFromPicker, isInPanel, composer, changed);
    }

    /**
     * navController and dismissDetailPane are only passed on to PasteRouteContent.
     * navigationSuiteType is also passed to WithNavigationSuiteType.
     */
    public static final void registerPasteSshKeyRoute(o1_2 $this$registerPasteSshKeyRoute, final androidx.navigation.r1_2 navController, final String navigationSuiteType, final a_2 dismissDetailPane) {
        Intrinsics.g($this$registerPasteSshKeyRoute, "$this$registerPasteSshKeyRoute");
        Intrinsics.g(navController, "navController");
        Intrinsics.g(navigationSuiteType, "navigationSuiteType");
        Intrinsics.g(dismissDetailPane, "dismissDetailPane");
        // Push and pop share the same two specs, so going back uses the same enter and exit
        // animations as going forward.
        l_2 enterTransition = new l_2() {
            @Override
            public final Object invoke(Object obj) {
                return ComposeSshKeyPasteScreenKt.pushEnterTransition((f_2) obj);
            }
        };
        l_2 exitTransition = new l_2() {
            @Override
            public final Object invoke(Object obj) {
                return ComposeSshKeyPasteScreenKt.pushExitTransition((f_2) obj);
            }
        };
        l_2 popEnterTransition = new l_2() {
            @Override
            public final Object invoke(Object obj) {
                return ComposeSshKeyPasteScreenKt.popEnterTransition((f_2) obj);
            }
        };
        l_2 popExitTransition = new l_2() {
            @Override
            public final Object invoke(Object obj) {
                return ComposeSshKeyPasteScreenKt.popExitTransition((f_2) obj);
            }
        };
        u1.f_2 content = u1.m_2.b(50336187, true, new fw.r_2() {
            @Override
            public Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
                invoke((q.d_2) obj, (androidx.navigation.d0_2) obj2, (r_2) obj3, ((Number) obj4).intValue());
                return Unit.a;
            }

            public final void invoke(q.d_2 $this$composable, androidx.navigation.d0_2 navBackStackEntry, r_2 composer, int flags) {
                Intrinsics.g($this$composable, "$this$composable");
                Intrinsics.g(navBackStackEntry, "navBackStackEntry");
                if (t_2.k()) {
                    t_2.p(50336187, flags, -1, "com.server.auditor.ssh.client.navigation.ui.compose.keychain.registerPasteSshKeyRoute.<anonymous> (ComposeSshKeyPasteScreen.kt:147)");
                }
                // The route, which holds the key and the picker flag, is read from
                // navBackStackEntry by its class.
                KeychainNavGraphRoute.PasteSshKeyRoute route = (KeychainNavGraphRoute.PasteSshKeyRoute) androidx.navigation.e0_2.a(navBackStackEntry, n0_2.b(KeychainNavGraphRoute.PasteSshKeyRoute.class));
                String suiteType = navigationSuiteType;
                NavigationSuiteTypeKt.WithNavigationSuiteType(suiteType, u1.m_2.d(-1329419754, true, new PasteRouteContent(route, suiteType, navController, dismissDetailPane), composer, 54), composer, 48);
                if (t_2.k()) {
                    t_2.o();
                }
            }
        });
        Map typeMap = r0_2.h();
        List deepLinks = sv.v_2.o();
        androidx.navigation.compose.r_2.a($this$registerPasteSshKeyRoute, n0_2.b(KeychainNavGraphRoute.PasteSshKeyRoute.class), typeMap, deepLinks, enterTransition, exitTransition, popEnterTransition, popExitTransition, null, content);
    }

    /**
     * Each transition uses its argument only for the Intrinsics.g check and returns the shared
     * spec.
     */
    private static final q.v_2 pushEnterTransition(f_2 composable) {
        Intrinsics.g(composable, "$this$composable");
        return ScrollAnimationSpecs.INSTANCE.getEnterSpec();
    }

    private static final q.x_2 pushExitTransition(f_2 composable) {
        Intrinsics.g(composable, "$this$composable");
        return ScrollAnimationSpecs.INSTANCE.getExitSpec();
    }

    private static final q.v_2 popEnterTransition(f_2 composable) {
        Intrinsics.g(composable, "$this$composable");
        return ScrollAnimationSpecs.INSTANCE.getEnterSpec();
    }

    private static final q.x_2 popExitTransition(f_2 composable) {
        Intrinsics.g(composable, "$this$composable");
        return ScrollAnimationSpecs.INSTANCE.getExitSpec();
    }
}
