/*
 * Holds one composable lambda, built once from ConnectionsDynamicIconsLambda under a fixed key,
 * and hands it out through a getter.
 */
package app.ui.components;

import fw.q_2;

public final class ComposableSingletonsNavConnectionsDynamicIcons {
    public static final ComposableSingletonsNavConnectionsDynamicIcons INSTANCE = new ComposableSingletonsNavConnectionsDynamicIcons();

    private static q_2 connectionsDynamicIconsLambda = u1.m_2.b(553813690, false, ConnectionsDynamicIconsLambda.INSTANCE);

    public final q_2 getConnectionsDynamicIconsLambda() {
        return connectionsDynamicIconsLambda;
    }
}
