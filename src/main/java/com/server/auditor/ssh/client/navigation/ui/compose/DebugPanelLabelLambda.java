/*
 * Adapts renderLabel to the two-argument p_2 interface: invoke casts its arguments to a Composer
 * and an int flag set, and renderLabel either skips its group or makes one vf_2.j call. That call
 * gets the debug_screen_label resource, passed through h_2.b, and the title style from AppTheme
 * typography. Trace events bracket the call only while tracing runs.
 */
package com.server.auditor.ssh.client.navigation.ui.compose;

import a1.vf_2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.server.auditor.ssh.client.R;

import fw.p_2;

import g3.h_2;

import jm.AppTheme;

import app.coroutines.m0_2;

final class DebugPanelLabelLambda implements p_2 {
    public static final DebugPanelLabelLambda INSTANCE = new DebugPanelLabelLambda();

    public final void renderLabel(Composer composer, int changed) {
        // Skips only when changed masked with 3 equals 2 and the composer allows skipping;
        // otherwise the label is emitted again.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                // The key 19087911 matches the one DebugPanelDialogSingletons pairs with this
                // instance in m_2.b.
                ComposerKt.traceEventStart(19087911, changed, -1,
                        "com.server.auditor.ssh.client.navigation.ui.compose.ComposableSingletons$DebugPanelDialogKt.lambda$19087911.<anonymous> (" +
                                "DebugPanelDialog.kt:87" +
                                ")");
            }
            // Apart from the text, the AppTheme title style and the composer, every argument is
            // left at null, 0 or false.
            vf_2.j(h_2.b(R.string.debug_screen_label, composer, 6), null, 0L, null, 0L, null, null, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, AppTheme.INSTANCE.getTypography(composer, 6).getTitle(), composer, 0,
                    0, 131070);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        renderLabel((Composer) composer, ((Number) changed).intValue());
        return m0_2.a;
    }
}
