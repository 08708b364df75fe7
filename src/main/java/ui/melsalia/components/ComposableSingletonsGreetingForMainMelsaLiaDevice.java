/*
 * Holds two composable lambdas that are created once and kept in static fields. The first is a
 * button label that shows a string resource. The second is a preview that centers the greeting
 * component in a padded box and gives it two callbacks that do nothing. Each lambda class has a
 * single INSTANCE, whose generic invoke casts the untyped arguments and forwards them to a typed
 * invoke that either skips or emits its content. Only the button label has a public getter here.
 */
package ui.melsalia.components;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.r6_2;

import androidx.compose.ui.node.ComposeUiNode;

import com.server.auditor.ssh.client.R;

import lambdas.ComposableLambdas;

import app.coroutines.Unit;

import units.Dimensions;

import functions.Action0;
import functions.Action2;
import functions.Action3;

import gw.Intrinsics;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScope;
import z.RowScope;
import layout.Paddings;

import material.Text;

import androidx.compose.ui.layout.MeasurePolicy;

import resources.StringResources;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

public final class ComposableSingletonsGreetingForMainMelsaLiaDevice {
    public static final ComposableSingletonsGreetingForMainMelsaLiaDevice INSTANCE = new ComposableSingletonsGreetingForMainMelsaLiaDevice();

    /**
     * Wrapped once at class load with a fixed key, so every caller gets the same lambda object;
     * the key matches the trace key in SetupButtonContent.
     */
    private static Action3 setupButtonContent = ComposableLambdas.composableLambdaInstance(-1108368839, false, SetupButtonContent.INSTANCE);

    /**
     * Same pattern for the preview; its key matches the trace key in GreetingPreviewContent.
     */
    private static Action2 greetingPreviewContent = ComposableLambdas.composableLambdaInstance(447640999, false, GreetingPreviewContent.INSTANCE);

    public final Action3 getSetupButtonContent() {
        return setupButtonContent;
    }

    // Label of the setup button.
    static final class SetupButtonContent implements Action3 {
        public static final SetupButtonContent INSTANCE = new SetupButtonContent();

        SetupButtonContent() {
        }

        @Override
        public Object invoke(Object obj, Object obj2, Object obj3) {
            // The third argument is the changed-flags int, unboxed through Number before the typed
            // call.
            invoke((RowScope) obj, (Composer) obj2, ((Number) obj3).intValue());
            return Unit.INSTANCE;
        }

        public final void invoke(RowScope buttonScope, Composer composer, int i) {
            // The row receiver must not be null, even though the body never reads it.
            Intrinsics.checkNotNullParameter(buttonScope, "$this$AccentAppButton");
            // Skips only when (i & 17) is exactly 16 and the composer allows skipping: i = 16
            // skips, while i = 17 or i = 0 runs the body.
            if ((i & 17) == 16 && composer.getSkipping()) {
                composer.skipToGroupEnd();
                return;
            }
            // Each trace start is paired with the end below, so any early return must stay above
            // this block.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1108368839, i, -1, "com.example.ssh.client.ui.melsalia.components.ComposableSingletons$GreetingForMainMelsaLiaDeviceKt.lambda$-1108368839.<anonymous> (GreetingForMainMelsaLiaDevice.kt:174)");
            }
            // Only the label string is given; the other arguments are placeholders left to their
            // defaults.
            Text.text(StringResources.stringResource(R.string.ssh_id_setup_button_title, composer, 6), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    // Greeting inside a padded box, with empty callbacks.
    static final class GreetingPreviewContent implements Action2 {
        public static final GreetingPreviewContent INSTANCE = new GreetingPreviewContent();

        /**
         * Bodies for the two remembered callbacks; both return Unit and do nothing else.
         */
        private static final Unit emptyPrimaryAction() {
            return Unit.INSTANCE;
        }

        private static final Unit emptySecondaryAction() {
            return Unit.INSTANCE;
        }

        GreetingPreviewContent() {
        }

        @Override
        public Object invoke(Object obj, Object obj2) {
            invoke((Composer) obj, ((Number) obj2).intValue());
            return Unit.INSTANCE;
        }

        public final void invoke(Composer it, int i) {
            // Skips only when (i & 3) is exactly 2 and the composer allows skipping: i = 2 skips,
            // while i = 0 or i = 3 runs.
            if ((i & 3) == 2 && it.getSkipping()) {
                it.skipToGroupEnd();
                return;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(447640999, i, -1, "com.example.ssh.client.ui.melsalia.components.ComposableSingletons$GreetingForMainMelsaLiaDeviceKt.lambda$447640999.<anonymous> (GreetingForMainMelsaLiaDevice.kt:195)");
            }
            // The 20 dp padding goes on the box node, and the box policy centers its child.
            Modifier paddedModifier = Paddings.padding(Modifier.Companion, Dimensions.dp(20));
            MeasurePolicy boxMeasurePolicy = layout.Boxes.measureRule(Alignment.Companion.getCenter(), false);
            // The key hash, locals and materialized modifier are read before the node starts, then
            // set on it through the ComposeUiNode setters.
            int hashCode = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(it, 0));
            CompositionLocalMap currentCompositionLocalMap = it.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(it, paddedModifier);
            Action0 constructor = ComposeUiNode.Companion.getConstructor()::invoke;
            if (it.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            // On first composition a new node is built with the ComposeUiNode constructor; later
            // passes reuse the existing node. The endNode at the bottom closes it, so the greeting
            // becomes its child.
            it.startReusableNode();
            if (it.getInserting()) {
                it.createNode(constructor);
            } else {
                it.useNode();
            }
            Composer nodeComposer = r6_2.c(it);
            r6_2.i(nodeComposer, boxMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            r6_2.i(nodeComposer, currentCompositionLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            r6_2.i(nodeComposer, hashCode, ComposeUiNode.Companion.getSetCompositeKeyHash());
            r6_2.g(nodeComposer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            r6_2.i(nodeComposer, materializedModifier, ComposeUiNode.Companion.getSetModifier());
            BoxScope boxScope = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;
            // The Empty sentinel appears only when the slot is new, so the lambda is made once and
            // later compositions pass the same instance.
            it.startReplaceGroup(1849434622);
            Object rememberedValue = it.rememberedValue();
            Composer.Companion composerCompanion = Composer.Companion;
            if (rememberedValue == composerCompanion.getEmpty()) {
                rememberedValue = new Action0() {
                    @Override
                    public final Object invoke() {
                        return GreetingPreviewContent.emptyPrimaryAction();
                    }
                };
                it.updateRememberedValue(rememberedValue);
            }
            Action0 action0 = (Action0) rememberedValue;
            it.endReplaceGroup();
            // This second callback is remembered in its own group read after the first; swapping
            // the two blocks would swap which slot each one reads.
            it.startReplaceGroup(1849434622);
            Object rememberedValue2 = it.rememberedValue();
            if (rememberedValue2 == composerCompanion.getEmpty()) {
                rememberedValue2 = new Action0() {
                    @Override
                    public final Object invoke() {
                        return GreetingPreviewContent.emptySecondaryAction();
                    }
                };
                it.updateRememberedValue(rememberedValue2);
            }
            Action0 action02 = (Action0) rememberedValue2;
            it.endReplaceGroup();
            // The mask 1 marks the first, null argument as defaulted, so the greeting uses its own
            // default for it.
            GreetingForMainMelsaLiaDeviceKt.GreetingForMainMelsaLiaDevice(null, action0, action02, it, 432, 1);
            it.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }
}
