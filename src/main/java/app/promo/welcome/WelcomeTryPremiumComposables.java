/*
 * Holds the try-premium draw objects in static fields, each wrapped once by u1.m_2.b with its own
 * key, false and the matching INSTANCE. A single getter exposes the skip-button wrapper.
 */
package app.promo.welcome;

import fw.p_2;
import fw.q_2;

import u1.m_2;

public final class WelcomeTryPremiumComposables {

    public static final WelcomeTryPremiumComposables INSTANCE = new WelcomeTryPremiumComposables();

    /**
     * The key 1739776107 matches the one TryPremiumSkipButtonLambda passes to t_2.p.
     */
    private static q_2 skipButtonLambda = m_2.b(1739776107, false, TryPremiumSkipButtonLambda.INSTANCE);
    private static p_2 planListLambda = m_2.b(-1086345942, false, PremiumPlanListLambda.INSTANCE);
    private static p_2 premiumPlanListLambda = m_2.b(441071524, false, TryPremiumPlanListLambda.INSTANCE);

    /**
     * Returns the wrapper created during class initialisation.
     */
    public final q_2 getSkipButtonLambda() {
        return skipButtonLambda;
    }
}
