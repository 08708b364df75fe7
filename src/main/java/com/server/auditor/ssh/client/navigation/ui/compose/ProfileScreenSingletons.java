/*
 * Holds two shared function objects for the profile screen, built with m_2.b during static
 * initialization and returned by getters.
 */
package com.server.auditor.ssh.client.navigation.ui.compose;

import fw.p_2;

import u1.m_2;

public final class ProfileScreenSingletons {
    public static final ProfileScreenSingletons INSTANCE = new ProfileScreenSingletons();

    /**
     * ProfileTopBar reads placeholderLambda only when it renders, so creating topBarLambda first
     * never exposes a null placeholder.
     */
    private static p_2 topBarLambda = m_2.b(1512416888, false, ProfileTopBar.INSTANCE);

    private static p_2 placeholderLambda = m_2.b(193417524, false, ProfilePlaceholder.INSTANCE);

    public final p_2 getTopBarLambda() {
        return topBarLambda;
    }

    public final p_2 getPlaceholderLambda() {
        return placeholderLambda;
    }
}
