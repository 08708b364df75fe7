/*
 * Keeps one enter spec and one exit spec, each built once at class load. Each wraps r.m_2.l(100,
 * 0, ...) in t_2.o for enter or t_2.q for exit. The two differ only in that wrapper and in
 * h0_2.c() versus h0_2.d(). The instance getters and the static transition methods all read these
 * same two fields.
 */
package com.server.auditor.ssh.client.navigation.ui.compose;

import q.t_2;
import q.v_2;
import q.x_2;

import r.h0_2;

public final class ScrollAnimationSpecs {
    public static final ScrollAnimationSpecs INSTANCE = new ScrollAnimationSpecs();
    private static final v_2 enterSpec = t_2.o(r.m_2.l(100, 0, h0_2.c(), 2, null), 0.0f, 2, null);
    private static final x_2 exitSpec = t_2.q(r.m_2.l(100, 0, h0_2.d(), 2, null), 0.0f, 2, null);

    /**
     * The constructor is private, so the eagerly created INSTANCE is the only instance.
     */
    private ScrollAnimationSpecs() {
    }

    public final v_2 getEnterSpec() {
        return enterSpec;
    }

    public final x_2 getExitSpec() {
        return exitSpec;
    }

    /** The real enter transition, for the navigation graph builders. */
    public static androidx.compose.animation.EnterTransition enterTransition() {
        return enterSpec.getTransition();
    }

    /** The real exit transition, for the navigation graph builders. */
    public static androidx.compose.animation.ExitTransition exitTransition() {
        return exitSpec.getTransition();
    }
}
