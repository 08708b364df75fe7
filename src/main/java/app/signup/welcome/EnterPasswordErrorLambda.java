/*
 * Composes the same fixed enter-password content as EnterPasswordContentLambda, but calls
 * WelcomeSignUpEnterPasswordContent with false as its first argument and different trailing flags.
 * renderContent skips when allowed. Otherwise it emits a full-size box carrying the welcome
 * background and fills in the node's measure policy, locals, key hash and modifier. It then
 * composes the content as the box's child before closing the node. Its three no-op callbacks are
 * remembered so their identity survives recomposition, and the password stays an empty array.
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

final class EnterPasswordErrorLambda implements Function2 {
    public static final EnterPasswordErrorLambda INSTANCE = new EnterPasswordErrorLambda();

    /**
     * Body of the remembered next-item callback; it returns Unit and changes no state.
     */
    private static final Unit invoke$lambda$0() {
        return Unit.INSTANCE;
    }

    private static final Unit invoke$lambda$1(byte[] it) {
        // Null is refused here even though the value is otherwise ignored.
        Intrinsics.checkNotNullParameter(it, "it");
        return Unit.INSTANCE;
    }

    private static final Unit invoke$lambda$2() {
        return Unit.INSTANCE;
    }

    public final void renderContent(Composer composer, int i) {
        // For example, i = 6 gives 6 & 3 = 2, so a skipping composer jumps to the group end; i = 7
        // gives 3 and the box is composed.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(471794476, i, -1, "com.server.auditor.ssh.client.ui.auth.signup.presentation.ComposableSingletons$WelcomeSignUpEnterPasswordScreenKt.lambda$471794476.<anonymous> (WelcomeSignUpEnterPasswordScreen.kt:383)");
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

        // The measure policy for the box is built with top-start alignment.
        MeasurePolicy measureBox = z.r_2.i(
                Alignment.Companion.getTopStart(), false
        );

        // The composite key hash is 64-bit; folding it with Long.hashCode yields an int for the
        // node setter, e.g. 0xFFFFFFFF_00000000 becomes -1 ^ 0 = -1.
        int hash1 = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
        // The modifier is materialized before node creation, so the node receives an already
        // resolved chain.
        Modifier switchedModifier = ComposedModifierKt.materializeModifier(composer, backgroundColor$default);

        ComposeUiNode.Companion aCompanion = ComposeUiNode.Companion;
        Function0 function = aCompanion.getConstructor();

        // Emit the Box layout node that hosts the preview content.
        if (composer.getApplier() == null) ComposablesKt.invalidApplier();

        // This opens the node that the endNode call after the content closes; both calls are
        // needed to keep the node nesting balanced.
        composer.startReusableNode();

        // getInserting is true while this group is first inserted, and then createNode runs the
        // constructor; otherwise useNode takes the node already in place.
        if (composer.getInserting()) {
            composer.createNode(function);
        } else {
            composer.useNode();
        }

        // The updater applies values in order: measure policy, composition locals, key hash, the
        // ApplyOnDeactivatedNodeAssertion entry, then the modifier.
        Composer updater = r6_2.c(composer);
        r6_2.i(updater, measureBox, aCompanion.getSetMeasurePolicy());
        r6_2.i(updater, localMap, aCompanion.getSetResolvedCompositionLocals());
        r6_2.i(updater, hash1, aCompanion.getSetCompositeKeyHash());
        r6_2.g(updater, aCompanion.getApplyOnDeactivatedNodeAssertion());
        r6_2.i(updater, switchedModifier, aCompanion.getSetModifier());

        BoxScopeInstance columnScopeInstance = BoxScopeInstance.INSTANCE;

        byte[] inputPassword = new byte[0];
        // The strength state is constant: a number, three hint texts and four flags, all fixed, so
        // the screen shows the same hints on every pass.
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

        // On first composition the slot is Empty, so the callback is created and stored; later
        // passes read back that stored instance.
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

        // False as the first argument, together with the flag integers 807075840 and 403,
        // separates this call from EnterPasswordContentLambda's.
        WelcomeSignUpEnterPasswordScreenKt.WelcomeSignUpEnterPasswordContent(
                false,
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
                807075840,
                403
        );

        // Closes the box node opened by startReusableNode.
        composer.endNode();

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        // Unboxes the Number flag argument; the return value is Unit.INSTANCE.
        renderContent((Composer) p1, ((Number) p2).intValue());
        return Unit.INSTANCE;
    }
}
