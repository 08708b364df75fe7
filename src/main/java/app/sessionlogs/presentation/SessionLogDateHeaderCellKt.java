/*
 * Draws the date column header of the session-logs table: a clickable row with the localized
 * column title, a 5 dp gap and a sort icon picked from dateSortState. DateHeaderCell opens a
 * restart group, builds a dirty mask from changed and defaults, and either skips or emits one row
 * layout node with its children. At the end it registers a callback that reruns DateHeaderCell
 * through restartCallback and restart with the same arguments, so the cell can redraw on its own.
 */
package app.sessionlogs.presentation;

import androidx.compose.foundation.ClickableKt;
import z.SizeKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.r6_2;
import androidx.compose.ui.node.ComposeUiNode;

import app.coroutines.NoWhenBranchMatchedException;
import app.coroutines.Unit;

import com.server.auditor.ssh.client.R;
import com.server.auditor.ssh.client.ui.sessionlogs.data.SessionLogsColumnDateSortState;

import app.sessionlogs.ui.CellSpacing;

import functions.Action0;

import icons.AppIcons;
import icons.SortAscendingIcon;
import icons.SortDescendingIcon;

import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;

import gw.Intrinsics;

import androidx.compose.foundation.layout.Arrangement;
import layout.Paddings;
import androidx.compose.foundation.layout.RowScopeInstance;
import layout.Rows;
import layout.Spacer;

import material.Icon;
import material.Text;

import androidx.compose.ui.layout.MeasurePolicy;

import resources.StringResources;

import style.TextOverflow;

import theme.AppTheme;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import units.Dp;

import androidx.compose.ui.graphics.vector.ImageVector;

public abstract class SessionLogDateHeaderCellKt {

      // Invoked by the update scope to recompose the cell with its original arguments.
      public static Unit restartCallback(SessionLogsColumnDateSortState dateSortState, Action0 onDateSortClick, Modifier modifier, int changed, int defaults, Composer composer, int recomposeChanged) {
         return restart(dateSortState, onDateSortClick, modifier, changed, defaults, composer, recomposeChanged);
      }

      /**
       * Each argument has a slot in the masks: dateSortState uses the bits under 6,
       * onDateSortClick those under 48, modifier those under 384; a set defaults bit (1, 2 or 4)
       * means that argument was omitted.
       */
      public static final void DateHeaderCell(final SessionLogsColumnDateSortState dateSortState, Action0 onDateSortClick, Modifier modifier, Composer composer, final int changed, final int defaults) {
         int dirty = changed;
         Composer restartComposer = composer.startRestartGroup(1748895517);
         // An omitted argument gets its whole slot set; otherwise nonzero caller bits are kept,
         // and zero bits are resolved by changed(), which adds 4 for a difference and 2 for the
         // same value.
         if ((defaults & 1) != 0) {
            dirty |= 6;
         } else if ((changed & 6) == 0) {
            dirty |= restartComposer.changed(dateSortState) ? 4 : 2;
         }

         if ((defaults & 2) != 0) {
            dirty |= 48;
         } else if ((changed & 48) == 0) {
            // changedInstance compares the click lambda by identity, so a fresh Action0 object
            // counts as changed.
            dirty |= restartComposer.changedInstance(onDateSortClick) ? 32 : 16;
         }

         if ((defaults & 4) != 0) {
            dirty |= 384;
         } else if ((changed & 384) == 0) {
            dirty |= restartComposer.changed(modifier) ? 256 : 128;
         }

         // 147 keeps bit 0 and the low bit of each slot, and only a result of 146 skips. Example:
         // all arguments unchanged gives 2|16|128 = 146 and skips; a new dateSortState gives
         // 4|16|128 = 148, and 148 & 147 = 144, so the row redraws.
         if ((dirty & 147) == 146 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
         } else {
            // On the skip path modifier stays as passed; the defaults bits carried into a restart
            // apply this default again.
            if ((defaults & 4) != 0) {
               modifier = Modifier.Companion;
            }

            if (ComposerKt.isTraceInProgress()) {
               ComposerKt.traceEventStart(1748895517, dirty, -1, "com.server.auditor.ssh.client.ui.sessionlogs.presentation.SessionLogDateHeaderCell (SessionLogDateHeaderCell.kt:40)");
            }

            Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
            // The interaction source is created only when rememberedValue returns Empty, on first
            // composition, and the same object is reused on every later pass.
            restartComposer.startReplaceGroup(1849434622);
            Object rememberedSource = restartComposer.rememberedValue();
            if (rememberedSource == Composer.Companion.getEmpty()) {
               rememberedSource = InteractionSourceKt.MutableInteractionSource();
               restartComposer.updateRememberedValue(rememberedSource);
            }
            MutableInteractionSource interactionSource = (MutableInteractionSource) rememberedSource;
            restartComposer.endReplaceGroup();

            Modifier clickableModifier = b2.m_2.unwrap(androidx.compose.foundation.b_2.m(b2.m_2.of(modifier), interactionSource, null, false, null, null, onDateSortClick, 28, null));
            float rowPadding = Dp.of(10);
            // Padding is added after the click handler and interaction source join the chain; the
            // vertical padding is the 10 dp above.
            clickableModifier = Paddings.symmetricPadding(clickableModifier, CellSpacing.INSTANCE.getHorizontalPadding(), rowPadding);
            MeasurePolicy rowMeasurePolicy = Rows.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalAlignment, restartComposer, 48);
            // Key hash, locals and the materialized modifier are gathered before the node opens
            // because the updater writes them into it.
            int compositeKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(restartComposer, 0));
            CompositionLocalMap compositionLocalMap = restartComposer.getCurrentCompositionLocalMap();
            clickableModifier = ComposedModifierKt.materializeModifier(restartComposer, clickableModifier);
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Action0 nodeFactory = node.getConstructor()::invoke;
            if (restartComposer.getApplier() == null) {
               ComposablesKt.invalidApplier();
            }

            // A new layout node is built from the ComposeUiNode constructor only while inserting;
            // on later passes the existing node is reused and only updated.
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
               restartComposer.createNode(nodeFactory);
            } else {
               restartComposer.useNode();
            }

            Composer nodeUpdater = r6_2.c(restartComposer);
            r6_2.i(nodeUpdater, rowMeasurePolicy, node.getSetMeasurePolicy());
            r6_2.i(nodeUpdater, compositionLocalMap, node.getSetResolvedCompositionLocals());
            r6_2.i(nodeUpdater, compositeKeyHash, node.getSetCompositeKeyHash());
            r6_2.g(nodeUpdater, node.getApplyOnDeactivatedNodeAssertion());
            r6_2.i(nodeUpdater, clickableModifier, node.getSetModifier());
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            String text = StringResources.stringResource(R.string.session_logs_table_column_date, restartComposer, 6);
            AppTheme theme = AppTheme.INSTANCE;
            TextStyle headerStyle = l3.f4_2.unwrap(theme.getTypography(restartComposer, 6).getHeader());
            int overflow = TextOverflow.Companion.getEllipsis();
            Modifier.Companion companion = Modifier.Companion;
            Text.text(text, companion, 0L, null, 0L, null, null, null, 0L, null, null, 0L, overflow, false, 1, 0, null, headerStyle, restartComposer, 48, 28032, 102396);
            Spacer.spacer(SizeKt.u(companion, Dp.of(5)), restartComposer, 6);
            ImageVector sortIcon;
            // Only the Asc and Desc singletons are handled: Asc gives the ascending icon, Desc the
            // descending one, and any other value throws NoWhenBranchMatchedException.
            if (Intrinsics.areEqual(dateSortState, SessionLogsColumnDateSortState.Asc.INSTANCE)) {
               sortIcon = SortAscendingIcon.get(AppIcons.INSTANCE);
            } else {
               if (!Intrinsics.areEqual(dateSortState, SessionLogsColumnDateSortState.Desc.INSTANCE)) {
                  throw new NoWhenBranchMatchedException();
               }

               sortIcon = SortDescendingIcon.get(AppIcons.INSTANCE);
            }

            long iconTint = theme.getColors(restartComposer, 6).getIconTint();
            int iconModifier = 12;
            // The 6 dp padding and the 12 dp value apply to a fresh Modifier.Companion, not to the
            // row's modifier.
            Icon.icon(sortIcon, null, SizeKt.p(Paddings.padding(companion, Dp.of(6)), Dp.of(iconModifier)), iconTint, restartComposer, 432, 0);
            // Closes the row node; every child must be emitted before this call.
            restartComposer.endNode();
            if (ComposerKt.isTraceInProgress()) {
               ComposerKt.traceEventEnd();
            }
         }

         ScopeUpdateScope updateScope = restartComposer.endRestartGroup();
         if (updateScope != null) {
            // modifier is reassigned above, so a Java lambda cannot capture it; this effectively
            // final copy carries its current value.
            Modifier restartModifier = modifier;
            // The original changed and defaults are passed, not dirty, so each restart works out
            // the mask anew.
            updateScope.updateScope((restartedComposer, restartedChanged) -> { restartCallback(dateSortState, onDateSortClick, restartModifier, changed, defaults, (Composer) restartedComposer, (Integer) restartedChanged); return kotlin.Unit.INSTANCE; });
         }

      }

      /**
       * ORs bit 0 into changed before updateChangedFlags; with bit 0 set, dirty & 147 cannot equal
       * 146, so a restarted call redraws instead of skipping.
       */
      private static final Unit restart(SessionLogsColumnDateSortState dateSortState, Action0 onDateSortClick, Modifier modifier, int changed, int defaults, Composer composer, int recomposeChanged) {
         DateHeaderCell(dateSortState, onDateSortClick, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
         return Unit.INSTANCE;
      }

}
