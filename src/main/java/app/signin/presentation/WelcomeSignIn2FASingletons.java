/*
 * Holds the composable lambda wrappers for the 2FA sign-in screen, created once when the class is
 * initialized. Each wrapper passes a singleton's INSTANCE to
 * ComposableLambdaKt.composableLambdaInstance under the same key that the singleton's Content uses
 * for tracing. The getters return the stored wrappers, so each call returns the same object.
 */
package app.signin.presentation;

import fw.Function2;

import u1.ComposableLambdaKt;

public final class WelcomeSignIn2FASingletons {
    public static final WelcomeSignIn2FASingletons INSTANCE = new WelcomeSignIn2FASingletons();

    /**
     * The key must stay equal to the one in SpacerLambda's trace call so the two remain matched.
     * The false argument is passed as is.
     */
    private static Function2 spacerLambda = ComposableLambdaKt.composableLambdaInstance(-1047794182, false, SpacerLambda.INSTANCE);

    private static Function2 pasteIconLambda = ComposableLambdaKt.composableLambdaInstance(-1625260741, false, PasteIconLambda.INSTANCE);

    private static Function2 progressLambda = ComposableLambdaKt.composableLambdaInstance(782323672, false, ProgressLambda.INSTANCE);

    // Preview content; no getter exposes these two.
    private static Function2 altFormPreviewLambda = ComposableLambdaKt.composableLambdaInstance(399629267, false, AltFormPreviewLambda.INSTANCE);

    private static Function2 formPreviewLambda = ComposableLambdaKt.composableLambdaInstance(2104061593, false, FormPreviewLambda.INSTANCE);

    /**
     * Returns the static wrapper, so every caller shares one instance.
     */
    public final Function2 getSpacerLambda() {
        return spacerLambda;
    }

    public final Function2 getPasteIconLambda() {
        return pasteIconLambda;
    }

    public final Function2 getProgressLambda() {
        return progressLambda;
    }
}
