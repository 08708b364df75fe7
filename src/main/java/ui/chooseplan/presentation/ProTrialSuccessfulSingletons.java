/*
 * Holds, built once, the wrapped content whose only output is the done string.
 */
package ui.chooseplan.presentation;

import fw.q_2;

import u1.m_2;

/* compiled from: ProTrialSuccessfullyExtendedScreen.kt */
public final class ProTrialSuccessfulSingletons {
    public static final ProTrialSuccessfulSingletons INSTANCE = new ProTrialSuccessfulSingletons();

    /**
     * Key -1310932375 is the same one ProTrialSuccessfulContent passes to p().
     */
    private static q_2 doneButtonLabel = m_2.b(-1310932375, false, ProTrialSuccessfulContent.INSTANCE);

    public final q_2 getDoneButtonLabel() {
        return doneButtonLabel;
    }
}
