/*
 * Renders the check-email content inside a full-size box with the welcome background, passing true
 * first, an empty field value and a fixed sample address string. The box node is created or reused
 * and set up the same way as in the chooser lambdas. Five callbacks are then remembered in the
 * composition and passed to WelcomeSignUpCheckEmailContent. Each callback does nothing but return
 * UnitResult.Instance, so events the content reports through them have no effect here.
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

final class EmailTextFieldFocusedLambda implements Action2 {

    public static final EmailTextFieldFocusedLambda Instance = new EmailTextFieldFocusedLambda();

    public final void render(Composer composer, int changed) {
        // Unless changed & 3 is 2 and the composer is skipping, the whole box is composed again;
        // changed 2 with skipping set goes straight to skipToGroupEnd.
        if (((changed & 3) != 2) || !(composer.getSkipping())) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1852615471, changed, -1, "com.server.auditor.ssh.client.ui.auth.signup.presentation.ComposableSingletons$WelcomeSignUpCheckEmailScreenKt.lambda$1852615471.<anonymous> (WelcomeSignUpCheckEmailScreen.kt:437)");
            }
            // Full-size box drawn in the welcome background color
            Modifier boxModifier = Backgrounds.background(z.SizeKt.f(Modifier.Companion, 0.0F, 1, null),
                    WelcomeColors.getBackgroundColor(), null, 0.0F, 6, null);
            MeasurePolicy measureRule = Boxes.measureRule(Alignment.Companion.getTopStart(), false);
            // The composite key hash is a long, and Long.hashCode turns it into the int the
            // key-hash setter takes.
            int compositeKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, boxModifier);
            ComposeUiNode.Companion uiNode = ComposeUiNode.Companion;
            Action0 nodeFactory = uiNode.getConstructor()::invoke;
            // A null applier is reported through ComposablesKt.invalidApplier before any node is
            // started.
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            // A new node is created only while inserting, and otherwise the one from the last pass
            // is reused. The setters after this branch apply to whichever node results.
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
            // A new q3.t0_2 is built from an empty string on every pass, and its getValue result
            // becomes the field value, so this value is not carried over between recompositions.
            TextFieldValue emailValue = new q3.t0_2("", 0L, null, 6, null).getValue();
            // Remembered no-op callbacks
            composer.startReplaceGroup(1849434622);
            // Each of the five replace groups reads its slot. Only when the slot holds the Empty
            // sentinel is a lambda created and stored, so later passes hand the content the same
            // callback instance.
            Object rememberedEmailChange = composer.rememberedValue();
            Composer.Companion composerCompanion = Composer.Companion;
            // Compares by identity with getEmpty; a stored lambda is never equal to the sentinel,
            // so creation happens once per slot.
            if (rememberedEmailChange == composerCompanion.getEmpty()) {
                rememberedEmailChange = (Action1) it -> onEmailChange((TextFieldValue) it);
                composer.updateRememberedValue(rememberedEmailChange);
            }
            Action1 emailChangeHandler = (Action1) rememberedEmailChange;
            composer.endReplaceGroup();
            // All five groups share key 1849434622 and are told apart only by position. Reordering
            // them would pair a stored Action0 with the Action1 cast above, or the reverse.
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
            // Differs from EmailTextFieldLambda only in the true first argument and the trailing
            // ints 920153478 and 34 in place of 920153472 and 35. The same sample address, empty
            // value, empty string and five remembered callbacks are passed.
            WelcomeSignUpCheckEmailScreen.WelcomeSignUpCheckEmailContent(true, false, "name@example.com", emailValue, "", null, false, emailChangeHandler, imeActionHandler, keyboardActionHandler, focusChangeHandler, errorActionHandler, composer, 920153478, 54, 34);
            // Ends the node begun by startReusableNode, so the content above is the box's only
            // child.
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
         * Rejects a null text value through checkNotNullParameter and otherwise ignores it.
         */
        private static UnitResult onEmailChange(TextFieldValue it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return UnitResult.Instance;
    }

        /**
         * This handler and the three after it take no input and only return UnitResult.Instance.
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
     * Casts the composer and boxed flags, runs render, and returns UnitResult.Instance.
     */
    @Override
    public Object invoke(Object $composer, Object changed) {
        render((Composer) $composer, ((Number) changed).intValue());
        return UnitResult.Instance;
    }
}
