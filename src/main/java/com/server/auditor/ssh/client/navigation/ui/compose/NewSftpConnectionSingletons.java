/*
 * Holds five function objects for the new SFTP connection screen, each created once during static
 * initialization by m_2.b from a key number, false and one render singleton. The getters return
 * those shared instances.
 */
package com.server.auditor.ssh.client.navigation.ui.compose;

import fw.p_2;

import u1.m_2;

public final class NewSftpConnectionSingletons {
    public static final NewSftpConnectionSingletons INSTANCE = new NewSftpConnectionSingletons();

    /**
     * Each key number equals the one its render class passes to t_2.p, e.g. -1260234086 for
     * NewSftpConnectionSearchIcon.
     */
    private static p_2 searchIconLambda = m_2.b(-1260234086, false, NewSftpConnectionSearchIcon.INSTANCE);

    /**
     * This entry and searchIconLambda wrap different classes that draw the same image and text;
     * only the key and class differ.
     */
    private static p_2 trailingSearchIconLambda = m_2.b(-1908955032, false, NewSftpConnectionTrailingSearchIcon.INSTANCE);

    private static p_2 backIconLambda = m_2.b(-1054541551, false, NewSftpConnectionBackIcon.INSTANCE);

    private static p_2 titleLambda = m_2.b(1472706317, false, NewSftpConnectionTitle.INSTANCE);

    private static p_2 dismissIconLambda = m_2.b(1962270637, false, NewSftpConnectionDismissIcon.INSTANCE);

    public final p_2 getTrailingSearchIconLambda() {
        return trailingSearchIconLambda;
    }

    public final p_2 getSearchIconLambda() {
        return searchIconLambda;
    }

    public final p_2 getBackIconLambda() {
        return backIconLambda;
    }

    public final p_2 getTitleLambda() {
        return titleLambda;
    }

    public final p_2 getDismissIconLambda() {
        return dismissIconLambda;
    }
}
