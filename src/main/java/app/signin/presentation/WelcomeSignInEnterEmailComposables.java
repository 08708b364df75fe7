/*
 * Holds the e-mail entry screen's three composable lambda wrappers in static fields, created once
 * in the static block from the icon, content and field renderers. Each wrapper is built with the
 * same key its renderer's trace event uses and with false; getIconLambda returns the icon wrapper.
 */
package app.signin.presentation;

import functions.Action2;

import lambdas.ComposableLambdas;

/**
 * Cached composable lambdas used by the sign-in e-mail entry screen.
 */
public final class WelcomeSignInEnterEmailComposables {
    public static final WelcomeSignInEnterEmailComposables instance;

    private static Action2 iconLambda;

    private static Action2 contentLambda;

    private static Action2 fieldLambda;

    private WelcomeSignInEnterEmailComposables() {
    }

    static {
        instance = new WelcomeSignInEnterEmailComposables();
        // Key 1182983812 matches EnterEmailIconLambda's trace key. The content and field wrappers
        // below follow the same rule with their own keys.
        iconLambda = ComposableLambdas.composableLambda(
                1182983812,
                false,
                EnterEmailIconLambda.instance);
        contentLambda = ComposableLambdas.composableLambda(
                -1523133129,
                false,
                EnterEmailContentLambda.instance);
        fieldLambda = ComposableLambdas.composableLambda(
                -1062361103,
                false,
                EnterEmailFieldLambda.instance);
    }

    /**
     * Returns the same wrapper object on every call, because it was built once at class
     * initialization.
     */
    public final Action2 getIconLambda() {
        return iconLambda;
    }
}
