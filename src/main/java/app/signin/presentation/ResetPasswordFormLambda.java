/*
 * Composes WelcomeSignInResetPasswordContent inside a full-size box with the welcome background.
 * It uses a field value built from a fixed sample email string, an empty string, false flags and
 * two no-op callbacks. WelcomeSignInResetPasswordSingletons registers INSTANCE under key
 * -1601170381, the same key traced here. A pass either skips, or opens a reusable layout node,
 * pairs its values with ComposeUiNode setters, remembers both callbacks in order, composes the
 * content and ends the node.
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
import fw.Function2;

import androidx.compose.ui.text.input.TextFieldValue;

import app.coroutines.Unit;

import t.BackgroundKt;

import z.BoxKt;
import z.BoxScopeInstance;

import androidx.compose.ui.layout.MeasurePolicy;

/**
 * Holds no state, so the single shared INSTANCE composes the same output on every call.
 */
final class ResetPasswordFormLambda implements Function2 {
    public static final ResetPasswordFormLambda INSTANCE = new ResetPasswordFormLambda();

    /**
     * This callback and the next are no-ops that only return Unit.INSTANCE.
     */
    private static final Unit Content$lambda$3$lambda$0() {
        return Unit.INSTANCE;
    }

    private static final Unit Content$lambda$3$lambda$1() {
        return Unit.INSTANCE;
    }

    ResetPasswordFormLambda() {
    }

    public final void Content(Composer composer, int i) {
        // Skipped only when i & 3 is 2 and the composer allows it. For example, i = 2 may skip,
        // while i = 0 runs.
        if ((i & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1601170381, i, -1, "com.server.auditor.ssh.client.ui.auth.signin.presentation.ComposableSingletons$WelcomeSignInResetPasswordScreenKt.lambda$-1601170381.<anonymous> (WelcomeSignInResetPasswordScreen.kt:275)");
            }
            // SizeKt.f gives the base modifier, which background$default then colors with
            // WelcomeColors.getBackgroundColor().
            Modifier fillModifier = SizeKt.f(Modifier.Companion, 0.0f, 1, null);
            Modifier background$default = BackgroundKt.background$default(fillModifier, WelcomeColors.getBackgroundColor(), null, 0.0f, 6, null);
            MeasurePolicy rememberBoxMeasurePolicy = BoxKt.i(Alignment.Companion.getTopStart(), false);
            // XOR of the two 32-bit halves folds the long key hash to an int: 0x400000001 gives 4
            // ^ 1 = 5.
            int hashCode = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap currentCompositionLocalScope = composer.getCurrentCompositionLocalMap();
            Modifier materialize = ComposedModifierKt.materializeModifier(composer, background$default);
            ComposeUiNode.Companion companion = ComposeUiNode.Companion;
            Function0 constructor = companion.getConstructor()::invoke;
            // invalidApplier is called when no applier is present, before any node is opened.
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            // Opens the box node, which endNode closes after the content call; the content's nodes
            // become its children.
            composer.startReusableNode();
            // A new node is created only while inserting; otherwise the node from the last pass is
            // reused.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            // The measure policy, composition locals, key hash and materialized modifier each go
            // to r6_2.i with their ComposeUiNode setter, and r6_2.g takes the deactivated-node
            // assertion.
            Composer updater = r6_2.c(composer);
            r6_2.i(updater, rememberBoxMeasurePolicy, companion.getSetMeasurePolicy());
            r6_2.i(updater, currentCompositionLocalScope, companion.getSetResolvedCompositionLocals());
            r6_2.i(updater, hashCode, companion.getSetCompositeKeyHash());
            r6_2.g(updater, companion.getApplyOnDeactivatedNodeAssertion());
            r6_2.i(updater, materialize, companion.getSetModifier());
            BoxScopeInstance boxScopeInstance = BoxScopeInstance.INSTANCE;
            // Built from a constant literal on every pass and not remembered, so the shown text
            // stays the same.
            TextFieldValue textFieldValue = new q3.t0_2("user@mail.example", 0L, null, 6, null).getValue();
            // On first composition the Composer.Companion.getEmpty() sentinel triggers creating
            // and storing the lambda, and later passes reuse it. Both groups share one key and are
            // always entered in the same order.
            composer.startReplaceGroup(1849434622);
            Object rememberedValue = composer.rememberedValue();
            if (rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = (Function0) () -> Content$lambda$3$lambda$0();
                composer.updateRememberedValue(rememberedValue);
            }
            Function0 function0 = (Function0) rememberedValue;
            composer.endReplaceGroup();
            composer.startReplaceGroup(1849434622);
            Object rememberedValue2 = composer.rememberedValue();
            if (rememberedValue2 == Composer.Companion.getEmpty()) {
                rememberedValue2 = (Function0) () -> Content$lambda$3$lambda$1();
                composer.updateRememberedValue(rememberedValue2);
            }
            composer.endReplaceGroup();
            // Passes the first callback by variable and the second straight from the slot value.
            WelcomeSignInResetPasswordScreenKt.WelcomeSignInResetPasswordContent(false, textFieldValue, "", false, function0, (Function0) rememberedValue2, composer, 224688, 1);
            // Must follow the content call so the content is placed inside this box.
            composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
    }

    @Override // fw.Function2
    public Object invoke(Object obj, Object obj2) {
        Content((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }
}
