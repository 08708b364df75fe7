/*
 * Renders the chooser content inside a single box that fills its parent and paints the welcome
 * background, with true as the first argument to WelcomeSignUpChooserContent. render first builds
 * the box's modifier and measure policy. It then creates or reuses a layout node through the
 * composer, hands the policy, composition locals, key hash and modifier to the node's setters, and
 * composes the content before closing the node. invoke adapts the untyped Action2 call to render.
 */
package app.signup.welcome;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.r6_2;
import androidx.compose.ui.node.ComposeUiNode;

import app.coroutines.UnitResult;

import com.server.auditor.ssh.client.ui.auth.welcome.presentation.WelcomeColors;

import drawing.Backgrounds;

import functions.Action0;
import functions.Action2;

import androidx.compose.foundation.layout.BoxScope;
import layout.Boxes;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

final class ChooserSwitchLambda implements Action2 {

    public static final ChooserSwitchLambda Instance = new ChooserSwitchLambda();

    public final void render(Composer composer, int changed) {
        // The body runs unless the low two bits of changed equal 2 while the composer is skipping.
        // With changed 2 and skipping set, control jumps to skipToGroupEnd and the earlier output
        // stays. With changed 0 the test is true, so the box is always rebuilt.
        if (((changed & 3) != 2) || !(composer.getSkipping())) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-2034122142, changed, -1, "com.server.auditor.ssh.client.ui.auth.signup.presentation.ComposableSingletons$WelcomeSignUpChooserScreenKt.lambda$-2034122142.<anonymous> (WelcomeSignUpChooserScreen.kt:445)");
            }
            // Full-size box drawn in the welcome background color
            Modifier boxModifier = Backgrounds.background(z.SizeKt.f(Modifier.Companion, 0.0F, 1, null),
                    WelcomeColors.getBackgroundColor(), null, 0.0F, 6, null);
            MeasurePolicy measureRule = Boxes.measureRule(Alignment.Companion.getTopStart(), false);
            // The composer reports the key hash as a long, and Long.hashCode folds it to the int
            // handed to the key-hash setter.
            int compositeKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, boxModifier);
            ComposeUiNode.Companion uiNode = ComposeUiNode.Companion;
            Action0 nodeFactory = uiNode.getConstructor()::invoke;
            // Without an applier the composer cannot emit nodes, so ComposablesKt.invalidApplier
            // is called before startReusableNode.
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            // On first composition the node is built from the ComposeUiNode constructor, and on
            // later passes the existing node is reused. The setter calls below run after either
            // branch, so both new and reused nodes get current values.
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Composer updater = r6_2.c(composer);
            r6_2.i(updater, measureRule, uiNode.getSetMeasurePolicy());
            r6_2.i(updater, localMap, uiNode.getSetResolvedCompositionLocals());
            r6_2.i(updater, compositeKeyHash, uiNode.getSetCompositeKeyHash());
            r6_2.g(updater, uiNode.getApplyOnDeactivatedNodeAssertion());
            r6_2.i(updater, materializedModifier, uiNode.getSetModifier());
            BoxScope boxScope = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;
            WelcomeSignUpChooserScreen.WelcomeSignUpChooserContent(true, false, null, null, null, null, null, null, null, composer, 54, 508);
            // Closes the node opened by startReusableNode; the content call must stay between the
            // two so that it becomes the box's child.
            composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        composer.skipToGroupEnd();
    }

    /**
     * Casts the composer and the boxed flag int, and returns UnitResult.Instance because rendering
     * yields no value.
     */
    @Override
    public Object invoke(Object $composer, Object changed) {
        render((Composer) $composer, ((Number) changed).intValue());
        return UnitResult.Instance;
    }
}
