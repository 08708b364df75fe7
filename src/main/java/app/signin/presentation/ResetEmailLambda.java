/*
 * Composes WelcomeSignInResetPasswordInstructionsSentContent with a false flag, a fixed sample
 * email string and a no-op callback, inside a full-size box with the welcome background.
 * WelcomeSignInResetSingletons registers INSTANCE under key 682592851, which matches the trace key
 * used here. Each pass either skips, or opens a reusable node, pairs its values with ComposeUiNode
 * setters, caches the callback and composes the content before closing the node.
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

import app.coroutines.Unit;

import t.BackgroundKt;

import z.BoxKt;
import z.BoxScopeInstance;

import androidx.compose.ui.layout.MeasurePolicy;

/**
 * Stateless; every call composes identical arguments through the shared INSTANCE.
 */
final class ResetEmailLambda implements Function2 {
    public static final ResetEmailLambda INSTANCE = new ResetEmailLambda();

    /**
     * The only callback handed to the content; it returns Unit.INSTANCE and does nothing else.
     */
    private static final Unit Content$lambda$5$lambda$0() {
        return Unit.INSTANCE;
    }

    ResetEmailLambda() {
    }

    public final void Content(Composer composer, int i) {
        // Skips only if i & 3 equals 2 and the composer can skip. For example, i = 6 may skip,
        // while i = 4 gives 0 and runs.
        if ((i & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(682592851, i, -1, "com.server.auditor.ssh.client.ui.auth.signin.presentation.ComposableSingletons$WelcomeSignInResetPasswordInstructionsSentScreenKt.lambda$682592851.<anonymous> (WelcomeSignInResetPasswordInstructionsSentScreen.kt:176)");
            }
            // The full-size base from SizeKt.f receives the welcome background color through
            // background$default.
            Modifier fillModifier = SizeKt.f(Modifier.Companion, 0.0f, 1, null);
            Modifier background$default = BackgroundKt.background$default(fillModifier, WelcomeColors.getBackgroundColor(), null, 0.0f, 6, null);
            MeasurePolicy rememberBoxMeasurePolicy = BoxKt.i(Alignment.Companion.getTopStart(), false);
            // Long.hashCode XORs the high and low halves of the key hash, so 0x200000005 gives 2 ^
            // 5 = 7.
            int hashCode = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap currentCompositionLocalScope = composer.getCurrentCompositionLocalMap();
            Modifier materialize = ComposedModifierKt.materializeModifier(composer, background$default);
            ComposeUiNode.Companion companion = ComposeUiNode.Companion;
            Function0 constructor = companion.getConstructor()::invoke;
            // Without an applier, invalidApplier is called before the node is opened.
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            // Paired with endNode after the content call; the content is composed inside the node
            // opened here.
            composer.startReusableNode();
            // The first composition creates the node from the constructor reference, and later
            // ones reuse it.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            // Each value goes to r6_2.i together with its ComposeUiNode setter, and r6_2.g
            // receives the deactivated-node assertion.
            Composer updater = r6_2.c(composer);
            r6_2.i(updater, rememberBoxMeasurePolicy, companion.getSetMeasurePolicy());
            r6_2.i(updater, currentCompositionLocalScope, companion.getSetResolvedCompositionLocals());
            r6_2.i(updater, hashCode, companion.getSetCompositeKeyHash());
            r6_2.g(updater, companion.getApplyOnDeactivatedNodeAssertion());
            r6_2.i(updater, materialize, companion.getSetModifier());
            BoxScopeInstance boxScopeInstance = BoxScopeInstance.INSTANCE;
            // The first pass sees the Composer.Companion.getEmpty() sentinel and stores a new
            // lambda. Later passes return that same instance, so the callback identity stays
            // stable.
            composer.startReplaceGroup(1849434622);
            Object rememberedValue = composer.rememberedValue();
            if (rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = (Function0) () -> Content$lambda$5$lambda$0();
                composer.updateRememberedValue(rememberedValue);
            }
            composer.endReplaceGroup();
            // The email text is a constant literal and is not read from state, so it never changes
            // between passes.
            WelcomeSignInResetPasswordInstructionsSentScreenKt.WelcomeSignInResetPasswordInstructionsSentContent(false, "user@mail.example", (Function0) rememberedValue, composer, 432, 1);
            // Closes the node opened by startReusableNode.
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
