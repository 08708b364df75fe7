/*
 * Builds the dynamic port-forwarding local-port screen and registers it as a navigation
 * destination. registerLocalPortForDynamicRuleRoute adds the route with scroll transitions; its
 * content decodes the route and renders LocalPortForDynamicRuleRouteContent, which calls
 * LocalPortForDynamicScreen. That screen binds its view model and sets panel mode. It hands the
 * view model's fragment actions to qr.m_2.d with a callback that passes Confirmed values to
 * onResult. It then lays out a top bar with a dismiss action above content that hosts the
 * PortForwardingDynamicRuleLocalPort fragment, with the wizard data as its arguments. A restart
 * lambda re-enters the screen with the values it resolved.
 */
package portforwarding;

import a1.pc_2;

import android.os.Bundle;

import androidx.compose.runtime.b5_2;
import androidx.compose.runtime.r_2;
import androidx.lifecycle.n1_2;
import androidx.lifecycle.o_2;
import androidx.navigation.d0_2;
import androidx.navigation.r1_2;

import b2.m_2;

import com.server.auditor.ssh.client.R;
import com.server.auditor.ssh.client.navigation.portforwardingwizard.PortForwardingDynamicRuleLocalPort;
import com.server.auditor.ssh.client.navigation.portforwardingwizard.PortForwardingDynamicRuleLocalPortArgs;
import com.server.auditor.ssh.client.navigation.portforwardingwizard.PortForwardingWizardData;
import com.server.auditor.ssh.client.navigation.ui.compose.ScrollAnimationSpecs;
import com.server.auditor.ssh.client.navigation.ui.compose.navigation.PortForwardingNavGraphRoute;
import com.server.auditor.ssh.client.navigation.ui.compose.viewmodels.PortForwardingLocalPortForDynamicViewModel;

import fw.a_2;
import fw.l_2;
import fw.p_2;
import fw.q_2;

import g3.h_2;

import gw.n0_2;
import gw.t_2;

import java.util.List;
import java.util.Map;

import k5.e_2;

import q.f_2;
import q.v_2;
import q.x_2;

import r5.b_2;
import r5.d_2;

import app.ui.components.m5_2;

import app.coroutines.m0_2;
import app.coroutines.s_2;

import sv.r0_2;

import ww.e0_2;

import z.b2_2;
import z.e2_2;

public abstract class PortForwardingLocalPortForDynamicScreenKt {
   /**
    * Each parameter owns a bit group in dirty: 0x6 modifier, 0x30 isInPanelMode, 0x180 wizardData,
    * 0xc00 dismissDetailPane, 0x6000 onResult and 0x70000 viewModel. Within a group, the low value
    * means unchanged, the next means changed, and both bits mean default or caller-settled.
    * Defaults bits 1, 8, 0x10 and 0x20 select the modifier, dismiss, onResult and view-model
    * fallbacks.
    */
   public static final void LocalPortForDynamicScreen(m_2 modifier, boolean isInPanelMode, PortForwardingWizardData wizardData,
         a_2 dismissDetailPane, l_2 onResult, PortForwardingLocalPortForDynamicViewModel viewModel, r_2 composer,
         int changed, int defaults) {
      int dirty = changed;
      t_2.g(wizardData, "wizardData");
      r_2 restartComposer = composer.h(-1623633112);
      int modifierDefault = defaults & 1;
      m_2 currentModifier;
      if (modifierDefault != 0) {
         dirty = changed | 6;
         currentModifier = modifier;
      } else if ((changed & 6) == 0) {
         currentModifier = modifier;
         dirty = (restartComposer.W(modifier) ? 4 : 2) | changed;
      } else {
         currentModifier = modifier;
      }
      if ((defaults & 2) != 0) {
         dirty |= 0x30;
      } else if ((changed & 0x30) == 0) {
         dirty |= restartComposer.b(isInPanelMode) ? 32 : 16;
      }
      if ((defaults & 4) != 0) {
         dirty |= 0x180;
      } else if ((changed & 0x180) == 0) {
         dirty |= restartComposer.G(wizardData) ? 256 : 128;
      }
      int dismissDefault = defaults & 8;
      a_2 currentDismiss;
      if (dismissDefault != 0) {
         dirty |= 0xc00;
         currentDismiss = dismissDetailPane;
      } else if ((changed & 0xc00) == 0) {
         currentDismiss = dismissDetailPane;
         dirty |= restartComposer.G(dismissDetailPane) ? 2048 : 1024;
      } else {
         currentDismiss = dismissDetailPane;
      }
      int onResultDefault = defaults & 0x10;
      l_2 currentOnResult;
      if (onResultDefault != 0) {
         dirty |= 0x6000;
         currentOnResult = onResult;
      } else if ((changed & 0x6000) == 0) {
         currentOnResult = onResult;
         dirty |= restartComposer.G(onResult) ? 16384 : 8192;
      } else {
         currentOnResult = onResult;
      }
      PortForwardingLocalPortForDynamicViewModel currentViewModel;
      // This group is tested with 0x30000 but written as 65536 or 131072; a defaulted view model
      // always records 65536, because the passed value is replaced when defaults are resolved
      // below.
      if ((0x30000 & changed) == 0) {
         int viewModelBits;
         if ((defaults & 0x20) == 0) {
            currentViewModel = viewModel;
            if (restartComposer.G(viewModel)) {
               viewModelBits = 131072;
            } else {
               viewModelBits = 65536;
            }
         } else {
            currentViewModel = viewModel;
            viewModelBits = 65536;
         }
         dirty |= viewModelBits;
      } else {
         currentViewModel = viewModel;
      }
      // Skipping needs bit 0 clear, every group's low bit set and i() true. With all groups
      // unchanged, dirty is 2+16+128+1024+8192+65536 = 74898 and matches. A changed onResult
      // writes 16384 instead of 8192, the masked value drops to 66706, and the body runs.
      if ((0x12493 & dirty) == 74898 && restartComposer.i()) {
         restartComposer.M();
      } else {
         restartComposer.H();
         // Bit 1 of changed comes from the restart lambda; unless O() is true, defaults are not
         // recomputed and the captured values are reused, with only the view-model bits cleared
         // when it was defaulted.
         if ((changed & 1) != 0 && !restartComposer.O()) {
            restartComposer.M();
            dirty = (defaults & 0x20) != 0 ? dirty & ~0x70000 : dirty;
         } else {
            if (modifierDefault != 0) {
               currentModifier = m_2.a_5;
            }
            // Default dismiss and onResult are no-op lambdas, each created once while the slot
            // holds the r_2.a.a() marker and read back from the composer afterwards.
            if (dismissDefault != 0) {
               restartComposer.X(1849434622);
               Object cached = restartComposer.E();
               if (cached == r_2.a.a()) {
                  cached = (a_2) () -> onDismissNoOp();
                  restartComposer.v(cached);
               }
               currentDismiss = (a_2) cached;
               restartComposer.R();
            }
            if (onResultDefault != 0) {
               restartComposer.X(1849434622);
               Object cached = restartComposer.E();
               if (cached == r_2.a.a()) {
                  cached = (l_2) it -> ignoreEvent(it);
                  restartComposer.v(cached);
               }
               currentOnResult = (l_2) cached;
               restartComposer.R();
            }
            // The owner comes from b_2.a.c, and a missing owner raises IllegalStateException. An
            // owner that is also an o_2 supplies its default creation extras; any other owner gets
            // q5.a_2.b_2.c. The view-model bits are then cleared from dirty.
            if ((defaults & 0x20) != 0) {
               n1_2 owner = b_2.a.c(restartComposer, 6);
               if (owner == null) {
                  throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
               }
               q5.a_2 extras = owner instanceof o_2 ? ((o_2) owner).getDefaultViewModelCreationExtras() : q5.a_2.b_2.c;
               currentViewModel = (PortForwardingLocalPortForDynamicViewModel) d_2.c(n0_2.b(PortForwardingLocalPortForDynamicViewModel.class),
                     owner, null, null, extras, restartComposer, 0, 0);
               dirty &= ~0x70000;
            }
         }
         restartComposer.y();
         if (androidx.compose.runtime.t_2.k()) {
            androidx.compose.runtime.t_2.p(-1623633112, dirty, -1,
                  "com.server.auditor.ssh.client.navigation.ui.compose.portforwarding.ComposePortForwardingLocalPortForDynamicScreen (ComposePortForwardingLocalPortForDynamicScreen.kt:37)");
         }
         // bind and setInPanel run on every pass through the body, so a new isInPanelMode reaches
         // the view model on the next recomposition.
         PortForwardingLocalPortForDynamicViewModel.Companion.bind(currentViewModel);
         currentViewModel.setInPanel(isInPanelMode);
         e0_2 fragmentActions = currentViewModel.getFragmentActions();
         restartComposer.X(5004770);
         // The forwarding lambda is rebuilt only when the onResult group reads 16384: a changed
         // caller lambda gives 0x4000, while unchanged (0x2000) or default (0x6000) keeps the
         // stored one.
         boolean onResultChanged = (0xe000 & dirty) == 16384;
         Object cachedForward = restartComposer.E();
         if (onResultChanged || cachedForward == r_2.a.a()) {
            l_2 resultCallback = currentOnResult;
            cachedForward = (l_2) event -> forwardEvent(resultCallback, (PortForwardingLocalPortForDynamicViewModel.Event) event);
            restartComposer.v(cachedForward);
         }
         l_2 forwardCallback = (l_2) cachedForward;
         restartComposer.R();
         qr.m_2.d(fragmentActions, null, forwardCallback, restartComposer, 0, 1);
         a_2 topBarDismiss = currentDismiss;
         u1.f_2 topBar = u1.m_2.d(721102052, true, new p_2() {
            public final void invoke(r_2 topBarComposer, int topBarChanged) {
               // Masked with 3, a value of 2 plus a true i() skips the bar: 2 skips, 3 draws.
               if ((topBarChanged & 3) == 2 && topBarComposer.i()) {
                  topBarComposer.M();
                  return;
               }
               if (androidx.compose.runtime.t_2.k()) {
                  androidx.compose.runtime.t_2.p(721102052, topBarChanged, -1,
                        "com.server.auditor.ssh.client.navigation.ui.compose.portforwarding.ComposePortForwardingLocalPortForDynamicScreen.<anonymous> (ComposePortForwardingLocalPortForDynamicScreen.kt:52)");
               }
               String title = h_2.b(R.string.dynamic_forwarding_title, topBarComposer, 6);
               // The title comes from the dynamic_forwarding_title resource; the first argument is
               // fixed false and the trailing 1 sets the top bar's first defaults bit.
               PortForwardingTopBarKt.PortForwardingTopBar(false, isInPanelMode, title, topBarDismiss, topBarComposer, 0, 1);
               if (androidx.compose.runtime.t_2.k()) {
                  androidx.compose.runtime.t_2.o();
               }
            }

            @Override
            public Object invoke(Object o, Object o1) {
               invoke((r_2) o, ((Number) o1).intValue());
               return m0_2.a;
            }
         }, restartComposer, 54);
         m_2 contentModifier = currentModifier;
         // The resolved modifier goes both to pc_2.f and, as contentModifier, to the fragment
         // area; dirty & 0xe forwards only the modifier group's bits, and 508 is passed as the
         // defaults mask.
         pc_2.f(currentModifier, topBar, null, null, null, 0, 0L, 0L, null, u1.m_2.d(-2037723655, true, new q_2() {
            public final void invoke(e2_2 innerPaddings, r_2 contentComposer, int contentChanged) {
               t_2.g(innerPaddings, "innerPaddings");
               // Padding bits left clear are computed from W (4 changed, 2 not). The body then
               // skips only when contentChanged & 0x13 equals 18 and i() holds: 18 skips, while 19
               // or 20 draws.
               if ((contentChanged & 6) == 0) {
                  contentChanged |= contentComposer.W(innerPaddings) ? 4 : 2;
               }
               if ((contentChanged & 0x13) == 18 && contentComposer.i()) {
                  contentComposer.M();
                  return;
               }
               if (androidx.compose.runtime.t_2.k()) {
                  androidx.compose.runtime.t_2.p(-2037723655, contentChanged, -1,
                        "com.server.auditor.ssh.client.navigation.ui.compose.portforwarding.ComposePortForwardingLocalPortForDynamicScreen.<anonymous> (ComposePortForwardingLocalPortForDynamicScreen.kt:59)");
               }
               // The wizard data is packed into a Bundle through
               // PortForwardingDynamicRuleLocalPortArgs, and the result is checked non-null.
               Bundle arguments = new PortForwardingDynamicRuleLocalPortArgs.Builder(wizardData).build().toBundle();
               t_2.f(arguments, "toBundle(...)");
               // The fragment area applies the caller's modifier, then the inner paddings through
               // b2_2.l, then d_2.f, whose mask 1 leaves the float argument at its default.
               m_2 fragmentModifier = androidx.compose.foundation.layout.d_2.f(b2_2.l(contentModifier, innerPaddings), 0.0F, 1, null);
               contentComposer.D(1765406104);
               // k5.a_2.a receives the PortForwardingDynamicRuleLocalPort class, the modifier, the
               // value of e_2.b, the argument bundle and EmptyFragmentCallback, so nothing extra
               // is done with the Fragment handed to that callback.
               k5.a_2.a(PortForwardingDynamicRuleLocalPort.class, fragmentModifier, e_2.b(contentComposer, 0), arguments,
                     EmptyFragmentCallback.INSTANCE, contentComposer, 0, 0);
               contentComposer.V();
               if (androidx.compose.runtime.t_2.k()) {
                  androidx.compose.runtime.t_2.o();
               }
            }

            @Override
            public Object invoke(Object o, Object o1, Object o2) {
               invoke((e2_2) o, (r_2) o1, ((Number) o2).intValue());
               return m0_2.a;
            }
         }, restartComposer, 54), restartComposer, dirty & 0xe | 0x30000030, 508);
         if (androidx.compose.runtime.t_2.k()) {
            androidx.compose.runtime.t_2.o();
         }
      }
      // When l() returns a scope, the resolved modifier, dismiss, onResult and view model are
      // captured with the original changed and defaults for restartLocalPortForDynamicScreen.
      b5_2 scope = restartComposer.l();
      if (scope != null) {
         m_2 restartModifier = currentModifier;
         a_2 restartDismiss = currentDismiss;
         l_2 restartOnResult = currentOnResult;
         PortForwardingLocalPortForDynamicViewModel restartViewModel = currentViewModel;
         scope.a((nextComposer, nextChanged) -> restartLocalPortForDynamicScreen(restartModifier, isInPanelMode, wizardData,
               restartDismiss, restartOnResult, restartViewModel, changed, defaults, (r_2) nextComposer, (Integer) nextChanged));
      }
   }

   /**
    * Fallbacks for an omitted dismissDetailPane or onResult; both return the unit value and do
    * nothing else.
    */
   private static final m0_2 onDismissNoOp() {
      return m0_2.a;
   }

   private static final m0_2 ignoreEvent(Object it) {
      t_2.g(it, "it");
      return m0_2.a;
   }

   /**
    * Only a Confirmed event is handled: its getValue() goes to onResult, and any other Event
    * subtype raises s_2.
    */
   private static final m0_2 forwardEvent(l_2 onResult, PortForwardingLocalPortForDynamicViewModel.Event it) {
      t_2.g(it, "it");
      if (!(it instanceof PortForwardingLocalPortForDynamicViewModel.Event.Confirmed)) {
         throw new s_2();
      }
      onResult.invoke(((PortForwardingLocalPortForDynamicViewModel.Event.Confirmed) it).getValue());
      return m0_2.a;
   }

   /**
    * Re-enters the screen with 1 or'd into changed through e4_2.a, so the next pass reuses the
    * captured values rather than resolving defaults; force is not read.
    */
   private static final m0_2 restartLocalPortForDynamicScreen(m_2 modifier, boolean isInPanelMode, PortForwardingWizardData wizardData,
         a_2 dismissDetailPane, l_2 onResult, PortForwardingLocalPortForDynamicViewModel viewModel, int changed, int defaults,
         r_2 composer, int force) {
      LocalPortForDynamicScreen(modifier, isInPanelMode, wizardData, dismissDetailPane, onResult, viewModel, composer,
            androidx.compose.runtime.e4_2.a(changed | 1), defaults);
      return m0_2.a;
   }

   /**
    * Adds the LocalPortForDynamicRuleRoute destination through androidx.navigation.compose.r_2.a,
    * with the wizard-data type map, four transition lambdas and a content lambda that captures the
    * controller, suite type and dismiss callback.
    */
   public static final void registerLocalPortForDynamicRuleRoute(androidx.navigation.o1_2 navGraphBuilder, r1_2 navController,
         String navigationSuiteType, a_2 dismissDetailPane) {
      t_2.g(navGraphBuilder, "$this$registerLocalPortForDynamicRuleRoute");
      t_2.g(navController, "navController");
      t_2.g(navigationSuiteType, "navigationSuiteType");
      t_2.g(dismissDetailPane, "dismissDetailPane");
      Map typeMap = r0_2.f(PortForwardingWizardData.Companion.typeMap());
      // enter and popEnter reach helpers that return the enter spec, and exit and popExit reach
      // helpers that return the exit spec, so the crossed helper names give the same animations.
      l_2 enter = scope -> enterTransition((f_2) scope);
      l_2 exit = scope -> popExitTransition((f_2) scope);
      l_2 popEnter = scope -> popEnterTransition((f_2) scope);
      l_2 popExit = scope -> exitTransition((f_2) scope);
      u1.f_2 content = u1.m_2.b(-1575048053, true, new fw.r_2() {
         public final void invoke(q.d_2 animatedScope, d0_2 navBackStackEntry, r_2 composer, int changed) {
            t_2.g(animatedScope, "$this$composable");
            t_2.g(navBackStackEntry, "navBackStackEntry");
            if (androidx.compose.runtime.t_2.k()) {
               androidx.compose.runtime.t_2.p(-1575048053, changed, -1,
                     "com.server.auditor.ssh.client.navigation.ui.compose.portforwarding.registerLocalPortForDynamicRuleRoute.<anonymous> (ComposePortForwardingLocalPortForDynamicScreen.kt:86)");
            }
            // The typed route, carrying the wizard data, is decoded from the back stack entry by
            // class through androidx.navigation.e0_2.a.
            PortForwardingNavGraphRoute.LocalPortForDynamicRuleRoute route = (PortForwardingNavGraphRoute.LocalPortForDynamicRuleRoute) androidx.navigation.e0_2.a(navBackStackEntry,
                  n0_2.b(PortForwardingNavGraphRoute.LocalPortForDynamicRuleRoute.class));
            String suiteType = navigationSuiteType;
            // m5_2.b gets the suite type and a lambda keyed -61305370 wrapping
            // LocalPortForDynamicRuleRouteContent, matching the key that class traces.
            m5_2.b(suiteType, u1.m_2.d(-61305370, true,
                  new LocalPortForDynamicRuleRouteContent(suiteType, route, navController, dismissDetailPane), composer, 54), composer, 48);
            if (androidx.compose.runtime.t_2.k()) {
               androidx.compose.runtime.t_2.o();
            }
         }

         @Override
         public Object invoke(Object o, Object o1, Object o2, Object o3) {
            invoke((q.d_2) o, (d0_2) o1, (r_2) o2, ((Number) o3).intValue());
            return m0_2.a;
         }
      });
      List deepLinks = sv.v_2.o();
      androidx.navigation.compose.r_2.a(navGraphBuilder,
            n0_2.b(PortForwardingNavGraphRoute.LocalPortForDynamicRuleRoute.class), typeMap, deepLinks, enter, exit, popEnter, popExit,
            null, content);
   }

   /**
    * Each transition ignores its scope and returns the shared ScrollAnimationSpecs exit or enter
    * spec.
    */
   private static final x_2 exitTransition(f_2 scope) {
      t_2.g(scope, "$this$composable");
      return ScrollAnimationSpecs.INSTANCE.getExitSpec();
   }

   private static final v_2 enterTransition(f_2 scope) {
      t_2.g(scope, "$this$composable");
      return ScrollAnimationSpecs.INSTANCE.getEnterSpec();
   }

   private static final x_2 popExitTransition(f_2 scope) {
      t_2.g(scope, "$this$composable");
      return ScrollAnimationSpecs.INSTANCE.getExitSpec();
   }

   private static final v_2 popEnterTransition(f_2 scope) {
      t_2.g(scope, "$this$composable");
      return ScrollAnimationSpecs.INSTANCE.getEnterSpec();
   }
}
