/*
 * Builds three lambda wrappers once, in static fields, through u1.m_2.b. Each uses the same key as
 * the trace section of the class it wraps. The description and the upgrade button content are
 * returned by the two getters.
 */
package app.sessionlogs.presentation;

import fw.q_2;

import u1.m_2;

public final class SessionLogsPromotionComposables {
    public static final SessionLogsPromotionComposables INSTANCE = new SessionLogsPromotionComposables();

    private static fw.p_2 descriptionSlot = m_2.b(-1509832995, false, RetentionPromotionDescription.INSTANCE);

    private static q_2 upgradeButtonSlot = m_2.b(-810906704, false, UpgradeButtonContent.INSTANCE);

    private static fw.p_2 previewSlot = m_2.b(1835571365, false, EmptyCallbacksPreview.INSTANCE);

    public final fw.p_2 getMessageContent() {
        return descriptionSlot;
    }

    public final q_2 getButtonContent() {
        return upgradeButtonSlot;
    }
}
