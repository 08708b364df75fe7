/*
 * Caches the chooser screen's composable lambdas in static fields, each built once at class load
 * from a fixed key, false and a render singleton. The three button-content lambdas are Action3,
 * taking a row scope, a composer and flags, and each has a getter. The two Action2 whole-screen
 * lambdas are private and no member here reads them.
 */
package app.signup.welcome;

import functions.Action2;
import functions.Action3;

import lambdas.ComposableLambdas;

public final class ChooserComposables {

    public static final ChooserComposables Instance = new ChooserComposables();

    private static Action3 continueWithEmailButtonLambda = ComposableLambdas.composableLambda(-316010596, false, ContinueWithEmailButtonLambda.Instance);

    public final Action3 getContinueWithEmailButtonLambda() {
        return continueWithEmailButtonLambda;
    }

    private static Action3 noSyncButtonLambda = ComposableLambdas.composableLambda(387874515, false, NoSyncButtonLambda.Instance);

    public final Action3 getNoSyncButtonLambda() {
        return noSyncButtonLambda;
    }

    private static Action3 signInButtonLambda = ComposableLambdas.composableLambda(-576237865, false, SignInButtonLambda.Instance);

    public final Action3 getSignInButtonLambda() {
        return signInButtonLambda;
    }

    private static Action2 chooserToggleLambda = ComposableLambdas.composableLambda(892344028, false, ChooserToggleLambda.Instance);

    private static Action2 chooserSwitchLambda = ComposableLambdas.composableLambda(-2034122142, false, ChooserSwitchLambda.Instance);
}
