/*
 * Shows the e-mail entry content in one hand-built layout node, the same way
 * EnterEmailContentLambda does, but with the content's first flag set to true.
 * renderEnterEmailField builds the surface background and box measure policy, gets the key hash
 * and locals, and creates or reuses the node. It then remembers a no-op callback and a
 * TextFieldValue-ignoring callback and composes WelcomeSignInEnterEmailContent inside the node.
 * WelcomeSignInEnterEmailComposables wraps the single instance under key -1062361103, and invoke
 * casts the composer and flags for it.
 */
package app.signin.presentation;

import z.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.r6_2;
import androidx.compose.runtime.ComposablesKt;

import app.coroutines.Unit;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import androidx.compose.ui.node.ComposeUiNode;

import functions.Action0;
import functions.Action1;
import functions.Action2;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.text.input.TextFieldValue;

import foundation.SurfaceKt;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnScope;

import androidx.compose.ui.layout.MeasurePolicy;

import com.server.auditor.ssh.client.ui.auth.welcome.presentation.WelcomeColors;

final class EnterEmailFieldLambda implements Action2 {
    public static final EnterEmailFieldLambda instance = new EnterEmailFieldLambda();

    private EnterEmailFieldLambda() {
    }

    /**
     * Target of the remembered Action0. It returns Unit and has no effect.
     */
    private static final Unit emptyAction() {
        return Unit.instance;
    }

    /**
     * Target of the remembered Action1. It requires a non-null TextFieldValue and discards it.
     */
    private static final Unit ignoreValueChange(TextFieldValue it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return Unit.instance;
    }

    public final void renderEnterEmailField(Composer $composer, int $changed) {
        // Skipping returns before the node or any remembered value is touched, so the previous
        // frame's output stays.
        if ((($changed & 3) == 2) && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(
                    -1062361103,
                    $changed,
                    -1,
                    "com.server.auditor.ssh.client.ui.auth.signin.presentation.ComposableSingletons$WelcomeSignInEnterEmailScreenKt.lambda$-1062361103.<anonymous> (WelcomeSignInEnterEmailScreen.kt:368)");
        }
        Modifier modifier = Modifier.Companion;
        int i = 1;
        Modifier backgroundModifier = SurfaceKt.surface(
                SizeKt.f(modifier, 0.0f, i, null),
                WelcomeColors.getBackgroundColor(),
                null,
                0.0f,
                6,
                null);

        Alignment.Companion companion = Alignment.Companion;
        MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(companion.getTopStart(), false);
        // The int key comes from Long.hashCode of the 64-bit composite key. For example,
        // 0x0000000200000007 gives 2 ^ 7 = 5.
        int compositeKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode($composer, 0));
        CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
        Modifier modifier2 = ComposedModifierKt.materializeModifier($composer,
                backgroundModifier);

        // Box layout node holding the e-mail entry content
        final Action0 factory = ComposeUiNode.Companion.getConstructor()::invoke;
        // Guards node emission. A composer without an applier reaches invalidApplier before
        // startReusableNode.
        boolean missingApplier = $composer.getApplier() == null;
        if (missingApplier) {
            ComposablesKt.invalidApplier();
        }
        $composer.startReusableNode();
        // Chooses between building a new ComposeUiNode on first insertion and reusing the existing
        // one on recomposition.
        if ($composer.getInserting()) {
            $composer.createNode(factory);
        } else {
            $composer.useNode();
        }
        // Runs once the node is in place. It writes the gathered measure policy, locals, key hash
        // and materialized modifier, in that order, around the deactivated-node assertion.
        Composer updater = r6_2.c($composer);
        r6_2.i(updater, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
        r6_2.i(updater, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
        r6_2.i(updater, compositeKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
        r6_2.g(updater, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
        r6_2.i(updater, modifier2, ComposeUiNode.Companion.getSetModifier());
        ColumnScope boxScope = androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE;

        // Remembered no-op callbacks
        $composer.startReplaceGroup(1849434622);
        // Reads the slot of the first replace group. Both groups share key 1849434622, so slot
        // identity depends on the groups staying in this order.
        Object rememberedValue = $composer.rememberedValue();
        Composer.Companion companion2 = Composer.Companion;

        final Action0 firstAction;
        // Only on the first composition is the slot empty. The lambda created then is stored and
        // returned unchanged on later passes, giving the callee a stable reference.
        if (rememberedValue == companion2.getEmpty()) {
            Object value = (Action0) () -> emptyAction();
            $composer.updateRememberedValue(value);
            rememberedValue = value;
        }
        firstAction = (Action0) rememberedValue;

        $composer.endReplaceGroup();

        $composer.startReplaceGroup(1849434622);
        rememberedValue = $composer.rememberedValue();

        final Action1 secondAction;
        // The same remember pattern for the Action1 callback, whose argument is cast to
        // TextFieldValue.
        if (rememberedValue == companion2.getEmpty()) {
            Object value = (Action1) it -> ignoreValueChange((TextFieldValue) it);
            $composer.updateRememberedValue(value);
            rememberedValue = value;
        }
        secondAction = (Action1) rememberedValue;

        $composer.endReplaceGroup();

        // The first argument is true here, where EnterEmailContentLambda passes false. The
        // trailing ints 14155782 and 62 also differ, while the other arguments and the two
        // callbacks match.
        WelcomeSignInEnterEmailScreenKt.WelcomeSignInEnterEmailContent(
                true,
                false,
                null,
                false,
                null,
                null,
                firstAction,
                secondAction,
                $composer,
                14155782,
                62);

        $composer.endNode();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        renderEnterEmailField((Composer) p1, ((Number)p2).intValue());
        return Unit.instance;
    }
}
