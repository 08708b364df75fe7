/*
 * Renders a search text field with Jetpack Compose, either directly or, when useAndroidView is
 * true, inside a ComposeView hosted by AndroidView. SftpSearchField fills in defaults and resolves
 * the interaction source, text color and placeholder. It then either calls SftpSearchFieldImpl
 * directly or builds remembered factory, update and release lambdas whose views show
 * SftpSearchFieldPreviewContent and SftpSearchFieldContent, which reach SftpSearchFieldImpl
 * through invokeSftpSearchFieldImpl. SftpSearchFieldImpl passes the field arguments to v_2.i with
 * SftpSearchFieldTextField as decoration. Both composables pack change flags three bits per
 * argument and register restart lambdas that rerun them with bit 0 of the first flag word set.
 */
package app.ui.components;

import a1.c5_2;
import a1.vf_2;
import a1.wa_2;
import a1.ze_2;

import android.content.Context;

import androidx.compose.runtime.r_2;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.platform.t2_2;
import androidx.compose.ui.viewinterop.AndroidView_androidKt;

import animation.ColorAnimation;

import fw.l_2;
import fw.p_2;

import g0.g_2;

import gw.t_2;

import h0.n3_2;
import h0.o3_2;
import h0.v_2;

import j2.q3_2;

import l3.f4_2;
import l3.n0_2;

import navigation.TeamVaultStartDestination;

import q3.e1_2;
import q3.t0_2;

import t0.u5_2;

import theme.AppTheme;

import tokens.ColorTokens;

import x.f_2;

/**
 * Has no fields; the only values kept between compositions are those the methods below hand to the
 * composer through v().
 */
public abstract class SftpSearchFieldKt {
    /**
     * changed, changed1 and changed2 hold one 3-bit slot per argument in order (ten, ten and five
     * arguments), starting at bit 1 so bit 0 of changed stays free. defaultMask has one bit per
     * argument, 0x1 for value up to 0x1000000 for colors. A set bit means the caller omitted that
     * argument and the default computed below is used. Slot values are quoted below as they read
     * in the first slot (2, 4, 6) and shift three bits per later slot. active is read only by the
     * default leading icon and the restart lambda.
     */
    public static final void SftpSearchField(t0_2 value, boolean active, l_2 onValueChange, fw.a_2 onDismiss,
            fw.a_2 onActivate, b2.m_2 modifier, boolean useAndroidView, boolean enabled, boolean readOnly,
            f4_2 textStyle, String placeholder, p_2 leadingIcon, p_2 prefix, p_2 suffix, p_2 supportingText,
            boolean isError, e1_2 visualTransformation, o3_2 keyboardOptions, n3_2 keyboardActions,
            boolean singleLine, int maxLines, int minLines, x.m_2 interactionSource, j2.o3_2 shape, ze_2 colors,
            r_2 composer, int changed, int changed1, int changed2, int defaultMask) {
        // The dirty words start as the caller's flags and gain a slot value for each argument the
        // caller left at 0. This call compares and forwards the dirty words, while the restart
        // lambda replays changed, changed1 and changed2 themselves unchanged.
        int dirty = changed;
        int dirty1Initial = changed1;
        int dirty2Initial = changed2;
        t_2.g(value, "value");
        t_2.g(onValueChange, "onValueChange");
        t_2.g(onDismiss, "onDismiss");
        t_2.g(onActivate, "onActivate");
        // groupComposer, opened with key -1218189403, is the composer used for every call below;
        // both the skip path and the compose path end at endRestartGroup.
        r_2 groupComposer = composer.h(-1218189403);
        // Slot rule for most arguments: a defaulted argument gets 6. Otherwise, a slot the caller
        // left at 0 gets 4 when the composer check returns true and 2 when it returns false. The
        // check is W for objects, G for lambdas, b for booleans and d for ints. Example for active
        // (bits 4 to 6): defaulted gives 0x30, b(active) true gives 32, false gives 16.
        if ((defaultMask & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (groupComposer.W(value) ? 4 : 2) | changed;
        }
        int activeDefaulted = defaultMask & 2;
        if (activeDefaulted != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= groupComposer.b(active) ? 32 : 16;
        }
        if ((defaultMask & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= groupComposer.G(onValueChange) ? 256 : 128;
        }
        if ((defaultMask & 8) != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= groupComposer.G(onDismiss) ? 2048 : 1024;
        }
        if ((defaultMask & 0x10) != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= groupComposer.G(onActivate) ? 16384 : 8192;
        }
        int modifierDefaulted = defaultMask & 0x20;
        if (modifierDefaulted != 0) {
            dirty |= 0x30000;
        } else if ((changed & 0x30000) == 0) {
            dirty |= groupComposer.W(modifier) ? 131072 : 65536;
        }
        int useAndroidViewDefaulted = defaultMask & 0x40;
        if (useAndroidViewDefaulted != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x180000) == 0) {
            dirty |= groupComposer.b(useAndroidView) ? 1048576 : 524288;
        }
        int enabledDefaulted = defaultMask & 0x80;
        if (enabledDefaulted != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0xc00000) == 0) {
            dirty |= groupComposer.b(enabled) ? 8388608 : 4194304;
        }
        int readOnlyDefaulted = defaultMask & 0x100;
        if (readOnlyDefaulted != 0) {
            dirty |= 0x6000000;
        } else if ((changed & 0x6000000) == 0) {
            dirty |= groupComposer.b(readOnly) ? 67108864 : 33554432;
        }
        f4_2 textStyleValue;
        // textStyle and, further down, placeholder, maxLines, shape and colors follow another
        // rule. When defaulted they start at 2, not 6, because the default test comes first and
        // skips the composer check. The defaults branch then empties the slot to 0 once the
        // default has been computed from the theme, another argument or composer calls.
        if ((changed & 0x30000000) == 0) {
            int textStyleBits;
            if ((defaultMask & 0x200) == 0) {
                textStyleValue = textStyle;
                if (groupComposer.W(textStyle)) {
                    textStyleBits = 536870912;
                } else {
                    textStyleBits = 268435456;
                }
            } else {
                textStyleValue = textStyle;
                textStyleBits = 268435456;
            }
            dirty |= textStyleBits;
        } else {
            textStyleValue = textStyle;
        }
        if ((changed1 & 6) == 0) {
            // Placeholder slot: a defaulted placeholder gets 2 because the && stops before
            // W(placeholder) is called.
            dirty1Initial = changed1 | ((defaultMask & 0x400) == 0 && groupComposer.W(placeholder) ? 4 : 2);
        }
        int leadingIconDefaulted = defaultMask & 0x800;
        if (leadingIconDefaulted != 0) {
            dirty1Initial |= 0x30;
        } else if ((changed1 & 0x30) == 0) {
            dirty1Initial |= groupComposer.G(leadingIcon) ? 32 : 16;
        }
        int prefixDefaulted = defaultMask & 0x1000;
        int dirty1Partial;
        if (prefixDefaulted != 0) {
            dirty1Partial = dirty1Initial | 0x180;
        } else {
            dirty1Partial = (changed1 & 0x180) == 0 ? dirty1Initial | (groupComposer.G(prefix) ? 256 : 128)
                    : dirty1Initial;
        }
        int suffixDefaulted = defaultMask & 0x2000;
        int dirty1;
        if (suffixDefaulted != 0) {
            dirty1 = dirty1Partial | 0xc00;
        } else {
            dirty1 = (changed1 & 0xc00) == 0 ? dirty1Partial | (groupComposer.G(suffix) ? 2048 : 1024)
                    : dirty1Partial;
        }
        int supportingTextDefaulted = defaultMask & 0x4000;
        if (supportingTextDefaulted != 0) {
            dirty1 |= 0x6000;
        } else if ((changed1 & 0x6000) == 0) {
            dirty1 |= groupComposer.G(supportingText) ? 16384 : 8192;
        }
        int isErrorDefaulted = defaultMask & 0x8000;
        if (isErrorDefaulted != 0) {
            dirty1 |= 0x30000;
        } else if ((changed1 & 0x30000) == 0) {
            dirty1 |= groupComposer.b(isError) ? 131072 : 65536;
        }
        int visualTransformationDefaulted = defaultMask & 0x10000;
        if (visualTransformationDefaulted != 0) {
            dirty1 |= 0x180000;
        } else if ((changed1 & 0x180000) == 0) {
            dirty1 |= groupComposer.W(visualTransformation) ? 1048576 : 524288;
        }
        int keyboardOptionsDefaulted = defaultMask & 0x20000;
        if (keyboardOptionsDefaulted != 0) {
            dirty1 |= 0xc00000;
        } else if ((changed1 & 0xc00000) == 0) {
            dirty1 |= groupComposer.W(keyboardOptions) ? 8388608 : 4194304;
        }
        int keyboardActionsDefaulted = defaultMask & 0x40000;
        if (keyboardActionsDefaulted != 0) {
            dirty1 |= 0x6000000;
        } else if ((changed1 & 0x6000000) == 0) {
            dirty1 |= groupComposer.W(keyboardActions) ? 67108864 : 33554432;
        }
        int singleLineDefaulted = defaultMask & 0x80000;
        if (singleLineDefaulted != 0) {
            dirty1 |= 0x30000000;
        } else if ((changed1 & 0x30000000) == 0) {
            dirty1 |= groupComposer.b(singleLine) ? 536870912 : 268435456;
        }
        if ((changed2 & 6) == 0) {
            // dirty2 covers maxLines, minLines, interactionSource, shape and colors; maxLines
            // follows the same defaulted-gives-2 rule as placeholder.
            dirty2Initial = changed2 | ((defaultMask & 0x100000) == 0 && groupComposer.d(maxLines) ? 4 : 2);
        }
        int minLinesDefaulted = defaultMask & 0x200000;
        if (minLinesDefaulted != 0) {
            dirty2Initial |= 0x30;
        } else if ((changed2 & 0x30) == 0) {
            dirty2Initial |= groupComposer.d(minLines) ? 32 : 16;
        }
        int interactionSourceDefaulted = defaultMask & 0x400000;
        if (interactionSourceDefaulted != 0) {
            dirty2Initial |= 0x180;
        } else if ((changed2 & 0x180) == 0) {
            dirty2Initial |= groupComposer.W(interactionSource) ? 256 : 128;
        }
        if ((changed2 & 0xc00) == 0) {
            dirty2Initial |= (defaultMask & 0x800000) == 0 && groupComposer.W(shape) ? 2048 : 1024;
        }
        // colors gets 2 when defaulted, 4 or 2 from W(colors) otherwise, and keeps the caller's
        // slot when that slot is not 0.
        int dirty2 = (changed2 & 0x6000) == 0
                ? dirty2Initial | ((0x1000000 & defaultMask) == 0 && groupComposer.W(colors) ? 16384 : 8192)
                : dirty2Initial;
        b2.m_2 modifierValue;
        String placeholderValue;
        p_2 leadingIconValue;
        p_2 prefixValue;
        e1_2 visualTransformationValue;
        o3_2 keyboardOptionsValue;
        n3_2 keyboardActionsValue;
        x.m_2 interactionSourceValue;
        j2.o3_2 shapeValue;
        ze_2 colorsValue;
        p_2 suffixValue;
        p_2 supportingTextValue;
        // Skips only when bit 0 of dirty is clear, every slot of all three words has its lowest
        // bit set (true for 2 and 6, false for 4 and 0), and i() returns true. The arguments are
        // then kept as passed, so a restart that replayed resolved values keeps those values.
        if ((dirty & 0x12492493) == 306783378 && (dirty1 & 0x12492493) == 306783378 && (dirty2 & 0x2493) == 9362
                && groupComposer.i()) {
            groupComposer.M();
            modifierValue = modifier;
            placeholderValue = placeholder;
            leadingIconValue = leadingIcon;
            prefixValue = prefix;
            visualTransformationValue = visualTransformation;
            keyboardOptionsValue = keyboardOptions;
            keyboardActionsValue = keyboardActions;
            interactionSourceValue = interactionSource;
            shapeValue = shape;
            colorsValue = colors;
            suffixValue = suffix;
            supportingTextValue = supportingText;
        } else {
            groupComposer.H();
            // restartSftpSearchField sets bit 0 of changed. On a restart the defaults are
            // therefore not evaluated again unless O() returns true, because the restart lambda
            // already passes the values the earlier call resolved. Only the slots of the five
            // computed defaults are emptied here, exactly as in the defaults branch.
            if ((changed & 1) != 0 && !groupComposer.O()) {
                groupComposer.M();
                if ((defaultMask & 0x200) != 0) {
                    // 0x8fffffff equals ~0x70000000 and empties the textStyle slot; the masks
                    // below empty the placeholder, maxLines, shape and colors slots in the same
                    // way.
                    dirty &= 0x8fffffff;
                }
                if ((defaultMask & 0x400) != 0) {
                    dirty1 &= ~0xe;
                }
                if ((defaultMask & 0x100000) != 0) {
                    dirty2 &= ~0xe;
                }
                if ((defaultMask & 0x800000) != 0) {
                    dirty2 &= ~0x1c00;
                }
                dirty2 = (0x1000000 & defaultMask) != 0 ? dirty2 & ~0xe000 : dirty2;
                modifierValue = modifier;
                leadingIconValue = leadingIcon;
                prefixValue = prefix;
                suffixValue = suffix;
                supportingTextValue = supportingText;
                visualTransformationValue = visualTransformation;
                keyboardOptionsValue = keyboardOptions;
                keyboardActionsValue = keyboardActions;
                interactionSourceValue = interactionSource;
                shapeValue = shape;
                colorsValue = colors;
                placeholderValue = placeholder;
            } else {
                // First composition, or O() true: each argument whose defaultMask bit is set is
                // replaced here by its default value.
                if (activeDefaulted != 0) {
                    active = false;
                }
                if (modifierDefaulted != 0) {
                    modifierValue = b2.m_2.a_5;
                } else {
                    modifierValue = modifier;
                }
                if (useAndroidViewDefaulted != 0) {
                    useAndroidView = false;
                }
                if (enabledDefaulted != 0) {
                    enabled = true;
                }
                if (readOnlyDefaulted != 0) {
                    readOnly = false;
                }
                if ((defaultMask & 0x200) != 0) {
                    // Default text style: the body style of AppTheme's typography, read through
                    // the composer.
                    textStyleValue = AppTheme.INSTANCE.getTypography(groupComposer, 6).getBody();
                    dirty &= 0x8fffffff;
                }
                if ((defaultMask & 0x400) != 0) {
                    // Default placeholder text comes from TeamVaultStartDestination.getValue();
                    // the placeholder lambda built later renders whichever string is resolved
                    // here.
                    placeholderValue = TeamVaultStartDestination.getValue();
                    dirty1 &= ~0xe;
                } else {
                    placeholderValue = placeholder;
                }
                if (leadingIconDefaulted != 0) {
                    // showDismiss is the resolved active flag, false when active was defaulted,
                    // copied into a local for the anonymous icon class to capture.
                    boolean showDismiss = active;
                    // Default leading icon: dismiss while active, activate otherwise
                    leadingIconValue = u1.m_2.d(1179141682, true, new p_2() {
                        // The remembered click lambdas below route through these helpers; each one
                        // calls the callback's a() and returns rv.m0_2.a.
                        private static final rv.m0_2 invokeDismiss(fw.a_2 callback) {
                            callback.a();
                            return rv.m0_2.a;
                        }

                        private static final rv.m0_2 invokeActivate(fw.a_2 callback) {
                            callback.a();
                            return rv.m0_2.a;
                        }

                        public final void renderIcon(r_2 iconComposer, int iconChanged) {
                            // Skip rule shared by the p_2 lambdas here: bit 0 clear, bit 1 set,
                            // and i() true.
                            if ((iconChanged & 3) == 2 && iconComposer.i()) {
                                iconComposer.M();
                                return;
                            }
                            if (ComposerKt.isTraceInProgress()) {
                                ComposerKt.traceEventStart(1179141682, iconChanged, -1,
                                        "com.example.ssh.client.navigation.ui.compose.components.SftpSearchField.<anonymous> (SftpSearchField.kt:67)");
                            }
                            if (showDismiss) {
                                iconComposer.X(-727630087);
                                iconComposer.X(5004770);
                                // The click lambda read from E() is reused until W(onDismiss)
                                // returns true or E() returns the r_2.a.a() marker. Then a new
                                // lambda is built and passed to v(). The activate branch does the
                                // same with onActivate.
                                boolean callbackChanged = iconComposer.W(onDismiss);
                                fw.a_2 dismissCallback = onDismiss;
                                Object remembered = iconComposer.E();
                                if (callbackChanged || remembered == r_2.a.a()) {
                                    remembered = (fw.a_2) () -> invokeDismiss(dismissCallback);
                                    iconComposer.v(remembered);
                                }
                                fw.a_2 onClick = (fw.a_2) remembered;
                                iconComposer.R();
                                // c5_2.c receives the click lambda first and the icon content from
                                // SftpSearchFieldSingletons seventh. The two branches differ only
                                // in their group keys, the callback used and the singleton lambda.
                                c5_2.c(onClick, null, false, null, null, null,
                                        SftpSearchFieldSingletons.INSTANCE.getLambda$1816118960(), iconComposer, 1572864,
                                        62);
                                iconComposer.R();
                            } else {
                                iconComposer.X(-727379049);
                                iconComposer.X(5004770);
                                boolean callbackChanged = iconComposer.W(onActivate);
                                fw.a_2 activateCallback = onActivate;
                                Object remembered = iconComposer.E();
                                if (callbackChanged || remembered == r_2.a.a()) {
                                    remembered = (fw.a_2) () -> invokeActivate(activateCallback);
                                    iconComposer.v(remembered);
                                }
                                fw.a_2 onClick = (fw.a_2) remembered;
                                iconComposer.R();
                                c5_2.c(onClick, null, false, null, null, null,
                                        SftpSearchFieldSingletons.INSTANCE.getLambda$neg811573671(), iconComposer, 1572864,
                                        62);
                                iconComposer.R();
                            }
                            if (ComposerKt.isTraceInProgress()) {
                                ComposerKt.traceEventEnd();
                            }
                        }

                        @Override
                        public Object invoke(Object o, Object o1) {
                            renderIcon((r_2) o, ((Number) o1).intValue());
                            return rv.m0_2.a;
                        }
                    }, groupComposer, 54);
                } else {
                    leadingIconValue = leadingIcon;
                }
                // prefix, suffix, supportingText and interactionSource default to null. A null
                // interactionSource is later replaced by a remembered instance, so the field
                // itself never receives null.
                if (prefixDefaulted != 0) {
                    prefixValue = null;
                } else {
                    prefixValue = prefix;
                }
                if (suffixDefaulted != 0) {
                    suffixValue = null;
                } else {
                    suffixValue = suffix;
                }
                if (supportingTextDefaulted != 0) {
                    supportingTextValue = null;
                } else {
                    supportingTextValue = supportingText;
                }
                if (isErrorDefaulted != 0) {
                    isError = false;
                }
                if (visualTransformationDefaulted != 0) {
                    visualTransformationValue = e1_2.a.c();
                } else {
                    visualTransformationValue = visualTransformation;
                }
                if (keyboardOptionsDefaulted != 0) {
                    keyboardOptionsValue = o3_2.g.a();
                } else {
                    keyboardOptionsValue = keyboardOptions;
                }
                if (keyboardActionsDefaulted != 0) {
                    keyboardActionsValue = n3_2.g.a();
                } else {
                    keyboardActionsValue = keyboardActions;
                }
                // singleLine must be resolved before the maxLines default, which reads it.
                if (singleLineDefaulted != 0) {
                    singleLine = false;
                }
                if ((defaultMask & 0x100000) != 0) {
                    dirty2 &= ~0xe;
                    // Example: with singleLine defaulted to false, maxLines becomes
                    // Integer.MAX_VALUE; with singleLine true it becomes 1. minLines then defaults
                    // to 1.
                    maxLines = singleLine ? 1 : Integer.MAX_VALUE;
                }
                if (minLinesDefaulted != 0) {
                    minLines = 1;
                }
                if (interactionSourceDefaulted != 0) {
                    interactionSourceValue = null;
                } else {
                    interactionSourceValue = interactionSource;
                }
                if ((defaultMask & 0x800000) != 0) {
                    // Default shape: g_2.c applied to x3.h_2.m(28).
                    shapeValue = g_2.c(x3.h_2.m(28));
                    dirty2 &= ~0x1c00;
                } else {
                    shapeValue = shape;
                }
                // Default colors: four ColorAnimation.animateColor results fill the 5th, 6th, 12th
                // and 13th long positions of wa_2.h. Each result is built from AppTheme's primary
                // color and ColorTokens' transparent color. The other long positions get 0L, and
                // the colors slot is emptied afterwards.
                if ((0x1000000 & defaultMask) != 0) {
                    wa_2 textFieldDefaults = wa_2.a;
                    AppTheme theme = AppTheme.INSTANCE;
                    long unfocusedBorderColor = ColorAnimation.animateColor(
                            theme.getColors(groupComposer, 6).getPrimary(), ColorTokens.getTransparent(),
                            groupComposer, 48);
                    long unfocusedContainerColor = ColorAnimation.animateColor(
                            theme.getColors(groupComposer, 6).getPrimary(), ColorTokens.getTransparent(),
                            groupComposer, 48);
                    long focusedBorderColor = ColorAnimation.animateColor(
                            theme.getColors(groupComposer, 6).getPrimary(), ColorTokens.getTransparent(),
                            groupComposer, 48);
                    colorsValue = textFieldDefaults.h(0L, 0L, 0L, 0L,
                            ColorAnimation.animateColor(theme.getColors(groupComposer, 6).getPrimary(),
                                    ColorTokens.getTransparent(), groupComposer, 48),
                            unfocusedContainerColor, 0L, 0L, 0L, 0L, null,
                            focusedBorderColor, unfocusedBorderColor, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                            0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, groupComposer, 0,
                            0, 0, 0, 3072, 2147477455, 4095);
                    dirty2 &= ~0xe000;
                } else {
                    colorsValue = colors;
                }
            }
            groupComposer.y();
            if (ComposerKt.isTraceInProgress()) {
                // The trace records dirty and dirty1 after the defaults pass, so emptied slots
                // show as 0.
                ComposerKt.traceEventStart(-1218189403, dirty, dirty1,
                        "com.example.ssh.client.navigation.ui.compose.components.SftpSearchField (SftpSearchField.kt:105)");
            }
            groupComposer.X(1846123553);
            x.m_2 resolvedInteractionSource;
            // With no interaction source from the caller, one x.l_2.a() instance is created the
            // first time, when E() returns the r_2.a.a() marker. It is stored through v() and
            // reused on later recompositions. A caller-supplied source is used as is.
            if (interactionSourceValue == null) {
                groupComposer.X(1849434622);
                Object remembered = groupComposer.E();
                if (remembered == r_2.a.a()) {
                    remembered = x.l_2.a();
                    groupComposer.v(remembered);
                }
                resolvedInteractionSource = (x.m_2) remembered;
                groupComposer.R();
            } else {
                resolvedInteractionSource = interactionSourceValue;
            }
            groupComposer.R();
            // isFocused is read from the state that f_2.a returns for the resolved source on every
            // composition; its only use is choosing the text color below.
            boolean isFocused = (Boolean) f_2.a(resolvedInteractionSource, groupComposer, 0).getValue();
            long textColor = textStyleValue.h();
            // 16L marks an unspecified color: fall back to the state-dependent color of the field
            if (textColor == 16L) {
                // Priority when the style carries no color: disabled wins over error, and error
                // wins over focus. Example: enabled, isError true and focused gives
                // colorsValue.j(), not k().
                if (!enabled) {
                    textColor = colorsValue.h();
                } else if (isError) {
                    textColor = colorsValue.j();
                } else if (isFocused) {
                    textColor = colorsValue.k();
                } else {
                    textColor = colorsValue.m();
                }
            }
            // textStyleValue.J receives a new f4_2 holding textColor and new n0_2(true). When the
            // style had its own color, textColor is that same color. The result feeds both the
            // direct path and the hosted views.
            f4_2 mergedTextStyle = textStyleValue.J(new f4_2(textColor, 0L, null, null, null, null, null, 0L, null,
                    null, null, 0L, null, null, null, 0, 0, 0L, null, new n0_2(true), null, 0, 0, null, 16252926,
                    null));
            String placeholderText = placeholderValue;
            // Wraps the resolved placeholder string, captured as placeholderText, in a composable
            // lambda that draws it with vf_2.j using AppTheme's body style and onSurface color.
            // SftpSearchFieldImpl and the hosted views take this lambda, not the string.
            p_2 placeholderContent = u1.m_2.d(1853602213, true, new p_2() {
                public final void renderPlaceholder(r_2 textComposer, int textChanged) {
                    if ((textChanged & 3) == 2 && textComposer.i()) {
                        textComposer.M();
                        return;
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1853602213, textChanged, -1,
                                "com.example.ssh.client.navigation.ui.compose.components.SftpSearchField.<anonymous> (SftpSearchField.kt:126)");
                    }
                    AppTheme theme = AppTheme.INSTANCE;
                    f4_2 bodyStyle = theme.getTypography(textComposer, 6).getBody();
                    long onSurfaceColor = theme.getColors(textComposer, 6).getOnSurface();
                    vf_2.j(placeholderText, null, onSurfaceColor, null, 0L, null, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, bodyStyle, textComposer, 0, 0, 131066);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    renderPlaceholder((r_2) o, ((Number) o1).intValue());
                    return rv.m0_2.a;
                }
            }, groupComposer, 54);
            // Read before the branch but used only by the AndroidView release lambda.
            t2_2 platformController = (t2_2) groupComposer.p(androidx.compose.ui.platform.m1_2.r());
            if (!useAndroidView) {
                groupComposer.X(1397009525);
                // Remaps the flags to SftpSearchFieldImpl's layout, which has no slots for active,
                // onDismiss, onActivate or useAndroidView. Example: enabled sits at 0x1c00000 here
                // and at 0x1c00 there, hence dirty >> 12; leadingIcon moves from 0x70 in dirty1 to
                // 0x70000, hence dirty1 << 12.
                int shiftedDirty = dirty >> 12;
                int shiftedDirty1 = dirty1 << 12;
                int shiftedDirty2 = dirty2 << 12;
                // The second word takes visualTransformation through singleLine from dirty1
                // (0x380000 to 0x70000000) down to 0xe through 0x1c00 via >> 18 & 0x1ffe. The
                // interactionSource and textStyle slots stay 0 because resolvedInteractionSource
                // and mergedTextStyle can differ from the arguments. The placeholder slot is 6.
                SftpSearchFieldImpl(value, onValueChange, modifierValue, enabled, readOnly, leadingIconValue,
                        prefixValue, suffixValue, supportingTextValue, isError, visualTransformationValue,
                        keyboardOptionsValue, keyboardActionsValue, singleLine, maxLines, minLines,
                        resolvedInteractionSource, shapeValue, colorsValue, mergedTextStyle, placeholderContent,
                        groupComposer,
                        dirty & 0xe | dirty >> 3 & 0x70 | dirty >> 9 & 0x380 | shiftedDirty & 0x1c00
                        | shiftedDirty & 0xe000 | 0x70000 & shiftedDirty1 | 0x380000 & shiftedDirty1
                        | 0x1c00000 & shiftedDirty1 | 0xe000000 & shiftedDirty1 | shiftedDirty1 & 0x70000000,
                        dirty1 >> 18 & 0x1ffe | 0xe000 & shiftedDirty2 | 0x70000 & shiftedDirty2
                        | 0x1c00000 & shiftedDirty2 | shiftedDirty2 & 0xe000000, 6);
                groupComposer.R();
            } else {
                // AndroidView path: the field lives in a ComposeView. Its factory, update and
                // release lambdas are each kept across recompositions and rebuilt only when their
                // inputs change.
                groupComposer.X(1397906262);
                groupComposer.X(-1224400529);
                // Each of these values isolates one argument's slot. A slot equal to its 4 pattern
                // counts as a reported change; for example valueBits == 4 or enabledBits ==
                // 8388608.
                int valueBits = dirty & 0xe;
                int onValueChangeBits = dirty & 0x380;
                int modifierBits = dirty & 0x70000;
                int enabledBits = dirty & 0x1c00000;
                int readOnlyBits = dirty & 0xe000000;
                int leadingIconBits = dirty1 & 0x70;
                int prefixBits = dirty1 & 0x380;
                int suffixBits = dirty1 & 0x1c00;
                int supportingTextBits = dirty1 & 0xe000;
                int isErrorBits = dirty1 & 0x70000;
                int visualTransformationBits = dirty1 & 0x380000;
                int keyboardActionsBits = dirty1 & 0xe000000;
                int singleLineBits = dirty1 & 0x70000000;
                // maxLines, shape and colors may have emptied slots, so they use a fallback: XOR
                // with the 6 pattern leaves only slot 0 above the threshold. Example for maxLines:
                // slot 0 gives 6 > 4, so d(maxLines) decides. Slots 2, 4 and 6 give 4, 2 and 0,
                // and then only slot 4 counts, through (dirty2 & 6) == 4.
                int maxLinesBits = dirty2 & 0xe ^ 6;
                int keyboardOptionsBits;
                boolean factoryInputsChanged = valueBits == 4 | onValueChangeBits == 256 | modifierBits == 131072
                        | enabledBits == 8388608 | readOnlyBits == 67108864 | leadingIconBits == 32
                        | prefixBits == 256 | suffixBits == 2048 | supportingTextBits == 16384
                        | isErrorBits == 131072 | visualTransformationBits == 1048576
                        | (keyboardOptionsBits = dirty1 & 0x1c00000) == 8388608 | keyboardActionsBits == 67108864
                        | singleLineBits == 536870912;
                boolean maxLinesChanged;
                if ((maxLinesBits <= 4 || !groupComposer.d(maxLines)) && (dirty2 & 6) != 4) {
                    maxLinesChanged = false;
                } else {
                    maxLinesChanged = true;
                }
                int minLinesBits = dirty2 & 0x70;
                // minLines has no fallback and its slot alone counts. The resolved interaction
                // source is always checked through W, because no forwarded slot describes it.
                boolean inputsChangedWithSource = factoryInputsChanged | maxLinesChanged | minLinesBits == 32
                        | groupComposer.W(resolvedInteractionSource);
                // Same fallback as maxLines: shape uses threshold 2048 and colors uses 16384, the
                // 4 pattern of each slot.
                int shapeBits = dirty2 & 0x1c00 ^ 0xc00;
                boolean shapeChanged;
                if ((shapeBits <= 2048 || !groupComposer.W(shapeValue)) && (dirty2 & 0xc00) != 2048) {
                    shapeChanged = false;
                } else {
                    shapeChanged = true;
                }
                int colorsBits = dirty2 & 0xe000 ^ 0x6000;
                boolean inputsChangedWithShape = inputsChangedWithSource | shapeChanged;
                boolean colorsChanged;
                if ((colorsBits <= 16384 || !groupComposer.W(colorsValue)) && (dirty2 & 0x6000) != 16384) {
                    colorsChanged = false;
                } else {
                    colorsChanged = true;
                }
                // mergedTextStyle is computed anew on each composition and has no slot, so W
                // decides whether it changed.
                boolean factoryChanged = inputsChangedWithShape | colorsChanged | groupComposer.W(mergedTextStyle);
                Object factory = groupComposer.E();
                boolean unchangedFlag;
                if (!factoryChanged && factory != r_2.a.a()) {
                    unchangedFlag = false;
                } else {
                    f4_2 capturedTextStyle = mergedTextStyle;
                    x.m_2 capturedInteractionSource = resolvedInteractionSource;
                    b2.m_2 capturedModifier = modifierValue;
                    unchangedFlag = false;
                    j2.o3_2 capturedShape = shapeValue;
                    ze_2 capturedColors = colorsValue;
                    boolean capturedEnabled = enabled;
                    boolean capturedReadOnly = readOnly;
                    p_2 capturedLeadingIcon = leadingIconValue;
                    p_2 capturedPrefix = prefixValue;
                    p_2 capturedSuffix = suffixValue;
                    p_2 capturedSupportingText = supportingTextValue;
                    boolean capturedIsError = isError;
                    e1_2 capturedVisualTransformation = visualTransformationValue;
                    o3_2 capturedKeyboardOptions = keyboardOptionsValue;
                    n3_2 capturedKeyboardActions = keyboardActionsValue;
                    boolean capturedSingleLine = singleLine;
                    int capturedMaxLines = maxLines;
                    int capturedMinLines = minLines;
                    // Given the Context that AndroidView passes, the factory builds the
                    // ComposeView through createComposeView. It captures value, onValueChange and
                    // placeholderContent directly and takes the rest from the local copies above.
                    factory = (l_2) factoryContext -> createComposeView(value, onValueChange, capturedModifier,
                            capturedEnabled, capturedReadOnly, capturedLeadingIcon, capturedPrefix, capturedSuffix,
                            capturedSupportingText, capturedIsError, capturedVisualTransformation,
                            capturedKeyboardOptions, capturedKeyboardActions, capturedSingleLine, capturedMaxLines,
                            capturedMinLines, capturedInteractionSource, capturedShape, capturedColors,
                            capturedTextStyle, placeholderContent, (Context) factoryContext);
                    modifierValue = capturedModifier;
                    enabled = capturedEnabled;
                    resolvedInteractionSource = capturedInteractionSource;
                    shapeValue = capturedShape;
                    colorsValue = capturedColors;
                    mergedTextStyle = capturedTextStyle;
                    groupComposer.v(factory);
                }
                l_2 viewFactory = (l_2) factory;
                groupComposer.R();
                groupComposer.X(5004770);
                t2_2 controller = platformController;
                boolean controllerChanged = groupComposer.W(controller);
                Object release = groupComposer.E();
                // The release lambda is rebuilt only when W(controller) returns true or nothing is
                // stored yet; it calls dismissComposeView with the controller read before the
                // branch.
                if (controllerChanged || release == r_2.a.a()) {
                    release = (l_2) releasedView -> dismissComposeView(controller, (ComposeView) releasedView);
                    groupComposer.v(release);
                }
                l_2 onRelease = (l_2) release;
                groupComposer.R();
                groupComposer.X(-1224400529);
                // Repeats the factory's argument checks, so the same argument changes rebuild both
                // lambdas.
                boolean updateInputsChanged = valueBits == 4 | onValueChangeBits == 256 | modifierBits == 131072
                        | enabledBits == 8388608 | readOnlyBits == 67108864 | leadingIconBits == 32
                        | prefixBits == 256 | suffixBits == 2048 | supportingTextBits == 16384
                        | isErrorBits == 131072 | visualTransformationBits == 1048576
                        | keyboardOptionsBits == 8388608 | keyboardActionsBits == 67108864
                        | singleLineBits == 536870912;
                boolean updateMaxLinesChanged;
                if ((maxLinesBits <= 4 || !groupComposer.d(maxLines)) && (dirty2 & 6) != 4) {
                    updateMaxLinesChanged = false;
                } else {
                    updateMaxLinesChanged = true;
                }
                boolean updateChanged = updateInputsChanged | updateMaxLinesChanged | minLinesBits == 32
                        | groupComposer.W(resolvedInteractionSource)
                        | (shapeBits > 2048 && groupComposer.W(shapeValue) || (dirty2 & 0xc00) == 2048)
                        | (colorsBits > 16384 && groupComposer.W(colorsValue) || (dirty2 & 0x6000) == 16384 ? true
                                : unchangedFlag)
                        | groupComposer.W(mergedTextStyle);
                Object update = groupComposer.E();
                // The update lambda sets a new SftpSearchFieldContent as the view's content
                // through setComposeContent. AndroidView runs update after the factory creates the
                // view, so the first SftpSearchFieldPreviewContent is replaced by
                // SftpSearchFieldContent.
                if (updateChanged || update == r_2.a.a()) {
                    b2.m_2 capturedModifier = modifierValue;
                    boolean capturedEnabled = enabled;
                    boolean capturedReadOnly = readOnly;
                    p_2 capturedLeadingIcon = leadingIconValue;
                    p_2 capturedPrefix = prefixValue;
                    p_2 capturedSuffix = suffixValue;
                    p_2 capturedSupportingText = supportingTextValue;
                    boolean capturedIsError = isError;
                    e1_2 capturedVisualTransformation = visualTransformationValue;
                    o3_2 capturedKeyboardOptions = keyboardOptionsValue;
                    n3_2 capturedKeyboardActions = keyboardActionsValue;
                    boolean capturedSingleLine = singleLine;
                    int capturedMaxLines = maxLines;
                    int capturedMinLines = minLines;
                    x.m_2 capturedInteractionSource = resolvedInteractionSource;
                    j2.o3_2 capturedShape = shapeValue;
                    ze_2 capturedColors = colorsValue;
                    f4_2 capturedTextStyle = mergedTextStyle;
                    update = (l_2) updatedView -> setComposeContent(value, onValueChange, capturedModifier,
                            capturedEnabled, capturedReadOnly, capturedLeadingIcon, capturedPrefix, capturedSuffix,
                            capturedSupportingText, capturedIsError, capturedVisualTransformation,
                            capturedKeyboardOptions, capturedKeyboardActions, capturedSingleLine, capturedMaxLines,
                            capturedMinLines, capturedInteractionSource, capturedShape, capturedColors,
                            capturedTextStyle, placeholderContent, (ComposeView) updatedView);
                    groupComposer.v(update);
                }
                l_2 onUpdate = (l_2) update;
                groupComposer.R();
                // Passes null for the modifier and reset arguments; modifierValue reaches only
                // SftpSearchFieldImpl inside the hosted view.
                AndroidView_androidKt.AndroidView(viewFactory, null, null, onRelease, onUpdate, groupComposer.getComposer(), 0, 6);
                groupComposer.R();
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // Registered whether or not the body was skipped, and only when endRestartGroup returns a
        // scope. The restart lambda replays the resolved values with the caller's original flag
        // words and defaultMask. It passes interactionSourceValue, so a null source is resolved
        // again on restart.
        ScopeUpdateScope scope = groupComposer.getComposer().endRestartGroup();
        if (scope != null) {
            boolean capturedActive = active;
            b2.m_2 capturedModifier = modifierValue;
            boolean capturedUseAndroidView = useAndroidView;
            boolean capturedEnabled = enabled;
            boolean capturedReadOnly = readOnly;
            f4_2 capturedTextStyle = textStyleValue;
            String capturedPlaceholder = placeholderValue;
            p_2 capturedLeadingIcon = leadingIconValue;
            p_2 capturedPrefix = prefixValue;
            p_2 capturedSuffix = suffixValue;
            p_2 capturedSupportingText = supportingTextValue;
            boolean capturedIsError = isError;
            e1_2 capturedVisualTransformation = visualTransformationValue;
            o3_2 capturedKeyboardOptions = keyboardOptionsValue;
            n3_2 capturedKeyboardActions = keyboardActionsValue;
            boolean capturedSingleLine = singleLine;
            int capturedMaxLines = maxLines;
            int capturedMinLines = minLines;
            x.m_2 capturedInteractionSource = interactionSourceValue;
            j2.o3_2 capturedShape = shapeValue;
            ze_2 capturedColors = colorsValue;
            scope.updateScope((restartComposer, restartChanged) -> { restartSftpSearchField(value, capturedActive,
                    onValueChange, onDismiss, onActivate, capturedModifier, capturedUseAndroidView, capturedEnabled,
                    capturedReadOnly, capturedTextStyle, capturedPlaceholder, capturedLeadingIcon, capturedPrefix,
                    capturedSuffix, capturedSupportingText, capturedIsError, capturedVisualTransformation,
                    capturedKeyboardOptions, capturedKeyboardActions, capturedSingleLine, capturedMaxLines,
                    capturedMinLines, capturedInteractionSource, capturedShape, capturedColors, changed, changed1,
                    changed2, defaultMask, (r_2) androidx.compose.runtime.r_2.of(restartComposer), (Integer) restartChanged); return kotlin.Unit.INSTANCE; });
        }
    }

    /**
     * Factory body: creates a ComposeView for the given Context and sets its content to a
     * SftpSearchFieldPreviewContent, wrapped by u1.m_2.b, holding the values captured when the
     * factory lambda was built.
     */
    private static final ComposeView createComposeView(t0_2 value, l_2 onValueChange, b2.m_2 modifier,
            boolean enabled, boolean readOnly, p_2 leadingIcon, p_2 prefix, p_2 suffix, p_2 supportingText,
            boolean isError, e1_2 visualTransformation, o3_2 keyboardOptions, n3_2 keyboardActions,
            boolean singleLine, int maxLines, int minLines, x.m_2 interactionSource, j2.o3_2 shape, ze_2 colors,
            f4_2 textStyle, p_2 placeholder, Context context) {
        t_2.g(context, "it");
        ComposeView composeView = new ComposeView(context, null, 0);
        composeView.setContent(u1.m_2.b(184455838, true,
                new SftpSearchFieldPreviewContent(value, onValueChange, modifier, enabled, readOnly, leadingIcon,
                        prefix, suffix, supportingText, isError, visualTransformation, keyboardOptions,
                        keyboardActions, singleLine, maxLines, minLines, interactionSource, shape, colors, textStyle,
                        placeholder)));
        return composeView;
    }

    /**
     * Release body: calls a() on the controller when one was read; a null controller is skipped.
     */
    private static final rv.m0_2 dismissComposeView(t2_2 controller, ComposeView composeView) {
        t_2.g(composeView, "it");
        if (controller != null) {
            controller.a();
        }
        return rv.m0_2.a;
    }

    /**
     * Update body: replaces the view's content with a new SftpSearchFieldContent holding the
     * values captured by the current update lambda.
     */
    private static final rv.m0_2 setComposeContent(t0_2 value, l_2 onValueChange, b2.m_2 modifier, boolean enabled,
            boolean readOnly, p_2 leadingIcon, p_2 prefix, p_2 suffix, p_2 supportingText, boolean isError,
            e1_2 visualTransformation, o3_2 keyboardOptions, n3_2 keyboardActions, boolean singleLine, int maxLines,
            int minLines, x.m_2 interactionSource, j2.o3_2 shape, ze_2 colors, f4_2 textStyle, p_2 placeholder,
            ComposeView composeView) {
        t_2.g(composeView, "composeView");
        composeView.setContent(u1.m_2.b(1071350647, true,
                new SftpSearchFieldContent(value, onValueChange, modifier, enabled, readOnly, leadingIcon, prefix,
                        suffix, supportingText, isError, visualTransformation, keyboardOptions, keyboardActions,
                        singleLine, maxLines, minLines, interactionSource, shape, colors, textStyle, placeholder)));
        return rv.m0_2.a;
    }

    /**
     * Restart entry: sets bit 0 of changed so SftpSearchField takes its restart branch and keeps
     * the passed values instead of recomputing defaults. Each flag word goes through
     * RecomposeScopeImplKt.updateChangedFlags first.
     */
    private static final rv.m0_2 restartSftpSearchField(t0_2 value, boolean active, l_2 onValueChange,
            fw.a_2 onDismiss, fw.a_2 onActivate, b2.m_2 modifier, boolean useAndroidView, boolean enabled,
            boolean readOnly, f4_2 textStyle, String placeholder, p_2 leadingIcon, p_2 prefix, p_2 suffix,
            p_2 supportingText, boolean isError, e1_2 visualTransformation, o3_2 keyboardOptions,
            n3_2 keyboardActions, boolean singleLine, int maxLines, int minLines, x.m_2 interactionSource,
            j2.o3_2 shape, ze_2 colors, int changed, int changed1, int changed2, int defaultMask, r_2 composer,
            int force) {
        SftpSearchField(value, active, onValueChange, onDismiss, onActivate, modifier, useAndroidView, enabled,
                readOnly, textStyle, placeholder, leadingIcon, prefix, suffix, supportingText, isError,
                visualTransformation, keyboardOptions, keyboardActions, singleLine, maxLines, minLines,
                interactionSource, shape, colors, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1),
                RecomposeScopeImplKt.updateChangedFlags(changed1), RecomposeScopeImplKt.updateChangedFlags(changed2),
                defaultMask);
        return rv.m0_2.a;
    }

    /**
     * Draws the field from fully resolved arguments and applies no defaults. changed holds slots
     * for value through isError, changed1 for visualTransformation through textStyle, and changed2
     * only for placeholder. Any slot left at 0 is filled by the same 4-or-2 rule that
     * SftpSearchField uses.
     */
    private static final void SftpSearchFieldImpl(t0_2 value, l_2 onValueChange, b2.m_2 modifier, boolean enabled,
            boolean readOnly, p_2 leadingIcon, p_2 prefix, p_2 suffix, p_2 supportingText, boolean isError,
            e1_2 visualTransformation, o3_2 keyboardOptions, n3_2 keyboardActions, boolean singleLine, int maxLines,
            int minLines, x.m_2 interactionSource, j2.o3_2 shape, ze_2 colors, f4_2 textStyle, p_2 placeholder,
            r_2 composer, int changed, int changed1, int changed2) {
        int dirty = changed;
        int dirty1Initial = changed1;
        r_2 groupComposer = composer.h(1284928877);
        if ((changed & 6) == 0) {
            dirty = (groupComposer.W(value) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= groupComposer.G(onValueChange) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= groupComposer.W(modifier) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= groupComposer.b(enabled) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= groupComposer.b(readOnly) ? 16384 : 8192;
        }
        if ((changed & 0x30000) == 0) {
            dirty |= groupComposer.G(leadingIcon) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            dirty |= groupComposer.G(prefix) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= groupComposer.G(suffix) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= groupComposer.G(supportingText) ? 67108864 : 33554432;
        }
        if ((changed & 0x30000000) == 0) {
            dirty |= groupComposer.b(isError) ? 536870912 : 268435456;
        }
        if ((changed1 & 6) == 0) {
            dirty1Initial = changed1 | (groupComposer.W(visualTransformation) ? 4 : 2);
        }
        if ((changed1 & 0x30) == 0) {
            dirty1Initial |= groupComposer.W(keyboardOptions) ? 32 : 16;
        }
        if ((changed1 & 0x180) == 0) {
            dirty1Initial |= groupComposer.W(keyboardActions) ? 256 : 128;
        }
        if ((changed1 & 0xc00) == 0) {
            dirty1Initial |= groupComposer.b(singleLine) ? 2048 : 1024;
        }
        if ((changed1 & 0x6000) == 0) {
            dirty1Initial |= groupComposer.d(maxLines) ? 16384 : 8192;
        }
        if ((changed1 & 0x30000) == 0) {
            dirty1Initial |= groupComposer.d(minLines) ? 131072 : 65536;
        }
        if ((changed1 & 0x180000) == 0) {
            dirty1Initial |= groupComposer.W(interactionSource) ? 1048576 : 524288;
        }
        if ((changed1 & 0xc00000) == 0) {
            dirty1Initial |= groupComposer.W(shape) ? 8388608 : 4194304;
        }
        if ((changed1 & 0x6000000) == 0) {
            dirty1Initial |= groupComposer.W(colors) ? 67108864 : 33554432;
        }
        int dirty1 = (changed1 & 0x30000000) == 0
                ? dirty1Initial | (groupComposer.W(textStyle) ? 536870912 : 268435456)
                : dirty1Initial;
        int dirty2 = (changed2 & 6) == 0 ? changed2 | (groupComposer.G(placeholder) ? 4 : 2) : changed2;
        // The placeholder slot must read 2 in its low two bits. The 6 that SftpSearchField and
        // both content classes pass meets this (6 & 3 == 2), so skipping then depends on the other
        // twenty arguments.
        if ((dirty & 0x12492493) == 306783378 && (0x12492493 & dirty1) == 306783378 && (dirty2 & 3) == 2
                && groupComposer.i()) {
            groupComposer.M();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1284928877, dirty, dirty1,
                        "com.example.ssh.client.navigation.ui.compose.components.SftpSearchFieldImpl (SftpSearchField.kt:262)");
            }
            // d0_2.c receives a value built by u5_2.c().d(colors.l()) together with the field
            // lambda below, so the whole field is composed inside that call.
            androidx.compose.runtime.d0_2.c(u5_2.c().d(colors.l()), u1.m_2.d(1416821293, true,
                    new p_2() {
                        public final void renderField(r_2 fieldComposer, int fieldChanged) {
                            if ((fieldChanged & 3) == 2 && fieldComposer.i()) {
                                fieldComposer.M();
                                return;
                            }
                            if (ComposerKt.isTraceInProgress()) {
                                ComposerKt.traceEventStart(1416821293, fieldChanged, -1,
                                        "com.example.ssh.client.navigation.ui.compose.components.SftpSearchFieldImpl.<anonymous> (SftpSearchField.kt:264)");
                            }
                            // The cursor brush is built on each composition from colors.i() when
                            // isError is true and from colors.g() otherwise.
                            q3_2 cursorBrush = new q3_2(isError ? colors.i() : colors.g(), null);
                            t0_2 fieldValue = value;
                            l_2 fieldOnValueChange = onValueChange;
                            b2.m_2 fieldModifier = modifier;
                            boolean fieldEnabled = enabled;
                            boolean fieldReadOnly = readOnly;
                            f4_2 fieldTextStyle = textStyle;
                            o3_2 fieldKeyboardOptions = keyboardOptions;
                            n3_2 fieldKeyboardActions = keyboardActions;
                            boolean fieldSingleLine = singleLine;
                            int fieldMaxLines = maxLines;
                            int fieldMinLines = minLines;
                            e1_2 fieldVisualTransformation = visualTransformation;
                            x.m_2 fieldInteractionSource = interactionSource;
                            boolean decorationSingleLine;
                            // v_2.i receives the field arguments, null in position thirteen, the
                            // cursor brush, and SftpSearchFieldTextField as decoration.
                            // decorationSingleLine is assigned inside the argument list. Java
                            // evaluates arguments left to right, so it holds singleLine before the
                            // SftpSearchFieldTextField constructor further along reads it.
                            v_2.i(fieldValue, fieldOnValueChange, fieldModifier, fieldEnabled, fieldReadOnly,
                                    fieldTextStyle, fieldKeyboardOptions, fieldKeyboardActions,
                                    decorationSingleLine = fieldSingleLine, fieldMaxLines, fieldMinLines,
                                    fieldVisualTransformation, null, fieldInteractionSource, cursorBrush,
                                    u1.m_2.d(1350078250, true,
                                            new SftpSearchFieldTextField(fieldValue, fieldEnabled,
                                                    decorationSingleLine, fieldInteractionSource, isError,
                                                    placeholder, leadingIcon, prefix, suffix, supportingText,
                                                    colors, shape),
                                            fieldComposer, 54),
                                    fieldComposer, 0, 196608, 4096);
                            if (ComposerKt.isTraceInProgress()) {
                                ComposerKt.traceEventEnd();
                            }
                        }

                        @Override
                        public Object invoke(Object o, Object o1) {
                            renderField((r_2) o, ((Number) o1).intValue());
                            return rv.m0_2.a;
                        }
                    }, groupComposer, 54), groupComposer, ProvidedValue.$stable | 0x30);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // As in SftpSearchField, the restart lambda reruns this method through
        // restartSftpSearchFieldImpl with the original flag words.
        ScopeUpdateScope scope = groupComposer.getComposer().endRestartGroup();
        if (scope != null) {
            scope.updateScope((restartComposer, restartChanged) -> { restartSftpSearchFieldImpl(value, onValueChange,
                    modifier, enabled, readOnly, leadingIcon, prefix, suffix, supportingText, isError,
                    visualTransformation, keyboardOptions, keyboardActions, singleLine, maxLines, minLines,
                    interactionSource, shape, colors, textStyle, placeholder, changed, changed1, changed2,
                    (r_2) androidx.compose.runtime.r_2.of(restartComposer), (Integer) restartChanged); return kotlin.Unit.INSTANCE; });
        }
    }

    private static final rv.m0_2 restartSftpSearchFieldImpl(t0_2 value, l_2 onValueChange, b2.m_2 modifier,
            boolean enabled, boolean readOnly, p_2 leadingIcon, p_2 prefix, p_2 suffix, p_2 supportingText,
            boolean isError, e1_2 visualTransformation, o3_2 keyboardOptions, n3_2 keyboardActions,
            boolean singleLine, int maxLines, int minLines, x.m_2 interactionSource, j2.o3_2 shape, ze_2 colors,
            f4_2 textStyle, p_2 placeholder, int changed, int changed1, int changed2, r_2 composer,
            int force) {
        // Sets bit 0 of changed, then passes every flag word through updateChangedFlags before
        // calling SftpSearchFieldImpl.
        SftpSearchFieldImpl(value, onValueChange, modifier, enabled, readOnly, leadingIcon, prefix, suffix,
                supportingText, isError, visualTransformation, keyboardOptions, keyboardActions, singleLine, maxLines,
                minLines, interactionSource, shape, colors, textStyle, placeholder, composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1), RecomposeScopeImplKt.updateChangedFlags(changed1),
                RecomposeScopeImplKt.updateChangedFlags(changed2));
        return rv.m0_2.a;
    }

    /**
     * Public bridge that SftpSearchFieldContent and SftpSearchFieldPreviewContent call to reach
     * the private SftpSearchFieldImpl; it forwards every argument and flag word unchanged.
     */
    public static final void invokeSftpSearchFieldImpl(t0_2 value, l_2 onValueChange, b2.m_2 modifier,
            boolean enabled, boolean readOnly, p_2 leadingIcon, p_2 prefix, p_2 suffix, p_2 supportingText,
            boolean isError, e1_2 visualTransformation, o3_2 keyboardOptions, n3_2 keyboardActions,
            boolean singleLine, int maxLines, int minLines, x.m_2 interactionSource, j2.o3_2 shape, ze_2 colors,
            f4_2 textStyle, p_2 placeholder, r_2 composer, int changed, int changed1, int changed2) {
        SftpSearchFieldImpl(value, onValueChange, modifier, enabled, readOnly, leadingIcon, prefix, suffix,
                supportingText, isError, visualTransformation, keyboardOptions, keyboardActions, singleLine, maxLines,
                minLines, interactionSource, shape, colors, textStyle, placeholder, composer, changed, changed1,
                changed2);
    }
}
