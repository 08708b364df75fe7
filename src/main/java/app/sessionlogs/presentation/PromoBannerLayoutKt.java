/*
 * Builds a banner that lays out a text slot, an action button slot and a close button slot,
 * placing them in one row when they fit and in two rows otherwise. PromoBannerLayout works out
 * which inputs changed, remembers a measure policy keyed on the three slot lambdas, and passes it
 * to SubcomposeLayout together with the modifier. On each measure pass, measurePromoBanner
 * subcomposes the slots and adds their intrinsic widths plus fixed gaps. It then returns a layout
 * whose placement block is measurePromoBanner$placeRowsWithEnds when everything fits across, or
 * measurePromoBanner$placeRowsStacked when the action button needs its own row.
 * restartPromoBannerLayout replays the same call when the composition scope is invalidated.
 */
package app.sessionlogs.presentation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

import kotlin.jvm.internal.Intrinsics;

import collections.CollectionUtils;

import functions.Function2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.coroutines.Unit;

import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.layout.SubcomposeLayoutKt;
import androidx.compose.ui.layout.SubcomposeMeasureScope;

import kotlin.ranges.RangesKt;

import androidx.compose.ui.Modifier;

import units.Constraints;
import units.Dp;

/**
 * Holds only static members; all layout state lives in the composer's remembered slots, not in
 * this class.
 */
public abstract class PromoBannerLayoutKt {
    /**
     * Composable entry point. Each of the four parameters owns a 3-bit slot in changed (masks 6,
     * 48, 384 and 3072), and the blocks below fill any slot the caller left without information.
     * In defaults, bit 8 means the modifier was omitted and falls back to Modifier.Companion.
     */
    public static final void PromoBannerLayout(final Function2 text, final Function2 actionButton, final Function2 closeButton, Modifier modifier, Composer composer, final int changed, final int defaults) {
        int changed2;
        int changed3;
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(actionButton, "actionButton");
        Intrinsics.checkNotNullParameter(closeButton, "closeButton");
        Composer composer2 = composer.startRestartGroup(933557118);
        // An omitted parameter gets both slot bits set. Otherwise, if the caller supplied no
        // change information, the composer is asked whether the lambda instance differs from last
        // time, which sets the changed bit (4) or the same bit (2).
        if ((defaults & 1) != 0) {
            changed2 = changed | 6;
        } else if ((changed & 6) == 0) {
            changed2 = changed | (composer2.changedInstance(text) ? 4 : 2);
        } else {
            changed2 = changed;
        }
        if ((defaults & 2) != 0) {
            changed2 |= 48;
        } else if ((changed & 48) == 0) {
            changed2 |= composer2.changedInstance(actionButton) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            changed2 |= 384;
        } else if ((changed & 384) == 0) {
            changed2 |= composer2.changedInstance(closeButton) ? 256 : 128;
        }
        // The modifier goes through changed (an equality check) rather than changedInstance, so an
        // equal modifier rebuilt by the caller does not count as a change.
        if ((defaults & 8) != 0) {
            changed3 = changed2 | 3072;
        } else if ((changed & 3072) == 0) {
            changed3 = changed2 | (composer2.changed(modifier) ? 2048 : 1024);
        } else {
            changed3 = changed2;
        }
        // Mask 1171 takes the force bit plus the low bit of each slot, and 1170 is the pattern
        // where every slot reads same and force is clear. The body is skipped only in that case
        // and only when the composer allows skipping.
        if ((changed3 & 1171) != 1170 || !composer2.getSkipping()) {
            // The fallback is applied only on the non-skipping path; the restart lambda still
            // receives the original defaults, so a replay reapplies it.
            if ((defaults & 8) != 0) {
                modifier = Modifier.Companion;
            }
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventStart(933557118, changed3, -1, "com.server.auditor.ssh.client.ui.sessionlogs.presentation.SessionLogsPromoBannerLayout (SessionLogsPromoBannerLayout.kt:17)");
            }
            composer2.startReplaceGroup(-1746271574);
            // The remembered policy captures the three slot lambdas, so it must be rebuilt
            // whenever any of their slots reads exactly changed (256, 4 or 32). The modifier is
            // not part of the key because it goes straight to SubcomposeLayout.
            boolean invalid = ((changed3 & 896) == 256) | ((changed3 & 14) == 4) | ((changed3 & 112) == 32);
            Object measurePolicy = composer2.rememberedValue();
            // The empty sentinel means this slot was never written, which happens on the first
            // composition.
            if (invalid || measurePolicy == Composer.Companion.getEmpty()) {
                // The lambda unpacks the raw constraints value and the subcompose scope before
                // calling the measuring logic, so every measure pass reads the lambdas as they
                // were when the policy was last rebuilt.
                measurePolicy = (Function2) (scope, constraints) -> measurePromoBanner(closeButton, text, actionButton, (SubcomposeMeasureScope) scope, Constraints.of(constraints));
                composer2.updateRememberedValue(measurePolicy);
            }
            composer2.endReplaceGroup();
            // (changed3 >> 9) & 14 shifts the modifier's slot (bits 10–11) down to bits 1–2, the
            // first-parameter slot of SubcomposeLayout, so the callee reuses the change
            // information instead of comparing again.
            SubcomposeLayoutKt.SubcomposeLayout(modifier, (Function2) measurePolicy, composer2, (changed3 >> 9) & 14, 0);
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventEnd();
            }
        } else {
            composer2.skipToGroupEnd();
        }
        // A final copy is needed because modifier was reassigned above, and the restart lambda can
        // only capture an effectively final local.
        final Modifier modifier2 = modifier;
        // endRestartGroup returns null when nothing read in this group can trigger recomposition.
        // Otherwise the scope gets a lambda that re-runs this function with the original
        // arguments.
        ScopeUpdateScope scopeUpdateScope = composer2.endRestartGroup();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.updateScope((nextComposer, force) -> { restartPromoBannerLayout(text, actionButton, closeButton, modifier2, changed, defaults, (Composer) nextComposer, (Integer) force); return kotlin.Unit.INSTANCE; });
        }
    }

    // Lays text, action button and close button out in one row when they fit; otherwise the action
    // button moves to a second row below the text.
    private static final MeasureResult measurePromoBanner(Function2 closeButton, Function2 text, Function2 actionButton, SubcomposeMeasureScope scope, Constraints constraints) {
        Intrinsics.checkNotNullParameter(scope, "$this$SubcomposeLayout");
        // The close button is measured first because its width and height are reserved before the
        // text and action decisions. An empty slot yields empty lists, and both dimensions then
        // fall back to 0 below.
        List closeMeasurables = scope.subcompose("closeButton", closeButton);
        ArrayList closeWidths = new ArrayList(CollectionUtils.sizeOrDefault(closeMeasurables, 10));
        Iterator closeIterator = closeMeasurables.iterator();
        while (closeIterator.hasNext()) {
            // Intrinsic width is queried with the incoming max height, giving each child its
            // preferred width before any real measurement.
            closeWidths.add(Integer.valueOf(((Measurable) closeIterator.next()).maxIntrinsicWidth(Constraints.getMaxHeight(constraints.getValue()))));
        }
        ArrayList closePlaceables = new ArrayList(CollectionUtils.sizeOrDefault(closeMeasurables, 10));
        Iterator closeMeasureIterator = closeMeasurables.iterator();
        int index = 0;
        while (closeMeasureIterator.hasNext()) {
            Object next = closeMeasureIterator.next();
            int nextIndex = index + 1;
            // Only reached if the counter wraps past Integer.MAX_VALUE.
            if (index < 0) {
                CollectionUtils.throwIndexOverflow();
            }
            int width = ((Number) closeWidths.get(index)).intValue();
            // Each close child is measured at exactly its intrinsic width, because the minimum and
            // maximum width are both set to it. The default mask 12 leaves the height bounds as
            // they came in.
            closePlaceables.add(Constraints.measure((Measurable) next, Constraints.copy$default(constraints.getValue(), width, width, 0, 0, 12, null)));
            index = nextIndex;
        }
        Iterator closeWidthIterator = closePlaceables.iterator();
        Integer maxCloseWidth;
        // Takes the widest close placeable. Every close child is later right-aligned to the same
        // edge, so only the widest one matters for reserving space.
        if (!closeWidthIterator.hasNext()) {
            maxCloseWidth = null;
        } else {
            maxCloseWidth = ((Placeable) closeWidthIterator.next()).getWidth();
            while (closeWidthIterator.hasNext()) {
                Integer candidate = ((Placeable) closeWidthIterator.next()).getWidth();
                if (maxCloseWidth.compareTo(candidate) < 0) {
                    maxCloseWidth = candidate;
                }
            }
        }
        int closeWidth;
        if (maxCloseWidth != null) {
            closeWidth = maxCloseWidth;
        } else {
            closeWidth = 0;
        }
        Iterator closeHeightIterator = closePlaceables.iterator();
        Integer maxCloseHeight;
        if (!closeHeightIterator.hasNext()) {
            maxCloseHeight = null;
        } else {
            maxCloseHeight = ((Placeable) closeHeightIterator.next()).getHeight();
            while (closeHeightIterator.hasNext()) {
                Integer candidate = ((Placeable) closeHeightIterator.next()).getHeight();
                if (maxCloseHeight.compareTo(candidate) < 0) {
                    maxCloseHeight = candidate;
                }
            }
        }
        int closeHeight;
        if (maxCloseHeight != null) {
            closeHeight = maxCloseHeight;
        } else {
            closeHeight = 0;
        }
        Iterable textMeasurables = scope.subcompose("text", text);
        ArrayList textWidths = new ArrayList(CollectionUtils.sizeOrDefault(textMeasurables, 10));
        for (Measurable measurable : (Iterable<Measurable>) textMeasurables) {
            textWidths.add(Integer.valueOf(measurable.maxIntrinsicWidth(Constraints.getMaxHeight(constraints.getValue()))));
        }
        // Only the first text child's intrinsic width enters the row-width sum, so further text
        // children do not widen the estimate.
        Integer firstTextWidth = (Integer) CollectionUtils.firstOrNull(textWidths);
        int textWidth = firstTextWidth != null ? firstTextWidth.intValue() : 0;
        Iterable actionMeasurables = scope.subcompose("actionButton", actionButton);
        ArrayList actionWidths = new ArrayList(CollectionUtils.sizeOrDefault(actionMeasurables, 10));
        for (Measurable measurable : (Iterable<Measurable>) actionMeasurables) {
            actionWidths.add(Integer.valueOf(measurable.maxIntrinsicWidth(Constraints.getMaxHeight(constraints.getValue()))));
        }
        Integer firstActionWidth = (Integer) CollectionUtils.firstOrNull(actionWidths);
        int actionWidth = firstActionWidth != null ? firstActionWidth.intValue() : 0;
        // The spacing values are in dp and are turned into pixels through the measure scope's
        // density, so the pixel gaps vary with screen density.
        float spacing = 15;
        int textGap = Constraints.roundToPx(scope, Dp.of(spacing));
        int closeGap;
        // The gap before the close button is reserved only when that slot produced at least one
        // child. With no close button, the action button sits flush with the right edge.
        if (!closeMeasurables.isEmpty()) {
            closeGap = Constraints.roundToPx(scope, Dp.of(spacing));
        } else {
            closeGap = 0;
        }
        int rowGap = Constraints.roundToPx(scope, Dp.of(10));
        // Example: with maxWidth 400 px, text 200, textGap 40, action 80, closeGap 40 and close
        // 30, rowWidth is 390, so the single-row branch is taken. A text of 220 would give 410 and
        // fall through to the stacked branch.
        int rowWidth = textWidth + textGap + actionWidth + closeGap + closeWidth;
        if (rowWidth <= Constraints.getMaxWidth(constraints.getValue())) {
            List textPlaceables = new ArrayList(CollectionUtils.sizeOrDefault(textMeasurables, 10));
            int textIndex = 0;
            for (Object item : textMeasurables) {
                int nextIndex = textIndex + 1;
                if (textIndex < 0) {
                    CollectionUtils.throwIndexOverflow();
                }
                Measurable measurable = (Measurable) item;
                int measuredWidth = ((Number) textWidths.get(textIndex)).intValue();
                // Caps each text child at the width left over after the other row parts. The first
                // child is never shrunk, since rowWidth <= maxWidth gives maxWidth - (rowWidth -
                // w) >= w. In the example, 400 - (390 - 200) = 210, so the text keeps its 200.
                int fittedWidth = RangesKt.coerceAtMost(measuredWidth, Constraints.getMaxWidth(constraints.getValue()) - (rowWidth - measuredWidth));
                textPlaceables.add(Constraints.measure(measurable, Constraints.copy$default(constraints.getValue(), fittedWidth, fittedWidth, 0, 0, 12, null)));
                textIndex = nextIndex;
            }
            List actionPlaceables = new ArrayList(CollectionUtils.sizeOrDefault(actionMeasurables, 10));
            int actionIndex = 0;
            for (Object item : actionMeasurables) {
                int nextIndex = actionIndex + 1;
                if (actionIndex < 0) {
                    CollectionUtils.throwIndexOverflow();
                }
                Measurable measurable = (Measurable) item;
                int measuredWidth = ((Number) actionWidths.get(actionIndex)).intValue();
                // The same cap applies to action children; the first one keeps its intrinsic width
                // for the same reason.
                int fittedWidth = RangesKt.coerceAtMost(measuredWidth, Constraints.getMaxWidth(constraints.getValue()) - (rowWidth - measuredWidth));
                actionPlaceables.add(Constraints.measure(measurable, Constraints.copy$default(constraints.getValue(), fittedWidth, fittedWidth, 0, 0, 12, null)));
                actionIndex = nextIndex;
            }
            Iterator textHeightIterator = textPlaceables.iterator();
            Integer maxTextHeight;
            if (!textHeightIterator.hasNext()) {
                maxTextHeight = null;
            } else {
                maxTextHeight = ((Placeable) textHeightIterator.next()).getHeight();
                while (textHeightIterator.hasNext()) {
                    Integer candidate = ((Placeable) textHeightIterator.next()).getHeight();
                    if (maxTextHeight.compareTo(candidate) < 0) {
                        maxTextHeight = candidate;
                    }
                }
            }
            int textHeight = maxTextHeight != null ? maxTextHeight.intValue() : 0;
            Iterator actionHeightIterator = actionPlaceables.iterator();
            Integer maxActionHeight;
            if (!actionHeightIterator.hasNext()) {
                maxActionHeight = null;
            } else {
                maxActionHeight = ((Placeable) actionHeightIterator.next()).getHeight();
                while (actionHeightIterator.hasNext()) {
                    Integer candidate = ((Placeable) actionHeightIterator.next()).getHeight();
                    if (maxActionHeight.compareTo(candidate) < 0) {
                        maxActionHeight = candidate;
                    }
                }
            }
            // Row height is the tallest of the three slots, so each piece can be centred
            // vertically within it.
            int rowHeight = Math.max(textHeight, Math.max(maxActionHeight != null ? maxActionHeight.intValue() : 0, closeHeight));
            // The banner always takes the full max width, leaving free space between the
            // left-aligned text and the right-aligned buttons.
            return Constraints.layout$default(scope, Constraints.getMaxWidth(constraints.getValue()), rowHeight, null,
                    placement -> measurePromoBanner$placeRowsWithEnds(textPlaceables, actionPlaceables, closePlaceables, rowHeight, constraints, closeWidth, closeGap, (Placeable.PlacementScope) placement), 4, null);
        }
        // In the stacked branch, the text shares the first row with the close button. Example:
        // with maxWidth 300, closeGap 40 and close 30, every text child is capped at 230 px, while
        // a text of 180 keeps 180.
        List textPlaceables = new ArrayList(CollectionUtils.sizeOrDefault(textMeasurables, 10));
        int textIndex = 0;
        for (Object item : textMeasurables) {
            int nextIndex = textIndex + 1;
            if (textIndex < 0) {
                CollectionUtils.throwIndexOverflow();
            }
            Measurable measurable = (Measurable) item;
            int fittedWidth = RangesKt.coerceAtMost(((Number) textWidths.get(textIndex)).intValue(), Constraints.getMaxWidth(constraints.getValue()) - closeGap - closeWidth);
            textPlaceables.add(Constraints.measure(measurable, Constraints.copy$default(constraints.getValue(), fittedWidth, fittedWidth, 0, 0, 12, null)));
            textIndex = nextIndex;
        }
        // The action button is forced to the full max width on its own second row, so it is
        // stretched even when its intrinsic width is smaller.
        List actionPlaceables = new ArrayList(CollectionUtils.sizeOrDefault(actionMeasurables, 10));
        int actionIndex = 0;
        for (Object item : actionMeasurables) {
            int nextIndex = actionIndex + 1;
            if (actionIndex < 0) {
                CollectionUtils.throwIndexOverflow();
            }
            Measurable measurable = (Measurable) item;
            int maxWidth = Constraints.getMaxWidth(constraints.getValue());
            actionPlaceables.add(Constraints.measure(measurable, Constraints.copy$default(constraints.getValue(), maxWidth, maxWidth, 0, 0, 12, null)));
            actionIndex = nextIndex;
        }
        Iterator textHeightIterator = textPlaceables.iterator();
        Integer maxTextHeight;
        if (!textHeightIterator.hasNext()) {
            maxTextHeight = null;
        } else {
            maxTextHeight = ((Placeable) textHeightIterator.next()).getHeight();
            while (textHeightIterator.hasNext()) {
                Integer candidate = ((Placeable) textHeightIterator.next()).getHeight();
                if (maxTextHeight.compareTo(candidate) < 0) {
                    maxTextHeight = candidate;
                }
            }
        }
        int textHeight = maxTextHeight != null ? maxTextHeight.intValue() : 0;
        Iterator actionHeightIterator = actionPlaceables.iterator();
        Integer maxActionHeight;
        if (!actionHeightIterator.hasNext()) {
            maxActionHeight = null;
        } else {
            maxActionHeight = ((Placeable) actionHeightIterator.next()).getHeight();
            while (actionHeightIterator.hasNext()) {
                Integer candidate = ((Placeable) actionHeightIterator.next()).getHeight();
                if (maxActionHeight.compareTo(candidate) < 0) {
                    maxActionHeight = candidate;
                }
            }
        }
        int actionHeight = maxActionHeight != null ? maxActionHeight.intValue() : 0;
        // The first-row height ignores the action button, which sits below. The total adds rowGap
        // and the action height; for example, text 48, close 40, rowGap 26 and action 56 give 48 +
        // 26 + 56 = 130.
        int rowHeight = Math.max(textHeight, closeHeight);
        return Constraints.layout$default(scope, Constraints.getMaxWidth(constraints.getValue()), actionHeight + rowHeight + rowGap, null,
                placement -> measurePromoBanner$placeRowsStacked(textPlaceables, closePlaceables, actionPlaceables, rowHeight, constraints, rowGap, (Placeable.PlacementScope) placement), 4, null);
    }

    /**
     * Places the stacked arrangement. Here rowHeight is the first-row height only, not the height
     * of the whole banner.
     */
    private static final Unit measurePromoBanner$placeRowsStacked(List textPlaceables, List closePlaceables, List actionPlaceables, int rowHeight, Constraints constraints, int rowGap, Placeable.PlacementScope scope) {
        Intrinsics.checkNotNullParameter(scope, "$this$layout");
        Iterator textIterator = textPlaceables.iterator();
        while (textIterator.hasNext()) {
            Placeable placeable = (Placeable) textIterator.next();
            // Integer division centres the text. An odd remainder rounds toward the top, so a 48
            // px text in a 49 px row lands at y = 0.
            Constraints.place$default(scope, placeable, 0, (rowHeight - placeable.getHeight()) / 2, 0.0f, 4, null);
        }
        Iterator closeIterator = closePlaceables.iterator();
        while (closeIterator.hasNext()) {
            Placeable placeable = (Placeable) closeIterator.next();
            // The close button is pinned to the top-right corner at y = 0 rather than centred,
            // unlike in the single-row placement.
            Constraints.place$default(scope, placeable, Constraints.getMaxWidth(constraints.getValue()) - placeable.getWidth(), 0, 0.0f, 4, null);
        }
        Iterator actionIterator = actionPlaceables.iterator();
        while (actionIterator.hasNext()) {
            // The action row starts rowGap below the first row at x = 0. It was measured at
            // maxWidth, so it spans the banner.
            Constraints.place$default(scope, (Placeable) actionIterator.next(), 0, rowHeight + rowGap, 0.0f, 4, null);
        }
        return Unit.INSTANCE;
    }

    /**
     * Places the single-row arrangement. The close button goes at the right edge and the action
     * button sits to its left, separated by closeGap.
     */
    private static final Unit measurePromoBanner$placeRowsWithEnds(List textPlaceables, List actionPlaceables, List closePlaceables, int rowHeight, Constraints constraints, int closeWidth, int closeGap, Placeable.PlacementScope scope) {
        Intrinsics.checkNotNullParameter(scope, "$this$layout");
        Iterator textIterator = textPlaceables.iterator();
        while (textIterator.hasNext()) {
            Placeable placeable = (Placeable) textIterator.next();
            Constraints.place$default(scope, placeable, 0, (rowHeight - placeable.getHeight()) / 2, 0.0f, 4, null);
        }
        Iterator actionIterator = actionPlaceables.iterator();
        while (actionIterator.hasNext()) {
            Placeable placeable = (Placeable) actionIterator.next();
            // Example: with maxWidth 400, close 30, closeGap 40 and action 80, the action starts
            // at x = 250 and ends 40 px before the close button at x = 370.
            Constraints.place$default(scope, placeable, Constraints.getMaxWidth(constraints.getValue()) - closeWidth - closeGap - placeable.getWidth(), (rowHeight - placeable.getHeight()) / 2, 0.0f, 4, null);
        }
        Iterator closeIterator = closePlaceables.iterator();
        while (closeIterator.hasNext()) {
            Placeable placeable = (Placeable) closeIterator.next();
            Constraints.place$default(scope, placeable, Constraints.getMaxWidth(constraints.getValue()) - placeable.getWidth(), (rowHeight - placeable.getHeight()) / 2, 0.0f, 4, null);
        }
        return Unit.INSTANCE;
    }

    /**
     * Restart callback handed to the scope. It replays PromoBannerLayout on the new composer with
     * the saved slots, modifier and defaults.
     */
    private static final Unit restartPromoBannerLayout(Function2 text, Function2 actionButton, Function2 closeButton, Modifier modifier, int changed, int defaults, Composer composer, int force) {
        PromoBannerLayout(text, actionButton, closeButton, modifier, composer, androidx.compose.runtime.e4_2.a(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
