/*
 * Three composable lambdas, each built once in a static field by passing one of the Lambda
 * singletons to m_2.b under the same key its trace event uses. Two of them are exposed through
 * getButtonContent and getPromotionContent.
 */
package app.sessionlogs.presentation;

import fw.q_2;

import u1.m_2;

public final class SessionLogsPromotionComposableSingletons {
    public static final SessionLogsPromotionComposableSingletons INSTANCE = new SessionLogsPromotionComposableSingletons();
    /**
     * Static initialisers run when the class is first loaded, so each wrapper is created once and
     * every caller shares it.
     */
    private static q_2 inviteMembersButtonLambda = m_2.b(1332456496, false, InviteMembersButtonLambda.INSTANCE);
    private static fw.p_2 promotionDescriptionLambda = m_2.b(1691452893, false, PromotionDescriptionLambda.INSTANCE);
    private static fw.p_2 enableSharingPromotionLambda = m_2.b(1029494307, false, EnableSharingPromotionLambda.INSTANCE);

    public final q_2 getButtonContent() {
        return inviteMembersButtonLambda;
    }

    public final fw.p_2 getPromotionContent() {
        return promotionDescriptionLambda;
    }
}
