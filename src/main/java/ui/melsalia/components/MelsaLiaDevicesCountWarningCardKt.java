/*
 * Draws a warning card: a column on a rounded, tinted background that holds a row with a warning
 * icon and a title, then a spacer and a description. Both texts come from string resources and are
 * styled from AppTheme. The single entry point computes changed flags, then either skips or emits
 * the nodes. At the end it registers a lambda that calls it again with the same modifier and flags
 * when its scope is invalidated. Nodes are opened with startReusableNode and closed with endNode
 * in strict nesting order.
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

import com.server.auditor.ssh.client.R;

import app.coroutines.Unit;

import units.Dimensions;

import androidx.compose.material.icons.filled.WarningKt;

import foundation.BackgroundKt;

import functions.Action0;
import functions.Action2;

import j2.r1_2;

import icons.Icons;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import layout.Paddings;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.SpacerKt;

import material.Icon;
import material.Text;

import androidx.compose.ui.layout.MeasurePolicy;

import palette.ThemeColors;

import resources.StringResources;

import g0.g_2;

import l3.f4_2;

import theme.AppTheme;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import androidx.compose.ui.graphics.vector.ImageVector;

public abstract class MelsaLiaDevicesCountWarningCardKt {
    /**
     * Restart target: ORs bit 1 into the caller's flags through updateChangedFlags so the rerun is
     * forced, and keeps the defaults mask i2 as it was.
     */
    private static final Unit recomposeWarningCard(Modifier modifier, int i, int i2, Composer composer, int i3) {
        MelsaLiaDevicesCountWarningCard(modifier, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1), i2);
        return Unit.INSTANCE;
    }

    /**
     * i carries changed flags from the caller and i2 is the defaults mask; bit 1 of i2 means the
     * modifier was omitted and Modifier is used instead.
     */
    public static final void MelsaLiaDevicesCountWarningCard(Modifier modifier, Composer composer, int i, int i2) {
        int i3;
        Composer composerStartRestartGroup = composer.startRestartGroup(55220623);
        int i5 = i2 & 1;
        // With the modifier defaulted, 6 marks it static. Otherwise, when the caller sent no
        // information (i & 6 is 0), the composer is asked: 4 means changed and 2 unchanged. For
        // example, i = 0, i2 = 0 and an unchanged modifier give i3 = 2.
        if (i5 != 0) {
            i3 = i | 6;
        } else {
            i3 = i;
            if ((i & 6) == 0) {
                i3 |= composerStartRestartGroup.changed(modifier) ? 4 : 2;
            }
        }
        Modifier modifier2 = modifier;
        // Runs the body unless i3 & 3 is exactly 2 and skipping is allowed: i3 = 2 with a skipping
        // composer skips, while i3 = 4 runs.
        if ((i3 & 3) != 2 || !composerStartRestartGroup.getSkipping()) {
            if (i5 != 0) {
                // The default is resolved only inside the running branch, so a skipped pass leaves
                // modifier2 as it was passed.
                modifier2 = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(55220623, i3, -1, "com.example.ssh.client.ui.melsalia.components.MelsaLiaDevicesCountWarningCard (MelsaLiaDevicesCountWarningCard.kt:36)");
            }
            // The tinted background with a shape built from 15 dp comes before the 10 dp padding,
            // so the padding sits inside the colored area.
            Modifier modifierPadding = Paddings.padding(BackgroundKt.background(SizeKt.h(modifier2, 0.0f, 1, null), r1_2.n(ThemeColors.getBackgroundColor(), 0.15f, 0.0f, 0.0f, 0.0f, 14, null), g_2.c(Dimensions.dp(15)).getRoundedShape()), Dimensions.dp(10));
            Arrangement arrangement = Arrangement.INSTANCE;
            Arrangement.Vertical top = arrangement.getTop();
            Alignment.Companion alignmentCompanion = Alignment.Companion;
            // Column children are stacked from the top and aligned to the start edge.
            MeasurePolicy measurePolicyColumnMeasurePolicy = ColumnKt.columnMeasurePolicy(top, alignmentCompanion.getStart(), composerStartRestartGroup, 0);
            int hashCode = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composerStartRestartGroup, 0));
            CompositionLocalMap currentCompositionLocalMap = composerStartRestartGroup.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composerStartRestartGroup, modifierPadding);
            Action0 constructor = ComposeUiNode.Companion.getConstructor()::invoke;
            if (composerStartRestartGroup.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            // Opens the column node, which is created on first composition and reused afterwards;
            // the matching endNode is the last one before tracing ends.
            composerStartRestartGroup.startReusableNode();
            if (composerStartRestartGroup.getInserting()) {
                composerStartRestartGroup.createNode(constructor);
            } else {
                composerStartRestartGroup.useNode();
            }
            Composer columnComposer = r6_2.c(composerStartRestartGroup);
            r6_2.i(columnComposer, measurePolicyColumnMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            r6_2.i(columnComposer, currentCompositionLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            r6_2.i(columnComposer, hashCode, ComposeUiNode.Companion.getSetCompositeKeyHash());
            r6_2.g(columnComposer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            r6_2.i(columnComposer, materializedModifier, ComposeUiNode.Companion.getSetModifier());
            ColumnScope columnScope = androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE;
            // Row with the warning icon and the title.
            Alignment.Vertical centerVertically = alignmentCompanion.getCenterVertically();
            // The row, icon and spacers all start from Modifier, so a caller's modifier applies
            // only to the card.
            Modifier rowModifier = SizeKt.h(Modifier.Companion, 0.0f, 1, null);
            // Row children start at the start edge and are centered vertically; this node stays
            // nested in the column until the first endNode.
            MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), centerVertically, composerStartRestartGroup, 48);
            int rowHashCode = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composerStartRestartGroup, 0));
            CompositionLocalMap rowCompositionLocalMap = composerStartRestartGroup.getCurrentCompositionLocalMap();
            Modifier materializedRowModifier = ComposedModifierKt.materializeModifier(composerStartRestartGroup, rowModifier);
            Action0 rowConstructor = ComposeUiNode.Companion.getConstructor()::invoke;
            if (composerStartRestartGroup.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composerStartRestartGroup.startReusableNode();
            if (composerStartRestartGroup.getInserting()) {
                composerStartRestartGroup.createNode(rowConstructor);
            } else {
                composerStartRestartGroup.useNode();
            }
            Composer rowComposer = r6_2.c(composerStartRestartGroup);
            r6_2.i(rowComposer, rowMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            r6_2.i(rowComposer, rowCompositionLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            r6_2.i(rowComposer, rowHashCode, ComposeUiNode.Companion.getSetCompositeKeyHash());
            r6_2.g(rowComposer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            r6_2.i(rowComposer, materializedRowModifier, ComposeUiNode.Companion.getSetModifier());
            RowScope rowScope = androidx.compose.foundation.layout.RowScopeInstance.INSTANCE;
            // The icon is tinted with the same ThemeColors background color that the card tint is
            // derived from.
            ImageVector warningIcon = WarningKt.getWarning(Icons.Filled.INSTANCE);
            long backgroundColor = ThemeColors.getBackgroundColor();
            Icon.draw(warningIcon, null, SizeKt.p(Modifier.Companion, Dimensions.dp(16)), backgroundColor, composerStartRestartGroup, 3120, 0);
            // A 7 dp spacer separates the icon from the title.
            SpacerKt.Spacer(SizeKt.u(Modifier.Companion, Dimensions.dp(7)), composerStartRestartGroup, 0);
            String title = StringResources.stringResource(R.string.ssh_id_pass_keys_two_devices_required_title, composerStartRestartGroup, 6);
            AppTheme appTheme = AppTheme.INSTANCE;
            f4_2 titleStyle = appTheme.getTypography(composerStartRestartGroup, 6).getSmallTitleStyle();
            Text.text(title, null, appTheme.getColors(composerStartRestartGroup, 6).getTextColor(), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composerStartRestartGroup, 0, 0, 131066);
            // Closes the row, so the spacer and description that follow become children of the
            // column.
            composerStartRestartGroup.endNode();
            // An 8 dp gap between the title row and the description.
            SpacerKt.Spacer(SizeKt.i(Modifier.Companion, Dimensions.dp(8)), composerStartRestartGroup, 0);
            String string = StringResources.stringResource(R.string.ssh_id_pass_keys_two_devices_required_description, composerStartRestartGroup, 6);
            f4_2 bodyStyle = appTheme.getTypography(composerStartRestartGroup, 6).getBodyStyle();
            Text.text(string, null, appTheme.getColors(composerStartRestartGroup, 6).getTextColor(), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, composerStartRestartGroup, 0, 0, 131066);
            // Closes the column opened for the card.
            composerStartRestartGroup.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // On a skipped pass the composer keeps what the last run emitted.
            composerStartRestartGroup.skipToGroupEnd();
        }
        // Only a non-null scope receives the restart lambda.
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            // Captures the resolved modifier and the original defaults mask for the rerun; i is
            // captured directly by the lambda.
            final Modifier modifier5 = modifier2;
            final int i9 = i2;
            // Re-runs the card with the same arguments when its scope is invalidated.
            scopeUpdateScopeEndRestartGroup.updateScope(new Action2() {
                @Override
                public final Object invoke(Object obj, Object obj2) {
                    return MelsaLiaDevicesCountWarningCardKt.recomposeWarningCard(modifier5, i, i9, (Composer) obj, ((Integer) obj2).intValue());
                }
            });
        }
    }
}
