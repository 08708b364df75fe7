/*
 * Renders a list of DeviceStatusData entries inside one Column, followed by a spacer and an extra
 * card when z10 is true. ListOfDevicesAndStatuses computes change flags for its five arguments,
 * emits the Column node and hands a remembered content lambda to a LazyColumn. That lambda, from
 * ListOfDevicesAndStatuses$lambda$6$lambda$5, adds one DeviceStatusInfoItem per device. Every row
 * shares statusOfDeviceList and onRetryAction and gets its own remembered callback that passes the
 * row's device id and type to onSelbeRix. z10 only affects the card, so it is not a key of the
 * remembered content.
 */
package ui.sshid.components;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import z.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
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

import com.server.auditor.ssh.client.synchronization.api.models.UserDeviceType;
import com.server.auditor.ssh.client.ui.sshid.data.DeviceStatusData;
import com.server.auditor.ssh.client.ui.sshid.data.enums.DeviceStatus;
import com.server.auditor.ssh.client.ui.sshid.data.enums.StateOfGenerationPasskeys;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

import theme.AppTheme;

import tokens.ColorTokens;

public abstract class ListOfDevicesAndStatusesKt {
    /**
     * i10 holds a force bit and then one group of change-flag bits per argument, in argument
     * order. There is no default mask, so all five arguments are required, and the four object
     * arguments are checked for null.
     */
    public static final void ListOfDevicesAndStatuses(final List<DeviceStatusData> devices, final StateOfGenerationPasskeys statusOfDeviceList, final boolean z10, final Function2 onSelbeRix, final Function0<Unit> onRetryAction, Composer composer, final int i10) {
        int i11;
        Composer composer2;
        Intrinsics.checkNotNullParameter(devices, "devices");
        Intrinsics.checkNotNullParameter(statusOfDeviceList, "statusOfDeviceList");
        Intrinsics.checkNotNullParameter(onSelbeRix, "onSelbeRix");
        Intrinsics.checkNotNullParameter(onRetryAction, "onRetryAction");
        Composer composerStartRestartGroup = composer.startRestartGroup(1203674485);
        // Each argument is compared only when its flags are 0 (unknown); the higher value marks a
        // change, e.g. 4 versus 2 for devices.
        if ((i10 & 6) == 0) {
            i11 = i10 | (composerStartRestartGroup.changedInstance(devices) ? 4 : 2);
        } else {
            i11 = i10;
        }
        if ((i10 & 48) == 0) {
            // The enum is compared by its ordinal number: 32 means a different state, 16 the same.
            i11 |= composerStartRestartGroup.changed(statusOfDeviceList.ordinal()) ? 32 : 16;
        }
        if ((i10 & 384) == 0) {
            // The boolean is compared by value: 256 means changed, 128 unchanged.
            i11 |= composerStartRestartGroup.changed(z10) ? 256 : 128;
        }
        int i12 = i11;
        if ((i10 & 3072) == 0) {
            // Both callbacks are compared by instance, so a new lambda object on each call counts
            // as a change and also rebuilds the list content below.
            i12 |= composerStartRestartGroup.changedInstance(onSelbeRix) ? 2048 : 1024;
        }
        if ((i10 & 24576) == 0) {
            i12 |= composerStartRestartGroup.changedInstance(onRetryAction) ? 16384 : 8192;
        }
        int i13 = i12;
        // 9363 keeps bit 0 and the "same" bit of each argument (2, 16, 128, 1024, 8192). Only
        // 9362, meaning all five unchanged and not forced, lets the composer skip when skipping is
        // allowed.
        if ((i13 & 9363) != 9362 || !composerStartRestartGroup.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1203674485, i13, -1, "com.server.auditor.ssh.client.ui.sshid.components.ListOfDevicesAndStatuses (ListOfDevicesAndStatuses.kt:31)");
            }
            Modifier.Companion companion = Modifier.Companion;
            // The Column stacks the list and the optional card from the top, aligned to the start;
            // this function takes no modifier, so the Column gets Modifier.Companion.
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
            // On first composition the node is created. Afterwards the existing node is reused and
            // only the setters below update it.
            if (composerStartRestartGroup.getInserting()) {
                composerStartRestartGroup.createNode(constructor);
            } else {
                composerStartRestartGroup.useNode();
            }
            Composer updaterComposer = r6_2.c(composerStartRestartGroup);
            r6_2.i(updaterComposer, measurePolicyColumn, companion2.getSetMeasurePolicy());
            r6_2.i(updaterComposer, compositionLocalMap, companion2.getSetResolvedCompositionLocals());
            r6_2.i(updaterComposer, iA, companion2.getSetCompositeKeyHash());
            r6_2.g(updaterComposer, companion2.getApplyOnDeactivatedNodeAssertion());
            r6_2.i(updaterComposer, modifierMaterialize, companion2.getSetModifier());
            ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.INSTANCE;
            // The surface color is looked up through the surface token in the current theme's
            // palette and goes into the chain below.
            long surface = ColorResolverKt.resolveColor(AppTheme.INSTANCE.current(composerStartRestartGroup, 6).getColors(), ColorTokens.getSurface(), composerStartRestartGroup, 48);
            float f = 10;
            // The chain starts from Modifier.Companion and folds in the surface color and f (10),
            // which appears twice.
            Modifier modifierRemember = b2.m_2.unwrap(z.b2_2.p(t.i_2.c(b2.m_2.of(companion), surface, g0.g_2.c(h_2.m(f))), h_2.m(f), 0.0F, 2, null));
            // The list content is remembered and rebuilt only when one of its inputs changes.
            composerStartRestartGroup.startReplaceGroup(-1224400529);
            // Rebuild when the devices instance changes, or when statusOfDeviceList, onSelbeRix or
            // onRetryAction is reported changed by flag values 32, 2048 and 16384. z10 is left out
            // because the content never reads it.
            boolean zChanged = composerStartRestartGroup.changedInstance(devices) | ((i13 & 112) == 32) | ((i13 & 7168) == 2048) | ((57344 & i13) == 16384);
            Object objRememberedValue = composerStartRestartGroup.rememberedValue();
            // Empty means nothing has been stored yet, as on the first composition.
            if (zChanged || objRememberedValue == Composer.Companion.getEmpty()) {
                objRememberedValue = (Function1<LazyListScope, Unit>) lazyListScope -> ListOfDevicesAndStatuses$lambda$6$lambda$5(devices, statusOfDeviceList, onSelbeRix, onRetryAction, lazyListScope);
                composerStartRestartGroup.updateRememberedValue(objRememberedValue);
            }
            composerStartRestartGroup.endReplaceGroup();
            // The trailing 510 leaves only the modifier (bit 0) and the content (bit 9) as given;
            // every other LazyColumn argument uses its default.
            LazyDslKt.LazyColumn(modifierRemember, null, null, false, null, null, null, false, null, (Function1) objRememberedValue, composerStartRestartGroup, 0, 510);
            // The optional card sits in its own replace group, so toggling z10 adds or removes
            // only this part of the composition.
            composerStartRestartGroup.startReplaceGroup(-847758730);
            if (z10) {
                // A spacer sized with f (10) separates the list from the card. The card call
                // passes null with default mask 1, so its first argument takes its default.
                SpacerKt.Spacer(SizeKt.i(companion, h_2.m(f)), composerStartRestartGroup, 6);
                ui.melsalia.components.MelsaLiaDevicesCountWarningCardKt.MelsaLiaDevicesCountWarningCard(null, composerStartRestartGroup, 0, 1);
                composer2 = composerStartRestartGroup;
            } else {
                composer2 = composerStartRestartGroup;
            }
            composer2.endReplaceGroup();
            composer2.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                composerStartRestartGroup = composer2;
            } else {
                composerStartRestartGroup = composer2;
            }
        } else {
            // Reached only when all five arguments are unchanged, so the list and the card from
            // the previous pass stay.
            composerStartRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composerStartRestartGroup.endRestartGroup();
        // When the composer returns a scope, it stores a lambda that recomposes this function with
        // the same arguments.
        if (scopeUpdateScopeEndRestartGroup != null) {
            scopeUpdateScopeEndRestartGroup.updateScope((composer3, changed) -> ListOfDevicesAndStatuses$lambda$7(devices, statusOfDeviceList, z10, onSelbeRix, onRetryAction, i10, composer3, changed));
        }
    }

    /**
     * Registers one item per device with a null key, so rows are identified by position, and no
     * content type; an empty list yields no rows. The row lambda keeps the list (under two field
     * names), the state and both callbacks as fields.
     */
    private static final Unit ListOfDevicesAndStatuses$lambda$6$lambda$5(final List<DeviceStatusData> list, final StateOfGenerationPasskeys statusOfDeviceList, final Function2 onSelbeRix, final Function0<Unit> onRetryAction, LazyListScope lazyListScope) {
        Intrinsics.checkNotNullParameter(lazyListScope, "$this$LazyColumn");
        // Items have no content type.
        final Function1<DeviceStatusData, Object> contentTypeOf = item -> null;
        lazyListScope.items(list.size(), null, (Function1<Integer, Object>) index -> contentTypeOf.invoke(list.get(index)), (Function4) ComposableLambdaKt.composableLambdaInstance(802480018, true, new Function4() {
            public final Function0<Unit> $onRetryAction;
            public final StateOfGenerationPasskeys $statusOfDeviceList;
            public final List<DeviceStatusData> $this_items;
            public final List<DeviceStatusData> $versionedDevices;
            public final Function2 $onSelbeRix;

            {
                this.$this_items = list;
                this.$versionedDevices = list;
                this.$statusOfDeviceList = statusOfDeviceList;
                this.$onSelbeRix = onSelbeRix;
                this.$onRetryAction = onRetryAction;
            }

            @Override
            public Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
                invoke((LazyItemScope) obj, ((Number) obj2).intValue(), (Composer) obj3, ((Number) obj4).intValue());
                return Unit.INSTANCE;
            }

            // i12 carries change flags for the item scope (mask 6) and the index (mask 48).
            public final void invoke(LazyItemScope lazyItemScope, int i11, Composer composer, int i12) {
                int i13;
                if ((i12 & 6) == 0) {
                    i13 = i12 | (composer.changed(lazyItemScope) ? 4 : 2);
                } else {
                    i13 = i12;
                }
                if ((i12 & 48) == 0) {
                    i13 |= composer.changed(i11) ? 32 : 16;
                }
                // The row body runs unless the flags show the scope and index unchanged with no
                // forced run; otherwise the row group is skipped.
                if (composer.shouldExecute((i13 & 147) != 146, i13 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(802480018, i13, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:178)");
                    }
                    final DeviceStatusData deviceStatusData = (DeviceStatusData) this.$this_items.get(i11);
                    composer.startReplaceGroup(-1032232246);
                    // True for the last device of the list.
                    boolean z10 = CollectionsKt.getLastIndex(this.$versionedDevices) == this.$versionedDevices.indexOf(deviceStatusData);
                    UserDeviceType type2 = deviceStatusData.getType();
                    String name = deviceStatusData.getName();
                    DeviceStatus status = deviceStatusData.getStatus();
                    StateOfGenerationPasskeys stateOfGenerationPasskeys = this.$statusOfDeviceList;
                    final Function2 action2 = this.$onSelbeRix;
                    // The per-row callback is rebuilt when onSelbeRix is reported changed by the
                    // composer or when this row's data object is a different instance. Otherwise
                    // the stored callback keeps its captured values.
                    composer.startReplaceGroup(-1633490746);
                    boolean zChanged = composer.changed(action2) | composer.changedInstance(deviceStatusData);
                    Object objRememberedValue = composer.rememberedValue();
                    if (zChanged || objRememberedValue == Composer.Companion.getEmpty()) {
                        objRememberedValue = new Function0<Unit>() {
                            public final Function2 $onSelbeRix;
                            public final DeviceStatusData $this_with;

                            {
                                this.$onSelbeRix = action2;
                                this.$this_with = deviceStatusData;
                            }

                            @Override
                            public Unit invoke() {
                                logoutDevice();
                                return Unit.INSTANCE;
                            }

                            public final void logoutDevice() {
                                // Passes the device id and type of the row the callback was built
                                // for to onSelbeRix.
                                this.$onSelbeRix.invoke(this.$this_with.getDeviceId(), this.$this_with.getType());
                            }
                        };
                        composer.updateRememberedValue(objRememberedValue);
                    }
                    composer.endReplaceGroup();
                    // The null modifier with default mask 1 leaves DeviceStatusInfoItem to use its
                    // own default. The remembered callback and onRetryAction are passed as
                    // references to their invoke methods, so every row calls the same retry
                    // action.
                    DeviceStatusInfoItemKt.DeviceStatusInfoItem(null, type2, name, status, z10, stateOfGenerationPasskeys, ((Function0) objRememberedValue)::invoke, this.$onRetryAction::invoke, androidx.compose.runtime.r_2.of(composer), 0, 1);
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
     * ORs bit 0 into the original flags so the rerun counts as forced, and passes them through
     * updateChangedFlags before calling ListOfDevicesAndStatuses again with the stored arguments.
     */
    private static final Unit ListOfDevicesAndStatuses$lambda$7(List<DeviceStatusData> list, StateOfGenerationPasskeys statusOfDeviceList, boolean z10, Function2 onSelbeRix, Function0<Unit> onRetryAction, int i10, Composer composer, int i11) {
        ListOfDevicesAndStatuses(list, statusOfDeviceList, z10, onSelbeRix, onRetryAction, composer, RecomposeScopeImplKt.updateChangedFlags(i10 | 1));
        return Unit.INSTANCE;
    }
}
