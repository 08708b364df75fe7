/*
 * Inner composable of the screen body. It holds the container and content colors chosen by
 * ProTrialExtensionRequestScreenContent. It passes them, together with a modifier chain and the
 * shared screen content from ProTrialExtensionRequestSingletons, to a single drawing call. It runs
 * as the content slot of the outer call in ProTrialExtensionRequestScreenContent.
 */
package com.server.auditor.ssh.client.ui.chooseplan.presentation;

import a1.pc_2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;

import ui.chooseplan.presentation.ProTrialExtensionRequestSingletons;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import x3.h_2;

import z.b2_2;
import z.v3_2;

final class ScreenContentLambda implements Function2 {
    /**
     * These match the outer call's background and content colors and are fixed for this instance.
     */
    final long containerColor;
    final long contentColor;

    ScreenContentLambda(long containerColor, long contentColor) {
        this.containerColor = containerColor;
        this.contentColor = contentColor;
    }

    public final void drawContent(Composer composer, int changed) {
        // Skipped under the same rule as the other bodies: changed & 3 equal to 2 while skipping
        // is allowed.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1930628314, changed, -1, "com.server.auditor.ssh.client.ui.chooseplan.presentation.ProTrialExtensionRequestScreen.ProTrialExtensionRequestScreenContent.<anonymous> (ProTrialExtensionRequestScreen.kt:102)");
        }
        // The two captured colors are passed straight through, so changing the theme colors
        // upstream changes both levels together.
        pc_2.f(v3_2.z(b2_2.p(Modifier.Companion, h_2.m(20), 0.0f, 2, null)), null, null, null, null, 0, containerColor, contentColor, null, ProTrialExtensionRequestSingletons.INSTANCE.getScreenContent(), composer, 805306368, 318);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        drawContent((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }
}
