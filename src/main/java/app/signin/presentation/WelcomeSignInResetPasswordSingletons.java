/*
 * Holds the composable wrappers for the reset-password screen, built once at class initialization
 * from ResetPasswordProgressLambda and ResetPasswordFormLambda under the keys their Content
 * traces. Only the progress wrapper has a getter.
 */
package app.signin.presentation;

import fw.Function2;

import u1.ComposableLambdaKt;

public final class WelcomeSignInResetPasswordSingletons {
    public static final WelcomeSignInResetPasswordSingletons INSTANCE = new WelcomeSignInResetPasswordSingletons();

    private static Function2 progressLambda = ComposableLambdaKt.composableLambdaInstance(-1423331863, false, ResetPasswordProgressLambda.INSTANCE);

    // Preview content; no getter exposes it.
    private static Function2 formPreviewLambda = ComposableLambdaKt.composableLambdaInstance(-1601170381, false, ResetPasswordFormLambda.INSTANCE);

    /**
     * Returns the same static wrapper on every call.
     */
    public final Function2 getProgressLambda() {
        return progressLambda;
    }
}
