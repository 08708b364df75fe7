/*
 * Holds one composable-lambda wrapper per fixed screen part of the enter-password flow, each
 * created once during static initialization from a stateless singleton. Only the bullet icon and
 * button wrappers are reachable through getters.
 */
package app.signup.welcome;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class EnterPasswordComposables {
    public static final EnterPasswordComposables INSTANCE = new EnterPasswordComposables();

    /**
     * The key passed here is the same number the wrapped lambda reports to traceEventStart.
     */
    private static Function3 button = ComposableLambdaKt.composableLambdaInstance(934462339, false, EnterPasswordButtonLambda
            .INSTANCE);

    private static Function2 bulletPointIcon = ComposableLambdaKt.composableLambdaInstance(24187419, false,
            EnterPasswordIconLambda.INSTANCE);

    private static Function2 enterPasswordError = ComposableLambdaKt.composableLambdaInstance(471794476, false,
            EnterPasswordErrorLambda.INSTANCE);

    private static Function2 content = ComposableLambdaKt.composableLambdaInstance(-1577397198, false,
            EnterPasswordContentLambda.INSTANCE);

    public final Function2 getIconLambda() {
        return bulletPointIcon;
    }

    public final Function3 getButtonLambda() {
        return button;
    }
}
