/*
 * Singleton two-argument function that sends the localized R.string.notifications_label text to
 * vf_2.j, styled with AppTheme's title typography. NotificationsSingletons stores it as
 * titleLambda under key 1600549828, the number this class passes to t_2.p.
 */
package com.server.auditor.ssh.client.navigation.ui.compose;

import a1.vf_2;

import androidx.compose.runtime.r_2;
import androidx.compose.runtime.t_2;

import com.server.auditor.ssh.client.R;

import fw.p_2;

import app.coroutines.m0_2;

import theme.AppTheme;

final class NotificationsTitle implements p_2 {
    public static final NotificationsTitle INSTANCE = new NotificationsTitle();

    public final void render(r_2 composer, int i) {
        r_2 $composer;
        // Drawing is skipped, and composer.M() called, only when (i & 3) == 2 and composer.i() is
        // true.
        if ((i & 3) != 2 || !composer.i()) {
            if (t_2.k()) {
                $composer = composer;
                t_2.p(1600549828, i, -1, "com.server.auditor.ssh.client.navigation.ui.compose.ComposableSingletons$NotificationsScreenKt.lambda$1600549828.<anonymous> (NotificationsScreen.kt:102)");
            } else {
                $composer = composer;
            }
            // As in NewSftpConnectionTitle, all arguments except the text and the style are null,
            // zero or false, ending with 0, 0 and 131070.
            vf_2.j(g3.h_2.b(R.string.notifications_label, $composer, 6), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L,
                    0, false, 0, 0, null, AppTheme.INSTANCE.getTypography($composer, 6).getTitle(), $composer, 0, 0, 131070);
            if (t_2.k()) {
                t_2.o();
                return;
            }
            return;
        }
        composer.M();
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        render((r_2) obj, ((Number) obj2).intValue());
        return m0_2.a;
    }
}
