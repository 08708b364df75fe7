/*
 * Builds each composable lambda once, in a static field, by passing a key and a content singleton
 * to m_2.b. Each key is the same number the matching content traces.
 */
package app.ui.components2;

import u1.m_2;

public final class BottomSheetComposables {

    public static final BottomSheetComposables INSTANCE = new BottomSheetComposables();

    public final fw.q_2 getBottomSheetTitle() {
        return bottomSheetTitle;
    }

    public final fw.p_2 getBottomSheetPreview() {
        return bottomSheetPreview;
    }

    /**
     * The preview and title lambdas are built here and handed out through the getters above.
     */
    private static fw.p_2 bottomSheetPreview = m_2.b(1700613322, false, BottomSheetPreviewContent.INSTANCE);

    private static fw.q_2 bottomSheetTitle = m_2.b(-1238304742, false, BottomSheetTitleContent.INSTANCE);

    private static fw.p_2 bottomSheetButton = m_2.b(644888617, false, BottomSheetButtonContent.INSTANCE);

}
