/*
 * Holds the desktop promo draw objects in static fields. Each one is created once with u1.m_2.b
 * from the key that its own draw method passes to t_2.p, together with false and that object's
 * INSTANCE. Getters expose the copy-icon wrapper and the skip-button wrapper.
 */
package app.promo.welcome;

import fw.p_2;
import fw.q_2;

import u1.m_2;

public final class WelcomeDesktopAppPromoComposables {

    public static final WelcomeDesktopAppPromoComposables INSTANCE = new WelcomeDesktopAppPromoComposables();

    /**
     * The key -1755329847 is the same number LinkCopyIconLambda passes to t_2.p, and the other
     * three fields pair their keys the same way.
     */
    private static q_2 toggleIconLambda = m_2.b(-1755329847, false, LinkCopyIconLambda.INSTANCE);
    private static q_2 skipButtonLambda = m_2.b(-1279716140, false, SkipButtonLambda.INSTANCE);
    private static p_2 desktopPromoAltBoxLambda = m_2.b(1089942780, false, DesktopPromoAltBoxLambda.INSTANCE);
    private static p_2 desktopPromoBoxLambda = m_2.b(-633899850, false, DesktopPromoBoxLambda.INSTANCE);

    /**
     * Returns the value set when the class was initialised; no code here reassigns the field.
     */
    public final q_2 getToggleIconLambda() {
        return toggleIconLambda;
    }

    public final q_2 getSkipButtonLambda() {
        return skipButtonLambda;
    }
}
