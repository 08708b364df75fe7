/*
 * Composes the personal-vault content inside a full-size box with the welcome background, passing
 * true, an Idle progress status and two remembered callbacks that do nothing. renderContent checks
 * for skipping, then emits or reuses the box node and configures it. It composes
 * WelcomeSignUpInitPersonalVaultContent as the box's child before endNode closes the node.
 * InitVaultProgressLambda follows the same steps with false and other flag values.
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

import com.server.auditor.ssh.client.ui.auth.signup.data.SignUpProgressStatus;
import com.server.auditor.ssh.client.ui.auth.welcome.presentation.WelcomeColors;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import t.i_2;

final class InitVaultDoneLambda implements Function2 {
    public static final InitVaultDoneLambda INSTANCE = new InitVaultDoneLambda();

    /**
     * Backing body for the remembered next-item callback; it only returns Unit.
     */
    private static final Unit invoke$lambda$0() {
        return Unit.INSTANCE;
    }

    private static final Unit invoke$lambda$1() {
        return Unit.INSTANCE;
    }

    public final void renderContent(Composer composer, int i) {
        // With i = 2 and a skipping composer, execution jumps to the group end; with i = 1, 1 & 3
        // = 1 fails the test and the box is composed.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(881798996, i, -1, "com.server.auditor.ssh.client.ui.auth.signup.presentation.ComposableSingletons$WelcomeSignUpInitPersonalVaultScreenKt.lambda$881798996.<anonymous> (WelcomeSignUpInitPersonalVaultScreen.kt:343)");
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

        MeasurePolicy measureBox = z.r_2.i(
                Alignment.Companion.getTopStart(), false
        );

        // Long.hashCode XORs the upper and lower 32 bits; for example, 0x2_00000003 yields 2 ^ 3 =
        // 1.
        int hash1 = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
        // The modifier is materialized with this composer before the node exists, so the setter
        // receives the resolved modifier.
        Modifier switchedModifier = ComposedModifierKt.materializeModifier(composer, backgroundColor$default);

        ComposeUiNode.Companion aCompanion = ComposeUiNode.Companion;
        Function0 function = aCompanion.getConstructor();

        // Emit the Box layout node that hosts the preview content.
        if (composer.getApplier() == null) ComposablesKt.invalidApplier();

        // Paired with endNode at the end; the content call in between attaches its nodes as this
        // box's children.
        composer.startReusableNode();

        // A newly inserted group constructs the node, while an existing group reuses the node from
        // the previous pass.
        if (composer.getInserting()) {
            composer.createNode(function);
        } else {
            composer.useNode();
        }

        // The setters run in a fixed order that ends with the modifier.
        Composer updater = r6_2.c(composer);
        r6_2.i(updater, measureBox, aCompanion.getSetMeasurePolicy());
        r6_2.i(updater, localMap, aCompanion.getSetResolvedCompositionLocals());
        r6_2.i(updater, hash1, aCompanion.getSetCompositeKeyHash());
        r6_2.g(updater, aCompanion.getApplyOnDeactivatedNodeAssertion());
        r6_2.i(updater, switchedModifier, aCompanion.getSetModifier());

        BoxScopeInstance columnScopeInstance = BoxScopeInstance.INSTANCE;
        // Idle is a shared singleton, so every pass hands the content the same status object.
        SignUpProgressStatus.Idle initStatus = SignUpProgressStatus.Idle.INSTANCE;

        // The callback is created only when the remembered slot is Empty, which keeps its identity
        // across recompositions.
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
        Object it1$iv = composer.rememberedValue();
        if (it1$iv == tmpEvent$iv.getEmpty()) {
            it1$iv = new Function0() {
                @Override
                public final Object invoke() {
                    return invoke$lambda$1();
                }
            };
            composer.updateRememberedValue(it1$iv);
        }
        Function0 onSubmitClicked = (Function0) it1$iv;
        composer.endReplaceGroup();


        // The leading true and the flag integers 3510 and 0 are what differ from the progress
        // variant's call.
        WelcomeSignUpInitPersonalVaultScreenKt.WelcomeSignUpInitPersonalVaultContent(
                true,
                initStatus,
                onNextItemClicked,
                onSubmitClicked,
                composer,
                3510,
                0
        );

        // Closes the node opened by startReusableNode.
        composer.endNode();

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        // Unboxes the composer and flag int for renderContent and returns Unit.
        renderContent((Composer) p1, ((Number) p2).intValue());
        return Unit.INSTANCE;
    }
}
