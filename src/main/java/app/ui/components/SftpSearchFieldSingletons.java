/*
 * Holds three composables, each wrapped once at class load by u1.m_2.b with false and the same key
 * its body passes to t_2.p. For example, -811573671 goes with SearchIconComposable.
 */
package app.ui.components;

import fw.p_2;

public final class SftpSearchFieldSingletons {
    public static final SftpSearchFieldSingletons INSTANCE = new SftpSearchFieldSingletons();
    private static p_2 lambda$neg811573671 = u1.m_2.b(-811573671, false, SearchIconComposable.INSTANCE);
    private static p_2 lambda$1816118960 = u1.m_2.b(1816118960, false, ClearIconComposable.INSTANCE);
    private static p_2 lambda$1504051688 = u1.m_2.b(1504051688, false, SearchFieldComposable.INSTANCE);

    public final p_2 getLambda$neg811573671() {
        return lambda$neg811573671;
    }

    public final p_2 getLambda$1816118960() {
        return lambda$1816118960;
    }
}
