/*
 * Composes WelcomeSignIn2FAContent with fixed arguments and a true first flag, inside a full-size
 * box painted with the welcome background color. WelcomeSignIn2FASingletons registers the shared
 * INSTANCE under key 2104061593, the same key Content uses for tracing. Each pass either skips, or
 * opens a reusable layout node and pairs its values with ComposeUiNode setters. It then caches
 * four no-op callbacks in the slot table and calls the content before closing the node.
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
 * Stateless, so one shared INSTANCE is enough and repeated calls compose identical output.
 */
final class FormPreviewLambda implements Function2 {
    public static final FormPreviewLambda INSTANCE = new FormPreviewLambda();

    /**
     * The argument goes to Intrinsics.checkNotNullParameter as "it" and is ignored afterwards, so
     * text changes never alter the field value composed below.
     */
    private static final Unit Content$lambda$5$lambda$0(TextFieldValue textFieldValue) {
        Intrinsics.checkNotNullParameter(textFieldValue, "it");
        return Unit.INSTANCE;
    }

    /**
     * This callback and the next two do nothing but return Unit.INSTANCE.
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

    FormPreviewLambda() {
    }

    public final void Content(Composer composer, int i) {
        // Recomposes unless i & 3 == 2 and the composer is skipping. For example, i = 2 can skip,
        // while i = 1 gives 1 and runs the body.
        if ((i & 3) != 2 || !composer.getSkipping()) {
            // Tracing is opened only while a trace is in progress, and the closing call at the end
            // of this branch is guarded the same way.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(2104061593, i, -1, "com.server.auditor.ssh.client.ui.auth.signin.presentation.ComposableSingletons$WelcomeSignIn2FAScreenKt.lambda$2104061593.<anonymous> (WelcomeSignIn2FAScreen.kt:353)");
            }
            // SizeKt.f on Modifier.Companion gives the base modifier, and background$default then
            // applies WelcomeColors.getBackgroundColor().
            Modifier fillModifier = SizeKt.f(Modifier.Companion, 0.0f, 1, null);
            Modifier background$default = BackgroundKt.background$default(fillModifier, WelcomeColors.getBackgroundColor(), null, 0.0f, 6, null);
            MeasurePolicy rememberBoxMeasurePolicy = BoxKt.i(Alignment.Companion.getTopStart(), false);
            // Reduces the 64-bit composite key hash to an int by XOR of its halves: 0x300000001
            // gives 3 ^ 1 = 2.
            int hashCode = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap currentCompositionLocalScope = composer.getCurrentCompositionLocalMap();
            Modifier materialize = ComposedModifierKt.materializeModifier(composer, background$default);
            ComposeUiNode.Companion companion = ComposeUiNode.Companion;
            Function0 constructor = companion.getConstructor()::invoke;
            // invalidApplier is reached only when the composer has no applier, before the node is
            // started.
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            // Every start here is matched by endNode after the content call, so the two must stay
            // paired.
            composer.startReusableNode();
            // Inserting means the first pass, which creates a node through the constructor
            // reference. Otherwise the node already in place is reused.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            // The measure policy, resolved composition locals, key hash and materialized modifier
            // are each handed to r6_2.i with their ComposeUiNode setter. r6_2.g gets the
            // deactivated-node assertion.
            Composer updater = r6_2.c(composer);
            r6_2.i(updater, rememberBoxMeasurePolicy, companion.getSetMeasurePolicy());
            r6_2.i(updater, currentCompositionLocalScope, companion.getSetResolvedCompositionLocals());
            r6_2.i(updater, hashCode, companion.getSetCompositeKeyHash());
            r6_2.g(updater, companion.getApplyOnDeactivatedNodeAssertion());
            r6_2.i(updater, materialize, companion.getSetModifier());
            BoxScopeInstance boxScopeInstance = BoxScopeInstance.INSTANCE;
            // The field value comes from an empty string literal on each pass and is not
            // remembered.
            TextFieldValue textFieldValue = new q3.t0_2("", 0L, null, 6, null).getValue();
            // The first pass finds the Composer.Companion.getEmpty() sentinel, creates the lambda
            // and stores it. Later passes reuse the stored instance, so the content always
            // receives the same callback objects. The groups share one key and always run in this
            // fixed order.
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
            // Same call as in AltFormPreviewLambda, except that the first flag is true and the two
            // trailing ints differ.
            WelcomeSignIn2FAScreen.WelcomeSignIn2FAContent(true, false, textFieldValue, "", false, function1, function0, function02, (Function0) rememberedValue4, composer, 115043718, 2);
            // Closes the box, so the content composed above ends up inside it.
            composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // When skipped, the node and content from the last pass stay as they are.
            composer.skipToGroupEnd();
        }
    }

    @Override // fw.Function2
    public Object invoke(Object obj, Object obj2) {
        Content((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }
}
