/*
 * Lays out a Box node by hand and places EmptyBox inside it with a do-nothing action. It emits the
 * layout node, applies the measure policy, composition locals, key hash and materialized modifier
 * to it, and then remembers the callback so EmptyBox gets the same object on every recomposition.
 * The remember sits in a replace group that must close before EmptyBox is called. The node itself
 * must close with endNode after the child.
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

final class ComposableSingletons$EmptyBoxContent implements Function2 {
    public static final ComposableSingletons$EmptyBoxContent instance = new ComposableSingletons$EmptyBoxContent();

    /**
     * This is the no-op action for EmptyBox. It reads no state and only returns Unit.
     */
    private static final Unit Content$lambda$0() {
        return Unit.INSTANCE;
    }

    public final void Content(Composer composer, int $changed) {
        if ((($changed & 3) == 2 && composer.getSkipping()) == true) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(534869744, $changed, -1, "com.server.auditor.ssh.client.navigation.ui.compose.daltevex.presentation.ComposableSingletons$UploadFailedDetailsBottomSheetKt.lambda$534869744.<anonymous> (UploadFailedDetailsBottomSheet.kt:510)");
        }
        // The modifier is built from the theme's background color through BackgroundKt.d.
        Modifier modifier = BackgroundKt.d(Modifier.Companion, AppTheme.INSTANCE.colors(composer, 6).getBackground(), null, 2, null);
        MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
        // Long.hashCode folds the 64-bit key into an int by XORing its high and low halves. For
        // example, 0x0000000100000002 gives 1 ^ 2 = 3.
        int compositeKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
        Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, modifier);
        ComposeUiNode.Companion companion = ComposeUiNode.Companion;
        Function0 constructor = companion.getConstructor()::invoke;
        // Without an applier the node cannot be attached, so invalidApplier runs before any node
        // work.
        if (composer.getApplier() == null) {
            ComposablesKt.invalidApplier();
        }
        // This start is balanced by endNode after EmptyBox. Dropping either call leaves the
        // composition's groups unbalanced.
        composer.startReusableNode();
        // On first insertion a new node is built from the constructor. On recomposition the
        // existing node is reused.
        if (composer.getInserting()) {
            composer.createNode(constructor);
        } else {
            composer.useNode();
        }
        // The node values are applied through r6_2 in a fixed order: measure policy, locals, key
        // hash, deactivation check, and finally the modifier.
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
        // Empty means this slot was never written. The callback is created and stored once, and
        // later passes read back the same instance.
        if (remembered == companion2.getEmpty()) {
            remembered = new Function0() {
                public final Object a() {
                    return ComposableSingletons$EmptyBoxContent.Content$lambda$0();
                }
            };
            composer.updateRememberedValue(remembered);
        }
        Function0 action0 = (Function0) remembered;
        composer.endReplaceGroup();
        // The remembered action is passed here, after endReplaceGroup, so EmptyBox runs outside
        // the group that holds the slot.
        UploadFailedDetailsBottomSheetKt.EmptyBox(action0, null, composer, 6, 2);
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
