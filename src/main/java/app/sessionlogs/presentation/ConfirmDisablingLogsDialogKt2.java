/*
 * Shows a confirmation for turning off session logs of one vault, and draws it only while the
 * given SessionLogsState is a VisibleState. ConfirmDisablingLogsDialog records in a dirty bit set
 * which of its three arguments changed, and skips when none did. Otherwise it passes
 * onDismissRequest and four content lambdas to a1.j_2.b: a disable button, a cancel button, a text
 * lambda from ConfirmDisablingLogsDialogSingletons and a body that names the vault. Pressing
 * disable calls onConfirmDisablingLogs with the vault's remote id, and cancel calls
 * onDismissRequest. Both exit paths register rerunConfirmDisablingLogsDialog, so the group can run
 * again with the same arguments.
 */
package app.sessionlogs.presentation;

import androidx.compose.material3.AndroidAlertDialog_androidKt;
import androidx.compose.material3.ButtonColors;
import a1.IconKt;
import a1.TextKt;

import z.SizeKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.r6_2;
import androidx.compose.ui.node.ComposeUiNode;

import app.ui.components2.ComposeButtonDefaults;
import app.ui.components2.ComposeButtonKt;

import com.server.auditor.ssh.client.R;

import androidx.compose.foundation.BackgroundKt;

import functions.Function0;
import functions.Function1;
import functions.Function2;

import lambdas.ComposableLambdaKt;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SpacerKt;

import androidx.compose.ui.layout.MeasurePolicy;

import res.StringResources_androidKt;
import androidx.compose.ui.res.VectorResources_androidKt;

import androidx.compose.foundation.shape.RoundedCornerShapeKt;

import app.coroutines.Unit;

import style.TextOverflow;

import theme.AppTheme;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import unit.Dp;

import androidx.compose.ui.graphics.vector.ImageVector;

/**
 * Holds no state of its own; the dialog composable and its restart helper are reached only through
 * static calls.
 */
public abstract class ConfirmDisablingLogsDialogKt2 {

    /**
     * Each argument owns a pair of flag bits in changed and dirty: 6 for sessionLogsState, 48 for
     * onConfirmDisablingLogs and 384 for onDismissRequest. In each pair the low value means
     * unchanged, the high value means changed, and zero means the caller did not know, so the
     * composer is asked. Example: changed 0 with the same state and callbacks gives 2 | 16 | 128 =
     * 146.
     */
    public static final void ConfirmDisablingLogsDialog(
            final SessionLogsState sessionLogsState,
            final Function1 onConfirmDisablingLogs,
            final Function0 onDismissRequest,
            Composer composer,
            final int changed) {
        int dirty;
        Composer restartComposer = composer.startRestartGroup(1504770974);
        if ((changed & 6) == 0) {
            // With bit 8 clear the state is compared through changed, which goes by equals, so a
            // new VisibleState with equal fields counts as unchanged; with bit 8 set,
            // changedInstance compares by identity instead.
            dirty = (((changed & 8) == 0 ? restartComposer.changed(sessionLogsState) : restartComposer.changedInstance(sessionLogsState)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= restartComposer.changedInstance(onConfirmDisablingLogs) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= restartComposer.changedInstance(onDismissRequest) ? 256 : 128;
        }
        // Mask 147 keeps the force bit 1 and the low bit of each pair, so it equals 146 only when
        // every argument is marked unchanged and nothing forces a run. A changed argument such as
        // 4, or the force bit set by the rerun helper, makes the body run.
        if ((dirty & 147) == 146 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1504770974, dirty, -1, "com.server.auditor.ssh.client.ui.sessionlogs.presentation.ConfirmDisablingLogsDialog (ConfirmDisablingLogsDialog.kt:41)");
            }
            // Nothing is shown unless the state is visible.
            if (!(sessionLogsState instanceof SessionLogsState.VisibleState)) {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                // The restart group is still closed and given a rerun callback before the early
                // return, so this hidden composition stays restartable with the same arguments
                // instead of being dropped.
                ScopeUpdateScope scope = restartComposer.endRestartGroup();
                if (scope != null) {
                    scope.updateScope((scopeComposer, scopeChanged) -> { rerunConfirmDisablingLogsDialog(sessionLogsState, onConfirmDisablingLogs, onDismissRequest, changed, (Composer) scopeComposer, (Integer) scopeChanged); return kotlin.Unit.INSTANCE; });
                    return;
                }
                return;
            }
            // onDismissRequest comes first in this call, so the final flags argument moves its
            // pair into the first slot with ((dirty >> 6) & 14): unchanged 128 becomes 2 and
            // changed 256 becomes 4. The other arguments are composable lambdas, each keyed by a
            // fixed id.
            a1.j_2.b(
                    onDismissRequest,
                    ComposableLambdaKt.d(1117532134, true, new Function2() {
                        public final Unit content(Composer innerComposer, int innerChanged) {
                            // Only (innerChanged & 3) == 2 with a skipping composer lets this slot
                            // reuse its previous output; any other value, including one carrying
                            // the force bit, runs it.
                            if ((innerChanged & 3) != 2 || !innerComposer.getSkipping()) {
                                if (ComposerKt.isTraceInProgress()) {
                                    ComposerKt.traceEventStart(1117532134, innerChanged, -1, "com.server.auditor.ssh.client.ui.sessionlogs.presentation.ConfirmDisablingLogsDialog.<anonymous> (ConfirmDisablingLogsDialog.kt:47)");
                                }
                                innerComposer.startReplaceGroup(-1633490746);
                                // The confirm callback is rebuilt only when onConfirmDisablingLogs
                                // or the state changed, or when no value is stored yet (getEmpty
                                // on first composition); otherwise the stored lambda is reused
                                // across recompositions.
                                boolean invalid = innerComposer.changed(onConfirmDisablingLogs) | innerComposer.changedInstance(sessionLogsState);
                                final Function1 confirmAction = onConfirmDisablingLogs;
                                final SessionLogsState state = sessionLogsState;
                                Object remembered = innerComposer.rememberedValue();
                                if (invalid || remembered == Composer.Companion.getEmpty()) {
                                    Function0 onConfirm = new Function0() {
                                        @Override
                                        public final Unit invoke() {
                                            // This cast relies on the early return above: the
                                            // lambda is built only after sessionLogsState passed
                                            // the VisibleState check, and it captures that same
                                            // state.
                                            confirmAction.invoke(((SessionLogsState.VisibleState) state).getVaultRemoteId());
                                            return Unit.a;
                                        }
                                    };
                                    innerComposer.updateRememberedValue(onConfirm);
                                    remembered = onConfirm;
                                }
                                Function0 onClick = (Function0) remembered;
                                innerComposer.endReplaceGroup();
                                // The disable button runs the remembered callback, and its content
                                // comes from getDisableButtonLambda.
                                ComposeButtonKt.transparentButton(onClick::invoke, null, false, null, null, null, null, null, null, ConfirmDisablingLogsDialogSingletons.instance.getDisableButtonLambda(), innerComposer, 805306368, 510);
                                if (ComposerKt.isTraceInProgress()) {
                                    ComposerKt.traceEventEnd();
                                }
                            } else {
                                innerComposer.skipToGroupEnd();
                            }
                            return Unit.a;
                        }

                        @Override
                        public Object invoke(Object obj, Object obj2) {
                            return content((Composer) obj, ((Number) obj2).intValue());
                        }
                    }, restartComposer, 54),
                    null,
                    ComposableLambdaKt.d(-157391512, true, new Function2() {
                        public final Unit content(Composer innerComposer, int innerChanged) {
                            if ((innerChanged & 3) != 2 || !innerComposer.getSkipping()) {
                                if (ComposerKt.isTraceInProgress()) {
                                    ComposerKt.traceEventStart(-157391512, innerChanged, -1, "com.server.auditor.ssh.client.ui.sessionlogs.presentation.ConfirmDisablingLogsDialog.<anonymous> (ConfirmDisablingLogsDialog.kt:52)");
                                }
                                Function0 dismissAction = onDismissRequest;
                                // Cancel calls onDismissRequest directly, with nothing remembered.
                                // Its colors start from transparentRedButtonColors and are
                                // combined through a1.v0_2.d with the theme's dismissTextColor.
                                ComposeButtonKt.transparentButton(dismissAction::invoke, null, false, null, a1.v0_2.d(ComposeButtonDefaults.INSTANCE.transparentRedButtonColors(innerComposer, 6), 0L, AppTheme.INSTANCE.getColors(innerComposer, 6).getDismissTextColor(), 0L, 0L, 13, null), null, null, null, null, ConfirmDisablingLogsDialogSingletons.instance.getCancelButtonLambda(), innerComposer, 805306368, 494);
                                if (ComposerKt.isTraceInProgress()) {
                                    ComposerKt.traceEventEnd();
                                }
                            } else {
                                innerComposer.skipToGroupEnd();
                            }
                            return Unit.a;
                        }

                        @Override
                        public Object invoke(Object obj, Object obj2) {
                            return content((Composer) obj, ((Number) obj2).intValue());
                        }
                    }, restartComposer, 54),
                    null,
                    ConfirmDisablingLogsDialogSingletons.instance.getConfirmTextLambda(),
                    ComposableLambdaKt.d(77706667, true, new Function2() {
                        public final Unit content(Composer innerComposer, int innerChanged) {
                            if ((innerChanged & 3) != 2 || !innerComposer.getSkipping()) {
                                if (ComposerKt.isTraceInProgress()) {
                                    ComposerKt.traceEventStart(77706667, innerChanged, -1, "com.server.auditor.ssh.client.ui.sessionlogs.presentation.ConfirmDisablingLogsDialog.<anonymous> (ConfirmDisablingLogsDialog.kt:68)");
                                }
                                SessionLogsState state = sessionLogsState;
                                Modifier.Companion modifier = Modifier.Companion;
                                Arrangement arrangement = Arrangement.INSTANCE;
                                Arrangement.Vertical top = arrangement.getTop();
                                Alignment.Companion alignment = Alignment.Companion;
                                // The body is a column arranged from the top and aligned to start.
                                // Its layout node is built by hand: first the measure policy,
                                // composite key hash, composition locals and materialized modifier
                                // are collected, then the node is created or reused and these
                                // values are handed to r6_2 with the matching node accessors.
                                MeasurePolicy columnPolicy = layout.ColumnPolicies.columnMeasurePolicy(top, alignment.getStart(), innerComposer, 0);
                                int columnKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(innerComposer, 0));
                                CompositionLocalMap columnLocals = innerComposer.getCurrentCompositionLocalMap();
                                Modifier columnModifier = ComposedModifierKt.materializeModifier(innerComposer, modifier);
                                androidx.compose.ui.node.c_2.a_2 node = androidx.compose.ui.node.c_2.i_4;
                                Function0 columnFactory = node.b();
                                // A node can only be built with an applier, so invalidApplier is
                                // called before any node is started when none is present.
                                if (innerComposer.getApplier() == null) {
                                    ComposablesKt.invalidApplier();
                                }
                                innerComposer.startReusableNode();
                                // On first insertion the node is created from columnFactory; on
                                // later recompositions the existing node is reused, so its
                                // children keep their state.
                                if (innerComposer.getInserting()) {
                                    innerComposer.createNode(columnFactory);
                                } else {
                                    innerComposer.useNode();
                                }
                                Composer columnUpdater = r6_2.c(innerComposer);
                                r6_2.i(columnUpdater, columnPolicy, node.d());
                                r6_2.i(columnUpdater, columnLocals, node.f());
                                r6_2.i(columnUpdater, columnKeyHash, node.c());
                                r6_2.g(columnUpdater, node.a());
                                r6_2.i(columnUpdater, columnModifier, node.e());
                                ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
                                // The column's first child is the warning text from the
                                // disabling_logs_will_delete_the_logs_from_this_vault string,
                                // drawn in the theme's body style.
                                a1.vf_2.j(StringResources_androidKt.b(R.string.disabling_logs_will_delete_the_logs_from_this_vault, innerComposer, 6), modifier, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, AppTheme.INSTANCE.getTypography(innerComposer, 6).getBodyStyle(), innerComposer, 48, 0, 131068);
                                z.t2_2.a(SizeKt.i(modifier, Dp.m(16)), innerComposer, 6);
                                Alignment.Vertical centerVertically = alignment.getCenterVertically();
                                // The row's modifier is built from the plain modifier, the theme's
                                // vaultRowBackground color and two Dp.m(10) values; its children
                                // are centered vertically and start at the leading edge.
                                Modifier rowModifier = b2.m_2.unwrap(z.b2_2.n(t.i_2.c(b2.m_2.of(SizeKt.h(modifier, 0.0f, 1, null)), AppTheme.INSTANCE.getColors(innerComposer, 6).getVaultRowBackground(), g0.g_2.c(Dp.m(10))), Dp.m(10)));
                                MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), centerVertically, innerComposer, 48);
                                // The row repeats the column's node steps. Because the column's
                                // node is still open, the row becomes its child.
                                int rowKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(innerComposer, 0));
                                CompositionLocalMap rowLocals = innerComposer.getCurrentCompositionLocalMap();
                                Modifier rowMaterialized = ComposedModifierKt.materializeModifier(innerComposer, rowModifier);
                                Function0 rowFactory = node.b();
                                if (innerComposer.getApplier() == null) {
                                    ComposablesKt.invalidApplier();
                                }
                                innerComposer.startReusableNode();
                                if (innerComposer.getInserting()) {
                                    innerComposer.createNode(rowFactory);
                                } else {
                                    innerComposer.useNode();
                                }
                                Composer rowUpdater = r6_2.c(innerComposer);
                                r6_2.i(rowUpdater, rowPolicy, node.d());
                                r6_2.i(rowUpdater, rowLocals, node.f());
                                r6_2.i(rowUpdater, rowKeyHash, node.c());
                                r6_2.g(rowUpdater, node.a());
                                r6_2.i(rowUpdater, rowMaterialized, node.e());
                                RowScope rowScope = RowScopeInstance.INSTANCE;
                                // A vault icon leads the row, followed by the vault name, which
                                // takes the row's spare width through weight 1 with fill false so
                                // any trailing icon keeps its room.
                                IconKt.e(VectorResources_androidKt.vectorResource(ImageVector.Companion, R.drawable.ic_bottom_sheet_vault, innerComposer, 54), null, SizeKt.p(z.b2_2.n(modifier, Dp.m(4)), Dp.m(16)), 0L, innerComposer, 432, 8);
                                z.t2_2.a(SizeKt.u(modifier, Dp.m(5)), innerComposer, 6);
                                // This cast again relies on the visibility check at the top; the
                                // name is read here and isSyncAvailable below.
                                SessionLogsState.VisibleState visibleState = (SessionLogsState.VisibleState) state;
                                TextKt.j(visibleState.getVaultName(), rowScope.weight(modifier, 1.0f, false), 0L, null, 0L, null, null, null, 0L, null, null, 0L, TextOverflow.a.b(), false, 1, 0, null, AppTheme.INSTANCE.getTypography(innerComposer, 6).getBodyStyle(), innerComposer, 0, 24960, 110588);
                                // The replace group gives the optional no-sync icon its own group,
                                // so it can appear or vanish when isSyncAvailable flips without
                                // disturbing the row's other slots.
                                innerComposer.startReplaceGroup(1602542406);
                                // Only when sync is unavailable are another spacer and the
                                // ic_no_cloud_sync icon, tinted with noSyncIconTint, added after
                                // the name; otherwise the row ends at the name.
                                if (!visibleState.isSyncAvailable()) {
                                    z.t2_2.a(SizeKt.u(modifier, Dp.m(5)), innerComposer, 6);
                                    IconKt.e(VectorResources_androidKt.vectorResource(ImageVector.Companion, R.drawable.ic_no_cloud_sync, innerComposer, 54), null, SizeKt.p(z.b2_2.n(modifier, Dp.m(5)), Dp.m(14)), AppTheme.INSTANCE.getColors(innerComposer, 6).getNoSyncIconTint(), innerComposer, 432, 0);
                                }
                                innerComposer.endReplaceGroup();
                                // The first endNode closes the row and the second closes the
                                // column, matching the two startReusableNode calls in reverse
                                // order.
                                innerComposer.endNode();
                                innerComposer.endNode();
                                if (ComposerKt.isTraceInProgress()) {
                                    ComposerKt.traceEventEnd();
                                }
                            } else {
                                innerComposer.skipToGroupEnd();
                            }
                            return Unit.a;
                        }

                        @Override
                        public Object invoke(Object obj, Object obj2) {
                            return content((Composer) obj, ((Number) obj2).intValue());
                        }
                    }, restartComposer, 54),
                    null, 0L, 0L, 0L, 0L, 0.0f, null, restartComposer, ((dirty >> 6) & 14) | 1772592, 0, 16276);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // This callback, registered on the running path, captures the caller's original changed
        // value rather than dirty, so a restart works out the flags again.
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new Function2() {
                @Override
                public final Object invoke(Object obj, Object obj2) {
                    return rerunConfirmDisablingLogsDialog(sessionLogsState, onConfirmDisablingLogs, onDismissRequest, changed, (Composer) obj, ((Integer) obj2).intValue());
                }
            });
        }
    }

    /**
     * Reruns the dialog with the same arguments. changed | 1 sets the force bit, so the (dirty &
     * 147) == 146 test fails and the body is composed instead of skipped; scopeChanged is not
     * read.
     */
    private static final Unit rerunConfirmDisablingLogsDialog(SessionLogsState state, Function1 onConfirm, Function0 onDismiss, int changed, Composer composer, int scopeChanged) {
        ConfirmDisablingLogsDialog(state, onConfirm, onDismiss, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.a;
    }
}
