/*
 * Holds composable-lambda wrappers, each built once at class load by u1.m_2.b from a drawing
 * singleton and the key that singleton traces under, so every getter call returns the same object.
 */
package app.sessionlogs.presentation;

import fw.p_2;
import fw.q_2;

import u1.m_2;

public final class OversizedUnsyncedLogsPromotionSingletons {
    public static final OversizedUnsyncedLogsPromotionSingletons INSTANCE = new OversizedUnsyncedLogsPromotionSingletons();

    private static q_2 manageButton = m_2.b(1786217385, false, ManageButtonSingleton.INSTANCE);

    private static p_2 placeholderContent = m_2.b(496708756, false, PlaceholderSingleton.INSTANCE);
    private static p_2 previewContent = m_2.b(320127452, false, DismissButtonSingleton.INSTANCE);

    public final q_2 getManageButton() {
        return manageButton;
    }

    public final p_2 getPlaceholderContent() {
        return placeholderContent;
    }
}
