/*
 * Keeps one shared composable lambda for each check-email screen piece in a static field. Each
 * lambda is created once, when the class loads, by passing a fixed key, false and a render
 * singleton to ComposableLambdas.composableLambda. The spacer, paste-icon and email-icon lambdas
 * have getters, while the two email-field lambdas sit in private fields that no member here reads.
 */
package app.signup.welcome;

import functions.Action2;

import lambdas.ComposableLambdas;

public final class CheckEmailComposables {

    public static final CheckEmailComposables Instance = new CheckEmailComposables();

    private static Action2 spacerLambda = ComposableLambdas.composableLambda(438557537, false, SpacerLambda.Instance);

    public final Action2 getSpacerLambda() {
        return spacerLambda;
    }

    private static Action2 pasteIconLambda = ComposableLambdas.composableLambda(2068356770, false, PasteIconLambda.Instance);

    public final Action2 getPasteIconLambda() {
        return pasteIconLambda;
    }

    private static Action2 emailIconLambda = ComposableLambdas.composableLambda(-1764993729, false, EmailIconLambda.Instance);

    public final Action2 getEmailIconLambda() {
        return emailIconLambda;
    }

    private static Action2 emailFieldLambda = ComposableLambdas.composableLambda(1186233333, false, EmailTextFieldLambda.Instance);

    private static Action2 emailFieldFocusedLambda = ComposableLambdas.composableLambda(1852615471, false, EmailTextFieldFocusedLambda.Instance);
}
