/*
 * Wraps the top app bar's title and navigation-icon lambdas once at class load under fixed keys.
 * Only the title is exposed, through getTitle.
 */
package app.sessionlogs.presentation;

import u1.m_2;

public final class SessionLogsTopAppBarSingletons {
    public static final SessionLogsTopAppBarSingletons INSTANCE = new SessionLogsTopAppBarSingletons();
    private static fw.p_2 lambda$1636278506 = m_2.b(1636278506, false, TopAppBarTitleLambda.INSTANCE);
    private static fw.p_2 lambda$_1923637476 = m_2.b(-1923637476, false, TopAppBarNavIconLambda.INSTANCE);

    public final fw.p_2 getTitle() {
        return lambda$1636278506;
    }
}
