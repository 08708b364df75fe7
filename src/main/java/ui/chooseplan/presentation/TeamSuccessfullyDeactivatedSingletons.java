/*
 * Holds, built once, the wrapped content whose only output is the done string.
 */
package ui.chooseplan.presentation;

import fw.q_2;

import u1.m_2;

/* compiled from: TeamSuccessfullyDeactivatedScreen.kt */
public final class TeamSuccessfullyDeactivatedSingletons {
    public static final TeamSuccessfullyDeactivatedSingletons INSTANCE = new TeamSuccessfullyDeactivatedSingletons();

    /**
     * Key -929743377 matches the key TeamSuccessfullyDeactivatedContent passes to p().
     */
    private static q_2 doneButtonLabel = m_2.b(-929743377, false, TeamSuccessfullyDeactivatedContent.INSTANCE);

    public final q_2 getDoneButtonLabel() {
        return doneButtonLabel;
    }
}
