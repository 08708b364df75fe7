/*
 * Holds the sign-in chooser screen's composable lambda wrappers in static fields, built once when
 * the class initializes. The static block wraps each stateless renderer singleton with
 * ComposableLambdas.composableLambda, passing false and the same key that renderer uses for its
 * trace event. The getters return those stored wrappers, so every caller gets the same object each
 * time.
 */
package app.signin.presentation;

import functions.Action2;
import functions.Action3;

import lambdas.ComposableLambdas;

/**
 * Cached composable lambdas used by the sign-in chooser screen.
 */
public final class WelcomeSignInChooserComposables {
    /**
     * Assigned first in the static block. The private constructor makes it the only instance, and
     * the instance itself carries no state.
     */
    public static final WelcomeSignInChooserComposables instance;

    /**
     * Like the other wrapper fields, this is assigned only in the static block and has no setter.
     */
    private static Action3 enterpriseSsoButtonLambda;

    private static Action3 googleButtonLambda;

    private static Action3 appleButtonLambda;

    private static Action3 emailButtonLambda;

    private static Action2 chooserIconLambda;

    private static Action2 chooserLayoutLambda;

    private static Action2 chooserFooterLambda;

    private WelcomeSignInChooserComposables() {
    }

    static {
        instance = new WelcomeSignInChooserComposables();
        // Each key here equals the trace key of the renderer it wraps; for example, 1330776677
        // matches EnterpriseSsoButtonLambda's traceEventStart.
        enterpriseSsoButtonLambda = ComposableLambdas.composableLambda(
                1330776677,
                false,
                EnterpriseSsoButtonLambda.instance);
        googleButtonLambda = ComposableLambdas.composableLambda(
                -1855187364,
                false,
                GoogleButtonLambda.instance);
        appleButtonLambda = ComposableLambdas.composableLambda(
                2135922397,
                false,
                AppleButtonLambda.instance);
        emailButtonLambda = ComposableLambdas.composableLambda(
                -1446370654,
                false,
                EmailButtonLambda.instance);
        chooserIconLambda = ComposableLambdas.composableLambda(
                1835317630,
                false,
                ChooserIconLambda.instance);
        chooserLayoutLambda = ComposableLambdas.composableLambda(
                -1673554541,
                false,
                ChooserLayoutLambda.instance);
        chooserFooterLambda = ComposableLambdas.composableLambda(
                -490194215,
                false,
                ChooserFooterLambda.instance);
    }

    /**
     * The getters read the static fields directly, so they return the wrappers built during class
     * initialization.
     */
    public final Action3 getEmailButtonLambda() {
        return emailButtonLambda;
    }

    public final Action3 getGoogleButtonLambda() {
        return googleButtonLambda;
    }

    public final Action3 getEnterpriseSsoButtonLambda() {
        return enterpriseSsoButtonLambda;
    }

    public final Action2 getChooserIconLambda() {
        return chooserIconLambda;
    }

    public final Action3 getAppleButtonLambda() {
        return appleButtonLambda;
    }
}
