/*
 * Hosts PathErrorBox in a hand-built Box node that is filled with the theme background, and gives
 * it a callback that does nothing. The node is created on first insertion and reused later.
 * Measure policy, locals, key hash and modifier are set on it, and a remembered Function0 is
 * passed so the child sees a stable object. startReusableNode and endNode must stay paired around
 * the child, and the replace group must close first.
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
import fw.Function2;

import z.BoxKt;
import z.BoxScopeInstance;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.node.ComposeUiNode;

import app.coroutines.Unit;

import theme.AppTheme;

import t.BackgroundKt;

final class ComposableSingletons$PathErrorBoxContent implements Function2 {
    public static final ComposableSingletons$PathErrorBoxContent instance = new ComposableSingletons$PathErrorBoxContent();

    /**
     * Action for PathErrorBox. It has no side effects and returns Unit.
     */
    private static final Unit Content$lambda$0() {
        return Unit.INSTANCE;
    }

    public final void Content(Composer composer, int $changed) {
        // $changed = 2 with a skipping composer jumps to the group end. Any other value in the low
        // two bits redraws.
        if ((($changed & 3) == 2 && composer.getSkipping()) == true) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(181598195, $changed, -1, "com.server.auditor.ssh.client.navigation.ui.compose.daltevex.presentation.ComposableSingletons$UploadFailedDetailsBottomSheetKt.lambda$181598195.<anonymous> (UploadFailedDetailsBottomSheet.kt:468)");
        }
        Modifier modifier = BackgroundKt.d(Modifier.Companion, AppTheme.INSTANCE.colors(composer, 6).getBackground(), null, 2, null);
        MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
        // For example, a 64-bit key of 0x0000000500000001 folds to 5 ^ 1 = 4.
        int compositeKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
        Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, modifier);
        ComposeUiNode.Companion companion = ComposeUiNode.Companion;
        Function0 constructor = companion.getConstructor()::invoke;
        // A null applier means the node cannot be attached, so invalidApplier is reached before
        // startReusableNode.
        if (composer.getApplier() == null) {
            ComposablesKt.invalidApplier();
        }
        composer.startReusableNode();
        // When inserting, a node is built from the constructor reference. Otherwise the node
        // already in the slot is reused.
        if (composer.getInserting()) {
            composer.createNode(constructor);
        } else {
            composer.useNode();
        }
        // The measure policy, locals, key hash, deactivation check and modifier are all applied
        // through r6_2 in this order.
        Composer updaterComposer = r6_2.c(composer);
        r6_2.i(updaterComposer, measurePolicy, companion.getSetMeasurePolicy());
        r6_2.i(updaterComposer, localMap, companion.getSetResolvedCompositionLocals());
        r6_2.i(updaterComposer, compositeKeyHash, companion.getSetCompositeKeyHash());
        r6_2.g(updaterComposer, companion.getApplyOnDeactivatedNodeAssertion());
        r6_2.i(updaterComposer, materializedModifier, companion.getSetModifier());
        BoxScopeInstance boxScopeInstance = BoxScopeInstance.INSTANCE;
        // This replace group holds only the remembered callback and is closed before PathErrorBox
        // is called.
        composer.startReplaceGroup(1849434622);
        Object remembered = composer.rememberedValue();
        Composer.Companion companion2 = Composer.Companion;
        // The callback is created only when the slot is still empty. Later compositions reuse the
        // stored instance.
        if (remembered == companion2.getEmpty()) {
            remembered = new Function0() {
                public final Object a() {
                    return ComposableSingletons$PathErrorBoxContent.Content$lambda$0();
                }
            };
            composer.updateRememberedValue(remembered);
        }
        Function0 action0 = (Function0) remembered;
        composer.endReplaceGroup();
        UploadFailedDetailsBottomSheetKt.PathErrorBox(action0, null, composer, 6, 2);
        // This closes the node opened by startReusableNode once the child has been emitted.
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
