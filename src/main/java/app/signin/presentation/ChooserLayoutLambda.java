/*
 * Emits the sign-in chooser content wrapped in one hand-built layout node, using the same steps as
 * ChooserFooterLambda. renderChooserLayout gathers the surface background modifier, the top-start
 * box measure policy, the key hash and the composition locals, then opens or reuses a node. It
 * writes those values onto the node, composes WelcomeSignInChooserContent with its first flag
 * false and closes the node. invoke unpacks the Action2 arguments for it, and the wrapper lives in
 * WelcomeSignInChooserComposables under key -1673554541.
 */
package app.signin.presentation;

import z.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.r6_2;

import app.coroutines.Unit;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import androidx.compose.ui.node.ComposeUiNode;

import functions.Action0;
import functions.Action2;

import foundation.SurfaceKt;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnScope;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.runtime.ComposablesKt;

import com.server.auditor.ssh.client.ui.auth.welcome.presentation.WelcomeColors;

final class ChooserLayoutLambda implements Action2 {
    /**
     * This is the only instance, because of the private constructor. It is wrapped once in
     * WelcomeSignInChooserComposables' static block.
     */
    public static final ChooserLayoutLambda instance = new ChooserLayoutLambda();

    private ChooserLayoutLambda() {
    }

    public final void renderChooserLayout(Composer $composer, int $changed) {
        // If nothing changed and skipping is allowed, the whole node and its content are left as
        // they were on the previous pass.
        if ((($changed & 3) == 2) && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(
                    -1673554541,
                    $changed,
                    -1,
                    "com.server.auditor.ssh.client.ui.auth.signin.presentation.ComposableSingletons$WelcomeSignInChooserScreenKt.lambda$-1673554541.<anonymous> (WelcomeSignInChooserScreen.kt:412)");
        }
        Modifier modifier = Modifier.Companion;
        int i = 1;
        // The background comes from SurfaceKt.surface over a SizeKt.f modifier, using
        // WelcomeColors.getBackgroundColor(). The materialized form of this modifier is what the
        // node finally receives.
        Modifier backgroundModifier = SurfaceKt.surface(
                SizeKt.f(modifier, 0.0f, i, null),
                WelcomeColors.getBackgroundColor(),
                null,
                0.0f,
                6,
                null);
        Alignment.Companion companion = Alignment.Companion;
        MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(companion.getTopStart(), false);
        // Gets the int form of the composite key through Long.hashCode, which XORs the high and
        // low halves. A key of 5 fits entirely in the low half, so it stays 5.
        int compositeKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode($composer, 0));
        CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
        Modifier modifier2 = ComposedModifierKt.materializeModifier($composer,
                backgroundModifier);

        // Box layout node holding the chooser content
        final Action0 factory = ComposeUiNode.Companion.getConstructor()::invoke;
        // The applier check runs before startReusableNode, so a composer without an applier
        // reaches invalidApplier before any node is opened.
        boolean missingApplier = $composer.getApplier() == null;
        if (missingApplier) {
            ComposablesKt.invalidApplier();
        }
        $composer.startReusableNode();
        // getInserting decides between creating a fresh ComposeUiNode through the factory and
        // reusing the node already at this position.
        if ($composer.getInserting()) {
            $composer.createNode(factory);
        } else {
            $composer.useNode();
        }
        // Values are written only after the node exists, in this order: measure policy, locals,
        // key hash, the deactivated-node assertion, then the modifier.
        Composer updater = r6_2.c($composer);
        r6_2.i(updater, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
        r6_2.i(updater, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
        r6_2.i(updater, compositeKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
        r6_2.g(updater, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
        r6_2.i(updater, modifier2, ComposeUiNode.Companion.getSetModifier());
        ColumnScope boxScope = androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE;

        // The first argument, false, sets this call apart from ChooserFooterLambda's true. The
        // trailing ints 48 and 125 also differ, and the remaining object arguments are null.
        WelcomeSignInChooserScreenKt.WelcomeSignInChooserContent(
                false,
                true,
                null,
                null,
                null,
                null,
                null,
                $composer,
                48,
                125);

        // Closes the node opened by startReusableNode. It comes after the content call so that the
        // content lands inside the node.
        $composer.endNode();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        renderChooserLayout((Composer) p1, ((Number)p2).intValue());
        return Unit.instance;
    }
}
