/*
 * Holds the composable wrappers for the reset-instructions-sent screen, built once at class
 * initialization from three singletons under the keys their Content methods trace. The button text
 * wrapper is a Function3, because ResetButtonTextLambda takes a button scope as its first
 * argument.
 */
package app.signin.presentation;

import fw.Function2;
import fw.Function3;

import u1.ComposableLambdaKt;

public final class WelcomeSignInResetSingletons {
    public static final WelcomeSignInResetSingletons INSTANCE = new WelcomeSignInResetSingletons();

    private static Function3 buttonTextLambda = ComposableLambdaKt.composableLambdaInstance(-132415505, false, ResetButtonTextLambda.INSTANCE);

    private static Function2 progressLambda = ComposableLambdaKt.composableLambdaInstance(1937403479, false, ResetProgressLambda.INSTANCE);

    // Preview content; no getter exposes it.
    private static Function2 emailPreviewLambda = ComposableLambdaKt.composableLambdaInstance(682592851, false, ResetEmailLambda.INSTANCE);

    /**
     * Returns the three-argument wrapper, whose first argument must be the button scope that
     * ResetButtonTextLambda expects.
     */
    public final Function3 getResetButtonLambda() {
        return buttonTextLambda;
    }

    /**
     * Returns the static progress wrapper; each call yields the same instance.
     */
    public final Function2 getResetProgressLambda() {
        return progressLambda;
    }
}
