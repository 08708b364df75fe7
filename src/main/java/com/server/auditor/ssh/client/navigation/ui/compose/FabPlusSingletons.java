/*
 * Builds three shared p_2 values at class load, one for each button icon renderer (add, send and
 * connect). Each is made by passing m_2.b the same key that renderer uses for its trace event. The
 * getters return these single objects on every call.
 */
package com.server.auditor.ssh.client.navigation.ui.compose;

import fw.p_2;

import u1.m_2;

public final class FabPlusSingletons {
    public static final FabPlusSingletons INSTANCE = new FabPlusSingletons();

    private static p_2 fabPlusAddLambda = m_2.b(1886616354, false, FabPlusAddIconLambda.INSTANCE);
    private static p_2 sendActionLambda = m_2.b(-2063919856, false, FabPlusSendIconLambda.INSTANCE);
    private static p_2 connectActionLambda = m_2.b(1551889049, false, FabPlusConnectIconLambda.INSTANCE);

    public final p_2 getSendActionLambda() {
        return sendActionLambda;
    }

    public final p_2 getConnectActionLambda() {
        return connectActionLambda;
    }

    public final p_2 getFabPlusAddLambda() {
        return fabPlusAddLambda;
    }
}
