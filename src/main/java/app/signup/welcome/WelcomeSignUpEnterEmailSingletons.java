/*
 * Holds the four composable bodies of this package, each wrapped once by u1.m_2.b with false and a
 * key that matches the trace key inside that body. Getters exist only for the sign-in button and
 * loading indicator lambdas; the two enter-email bodies are kept in private fields.
 */
package app.signup.welcome;

import fw.p_2;
import fw.q_2;

import u1.m_2;

public final class WelcomeSignUpEnterEmailSingletons {
    public static final WelcomeSignUpEnterEmailSingletons instance = new WelcomeSignUpEnterEmailSingletons();

    /**
     * These static fields are set at class initialization, before any getter can return them.
     */
    private static p_2 loadingIndicatorLambda = m_2.b(760031362, false, LoadingIndicatorContent.INSTANCE);
    private static q_2 signInButtonLambda = m_2.b(219763617, false, SignInButtonContent.INSTANCE);
    private static p_2 enterEmailScreenAltLambda = m_2.b(1104631701, false, EnterEmailScreenAltContent.INSTANCE);
    private static p_2 enterEmailScreenLambda = m_2.b(-2031097137, false, EnterEmailScreenContent.INSTANCE);

    public final q_2 getSignInButtonLambda() {
        return signInButtonLambda;
    }

    public final p_2 getLoadingIndicatorLambda() {
        return loadingIndicatorLambda;
    }
}
