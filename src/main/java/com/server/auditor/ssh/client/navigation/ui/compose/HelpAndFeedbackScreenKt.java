/*
 * Composable functions for a help-and-feedback flow. When isVisible is true, HelpAndFeedbackScreen
 * hands onDismissRequest and a navigation host to window.b_2.a. The host's graph maps three routes
 * to destination objects, and those objects call back into HelpAndFeedbackStartScreen,
 * ProductBoardWebViewScreen and LicenseScreen. Each of the three screens builds a header through
 * d0_2.o from a title and a back-button lambda, and a body through pc_2.f. Every public function
 * here folds its arguments into a dirty mask, skips its body when all are marked unchanged, and
 * registers a restart lambda that calls it again with the same arguments.
 */
package com.server.auditor.ssh.client.navigation.ui.compose;

import a1.d0_2;
import a1.pc_2;
import a1.pg_2;
import a1.rg;

import android.os.Bundle;

import androidx.compose.runtime.b5_2;
import androidx.compose.runtime.e0_2;
import androidx.compose.runtime.e4_2;
import androidx.compose.runtime.r6_2;
import androidx.navigation.r1_2;

import com.server.auditor.ssh.client.help.HelpAndFeedbackViewModel;
import com.server.auditor.ssh.client.help.ProductBoardWebViewModel;

import gw.n0_2;
import gw.t_2;

import java.util.List;
import java.util.Map;

import app.coroutines.m0_2;

import sv.r0_2;
import sv.v_2;

import z.b2_2;
import z.e2_2;
import z.x_2;

import z2.s0_2;

/**
 * Holds only static functions and no fields, so state between calls lives only in the composer's
 * slots and in the captured lambdas.
 */
public abstract class HelpAndFeedbackScreenKt {

    /**
     * isVisible gates all inner content. When it is false nothing is emitted for the flow, but the
     * trace close and the restart registration at the end still run, so a later call with true can
     * show it. changed carries the caller's per-argument state bits, and restarts pass it back
     * with bit 0 set.
     */
    public static final void HelpAndFeedbackScreen(boolean isVisible, fw.a_2 onDismissRequest,
            androidx.compose.runtime.r_2 parentComposer, int changed) {
        // dirty starts as the caller's bits and gains a 3-bit slot for each argument the caller
        // left unset: isVisible in bits 1-3 (mask 6), onDismissRequest in bits 4-6 (mask 48).
        int dirty = changed;
        t_2.g(onDismissRequest, "onDismissRequest");
        androidx.compose.runtime.r_2 composer = parentComposer.h(1271368045);
        // Only when the caller sent no bits for isVisible does the composer compare it: 4 if
        // composer.b reports true, otherwise 2.
        if ((changed & 6) == 0) {
            dirty = (composer.b(isVisible) ? 4 : 2) | changed;
        }
        // Same rule for the callback in the second slot, compared with G: 32 on true, 16 on false.
        if ((changed & 48) == 0) {
            dirty |= composer.G(onDismissRequest) ? 32 : 16;
        }
        // Worked case: changed = 0 and both comparisons false give dirty = 2 | 16 = 18, and 18 &
        // 19 is 18, so when composer.i() is also true the else branch calls composer.M() and the
        // body is skipped. Any 4 or 32 bit, or bit 0 set in changed, fails the test and the body
        // runs.
        if ((dirty & 19) != 18 || !composer.i()) {
            // Trace bracket: t_2.p here pairs with t_2.o after the body, and both run only when
            // t_2.k() is true.
            if (androidx.compose.runtime.t_2.k()) {
                androidx.compose.runtime.t_2.p(1271368045, dirty, -1, "com.server.auditor.ssh.client.navigation.ui.compose.HelpAndFeedbackScreen (HelpAndFeedbackScreen.kt:51)");
            }
            // sizeClass is computed on each run of the body and captured by the content lambda
            // below. It becomes the startArg that all three destinations receive.
            final String sizeClass = f1.i_2.a.a(b1.i_2.a(false, composer, 0, 1));
            if (isVisible) {
                // onDismissRequest goes both to window.b_2.a and, through buildNavGraph, to the
                // start destination's back button, so both paths end in the same callback. ((dirty
                // >> 3) & 14) moves onDismissRequest's slot from bits 4-6 down to bits 1-3, which
                // is its first-argument position in the callee. 432 = 48 + 384 sets both low bits
                // of the next two slots.
                androidx.compose.ui.window.b_2.a(onDismissRequest, new androidx.compose.ui.window.m_2(true, true, null, false, false, null, 0, null, 228, null), u1.m_2.d(-1523030405, true, new fw.p_2() {
                    // Registers three routes on the builder in this order:
                    // HelpAndFeedbackStartRoute, RequestFeatureRoute, LicenseRoute. All three
                    // destination objects share the same startArg and navController. Only the
                    // start destination also gets onDismiss, so only it can reach
                    // onDismissRequest; the other two go back through the controller.
                    private static final m0_2 buildNavGraph(String startArg, fw.a_2 onDismiss,
                            androidx.navigation.o1_2 $this$TerminalDynamicStartDestinationNavHost, r1_2 navController) {
                        t_2.g($this$TerminalDynamicStartDestinationNavHost, "$this$TerminalDynamicStartDestinationNavHost");
                        t_2.g(navController, "navController");
                        // Each destination object is wrapped by u1.m_2.b under its own fixed key
                        // before being registered.
                        u1.f_2 startContent = u1.m_2.b(-27834213, true, new HelpAndFeedbackStartDestination(startArg, onDismiss, navController));
                        Map startTypeMap = r0_2.h();
                        List startDeepLinks = v_2.o();
                        // The route class passed through n0_2.b identifies the destination; the
                        // five nulls leave the remaining options unset.
                        androidx.navigation.compose.r_2.a($this$TerminalDynamicStartDestinationNavHost, n0_2.b(HelpAndFeedbackNavGraph.HelpAndFeedbackStartRoute.class), startTypeMap, startDeepLinks, null, null, null, null, null, startContent);
                        // No onDismiss here: this destination's back action calls
                        // navController.T() instead.
                        u1.f_2 requestFeatureContent = u1.m_2.b(-1098237806, true, new RequestFeatureDestination(startArg, navController));
                        Map requestFeatureTypeMap = r0_2.h();
                        List requestFeatureDeepLinks = v_2.o();
                        androidx.navigation.compose.r_2.a($this$TerminalDynamicStartDestinationNavHost, n0_2.b(HelpAndFeedbackNavGraph.RequestFeatureRoute.class), requestFeatureTypeMap, requestFeatureDeepLinks, null, null, null, null, null, requestFeatureContent);
                        // Like RequestFeatureDestination, the license destination receives only
                        // startArg and the controller.
                        u1.f_2 licenseContent = u1.m_2.b(1449711699, true, new LicenseDestination(startArg, navController));
                        Map licenseTypeMap = r0_2.h();
                        List licenseDeepLinks = v_2.o();
                        androidx.navigation.compose.r_2.a($this$TerminalDynamicStartDestinationNavHost, n0_2.b(HelpAndFeedbackNavGraph.LicenseRoute.class), licenseTypeMap, licenseDeepLinks, null, null, null, null, null, licenseContent);
                        return m0_2.a;
                    }

                    // Skips when innerChanged & 3 equals 2, meaning bit 1 is set and bit 0 is
                    // clear, and innerComposer.i() allows it.
                    public final void content(androidx.compose.runtime.r_2 innerComposer, int innerChanged) {
                        if ((innerChanged & 3) == 2 && innerComposer.i()) {
                            innerComposer.M();
                            return;
                        }
                        if (androidx.compose.runtime.t_2.k()) {
                            androidx.compose.runtime.t_2.p(-1523030405, innerChanged, -1, "com.server.auditor.ssh.client.navigation.ui.compose.HelpAndFeedbackScreen.<anonymous> (HelpAndFeedbackScreen.kt:65)");
                        }
                        // The start route is the HelpAndFeedbackStartRoute singleton, the same
                        // class that buildNavGraph registers first.
                        HelpAndFeedbackNavGraph.HelpAndFeedbackStartRoute startRoute = HelpAndFeedbackNavGraph.HelpAndFeedbackStartRoute.INSTANCE;
                        innerComposer.X(-1633490746);
                        // The non-short-circuit | makes both W comparisons run on every pass, so
                        // the slot reads always happen in the same order.
                        boolean inputsChanged = innerComposer.W(sizeClass) | innerComposer.W(onDismissRequest);
                        Object cached = innerComposer.E();
                        // The graph lambda is rebuilt only when sizeClass or onDismissRequest
                        // changed, or when the slot still holds the r_2.a.a() sentinel. Otherwise
                        // the instance stored through v() and read back by E() is reused, and the
                        // host receives the same object on each recomposition.
                        if (inputsChanged || cached == androidx.compose.runtime.r_2.a.a()) {
                            cached = (fw.p_2) (navGraphBuilder, navController) -> buildNavGraph(sizeClass, onDismissRequest,
                                    (androidx.navigation.o1_2) navGraphBuilder, (r1_2) navController);
                            innerComposer.v(cached);
                        }
                        fw.p_2 navGraph = (fw.p_2) cached;
                        // R() closes the group opened by X(-1633490746) before the host call,
                        // keeping the cached slot inside its own group.
                        innerComposer.R();
                        // Passes 0 for changed, so the host compares startRoute and navGraph
                        // itself.
                        TerminalDynamicStartDestinationNavHostKt.TerminalDynamicStartDestinationNavHost(startRoute, navGraph, innerComposer, 0);
                        if (androidx.compose.runtime.t_2.k()) {
                            androidx.compose.runtime.t_2.o();
                        }
                    }

                    @Override
                    public Object invoke(Object innerComposer, Object innerChanged) {
                        // Bridges the untyped fw.p_2 call to content; an innerChanged that is not
                        // a Number would throw ClassCastException.
                        content((androidx.compose.runtime.r_2) innerComposer, ((Number) innerChanged).intValue());
                        return m0_2.a;
                    }
                }, composer, 54), composer, ((dirty >> 3) & 14) | 432, 0);
            }
            if (androidx.compose.runtime.t_2.k()) {
                androidx.compose.runtime.t_2.o();
            }
        } else {
            // Reached only when every argument was marked unchanged and composer.i() was true;
            // nothing inside is re-emitted.
            composer.M();
        }
        // When composer.l() returns null, no restart lambda is registered.
        b5_2 scope = composer.l();
        if (scope != null) {
            // The lambda captures the caller's original changed, not dirty, and ignores force.
            scope.a((nextComposer, force) -> restartHelpAndFeedbackScreen(isVisible, onDismissRequest, changed,
                    (androidx.compose.runtime.r_2) nextComposer, (Integer) force));
        }
    }

    /**
     * Calls HelpAndFeedbackScreen again with the captured arguments, passing changed | 1 (bit 0
     * set) through e4_2.a.
     */
    private static final m0_2 restartHelpAndFeedbackScreen(boolean isVisible, fw.a_2 onDismissRequest, int changed,
            androidx.compose.runtime.r_2 composer, int force) {
        HelpAndFeedbackScreen(isVisible, onDismissRequest, composer, e4_2.a(changed | 1));
        return m0_2.a;
    }

    /**
     * defaults marks omitted arguments: value 1 for modifier, 2 for onDismissRequest, 4 for
     * onProductBoardNavRequest and 8 for onLicenseNavRequest. An omitted argument gets both low
     * bits of its slot set and is not compared. Only modifier gets a substitute, b2.m_2.a_5, and
     * it is applied only when the body runs.
     */
    public static final void HelpAndFeedbackStartScreen(b2.m_2 modifier, fw.a_2 onDismissRequest,
            fw.l_2 onProductBoardNavRequest, fw.a_2 onLicenseNavRequest, androidx.compose.runtime.r_2 parentComposer,
            int changed, int defaults) {
        int dirty = changed;
        t_2.g(onDismissRequest, "onDismissRequest");
        t_2.g(onProductBoardNavRequest, "onProductBoardNavRequest");
        t_2.g(onLicenseNavRequest, "onLicenseNavRequest");
        androidx.compose.runtime.r_2 composer = parentComposer.h(847314607);
        int modifierDefault = defaults & 1;
        b2.m_2 currentModifier;
        // With modifier defaulted, its slot is marked 6 outright and the passed value is held
        // until the body replaces it.
        if (modifierDefault != 0) {
            dirty = changed | 6;
            currentModifier = modifier;
        } else if ((changed & 6) == 0) {
            currentModifier = modifier;
            dirty = (composer.W(modifier) ? 4 : 2) | changed;
        } else {
            currentModifier = modifier;
        }
        // Each callback slot follows the same pattern, one slot higher: 48/32/16, then
        // 384/256/128, then 3072/2048/1024.
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            dirty |= composer.G(onDismissRequest) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            dirty |= composer.G(onProductBoardNavRequest) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 3072;
        } else if ((changed & 3072) == 0) {
            dirty |= composer.G(onLicenseNavRequest) ? 2048 : 1024;
        }
        // 1171 = 1 + 2 + 16 + 128 + 1024 keeps bit 0 and the low bit of each of the four slots.
        // The body is skipped only when the result is 1170. For example, four unchanged
        // comparisons give 2 | 16 | 128 | 1024 = 1170. A defaulted argument (6, 48, 384 or 3072)
        // also supplies its low bit.
        if ((dirty & 1171) != 1170 || !composer.i()) {
            // The default modifier is substituted only on this path. On the skip path
            // currentModifier keeps the caller's value, and the restart passes defaults again.
            if (modifierDefault != 0) {
                currentModifier = b2.m_2.a_5;
            }
            if (androidx.compose.runtime.t_2.k()) {
                androidx.compose.runtime.t_2.p(847314607, dirty, -1, "com.server.auditor.ssh.client.navigation.ui.compose.HelpAndFeedbackStartScreen (HelpAndFeedbackScreen.kt:169)");
            }
            // pc_2.f receives the modifier, a header lambda, null and zero arguments, and a body
            // lambda that takes an e2_2 value. (dirty & 14) forwards only modifier's slot; the
            // constant fills the rest.
            pc_2.f(currentModifier, u1.m_2.d(-402845333, true, new fw.p_2() {
                public final void content(androidx.compose.runtime.r_2 innerComposer, int innerChanged) {
                    if ((innerChanged & 3) == 2 && innerComposer.i()) {
                        innerComposer.M();
                        return;
                    }
                    if (androidx.compose.runtime.t_2.k()) {
                        androidx.compose.runtime.t_2.p(-402845333, innerChanged, -1, "com.server.auditor.ssh.client.navigation.ui.compose.HelpAndFeedbackStartScreen.<anonymous> (HelpAndFeedbackScreen.kt:173)");
                    }
                    // Colors are built from jm.a_2.a.a(innerComposer, 6).k(). Mask 62 = 2 + 4 + 8
                    // + 16 + 32 flags the five 0L arguments after it as defaulted.
                    pg_2 colors = rg.a.i(jm.a_2.a.a(innerComposer, 6).k(), 0L, 0L, 0L, 0L, 0L, innerComposer, rg.k << 18, 62);
                    HelpAndFeedbackScreenSingletons singletons = HelpAndFeedbackScreenSingletons.INSTANCE;
                    // The header uses helpAndFeedbackTitle() and a StartScreenBackButton wrapping
                    // onDismissRequest. That callback is HelpAndFeedbackStartDestination's onBack
                    // action, which runs HelpAndFeedbackScreen's onDismissRequest.
                    d0_2.o(singletons.helpAndFeedbackTitle(), null, u1.m_2.d(-1330410716, true, new StartScreenBackButton(onDismissRequest), innerComposer, 54), null, 0.0F, null, colors, null, innerComposer, 390, 186);
                    if (androidx.compose.runtime.t_2.k()) {
                        androidx.compose.runtime.t_2.o();
                    }
                }

                @Override
                public Object invoke(Object innerComposer, Object innerChanged) {
                    content((androidx.compose.runtime.r_2) innerComposer, ((Number) innerChanged).intValue());
                    return m0_2.a;
                }
            }, composer, 54), null, null, null, 0, 0L, 0L, null, u1.m_2.d(-1478944448, true, new fw.q_2() {
                // Copies both navigation callbacks into the hosted HelpAndFeedbackViewModel
                // through its setters. It is the only place where this code hands those callbacks
                // to that instance.
                private static final m0_2 invoke$bindCallbacks(fw.l_2 onProductBoardNav, fw.a_2 onLicenseNav,
                        HelpAndFeedbackViewModel it) {
                    t_2.g(it, "it");
                    it.setOnProductBoardNavRequest(onProductBoardNav);
                    it.setOnLicenseNavRequest(onLicenseNav);
                    return m0_2.a;
                }

                // innerPaddings is compared only when the caller left its slot empty. The body is
                // then skipped when (innerChanged & 19) == 18, which means both slot low bits are
                // set and bit 0 is clear.
                public final void content(e2_2 innerPaddings, androidx.compose.runtime.r_2 innerComposer, int innerChanged) {
                    t_2.g(innerPaddings, "innerPaddings");
                    if ((innerChanged & 6) == 0) {
                        innerChanged |= innerComposer.W(innerPaddings) ? 4 : 2;
                    }
                    if ((innerChanged & 19) == 18 && innerComposer.i()) {
                        innerComposer.M();
                        return;
                    }
                    if (androidx.compose.runtime.t_2.k()) {
                        androidx.compose.runtime.t_2.p(-1478944448, innerChanged, -1, "com.server.auditor.ssh.client.navigation.ui.compose.HelpAndFeedbackStartScreen.<anonymous> (HelpAndFeedbackScreen.kt:196)");
                    }
                    b2.m_2.a_2 companion = b2.m_2.a_5;
                    // The e2_2 padding goes on the outer node's modifier. The hosted class gets
                    // its own separate modifier further down.
                    b2.m_2 paddedModifier = b2_2.l(companion, innerPaddings);
                    // Locals copy the two callbacks for capture by the cached lambda below.
                    fw.l_2 onProductBoardNav = onProductBoardNavRequest;
                    fw.a_2 onLicenseNav = onLicenseNavRequest;
                    // Begins one layout node inline: a measure policy from z.r_2.i, a key hash
                    // folded from a long by Long.hashCode, and the composer's current t() map, all
                    // written into the node below.
                    s0_2 measurePolicy = z.r_2.i(b2.c_2.a.o(), false);
                    int compositeKeyHash = Long.hashCode(androidx.compose.runtime.m_2.b(innerComposer, 0));
                    e0_2 localMap = innerComposer.t();
                    b2.m_2 materializedModifier = b2.j_2.e(innerComposer, paddedModifier);
                    androidx.compose.ui.node.c_2.a_2 nodeFactory = androidx.compose.ui.node.c_2.i_4;
                    fw.a_2 nodeConstructor = nodeFactory.b();
                    // m_2.d() is called when innerComposer.k() is null, before the node is opened.
                    if (innerComposer.k() == null) {
                        androidx.compose.runtime.m_2.d();
                    }
                    innerComposer.J();
                    // f() chooses between creating the node through the factory's constructor
                    // lambda with a() and reusing the existing one with u().
                    if (innerComposer.f()) {
                        innerComposer.a(nodeConstructor);
                    } else {
                        innerComposer.u();
                    }
                    // These setters run after the node is opened and before x() closes it. Four
                    // pair a value with a factory setter; the g call passes only its setter.
                    androidx.compose.runtime.r_2 updater = r6_2.c(innerComposer);
                    r6_2.i(updater, measurePolicy, nodeFactory.d());
                    r6_2.i(updater, localMap, nodeFactory.f());
                    r6_2.i(updater, compositeKeyHash, nodeFactory.c());
                    r6_2.g(updater, nodeFactory.a());
                    r6_2.i(updater, materializedModifier, nodeFactory.e());
                    x_2 boxScope = x_2.a;
                    // Three of the four values are 15 units; the second is 0.0F and flagged as
                    // defaulted by mask 2. This modifier applies to the hosted class, not to the
                    // outer node.
                    b2.m_2 fragmentModifier = b2_2.r(androidx.compose.foundation.layout.d_2.f(companion, 0.0F, 1, null), x3.h_2.m(15), 0.0F, x3.h_2.m(15), x3.h_2.m(15), 2, null);
                    innerComposer.X(-1633490746);
                    // The bind lambda is rebuilt when either callback changed per W or the slot is
                    // empty. The single | makes both W calls run.
                    boolean callbacksChanged = innerComposer.W(onProductBoardNav) | innerComposer.W(onLicenseNav);
                    Object cached = innerComposer.E();
                    if (callbacksChanged || cached == androidx.compose.runtime.r_2.a.a()) {
                        cached = (fw.l_2) fragment -> invoke$bindCallbacks(onProductBoardNav, onLicenseNav,
                                (HelpAndFeedbackViewModel) fragment);
                        innerComposer.v(cached);
                    }
                    fw.l_2 onUpdate = (fw.l_2) cached;
                    innerComposer.R();
                    innerComposer.D(1765406104);
                    // Hosts HelpAndFeedbackViewModel with Bundle.EMPTY as arguments and onUpdate
                    // as the callback that receives the instance, inside the D(1765406104)/V()
                    // group.
                    k5.a_2.a(HelpAndFeedbackViewModel.class, fragmentModifier, k5.e_2.b(innerComposer, 0), Bundle.EMPTY, onUpdate, innerComposer, 48, 0);
                    innerComposer.V();
                    // x() closes the layout node opened by J() above, after the hosted child is
                    // emitted.
                    innerComposer.x();
                    if (androidx.compose.runtime.t_2.k()) {
                        androidx.compose.runtime.t_2.o();
                    }
                }

                @Override
                public Object invoke(Object innerPaddings, Object innerComposer, Object innerChanged) {
                    content((e2_2) innerPaddings, (androidx.compose.runtime.r_2) innerComposer, ((Number) innerChanged).intValue());
                    return m0_2.a;
                }
            }, composer, 54), composer, (dirty & 14) | 805306416, 508);
            if (androidx.compose.runtime.t_2.k()) {
                androidx.compose.runtime.t_2.o();
            }
        } else {
            composer.M();
        }
        // Same restart registration as HelpAndFeedbackScreen, here with both changed and defaults
        // captured.
        b5_2 scope = composer.l();
        if (scope != null) {
            // finalModifier gives the lambda an effectively final copy. It holds b2.m_2.a_5 only
            // when the body ran with modifier defaulted.
            b2.m_2 finalModifier = currentModifier;
            scope.a((nextComposer, force) -> restartHelpAndFeedbackStartScreen(finalModifier, onDismissRequest,
                    onProductBoardNavRequest, onLicenseNavRequest, changed, defaults,
                    (androidx.compose.runtime.r_2) nextComposer, (Integer) force));
        }
    }

    /**
     * Calls HelpAndFeedbackStartScreen again with the captured arguments, changed | 1 passed
     * through e4_2.a, and the original defaults.
     */
    private static final m0_2 restartHelpAndFeedbackStartScreen(b2.m_2 modifier, fw.a_2 onDismissRequest,
            fw.l_2 onProductBoardNavRequest, fw.a_2 onLicenseNavRequest, int changed, int defaults,
            androidx.compose.runtime.r_2 composer, int force) {
        HelpAndFeedbackStartScreen(modifier, onDismissRequest, onProductBoardNavRequest, onLicenseNavRequest, composer,
                e4_2.a(changed | 1), defaults);
        return m0_2.a;
    }

    /**
     * Two arguments, with defaults value 1 for modifier and 2 for onDismissRequest. The body slot
     * of pc_2.f is the fixed licenseContent() lambda from HelpAndFeedbackScreenSingletons, so the
     * body is not built here.
     */
    public static final void LicenseScreen(b2.m_2 modifier, fw.a_2 onDismissRequest,
            androidx.compose.runtime.r_2 parentComposer, int changed, int defaults) {
        int dirty = changed;
        t_2.g(onDismissRequest, "onDismissRequest");
        androidx.compose.runtime.r_2 composer = parentComposer.h(-409216858);
        int modifierDefault = defaults & 1;
        b2.m_2 currentModifier;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            currentModifier = modifier;
        } else if ((changed & 6) == 0) {
            currentModifier = modifier;
            dirty = (composer.W(modifier) ? 4 : 2) | changed;
        } else {
            currentModifier = modifier;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            dirty |= composer.G(onDismissRequest) ? 32 : 16;
        }
        // Same 19/18 test as HelpAndFeedbackScreen, over modifier and onDismissRequest.
        if ((dirty & 19) != 18 || !composer.i()) {
            // Same substitution as the start screen, written as a ternary: b2.m_2.a_5 only when
            // modifier was defaulted.
            currentModifier = modifierDefault != 0 ? b2.m_2.a_5 : currentModifier;
            if (androidx.compose.runtime.t_2.k()) {
                androidx.compose.runtime.t_2.p(-409216858, dirty, -1, "com.server.auditor.ssh.client.navigation.ui.compose.LicenseScreen (HelpAndFeedbackScreen.kt:264)");
            }
            pc_2.f(currentModifier, u1.m_2.d(68980330, true, new fw.p_2() {
                public final void content(androidx.compose.runtime.r_2 innerComposer, int innerChanged) {
                    if ((innerChanged & 3) == 2 && innerComposer.i()) {
                        innerComposer.M();
                        return;
                    }
                    if (androidx.compose.runtime.t_2.k()) {
                        androidx.compose.runtime.t_2.p(68980330, innerChanged, -1, "com.server.auditor.ssh.client.navigation.ui.compose.LicenseScreen.<anonymous> (HelpAndFeedbackScreen.kt:268)");
                    }
                    pg_2 colors = rg.a.i(jm.a_2.a.a(innerComposer, 6).k(), 0L, 0L, 0L, 0L, 0L, innerComposer, rg.k << 18, 62);
                    HelpAndFeedbackScreenSingletons singletons = HelpAndFeedbackScreenSingletons.INSTANCE;
                    // LicenseScreenBackButton wraps onDismissRequest, which LicenseDestination
                    // supplies as an action calling navController.T().
                    d0_2.o(singletons.licenseTitle(), null, u1.m_2.d(-1824402031, true, new LicenseScreenBackButton(onDismissRequest), innerComposer, 54), null, 0.0F, null, colors, null, innerComposer, 390, 186);
                    if (androidx.compose.runtime.t_2.k()) {
                        androidx.compose.runtime.t_2.o();
                    }
                }

                @Override
                public Object invoke(Object innerComposer, Object innerChanged) {
                    content((androidx.compose.runtime.r_2) innerComposer, ((Number) innerChanged).intValue());
                    return m0_2.a;
                }
            }, composer, 54), null, null, null, 0, 0L, 0L, null, HelpAndFeedbackScreenSingletons.INSTANCE.licenseContent(), composer, (dirty & 14) | 805306416, 508);
            if (androidx.compose.runtime.t_2.k()) {
                androidx.compose.runtime.t_2.o();
            }
        } else {
            composer.M();
        }
        // Same restart registration as the other screens.
        b5_2 scope = composer.l();
        if (scope != null) {
            b2.m_2 finalModifier = currentModifier;
            scope.a((nextComposer, force) -> restartLicenseScreen(finalModifier, onDismissRequest, changed, defaults,
                    (androidx.compose.runtime.r_2) nextComposer, (Integer) force));
        }
    }

    /**
     * Calls LicenseScreen again with the captured modifier, changed | 1 passed through e4_2.a, and
     * the original defaults.
     */
    private static final m0_2 restartLicenseScreen(b2.m_2 modifier, fw.a_2 onDismissRequest, int changed, int defaults,
            androidx.compose.runtime.r_2 composer, int force) {
        LicenseScreen(modifier, onDismissRequest, composer, e4_2.a(changed | 1), defaults);
        return m0_2.a;
    }

    /**
     * address is compared with W and onDismissRequest with G. address ends up in the hosted
     * ProductBoardWebViewModel's Bundle under the key "address". defaults values 1, 2 and 4 cover
     * modifier, address and onDismissRequest.
     */
    public static final void ProductBoardWebViewScreen(b2.m_2 modifier, String address, fw.a_2 onDismissRequest,
            androidx.compose.runtime.r_2 parentComposer, int changed, int defaults) {
        int dirty = changed;
        t_2.g(address, "address");
        t_2.g(onDismissRequest, "onDismissRequest");
        androidx.compose.runtime.r_2 composer = parentComposer.h(1596011752);
        int modifierDefault = defaults & 1;
        b2.m_2 currentModifier;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            currentModifier = modifier;
        } else if ((changed & 6) == 0) {
            currentModifier = modifier;
            dirty = (composer.W(modifier) ? 4 : 2) | changed;
        } else {
            currentModifier = modifier;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            dirty |= composer.W(address) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            dirty |= composer.G(onDismissRequest) ? 256 : 128;
        }
        // 147 = 1 + 2 + 16 + 128. The body is skipped when the result is 146; for example, three
        // unchanged comparisons give 2 | 16 | 128 = 146.
        if ((dirty & 147) != 146 || !composer.i()) {
            if (modifierDefault != 0) {
                currentModifier = b2.m_2.a_5;
            }
            if (androidx.compose.runtime.t_2.k()) {
                androidx.compose.runtime.t_2.p(1596011752, dirty, -1, "com.server.auditor.ssh.client.navigation.ui.compose.ProductBoardWebViewScreen (HelpAndFeedbackScreen.kt:214)");
            }
            pc_2.f(currentModifier, u1.m_2.d(-1222999900, true, new fw.p_2() {
                public final void content(androidx.compose.runtime.r_2 innerComposer, int innerChanged) {
                    if ((innerChanged & 3) == 2 && innerComposer.i()) {
                        innerComposer.M();
                        return;
                    }
                    if (androidx.compose.runtime.t_2.k()) {
                        androidx.compose.runtime.t_2.p(-1222999900, innerChanged, -1, "com.server.auditor.ssh.client.navigation.ui.compose.ProductBoardWebViewScreen.<anonymous> (HelpAndFeedbackScreen.kt:218)");
                    }
                    pg_2 colors = rg.a.i(jm.a_2.a.a(innerComposer, 6).k(), 0L, 0L, 0L, 0L, 0L, innerComposer, rg.k << 18, 62);
                    HelpAndFeedbackScreenSingletons singletons = HelpAndFeedbackScreenSingletons.INSTANCE;
                    // The back button wraps onDismissRequest, which RequestFeatureDestination
                    // supplies as an action calling navController.T().
                    d0_2.o(singletons.productBoardTitle(), null, u1.m_2.d(-269385187, true, new ProductBoardWebViewBackButton(onDismissRequest), innerComposer, 54), null, 0.0F, null, colors, null, innerComposer, 390, 186);
                    if (androidx.compose.runtime.t_2.k()) {
                        androidx.compose.runtime.t_2.o();
                    }
                }

                @Override
                public Object invoke(Object innerComposer, Object innerChanged) {
                    content((androidx.compose.runtime.r_2) innerComposer, ((Number) innerChanged).intValue());
                    return m0_2.a;
                }
            }, composer, 54), null, null, null, 0, 0L, 0L, null, u1.m_2.d(2039853369, true, new fw.q_2() {
                public final void content(e2_2 innerPaddings, androidx.compose.runtime.r_2 innerComposer, int innerChanged) {
                    t_2.g(innerPaddings, "innerPaddings");
                    if ((innerChanged & 6) == 0) {
                        innerChanged |= innerComposer.W(innerPaddings) ? 4 : 2;
                    }
                    // Same padding comparison and 19/18 skip rule as the start screen's body.
                    if ((innerChanged & 19) == 18 && innerComposer.i()) {
                        innerComposer.M();
                        return;
                    }
                    if (androidx.compose.runtime.t_2.k()) {
                        androidx.compose.runtime.t_2.p(2039853369, innerChanged, -1, "com.server.auditor.ssh.client.navigation.ui.compose.ProductBoardWebViewScreen.<anonymous> (HelpAndFeedbackScreen.kt:241)");
                    }
                    b2.m_2.a_2 companion = b2.m_2.a_5;
                    b2.m_2 paddedModifier = b2_2.l(companion, innerPaddings);
                    // address is copied into a local for this body run and written into the Bundle
                    // below.
                    String addressArg = address;
                    s0_2 measurePolicy = z.r_2.i(b2.c_2.a.o(), false);
                    int compositeKeyHash = Long.hashCode(androidx.compose.runtime.m_2.b(innerComposer, 0));
                    e0_2 localMap = innerComposer.t();
                    b2.m_2 materializedModifier = b2.j_2.e(innerComposer, paddedModifier);
                    androidx.compose.ui.node.c_2.a_2 nodeFactory = androidx.compose.ui.node.c_2.i_4;
                    fw.a_2 nodeConstructor = nodeFactory.b();
                    if (innerComposer.k() == null) {
                        androidx.compose.runtime.m_2.d();
                    }
                    innerComposer.J();
                    if (innerComposer.f()) {
                        innerComposer.a(nodeConstructor);
                    } else {
                        innerComposer.u();
                    }
                    androidx.compose.runtime.r_2 updater = r6_2.c(innerComposer);
                    r6_2.i(updater, measurePolicy, nodeFactory.d());
                    r6_2.i(updater, localMap, nodeFactory.f());
                    r6_2.i(updater, compositeKeyHash, nodeFactory.c());
                    r6_2.g(updater, nodeFactory.a());
                    r6_2.i(updater, materializedModifier, nodeFactory.e());
                    x_2 boxScope = x_2.a;
                    // A new Bundle is built on every body run, holding only the "address" string.
                    Bundle bundle = new Bundle();
                    bundle.putString("address", addressArg);
                    b2.m_2 fragmentModifier = b2_2.r(androidx.compose.foundation.layout.d_2.f(companion, 0.0F, 1, null), x3.h_2.m(15), 0.0F, x3.h_2.m(15), x3.h_2.m(15), 2, null);
                    innerComposer.D(1765406104);
                    // NoOpFragmentConsumer is passed as the instance callback, so unlike the start
                    // screen nothing is set on the hosted instance here. address reaches it only
                    // through the Bundle.
                    k5.a_2.a(ProductBoardWebViewModel.class, fragmentModifier, k5.e_2.b(innerComposer, 0), bundle, NoOpFragmentConsumer.INSTANCE, innerComposer, 48, 0);
                    innerComposer.V();
                    // Closes the layout node opened by J() above.
                    innerComposer.x();
                    if (androidx.compose.runtime.t_2.k()) {
                        androidx.compose.runtime.t_2.o();
                    }
                }

                @Override
                public Object invoke(Object innerPaddings, Object innerComposer, Object innerChanged) {
                    content((e2_2) innerPaddings, (androidx.compose.runtime.r_2) innerComposer, ((Number) innerChanged).intValue());
                    return m0_2.a;
                }
            }, composer, 54), composer, (dirty & 14) | 805306416, 508);
            if (androidx.compose.runtime.t_2.k()) {
                androidx.compose.runtime.t_2.o();
            }
        } else {
            composer.M();
        }
        // Same restart registration, capturing address as well.
        b5_2 scope = composer.l();
        if (scope != null) {
            b2.m_2 finalModifier = currentModifier;
            scope.a((nextComposer, force) -> restartProductBoardWebViewScreen(finalModifier, address, onDismissRequest,
                    changed, defaults, (androidx.compose.runtime.r_2) nextComposer, (Integer) force));
        }
    }

    /**
     * Calls ProductBoardWebViewScreen again with the captured arguments, changed | 1 passed
     * through e4_2.a, and the original defaults.
     */
    private static final m0_2 restartProductBoardWebViewScreen(b2.m_2 modifier, String address,
            fw.a_2 onDismissRequest, int changed, int defaults, androidx.compose.runtime.r_2 composer, int force) {
        ProductBoardWebViewScreen(modifier, address, onDismissRequest, composer, e4_2.a(changed | 1), defaults);
        return m0_2.a;
    }
}
