/*
 * Draws clickable text in the style of a text button. AppTextButton fills in each argument the
 * caller omitted, picks a text color from the enabled flag and from the pressed and highlighted
 * states of the interaction source, and passes the text to vf_2.j with a clickable, minimum-height
 * modifier. The int parameters follow the Compose convention: each argument has a 3-bit change
 * group, and these groups are split across changed, changed1 and changed2. Each bit of defaultMask
 * marks one argument the caller left out. When no argument changed, the body is skipped. Otherwise
 * the resolved values are captured so that restart can rerun the same call when the scope is
 * invalidated.
 */
package app.ui.components2;

import a1.vf_2;

import androidx.compose.foundation.layout.d_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;

import b2.c_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import l3.f4_2;

import p3.d0_2;
import p3.l_2;
import p3.y_2;

import t.x1_2;

import theme.AppTheme;

import w3.j_2;
import w3.k_2;

import x.i_2;
import x.m_2;

import x3.v_2;

public abstract class AppTextButtonKt {
   public static final void AppTextButton(boolean enabled, final String text, final Function0 onClick, TextButtonColors colors, long fontSize, y_2 fontStyle, d0_2 fontWeight, l_2 fontFamily, long letterSpacing, k_2 textDecoration, j_2 textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Function1 onTextLayout, f4_2 style, m_2 interactionSource, x1_2 indication, b2.m_2 modifier, Composer composer, final int changed, final int changed1, final int changed2, final int defaultMask) {
      // Change-tracking bit flags for the composable's parameters
      int dirty = changed;
      // dirty1 starts at textAlign, the eleventh argument, because one int holds only ten 3-bit
      // groups after the force bit in bit 0.
      int dirty1 = changed1;
      // Stops at once if text or onClick, which are non-null in Kotlin, arrives as null from a
      // Java caller.
      Intrinsics.checkNotNullParameter(text, "text");
      Intrinsics.checkNotNullParameter(onClick, "onClick");
      // Everything up to endRestartGroup has to stay inside this group, because the runtime uses
      // the key to rerun just this call.
      Composer restartComposer = composer.startRestartGroup(-1053873520);
      // Each argument follows the same pattern. A defaulted argument gets both bits of its group.
      // Otherwise, unless the caller already supplied that group, changed() adds the high bit (4
      // here) for a new value or the low bit (2) for an unchanged one. For example, enabled passed
      // as false twice in a row yields 2.
      int enabledDefault = defaultMask & 1;
      if (enabledDefault != 0) {
         dirty |= 6;
      } else if ((changed & 6) == 0) {
         dirty |= restartComposer.changed(enabled) ? 4 : 2;
      }

      if ((defaultMask & 2) != 0) {
         dirty |= 48;
      } else if ((changed & 48) == 0) {
         dirty |= restartComposer.changed(text) ? 32 : 16;
      }

      if ((defaultMask & 4) != 0) {
         dirty |= 384;
      } else if ((changed & 384) == 0) {
         dirty |= restartComposer.changedInstance(onClick) ? 256 : 128;
      }

      // The colors default is computed through the composer rather than being a fixed value, so it
      // is always checked. A defaulted colors argument is only provisionally marked unchanged
      // (1024), and its group is cleared once the default is built below.
      TextButtonColors resolvedColors = colors;
      if ((changed & 3072) == 0) {
         int colorsFlag;
         if ((defaultMask & 8) == 0) {
            if (restartComposer.changed(colors)) {
               colorsFlag = 2048;
            } else {
               colorsFlag = 1024;
            }
         } else {
            colorsFlag = 1024;
         }

         dirty |= colorsFlag;
      }

      int fontSizeDefault = defaultMask & 16;
      if (fontSizeDefault != 0) {
         dirty |= 24576;
      } else if ((changed & 24576) == 0) {
         dirty |= restartComposer.changed(fontSize) ? 16384 : 8192;
      }

      int fontStyleDefault = defaultMask & 32;
      if (fontStyleDefault != 0) {
         dirty |= 196608;
      } else if ((changed & 196608) == 0) {
         dirty |= restartComposer.changed(fontStyle) ? 131072 : 65536;
      }

      int fontWeightDefault = defaultMask & 64;
      if (fontWeightDefault != 0) {
         dirty |= 1572864;
      } else if ((changed & 1572864) == 0) {
         dirty |= restartComposer.changed(fontWeight) ? 1048576 : 524288;
      }

      int fontFamilyDefault = defaultMask & 128;
      if (fontFamilyDefault != 0) {
         dirty |= 12582912;
      } else if ((changed & 12582912) == 0) {
         dirty |= restartComposer.changed(fontFamily) ? 8388608 : 4194304;
      }

      int letterSpacingDefault = defaultMask & 256;
      if (letterSpacingDefault != 0) {
         dirty |= 100663296;
      } else if ((changed & 100663296) == 0) {
         dirty |= restartComposer.changed(letterSpacing) ? 67108864 : 33554432;
      }

      int textDecorationDefault = defaultMask & 512;
      if (textDecorationDefault != 0) {
         dirty |= 805306368;
      } else if ((changed & 805306368) == 0) {
         dirty |= restartComposer.changed(textDecoration) ? 536870912 : 268435456;
      }

      int textAlignDefault = defaultMask & 1024;
      if (textAlignDefault != 0) {
         dirty1 |= 6;
      } else if ((changed1 & 6) == 0) {
         dirty1 |= restartComposer.changed(textAlign) ? 4 : 2;
      }

      int lineHeightDefault = defaultMask & 2048;
      if (lineHeightDefault != 0) {
         dirty1 |= 48;
      } else if ((changed1 & 48) == 0) {
         dirty1 |= restartComposer.changed(lineHeight) ? 32 : 16;
      }

      int overflowDefault = defaultMask & 4096;
      if (overflowDefault != 0) {
         dirty1 |= 384;
      } else if ((changed1 & 384) == 0) {
         dirty1 |= restartComposer.changed(overflow) ? 256 : 128;
      }

      int softWrapDefault = defaultMask & 8192;
      if (softWrapDefault != 0) {
         dirty1 |= 3072;
      } else if ((changed1 & 3072) == 0) {
         dirty1 |= restartComposer.changed(softWrap) ? 2048 : 1024;
      }

      int maxLinesDefault = defaultMask & 16384;
      if (maxLinesDefault != 0) {
         dirty1 |= 24576;
      } else if ((changed1 & 24576) == 0) {
         dirty1 |= restartComposer.changed(maxLines) ? 16384 : 8192;
      }

      int minLinesDefault = defaultMask & 32768;
      if (minLinesDefault != 0) {
         dirty1 |= 196608;
      } else if ((changed1 & 196608) == 0) {
         dirty1 |= restartComposer.changed(minLines) ? 131072 : 65536;
      }

      int onTextLayoutDefault = defaultMask & 65536;
      if (onTextLayoutDefault != 0) {
         dirty1 |= 1572864;
      } else if ((changed1 & 1572864) == 0) {
         dirty1 |= restartComposer.changedInstance(onTextLayout) ? 1048576 : 524288;
      }

      // style gets the same treatment as colors: bit 131072 of defaultMask forces the unchanged
      // flag 4194304 without calling changed.
      if ((changed1 & 12582912) == 0) {
         dirty1 |= (defaultMask & 131072) == 0 && restartComposer.changed(style) ? 8388608 : 4194304;
      }

      int interactionSourceDefault = defaultMask & 262144;
      if (interactionSourceDefault != 0) {
         dirty1 |= 100663296;
      } else if ((changed1 & 100663296) == 0) {
         dirty1 |= restartComposer.changed(interactionSource) ? 67108864 : 33554432;
      }

      int indicationDefault = defaultMask & 524288;
      x1_2 resolvedIndication = indication;
      if (indicationDefault != 0) {
         dirty1 |= 805306368;
      } else if ((changed1 & 805306368) == 0) {
         dirty1 |= restartComposer.changed(indication) ? 536870912 : 268435456;
      }

      int modifierDefault = defaultMask & 1048576;
      // modifier, the twenty-first argument, is the only one tracked in dirty2.
      int dirty2 = changed2;
      b2.m_2 resolvedModifier = modifier;
      if (modifierDefault != 0) {
         dirty2 |= 6;
      } else if ((changed2 & 6) == 0) {
         dirty2 |= restartComposer.changed(modifier) ? 4 : 2;
      }

      y_2 resolvedFontStyle;
      d0_2 resolvedFontWeight;
      l_2 resolvedFontFamily;
      k_2 resolvedTextDecoration;
      j_2 resolvedTextAlign;
      Function1 resolvedOnTextLayout;
      f4_2 resolvedStyle;
      m_2 resolvedInteractionSource;
      // The mask holds bit 0 and the low bit of every group. Equality with 306783378 therefore
      // needs force clear and every group's low bit set, which the flags above produce only for an
      // unchanged or defaulted argument. A changed argument leaves 4 in its group and fails the
      // test. When the body is skipped, the arguments are kept as passed so the restart lambda
      // still receives them.
      if ((dirty & 306783379) == 306783378 && (dirty1 & 306783379) == 306783378 && (dirty2 & 3) == 2 && restartComposer.getSkipping()) {
         restartComposer.skipToGroupEnd();
         resolvedFontStyle = fontStyle;
         resolvedFontWeight = fontWeight;
         resolvedFontFamily = fontFamily;
         resolvedTextDecoration = textDecoration;
         resolvedTextAlign = textAlign;
         resolvedOnTextLayout = onTextLayout;
         resolvedStyle = style;
         resolvedInteractionSource = interactionSource;
      } else {
         restartComposer.startDefaults();
         // A forced rerun from restart carries bit 0 and values that are already resolved. Unless
         // the runtime marks defaults invalid, the defaults group is therefore skipped, and only
         // the provisional colors and style groups are cleared.
         if ((changed & 1) != 0 && !restartComposer.getDefaultsInvalid()) {
            restartComposer.skipToGroupEnd();
            if ((defaultMask & 131072) != 0) {
               // -29360129 is the complement of 0x1C00000, which clears the style group in bits
               // 22-24.
               dirty1 &= -29360129;
            }

            if ((defaultMask & 8) != 0) {
               // -7169 is the complement of 0x1C00, which clears the colors group in bits 10-12.
               dirty &= -7169;
            }

            resolvedFontStyle = fontStyle;
            resolvedFontWeight = fontWeight;
            resolvedFontFamily = fontFamily;
            resolvedTextDecoration = textDecoration;
            resolvedTextAlign = textAlign;
            resolvedOnTextLayout = onTextLayout;
            resolvedStyle = style;
            resolvedInteractionSource = interactionSource;
         } else {
            if (enabledDefault != 0) {
               enabled = true;
            }

            if ((defaultMask & 8) != 0) {
               // The final 15 marks all four color arguments as defaulted, so every color comes
               // from TextButtonDefaults.
               resolvedColors = TextButtonDefaults.INSTANCE.textButtonColors(0L, 0L, 0L, 0L, androidx.compose.runtime.r_2.of(restartComposer), 24576, 15);
               dirty &= -7169;
            }

            if (fontSizeDefault != 0) {
               // fontSize, letterSpacing and lineHeight all default to the same value from
               // v_2.b.a().
               fontSize = v_2.b.a();
            }

            // Nullable styling arguments default to null, and that null is passed on to vf_2.j as
            // is.
            resolvedFontStyle = fontStyleDefault != 0 ? null : fontStyle;
            resolvedFontWeight = fontWeightDefault != 0 ? null : fontWeight;
            resolvedFontFamily = fontFamilyDefault != 0 ? null : fontFamily;
            if (letterSpacingDefault != 0) {
               letterSpacing = v_2.b.a();
            }

            resolvedTextDecoration = textDecorationDefault != 0 ? null : textDecoration;
            resolvedTextAlign = textAlignDefault != 0 ? null : textAlign;
            if (lineHeightDefault != 0) {
               lineHeight = v_2.b.a();
            }

            if (overflowDefault != 0) {
               overflow = w3.v_2.a.a();
            }

            if (softWrapDefault != 0) {
               softWrap = true;
            }

            if (maxLinesDefault != 0) {
               // maxLines defaults to Integer.MAX_VALUE and minLines to 1.
               maxLines = Integer.MAX_VALUE;
            }

            if (minLinesDefault != 0) {
               minLines = 1;
            }

            resolvedOnTextLayout = onTextLayoutDefault != 0 ? null : onTextLayout;
            if ((defaultMask & 131072) != 0) {
               // The default style is read from the theme typography through the composer, which
               // is why its change group was left provisional above.
               resolvedStyle = AppTheme.INSTANCE.getTypography(restartComposer, 6).getButtonTextStyle();
               dirty1 &= -29360129;
            } else {
               resolvedStyle = style;
            }

            // A defaulted interaction source is remembered in its own replace group, so every
            // recomposition reuses the instance created the first time. Without remember, each
            // pass would get a fresh one from x.l_2.a().
            if (interactionSourceDefault != 0) {
               restartComposer.startReplaceGroup(1849434622);
               Object remembered = restartComposer.rememberedValue();
               // getEmpty() marks a slot where nothing is stored yet, which is the first
               // composition at this position.
               if (remembered == Composer.Companion.getEmpty()) {
                  remembered = x.l_2.a();
                  restartComposer.updateRememberedValue(remembered);
               }

               resolvedInteractionSource = (m_2)remembered;
               restartComposer.endReplaceGroup();
            } else {
               resolvedInteractionSource = interactionSource;
            }

            resolvedIndication = indicationDefault != 0 ? null : indication;
            if (modifierDefault != 0) {
               resolvedModifier = b2.m_2.a_5;
            } else {
               resolvedModifier = modifier;
            }
         }

         restartComposer.endDefaults();
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1053873520, dirty, dirty1, "com.example.app.ssh.client.ui.components.AppTextButton (AppTextButton.kt:68)");
         }

         // Wrapping each state read in a replace group keeps the slot layout stable whether or not
         // an interaction source exists. When the source is null, for example when a caller passes
         // null explicitly, pressed and highlighted both read false.
         restartComposer.startReplaceGroup(839860713);
         State pressedState;
         if (resolvedInteractionSource == null) {
            pressedState = null;
         } else {
            // dirty1 >> 24 & 14 shifts the interaction source group from bits 25-27 down to bits
            // 1-3, where the callee expects its first argument.
            pressedState = x.p_2.a(resolvedInteractionSource, restartComposer, dirty1 >> 24 & 14);
         }

         restartComposer.endReplaceGroup();
         boolean pressed = pressedState != null ? ((Boolean)pressedState.getValue()).booleanValue() : false;
         restartComposer.startReplaceGroup(839863305);
         State highlightedState;
         if (resolvedInteractionSource == null) {
            highlightedState = null;
         } else {
            highlightedState = i_2.a(resolvedInteractionSource, restartComposer, dirty1 >> 24 & 14);
         }

         restartComposer.endReplaceGroup();
         boolean highlighted = highlightedState != null ? ((Boolean)highlightedState.getValue()).booleanValue() : false;
         // When enabled, the pressed color wins over the highlighted color, which wins over the
         // normal color. When disabled, the disabled color is used regardless of state. For
         // example, enabled, pressed and highlighted all true gives the pressed color.
         long textColor = enabled ? pressed ? resolvedColors.getPressedTextColor() : highlighted ? resolvedColors.getHoveredTextColor() : resolvedColors.getTextColor() : resolvedColors.getDisabledTextColor();
         // In the first flag word, dirty >> 3 & 0xe moves the text group from bits 4-6 to bits
         // 1-3. fontSize through textDecoration keep their bits because they sit at the same
         // argument index in both calls, while enabled, onClick and colors are consumed here and
         // not forwarded. dirty1 & 0x1fffffe forwards textAlign through style unshifted. The final
         // 8 marks the callee's fourth argument, passed as null, as defaulted.
         vf_2.j(text, d_2.y(androidx.compose.foundation.b_2.m(d_2.b(resolvedModifier, 0.0F, ComposeButtonDefaults.INSTANCE.getMinHeight(), 1, null), resolvedInteractionSource, resolvedIndication, enabled, null, null, onClick, 24, null), c_2.a.i(), false, 2, null), textColor, null, fontSize, resolvedFontStyle, resolvedFontWeight, resolvedFontFamily, letterSpacing, resolvedTextDecoration, resolvedTextAlign, lineHeight, overflow, softWrap, maxLines, minLines, resolvedOnTextLayout, resolvedStyle, restartComposer, dirty >> 3 & 0xe | dirty & 0xe000 | dirty & 0x70000 | dirty & 0x380000 | dirty & 0x1c00000 | dirty & 0xe000000 | dirty & 0x70000000, dirty1 & 0x1fffffe, 8);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      }

      // endRestartGroup returns a scope only when this call can be recomposed. The lambda captures
      // the resolved values, not the raw arguments, together with the caller's original flags.
      ScopeUpdateScope scope = restartComposer.endRestartGroup();
      if (scope != null) {
         final boolean finalEnabled = enabled;
         final TextButtonColors finalColors = resolvedColors;
         final long finalFontSize = fontSize;
         final y_2 finalFontStyle = resolvedFontStyle;
         final d0_2 finalFontWeight = resolvedFontWeight;
         final l_2 finalFontFamily = resolvedFontFamily;
         final long finalLetterSpacing = letterSpacing;
         final k_2 finalTextDecoration = resolvedTextDecoration;
         final j_2 finalTextAlign = resolvedTextAlign;
         final long finalLineHeight = lineHeight;
         final int finalOverflow = overflow;
         final boolean finalSoftWrap = softWrap;
         final int finalMaxLines = maxLines;
         final int finalMinLines = minLines;
         final Function1 finalOnTextLayout = resolvedOnTextLayout;
         final f4_2 finalStyle = resolvedStyle;
         final m_2 finalInteractionSource = resolvedInteractionSource;
         final x1_2 finalIndication = resolvedIndication;
         final b2.m_2 finalModifier = resolvedModifier;
         scope.updateScope((nextComposer, force) -> restart(finalEnabled, text, onClick, finalColors, finalFontSize, finalFontStyle, finalFontWeight, finalFontFamily, finalLetterSpacing, finalTextDecoration, finalTextAlign, finalLineHeight, finalOverflow, finalSoftWrap, finalMaxLines, finalMinLines, finalOnTextLayout, finalStyle, finalInteractionSource, finalIndication, finalModifier, changed, changed1, changed2, defaultMask, (Composer)nextComposer, (Integer)force));
      }

   }

   // Re-runs the composable when its recompose scope is invalidated
   private static final Unit restart(boolean enabled, String text, Function0 onClick, TextButtonColors colors, long fontSize, y_2 fontStyle, d0_2 fontWeight, l_2 fontFamily, long letterSpacing, k_2 textDecoration, j_2 textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Function1 onTextLayout, f4_2 style, m_2 interactionSource, x1_2 indication, b2.m_2 modifier, int changed, int changed1, int changed2, int defaultMask, Composer composer, int force) {
      // changed | 1 sets the force bit, so the rerun takes the branch that reuses the captured
      // values unless the runtime has invalidated defaults. defaultMask is kept so that defaulted
      // arguments still take their default branches.
      AppTextButton(enabled, text, onClick, colors, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, interactionSource, indication, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), RecomposeScopeImplKt.updateChangedFlags(changed1), RecomposeScopeImplKt.updateChangedFlags(changed2), defaultMask);
      return Unit.INSTANCE;
   }
}
