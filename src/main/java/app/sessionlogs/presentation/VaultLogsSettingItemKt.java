/*
 * Renders one settings row for a vault. On the left are a vault icon, the vault name and, when the
 * vault is not cloud-synced, a no-cloud-sync icon. On the right are an optional progress spinner
 * and a switch that reports toggles through onVaultLogsSettingChange. VaultLogsSettingItem fills
 * the change bitmask for its seven parameters, skips when nothing changed, and otherwise emits
 * three nested row layout nodes directly through the composer. VaultLogsSettingItemWithFlags is
 * the restart path that replays the call with the same arguments when the scope is invalidated.
 */
package app.sessionlogs.presentation;

import androidx.compose.foundation.layout.d_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.r6_2;

import kotlin.jvm.internal.Intrinsics;

import com.server.auditor.ssh.client.R;

import controls.SettingSwitchKt;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SpacerKt;

import functions.Function0;
import functions.Function1;

import app.coroutines.Unit;

import androidx.compose.ui.layout.MeasurePolicy;

import material.Icon;
import material.ProgressIndicator;
import material.Text;

import resources.VectorResources;

import style.TextOverflow;

import theme.AppTheme;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import units.Dp;

import androidx.compose.ui.graphics.vector.ImageVector;

public abstract class VaultLogsSettingItemKt {
    /**
     * Used by the restart lambda at the end of VaultLogsSettingItem; it forwards the saved
     * arguments, changed flags and defaults.
     */
    private static final Unit VaultLogsSettingItemWithFlags(boolean isEnabled, boolean isInProgress, String vaultName, boolean isCloudSynced, boolean isVaultLogsEnabled, Function1 onVaultLogsSettingChange, Modifier modifier, int changed, int defaults, Composer composer, int force) {
        VaultLogsSettingItem(isEnabled, isInProgress, vaultName, isCloudSynced, isVaultLogsEnabled, onVaultLogsSettingChange, modifier, composer, androidx.compose.runtime.e4_2.a(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Each of the seven parameters takes a 3-bit slot in changed (masks 6, 48, 384, 3072, 24576,
     * 196608 and 1572864), and bit 64 of defaults marks the modifier as omitted. The booleans and
     * the name are compared by value with changed, while the callback is compared by instance.
     */
    public static final void VaultLogsSettingItem(boolean isEnabled, boolean isInProgress, String vaultName, boolean isCloudSynced, boolean isVaultLogsEnabled, Function1 onVaultLogsSettingChange, Modifier modifier, Composer composer, int changed, int defaults) {
        int dirty;
        int dirty2;
        Intrinsics.checkNotNullParameter(vaultName, "vaultName");
        Intrinsics.checkNotNullParameter(onVaultLogsSettingChange, "onVaultLogsSettingChange");
        Composer composer2 = composer.startRestartGroup(526078549);
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = changed | (composer2.changed(isEnabled) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            dirty |= composer2.changed(isInProgress) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            dirty |= composer2.changed(vaultName) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 3072;
        } else if ((changed & 3072) == 0) {
            dirty |= composer2.changed(isCloudSynced) ? 2048 : 1024;
        }
        if ((defaults & 16) != 0) {
            dirty |= 24576;
        } else if ((changed & 24576) == 0) {
            dirty |= composer2.changed(isVaultLogsEnabled) ? 16384 : 8192;
        }
        if ((defaults & 32) != 0) {
            dirty |= 196608;
        } else if ((changed & 196608) == 0) {
            dirty |= composer2.changedInstance(onVaultLogsSettingChange) ? 131072 : 65536;
        }
        int modifierDefault = defaults & 64;
        if (modifierDefault != 0) {
            dirty2 = dirty | 1572864;
        } else if ((changed & 1572864) == 0) {
            dirty2 = dirty | (composer2.changed(modifier) ? 1048576 : 524288);
        } else {
            dirty2 = dirty;
        }
        // 599186 is the pattern where every slot reports same and the force bit is clear. Only
        // then, and only when the composer permits skipping, is the whole row left as previously
        // composed.
        if ((599187 & dirty2) == 599186 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
        } else {
            if (modifierDefault != 0) {
                modifier = Modifier.Companion;
            }
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventStart(526078549, dirty2, -1, "com.server.auditor.ssh.client.ui.sessionlogs.presentation.VaultLogsSettingItem (VaultLogsSettingItem.kt:41)");
            }
            Alignment.Companion alignments = Alignment.Companion;
            Alignment.Vertical centerVertically = alignments.getCenterVertically();
            Arrangement arrangement = Arrangement.INSTANCE;
            // The outer row spreads its two children apart with SpaceBetween, so the name group
            // sits left and the switch group right, both centred vertically.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(arrangement.getSpaceBetween(), centerVertically, composer2, 54);
            int keyHash = Long.hashCode(androidx.compose.runtime.m_2.b(composer2, 0));
            CompositionLocalMap localMap = composer2.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer2, d_2.i(d_2.h(modifier, 0.0f, 1, null), Dp.of(44)));
            androidx.compose.ui.node.c_2.a_2 nodeFactory = androidx.compose.ui.node.c_2.i_4;
            Function0 constructor = nodeFactory.b();
            if (composer2.getApplier() == null) {
                androidx.compose.runtime.m_2.d();
            }
            // Node emission follows a fixed order: start a reusable node, create it on first
            // insertion or reuse the existing one, then push the measure policy, composition
            // locals, key hash and modifier into it. Each start must be matched by an endNode
            // later, or the composer's node stack falls out of step.
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(constructor);
            } else {
                composer2.useNode();
            }
            Composer updater = r6_2.c(composer2);
            r6_2.i(updater, rowPolicy, nodeFactory.d());
            r6_2.i(updater, localMap, nodeFactory.f());
            r6_2.i(updater, keyHash, nodeFactory.c());
            r6_2.g(updater, nodeFactory.a());
            r6_2.i(updater, materialized, nodeFactory.e());
            RowScope rowScope = RowScopeInstance.INSTANCE;
            Alignment.Vertical centerVertically2 = alignments.getCenterVertically();
            Modifier.Companion emptyModifier = Modifier.Companion;
            // Weight 1 with fill true makes the left group take all the width the switch group
            // leaves, so a long name is constrained rather than pushing the switch out of the row.
            Modifier weighted = rowScope.weight(emptyModifier, 1.0f, true);
            MeasurePolicy rowPolicy2 = RowKt.rowMeasurePolicy(arrangement.getStart(), centerVertically2, composer2, 48);
            int keyHash2 = Long.hashCode(androidx.compose.runtime.m_2.b(composer2, 0));
            CompositionLocalMap localMap2 = composer2.getCurrentCompositionLocalMap();
            Modifier materialized2 = ComposedModifierKt.materializeModifier(composer2, weighted);
            Function0 constructor2 = nodeFactory.b();
            if (composer2.getApplier() == null) {
                androidx.compose.runtime.m_2.d();
            }
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(constructor2);
            } else {
                composer2.useNode();
            }
            Composer updater2 = r6_2.c(composer2);
            r6_2.i(updater2, rowPolicy2, nodeFactory.d());
            r6_2.i(updater2, localMap2, nodeFactory.f());
            r6_2.i(updater2, keyHash2, nodeFactory.c());
            r6_2.g(updater2, nodeFactory.a());
            r6_2.i(updater2, materialized2, nodeFactory.e());
            ImageVector.Companion vectors = ImageVector.Companion;
            Icon.draw(VectorResources.vectorResource(vectors, R.drawable.ic_bottom_sheet_vault, composer2, 54), null, d_2.p(layout.Paddings.padding(emptyModifier, Dp.of(4)), Dp.of(16)), 0L, composer2, 432, 8);
            float spacerWidth = 5;
            SpacerKt.Spacer(d_2.u(emptyModifier, Dp.of(spacerWidth)), composer2, 6);
            AppTheme theme = AppTheme.INSTANCE;
            // The name gets a weight without fill, so it takes at most the remaining width, and
            // long names are cut with ellipsis on a single line. (dirty2 >> 6) & 14 moves the
            // vaultName slot (bits 7–8) into Text's first-parameter slot.
            Text.text(vaultName, rowScope.weight(emptyModifier, 1.0f, false), 0L, null, 0L, null, null, null, 0L, null, null, 0L, TextOverflow.COMPANION.getEllipsis(), false, 1, 0, null, theme.getTypography(composer2, 6).getBody(), composer2, (dirty2 >> 6) & 14, 24960, 110588);
            // The replace group wraps the conditional spacer and icon, so adding or removing them
            // when isCloudSynced flips does not shift the composition slots of the trailing
            // spacer.
            composer2.startReplaceGroup(-901594607);
            if (!isCloudSynced) {
                SpacerKt.Spacer(d_2.u(emptyModifier, Dp.of(spacerWidth)), composer2, 6);
                Icon.draw(VectorResources.vectorResource(vectors, R.drawable.ic_no_cloud_sync, composer2, 54), null, d_2.p(emptyModifier, Dp.of(14)), theme.getColors(composer2, 6).getIconColor(), composer2, 432, 0);
            }
            composer2.endReplaceGroup();
            // The trailing spacer keeps a 5 dp margin between the name group and the switch group,
            // since SpaceBetween guarantees no minimum gap.
            SpacerKt.Spacer(d_2.u(emptyModifier, Dp.of(spacerWidth)), composer2, 6);
            // Closes the left group's row node; the right group's row is then emitted as the outer
            // row's second child.
            composer2.endNode();
            Alignment.Vertical centerVertically3 = alignments.getCenterVertically();
            MeasurePolicy rowPolicy3 = RowKt.rowMeasurePolicy(arrangement.getStart(), centerVertically3, composer2, 48);
            int keyHash3 = Long.hashCode(androidx.compose.runtime.m_2.b(composer2, 0));
            CompositionLocalMap localMap3 = composer2.getCurrentCompositionLocalMap();
            Modifier materialized3 = ComposedModifierKt.materializeModifier(composer2, emptyModifier);
            Function0 constructor3 = nodeFactory.b();
            if (composer2.getApplier() == null) {
                androidx.compose.runtime.m_2.d();
            }
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(constructor3);
            } else {
                composer2.useNode();
            }
            Composer updater3 = r6_2.c(composer2);
            r6_2.i(updater3, rowPolicy3, nodeFactory.d());
            r6_2.i(updater3, localMap3, nodeFactory.f());
            r6_2.i(updater3, keyHash3, nodeFactory.c());
            r6_2.g(updater3, nodeFactory.a());
            r6_2.i(updater3, materialized3, nodeFactory.e());
            // Same replace-group pattern for the spinner and its 2 dp spacer, which appear in
            // front of the switch only while isInProgress is true.
            composer2.startReplaceGroup(-1846895732);
            if (isInProgress) {
                long indicatorColor = theme.getColors(composer2, 6).getIconColor();
                ProgressIndicator.circular(d_2.p(emptyModifier, Dp.of(12)), indicatorColor, Dp.of(1.5f), 0L, 0, 0.0f, composer2, 390, 56);
                SpacerKt.Spacer(d_2.u(emptyModifier, Dp.of(2)), composer2, 6);
            }
            composer2.endReplaceGroup();
            // (dirty2 >> 12) & 126 moves the isVaultLogsEnabled slot (bits 13–14) to bits 1–2 and
            // the callback slot (bits 16–17) to bits 4–5. (dirty2 << 6) & 896 moves isEnabled
            // (bits 1–2) to bits 7–8, matching SettingSwitch's argument order.
            SettingSwitchKt.SettingSwitch(isVaultLogsEnabled, onVaultLogsSettingChange, isEnabled, null, composer2, ((dirty2 >> 12) & 126) | ((dirty2 << 6) & 896), 8);
            // Closes the right group and then the outer row. The three endNode calls match the
            // three node starts in reverse order.
            composer2.endNode();
            composer2.endNode();
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventEnd();
            }
        }
        // A final copy lets the restart lambda capture the modifier. Because defaults is also
        // passed, a replay reapplies the fallback.
        final Modifier modifier2 = modifier;
        ScopeUpdateScope scopeUpdateScope = composer2.endRestartGroup();
        if (scopeUpdateScope != null) {
            // The replay receives the original changed flags rather than dirty2, so the next run
            // recomputes every slot the caller left undetermined.
            scopeUpdateScope.updateScope((nextComposer, force) -> { VaultLogsSettingItemWithFlags(isEnabled, isInProgress, vaultName, isCloudSynced, isVaultLogsEnabled, onVaultLogsSettingChange, modifier2, changed, defaults, (Composer) nextComposer, (Integer) force); return kotlin.Unit.INSTANCE; });
        }
    }
}
