/*
 * Draws the screen's top list item: a full-width column with 15 dp symmetric padding that holds
 * the "Sentry Debugger" title in the theme's title style, followed by a spacer with a 10 dp edge
 * padding. content builds the column node by hand. It prepares the measure policy, key hash,
 * composition locals and modifier, then opens, fills and closes the node around the two children.
 * SentryDebuggerComposables wraps the single instance under key -2045389070 and returns it from
 * headerItem.
 */
package app.sentry.presentation;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.r6_2;
import androidx.compose.ui.node.ComposeUiNode;

import functions.Action0;
import functions.Action3;

import kotlin.jvm.internal.Intrinsics;

import app.coroutines.Unit;

import androidx.compose.foundation.layout.Arrangement;
import layout.ColumnLayout;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import layout.Padding;
import layout.Spacer;

import androidx.compose.foundation.lazy.LazyItemScope;

import material.Text;

import androidx.compose.ui.layout.MeasurePolicy;

import theme.AppTheme;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import units.Dp;

final class SentryDebuggerTitleLambda implements Action3 {

    public static final SentryDebuggerTitleLambda instance = new SentryDebuggerTitleLambda();

    public final void content(LazyItemScope $this$item, Composer $composer, int $changed) {
        // A null item scope throws here, before any node is opened.
        Intrinsics.checkNotNullParameter($this$item, "$this$item");
        // Bits 0 and 4 decide skipping: $changed 16 with a skipping composer skips, while 17
        // redraws.
        if ((($changed & 17) != 16 || !$composer.getSkipping())) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-2045389070, $changed, -1, "com.server.auditor.ssh.client.ui.sentry.presentation.ComposableSingletons$SentryDebuggerActivityKt.lambda$-2045389070.<anonymous> (SentryDebuggerActivity.kt:88)");
            }
            Modifier.Companion companion = Modifier.Companion;
            Modifier modifier = Padding.paddingSymmetric(SizeKt.fillMaxWidth(companion, 1.0f), Dp.of(15), 0.0f, 2, null);
            MeasurePolicy columnMeasurePolicy = ColumnLayout.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), $composer, 0);
            // The long composite key hash is folded into an int, which is the value handed to the
            // node's key-hash setter.
            int compositeKeyHashCode = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode($composer, 0));
            CompositionLocalMap currentCompositionLocalMap = $composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier($composer, modifier);
            ComposeUiNode.Companion companion2 = ComposeUiNode.Companion;
            // The node factory is captured as an Action0 so the composer calls it only when a new
            // node has to be created.
            Action0 constructor = companion2.getConstructor()::invoke;
            if ($composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            // Inlined column layout: create or reuse the node, then update its state.
            $composer.startReusableNode();
            // On an inserting pass a new node is created; on later passes the existing node is
            // reused. In both cases the setters below run.
            if ($composer.getInserting()) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            Composer $composer2 = r6_2.c($composer);
            // Each value is paired with the ComposeUiNode setter that stores it on the node, in
            // this order: measure policy, composition locals, key hash, then the modifier.
            r6_2.i($composer2, columnMeasurePolicy, companion2.getSetMeasurePolicy());
            r6_2.i($composer2, currentCompositionLocalMap, companion2.getSetResolvedCompositionLocals());
            r6_2.i($composer2, compositeKeyHashCode, companion2.getSetCompositeKeyHash());
            r6_2.g($composer2, companion2.getApplyOnDeactivatedNodeAssertion());
            r6_2.i($composer2, materializedModifier, companion2.getSetModifier());
            ColumnScopeInstance column = ColumnScopeInstance.INSTANCE;
            // Apart from the string, the title style is the only Text argument that is not null,
            // zero or false.
            Text.text("Sentry Debugger", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    AppTheme.INSTANCE.typography($composer, 6).getTitle(), $composer, 6, 0, 131070);
            Spacer.spacer(Padding.paddingEdges(companion, 0.0f, 0.0f, 0.0f, Dp.of(10), 7, null), $composer, 6);
            // Closing the node after the spacer keeps both children inside the column;
            // startReusableNode and endNode must stay paired.
            $composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
    }

    @Override
    public Object invoke(Object o, Object o1, Object o2) {
        content((LazyItemScope) o, (Composer) o1, ((Number) o2).intValue());
        return Unit.INSTANCE;
    }
}
