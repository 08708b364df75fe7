/*
 * Renders the tablet first page of the gestures announcement by forwarding enabled and colors to
 * GesturesAnnouncementKt.showTabletFirstPage. GesturesAnnouncementComposables wraps the shared
 * INSTANCE under key -563619127.
 */
package com.server.auditor.ssh.client.navigation.ui.compose;

import androidx.compose.runtime.r_2;
import androidx.compose.runtime.t_2;

import gw.Intrinsics;

import app.coroutines.Unit;
import app.coroutines.a0_2;

import fw.Function4;

final class GesturesTabletFirstPageLambda implements Function4 {
    public static final GesturesTabletFirstPageLambda INSTANCE = new GesturesTabletFirstPageLambda();

    GesturesTabletFirstPageLambda() {
    }

    public final void render(boolean enabled, a0_2 colors, r_2 composer, int changed) {
        Intrinsics.g(colors, "colors");
        int dirty = changed;
        // Fields for enabled (2/4) and colors (16/32) are filled from b and W only where the
        // caller left them empty. Example: changed 128 with both checks false yields 146, which
        // matches the skip pattern if i() is true.
        if ((changed & 6) == 0) {
            dirty |= composer.b(enabled) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.W(colors) ? 32 : 16;
        }
        if ((dirty & 147) == 146 && composer.i()) {
            composer.M();
            return;
        }
        if (t_2.k()) {
            t_2.p(-563619127, dirty, -1, "com.server.auditor.ssh.client.navigation.ui.compose.ComposableSingletons$GesturesAnnouncementKt.lambda$-563619127.<anonymous> (GesturesAnnouncement.kt:551)");
        }
        // dirty & 126 strips bit 1 and anything above 64 before forwarding, so the callee sees
        // only the two argument fields; dirty 146 would forward as 18.
        GesturesAnnouncementKt.showTabletFirstPage(enabled, colors, composer, dirty & 126);
        if (t_2.k()) {
            t_2.o();
        }
    }

    @Override
    public Object invoke(Object enabled, Object colors, Object composer, Object changed) {
        render(((Boolean) enabled).booleanValue(), (a0_2) colors, (r_2) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
