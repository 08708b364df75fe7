/*
 * Shows a centered header column: either a circular progress indicator or the given vector image,
 * then a 20 dp gap and the centered title. When a subtitle is given, a 10 dp gap and the centered
 * subtitle follow in the secondary text color. The single entry point computes changed flags for
 * its five parameters, skips when all are unchanged, resolves defaults and emits the column node.
 * It then registers a restart lambda that calls it again through recomposeSetupFlowHeader with the
 * same arguments.
 */
package ui.melsalia.components;

import z.SizeKt;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.r6_2;

import androidx.compose.ui.node.ComposeUiNode;

import app.coroutines.Unit;

import units.Dimensions;

import androidx.compose.foundation.ImageKt;

import functions.Action0;
import functions.Action2;

import gw.Intrinsics;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.SpacerKt;

import material.ProgressIndicator;
import material.Text;

import androidx.compose.ui.layout.MeasurePolicy;

import style.TextAlign;

import androidx.compose.ui.text.AnnotatedString;
import l3.f4_2;

import theme.AppTheme;

import app.ui.theme.TypographyDefaults;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import androidx.compose.ui.graphics.vector.ImageVector;

public abstract class SetupFlowHeaderKt {
    /**
     * Restart target: forces a rerun by ORing 1 into the flags through updateChangedFlags, and
     * keeps the defaults mask as it was.
     */
    private static final Unit recomposeSetupFlowHeader(Modifier modifier, ImageVector vectorResource, String title, AnnotatedString annotatedString, boolean z, int i, int i2, Composer composer, int i3) {
        SetupFlowHeader(modifier, vectorResource, title, annotatedString, z, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1), i2);
        return Unit.INSTANCE;
    }

    /**
     * z selects the progress indicator over the image; i2 bits 1, 2, 4, 8 and 16 mark modifier,
     * vectorResource, title, annotatedString and z as defaulted.
     */
    public static final void SetupFlowHeader(Modifier modifier, ImageVector vectorResource, String title, AnnotatedString annotatedString, boolean z, Composer composer, int i, int i2) {
        int i5 = i;
        // Both non-null checks run before the restart group starts, so a null image or title fails
        // before anything is composed.
        Intrinsics.checkNotNullParameter(vectorResource, "vectorResource");
        Intrinsics.checkNotNullParameter(title, "title");
        Composer composerStartRestartGroup = composer.startRestartGroup(-684151653);
        // Changed flags per parameter; a set default bit marks the parameter as static.
        int i3 = i2 & 1;
        if (i3 != 0) {
            i5 = i | 6;
        } else if ((i & 6) == 0) {
            i5 = (composerStartRestartGroup.changed(modifier) ? 4 : 2) | i;
        }
        // Each parameter owns a slot of flag bits: 2/4 for modifier, 16/32 for the image, 128/256
        // for title, 1024/2048 for the subtitle and 8192/16384 for z; the lower value means
        // unchanged and the higher changed.
        if ((i2 & 2) != 0) {
            i5 |= 48;
        } else if ((i & 48) == 0) {
            i5 |= composerStartRestartGroup.changed(vectorResource) ? 32 : 16;
        }
        if ((i2 & 4) != 0) {
            i5 |= 384;
        } else if ((i & 384) == 0) {
            i5 |= composerStartRestartGroup.changed(title) ? 256 : 128;
        }
        if ((i2 & 8) != 0) {
            i5 |= 3072;
        } else if ((i & 3072) == 0) {
            i5 |= composerStartRestartGroup.changed(annotatedString) ? 2048 : 1024;
        }
        int i4 = i2 & 16;
        if (i4 != 0) {
            i5 |= 24576;
        } else if ((i & 24576) == 0) {
            i5 |= composerStartRestartGroup.changed(z) ? 16384 : 8192;
        }
        // 9363 keeps bit 1 and the low bit of every slot. It equals 9362, which is 2 + 16 + 128 +
        // 1024 + 8192, only when no rerun is forced and all five are unchanged. If only the title
        // changed, its slot holds 256, the bit 128 is clear, and the body runs.
        if ((i5 & 9363) == 9362 && composerStartRestartGroup.getSkipping()) {
            composerStartRestartGroup.skipToGroupEnd();
        } else {
            // Defaults resolve only in the running branch: Modifier for the modifier and false for
            // z, so omitting z shows the image.
            Modifier modifier2 = i3 != 0 ? Modifier.Companion : modifier;
            boolean z2 = i4 != 0 ? false : z;
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-684151653, i5, -1, "com.example.ssh.client.ui.melsalia.components.SetupFlowHeader (SetupFlowHeader.kt:41)");
            }
            Modifier modifierFillMaxWidth = SizeKt.h(modifier2, 0.0f, 1, null);
            Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
            // Children stack from the top and are centered horizontally.
            MeasurePolicy measurePolicyColumnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), centerHorizontally, composerStartRestartGroup, 48);
            int hashCode = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composerStartRestartGroup, 0));
            CompositionLocalMap currentCompositionLocalMap = composerStartRestartGroup.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composerStartRestartGroup, modifierFillMaxWidth);
            Action0 constructor = ComposeUiNode.Companion.getConstructor()::invoke;
            if (composerStartRestartGroup.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            // The column node is created on first composition and reused later; the endNode below
            // closes it.
            composerStartRestartGroup.startReusableNode();
            if (composerStartRestartGroup.getInserting()) {
                composerStartRestartGroup.createNode(constructor);
            } else {
                composerStartRestartGroup.useNode();
            }
            Composer nodeComposer = r6_2.c(composerStartRestartGroup);
            r6_2.i(nodeComposer, measurePolicyColumnMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            r6_2.i(nodeComposer, currentCompositionLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            r6_2.i(nodeComposer, hashCode, ComposeUiNode.Companion.getSetCompositeKeyHash());
            r6_2.g(nodeComposer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            r6_2.i(nodeComposer, materializedModifier, ComposeUiNode.Companion.getSetModifier());
            ColumnScope columnScope = androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE;
            // Distinct replace-group keys for the two branches let the composer swap the progress
            // indicator and the image when z flips.
            if (z2) {
                composerStartRestartGroup.startReplaceGroup(-1911541499);
                long progressColor = AppTheme.INSTANCE.getColors(composerStartRestartGroup, 6).getProgressColor();
                float dp = Dimensions.dp(6);
                // Passes the 64 dp modifier chain, the AppTheme progress color and 6 dp.
                ProgressIndicator.circular(SizeKt.p(Modifier.Companion, Dimensions.dp(64)), progressColor, dp, 0L, 0, 0.0f, composerStartRestartGroup, 384, 56);
                composerStartRestartGroup.endReplaceGroup();
            } else {
                composerStartRestartGroup.startReplaceGroup(-1911320593);
                // (i5 >> 3) & 14 moves the image's changed bits down into the first slot of Image,
                // so 32 becomes 4; 48 adds flag bits for the second, null argument.
                ImageKt.Image(vectorResource, null, SizeKt.i(SizeKt.u(Modifier.Companion, Dimensions.dp(64)), Dimensions.dp(64)), null, null, 0.0f, null, composerStartRestartGroup, ((i5 >> 3) & 14) | 48, 120);
                composerStartRestartGroup.endReplaceGroup();
            }
            SpacerKt.Spacer(SizeKt.i(Modifier.Companion, Dimensions.dp(20)), composerStartRestartGroup, 0);
            f4_2 titleStyle = AppTheme.INSTANCE.getTypography(composerStartRestartGroup, 6).getTitleStyle();
            AppTheme appTheme = AppTheme.INSTANCE;
            // (i5 >> 6) & 14 moves the title's bits into the first slot, so 256 becomes 4; the
            // text is center-aligned.
            Text.text(title, null, appTheme.getColors(composerStartRestartGroup, 6).getTextColor(), null, 0L, null, null, null, 0L, null, TextAlign.box(TextAlign.Companion.getCenter()), 0L, 0, false, 0, 0, null, titleStyle, composerStartRestartGroup, (i5 >> 6) & 14, 12582912, 130042);
            // This group is always opened and closed, so a null subtitle leaves an empty group
            // instead of shifting later slots.
            composerStartRestartGroup.startReplaceGroup(-2139849402);
            if (annotatedString != null) {
                // The gap and subtitle appear only for a non-null annotatedString; its changed
                // bits shift by 9, so 2048 becomes 4.
                SpacerKt.Spacer(SizeKt.i(Modifier.Companion, Dimensions.dp(10)), composerStartRestartGroup, 0);
                f4_2 subtitleStyle = AppTheme.INSTANCE.getTypography(composerStartRestartGroup, 6).getBodyStyle();
                Text.text(annotatedString, null, appTheme.getColors(composerStartRestartGroup, 6).getSecondaryTextColor(), null, 0L, null, null, null, 0L, null, TextAlign.box(TextAlign.Companion.getCenter()), 0L, 0, false, 0, 0, null, null, subtitleStyle, composerStartRestartGroup, (i5 >> 9) & 14, 100663296, 261114);
            }
            composerStartRestartGroup.endReplaceGroup();
            composerStartRestartGroup.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            // Resolved defaults are written back so that the restart lambda captures them; on a
            // skipped pass the passed values are kept.
            modifier = modifier2;
            z = z2;
        }
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            final Modifier modifier3 = modifier;
            final boolean z3 = z;
            // Re-runs the header with the same arguments when its scope is invalidated.
            scopeUpdateScopeEndRestartGroup.updateScope(new Action2() {
                @Override
                public final Object invoke(Object obj, Object obj2) {
                    // Passes the original i and i2, so the defaults mask still applies on the
                    // rerun.
                    return SetupFlowHeaderKt.recomposeSetupFlowHeader(modifier3, vectorResource, title, annotatedString, z3, i, i2, (Composer) obj, ((Integer) obj2).intValue());
                }
            });
        }
    }
}
