/*
 * Holds the sign-in screen's content lambdas as static fields. Each field stores the result of
 * u1.m_2.b called with the key that its lambda passes to t_2.p, false and the lambda instance.
 * Getters on the instance object return the forgot-password button and the loading indicator.
 */
package app.signin.presentation;

/**
 * Cached composable lambdas of the welcome sign-in password screen.
 */
public final class WelcomeSignInComposables {

    public final fw.q_2 getForgotPasswordButton() {
        return forgotPasswordButton;
    }

    public final fw.p_2 getLoadingIndicator() {
        return loadingIndicator;
    }

    /**
     * This is declared first, so it is created before the fields below are set; its constructor
     * reads none of them.
     */
    public static final WelcomeSignInComposables instance = new WelcomeSignInComposables();
    private static fw.q_2 forgotPasswordButton = u1.m_2.b(-1050174749, false, ForgotPasswordButtonLambda.instance);
    private static fw.p_2 loadingIndicator = u1.m_2.b(-81302649, false, LoadingIndicatorLambda.instance);
    private static fw.p_2 signInForm = u1.m_2.b(188994515, false, SignInFormLambda.instance);
    private static fw.p_2 tooManyAttemptsForm = u1.m_2.b(356012175, false, TooManyAttemptsFormLambda.instance);
}
