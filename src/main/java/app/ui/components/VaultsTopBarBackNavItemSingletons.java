/*
 * Wraps BackLabelContent and VaultNavItemPreviewContent once each in u1.m_2.b, keyed by the same
 * numbers those classes trace. Only the back-label wrapper has a getter.
 */
package app.ui.components;

import fw.p_2;

public final class VaultsTopBarBackNavItemSingletons {
    public static final VaultsTopBarBackNavItemSingletons INSTANCE = new VaultsTopBarBackNavItemSingletons();
    private static p_2 backLabelLambda = u1.m_2.b(637516258, false, BackLabelContent.INSTANCE);
    private static p_2 vaultNavItemLambda = u1.m_2.b(-741752885, false, VaultNavItemPreviewContent.INSTANCE);

    public final p_2 getBackLabelLambda() {
        return backLabelLambda;
    }
}
