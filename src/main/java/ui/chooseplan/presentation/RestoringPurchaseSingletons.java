/*
 * Wraps RestoringPurchaseContent once for callers needing the screen body.
 */
package ui.chooseplan.presentation;

import fw.q_2;

import u1.m_2;

/* compiled from: RestoringPurchaseScreen.kt */
public final class RestoringPurchaseSingletons {
    public static final RestoringPurchaseSingletons INSTANCE = new RestoringPurchaseSingletons();

    /**
     * Built at class load; key 262882610 matches the one render passes.
     */
    private static q_2 screenContent = m_2.b(262882610, false, RestoringPurchaseContent.INSTANCE);

    public final q_2 getScreenContent() {
        return screenContent;
    }
}
