/*
 * Renders a list of DeviceBiometricData entries in Compose. ListOfDevicesAndBiometricInfo emits a
 * Column node whose only child is a LazyColumn. That LazyColumn's content lambda, built by
 * buildDeviceList$lambda$3$lambda$2, adds one BiometricInfoItem row per entry. The caller's
 * modifier is used twice: once at the start of the chain that styles the LazyColumn with the
 * theme's surface color, and once on every row. Change flags in i10 let the composer skip the call
 * when neither argument changed, and the restart lambda at the end re-enters the same function
 * when its scope is recomposed.
 */
package ui.sshid.components;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.r6_2;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import x3.h_2;

import colors.ColorResolverKt;

import com.server.auditor.ssh.client.ui.sshid.data.DeviceBiometricData;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

import theme.AppTheme;

import tokens.ColorTokens;

public abstract class ListOfDevicesAndBiometricInfoKt {
    /**
     * i10 packs change flags: bit 0 is a force bit, then groups of bits per argument (mask 6 for
     * modifier, 48 for the list). i11 is the default mask, where bit value 1 means modifier was
     * omitted. devices must not be null.
     */
    public static final void ListOfDevicesAndBiometricInfo(Modifier modifier, final List<DeviceBiometricData> list, Composer composer, final int i10, final int i11) {
        int i12 = i10;
        Intrinsics.checkNotNullParameter(list, "devices");
        Composer composerStartRestartGroup = composer.startRestartGroup(-1493873289);
        int i13 = i11 & 1;
        Modifier modifier2;
        // When modifier is omitted its flags are set to 6, which reads as unchanged in the skip
        // test below, and Modifier.Companion takes its place further down.
        if (i13 != 0) {
            i12 = i10 | 6;
            modifier2 = modifier;
        } else if ((i10 & 6) == 0) {
            modifier2 = modifier;
            i12 = (composerStartRestartGroup.changed(modifier) ? 4 : 2) | i10;
        } else {
            modifier2 = modifier;
        }
        // The list is compared by instance, not by contents: 32 means a different list object and
        // 16 the same one, so a mutated list passed again counts as unchanged.
        if ((i11 & 2) != 0) {
            i12 |= 48;
        } else if ((i10 & 48) == 0) {
            i12 |= composerStartRestartGroup.changedInstance(list) ? 32 : 16;
        }
        // Mask 19 keeps the force bit and the "same" bit of each argument. Both unchanged and not
        // forced gives 2 | 16 = 18, the only value for which the composer may skip to the group
        // end.
        if ((i12 & 19) != 18 || !composerStartRestartGroup.getSkipping()) {
            modifier2 = i13 != 0 ? Modifier.Companion : modifier2;
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1493873289, i12, -1, "com.server.auditor.ssh.client.ui.sshid.components.ListOfDevicesAndBiometricInfo (ListOfDevicesAndBiometricInfo.kt:24)");
            }
            Modifier.Companion companion = Modifier.Companion;
            // The wrapping Column stacks children from the top, aligns them to the start, and gets
            // Modifier.Companion rather than the caller's modifier.
            MeasurePolicy measurePolicyColumn = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composerStartRestartGroup, 0);
            int iA = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composerStartRestartGroup, 0));
            CompositionLocalMap compositionLocalMap = composerStartRestartGroup.getCurrentCompositionLocalMap();
            Modifier modifierMaterialize = ComposedModifierKt.materializeModifier(composerStartRestartGroup, companion);
            ComposeUiNode.Companion companion2 = ComposeUiNode.Companion;
            Function0<ComposeUiNode> constructor = companion2.getConstructor();
            // A layout node can only be emitted under a non-null applier; otherwise invalidApplier
            // is called.
            if (composerStartRestartGroup.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composerStartRestartGroup.startReusableNode();
            // On first composition the node is created. On later passes the existing node is
            // reused, and only the setters below update it.
            if (composerStartRestartGroup.getInserting()) {
                composerStartRestartGroup.createNode(constructor);
            } else {
                composerStartRestartGroup.useNode();
            }
            // The following lines hand the measure policy, composition locals, composite key hash
            // and materialized modifier to the node setters from ComposeUiNode.
            Composer updaterComposer = r6_2.c(composerStartRestartGroup);
            r6_2.i(updaterComposer, measurePolicyColumn, companion2.getSetMeasurePolicy());
            r6_2.i(updaterComposer, compositionLocalMap, companion2.getSetResolvedCompositionLocals());
            r6_2.i(updaterComposer, iA, companion2.getSetCompositeKeyHash());
            r6_2.g(updaterComposer, companion2.getApplyOnDeactivatedNodeAssertion());
            r6_2.i(updaterComposer, modifierMaterialize, companion2.getSetModifier());
            ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.INSTANCE;
            // The surface color is looked up through the surface token in the current theme's
            // palette and is used in the modifier chain below.
            long surface = ColorResolverKt.resolveColor(AppTheme.INSTANCE.current(composerStartRestartGroup, 6).getColors(), ColorTokens.getSurface(), composerStartRestartGroup, 48);
            float f = 10;
            // The chain starts from the caller's modifier (or Modifier.Companion when omitted) and
            // folds in the surface color and f (10), which appears twice.
            Modifier modifierPadding = b2.m_2.unwrap(z.b2_2.p(t.i_2.c(b2.m_2.of(modifier2), surface, g0.g_2.c(h_2.m(f))), h_2.m(f), 0.0F, 2, null));
            // The list content is remembered and rebuilt only when the devices or the modifier change.
            composerStartRestartGroup.startReplaceGroup(-1633490746);
            // (i12 & 14) == 4 is true only when the flags reported modifier as changed, while the
            // list is checked by instance.
            boolean zChanged = composerStartRestartGroup.changedInstance(list) | ((i12 & 14) == 4);
            Object objRememberedValue = composerStartRestartGroup.rememberedValue();
            // Empty means nothing has been stored yet, as on the first composition, so the lambda
            // is built then too.
            if (zChanged || objRememberedValue == Composer.Companion.getEmpty()) {
                final Modifier modifier3 = modifier2;
                objRememberedValue = (Function1<LazyListScope, Unit>) lazyListScope -> buildDeviceList$lambda$3$lambda$2(list, modifier3, lazyListScope);
                composerStartRestartGroup.updateRememberedValue(objRememberedValue);
            }
            Function1<LazyListScope, Unit> content = (Function1<LazyListScope, Unit>) objRememberedValue;
            composerStartRestartGroup.endReplaceGroup();
            // The trailing 510 sets bits 1 through 8, so every optional LazyColumn argument except
            // the modifier (bit 0) and content (bit 9) falls back to its default; that is why
            // nulls and false are passed for them.
            LazyDslKt.LazyColumn(modifierPadding, null, null, false, null, null, null, false, null, content, composerStartRestartGroup, 0, 510);
            composerStartRestartGroup.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Reached only when both arguments are unchanged and skipping is allowed, so the node
            // and rows from the previous pass stay as they are.
            composerStartRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composerStartRestartGroup.endRestartGroup();
        // When the composer returns a scope, it stores a lambda that recomposes this function with
        // the same arguments.
        if (scopeUpdateScopeEndRestartGroup != null) {
            final Modifier modifier4 = modifier2;
            scopeUpdateScopeEndRestartGroup.updateScope((composer2, changed) -> ListOfDevicesAndBiometricInfo$lambda$4(modifier4, list, i10, i11, composer2, changed));
        }
    }

    /**
     * Registers list.size() items with a null key, so each row is identified by its position, and
     * a composable row lambda that reads the entry at its index. An empty list registers zero
     * items and yields no rows.
     */
    private static final Unit buildDeviceList$lambda$3$lambda$2(final List<DeviceBiometricData> list, final Modifier modifier, LazyListScope lazyListScope) {
        Intrinsics.checkNotNullParameter(lazyListScope, "$this$LazyColumn");
        // Items have no content type.
        final Function1<DeviceBiometricData, Object> contentTypeOf = item -> null;
        lazyListScope.items(list.size(), null, (Function1<Integer, Object>) index -> contentTypeOf.invoke(list.get(index)), (Function4) ComposableLambdaKt.composableLambdaInstance(802480018, true, new Function4() {
            public final List<DeviceBiometricData> $this_with;
            public final List<DeviceBiometricData> $versionedDevices;
            public final Modifier $modifier;

            {
                this.$this_with = list;
                this.$versionedDevices = list;
                this.$modifier = modifier;
            }

            @Override
            public Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
                invoke((LazyItemScope) obj, ((Number) obj2).intValue(), (Composer) obj3, ((Number) obj4).intValue());
                return Unit.INSTANCE;
            }

            // i11 carries change flags for the item scope (mask 6) and the index (mask 48) in the
            // same form as the outer function.
            public final void invoke(LazyItemScope lazyItemScope, int i10, Composer composer, int i11) {
                int i12;
                if ((i11 & 6) == 0) {
                    i12 = i11 | (composer.changed(lazyItemScope) ? 4 : 2);
                } else {
                    i12 = i11;
                }
                if ((i11 & 48) == 0) {
                    i12 |= composer.changed(i10) ? 32 : 16;
                }
                // The row body runs unless the flags show the scope and index unchanged with no
                // forced run; otherwise the row group is skipped.
                if (composer.shouldExecute((i12 & 147) != 146, i12 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(802480018, i12, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:178)");
                    }
                    DeviceBiometricData deviceBiometricData = (DeviceBiometricData) this.$this_with.get(i10);
                    composer.startReplaceGroup(-28908885);
                    // True for the last device of the list.
                    boolean z10 = CollectionsKt.getLastIndex(this.$versionedDevices) == this.$versionedDevices.indexOf(deviceBiometricData);
                    // Each row receives the caller's modifier itself, not the chain built for the
                    // LazyColumn.
                    BiometricInfoItemKt.BiometricInfoItem(this.$modifier, deviceBiometricData, z10, composer, 0, 0);
                    composer.endReplaceGroup();
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                        return;
                    }
                    return;
                }
                composer.skipToGroupEnd();
            }
        }));
        return Unit.INSTANCE;
    }

    /**
     * ORs bit 0 into the original flags so the rerun counts as forced, passes them through
     * updateChangedFlags, and keeps i11 as given so an omitted modifier is still replaced by the
     * default.
     */
    private static final Unit ListOfDevicesAndBiometricInfo$lambda$4(Modifier modifier, List<DeviceBiometricData> list, int i10, int i11, Composer composer, int i12) {
        ListOfDevicesAndBiometricInfo(modifier, list, composer, RecomposeScopeImplKt.updateChangedFlags(i10 | 1), i11);
        return Unit.INSTANCE;
    }
}
