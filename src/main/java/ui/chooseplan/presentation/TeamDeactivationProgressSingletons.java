/*
 * Wraps TeamDeactivationProgressContent once for callers that need the screen body.
 */
package ui.chooseplan.presentation;

import fw.q_2;

import u1.m_2;

/* compiled from: TeamDeactivationProgressScreen.kt */
public final class TeamDeactivationProgressSingletons {
    public static final TeamDeactivationProgressSingletons INSTANCE = new TeamDeactivationProgressSingletons();

    /**
     * Created at class load; key -1541273731 is the same one render passes.
     */
    private static q_2 screenContent = m_2.b(-1541273731, false, TeamDeactivationProgressContent.INSTANCE);

    public final q_2 getScreenContent() {
        return screenContent;
    }
}
