/*
 * Shows pop-up content in one of two ways. On a phone the mobile content is drawn inline inside an
 * outer container colored with the background color. On a tablet the outer container takes the
 * properties' outside color and holds a dialog, whose card is drawn by `PopUpContent`.
 * `PopUpWhenTablet` builds a dirty mask from the change and defaults masks, fills in defaulted
 * values, and then either renders or calls `M()`. `PopUpWhenTabletSimple` resolves its own
 * defaults and forwards one content for both layouts. Both functions register a restart lambda
 * that calls them again through the private restart helpers, passing the resolved values and the
 * original masks.
 */
package app.ui.components2;

import a1.se_2;
import a1.w1_2;
import a1.y5_2;

import androidx.compose.foundation.layout.d_2;
import androidx.compose.runtime.r_2;
import androidx.compose.runtime.b5_2;
import androidx.compose.runtime.e4_2;
import androidx.compose.ui.window.b_2;

import b2.m_2;

import gw.t_2;

import app.coroutines.m0_2;

public abstract class PopUpWhenTabletKt {
   /**
    * Static target of the restart lambda in `PopUpWhenTablet`. `recomposeChanged` is accepted but
    * not forwarded.
    */
   public static m0_2 lambda$made$0(long backgroundColor, long contentColor, PopUpWhenTabletProperties properties, fw.a_2 onDismissPopUpRequest, fw.p_2 contentMobile, fw.p_2 contentTablet, int changed, int defaults, r_2 composer, int recomposeChanged) {
      return restartPopUpWhenTablet(backgroundColor, contentColor, properties, onDismissPopUpRequest, contentMobile, contentTablet, changed, defaults, composer, recomposeChanged);
   }

   /**
    * Static target of the restart lambda in `PopUpWhenTabletSimple`. As in the method above,
    * `recomposeChanged` is not forwarded.
    */
   public static m0_2 lambda$made$1(long backgroundColor, long contentColor, fw.a_2 onDismissPopUpRequest, PopUpWhenTabletProperties properties, fw.p_2 content, int changed, int defaults, r_2 composer, int recomposeChanged) {
      return restartPopUpWhenTabletSimple(backgroundColor, contentColor, onDismissPopUpRequest, properties, content, changed, defaults, composer, recomposeChanged);
   }

   /**
    * Each parameter owns a 3-bit slot in `changed` and `dirty`: `backgroundColor` takes bits 1-3,
    * `contentColor` 4-6, `properties` 7-9, `onDismissPopUpRequest` 10-12, `contentMobile` 13-15
    * and `contentTablet` 16-18. In `defaults`, bit 0 selects the theme background color, bit 1 a
    * content color derived from the background, bit 2 default properties, and bit 5 reuses
    * `contentMobile` as `contentTablet`. Bits 3 and 4 of `defaults` only alter the mask.
    */
   public static final void PopUpWhenTablet(long backgroundColor, long contentColor, PopUpWhenTabletProperties properties, fw.a_2 onDismissPopUpRequest, fw.p_2 contentMobile, fw.p_2 contentTablet, r_2 composer, int changed, int defaults) {
      t_2.g(onDismissPopUpRequest, "onDismissPopUpRequest");
      t_2.g(contentMobile, "contentMobile");
      r_2 restartComposer = composer.h(637698782);
      int dirty = changed;
      // A slot left at 0 by the caller is checked here. It gets 4 when the color is not defaulted
      // and `restartComposer.e` returns true, and 2 otherwise, so a defaulted color always starts
      // out as 2.
      if ((changed & 6) == 0) {
         byte colorFlag;
         if ((defaults & 1) == 0 && restartComposer.e(backgroundColor)) {
            colorFlag = 4;
         } else {
            colorFlag = 2;
         }

         dirty |= colorFlag;
      }

      if ((changed & 48) == 0) {
         dirty |= (defaults & 2) == 0 && restartComposer.e(contentColor) ? 32 : 16;
      }

      if ((changed & 384) == 0) {
         dirty |= (defaults & 4) == 0 && restartComposer.W(properties) ? 256 : 128;
      }

      // A defaulted `onDismissPopUpRequest` is still null-checked at the start of the method. Bit
      // 3 only sets both bits of its slot (3072 = 1024 | 2048) without comparing the value.
      if ((defaults & 8) != 0) {
         dirty |= 3072;
      } else if ((changed & 3072) == 0) {
         dirty |= restartComposer.G(onDismissPopUpRequest) ? 2048 : 1024;
      }

      if ((defaults & 16) != 0) {
         dirty |= 24576;
      } else if ((changed & 24576) == 0) {
         dirty |= restartComposer.G(contentMobile) ? 16384 : 8192;
      }

      if ((changed & 196608) == 0) {
         dirty |= (defaults & 32) == 0 && restartComposer.G(contentTablet) ? 131072 : 65536;
      }

      // 74898 is bits 1, 4, 7, 10, 13 and 16, the lower bit of each slot, and 74899 adds bit 0.
      // For example, if every slot reports unchanged, dirty is 74898 and the XOR gives 0, so the
      // body is skipped only if `restartComposer.i()` is also true. A changed color reports 4 in
      // bits 1-3, which leaves bit 1 clear and forces a render.
      if ((74899 & dirty ^ 74898) != 0 || !restartComposer.i()) {
         restartComposer.H();
         // Restarts pass changed | 1. Those restarts take the `else` branch unless
         // `restartComposer.O()` is true, and keep the values that were captured after defaulting
         // on the earlier run.
         if ((changed & 1) == 0 || restartComposer.O()) {
            if ((defaults & 1) != 0) {
               backgroundColor = y5_2.a.a(restartComposer, y5_2.b).b0();
               // -15 clears bits 1-3, so a defaulted color's slot no longer reflects the
               // comparison made with the placeholder argument.
               dirty &= -15;
            }

            if ((defaults & 2) != 0) {
               // Depends on the resolved `backgroundColor`, so it has to run after the step above.
               // `dirty & 14` passes that color's slot along with it.
               contentColor = w1_2.g(backgroundColor, restartComposer, dirty & 14);
               dirty &= -113;
            }

            if ((defaults & 4) != 0) {
               properties = new PopUpWhenTabletProperties(0L, 0.0F, 0.0F, null, 0.0F, null, 63, null);
               // -897 clears bits 7-9, the slot of `properties`.
               dirty &= -897;
            }

            if ((defaults & 32) != 0) {
               // -458753 clears bits 16-18, the slot of `contentTablet`.
               dirty &= -458753;
               // The tablet content falls back to the mobile content
               contentTablet = contentMobile;
            }
         } else {
            restartComposer.M();
            if ((defaults & 1) != 0) {
               dirty &= -15;
            }

            if ((defaults & 2) != 0) {
               dirty &= -113;
            }

            if ((defaults & 4) != 0) {
               dirty &= -897;
            }

            if ((defaults & 32) != 0) {
               dirty &= -458753;
            }
         }

         restartComposer.y();
         if (androidx.compose.runtime.t_2.k()) {
            androidx.compose.runtime.t_2.p(637698782, dirty, -1, "com.server.auditor.ssh.client.ui.components.PopUpWhenTablet (PopUpWhenTablet.kt:52)");
         }

         // Phones show the content inline, tablets show it in a dialog card
         boolean isTablet = DeviceTypeKt.isTablet(restartComposer, 0);
         // `showInline` is the negation of `isTablet`. It picks both the color of the outer
         // container and the branch taken inside the lambda.
         boolean showInline;
         if (!isTablet) {
            showInline = true;
         } else {
            showInline = false;
         }

         // On a tablet the outer container takes `getOutsideColor`, while the card inside the
         // dialog still gets `backgroundColor` through `PopUpContent`.
         long surfaceColor;
         if (showInline) {
            surfaceColor = backgroundColor;
         } else {
            surfaceColor = properties.getOutsideColor();
         }

         // Effectively final copies let the anonymous class capture the resolved values, including
         // a `contentTablet` that was defaulted to `contentMobile`.
         final PopUpWhenTabletProperties popUpProperties = properties;
         final long popUpBackgroundColor = backgroundColor;
         final long popUpContentColor = contentColor;
         final fw.p_2 popUpContent = contentTablet;
         // In the last mask, dirty << 6 & 7168 moves the `contentColor` slot (bits 4-6) up to bits
         // 10-12, and fixed bits 12582918 are ORed in.
         se_2.c(d_2.f(m_2.a_5, 0.0F, 1, null), null, surfaceColor, popUpContentColor, 0.0F, 0.0F, null, u1.m_2.d(-1817596317, true, new fw.p_2() {
            public final void render(r_2 contentComposer, int contentChanged) {
               if ((contentChanged & 3) == 2 && contentComposer.i()) {
                  contentComposer.M();
               } else {
                  if (androidx.compose.runtime.t_2.k()) {
                     androidx.compose.runtime.t_2.p(-1817596317, contentChanged, -1, "com.server.auditor.ssh.client.ui.components.PopUpWhenTablet.<anonymous> (PopUpWhenTablet.kt:61)");
                  }

                  if (showInline) {
                     contentComposer.X(-1359154056);
                     contentMobile.invoke(contentComposer, 0);
                     contentComposer.R();
                  } else {
                     contentComposer.X(-1359081454);
                     // `onDismissPopUpRequest` is passed only to this dialog call. The inline
                     // phone branch never uses it.
                     b_2.a(onDismissPopUpRequest, popUpProperties.getDialogProperties(), u1.m_2.d(-41011938, true, new PopUpContent(popUpProperties, popUpBackgroundColor, popUpContentColor, popUpContent), contentComposer, 54), contentComposer, 384, 0);
                     contentComposer.R();
                  }

                  if (androidx.compose.runtime.t_2.k()) {
                     androidx.compose.runtime.t_2.o();
                  }
               }

            }

            @Override
            public Object invoke(Object composerArg, Object changedArg) {
               this.render((r_2)composerArg, ((Number)changedArg).intValue());
               return m0_2.a;
            }
         }, restartComposer, 54), restartComposer, dirty << 6 & 7168 | 12582918, 114);
         if (androidx.compose.runtime.t_2.k()) {
            androidx.compose.runtime.t_2.o();
         }
      } else {
         restartComposer.M();
      }

      fw.p_2 restartContentTablet = contentTablet;
      b5_2 scope = restartComposer.l();
      if (scope != null) {
         long restartBackgroundColor = backgroundColor;
         long restartContentColor = contentColor;
         PopUpWhenTabletProperties restartProperties = properties;
         // The lambda captures the colors, properties and `contentTablet` after defaulting,
         // together with the original `changed` and `defaults`. When `restartComposer.l()` returns
         // null, no restart is registered.
         scope.a((composerArg, changedArg) -> lambda$made$0(restartBackgroundColor, restartContentColor, restartProperties, onDismissPopUpRequest, contentMobile, restartContentTablet, changed, defaults, (r_2)composerArg, (Integer)changedArg));
      }

   }

   /**
    * Parameter order differs from `PopUpWhenTablet`. `onDismissPopUpRequest` owns bits 7-9 and
    * defaults bit 2, `properties` owns bits 10-12 and defaults bit 3, and `content` owns bits
    * 13-15 and defaults bit 4.
    */
   public static final void PopUpWhenTabletSimple(long backgroundColor, long contentColor, fw.a_2 onDismissPopUpRequest, PopUpWhenTabletProperties properties, fw.p_2 content, r_2 composer, int changed, int defaults) {
      t_2.g(onDismissPopUpRequest, "onDismissPopUpRequest");
      t_2.g(content, "content");
      r_2 restartComposer = composer.h(-1163228739);
      int dirty = changed;
      if ((changed & 6) == 0) {
         byte colorFlag;
         if ((defaults & 1) == 0 && restartComposer.e(backgroundColor)) {
            colorFlag = 4;
         } else {
            colorFlag = 2;
         }

         dirty |= colorFlag;
      }

      if ((changed & 48) == 0) {
         dirty |= (defaults & 2) == 0 && restartComposer.e(contentColor) ? 32 : 16;
      }

      if ((defaults & 4) != 0) {
         dirty |= 384;
      } else if ((changed & 384) == 0) {
         dirty |= restartComposer.G(onDismissPopUpRequest) ? 256 : 128;
      }

      if ((changed & 3072) == 0) {
         dirty |= (defaults & 8) == 0 && restartComposer.W(properties) ? 2048 : 1024;
      }

      if ((defaults & 16) != 0) {
         dirty |= 24576;
      } else if ((changed & 24576) == 0) {
         dirty |= restartComposer.G(content) ? 16384 : 8192;
      }

      // 9363 covers bit 0 plus bits 1, 4, 7, 10 and 13, the lower bit of each of the five slots.
      // For example, five unchanged slots give dirty 9362 and an XOR of 0.
      if ((9363 & dirty ^ 9362) != 0 || !restartComposer.i()) {
         restartComposer.H();
         if ((changed & 1) == 0 || restartComposer.O()) {
            if ((defaults & 1) != 0) {
               backgroundColor = y5_2.a.a(restartComposer, y5_2.b).b0();
               dirty &= -15;
            }

            if ((defaults & 2) != 0) {
               contentColor = w1_2.g(backgroundColor, restartComposer, dirty & 14);
               dirty &= -113;
            }

            if ((defaults & 8) != 0) {
               properties = new PopUpWhenTabletProperties(0L, 0.0F, 0.0F, null, 0.0F, null, 63, null);
               // -7169 clears bits 10-12, which is the slot of `properties` in this method.
               dirty &= -7169;
            }
         } else {
            restartComposer.M();
            if ((defaults & 1) != 0) {
               dirty &= -15;
            }

            if ((defaults & 2) != 0) {
               dirty &= -113;
            }

            if ((defaults & 8) != 0) {
               dirty &= -7169;
            }
         }

         restartComposer.y();
         if (androidx.compose.runtime.t_2.k()) {
            androidx.compose.runtime.t_2.p(-1163228739, dirty, -1, "com.server.auditor.ssh.client.ui.components.PopUpWhenTablet (PopUpWhenTablet.kt:33)");
         }

         // The same content is used for both the mobile and the tablet layout
         int shiftedDirty = dirty << 3;
         // The mask is remapped as follows. `dirty & 126` keeps both color slots in place. `dirty
         // >> 3 & 896` moves `properties` from bits 10-12 to 7-9, and `shiftedDirty & 7168` moves
         // `onDismissPopUpRequest` from 7-9 to 10-12. `dirty & 57344` keeps `content` at 13-15 as
         // `contentMobile`, and `458752 & shiftedDirty` copies it to 16-18 as `contentTablet`.
         // Defaults are 0 because the colors and properties were already resolved above.
         PopUpWhenTablet(backgroundColor, contentColor, properties, onDismissPopUpRequest, content, content, restartComposer, dirty & 126 | dirty >> 3 & 896 | shiftedDirty & 7168 | dirty & 57344 | 458752 & shiftedDirty, 0);
         if (androidx.compose.runtime.t_2.k()) {
            androidx.compose.runtime.t_2.o();
         }
      } else {
         restartComposer.M();
      }

      b5_2 scope = restartComposer.l();
      if (scope != null) {
         long restartBackgroundColor = backgroundColor;
         long restartContentColor = contentColor;
         PopUpWhenTabletProperties restartProperties = properties;
         // The lambda captures the resolved colors and properties with the original masks, so a
         // restart skips defaulting unless `restartComposer.O()` is true.
         scope.a((composerArg, changedArg) -> lambda$made$1(restartBackgroundColor, restartContentColor, onDismissPopUpRequest, restartProperties, content, changed, defaults, (r_2)composerArg, (Integer)changedArg));
      }

   }

   /**
    * Calls `PopUpWhenTablet` again with e4_2.a(changed | 1). Setting bit 0 sends it into the
    * branch that keeps the captured values.
    */
   private static final m0_2 restartPopUpWhenTablet(long backgroundColor, long contentColor, PopUpWhenTabletProperties properties, fw.a_2 onDismissPopUpRequest, fw.p_2 contentMobile, fw.p_2 contentTablet, int changed, int defaults, r_2 composer, int recomposeChanged) {
      PopUpWhenTablet(backgroundColor, contentColor, properties, onDismissPopUpRequest, contentMobile, contentTablet, composer, e4_2.a(changed | 1), defaults);
      return m0_2.a;
   }

   /**
    * Calls `PopUpWhenTabletSimple` again with e4_2.a(changed | 1), keeping the captured values in
    * the same way.
    */
   private static final m0_2 restartPopUpWhenTabletSimple(long backgroundColor, long contentColor, fw.a_2 onDismissPopUpRequest, PopUpWhenTabletProperties properties, fw.p_2 content, int changed, int defaults, r_2 composer, int recomposeChanged) {
      PopUpWhenTabletSimple(backgroundColor, contentColor, onDismissPopUpRequest, properties, content, composer, e4_2.a(changed | 1), defaults);
      return m0_2.a;
   }
}
