/*
 * Shows a dialog of actions for a link: the URL in large text, then Open and Copy buttons and,
 * when showEdit is true, an Edit button. LinkActionsDialog opens a platform dialog. Its body first
 * installs a DisposableEffect that changes the dialog window's flags, then draws a rounded surface
 * whose content is a LinkActionsContent built from the same arguments. LinkActionsContent stacks
 * its children in a column and draws each button through ActionButton, which calls
 * drawActionButton. The Open and Copy buttons hand the URL to their callbacks, and the Edit button
 * runs onDismissRequest.
 */
package app.sessionlogs.presentation;

import material.Surface;
import material.Text;

import android.view.View;
import android.view.ViewParent;
import android.view.Window;

import androidx.compose.foundation.ClickableKt;
import z.SizeKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.r6_2;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.window.AndroidDialog_androidKt;
import androidx.compose.ui.window.DialogWindowProvider;

import app.coroutines.Unit;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import com.server.auditor.ssh.client.R;

import functions.Action0;
import functions.Action1;
import functions.Action2;

import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.ui.graphics.Shape;

import resources.StringResources;

import gw.Intrinsics;

import runtime.ComposableLambdas;

import units.Dimensions;
import unit.TextUnitKt;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import a1.f3_2;
import layout.Paddings;

import androidx.compose.ui.layout.MeasurePolicy;

public abstract class SessionLogBookmarkCommentLinkActionsDialogKt {

    /**
     * Draws the link dialog for url. $changed carries three change bits per parameter from the
     * caller. $default has one bit per parameter, from 1 for url up to 16 for onDismissRequest,
     * and a set bit means the argument was omitted. Only showEdit has a default value, true. url
     * and the three callbacks are checked for null before anything is composed.
     */
    public static final void LinkActionsDialog(String url, boolean showEdit, Action1 onOpenUrlClick, Action1 onCopyUrlClick, Action0 onDismissRequest, Composer $composer, int $changed, int $default) {
        int $dirty;
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(onOpenUrlClick, "onOpenUrlClick");
        Intrinsics.checkNotNullParameter(onCopyUrlClick, "onCopyUrlClick");
        Intrinsics.checkNotNullParameter(onDismissRequest, "onDismissRequest");
        Composer $composer2 = $composer.startRestartGroup(-666006217);
        // $dirty is built one slot at a time. An omitted argument gets both bits of its slot (6
        // for url). A slot the caller left at zero is filled by asking the composer: 4 if the
        // value changed, 2 if not. Otherwise the caller's bits are kept as they are.
        if (($default & 1) != 0) {
            $dirty = $changed | 6;
        } else if (($changed & 6) == 0) {
            $dirty = $changed | ($composer2.changed(url) ? 4 : 2);
        } else {
            $dirty = $changed;
        }
        // Each later slot sits three bits higher, so for showEdit 32 means changed and 16 means
        // unchanged. The callbacks use slots 256/128, 2048/1024 and 16384/8192.
        if (($default & 2) != 0) {
            $dirty |= 48;
        } else if (($changed & 48) == 0) {
            $dirty |= $composer2.changed(showEdit) ? 32 : 16;
        }
        if (($default & 4) != 0) {
            $dirty |= 384;
        } else if (($changed & 384) == 0) {
            // The callbacks are compared with changedInstance, so a new lambda instance counts as
            // a change even if it does the same thing.
            $dirty |= $composer2.changedInstance(onOpenUrlClick) ? 256 : 128;
        }
        if (($default & 8) != 0) {
            $dirty |= 3072;
        } else if (($changed & 3072) == 0) {
            $dirty |= $composer2.changedInstance(onCopyUrlClick) ? 2048 : 1024;
        }
        if (($default & 16) != 0) {
            $dirty |= 24576;
        } else if (($changed & 24576) == 0) {
            $dirty |= $composer2.changedInstance(onDismissRequest) ? 16384 : 8192;
        }
        // 9362 is 2+16+128+1024+8192, the unchanged bit of each of the five slots, and 9363 adds
        // bit 1. The XOR is zero only when all five arguments are reported unchanged and bit 1 is
        // clear. Only then, and only if the composer allows skipping, is the previous output
        // reused.
        if ((($dirty & 9363) ^ 9362) == 0 && $composer2.getSkipping()) {
            $composer2.skipToGroupEnd();
        } else {
            // The default is applied only after the skip test, so an omitted showEdit becomes true
            // here. On the skip path showEdit keeps the value the caller passed.
            if (($default & 2) != 0) {
                showEdit = true;
            }
            boolean showEdit2 = showEdit;
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-666006217, $dirty, -1, "com.server.auditor.ssh.client.ui.sessionlogs.presentation.SessionLogBookmarkCommentLinkActionsDialog (SessionLogBookmarkCommentLinkActionsDialog.kt:36)");
            }

            // onDismissRequest goes straight to the dialog. The flags argument at the end moves
            // onDismissRequest's slot down to the first position: 16384 >> 12 is 4, 8192 >> 12 is
            // 2, and & 14 keeps only those bits.
            AndroidDialog_androidKt.Dialog(onDismissRequest, null, ComposableLambdas.composableLambda(-1629570482, true, new Action2() {
                @Override
                public Object invoke(Object p1, Object p2) {
                    Content((Composer) p1, ((Number) p2).intValue());
                    return Unit.INSTANCE;
                }

                // Runs each time the dialog body composes. With bit 2 set and bit 1 clear in
                // $changed2, no input changed and the body can be skipped.
                public final void Content(Composer $composer2, int $changed2) {
                    if ((($changed2 & 3) ^ 2) == 0 && $composer2.getSkipping()) {
                        $composer2.skipToGroupEnd();
                        return;
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1629570482, $changed2, -1, "com.server.auditor.ssh.client.ui.sessionlogs.presentation.SessionLogBookmarkCommentLinkActionsDialog.<anonymous> (SessionLogBookmarkCommentLinkActionsDialog.kt:40)");
                    }

                    // The current view comes from the composition. When this content is hosted in
                    // a dialog, the view's parent implements DialogWindowProvider, which gives the
                    // platform window. In any other host dialogWindow stays null.
                    View view = (View) $composer2.consume(AndroidCompositionLocals_androidKt.getLocalView());
                    ViewParent parent = view.getParent();
                    DialogWindowProvider dialogWindowProvider = parent instanceof DialogWindowProvider ? (DialogWindowProvider) parent : null;
                    Window dialogWindow = dialogWindowProvider != null ? dialogWindowProvider.getWindow() : null;
                    // The effect lambda is remembered. It is rebuilt only on first composition,
                    // when the slot holds the empty marker, or when the window instance changes.
                    $composer2.startReplaceGroup(5004770);
                    boolean windowChanged = $composer2.changedInstance(dialogWindow);
                    Object remembered = $composer2.rememberedValue();
                    if (windowChanged || remembered == Composer.Companion.getEmpty()) {
                        Window $dialogWindow$iv = dialogWindow;
                        // When the window is null nothing is changed. A WindowFlagsEffect is still
                        // returned because DisposableEffect needs a result to dispose.
                        remembered = (Action1) (scope -> {
                            Intrinsics.checkNotNullParameter(scope, "$this$DisposableEffect");
                            if ($dialogWindow$iv != null) {
                                // 131072 is FLAG_ALT_FOCUSABLE_IM, 8 is FLAG_NOT_FOCUSABLE
                                $dialogWindow$iv.addFlags(131072);
                                $dialogWindow$iv.clearFlags(8);
                            }

                            return new WindowFlagsEffect($dialogWindow$iv);
                        });
                        $composer2.updateRememberedValue(remembered);
                    }

                    Action1 windowEffect = (Action1) remembered;
                    $composer2.endReplaceGroup();
                    // The effect is keyed on dialogWindow. When the window changes, the old
                    // effect's dispose runs before the new effect starts, so the added flag is
                    // removed from the old window first.
                    EffectsKt.DisposableEffect(dialogWindow, windowEffect, $composer2, 0);
                    // The surface has 24 dp rounded corners. Its content is a LinkActionsContent
                    // that captures the arguments and the resolved showEdit2.
                    Shape cornerShape = RoundedCornerShapeKt.RoundedCornerShape(Dimensions.dp(24));
                    Surface.Surface(SizeKt.y(SizeKt.h(Modifier.Companion, 0.0F, 1, null), null, false, 3, null), cornerShape, 0L, 0L, 0.0F, 0.0F, null, ComposableLambdas.composableLambda(-995711127, true, new LinkActionsContent(url, onOpenUrlClick, onCopyUrlClick, showEdit2, onDismissRequest), $composer2, 54), $composer2, 12582918, 124);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
            }, $composer2, 54), $composer2, ($dirty >> 12 & 14) | 384, 2);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }

        // If the default was applied above, showEdit is already true here. The restart lambda
        // captures this value together with the original $default.
        boolean showEditFinal = showEdit;
        // endRestartGroup returns null when this group can never be invalidated. Otherwise the
        // lambda re-runs LinkActionsDialog with the same arguments and with bit 1 added to
        // $changed through updateChangedFlags. Because 9363 includes bit 1, the skip test then
        // fails for that call.
        ScopeUpdateScope scope = $composer2.endRestartGroup();
        if (scope != null) {
            scope.updateScope((Action2) (($composer3, $changed$untracked) -> {
                LinkActionsDialog(url, showEditFinal, onOpenUrlClick, onCopyUrlClick, onDismissRequest, (Composer) $composer3, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
                return Unit.INSTANCE;
            }));
        }
    }

    /**
     * Draws text as a clickable, padded label that runs onClick. There are three slots: text
     * (2/4), onClick (16/32) and modifier (128/256). Bit 4 of $default marks an omitted modifier.
     */
    private static final void drawActionButton(String text, Action0 onClick, Modifier modifier, Composer $composer, int $changed, int $default) {
        int $dirty;
        Composer $composer2 = $composer.startRestartGroup(1381792590);
        if (($default & 1) != 0) {
            $dirty = $changed | 6;
        } else if (($changed & 6) == 0) {
            $dirty = $changed | ($composer2.changed(text) ? 4 : 2);
        } else {
            $dirty = $changed;
        }

        if (($default & 2) != 0) {
            $dirty |= 48;
        } else if (($changed & 48) == 0) {
            $dirty |= $composer2.changedInstance(onClick) ? 32 : 16;
        }

        // Every branch sets modifier2 to the passed value. The default is substituted only after
        // the skip test.
        Modifier modifier2;
        if (($default & 4) != 0) {
            $dirty |= 384;
            modifier2 = modifier;
        } else if (($changed & 384) == 0) {
            modifier2 = modifier;
            $dirty |= $composer2.changed(modifier) ? 256 : 128;
        } else {
            modifier2 = modifier;
        }
        // 146 is 2+16+128, so skipping needs all three slots reported unchanged and bit 1 clear.
        if ((($dirty & 147) ^ 146) == 0 && $composer2.getSkipping()) {
            $composer2.skipToGroupEnd();
        } else {
            // The callers in this document pass null with $default 4, so for them the modifier is
            // always replaced by Modifier.Companion.
            if (($default & 4) != 0) {
                modifier2 = Modifier.Companion;
            }

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1381792590, $dirty, -1, "com.server.auditor.ssh.client.ui.sessionlogs.presentation.ActionButton (SessionLogBookmarkCommentLinkActionsDialog.kt:98)");
            }

            // Only text's slot ($dirty & 14) is forwarded to Text. onClick and the 16 dp and 5 dp
            // padding are applied through the modifier chain around the resolved modifier.
            Text.text(text, Paddings.padding(androidx.compose.foundation.b_2.q(b2.m_2.of(SizeKt.h(modifier2, 0.0F, 1, null)), false, null, null, null, onClick, 15, null), Dimensions.dp(16), Dimensions.dp(5)), 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer2, $dirty & 14, 0, 262140);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }

        // The restart lambda captures modifier3, the resolved modifier, together with the original
        // $default.
        ScopeUpdateScope scope = $composer2.endRestartGroup();
        if (scope != null) {
            Modifier modifier3 = modifier2;
            scope.updateScope((Action2) (($composer3, $changed$untracked) -> {
                drawActionButton(text, onClick, modifier3, (Composer) $composer3, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
                return Unit.INSTANCE;
            }));
        }

    }

    /**
     * Public entry point with the same parameters. It adds nothing and calls drawActionButton
     * directly.
     */
    public static final void ActionButton(String text, Action0 onClick, Modifier modifier, Composer $composer, int $changed, int $default) {
        drawActionButton(text, onClick, modifier, $composer, $changed, $default);
    }

    /**
     * Content of the dialog's surface. It keeps the dialog's arguments as fields so they can be
     * read whenever the composable lambda runs.
     */
    private static final class LinkActionsContent implements Action2 {

        private final String url;
        private final Action1 onOpenUrlClick;
        private final Action1 onCopyUrlClick;
        private final boolean showEdit;
        private final Action0 onDismissRequest;

        LinkActionsContent(String url, Action1 onOpenUrlClick, Action1 onCopyUrlClick, boolean showEdit, Action0 onDismissRequest) {
            this.url = url;
            this.onOpenUrlClick = onOpenUrlClick;
            this.onCopyUrlClick = onCopyUrlClick;
            this.showEdit = showEdit;
            this.onDismissRequest = onDismissRequest;
        }

        /**
         * Click handler for the open button: it passes the captured URL to onOpenUrlClick and
         * returns Unit. The copy handler below does the same with onCopyUrlClick.
         */
        private static final Unit invoke$lambda$0(Action1 $onOpenUrlClick, String $url) {
            $onOpenUrlClick.invoke($url);
            return Unit.INSTANCE;
        }

        private static final Unit invoke$lambda$1(Action1 $onCopyUrlClick, String $url) {
            $onCopyUrlClick.invoke($url);
            return Unit.INSTANCE;
        }

        /**
         * Emits one layout node that stacks its children from the top, aligned to the start, with
         * 10 dp padding on the node. The children are, in order: the URL text, a padded element,
         * and the buttons.
         */
        public void Content(Composer $composer, int $changed) {
            if ((($changed & 3) ^ 2) == 0 && $composer.getSkipping()) {
                $composer.skipToGroupEnd();
            } else {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-995711127, $changed, -1, "com.server.auditor.ssh.client.ui.sessionlogs.presentation.SessionLogBookmarkCommentLinkActionsDialog.<anonymous>.<anonymous> (SessionLogBookmarkCommentLinkActionsDialog.kt:58)");
                }

                Modifier modifier = Paddings.padding(Modifier.Companion, 0.0F, Dimensions.dp(10), 1, null);
                String $url = url;
                Action1 $onOpenUrlClick = onOpenUrlClick;
                Action1 $onCopyUrlClick = onCopyUrlClick;
                boolean $showEdit = showEdit;
                Action0 $onDismissRequest = onDismissRequest;
                MeasurePolicy measurePolicy = layout.ColumnPolicies.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), $composer, 0);
                int compositeKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode($composer, 0));
                CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
                Modifier materialized = ComposedModifierKt.materializeModifier($composer, modifier);
                ComposeUiNode.Companion node = ComposeUiNode.Companion;
                Action0 factory = node.getConstructor()::invoke;
                // A composer without an applier cannot host UI nodes, so invalidApplier is called
                // before any node is started.
                if ($composer.getApplier() == null) {
                    ComposablesKt.invalidApplier();
                }

                // While inserting, createNode builds a new node from the factory. On recomposition
                // useNode reuses the existing node. The calls below then give it the measure
                // policy, composition locals, key hash and modifier.
                $composer.startReusableNode();
                if ($composer.getInserting()) {
                    $composer.createNode(factory);
                } else {
                    $composer.useNode();
                }

                Composer updater = r6_2.c($composer);
                r6_2.i(updater, measurePolicy, node.getSetMeasurePolicy());
                r6_2.i(updater, localMap, node.getSetResolvedCompositionLocals());
                r6_2.i(updater, compositeKeyHash, node.getSetCompositeKeyHash());
                r6_2.g(updater, node.getApplyOnDeactivatedNodeAssertion());
                r6_2.i(updater, materialized, node.getSetModifier());
                ColumnScope columnScope = androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE;
                // The URL is shown first, at 22 sp. The next call gets a modifier with 5 dp of
                // padding.
                Text.text($url, Paddings.padding(Paddings.padding(Modifier.Companion, 0.0F, Dimensions.dp(10), 0.0F, 0.0F, 13, null), Dimensions.dp(16), 0.0F, 2, null), 0L, null, TextUnitKt.sp(22), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 24624, 0, 262124);
                f3_2.c(Paddings.padding(Modifier.Companion, 0.0F, Dimensions.dp(5), 1, null), 0.0F, 0L, $composer, 6, 6);
                String label = StringResources.stringResource(R.string.open_action, $composer, 6);
                // Each click handler is remembered with both the callback and the URL as keys, so
                // a new lambda is made only when either one changes. The two blocks share one
                // group key but sit in separate replace groups in a fixed order, so each reads its
                // own slot.
                $composer.startReplaceGroup(-1633490746);
                Action1 openHandler = $onOpenUrlClick;
                boolean keysChanged = $composer.changed(openHandler);
                String clickedUrl = $url;
                keysChanged |= $composer.changed(clickedUrl);
                Object remembered = $composer.rememberedValue();
                Composer.Companion companion;
                if (keysChanged || remembered == Composer.Companion.getEmpty()) {
                    remembered = (Action0) (() -> invoke$lambda$0(openHandler, clickedUrl));
                    $composer.updateRememberedValue(remembered);
                }

                Action0 openClick = (Action0) remembered;
                $composer.endReplaceGroup();
                SessionLogBookmarkCommentLinkActionsDialogKt.ActionButton(label, openClick, null, $composer, 0, 4);
                label = StringResources.stringResource(R.string.copy_action, $composer, 6);
                $composer.startReplaceGroup(-1633490746);
                Action1 copyHandler = $onCopyUrlClick;
                keysChanged = $composer.changed(copyHandler);
                keysChanged |= $composer.changed(clickedUrl);
                remembered = $composer.rememberedValue();
                companion = Composer.Companion;
                if (keysChanged || remembered == companion.getEmpty()) {
                    remembered = (Action0) (() -> invoke$lambda$1(copyHandler, clickedUrl));
                    $composer.updateRememberedValue(remembered);
                }

                Action0 copyClick = (Action0) remembered;
                $composer.endReplaceGroup();
                SessionLogBookmarkCommentLinkActionsDialogKt.ActionButton(label, copyClick, null, $composer, 0, 4);
                // The edit button has its own replace group, so toggling showEdit adds or removes
                // only this group and the slots above stay in place. Its click runs
                // onDismissRequest directly, without a remembered wrapper.
                $composer.startReplaceGroup(1731061572);
                if ($showEdit) {
                    label = StringResources.stringResource(R.string.edit_action, $composer, 6);
                    SessionLogBookmarkCommentLinkActionsDialogKt.ActionButton(label, $onDismissRequest, null, $composer, 0, 4);
                }

                $composer.endReplaceGroup();
                // endNode closes the node opened by startReusableNode, and it runs even when
                // showEdit is false.
                $composer.endNode();
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }
        }

        @Override
        public Object invoke(Object p1, Object p2) {
            Content((Composer) p1, ((Number) p2).intValue());
            return Unit.INSTANCE;
        }
    }

    /**
     * The dispose side of the window effect. It holds the window captured when the effect started,
     * which may be null.
     */
    public static final class WindowFlagsEffect implements DisposableEffectResult {

        private final Window window;

        public WindowFlagsEffect(Window window) {
            this.window = window;
        }

        @Override
        public void dispose() {
            Window window = this.window;
            if (window != null) {
                window.clearFlags(131072);
            }

        }
    }
}
