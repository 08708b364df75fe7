/*
 * Renders the check-email content inside a box that fills its parent with the welcome background,
 * with false as the first argument, an empty field value and a fixed sample address string. The
 * box node is opened, created or reused, and given its policy, locals, key hash and modifier. Five
 * remembered callbacks are then handed to WelcomeSignUpCheckEmailContent before the node is
 * closed. Every callback only returns UnitResult.Instance, so the content's events have no effect
 * here.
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

import kotlin.jvm.internal.Intrinsics;

import com.server.auditor.ssh.client.ui.auth.welcome.presentation.WelcomeColors;

import drawing.Backgrounds;

import functions.Action0;
import functions.Action1;
import functions.Action2;

import androidx.compose.ui.text.input.TextFieldValue;

import androidx.compose.foundation.layout.BoxScope;
import layout.Boxes;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

final class EmailTextFieldLambda implements Action2 {

    public static final EmailTextFieldLambda Instance = new EmailTextFieldLambda();

    public final void render(Composer composer, int changed) {
        // Changed flags whose low two bits are 2, with a skipping composer, keep the previous
        // output; for example changed 2 skips and changed 3 renders.
        if (((changed & 3) != 2) || !(composer.getSkipping())) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1186233333, changed, -1, "com.server.auditor.ssh.client.ui.auth.signup.presentation.ComposableSingletons$WelcomeSignUpCheckEmailScreenKt.lambda$1186233333.<anonymous> (WelcomeSignUpCheckEmailScreen.kt:411)");
            }
            // Full-size box drawn in the welcome background color
            Modifier boxModifier = Backgrounds.background(z.SizeKt.f(Modifier.Companion, 0.0F, 1, null),
                    WelcomeColors.getBackgroundColor(), null, 0.0F, 6, null);
            MeasurePolicy measureRule = Boxes.measureRule(Alignment.Companion.getTopStart(), false);
            // Long.hashCode folds the long key hash into an int for the node's key-hash setter.
            int compositeKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, boxModifier);
            ComposeUiNode.Companion uiNode = ComposeUiNode.Companion;
            Action0 nodeFactory = uiNode.getConstructor()::invoke;
            // The applier is checked before the node is started, and ComposablesKt.invalidApplier
            // is called when it is null.
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            // The first composition creates the node from the ComposeUiNode constructor, and
            // recompositions call useNode on the existing one. Both paths then run the same
            // setters.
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
            // The text value is rebuilt from an empty string on each render through q3.t0_2 and is
            // not remembered.
            TextFieldValue emailValue = new q3.t0_2("", 0L, null, 6, null).getValue();
            // Remembered no-op callbacks
            composer.startReplaceGroup(1849434622);
            // The slot is read first, and a new lambda is stored only when it holds the Empty
            // sentinel. Recompositions therefore reuse one callback object per slot instead of
            // passing a fresh lambda each time.
            Object rememberedEmailChange = composer.rememberedValue();
            Composer.Companion composerCompanion = Composer.Companion;
            // Identity comparison with the Empty sentinel, true only on the first pass through
            // this slot.
            if (rememberedEmailChange == composerCompanion.getEmpty()) {
                rememberedEmailChange = (Action1) it -> onEmailChange((TextFieldValue) it);
                composer.updateRememberedValue(rememberedEmailChange);
            }
            Action1 emailChangeHandler = (Action1) rememberedEmailChange;
            composer.endReplaceGroup();
            // The five groups all use key 1849434622, so position alone matches each to its stored
            // callback. Their order must stay as written, or the casts would meet lambdas of the
            // other arity.
            composer.startReplaceGroup(1849434622);
            Object rememberedImeAction = composer.rememberedValue();
            if (rememberedImeAction == composerCompanion.getEmpty()) {
                rememberedImeAction = (Action0) () -> onImeAction();
                composer.updateRememberedValue(rememberedImeAction);
            }
            Action0 imeActionHandler = (Action0) rememberedImeAction;
            composer.endReplaceGroup();
            composer.startReplaceGroup(1849434622);
            Object rememberedKeyboardAction = composer.rememberedValue();
            if (rememberedKeyboardAction == composerCompanion.getEmpty()) {
                rememberedKeyboardAction = (Action0) () -> onKeyboardAction();
                composer.updateRememberedValue(rememberedKeyboardAction);
            }
            Action0 keyboardActionHandler = (Action0) rememberedKeyboardAction;
            composer.endReplaceGroup();
            composer.startReplaceGroup(1849434622);
            Object rememberedFocusChange = composer.rememberedValue();
            if (rememberedFocusChange == composerCompanion.getEmpty()) {
                rememberedFocusChange = (Action0) () -> onFocusChange();
                composer.updateRememberedValue(rememberedFocusChange);
            }
            Action0 focusChangeHandler = (Action0) rememberedFocusChange;
            composer.endReplaceGroup();
            composer.startReplaceGroup(1849434622);
            Object rememberedErrorAction = composer.rememberedValue();
            if (rememberedErrorAction == composerCompanion.getEmpty()) {
                rememberedErrorAction = (Action0) () -> onErrorAction();
                composer.updateRememberedValue(rememberedErrorAction);
            }
            Action0 errorActionHandler = (Action0) rememberedErrorAction;
            composer.endReplaceGroup();
            // Passes false first and the trailing ints 920153472 and 35, while the sample address,
            // empty value, empty string and the five stable callbacks match
            // EmailTextFieldFocusedLambda.
            WelcomeSignUpCheckEmailScreen.WelcomeSignUpCheckEmailContent(false, false, "name@example.com", emailValue, "", null, false, emailChangeHandler, imeActionHandler, keyboardActionHandler, focusChangeHandler, errorActionHandler, composer, 920153472, 54, 35);
            // Closes the box node; the content call above must stay before this line to be placed
            // inside it.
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
         * Throws on a null text value via checkNotNullParameter, then discards the value.
         */
        private static UnitResult onEmailChange(TextFieldValue it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return UnitResult.Instance;
    }

        /**
         * Like the next three handlers, takes nothing and returns UnitResult.Instance.
         */
        private static UnitResult onImeAction() {
        return UnitResult.Instance;
    }

        private static UnitResult onKeyboardAction() {
        return UnitResult.Instance;
    }

        private static UnitResult onFocusChange() {
        return UnitResult.Instance;
    }

        private static UnitResult onErrorAction() {
        return UnitResult.Instance;
    }

    /**
     * Casts the untyped composer and flags for render and returns UnitResult.Instance.
     */
    @Override
    public Object invoke(Object $composer, Object changed) {
        render((Composer) $composer, ((Number) changed).intValue());
        return UnitResult.Instance;
    }
}
