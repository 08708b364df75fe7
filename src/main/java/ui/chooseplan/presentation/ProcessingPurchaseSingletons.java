/*
 * Wraps ProcessingPurchaseContent once for callers needing the screen body.
 */
package ui.chooseplan.presentation;

import fw.q_2;

import u1.m_2;

/* compiled from: ProcessingPurchaseScreen.kt */
public final class ProcessingPurchaseSingletons {
    public static final ProcessingPurchaseSingletons INSTANCE = new ProcessingPurchaseSingletons();

    /**
     * Built at class load; key -1593690000 matches the key render uses.
     */
    private static q_2 screenContent = m_2.b(-1593690000, false, ProcessingPurchaseContent.INSTANCE);

    public final q_2 getScreenContent() {
        return screenContent;
    }
}
