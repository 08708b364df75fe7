package app.ui.components2;

import material.Button;
import material.ButtonColors;
import material.ButtonDefaults;
import androidx.compose.material3.ButtonElevation;
import material.ProgressIndicator;
import androidx.compose.material3.RippleConfiguration;
import material.TouchTargetKt;

import z.SizeKt;
import androidx.compose.material3.RippleKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;

import androidx.compose.ui.Modifier;

import com.server.auditor.ssh.client.R;

import functions.Action0;
import functions.Action2;
import functions.Action3;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.graphics.Shape;

import kotlin.Unit;

import theme.AppTheme;

import palette.AppColors;

import attrs.ThemeAttrs;

import androidx.compose.foundation.BorderStroke;

import lambdas.ComposableLambdas;

import androidx.compose.foundation.interaction.MutableInteractionSource;

import unit.DpKt;

import z.PaddingValues;

/**
 * Shared button composables. Every entry point uses one change-tracking scheme. $changed holds bit
 * 0 as a force bit, then 3 bits per parameter in call order: 1 means same, 2 different, 3 static.
 * $default has one bit per parameter left at its default.
 */
public abstract class ComposeButtonKt {

    /**
     * Accent-filled button: themedButton with the theme's accent color as the first color and
     * every other styling choice left to themedButton.
     */
    public static final void accentButton(final Action0 onClick, Modifier modifier, boolean enabled, final Action3 content, Composer $composer, final int $changed, final int $default) {
        int $dirty = $changed;
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        Intrinsics.checkNotNullParameter(content, "content");
        // Every path, including the skip path, reaches endRestartGroup below. An early return
        // between the two calls would leave the composer's groups unbalanced.
        Composer $composer2 = $composer.startRestartGroup(152302841);
        // A defaulted parameter is recorded as static (6 in slot 0) because its default never
        // changes, so it cannot force recomposition by itself.
        if (($default & 1) != 0) {
            $dirty = $changed | 6;
        } else if (($changed & 6) == 0) {
            $dirty = ($composer2.changedInstance(onClick) ? 4 : 2) | $changed;
        }
        int i2 = $default & 2;
        Modifier modifier2;
        if (i2 != 0) {
            $dirty |= 48;
            modifier2 = modifier;
        } else if (($changed & 48) == 0) {
            modifier2 = modifier;
            $dirty |= $composer2.changed(modifier) ? 32 : 16;
        } else {
            modifier2 = modifier;
        }
        int i3 = $default & 4;
        if (i3 != 0) {
            $dirty |= 384;
        } else if (($changed & 384) == 0) {
            $dirty |= $composer2.changed(enabled) ? 256 : 128;
        }
        if (($default & 8) != 0) {
            $dirty |= 3072;
        } else if (($changed & 3072) == 0) {
            $dirty |= $composer2.changedInstance(content) ? 2048 : 1024;
        }
        // 1171 selects bit 0 plus the low bit of each of the four slots (2, 16, 128, 1024). The
        // body is skipped only when nothing forces a rerun and all four report same or static.
        if (($dirty & 1171) == 1170 && $composer2.getSkipping()) {
            $composer2.skipToGroupEnd();
        } else {
            // Defaults are substituted only after the skip test, so a skipped call keeps its
            // previous output untouched.
            modifier2 = i2 != 0 ? Modifier.Companion : modifier2;
            enabled = i3 != 0 ? true : enabled;
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(152302841, $dirty, -1, "com.server.auditor.ssh.client.ui.components.AccentTermiusButton (ComposeButton.kt:87)");
            }
            // $dirty & 1022 passes bits 1-9 (onClick, modifier, enabled) through unchanged.
            // ($dirty >> 9) & 14 moves content's slot from bits 10-12 down to slot 0 of
            // themedButton's second flag word. Mask 1000 sets bits 3 and 5-9, so everything except
            // colors takes themedButton's default. The colors mask 14 defaults all but the first
            // color.
            themedButton(onClick, modifier2, enabled, null, ComposeButtonDefaults.INSTANCE.buttonColors(AppTheme.INSTANCE.getColors($composer2, 6).getAccent(), 0L, 0L, 0L, $composer2, 24576, 14), null, null, null, null, null, content, $composer2, $dirty & 1022, ($dirty >> 9) & 14, 1000);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // A null scope means nothing here can be invalidated, so no restart lambda is registered.
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            final Modifier modifier3 = modifier2;
            final boolean z = enabled;
            // The restart lambda captures the values after default substitution together with the
            // original $default. Re-running therefore substitutes the same constants again.
            endRestartGroup.updateScope((obj, obj2) -> accentButton$lambda$3(onClick, modifier3, z, content, $changed, $default, (Composer) obj, ((Integer) obj2).intValue()));
        }
    }

    /**
     * Restart entry point. OR-ing 1 into $changed sets the force bit, so the rerun cannot skip
     * itself.
     */
    private static final Unit accentButton$lambda$3(Action0 onClick, Modifier modifier, boolean enabled, Action3 content, int $changed, int $default, Composer $composer, int i) {
        accentButton(onClick, modifier, enabled, content, $composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
        return Unit.INSTANCE;
    }

    /**
     * Blue button. The first and third colors are fixed palette values, and the colors mask 10
     * (bits 1 and 3) leaves the second and fourth at their defaults.
     */
    public static final void blueButton(final Action0 onClick, Modifier modifier, boolean enabled, final Action3 content, Composer $composer, final int $changed, final int $default) {
        int $dirty = $changed;
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        Intrinsics.checkNotNullParameter(content, "content");
        // Same flag handling as accentButton; only the group key and the colors differ.
        Composer $composer2 = $composer.startRestartGroup(136655849);
        if (($default & 1) != 0) {
            $dirty = $changed | 6;
        } else if (($changed & 6) == 0) {
            $dirty = ($composer2.changedInstance(onClick) ? 4 : 2) | $changed;
        }
        int i2 = $default & 2;
        Modifier modifier2;
        if (i2 != 0) {
            $dirty |= 48;
            modifier2 = modifier;
        } else if (($changed & 48) == 0) {
            modifier2 = modifier;
            $dirty |= $composer2.changed(modifier) ? 32 : 16;
        } else {
            modifier2 = modifier;
        }
        int i3 = $default & 4;
        if (i3 != 0) {
            $dirty |= 384;
        } else if (($changed & 384) == 0) {
            $dirty |= $composer2.changed(enabled) ? 256 : 128;
        }
        if (($default & 8) != 0) {
            $dirty |= 3072;
        } else if (($changed & 3072) == 0) {
            $dirty |= $composer2.changedInstance(content) ? 2048 : 1024;
        }
        // Skip test over four slots; see accentButton for how 1171 is built.
        if (($dirty & 1171) == 1170 && $composer2.getSkipping()) {
            $composer2.skipToGroupEnd();
        } else {
            modifier2 = i2 != 0 ? Modifier.Companion : modifier2;
            enabled = i3 != 0 ? true : enabled;
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(136655849, $dirty, -1, "com.server.auditor.ssh.client.ui.components.BlueTermiusButton (ComposeButton.kt:282)");
            }
            // Flag forwarding is identical to accentButton: bits 1-9 as they are, content shifted
            // into the second word, themedButton default mask 1000.
            themedButton(onClick, modifier2, enabled, null, ComposeButtonDefaults.INSTANCE.buttonColors(AppColors.getBlue(), 0L, AppColors.getBlueDisabled(), 0L, $composer2, 24966, 10), null, null, null, null, null, content, $composer2, $dirty & 1022, ($dirty >> 9) & 14, 1000);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            final Modifier modifier3 = modifier2;
            final boolean z = enabled;
            endRestartGroup.updateScope((obj, obj2) -> blueButton$lambda$10(onClick, modifier3, z, content, $changed, $default, (Composer) obj, ((Integer) obj2).intValue()));
        }
    }

    /**
     * Restart entry point with the force bit set.
     */
    private static final Unit blueButton$lambda$10(Action0 onClick, Modifier modifier, boolean enabled, Action3 content, int $changed, int $default, Composer $composer, int i) {
        blueButton(onClick, modifier, enabled, content, $composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
        return Unit.INSTANCE;
    }

    /**
     * Light-gray button. Both of the first two colors come from the current theme, and the colors
     * mask 12 (bits 2 and 3) defaults the remaining two.
     */
    public static final void lightGrayButton(final Action0 onClick, Modifier modifier, boolean enabled, final Action3 content, Composer $composer, final int $changed, final int $default) {
        int $dirty = $changed;
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        Intrinsics.checkNotNullParameter(content, "content");
        Composer $composer2 = $composer.startRestartGroup(-44142362);
        if (($default & 1) != 0) {
            $dirty = $changed | 6;
        } else if (($changed & 6) == 0) {
            $dirty = ($composer2.changedInstance(onClick) ? 4 : 2) | $changed;
        }
        int i2 = $default & 2;
        Modifier modifier2;
        if (i2 != 0) {
            $dirty |= 48;
            modifier2 = modifier;
        } else if (($changed & 48) == 0) {
            modifier2 = modifier;
            $dirty |= $composer2.changed(modifier) ? 32 : 16;
        } else {
            modifier2 = modifier;
        }
        int i3 = $default & 4;
        if (i3 != 0) {
            $dirty |= 384;
        } else if (($changed & 384) == 0) {
            $dirty |= $composer2.changed(enabled) ? 256 : 128;
        }
        if (($default & 8) != 0) {
            $dirty |= 3072;
        } else if (($changed & 3072) == 0) {
            $dirty |= $composer2.changedInstance(content) ? 2048 : 1024;
        }
        // Skipped only when no slot is different and no rerun is forced.
        if (($dirty & 1171) == 1170 && $composer2.getSkipping()) {
            $composer2.skipToGroupEnd();
        } else {
            modifier2 = i2 != 0 ? Modifier.Companion : modifier2;
            enabled = i3 != 0 ? true : enabled;
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-44142362, $dirty, -1, "com.server.auditor.ssh.client.ui.components.LightGrayTermiusButton (ComposeButton.kt:217)");
            }
            // The theme colors are read on every non-skipped pass, so a theme switch recolors the
            // button whenever this body runs.
            themedButton(onClick, modifier2, enabled, null, ComposeButtonDefaults.INSTANCE.buttonColors(AppTheme.INSTANCE.getColors($composer2, 6).getLightGray(), AppTheme.INSTANCE.getColors($composer2, 6).getLightGrayContent(), 0L, 0L, $composer2, 24576, 12), null, null, null, null, null, content, $composer2, $dirty & 1022, ($dirty >> 9) & 14, 1000);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            final Modifier modifier3 = modifier2;
            final boolean z = enabled;
            endRestartGroup.updateScope((obj, obj2) -> lightGrayButton$lambda$6(onClick, modifier3, z, content, $changed, $default, (Composer) obj, ((Integer) obj2).intValue()));
        }
    }

    /**
     * Restart entry point with the force bit set.
     */
    private static final Unit lightGrayButton$lambda$6(Action0 onClick, Modifier modifier, boolean enabled, Action3 content, int $changed, int $default, Composer $composer, int i) {
        lightGrayButton(onClick, modifier, enabled, content, $composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
        return Unit.INSTANCE;
    }

    /**
     * Red button: a fixed palette red as the first color, with mask 14 leaving the other three
     * colors at their defaults.
     */
    public static final void redButton(final Action0 onClick, Modifier modifier, boolean enabled, final Action3 content, Composer $composer, final int $changed, final int $default) {
        int $dirty = $changed;
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        Intrinsics.checkNotNullParameter(content, "content");
        Composer $composer2 = $composer.startRestartGroup(205300846);
        if (($default & 1) != 0) {
            $dirty = $changed | 6;
        } else if (($changed & 6) == 0) {
            $dirty = ($composer2.changedInstance(onClick) ? 4 : 2) | $changed;
        }
        int i2 = $default & 2;
        Modifier modifier2;
        if (i2 != 0) {
            $dirty |= 48;
            modifier2 = modifier;
        } else if (($changed & 48) == 0) {
            modifier2 = modifier;
            $dirty |= $composer2.changed(modifier) ? 32 : 16;
        } else {
            modifier2 = modifier;
        }
        int i3 = $default & 4;
        if (i3 != 0) {
            $dirty |= 384;
        } else if (($changed & 384) == 0) {
            $dirty |= $composer2.changed(enabled) ? 256 : 128;
        }
        if (($default & 8) != 0) {
            $dirty |= 3072;
        } else if (($changed & 3072) == 0) {
            $dirty |= $composer2.changedInstance(content) ? 2048 : 1024;
        }
        // Same four-slot skip test as the other filled variants.
        if (($dirty & 1171) == 1170 && $composer2.getSkipping()) {
            $composer2.skipToGroupEnd();
        } else {
            modifier2 = i2 != 0 ? Modifier.Companion : modifier2;
            enabled = i3 != 0 ? true : enabled;
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(205300846, $dirty, -1, "com.server.auditor.ssh.client.ui.components.RedTermiusButton (ComposeButton.kt:120)");
            }
            // Forwarding matches the other filled variants; only the colors argument differs.
            themedButton(onClick, modifier2, enabled, null, ComposeButtonDefaults.INSTANCE.buttonColors(AppColors.getRed(), 0L, 0L, 0L, $composer2, 24582, 14), null, null, null, null, null, content, $composer2, $dirty & 1022, ($dirty >> 9) & 14, 1000);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            final Modifier modifier3 = modifier2;
            final boolean z = enabled;
            endRestartGroup.updateScope((obj, obj2) -> redButton$lambda$12(onClick, modifier3, z, content, $changed, $default, (Composer) obj, ((Integer) obj2).intValue()));
        }
    }

    /**
     * Restart entry point with the force bit set.
     */
    private static final Unit redButton$lambda$12(Action0 onClick, Modifier modifier, boolean enabled, Action3 content, int $changed, int $default, Composer $composer, int i) {
        redButton(onClick, modifier, enabled, content, $composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
        return Unit.INSTANCE;
    }

    /**
     * Base button that all other variants reach. It resolves defaults, provides a minimum touch
     * target and a ripple configuration, then renders Button with the content wrapped in
     * ButtonScopeContent.
     */
    public static final void themedButton(final Action0 onClick, Modifier modifier, boolean enabled, Shape shape, ButtonColors colors, ButtonElevation elevation, RippleConfiguration rippleConfiguration, BorderStroke border, PaddingValues contentPadding, MutableInteractionSource interactionSource, final Action3 content, Composer $composer, final int $changed, final int $changed1, final int $default) {
        // $dirty / $dirty1 collect per-parameter change bits; $default marks parameters left at their defaults
        int $dirty = $changed;
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        Intrinsics.checkNotNullParameter(content, "content");
        Composer $composer2 = $composer.startRestartGroup(1447738869);
        if (($default & 1) != 0) {
            $dirty = $changed | 6;
        } else if (($changed & 6) == 0) {
            $dirty = ($composer2.changedInstance(onClick) ? 4 : 2) | $changed;
        }
        int i2 = $default & 2;
        Modifier modifier2;
        if (i2 != 0) {
            $dirty |= 48;
            modifier2 = modifier;
        } else if (($changed & 48) == 0) {
            modifier2 = modifier;
            $dirty |= $composer2.changed(modifier) ? 32 : 16;
        } else {
            modifier2 = modifier;
        }
        int i3 = $default & 4;
        if (i3 != 0) {
            $dirty |= 384;
        } else if (($changed & 384) == 0) {
            $dirty |= $composer2.changed(enabled) ? 256 : 128;
        }
        Shape shape2;
        // Shape, colors, elevation, ripple and padding have defaults computed during composition.
        // A defaulted value is therefore first recorded as same (1024 here), not static, and its
        // slot is cleared once the default is resolved.
        if (($changed & 3072) == 0) {
            int i4;
            if (($default & 8) == 0) {
                shape2 = shape;
                i4 = $composer2.changed(shape) ? 2048 : 1024;
            } else {
                shape2 = shape;
                i4 = 1024;
            }
            $dirty |= i4;
        } else {
            shape2 = shape;
        }
        ButtonColors colors2;
        if (($changed & 24576) == 0) {
            int i4;
            if (($default & 16) == 0) {
                colors2 = colors;
                i4 = $composer2.changed(colors) ? 16384 : 8192;
            } else {
                colors2 = colors;
                i4 = 8192;
            }
            $dirty |= i4;
        } else {
            colors2 = colors;
        }
        ButtonElevation elevation2;
        if (($changed & 196608) == 0) {
            int i4;
            if (($default & 32) == 0) {
                elevation2 = elevation;
                i4 = $composer2.changed(elevation) ? 131072 : 65536;
            } else {
                elevation2 = elevation;
                i4 = 65536;
            }
            $dirty |= i4;
        } else {
            elevation2 = elevation;
        }
        if (($changed & 1572864) == 0) {
            // The && short-circuits, so a defaulted ripple is never passed to changed() and is
            // recorded as same (524288).
            $dirty |= ($default & 64) == 0 && $composer2.changed(rippleConfiguration) ? 1048576 : 524288;
        }
        int i6 = $default & 128;
        BorderStroke border2;
        if (i6 != 0) {
            // Border defaults to a plain null, so a defaulted border can safely be marked static.
            $dirty |= 12582912;
            border2 = border;
        } else {
            border2 = border;
            if (($changed & 12582912) == 0) {
                $dirty |= $composer2.changed(border) ? 8388608 : 4194304;
            }
        }
        if (($changed & 100663296) == 0) {
            // As with the ripple, a defaulted padding is not compared and is recorded as same.
            $dirty |= ($default & 256) == 0 && $composer2.changed(contentPadding) ? 67108864 : 33554432;
        }
        int i7 = $default & 512;
        if (i7 != 0) {
            $dirty |= 805306368;
        } else if (($changed & 805306368) == 0) {
            $dirty |= $composer2.changed(interactionSource) ? 536870912 : 268435456;
        }
        int $dirty1;
        // content is the eleventh parameter and lives in slot 0 of $changed1, which has room for
        // only one value here.
        if (($default & 1024) != 0) {
            $dirty1 = $changed1 | 6;
        } else if (($changed1 & 6) == 0) {
            $dirty1 = $changed1 | ($composer2.changedInstance(content) ? 4 : 2);
        } else {
            $dirty1 = $changed1;
        }
        RippleConfiguration rippleConfiguration2;
        PaddingValues contentPadding2;
        MutableInteractionSource interactionSource2;
        // 306783379 (0x12492493) is bit 0 plus the low bit of the ten slots in $dirty. content is
        // tested separately in $dirty1 with mask 3.
        if (($dirty & 306783379) == 306783378 && ($dirty1 & 3) == 2 && $composer2.getSkipping()) {
            $composer2.skipToGroupEnd();
            interactionSource2 = interactionSource;
            contentPadding2 = contentPadding;
            rippleConfiguration2 = rippleConfiguration;
        } else {
            // Defaults are resolved inside their own group so that a forced restart can skip them
            // as a unit.
            $composer2.startDefaults();
            // On a forced restart with valid defaults, the parameters already hold the values
            // resolved last time, because the restart lambda captured them. The defaults group is
            // skipped rather than recomputed.
            if (($changed & 1) != 0 && !$composer2.getDefaultsInvalid()) {
                $composer2.skipToGroupEnd();
                // Clearing a defaulted slot to 0 (unknown) makes callees compare that value
                // themselves. -7169 clears bits 10-12, the shape slot.
                if (($default & 8) != 0) {
                    $dirty &= -7169;
                }
                if (($default & 16) != 0) {
                    $dirty &= -57345;
                }
                if (($default & 32) != 0) {
                    $dirty &= -458753;
                }
                if (($default & 64) != 0) {
                    $dirty &= -3670017;
                }
                shape2 = shape;
                contentPadding2 = contentPadding;
                // -234881025 clears bits 25-27, the contentPadding slot in this parameter order.
                $dirty = ($default & 256) != 0 ? $dirty & -234881025 : $dirty;
                interactionSource2 = interactionSource;
                rippleConfiguration2 = rippleConfiguration;
            } else {
                modifier2 = i2 != 0 ? Modifier.Companion : modifier2;
                if (i3 != 0) {
                    enabled = true;
                }
                if (($default & 8) != 0) {
                    shape2 = ComposeButtonDefaults.INSTANCE.buttonShape($composer2, 6);
                    $dirty &= -7169;
                } else {
                    shape2 = shape;
                }
                if (($default & 16) != 0) {
                    // Mask 15 defaults all four colors.
                    colors2 = ComposeButtonDefaults.INSTANCE.buttonColors(0L, 0L, 0L, 0L, $composer2, 24576, 15);
                    $dirty &= -57345;
                }
                if (($default & 32) != 0) {
                    elevation2 = ButtonDefaults.INSTANCE.buttonElevation(0.0f, 0.0f, 0.0f, 0.0f, 0.0f, $composer2, ButtonDefaults.$stable << 15, 31);
                    $dirty &= -458753;
                } else {
                    elevation2 = elevation;
                }
                if (($default & 64) != 0) {
                    // The default ripple is whatever LocalRippleConfiguration holds at this point,
                    // read before this function provides its own value below.
                    rippleConfiguration2 = (RippleConfiguration) $composer2.consume(RippleKt.getLocalRippleConfiguration());
                    $dirty &= -3670017;
                } else {
                    rippleConfiguration2 = rippleConfiguration;
                }
                // Border and interactionSource default to null without reading composition, so
                // their slots stay static and are not cleared.
                if (i6 != 0) {
                    border2 = null;
                }
                if (($default & 256) != 0) {
                    contentPadding2 = ComposeButtonDefaults.INSTANCE.buttonContentPadding(0.0f, 0.0f, $composer2, 384, 3);
                    $dirty &= -234881025;
                } else {
                    contentPadding2 = contentPadding;
                }
                if (i7 != 0) {
                    interactionSource2 = null;
                } else {
                    interactionSource2 = interactionSource;
                }
            }
            $composer2.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1447738869, $dirty, $dirty1, "com.server.auditor.ssh.client.ui.components.TermiusButton (ComposeButton.kt:482)");
            }
            // The minimum touch target is set to the button's minimum height, and the resolved
            // ripple is provided so that Button below picks both up.
            ProvidedValue[] providedValues = {TouchTargetKt.getLocalMinimumTouchTarget().provides(DpKt.toDp(ComposeButtonDefaults.INSTANCE.getMinHeight())), RippleKt.getLocalRippleConfiguration().provides(rippleConfiguration2)};
            final Modifier modifier3 = modifier2;
            final boolean enabled2 = enabled;
            final Shape shape3 = shape2;
            final ButtonColors colors3 = colors2;
            final ButtonElevation elevation3 = elevation2;
            final BorderStroke border3 = border2;
            final PaddingValues contentPadding3 = contentPadding2;
            final MutableInteractionSource interactionSource3 = interactionSource2;
            // The resolved values are copied into finals so the provided content lambda can
            // capture them.
            CompositionLocalKt.CompositionLocalProvider(providedValues, ComposableLambdas.composableLambda(-862453451, true, new Action2() {
                public final void renderProvidedContent(Composer $composer3, int $changed2) {
                    if (($changed2 & 3) == 2 && $composer3.getSkipping()) {
                        $composer3.skipToGroupEnd();
                        return;
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-862453451, $changed2, -1, "com.server.auditor.ssh.client.ui.components.TermiusButton.<anonymous> (ComposeButton.kt:487)");
                    }
                    // defaultMinSize mask 1 leaves minWidth at its default and sets minHeight to
                    // the shared minimum height. 805306368 is 3 << 28, marking the content lambda
                    // in slot 9 as static.
                    Button.Button(onClick, SizeKt.defaultMinSize(modifier3, 0.0f, ComposeButtonDefaults.INSTANCE.getMinHeight(), 1, null), enabled2, shape3, colors3, elevation3, border3, contentPadding3, interactionSource3, ComposableLambdas.composableLambda(-980415675, true, new ButtonScopeContent(content), $composer3, 54), $composer3, 805306368, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    renderProvidedContent((Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }
            }, $composer2, 54), $composer2, ProvidedValue.$stable | 48);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            final Modifier modifier3 = modifier2;
            final boolean enabled2 = enabled;
            final Shape shape3 = shape2;
            final ButtonColors colors3 = colors2;
            final ButtonElevation elevation3 = elevation2;
            final RippleConfiguration rippleConfiguration3 = rippleConfiguration2;
            final BorderStroke border3 = border2;
            final PaddingValues contentPadding3 = contentPadding2;
            final MutableInteractionSource interactionSource3 = interactionSource2;
            // Captures the resolved values plus the original $changed1 and $default, which is what
            // allows the forced-restart branch above to skip the defaults group.
            endRestartGroup.updateScope((obj, obj2) -> themedButton$lambda$16(onClick, modifier3, enabled2, shape3, colors3, elevation3, rippleConfiguration3, border3, contentPadding3, interactionSource3, content, $changed, $changed1, $default, (Composer) obj, ((Integer) obj2).intValue()));
        }
    }

    private static final Unit themedButton$lambda$16(Action0 onClick, Modifier modifier, boolean enabled, Shape shape, ButtonColors colors, ButtonElevation elevation, RippleConfiguration rippleConfiguration, BorderStroke border, PaddingValues contentPadding, MutableInteractionSource interactionSource, Action3 content, int $changed, int $changed1, int $default, Composer $composer, int i) {
        // Only the first flag word gets the force bit; $changed1 is passed through
        // updateChangedFlags unchanged otherwise.
        themedButton(onClick, modifier, enabled, shape, colors, elevation, rippleConfiguration, border, contentPadding, interactionSource, content, $composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), RecomposeScopeImplKt.updateChangedFlags($changed1), $default);
        return Unit.INSTANCE;
    }

    /**
     * Progress indicator sized for use inside a button: 20 dp across with a 3 dp stroke, colored
     * from the theme attribute for inactive elements.
     */
    public static final void circularProgressButtonIndicator(Composer $composer, final int $changed) {
        Composer $composer2 = $composer.startRestartGroup(-868218161);
        // With no parameters, $changed is 0 unless a rerun is forced. Only in that case may the
        // body be skipped.
        if ($changed == 0 && $composer2.getSkipping()) {
            $composer2.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-868218161, $changed, -1, "com.server.auditor.ssh.client.ui.components.TermiusCircularProgressButtonIndicator (ComposeButton.kt:57)");
            }
            // The color is re-read from theme attributes on each non-skipped pass.
            long color = ThemeAttrs.colorAttr(R.attr.colorInactive, $composer2, 6);
            float strokeWidth = DpKt.dp(3);
            // Mask 56 (bits 3-5) leaves the three trailing value arguments at their defaults.
            ProgressIndicator.circular(SizeKt.size(Modifier.Companion, DpKt.dp(20)), color, strokeWidth, 0L, 0, 0.0f, $composer2, 390, 56);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((obj, obj2) -> circularProgressButtonIndicator$lambda$17($changed, (Composer) obj, ((Integer) obj2).intValue()));
        }
    }

    /**
     * Restart entry point with the force bit set.
     */
    private static final Unit circularProgressButtonIndicator$lambda$17(int $changed, Composer $composer, int i) {
        circularProgressButtonIndicator($composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Same parameters as transparentButton, with red colors and a red ripple as defaults instead
     * of the plain transparent ones.
     */
    public static final void transparentRedButton(final Action0 onClick, Modifier modifier, boolean enabled, Shape shape, ButtonColors colors, RippleConfiguration rippleConfiguration, BorderStroke border, PaddingValues contentPadding, MutableInteractionSource interactionSource, final Action3 content, Composer $composer, final int $changed, final int $default) {
        int $dirty = $changed;
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        Intrinsics.checkNotNullParameter(content, "content");
        Composer $composer2 = $composer.startRestartGroup(566178835);
        if (($default & 1) != 0) {
            $dirty = $changed | 6;
        } else if (($changed & 6) == 0) {
            $dirty = ($composer2.changedInstance(onClick) ? 4 : 2) | $changed;
        }
        int i2 = $default & 2;
        Modifier modifier2;
        if (i2 != 0) {
            $dirty |= 48;
            modifier2 = modifier;
        } else if (($changed & 48) == 0) {
            modifier2 = modifier;
            $dirty |= $composer2.changed(modifier) ? 32 : 16;
        } else {
            modifier2 = modifier;
        }
        int i3 = $default & 4;
        if (i3 != 0) {
            $dirty |= 384;
        } else if (($changed & 384) == 0) {
            $dirty |= $composer2.changed(enabled) ? 256 : 128;
        }
        Shape shape2;
        if (($changed & 3072) == 0) {
            int i4;
            if (($default & 8) == 0) {
                shape2 = shape;
                i4 = $composer2.changed(shape) ? 2048 : 1024;
            } else {
                shape2 = shape;
                i4 = 1024;
            }
            $dirty |= i4;
        } else {
            shape2 = shape;
        }
        ButtonColors colors2;
        if (($changed & 24576) == 0) {
            int i4;
            if (($default & 16) == 0) {
                colors2 = colors;
                i4 = $composer2.changed(colors) ? 16384 : 8192;
            } else {
                colors2 = colors;
                i4 = 8192;
            }
            $dirty |= i4;
        } else {
            colors2 = colors;
        }
        int i5 = $default & 32;
        RippleConfiguration rippleConfiguration2;
        if (i5 != 0) {
            // This ripple default is a plain getter that does not take the composer, so a
            // defaulted ripple is marked static (196608) and is never cleared. In
            // transparentButton, the composed ripple default is cleared instead.
            $dirty |= 196608;
            rippleConfiguration2 = rippleConfiguration;
        } else if (($changed & 196608) == 0) {
            rippleConfiguration2 = rippleConfiguration;
            $dirty |= $composer2.changed(rippleConfiguration) ? 131072 : 65536;
        } else {
            rippleConfiguration2 = rippleConfiguration;
        }
        int i6 = $default & 64;
        if (i6 != 0) {
            $dirty |= 1572864;
        } else if (($changed & 1572864) == 0) {
            $dirty |= $composer2.changed(border) ? 1048576 : 524288;
        }
        if (($changed & 12582912) == 0) {
            // A defaulted padding is recorded as same and cleared after resolution by -29360129,
            // which covers bits 22-24, the padding slot in this order.
            $dirty |= ($default & 128) == 0 && $composer2.changed(contentPadding) ? 8388608 : 4194304;
        }
        int i7 = $default & 256;
        if (i7 != 0) {
            $dirty |= 100663296;
        } else if (($changed & 100663296) == 0) {
            $dirty |= $composer2.changed(interactionSource) ? 67108864 : 33554432;
        }
        if (($default & 512) != 0) {
            $dirty |= 805306368;
        } else if (($changed & 805306368) == 0) {
            $dirty |= $composer2.changedInstance(content) ? 536870912 : 268435456;
        }
        MutableInteractionSource interactionSource2;
        BorderStroke border2;
        PaddingValues contentPadding2;
        // Ten slots; content is slot 9 of $dirty here, so no second flag word is needed.
        if (($dirty & 306783379) == 306783378 && $composer2.getSkipping()) {
            $composer2.skipToGroupEnd();
            interactionSource2 = interactionSource;
            border2 = border;
            contentPadding2 = contentPadding;
        } else {
            $composer2.startDefaults();
            // Forced restart with valid defaults: the captured values are already resolved, so
            // only the flag slots of composed defaults are cleared.
            if (($changed & 1) != 0 && !$composer2.getDefaultsInvalid()) {
                $composer2.skipToGroupEnd();
                if (($default & 8) != 0) {
                    $dirty &= -7169;
                }
                if (($default & 16) != 0) {
                    $dirty &= -57345;
                }
                $dirty = ($default & 128) != 0 ? $dirty & -29360129 : $dirty;
                border2 = border;
                contentPadding2 = contentPadding;
                interactionSource2 = interactionSource;
            } else {
                if (i2 != 0) {
                    modifier2 = Modifier.Companion;
                }
                if (i3 != 0) {
                    enabled = true;
                }
                if (($default & 8) != 0) {
                    shape2 = ComposeButtonDefaults.INSTANCE.buttonShape($composer2, 6);
                    $dirty &= -7169;
                }
                if (($default & 16) != 0) {
                    colors2 = ComposeButtonDefaults.INSTANCE.transparentRedButtonColors($composer2, 6);
                    $dirty &= -57345;
                }
                if (i5 != 0) {
                    rippleConfiguration2 = ComposeButtonDefaults.INSTANCE.getTransparentRedRipple().getConfiguration();
                }
                // Border defaults to null and stays static.
                border2 = i6 != 0 ? null : border;
                if (($default & 128) != 0) {
                    contentPadding2 = ComposeButtonDefaults.INSTANCE.buttonContentPadding(0.0f, 0.0f, $composer2, 384, 3);
                    $dirty = -29360129 & $dirty;
                } else {
                    contentPadding2 = contentPadding;
                }
                if (i7 != 0) {
                    interactionSource2 = null;
                } else {
                    interactionSource2 = interactionSource;
                }
            }
            $composer2.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(566178835, $dirty, -1, "com.server.auditor.ssh.client.ui.components.TransparentRedTermiusButton (ComposeButton.kt:355)");
            }
            // The parameter order matches transparentButton, so $dirty passes through whole.
            // 2147483646 clears only bit 0 so the force bit is not propagated. Mask 0 because
            // every value is already resolved.
            transparentButton(onClick, modifier2, enabled, shape2, colors2, rippleConfiguration2, border2, contentPadding2, interactionSource2, content, $composer2, 2147483646 & $dirty, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            final Modifier modifier3 = modifier2;
            final boolean enabled2 = enabled;
            final Shape shape3 = shape2;
            final ButtonColors colors3 = colors2;
            final RippleConfiguration rippleConfiguration3 = rippleConfiguration2;
            final BorderStroke border3 = border2;
            final PaddingValues contentPadding3 = contentPadding2;
            final MutableInteractionSource interactionSource3 = interactionSource2;
            endRestartGroup.updateScope((obj, obj2) -> transparentRedButton$lambda$20(onClick, modifier3, enabled2, shape3, colors3, rippleConfiguration3, border3, contentPadding3, interactionSource3, content, $changed, $default, (Composer) obj, ((Integer) obj2).intValue()));
        }
    }

    /**
     * Restart entry point with the force bit set.
     */
    private static final Unit transparentRedButton$lambda$20(Action0 onClick, Modifier modifier, boolean enabled, Shape shape, ButtonColors colors, RippleConfiguration rippleConfiguration, BorderStroke border, PaddingValues contentPadding, MutableInteractionSource interactionSource, Action3 content, int $changed, int $default, Composer $composer, int i) {
        transparentRedButton(onClick, modifier, enabled, shape, colors, rippleConfiguration, border, contentPadding, interactionSource, content, $composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
        return Unit.INSTANCE;
    }

    /**
     * Transparent button: themedButton with transparent colors and ripple as defaults, and
     * elevation always left to themedButton's default.
     */
    public static final void transparentButton(final Action0 onClick, Modifier modifier, boolean enabled, Shape shape, ButtonColors colors, RippleConfiguration rippleConfiguration, BorderStroke border, PaddingValues contentPadding, MutableInteractionSource interactionSource, final Action3 content, Composer $composer, final int $changed, final int $default) {
        int $dirty = $changed;
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        Intrinsics.checkNotNullParameter(content, "content");
        Composer $composer2 = $composer.startRestartGroup(1088637994);
        if (($default & 1) != 0) {
            $dirty = $changed | 6;
        } else if (($changed & 6) == 0) {
            $dirty = ($composer2.changedInstance(onClick) ? 4 : 2) | $changed;
        }
        int i2 = $default & 2;
        Modifier modifier2;
        if (i2 != 0) {
            $dirty |= 48;
            modifier2 = modifier;
        } else if (($changed & 48) == 0) {
            modifier2 = modifier;
            $dirty |= $composer2.changed(modifier) ? 32 : 16;
        } else {
            modifier2 = modifier;
        }
        int i3 = $default & 4;
        if (i3 != 0) {
            $dirty |= 384;
        } else if (($changed & 384) == 0) {
            $dirty |= $composer2.changed(enabled) ? 256 : 128;
        }
        Shape shape2;
        if (($changed & 3072) == 0) {
            int i4;
            if (($default & 8) == 0) {
                shape2 = shape;
                i4 = $composer2.changed(shape) ? 2048 : 1024;
            } else {
                shape2 = shape;
                i4 = 1024;
            }
            $dirty |= i4;
        } else {
            shape2 = shape;
        }
        ButtonColors colors2;
        if (($changed & 24576) == 0) {
            int i4;
            if (($default & 16) == 0) {
                colors2 = colors;
                i4 = $composer2.changed(colors) ? 16384 : 8192;
            } else {
                colors2 = colors;
                i4 = 8192;
            }
            $dirty |= i4;
        } else {
            colors2 = colors;
        }
        RippleConfiguration rippleConfiguration2;
        // Here the ripple default is computed with the composer. A defaulted ripple is therefore
        // marked same (65536) and cleared by -458753 once resolved.
        if (($changed & 196608) == 0) {
            int i4;
            if (($default & 32) == 0) {
                rippleConfiguration2 = rippleConfiguration;
                i4 = $composer2.changed(rippleConfiguration) ? 131072 : 65536;
            } else {
                rippleConfiguration2 = rippleConfiguration;
                i4 = 65536;
            }
            $dirty |= i4;
        } else {
            rippleConfiguration2 = rippleConfiguration;
        }
        int i5 = $default & 64;
        BorderStroke border2;
        if (i5 != 0) {
            $dirty |= 1572864;
            border2 = border;
        } else if (($changed & 1572864) == 0) {
            border2 = border;
            $dirty |= $composer2.changed(border) ? 1048576 : 524288;
        } else {
            border2 = border;
        }
        if (($changed & 12582912) == 0) {
            $dirty |= ($default & 128) == 0 && $composer2.changed(contentPadding) ? 8388608 : 4194304;
        }
        int i6 = $default & 256;
        if (i6 != 0) {
            $dirty |= 100663296;
        } else if (($changed & 100663296) == 0) {
            $dirty |= $composer2.changed(interactionSource) ? 67108864 : 33554432;
        }
        if (($default & 512) != 0) {
            $dirty |= 805306368;
        } else if (($changed & 805306368) == 0) {
            $dirty |= $composer2.changedInstance(content) ? 536870912 : 268435456;
        }
        PaddingValues contentPadding2;
        MutableInteractionSource interactionSource2;
        if (($dirty & 306783379) == 306783378 && $composer2.getSkipping()) {
            $composer2.skipToGroupEnd();
            contentPadding2 = contentPadding;
            interactionSource2 = interactionSource;
        } else {
            $composer2.startDefaults();
            // Forced restart with valid defaults: keep the captured values and clear only the
            // slots of composed defaults.
            if (($changed & 1) != 0 && !$composer2.getDefaultsInvalid()) {
                $composer2.skipToGroupEnd();
                if (($default & 8) != 0) {
                    $dirty &= -7169;
                }
                if (($default & 16) != 0) {
                    $dirty &= -57345;
                }
                if (($default & 32) != 0) {
                    $dirty &= -458753;
                }
                $dirty = ($default & 128) != 0 ? $dirty & -29360129 : $dirty;
                contentPadding2 = contentPadding;
                interactionSource2 = interactionSource;
            } else {
                if (i2 != 0) {
                    modifier2 = Modifier.Companion;
                }
                if (i3 != 0) {
                    enabled = true;
                }
                if (($default & 8) != 0) {
                    shape2 = ComposeButtonDefaults.INSTANCE.buttonShape($composer2, 6);
                    $dirty &= -7169;
                }
                if (($default & 16) != 0) {
                    colors2 = ComposeButtonDefaults.INSTANCE.transparentButtonColors($composer2, 6);
                    $dirty &= -57345;
                }
                if (($default & 32) != 0) {
                    rippleConfiguration2 = ComposeButtonDefaults.INSTANCE.transparentButtonRipple($composer2, 6).getConfiguration();
                    $dirty &= -458753;
                }
                if (i5 != 0) {
                    border2 = null;
                }
                if (($default & 128) != 0) {
                    contentPadding2 = ComposeButtonDefaults.INSTANCE.buttonContentPadding(0.0f, 0.0f, $composer2, 384, 3);
                    $dirty = -29360129 & $dirty;
                } else {
                    contentPadding2 = contentPadding;
                }
                if (i6 != 0) {
                    interactionSource2 = null;
                } else {
                    interactionSource2 = interactionSource;
                }
            }
            $composer2.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1088637994, $dirty, -1, "com.server.auditor.ssh.client.ui.components.TransparentTermiusButton (ComposeButton.kt:397)");
            }
            // themedButton has elevation inserted at slot 5, so this function's slots 5-8 (ripple,
            // border, padding, interaction) must move up one slot. 3 bits is exactly one slot.
            int i7 = $dirty << 3;
            // 65534 keeps slots 0-4 in place. The four i7 masks pick slots 6-9 from the shifted
            // copy, leaving elevation's slot 5 at 0. content's slot 9 (bits 28-30) >> 27 lands in
            // bits 1-3 of $changed1. Default mask 32 defaults only elevation.
            themedButton(onClick, modifier2, enabled, shape2, colors2, null, rippleConfiguration2, border2, contentPadding2, interactionSource2, content, $composer2, (65534 & $dirty) | (3670016 & i7) | (29360128 & i7) | (234881024 & i7) | (i7 & 1879048192), ($dirty >> 27) & 14, 32);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            final Modifier modifier3 = modifier2;
            final boolean enabled2 = enabled;
            final Shape shape3 = shape2;
            final ButtonColors colors3 = colors2;
            final RippleConfiguration rippleConfiguration3 = rippleConfiguration2;
            final BorderStroke border3 = border2;
            final PaddingValues contentPadding3 = contentPadding2;
            final MutableInteractionSource interactionSource3 = interactionSource2;
            endRestartGroup.updateScope((obj, obj2) -> transparentButton$lambda$22(onClick, modifier3, enabled2, shape3, colors3, rippleConfiguration3, border3, contentPadding3, interactionSource3, content, $changed, $default, (Composer) obj, ((Integer) obj2).intValue()));
        }
    }

    /**
     * Restart entry point with the force bit set.
     */
    private static final Unit transparentButton$lambda$22(Action0 onClick, Modifier modifier, boolean enabled, Shape shape, ButtonColors colors, RippleConfiguration rippleConfiguration, BorderStroke border, PaddingValues contentPadding, MutableInteractionSource interactionSource, Action3 content, int $changed, int $default, Composer $composer, int i) {
        transparentButton(onClick, modifier, enabled, shape, colors, rippleConfiguration, border, contentPadding, interactionSource, content, $composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
        return Unit.INSTANCE;
    }

    /**
     * White button. Its colors come from a dedicated default and everything else is left to
     * themedButton.
     */
    public static final void whiteButton(final Action0 onClick, Modifier modifier, boolean enabled, final Action3 content, Composer $composer, final int $changed, final int $default) {
        int $dirty = $changed;
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        Intrinsics.checkNotNullParameter(content, "content");
        Composer $composer2 = $composer.startRestartGroup(-1070808490);
        if (($default & 1) != 0) {
            $dirty = $changed | 6;
        } else if (($changed & 6) == 0) {
            $dirty = ($composer2.changedInstance(onClick) ? 4 : 2) | $changed;
        }
        int i2 = $default & 2;
        Modifier modifier2;
        if (i2 != 0) {
            $dirty |= 48;
            modifier2 = modifier;
        } else if (($changed & 48) == 0) {
            modifier2 = modifier;
            $dirty |= $composer2.changed(modifier) ? 32 : 16;
        } else {
            modifier2 = modifier;
        }
        int i3 = $default & 4;
        if (i3 != 0) {
            $dirty |= 384;
        } else if (($changed & 384) == 0) {
            $dirty |= $composer2.changed(enabled) ? 256 : 128;
        }
        if (($default & 8) != 0) {
            $dirty |= 3072;
        } else if (($changed & 3072) == 0) {
            $dirty |= $composer2.changedInstance(content) ? 2048 : 1024;
        }
        // Same four-slot skip test as the other filled variants.
        if (($dirty & 1171) == 1170 && $composer2.getSkipping()) {
            $composer2.skipToGroupEnd();
        } else {
            modifier2 = i2 != 0 ? Modifier.Companion : modifier2;
            enabled = i3 != 0 ? true : enabled;
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1070808490, $dirty, -1, "com.server.auditor.ssh.client.ui.components.WhiteTermiusButton (ComposeButton.kt:186)");
            }
            // Forwarding matches the other filled variants: bits 1-9 as they are, content shifted
            // into the second word, themedButton default mask 1000.
            themedButton(onClick, modifier2, enabled, null, ComposeButtonDefaults.INSTANCE.whiteButtonColors($composer2, 6), null, null, null, null, null, content, $composer2, $dirty & 1022, ($dirty >> 9) & 14, 1000);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            final Modifier modifier3 = modifier2;
            final boolean z = enabled;
            endRestartGroup.updateScope((obj, obj2) -> whiteButton$lambda$1(onClick, modifier3, z, content, $changed, $default, (Composer) obj, ((Integer) obj2).intValue()));
        }
    }

    /**
     * Restart entry point with the force bit set.
     */
    private static final Unit whiteButton$lambda$1(Action0 onClick, Modifier modifier, boolean enabled, Action3 content, int $changed, int $default, Composer $composer, int i) {
        whiteButton(onClick, modifier, enabled, content, $composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
        return Unit.INSTANCE;
    }

    /**
     * Button in one of the kit's styles: {@link styles.ButtonStyle} secondary is the light grey
     * button, any other style the accent one. text, when given, is its label. A null shape, ripple,
     * border, padding or interaction source (or its $default bit, 3 to 8) takes themedButton's
     * default.
     */
    public static final void StyledButton(Action0 onClick, b2.m_2 modifier, boolean enabled, String text, Shape shape,
            RippleConfiguration rippleConfiguration, BorderStroke border, PaddingValues contentPadding,
            MutableInteractionSource interactionSource, styles.ButtonStyle style, androidx.compose.runtime.r_2 composer,
            int $changed, int $default) {
        Composer $composer = androidx.compose.runtime.r_2.unwrap(composer);
        Modifier modifier2 = ($default & 2) != 0 || modifier == null ? Modifier.Companion : b2.m_2.unwrap(modifier);
        boolean enabled2 = ($default & 4) != 0 || enabled;
        ButtonColors colors = style == styles.ButtonStyle.Companion.getSecondary()
                ? ComposeButtonDefaults.INSTANCE.buttonColors(AppTheme.INSTANCE.getColors($composer, 6).getLightGray(), AppTheme.INSTANCE.getColors($composer, 6).getLightGrayContent(), 0L, 0L, $composer, 24576, 12)
                : ComposeButtonDefaults.INSTANCE.buttonColors(AppTheme.INSTANCE.getColors($composer, 6).getAccent(), 0L, 0L, 0L, $composer, 24576, 14);
        // Elevation (bit 5) is always the default; the other styling arguments keep theirs when null.
        int defaults = 32;
        defaults |= ($default & 16) != 0 || shape == null ? 8 : 0;
        defaults |= ($default & 32) != 0 || rippleConfiguration == null ? 64 : 0;
        defaults |= ($default & 64) != 0 || border == null ? 128 : 0;
        defaults |= ($default & 128) != 0 || contentPadding == null ? 256 : 0;
        defaults |= ($default & 256) != 0 || interactionSource == null ? 512 : 0;
        String label = ($default & 8) != 0 ? null : text;
        Action3 content = (scope, c, changed) -> {
            if (label != null) {
                a1.vf_2.j(label, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        AppTheme.INSTANCE.getTypography(c, 6).getButtonStyle(), c, 0, 0, 131070);
            }
            return Unit.INSTANCE;
        };
        themedButton(onClick, modifier2, enabled2, shape, colors, null, rippleConfiguration, border, contentPadding,
                interactionSource, content, $composer, 0, 0, defaults);
    }
}
