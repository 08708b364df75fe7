/*
 * Wraps ProTrialExtensionRequestContent once for callers that need the screen body.
 */
package ui.chooseplan.presentation;

import fw.q_2;

import u1.m_2;

/* compiled from: ProTrialExtensionRequestScreen.kt */
public final class ProTrialExtensionRequestSingletons {
    public static final ProTrialExtensionRequestSingletons INSTANCE = new ProTrialExtensionRequestSingletons();

    /**
     * Built once at class load; key 2069115573 matches the key render passes.
     */
    private static q_2 screenContent = m_2.b(2069115573, false, ProTrialExtensionRequestContent.INSTANCE);

    public final q_2 getScreenContent() {
        return screenContent;
    }
}
