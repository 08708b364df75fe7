/*
 * Supplies the body of the dynamic-forwarding route: it derives panel mode from the navigation
 * suite type, builds a dismiss action and a result handler around the navigation controller, and
 * calls LocalPortForDynamicScreen with the route's wizard data. Both lambdas are kept in the
 * composer and rebuilt only when the controller or the dismiss callback is reported as changed.
 */
package portforwarding;

import androidx.compose.foundation.layout.d_2;
import androidx.compose.runtime.r_2;
import androidx.navigation.r1_2;

import b2.m_2;

import com.server.auditor.ssh.client.navigation.portforwardingwizard.PortForwardingWizardData;
import com.server.auditor.ssh.client.navigation.ui.compose.navigation.PortForwardingNavGraphRoute;

import f1.c0_2;

import fw.a_2;
import fw.l_2;
import fw.q_2;

import gw.t_2;

import app.coroutines.m0_2;

final class LocalPortForDynamicRuleRouteContent implements q_2 {
   final r1_2 navController;
   final String navigationSuiteType;
   final a_2 dismissDetailPane;
   final PortForwardingNavGraphRoute.LocalPortForDynamicRuleRoute route;

   LocalPortForDynamicRuleRouteContent(String navigationSuiteType, PortForwardingNavGraphRoute.LocalPortForDynamicRuleRoute route,
         r1_2 navController, a_2 dismissDetailPane) {
      this.navigationSuiteType = navigationSuiteType;
      this.route = route;
      this.navController = navController;
      this.dismissDetailPane = dismissDetailPane;
   }

   /**
    * Dismiss goes back through the controller's S() when A() returns non-null, and otherwise falls
    * back to the detail-pane dismiss callback.
    */
   private static final m0_2 composeRouteContent$lambda$1$lambda$0(r1_2 navController, a_2 dismissDetailPane) {
      if (navController.A() != null) {
         navController.S();
      } else {
         dismissDetailPane.a();
      }

      return m0_2.a;
   }

   /**
    * Each result value is handed to androidx.navigation.m0_2.R with the controller; mask 6 leaves
    * the two null arguments at their defaults.
    */
   private static final m0_2 composeRouteContent$lambda$2(r1_2 navController, Object it) {
      t_2.g(it, "it");
      androidx.navigation.m0_2.R(navController, it, null, null, 6, null);
      return m0_2.a;
   }

   public final void composeRouteContent(String it, r_2 composer, int changed) {
      t_2.g(it, "it");
      // Masked with 0x11, a value of 16 together with a true i() skips the body: changed 16 gives
      // 16 and skips, while 17 gives 17 and draws.
      if ((changed & 0x11) == 16 && composer.i()) {
         composer.M();
         return;
      }
      if (androidx.compose.runtime.t_2.k()) {
         androidx.compose.runtime.t_2.p(-61305370, changed, -1,
               "com.server.auditor.ssh.client.navigation.ui.compose.portforwarding.registerLocalPortForDynamicRuleRoute.<anonymous>.<anonymous> (ComposePortForwardingLocalPortForDynamicScreen.kt:88)");
      }

      // c0_2.l compares the suite type with c0_2.b.c(), and the outcome becomes the screen's
      // panel-mode flag.
      boolean isInPanel = c0_2.l(this.navigationSuiteType, c0_2.b.c());
      m_2 modifier = d_2.f(m_2.a_5, 0.0F, 1, null);
      PortForwardingWizardData wizardData = this.route.getWizardData();
      composer.X(-1633490746);
      // The dismiss lambda is rebuilt when G or W reports a change, or when the composer's slot
      // still holds the r_2.a.a() marker; otherwise the earlier lambda is reused.
      boolean dismissChanged = composer.G(this.navController) | composer.W(this.dismissDetailPane);
      r1_2 backController = this.navController;
      a_2 dismiss = this.dismissDetailPane;
      Object cachedDismiss = composer.E();
      if (dismissChanged || cachedDismiss == r_2.a.a()) {
         cachedDismiss = (a_2) () -> composeRouteContent$lambda$1$lambda$0(backController, dismiss);
         composer.v(cachedDismiss);
      }

      a_2 onDismiss = (a_2) cachedDismiss;
      composer.R();
      composer.X(5004770);
      boolean resultChanged = composer.G(this.navController);
      r1_2 resultController = this.navController;
      Object cachedResult = composer.E();
      if (resultChanged || cachedResult == r_2.a.a()) {
         cachedResult = (l_2) result -> composeRouteContent$lambda$2(resultController, result);
         composer.v(cachedResult);
      }

      l_2 onResult = (l_2) cachedResult;
      composer.R();
      // The 6 marks the modifier group as settled, so the screen does not recheck it. Defaults 32
      // sets 0x20, so the screen obtains its own view model and ignores the null passed here.
      PortForwardingLocalPortForDynamicScreenKt.LocalPortForDynamicScreen(modifier, isInPanel, wizardData, onDismiss, onResult, null, composer, 6, 32);
      if (androidx.compose.runtime.t_2.k()) {
         androidx.compose.runtime.t_2.o();
      }
   }

   @Override
   public Object invoke(Object o, Object o1, Object o2) {
      // Unwraps the first argument as a c0_2 and passes its o() string on.
      composeRouteContent(((c0_2) o).o(), (r_2) o1, ((Number) o2).intValue());
      return m0_2.a;
   }
}
