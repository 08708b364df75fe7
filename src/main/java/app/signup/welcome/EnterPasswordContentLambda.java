/*
 * Builds a full-size box with the welcome background color and calls
 * WelcomeSignUpEnterPasswordContent inside it with fixed inputs: an empty password, a constant
 * PasswordStrengthState and three callbacks that do nothing. renderContent first checks whether
 * recomposition can be skipped. It then materializes the modifier, emits or reuses the box node
 * and sets its measure policy, locals, key hash and modifier. Only after that does it compose the
 * screen content, so that content's nodes become the box's children. The callbacks are remembered
 * so later recompositions pass the same instances.
 */
package app.signup.welcome;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import z.SizeKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.r6_2;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import com.server.auditor.ssh.client.ui.auth.base.data.PasswordStrengthState;
import com.server.auditor.ssh.client.ui.auth.welcome.presentation.WelcomeColors;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import t.i_2;

final class EnterPasswordContentLambda implements Function2 {
    public static final EnterPasswordContentLambda INSTANCE = new EnterPasswordContentLambda();

    /**
     * Each of these static helpers backs one remembered callback and does nothing but return Unit.
     */
    private static final Unit invoke$lambda$0() {
        return Unit.INSTANCE;
    }

    private static final Unit invoke$lambda$1(byte[] it) {
        // The byte-array callback still rejects a null argument with a NullPointerException.
        Intrinsics.checkNotNullParameter(it, "it");
        return Unit.INSTANCE;
    }

    private static final Unit invoke$lambda$2() {
        return Unit.INSTANCE;
    }

    public final void renderContent(Composer composer, int i) {
        // Nothing is recomposed when (i & 3) == 2 and the composer is skipping: for i = 2 the test
        // holds, while for i = 3 the masked value is 3 and the body runs.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1577397198, i, -1, "com.server.auditor.ssh.client.ui.auth.signup.presentation.ComposableSingletons$WelcomeSignUpEnterPasswordScreenKt.lambda$-1577397198.<anonymous> (WelcomeSignUpEnterPasswordScreen.kt:414)");
        }
        Modifier backgroundColor$default = i_2.b(
                SizeKt.f(
                        Modifier.Companion,
                        0.0f,
                        1,
                        null
                ),
                WelcomeColors.getBackgroundColor(), null, 0.0f, 6, null
        );

        // The box measure policy comes from z.r_2.i with top-start alignment; the false argument
        // is passed through as given.
        MeasurePolicy measureBox = z.r_2.i(
                Alignment.Companion.getTopStart(), false
        );

        // Long.hashCode folds the 64-bit key hash to an int as high word XOR low word, so
        // 0x1_00000002 becomes 1 ^ 2 = 3.
        int hash1 = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
        // Composed modifiers are resolved against this composer before the node stores them.
        Modifier switchedModifier = ComposedModifierKt.materializeModifier(composer, backgroundColor$default);

        ComposeUiNode.Companion aCompanion = ComposeUiNode.Companion;
        Function0 function = aCompanion.getConstructor();

        // Emit the Box layout node that hosts the preview content.
        if (composer.getApplier() == null) ComposablesKt.invalidApplier();

        // This node stays open until endNode runs after the content call, so the nested content
        // lands inside this box.
        composer.startReusableNode();

        // While the group is being inserted, a new node is built by the companion constructor; on
        // recomposition the existing node is reused instead.
        if (composer.getInserting()) {
            composer.createNode(function);
        } else {
            composer.useNode();
        }

        // Each following call pairs a value with its ComposeUiNode setter, applying measure
        // policy, resolved locals, key hash and finally the materialized modifier.
        Composer updater = r6_2.c(composer);
        r6_2.i(updater, measureBox, aCompanion.getSetMeasurePolicy());
        r6_2.i(updater, localMap, aCompanion.getSetResolvedCompositionLocals());
        r6_2.i(updater, hash1, aCompanion.getSetCompositeKeyHash());
        r6_2.g(updater, aCompanion.getApplyOnDeactivatedNodeAssertion());
        r6_2.i(updater, switchedModifier, aCompanion.getSetModifier());

        BoxScopeInstance columnScopeInstance = BoxScopeInstance.INSTANCE;

        // The password starts as an empty array, and since the change callback ignores its input
        // it stays empty.
        byte[] inputPassword = new byte[0];
        PasswordStrengthState passwordStrengthState = new PasswordStrengthState(
                3,
                "Repeats like \"abcabcabc\" are only slightly harder to guess than \"abc\". ",
                "Try to use a mix of letters, numbers, and symbols.",
                "Use at least 12 characters.",
                true,
                true,
                true,
                false
        );

        // The lambda is stored only when the remembered slot is Empty, so each recomposition hands
        // the same callback instance to the content.
        composer.startReplaceGroup(1849434622);
        Object it$iv = composer.rememberedValue();
        Composer.Companion tmpEvent$iv = Composer.Companion;
        if (it$iv == tmpEvent$iv.getEmpty()) {
            it$iv = new Function0() {
                @Override
                public final Object invoke() {
                    return invoke$lambda$0();
                }
            };
            composer.updateRememberedValue(it$iv);
        }
        Function0 onNextItemClicked = (Function0) it$iv;
        composer.endReplaceGroup();

        composer.startReplaceGroup(1849434622);
        Object it2$iv = composer.rememberedValue();
        if (it2$iv == tmpEvent$iv.getEmpty()) {
            it2$iv = new Function1() {
                @Override
                public final Object invoke(Object p0) {
                    return invoke$lambda$1((byte[]) p0);
                }
            };
            composer.updateRememberedValue(it2$iv);
        }
        Function1 onPasswordChanged = (Function1) it2$iv;
        composer.endReplaceGroup();

        composer.startReplaceGroup(1849434622);
        Object it3$iv = composer.rememberedValue();
        if (it3$iv == tmpEvent$iv.getEmpty()) {
            it3$iv = new Function0() {
                @Override
                public final Object invoke() {
                    return invoke$lambda$2();
                }
            };
            composer.updateRememberedValue(it3$iv);
        }
        Function0 onSubmitClicked = (Function0) it3$iv;
        composer.endReplaceGroup();

        // The leading true is the one boolean that differs from EnterPasswordErrorLambda's call;
        // the trailing flag integers also differ and are passed through unchanged.
        WelcomeSignUpEnterPasswordScreenKt.WelcomeSignUpEnterPasswordContent(
                true,
                false,
                inputPassword,
                passwordStrengthState,
                false,
                onNextItemClicked,
                onPasswordChanged,
                null,
                null,
                onSubmitClicked,
                composer,
                807075846,
                402
        );

        composer.endNode();

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        // A non-Number second argument fails the cast with ClassCastException before any
        // rendering.
        renderContent((Composer) p1, ((Number) p2).intValue());
        return Unit.INSTANCE;
    }
}
