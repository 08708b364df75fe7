/*
 * Renders the tag-action row of the debugger list. A v5_2.f row shows tagActionTitle and
 * tagActionDescription and gets a modifier from b_2.q built around onTagAction. When the screen is
 * built by ViewModelContent, onTagAction is the no-op defaultTagAction that drawScreenContent
 * substitutes for the null it receives.
 */
package com.server.auditor.ssh.client.ui.sentry.presentation;

import a1.v5_2;

import androidx.compose.foundation.b_2;
import androidx.compose.runtime.r_2;
import androidx.compose.runtime.t_2;

import b0.e_2;

import b2.m_2;

import fw.a_2;
import fw.q_2;

import app.coroutines.m0_2;

import app.sentry.presentation.SentryDebuggerComposables;

final class FifthActionItem
implements q_2 {
    final a_2 onTagAction;

    FifthActionItem(a_2 action) {
        this.onTagAction = action;
    }

    public final void invoke(e_2 $this$item, r_2 $composer, int $changed) {
        // Masking with 0x11 keeps bits 0 and 4 of $changed. The early $composer.M() branch is
        // taken only for the value 16 (bit 4 set, bit 0 clear) and only when $composer.i() is also
        // true.
        if (($changed & 0x11) == 16 && $composer.i()) {
            $composer.M();
            return;
        }
        if (t_2.k()) {
            // The key 1379585325 is the same one ScreenLazyColumn passes to m_2.b for this item.
            // The t_2.p call here and the closing t_2.o are guarded by the same t_2.k() check.
            t_2.p(1379585325, $changed, -1, "com.server.auditor.ssh.client.ui.sentry.presentation.SentryDebuggerActivity.SentryDebuggerScreenContent.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (SentryDebuggerActivity.kt:202)");
        }
        m_2 detectTap = b_2.q(m_2.a_5, false, null, null, null, this.onTagAction, 15, null);
        SentryDebuggerComposables composables = SentryDebuggerComposables.INSTANCE;
        v5_2.f(composables.tagActionTitle(), detectTap, null, composables.tagActionDescription(), null, null, null, 0.0F, 0.0F, $composer, 3078, 500);
        if (t_2.k()) {
            t_2.o();
        }
    }

    @Override
    public Object invoke(Object object, Object object2, Object object3) {
        this.invoke((e_2) object, (r_2) object2, ((Number) object3).intValue());
        return m0_2.a;
    }
}
