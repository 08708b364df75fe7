/*
 * Builds three function objects once at class load with m_2.b and returns them from getters.
 * contentLambda takes three arguments; the title and dismiss ones take two.
 */
package com.server.auditor.ssh.client.navigation.ui.compose;

import fw.p_2;
import fw.q_2;

import u1.m_2;

public final class NotificationsSingletons {
    public static final NotificationsSingletons INSTANCE = new NotificationsSingletons();

    /**
     * Key 1479176990 matches the one NotificationsScaffoldContent passes to t_2.p.
     */
    private static q_2 contentLambda = m_2.b(1479176990, false, NotificationsScaffoldContent.INSTANCE);

    private static p_2 titleLambda = m_2.b(1600549828, false, NotificationsTitle.INSTANCE);

    private static p_2 dismissIconLambda = m_2.b(1766569764, false, NotificationsDismissIcon.INSTANCE);

    public final q_2 getContentLambda() {
        return contentLambda;
    }

    public final p_2 getTitleLambda() {
        return titleLambda;
    }

    public final p_2 getDismissIconLambda() {
        return dismissIconLambda;
    }
}
