/*
 * Holds the single wrapped form of FontSettingsDialogTitleLambda, built once when the class loads.
 * getTitleLambda returns that same object on every call.
 */
package com.server.auditor.ssh.client.navigation.ui.compose;

import fw.Function2;

public final class FontStyleDialogComposables {
    public static final FontStyleDialogComposables INSTANCE = new FontStyleDialogComposables();
    private static Function2 titleLambda = u1.m_2.b(-165353864, false, FontSettingsDialogTitleLambda.INSTANCE);

    public final Function2 getTitleLambda() {
        return titleLambda;
    }
}
