/*
 * Renders the body of the tablet dialog. It first sets the dim amount from the properties on the
 * window of the hosting dialog, then draws a card. The card is bounded by the properties' maximum
 * width and height, takes their shape, and is colored with `containerColor` and `contentColor`.
 * Its body is a `CardContent` wrapping `content`. `PopUpWhenTabletKt` creates one instance per
 * dialog, passing the background color it resolved as `containerColor`.
 */
package app.ui.components2;

import a1.c1_2;
import a1.d1_2;
import a1.g1_2;

import android.view.View;
import android.view.ViewParent;
import android.view.Window;

import androidx.compose.foundation.layout.d_2;
import androidx.compose.runtime.r_2;
import androidx.compose.runtime.t_2;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.window.DialogWindowProvider;

import b2.m_2;

import app.coroutines.m0_2;

final class PopUpContent implements fw.p_2 {
   final PopUpWhenTabletProperties properties;
   final long containerColor;
   final long contentColor;
   final fw.p_2 content;

   PopUpContent(PopUpWhenTabletProperties properties, long containerColor, long contentColor, fw.p_2 content) {
      this.properties = properties;
      this.containerColor = containerColor;
      this.contentColor = contentColor;
      this.content = content;
   }

   @Override
   public Object invoke(Object composer, Object changed) {
      this.render((r_2)composer, ((Number)changed).intValue());
      return m0_2.a;
   }

   public final void render(r_2 composer, int changed) {
      // Only bits 0 and 1 of changed count here. For example, changed 2 allows the skip when
      // `composer.i()` is true, while 0 or 3 always renders.
      if ((changed & 3) == 2 && composer.i()) {
         composer.M();
      } else {
         if (t_2.k()) {
            t_2.p(-41011938, changed, -1, "com.server.auditor.ssh.client.ui.components.PopUpWhenTablet.<anonymous>.<anonymous> (PopUpWhenTablet.kt:68)");
         }

         // Apply the configured dim amount to the hosting dialog window
         ViewParent parent = ((View)composer.p(AndroidCompositionLocals_androidKt.getLocalView())).getParent();
         DialogWindowProvider windowProvider;
         // The dim is applied only when the local view's parent implements `DialogWindowProvider`
         // and its window is not null. Otherwise this step is left out, but the card is still
         // drawn.
         if (parent instanceof DialogWindowProvider) {
            windowProvider = (DialogWindowProvider)parent;
         } else {
            windowProvider = null;
         }

         if (windowProvider != null) {
            Window window = windowProvider.getWindow();
            if (window != null) {
               window.setDimAmount(this.properties.getOutsideDimAmount());
            }
         }

         // `getMaxWidth` goes into the inner modifier call and `getMaxHeight` into the outer one.
         // The card body key -636458352 matches the trace key used in `CardContent.renderCard`.
         g1_2.b(d_2.k(d_2.w(m_2.a_5, 0.0F, this.properties.getMaxWidth(), 1, null), 0.0F, this.properties.getMaxHeight(), 1, null), this.properties.getShape(), c1_2.d(d1_2.a.a(composer, d1_2.b), this.containerColor, this.contentColor, 0L, 0L, 12, null), null, null, u1.m_2.d(-636458352, true, new CardContent(this.content), composer, 54), composer, 196608, 24);
         if (t_2.k()) {
            t_2.o();
         }
      }

   }
}
