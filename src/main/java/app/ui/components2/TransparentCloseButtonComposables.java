/*
 * Builds the close-button lambdas once, through m_2.b, under their keys. Only the icon lambda has
 * a getter.
 */
package app.ui.components2;

import u1.m_2;

public final class TransparentCloseButtonComposables {

    public static final TransparentCloseButtonComposables INSTANCE = new TransparentCloseButtonComposables();

    public final fw.q_2 getCloseIconContent() {
        return closeIconContent;
    }

    /**
     * Built once at class load, so every caller of getCloseIconContent shares this instance.
     */
    private static fw.q_2 closeIconContent = m_2.b(1680130792, false, TransparentCloseButtonIconContent.INSTANCE);

    private static fw.p_2 closeButtonContent = m_2.b(-1103087223, false, TransparentCloseButtonContent.INSTANCE);

}
