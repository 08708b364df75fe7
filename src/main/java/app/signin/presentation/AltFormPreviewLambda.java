/*
 * Composes a fixed WelcomeSignIn2FAContent with no editable state inside a full-size box filled
 * with the welcome background color. WelcomeSignIn2FASingletons wraps the shared INSTANCE with
 * ComposableLambdaKt.composableLambdaInstance under the same key that Content passes to
 * traceEventStart. The runtime reaches Content through invoke. Content opens a layout node and
 * pairs four values with ComposeUiNode setters. It then caches four do-nothing callbacks, calls
 * the content with a false first flag and closes the node.
 */
package app.signin.presentation;

import z.SizeKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.r6_2;
import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import com.server.auditor.ssh.client.ui.auth.welcome.presentation.WelcomeColors;

import fw.Function0;
import fw.Function1;
import fw.Function2;

import gw.Intrinsics;

import androidx.compose.ui.text.input.TextFieldValue;

import app.coroutines.Unit;

import t.BackgroundKt;

import z.BoxKt;
import z.BoxScopeInstance;

import androidx.compose.ui.layout.MeasurePolicy;

/**
 * Holds no state, and every call composes the same arguments, so the single INSTANCE serves every
 * caller.
 */
final class AltFormPreviewLambda implements Function2 {
    public static final AltFormPreviewLambda INSTANCE = new AltFormPreviewLambda();

    /**
     * Text-change callback: the argument goes to Intrinsics.checkNotNullParameter under the name
     * "it" and is then dropped, so no edit reaches the displayed value.
     */
    private static final Unit Content$lambda$5$lambda$0(TextFieldValue textFieldValue) {
        Intrinsics.checkNotNullParameter(textFieldValue, "it");
        return Unit.INSTANCE;
    }

    /**
     * This and the two callbacks below only return Unit.INSTANCE, so invoking them has no effect.
     */
    private static final Unit Content$lambda$5$lambda$2() {
        return Unit.INSTANCE;
    }

    private static final Unit Content$lambda$5$lambda$3() {
        return Unit.INSTANCE;
    }

    private static final Unit Content$lambda$5$lambda$4() {
        return Unit.INSTANCE;
    }

    AltFormPreviewLambda() {
    }

    public final void Content(Composer composer, int i) {
        // Skips only when the low two bits of i equal 2 and the composer allows skipping. For
        // example, i = 6 gives 6 & 3 = 2 and may skip, while i = 7 gives 3 and always recomposes.
        if ((i & 3) != 2 || !composer.getSkipping()) {
            // The matching traceEventEnd at the end of this branch sits behind the same check.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(399629267, i, -1, "com.server.auditor.ssh.client.ui.auth.signin.presentation.ComposableSingletons$WelcomeSignIn2FAScreenKt.lambda$399629267.<anonymous> (WelcomeSignIn2FAScreen.kt:329)");
            }
            // SizeKt.f is applied to Modifier.Companion, and the welcome background color is added
            // on top through background$default.
            Modifier fillModifier = SizeKt.f(Modifier.Companion, 0.0f, 1, null);
            Modifier background$default = BackgroundKt.background$default(fillModifier, WelcomeColors.getBackgroundColor(), null, 0.0f, 6, null);
            MeasurePolicy rememberBoxMeasurePolicy = BoxKt.i(Alignment.Companion.getTopStart(), false);
            // Long.hashCode folds the 64-bit key hash by XOR-ing its two halves, so 0x100000002
            // becomes 1 ^ 2 = 3.
            int hashCode = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap currentCompositionLocalScope = composer.getCurrentCompositionLocalMap();
            // Composed modifiers are resolved against this composer before the node receives the
            // modifier.
            Modifier materialize = ComposedModifierKt.materializeModifier(composer, background$default);
            ComposeUiNode.Companion companion = ComposeUiNode.Companion;
            Function0 constructor = companion.getConstructor()::invoke;
            // With no applier, ComposablesKt.invalidApplier is called before any node work begins.
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            // Opens the box node, which is balanced by endNode after the content call. Nodes the
            // content emits in between become its children.
            composer.startReusableNode();
            // On first insertion the node is built from the ComposeUiNode constructor; on
            // recomposition the existing node is reused.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            // Each value goes to r6_2.i together with the ComposeUiNode setter it belongs to, and
            // r6_2.g receives the deactivated-node assertion.
            Composer updater = r6_2.c(composer);
            r6_2.i(updater, rememberBoxMeasurePolicy, companion.getSetMeasurePolicy());
            r6_2.i(updater, currentCompositionLocalScope, companion.getSetResolvedCompositionLocals());
            r6_2.i(updater, hashCode, companion.getSetCompositeKeyHash());
            r6_2.g(updater, companion.getApplyOnDeactivatedNodeAssertion());
            r6_2.i(updater, materialize, companion.getSetModifier());
            BoxScopeInstance boxScopeInstance = BoxScopeInstance.INSTANCE;
            // Rebuilt from an empty string literal on every pass rather than remembered, so the
            // shown value never changes.
            TextFieldValue textFieldValue = new q3.t0_2("", 0L, null, 6, null).getValue();
            // On first composition the slot holds Composer.Companion.getEmpty(), so the lambda is
            // created and stored. Later passes read the same instance back, which keeps the
            // callback identity stable for the callee. The four groups share one key and are
            // always entered in the same order.
            composer.startReplaceGroup(1849434622);
            Object rememberedValue = composer.rememberedValue();
            if (rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = (Function1) value -> Content$lambda$5$lambda$0((TextFieldValue) value);
                composer.updateRememberedValue(rememberedValue);
            }
            Function1 function1 = (Function1) rememberedValue;
            composer.endReplaceGroup();
            composer.startReplaceGroup(1849434622);
            Object rememberedValue2 = composer.rememberedValue();
            if (rememberedValue2 == Composer.Companion.getEmpty()) {
                rememberedValue2 = (Function0) () -> Content$lambda$5$lambda$2();
                composer.updateRememberedValue(rememberedValue2);
            }
            Function0 function0 = (Function0) rememberedValue2;
            composer.endReplaceGroup();
            composer.startReplaceGroup(1849434622);
            Object rememberedValue3 = composer.rememberedValue();
            if (rememberedValue3 == Composer.Companion.getEmpty()) {
                rememberedValue3 = (Function0) () -> Content$lambda$5$lambda$3();
                composer.updateRememberedValue(rememberedValue3);
            }
            Function0 function02 = (Function0) rememberedValue3;
            composer.endReplaceGroup();
            composer.startReplaceGroup(1849434622);
            Object rememberedValue4 = composer.rememberedValue();
            if (rememberedValue4 == Composer.Companion.getEmpty()) {
                rememberedValue4 = (Function0) () -> Content$lambda$5$lambda$4();
                composer.updateRememberedValue(rememberedValue4);
            }
            composer.endReplaceGroup();
            // Differs from FormPreviewLambda only in a false first flag and its two trailing ints.
            // The text value, empty string, other flags and callbacks match.
            WelcomeSignIn2FAScreen.WelcomeSignIn2FAContent(false, false, textFieldValue, "", false, function1, function0, function02, (Function0) rememberedValue4, composer, 115043712, 3);
            // Must follow the content call so that the content is composed inside the box.
            composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // A skipped pass leaves the box and its content as last composed.
            composer.skipToGroupEnd();
        }
    }

    @Override // fw.Function2
    public Object invoke(Object obj, Object obj2) {
        Content((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }
}
