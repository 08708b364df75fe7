/*
 * Renders the add-breadcrumb row of the debugger list. Clicking the row sets the first toggle to
 * true. ScreenContentBody reads that toggle to decide whether AddSentryBreadcrumbDialog is shown,
 * and its dismiss lambda sets the toggle back to false. The toggle state is created and owned by
 * SentryDebuggerActivity.drawScreenContent; this class only holds it.
 */
package com.server.auditor.ssh.client.ui.sentry.presentation;

import a1.v5_2;

import androidx.compose.foundation.b_2;
import androidx.compose.runtime.c3_2;
import androidx.compose.runtime.r_2;
import androidx.compose.runtime.t_2;

import b0.e_2;

import b2.m_2;

import fw.a_2;
import fw.q_2;

import app.coroutines.m0_2;

import app.sentry.presentation.SentryDebuggerComposables;

final class FirstActionItem
implements q_2 {
    final c3_2 firstToggle$delegate;

    FirstActionItem(c3_2 mutableState) {
        this.firstToggle$delegate = mutableState;
    }

    /**
     * Writes through the activity's access$setFirstToggle, because the toggle setters are private
     * to SentryDebuggerActivity.
     */
    private static final m0_2 onItemClick(c3_2 $firstToggle$delegate) {
        SentryDebuggerActivity.access$setFirstToggle($firstToggle$delegate, true);
        return m0_2.a;
    }

    public final void invoke(e_2 $this$item, r_2 $composer, int $changed) {
        // The early branch needs $changed & 0x11 to equal 16 (bit 4 set, bit 0 clear) and
        // $composer.i() to be true. In every other case the row is emitted.
        if (($changed & 0x11) == 16 && $composer.i()) {
            $composer.M();
            return;
        }
        if (t_2.k()) {
            t_2.p(1049970985, $changed, -1, "com.server.auditor.ssh.client.ui.sentry.presentation.SentryDebuggerActivity.SentryDebuggerScreenContent.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (SentryDebuggerActivity.kt:112)");
        }
        m_2.a_2 companion = m_2.a_5;
        $composer.X(5004770);
        c3_2 toggle = this.firstToggle$delegate;
        // The click lambda is built only when $composer.E() returns the r_2.a.a() marker, and it
        // is then handed to $composer.v. Any other object that E() returns is cast and used as it
        // is, so the lambda keeps capturing the toggle it was built with.
        Object remembered = $composer.E();
        if (remembered == r_2.a.a()) {
            remembered = (a_2) () -> onItemClick(toggle);
            $composer.v(remembered);
        }
        a_2 onClick = (a_2) remembered;
        $composer.R();
        // The lambda from the block above, not onItemClick directly, is the last lambda given to
        // b_2.q.
        m_2 detectTap = b_2.q(companion, false, null, null, null, onClick, 15, null);
        SentryDebuggerComposables composables = SentryDebuggerComposables.INSTANCE;
        v5_2.f(composables.addBreadcrumbTitle(), detectTap, null, composables.addBreadcrumbDescription(), null, null, null, 0.0F, 0.0F, $composer, 3078, 500);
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
