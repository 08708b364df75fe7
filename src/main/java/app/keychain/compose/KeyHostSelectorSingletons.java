/*
 * Holds four p_2 values for the host selector screen: back icon, search icon, title and search
 * action. Each is built once, when the class loads, by m_2.b from a content singleton and the
 * number that singleton passes to t_2.p.
 */
package app.keychain.compose;

import fw.p_2;

import u1.m_2;

public final class KeyHostSelectorSingletons {
    public static final KeyHostSelectorSingletons instance = new KeyHostSelectorSingletons();
    /**
     * BackIconContent.instance has variant 1, so its invoke falls through to renderContent, the
     * branch that passes 577067965.
     */
    private static p_2 backIcon = m_2.b(577067965, false, BackIconContent.instance);
    private static p_2 searchIcon = m_2.b(627272198, false, SearchIconContent.instance);
    private static p_2 chooseHostTitle = m_2.b(-411936256, false, ChooseHostTitleContent.instance);
    private static p_2 searchAction = m_2.b(1520431763, false, SearchActionContent.instance);

    public final p_2 getBackIcon() {
        return backIcon;
    }

    public final p_2 getSearchIcon() {
        return searchIcon;
    }

    public final p_2 getChooseHostTitle() {
        return chooseHostTitle;
    }

    public final p_2 getSearchAction() {
        return searchAction;
    }
}
