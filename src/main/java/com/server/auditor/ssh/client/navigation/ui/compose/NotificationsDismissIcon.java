/*
 * Singleton two-argument function that gives g5_2.e an image from w0.e_2 and a fixed description
 * string. NotificationsSingletons registers it as dismissIconLambda under key 1766569764.
 */
package com.server.auditor.ssh.client.navigation.ui.compose;

import a1.g5_2;

import androidx.compose.runtime.r_2;
import androidx.compose.runtime.t_2;

import fw.p_2;

import app.coroutines.m0_2;

final class NotificationsDismissIcon implements p_2 {
    public static final NotificationsDismissIcon INSTANCE = new NotificationsDismissIcon();

    public final void render(r_2 composer, int i) {
        r_2 $composer;
        // For (i & 3) == 2 with composer.i() true, composer.M() runs instead of drawing.
        if ((i & 3) != 2 || !composer.i()) {
            if (t_2.k()) {
                $composer = composer;
                t_2.p(1766569764, i, -1, "com.server.auditor.ssh.client.navigation.ui.compose.ComposableSingletons$NotificationsScreenKt.lambda$1766569764.<anonymous> (NotificationsScreen.kt:111)");
            } else {
                $composer = composer;
            }
            // The image, text and flags match NewSftpConnectionDismissIcon; only the key number
            // differs.
            g5_2.e(w0.e_2.a(u0.a_2.a.a()), "Dismiss quick connect", null, 0L, $composer, 48, 12);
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
