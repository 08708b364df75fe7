/*
 * Shows a dialog for choosing which session-logs promo banner type to apply, or none, and renders
 * nothing unless dialogState is Loaded. The selectable options are every banner type followed by a
 * null entry labelled "None". The current choice lives in remembered mutable state seeded once
 * from the loaded value, and each radio row writes to that state. The confirm button passes the
 * current selection to onSetPromotion and then calls onDismissRequest. The cancel button and
 * dismissing the dialog only call onDismissRequest. Every path closes the restart group and
 * registers a lambda that reruns the function with its original arguments.
 */
package app.sessionlogs.presentation;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.r6_2;
import androidx.compose.ui.node.ComposeUiNode;

import app.coroutines.Unit;
import app.ui.components2.ComposeButtonKt;

import collections.CollectionUtils;

import com.server.auditor.ssh.client.ui.sessionlogs.domain.PromoDialogState;
import com.server.auditor.ssh.client.ui.sessionlogs.domain.SessionLogsPromoBannerRepository;

import functions.Action0;
import functions.Action1;
import functions.Action2;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import lambdas.ComposableLambdas;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnScope;
import layout.ColumnPolicies;
import layout.Paddings;
import androidx.compose.foundation.layout.RowScope;
import layout.Rows;

import material.AlertDialogs;
import material.AppTheme;
import material.RadioButtons;
import material.Text;

import androidx.compose.ui.layout.MeasurePolicy;



import androidx.compose.ui.text.TextStyle;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import units.Dimensions;

public abstract class SetSessionLogsPromotionDialogKt {
    /**
     * The argument slots in $changed and $dirty sit at bits 1-3 for dialogState, 4-6 for
     * onSetPromotion and 7-9 for onDismissRequest. In each slot 4 means changed and 2 means
     * unchanged.
     */
    public static final void setSessionLogsPromotionDialog(final PromoDialogState dialogState, final Action1 onSetPromotion, final Action0 onDismissRequest, Composer $composer, final int $changed) {
        int $dirty = $changed;
        Intrinsics.checkNotNullParameter(dialogState, "dialogState");
        Intrinsics.checkNotNullParameter(onSetPromotion, "onSetPromotion");
        Intrinsics.checkNotNullParameter(onDismissRequest, "onDismissRequest");
        Composer $composer2 = $composer.startRestartGroup(509070540);
        if (($changed & 6) == 0) {
            // Bit 3 of the caller's flags picks the comparison for dialogState: when it is clear,
            // changed compares by equality, and when it is set, changedInstance compares by
            // identity.
            $dirty = ((($changed & 8) == 0 ? $composer2.changed(dialogState) : $composer2.changedInstance(dialogState)) ? 4 : 2) | $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= $composer2.changedInstance(onSetPromotion) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= $composer2.changedInstance(onDismissRequest) ? 256 : 128;
        }
        // Same skip rule as the other slots: 146 is 2 | 16 | 128, meaning all three arguments are
        // unchanged and bit 0 is clear.
        if (($dirty & 0x93) == 146 && $composer2.getSkipping()) {
            $composer2.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(509070540, $dirty, -1, "com.server.auditor.ssh.client.ui.sessionlogs.presentation.SetSessionLogsPromotionDialog (SetSessionLogsPromotionDialog.kt:37)");
            }
            // Any state other than Loaded renders nothing. The early return still ends the trace,
            // closes the restart group and registers a restart, because the group opened by
            // startRestartGroup must be closed on every path.
            if (!(dialogState instanceof PromoDialogState.Loaded)) {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
                if (endRestartGroup != null) {
                    endRestartGroup.updateScope((composer, changed) -> { setSessionLogsPromotionDialog$lambda$0(dialogState, onSetPromotion, onDismissRequest, $changed, (Composer) composer, (Integer) changed); return kotlin.Unit.INSTANCE; });
                    return;
                }
                return;
            }
            // All banner types plus a trailing null entry for "None"
            List promoTypeList = CollectionUtils.plus(SessionLogsPromoBannerRepository.SessionLogsPromoBannerType.getEntries(), CollectionUtils.listOf((Object) null));
            $composer2.startReplaceGroup(1849434622);
            Object rememberedState = $composer2.rememberedValue();
            // On first composition rememberedValue returns the Empty sentinel and the state is
            // created. It has no keys, so a later Loaded value from the caller does not reset a
            // choice the user has already made.
            if (rememberedState == Composer.Companion.getEmpty()) {
                rememberedState = SnapshotStateKt.mutableStateOf(((PromoDialogState.Loaded) dialogState).getValue(), SnapshotStateKt.structuralEqualityPolicy());
                $composer2.updateRememberedValue(rememberedState);
            }
            MutableState selectionState = (MutableState) rememberedState;
            $composer2.endReplaceGroup();
            // Reading component1 returns the current selection and subscribes this scope, so a new
            // selection recomposes the dialog with a fresh selectedType for the lambdas below to
            // capture.
            final SessionLogsPromoBannerRepository.SessionLogsPromoBannerType selectedType = (SessionLogsPromoBannerRepository.SessionLogsPromoBannerType) selectionState.component1();
            // component2 is the state's setter, wrapped so the radio rows can pass it the chosen
            // entry.
            final Action1 onSelectionChange = selectionState.component2()::invoke;
            AlertDialogs.alertDialog(onDismissRequest, ComposableLambdas.rememberComposableLambda(-1385240188, true, new Action2() {
                public final void invoke(Composer composer, int changed) {
                    if ((changed & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                        return;
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1385240188, changed, -1, "com.server.auditor.ssh.client.ui.sessionlogs.presentation.SetSessionLogsPromotionDialog.<anonymous> (SetSessionLogsPromotionDialog.kt:49)");
                    }
                    composer.startReplaceGroup(-1746271574);
                    // The confirm action is rebuilt only when one of its captured inputs changes.
                    // The selection is keyed by ordinal, with -1 for null; since ordinals start at
                    // 0, choosing "None" still counts as a change.
                    boolean invalid = composer.changed(onSetPromotion) | composer.changed(selectedType != null ? selectedType.ordinal() : -1) | composer.changed(onDismissRequest);
                    Object onConfirm = composer.rememberedValue();
                    if (invalid || onConfirm == Composer.Companion.getEmpty()) {
                        // Order matters: the selection is applied first, then the dialog is closed
                        // through onDismissRequest.
                        onConfirm = (Action0) () -> {
                            onSetPromotion.invoke(selectedType);
                            onDismissRequest.invoke();
                            return Unit.INSTANCE;
                        };
                        composer.updateRememberedValue(onConfirm);
                    }
                    composer.endReplaceGroup();
                    ComposeButtonKt.themedButton((Action0) onConfirm, null, false, null, null, null, null, null, null, null, SessionLogsPromotionDialogSingletons.instance.getSetButton(), composer, 0, 6, 1022);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    invoke((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }
            }, $composer2, 54), null, ComposableLambdas.rememberComposableLambda(-1654405566, true, new Action2() {
                public final void invoke(Composer composer, int changed) {
                    if ((changed & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                        return;
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1654405566, changed, -1, "com.server.auditor.ssh.client.ui.sessionlogs.presentation.SetSessionLogsPromotionDialog.<anonymous> (SetSessionLogsPromotionDialog.kt:59)");
                    }
                    // Cancel only closes the dialog; the local selection is dropped and
                    // onSetPromotion is never called.
                    ComposeButtonKt.themedButton(onDismissRequest, null, false, null, null, null, null, null, null, null, SessionLogsPromotionDialogSingletons.instance.getCancelButton(), composer, 0, 6, 1022);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }

                // Generic two-argument entry point shared by these lambdas: it unboxes the flags
                // and delegates to the typed invoke.
                @Override
                public Object invoke(Object obj, Object obj2) {
                    invoke((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }
            }, $composer2, 54), null, SessionLogsPromotionDialogSingletons.instance.getTitleContent(), ComposableLambdas.rememberComposableLambda(-2058153633, true, new Action2() {
                public final void invoke(Composer composer, int changed) {
                    if ((changed & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                        return;
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-2058153633, changed, -1, "com.server.auditor.ssh.client.ui.sessionlogs.presentation.SetSessionLogsPromotionDialog.<anonymous> (SetSessionLogsPromotionDialog.kt:69)");
                    }
                    // selectableGroup marks the column as one group of selectable items for
                    // accessibility, which suits the radio rows inside it.
                    Modifier contentModifier = androidx.compose.foundation.selection.SelectableGroupKt.selectableGroup(Modifier.Companion);
                    // The column is laid out inline: items are stacked from the top and aligned to
                    // the start edge.
                    MeasurePolicy columnMeasurePolicy = ColumnPolicies.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                    int compoundKeyHash = Long.hashCode(androidx.compose.runtime.m_2.b(composer, 0));
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, contentModifier);
                    ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
                    Action0 nodeFactory = nodeCompanion.getConstructor()::invoke;
                    if (composer.getApplier() == null) {
                        androidx.compose.runtime.m_2.d();
                    }
                    // startReusableNode must be matched by the endNode after the loop. A new
                    // layout node is created only while inserting, on first composition, and
                    // otherwise the existing one is reused.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    Composer columnUpdater = r6_2.c(composer);
                    // The measure policy, composition locals, key hash and materialized modifier
                    // are each paired with the matching ComposeUiNode setter for the column node.
                    r6_2.i(columnUpdater, columnMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
                    r6_2.i(columnUpdater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
                    r6_2.i(columnUpdater, compoundKeyHash, nodeCompanion.getSetCompositeKeyHash());
                    r6_2.g(columnUpdater, nodeCompanion.getApplyOnDeactivatedNodeAssertion());
                    r6_2.i(columnUpdater, materializedModifier, nodeCompanion.getSetModifier());
                    ColumnScope columnScope = androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE;
                    // The replace group around the loop keeps the rows' remembered slots together.
                    // Their order is stable because the list of types is built the same way on
                    // every composition.
                    composer.startReplaceGroup(-99758330);
                    for (SessionLogsPromoBannerRepository.SessionLogsPromoBannerType type : (Iterable<SessionLogsPromoBannerRepository.SessionLogsPromoBannerType>) promoTypeList) {
                        Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
                        Modifier.Companion modifierCompanion = Modifier.Companion;
                        // Each row is given the full available width (fraction 1.0).
                        Modifier rowModifier = z.SizeKt.i(SizeKt.fillMaxWidth(modifierCompanion, 1.0f), Dimensions.dp(56));
                        // Reference comparison is enough because enum entries are singletons. When
                        // nothing is selected, selectedType is null and only the "None" row
                        // matches.
                        boolean selected = type == selectedType;
                        i3.j_2 selectionColors = i3.j_2.j(i3.j_2.b.f());
                        composer.startReplaceGroup(-1633490746);
                        // Each row remembers its own click action, rebuilt only if the setter or
                        // the row's ordinal key (-1 for the null row) changes.
                        boolean invalid = composer.changed(onSelectionChange) | composer.changed(type == null ? -1 : type.ordinal());
                        Object onSelect = composer.rememberedValue();
                        if (invalid || onSelect == Composer.Companion.getEmpty()) {
                            // Tapping a row writes the row's type into the selection state. For
                            // example, if nothing was selected (key -1) and the user taps ordinal
                            // 1, the dialog recomposes and onConfirm is rebuilt to capture that
                            // type.
                            onSelect = (Action0) () -> {
                                onSelectionChange.invoke(type);
                                return Unit.INSTANCE;
                            };
                            composer.updateRememberedValue(onSelect);
                        }
                        composer.endReplaceGroup();
                        Modifier selectableModifier = f0.d_2.d(b2.m_2.of(rowModifier), selected, false, selectionColors, null, (Action0) onSelect, 10, null).getModifier();
                        // Row contents are placed from the start edge and centered vertically
                        // within the row.
                        MeasurePolicy rowMeasurePolicy = Rows.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
                        int rowKeyHash = Long.hashCode(androidx.compose.runtime.m_2.b(composer, 0));
                        CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
                        Modifier materializedRowModifier = ComposedModifierKt.materializeModifier(composer, selectableModifier);
                        ComposeUiNode.Companion rowNodeCompanion = ComposeUiNode.Companion;
                        Action0 rowNodeFactory = rowNodeCompanion.getConstructor()::invoke;
                        if (composer.getApplier() == null) {
                            androidx.compose.runtime.m_2.d();
                        }
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(rowNodeFactory);
                        } else {
                            composer.useNode();
                        }
                        Composer rowUpdater = r6_2.c(composer);
                        r6_2.i(rowUpdater, rowMeasurePolicy, rowNodeCompanion.getSetMeasurePolicy());
                        r6_2.i(rowUpdater, rowLocalMap, rowNodeCompanion.getSetResolvedCompositionLocals());
                        r6_2.i(rowUpdater, rowKeyHash, rowNodeCompanion.getSetCompositeKeyHash());
                        r6_2.g(rowUpdater, rowNodeCompanion.getApplyOnDeactivatedNodeAssertion());
                        r6_2.i(rowUpdater, materializedRowModifier, rowNodeCompanion.getSetModifier());
                        RowScope rowScope = androidx.compose.foundation.layout.RowScopeInstance.INSTANCE;
                        // The radio button is checked by the same test as the row's selected flag,
                        // so the two always agree.
                        RadioButtons.radioButton(type == selectedType, null, null, false, null, null, composer, 48, 60);
                        String promoType;
                        // The label falls back to "None" for the null entry and also for any entry
                        // whose getPromoType returns null.
                        if (type == null || (promoType = type.getPromoType()) == null) {
                            promoType = "None";
                        }
                        TextStyle bodyLarge = AppTheme.INSTANCE.getTypography(composer, AppTheme.$stable).getBodyLarge();
                        Text.text(promoType, Paddings.paddingWithMask(modifierCompanion, Dimensions.dp(16), 0.0f, 0.0f, 0.0f, 14, null), 0L, null, 0L, null,
                                null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyLarge, composer, 48, 0, 131068);
                        // Closes the row node opened inside this iteration; the node calls must
                        // stay balanced for each type.
                        composer.endNode();
                    }
                    composer.endReplaceGroup();
                    // Closes the column node opened before the loop.
                    composer.endNode();
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    invoke((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }
            }, $composer2, 54), null, 0L, 0L, 0L, 0L, 0.0f, null, $composer2, $dirty >> 6 & 0xe | 0x1b0c30, 0, 16276);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // Normal-path close of the restart group, mirroring the early return for states that are
        // not Loaded.
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((composer, changed) -> { setSessionLogsPromotionDialog$lambda$1(dialogState, onSetPromotion, onDismissRequest, $changed, (Composer) composer, (Integer) changed); return kotlin.Unit.INSTANCE; });
        }
    }

    // Re-invokes the dialog on recomposition when it was not in the loaded state.
    private static final Unit setSessionLogsPromotionDialog$lambda$0(PromoDialogState dialogState, Action1 onSetPromotion, Action0 onDismissRequest, int changed, Composer composer, int ignoredChanged) {
        // It passes the original $changed with bit 0 set, the bit the skip test requires to be
        // clear, so the restarted call is not skipped.
        setSessionLogsPromotionDialog(dialogState, onSetPromotion, onDismissRequest, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    // Re-invokes the dialog on recomposition with the original arguments.
    private static final Unit setSessionLogsPromotionDialog$lambda$1(PromoDialogState dialogState, Action1 onSetPromotion, Action0 onDismissRequest, int changed, Composer composer, int ignoredChanged) {
        // The comparison flags start from the caller's original $changed rather than the computed
        // $dirty, so they are recomputed against stored values on restart.
        setSessionLogsPromotionDialog(dialogState, onSetPromotion, onDismissRequest, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
