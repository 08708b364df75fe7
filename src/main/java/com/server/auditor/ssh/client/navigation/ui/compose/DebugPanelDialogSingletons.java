/*
 * Holds two shared p_2 values, each built once at class load by passing a fixed key and one
 * debug-panel render singleton to m_2.b, and returns the same objects from its getters on every
 * call.
 */
package com.server.auditor.ssh.client.navigation.ui.compose;

import fw.p_2;

import u1.m_2;

public final class DebugPanelDialogSingletons {
    public static final DebugPanelDialogSingletons INSTANCE = new DebugPanelDialogSingletons();

    // mutable lambda variables, but they are only assigned once and never change
    private static p_2 debugLabelLambda = m_2.b(19087911, false, DebugPanelLabelLambda.INSTANCE);
    private static p_2 dismissLambda = m_2.b(507771591, false, DebugPanelDismissLambda.INSTANCE);

    public final p_2 getDebugLabelLambda() {
        return debugLabelLambda;
    }

    public final p_2 getDismissLambda() {
        return dismissLambda;
    }
}
