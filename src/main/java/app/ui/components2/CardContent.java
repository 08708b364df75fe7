/*
 * Wraps a two-argument content callback so it can serve as a card body that also receives a scope.
 * `invoke` unboxes its three arguments and calls `renderCard`. `renderCard` either calls
 * `composer.M()` or runs `content` with a zero mask, with the trace calls before and after it.
 */
package app.ui.components2;

import androidx.compose.runtime.r_2;

import gw.t_2;

import app.coroutines.m0_2;

import z.h0_2;

final class CardContent implements fw.q_2 {
   final fw.p_2 content;

   CardContent(fw.p_2 content) {
      this.content = content;
   }

   @Override
   public Object invoke(Object cardScope, Object composer, Object changed) {
      this.renderCard((h0_2)cardScope, (r_2)composer, ((Number)changed).intValue());
      return m0_2.a;
   }

   public final void renderCard(h0_2 cardScope, r_2 composer, int changed) {
      t_2.g(cardScope, "$this$Card");
      // Only bits 0 and 4 count here. For example, changed 16 gives 16 & 17 == 16, so `content` is
      // skipped when `composer.i()` is true, while changed 0 or 17 always runs it.
      if ((changed & 17) == 16 && composer.i()) {
         composer.M();
      } else {
         if (androidx.compose.runtime.t_2.k()) {
            androidx.compose.runtime.t_2.p(-636458352, changed, -1, "com.server.auditor.ssh.client.ui.components.PopUpWhenTablet.<anonymous>.<anonymous>.<anonymous> (PopUpWhenTablet.kt:83)");
         }

         this.content.invoke(composer, 0);
         if (androidx.compose.runtime.t_2.k()) {
            androidx.compose.runtime.t_2.o();
         }
      }

   }
}
