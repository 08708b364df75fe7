/*
 * Holds three composable content objects for the enable-sync promotion, each built once at class
 * load by m_2.b with its own key and the matching lambda singleton. Getters expose the description
 * and the sync-now button content. The preview content has no getter here.
 */
package app.sessionlogs.presentation;

import fw.q_2;

import u1.m_2;

public final class SessionLogsEnableSyncPromotionSingletons {
    public static final SessionLogsEnableSyncPromotionSingletons INSTANCE = new SessionLogsEnableSyncPromotionSingletons();
    private static fw.p_2 lambda$2017642929 = m_2.b(2017642929, false, EnableSyncDescriptionLambda.INSTANCE);
    private static q_2 lambda$_775886268 = m_2.b(-775886268, false, EnableSyncNowButtonLambda.INSTANCE);
    private static fw.p_2 lambda$_1888579300 = m_2.b(-1888579300, false, EnableSyncPromotionPreviewLambda.INSTANCE);

    public final q_2 getLambda$_775886268$app_release() {
        return lambda$_775886268;
    }

    public final fw.p_2 getLambda$2017642929$app_release() {
        return lambda$2017642929;
    }
}
