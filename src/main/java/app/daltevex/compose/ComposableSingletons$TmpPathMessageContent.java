/*
 * Hosts TmpPathMessage inside a hand-built Box node filled with the theme background. It passes
 * the literal path "/tmp", a fixed English retry message and a remembered String callback that
 * does nothing with its input. The node is created when inserting and reused otherwise, with
 * measure policy, locals, key hash and modifier set in order. The callback's replace group must
 * close before the child is called, and endNode must come after it.
 */
package app.daltevex.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.r6_2;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import fw.Function0;
import fw.Function1;
import fw.Function2;

import z.BoxKt;
import z.BoxScopeInstance;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.node.ComposeUiNode;

import gw.Intrinsics;

import app.coroutines.Unit;

import theme.AppTheme;

import t.BackgroundKt;

final class ComposableSingletons$TmpPathMessageContent implements Function2 {
    public static final ComposableSingletons$TmpPathMessageContent instance = new ComposableSingletons$TmpPathMessageContent();

    /**
     * Callback for TmpPathMessage. Null input is refused by checkNotNullParameter, and any other
     * string is ignored before Unit is returned.
     */
    private static final Unit Content$lambda$0(String it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return Unit.INSTANCE;
    }

    public final void Content(Composer composer, int $changed) {
        // $changed = 2 gives 2 & 3 = 2, so when skipping is allowed the body is not re-run.
        if ((($changed & 3) == 2 && composer.getSkipping()) == true) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1861058988, $changed, -1, "com.server.auditor.ssh.client.navigation.ui.compose.daltevex.presentation.ComposableSingletons$UploadFailedDetailsBottomSheetKt.lambda$1861058988.<anonymous> (UploadFailedDetailsBottomSheet.kt:494)");
        }
        Modifier modifier = BackgroundKt.d(Modifier.Companion, AppTheme.INSTANCE.colors(composer, 6).getBackground(), null, 2, null);
        MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
        // The 64-bit key is reduced by XOR of its halves. For example, 0x0000000200000006 gives 2
        // ^ 6 = 4.
        int compositeKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
        Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, modifier);
        ComposeUiNode.Companion companion = ComposeUiNode.Companion;
        Function0 constructor = companion.getConstructor()::invoke;
        // Without an applier the node cannot be attached, so invalidApplier comes first.
        if (composer.getApplier() == null) {
            ComposablesKt.invalidApplier();
        }
        // This opening is balanced by endNode once TmpPathMessage has been emitted.
        composer.startReusableNode();
        // On insertion a new node is built from the constructor reference. Otherwise the current
        // node is reused.
        if (composer.getInserting()) {
            composer.createNode(constructor);
        } else {
            composer.useNode();
        }
        // Measure policy, locals, key hash, deactivation check and modifier are applied in
        // sequence through r6_2.
        Composer updaterComposer = r6_2.c(composer);
        r6_2.i(updaterComposer, measurePolicy, companion.getSetMeasurePolicy());
        r6_2.i(updaterComposer, localMap, companion.getSetResolvedCompositionLocals());
        r6_2.i(updaterComposer, compositeKeyHash, companion.getSetCompositeKeyHash());
        r6_2.g(updaterComposer, companion.getApplyOnDeactivatedNodeAssertion());
        r6_2.i(updaterComposer, materializedModifier, companion.getSetModifier());
        BoxScopeInstance boxScopeInstance = BoxScopeInstance.INSTANCE;
        composer.startReplaceGroup(1849434622);
        Object remembered = composer.rememberedValue();
        Composer.Companion companion2 = Composer.Companion;
        // Only an empty slot leads to a new Function1. Otherwise the stored one is reused, so the
        // child sees a stable reference.
        if (remembered == companion2.getEmpty()) {
            // The argument is cast to String, so a non-string value throws ClassCastException.
            remembered = (Function1) new Function1() {
                public final Object invoke(Object obj) {
                    return ComposableSingletons$TmpPathMessageContent.Content$lambda$0((String) obj);
                }
            };
            composer.updateRememberedValue(remembered);
        }
        Function1 action1 = (Function1) remembered;
        composer.endReplaceGroup();
        // Both the path and the message are fixed literals, and this text is not loaded from
        // string resources.
        UploadFailedDetailsBottomSheetKt.TmpPathMessage("/tmp", "Add the file again and retry upload", action1, null, composer, 438, 8);
        composer.endNode();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Content((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }
}
