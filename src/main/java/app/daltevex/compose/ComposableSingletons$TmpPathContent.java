/*
 * Hosts TmpPath inside a hand-built Box node filled with the theme background, passing the literal
 * path "/tmp" and a remembered String callback that ignores its input. The node is created when
 * inserting and reused otherwise, and its measure policy, locals, key hash and modifier are set in
 * a fixed order. The callback is kept in a replace group so TmpPath receives the same Function1
 * object across recompositions. The group must end before TmpPath runs, and endNode must follow
 * the child.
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

final class ComposableSingletons$TmpPathContent implements Function2 {
    public static final ComposableSingletons$TmpPathContent instance = new ComposableSingletons$TmpPathContent();

    /**
     * Callback for TmpPath. It rejects a null string through checkNotNullParameter and otherwise
     * returns Unit without using the value.
     */
    private static final Unit Content$lambda$0(String it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return Unit.INSTANCE;
    }

    public final void Content(Composer composer, int $changed) {
        // If the low two bits of $changed are 2 and the composer is skipping, the earlier output
        // stands.
        if ((($changed & 3) == 2 && composer.getSkipping()) == true) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(440039759, $changed, -1, "com.server.auditor.ssh.client.navigation.ui.compose.daltevex.presentation.ComposableSingletons$UploadFailedDetailsBottomSheetKt.lambda$440039759.<anonymous> (UploadFailedDetailsBottomSheet.kt:481)");
        }
        Modifier modifier = BackgroundKt.d(Modifier.Companion, AppTheme.INSTANCE.colors(composer, 6).getBackground(), null, 2, null);
        MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
        // Long.hashCode XORs the two 32-bit halves. For example, 0x0000000300000001 becomes 3 ^ 1
        // = 2.
        int compositeKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
        Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, modifier);
        ComposeUiNode.Companion companion = ComposeUiNode.Companion;
        Function0 constructor = companion.getConstructor()::invoke;
        // invalidApplier is reached only when the composer has no applier to attach the node to.
        if (composer.getApplier() == null) {
            ComposablesKt.invalidApplier();
        }
        // This start is matched by endNode after TmpPath.
        composer.startReusableNode();
        // A new node is built on first insertion. On later passes useNode reuses the existing one.
        if (composer.getInserting()) {
            composer.createNode(constructor);
        } else {
            composer.useNode();
        }
        // The five node values go through r6_2 one after another: measure policy, locals, key
        // hash, deactivation check, modifier.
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
        // The Function1 is allocated only when the remembered slot is empty, and is then stored
        // for reuse.
        if (remembered == companion2.getEmpty()) {
            // Each call casts its argument to String, so a value of any other type throws
            // ClassCastException before the null check.
            remembered = (Function1) new Function1() {
                public final Object invoke(Object obj) {
                    return ComposableSingletons$TmpPathContent.Content$lambda$0((String) obj);
                }
            };
            composer.updateRememberedValue(remembered);
        }
        Function1 action1 = (Function1) remembered;
        composer.endReplaceGroup();
        // The path argument is the fixed literal "/tmp", not a value read from any state.
        UploadFailedDetailsBottomSheetKt.TmpPath("/tmp", action1, null, composer, 54, 4);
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
