/*
 * Holds four shared fw.p_2 values. Each is built once, at class load, by passing a fixed int key,
 * false, and one singleton icon or label class to u1.m_2.b. The getters return those same objects
 * on every call.
 */
package com.server.auditor.ssh.client.navigation.ui.compose;

public final class ComposableSingletons {
    public static final ComposableSingletons instance = new ComposableSingletons();
    /**
     * Each key equals the first argument its class passes to t_2.p, for example -469676045 for
     * SearchIcon.
     */
    private static fw.p_2 searchIcon = u1.m_2.b(-469676045, false, SearchIcon.instance);
    private static fw.p_2 historyIcon = u1.m_2.b(528137240, false, HistoryIcon.instance);
    private static fw.p_2 saveText = u1.m_2.b(1690885065, false, SaveText.instance);
    private static fw.p_2 addToSnippetsIcon = u1.m_2.b(-1080886816, false, AddToSnippetsIcon.instance);

    public final fw.p_2 getAddToSnippetsIcon() {
        return addToSnippetsIcon;
    }

    public final fw.p_2 getSearchIcon() {
        return searchIcon;
    }

    public final fw.p_2 getSaveText() {
        return saveText;
    }

    public final fw.p_2 getHistoryIcon() {
        return historyIcon;
    }
}
