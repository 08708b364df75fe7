/*
 * Renders a close button: a transparent button with the shared close-icon content, a shape built
 * from 10, zero padding, and the modifier extended by d_2.p with 40. It fills in defaults for
 * enabled, colors, interaction source and modifier before delegating to
 * ComposeButtonKt.transparentButton. Change flags and defaultMask use the same per-argument 3-bit
 * scheme as AppTextButton, and restart reruns the call with the resolved values when its scope is
 * invalidated.
 */
package app.ui.components2;

import androidx.compose.foundation.layout.d_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;

import g0.g_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import theme.AppTheme;

import x.m_2;

import x3.h_2;

import z.b2_2;
import z.e2_2;

public abstract class TransparentSimpleCloseButtonKt {
   public static final void TransparentSimpleCloseButton(final Function0 onClick, boolean enabled, a1.v0_2 colors, m_2 interactionSource, b2.m_2 modifier, Composer composer, final int changed, final int defaultMask) {
      // Change-tracking bit flags for the composable's parameters
      int dirty = changed;
      Intrinsics.checkNotNullParameter(onClick, "onClick");
      Composer restartComposer = composer.startRestartGroup(1696672559);
      // onClick is compared with changedInstance, which checks the function object itself.
      if ((defaultMask & 1) != 0) {
         dirty |= 6;
      } else if ((changed & 6) == 0) {
         dirty |= restartComposer.changedInstance(onClick) ? 4 : 2;
      }

      int enabledDefault = defaultMask & 2;
      if (enabledDefault != 0) {
         dirty |= 48;
      } else if ((changed & 48) == 0) {
         dirty |= restartComposer.changed(enabled) ? 32 : 16;
      }

      a1.v0_2 resolvedColors = colors;
      // The colors default is built through the composer, so it is always checked. A defaulted one
      // is marked unchanged (128) until the default is computed, and then -897 clears bits 7-9.
      if ((changed & 384) == 0) {
         int colorsFlag;
         if ((defaultMask & 4) == 0) {
            if (restartComposer.changed(colors)) {
               colorsFlag = 256;
            } else {
               colorsFlag = 128;
            }
         } else {
            colorsFlag = 128;
         }

         dirty |= colorsFlag;
      }

      int interactionSourceDefault = defaultMask & 8;
      m_2 resolvedInteractionSource = interactionSource;
      if (interactionSourceDefault != 0) {
         dirty |= 3072;
      } else if ((changed & 3072) == 0) {
         dirty |= restartComposer.changed(interactionSource) ? 2048 : 1024;
      }

      int modifierDefault = defaultMask & 16;
      b2.m_2 resolvedModifier = modifier;
      if (modifierDefault != 0) {
         dirty |= 24576;
      } else if ((changed & 24576) == 0) {
         dirty |= restartComposer.changed(modifier) ? 16384 : 8192;
      }

      // 9363 covers bit 0 and the low bit of each of the five groups. Equality with 9362 requires
      // force clear and every argument unchanged or defaulted.
      if ((dirty & 9363) == 9362 && restartComposer.getSkipping()) {
         restartComposer.skipToGroupEnd();
      } else {
         restartComposer.startDefaults();
         // A forced rerun already carries the resolved values, so only the provisional colors
         // group is cleared.
         if ((changed & 1) != 0 && !restartComposer.getDefaultsInvalid()) {
            restartComposer.skipToGroupEnd();
            if ((defaultMask & 4) != 0) {
               dirty &= -897;
            }
         } else {
            if (enabledDefault != 0) {
               enabled = true;
            }

            if ((defaultMask & 4) != 0) {
               // Copies the transparent button colors, replacing only the second color with the
               // theme's icon color. The mask 13 (0b1101) makes that second argument the only
               // explicit one.
               resolvedColors = a1.v0_2.d(ComposeButtonDefaults.INSTANCE.transparentButtonColors(restartComposer, 6), 0L, AppTheme.INSTANCE.getColors(restartComposer, 6).getIconColor(), 0L, 0L, 13, null);
               dirty &= -897;
            }

            if (interactionSourceDefault != 0) {
               // Unlike in AppTextButton, a defaulted interaction source stays null and is passed
               // on as null.
               resolvedInteractionSource = null;
            }

            if (modifierDefault != 0) {
               resolvedModifier = b2.m_2.a_5;
            }
         }

         restartComposer.endDefaults();
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1696672559, dirty, -1, "com.example.app.ssh.client.ui.components.TransparentSimpleCloseButton (TransparentSimpleCloseButton.kt:32)");
         }

         // The shape and content padding are rebuilt on every composition that runs the body.
         g0.f_2 shape = g_2.c(h_2.m(10));
         e2_2 contentPadding = b2_2.e(h_2.m(0));
         // dirty & 0xe forwards the onClick group. dirty << 3 & 0x380 moves enabled from bits 4-6
         // to 7-9, dirty << 6 & 0xe000 moves colors from 7-9 to 13-15, and dirty << 15 & 0xe000000
         // moves the interaction source from 10-12 to 25-27, matching the callee's argument order.
         // 0x30c00000 sets both low bits for contentPadding and the icon content, and 96 marks the
         // two null arguments as defaulted. The modifier group is not forwarded because the callee
         // receives a derived modifier.
         ComposeButtonKt.transparentButton(onClick::invoke, d_2.p(resolvedModifier, h_2.m(40)).getModifier(), enabled, shape, resolvedColors, null, null, contentPadding, resolvedInteractionSource, TransparentCloseButtonComposables.INSTANCE.getCloseIconContent(), restartComposer, dirty & 0xe | 0x30c00000 | dirty << 3 & 0x380 | dirty << 6 & 0xe000 | dirty << 15 & 0xe000000, 96);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      }

      ScopeUpdateScope scope = restartComposer.endRestartGroup();
      if (scope != null) {
         final boolean finalEnabled = enabled;
         final a1.v0_2 finalColors = resolvedColors;
         final m_2 finalInteractionSource = resolvedInteractionSource;
         final b2.m_2 finalModifier = resolvedModifier;
         // The lambda captures the resolved values together with the caller's original changed
         // flags and defaultMask.
         scope.updateScope((nextComposer, force) -> restart(onClick, finalEnabled, finalColors, finalInteractionSource, finalModifier, changed, defaultMask, (Composer)nextComposer, (Integer)force));
      }

   }

   // Re-runs the composable when its recompose scope is invalidated
   private static final Unit restart(Function0 onClick, boolean enabled, a1.v0_2 colors, m_2 interactionSource, b2.m_2 modifier, int changed, int defaultMask, Composer composer, int force) {
      // changed | 1 forces the rerun and sends it down the branch that keeps the captured values
      // instead of recomputing defaults.
      TransparentSimpleCloseButton(onClick, enabled, colors, interactionSource, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaultMask);
      return Unit.INSTANCE;
   }
}
