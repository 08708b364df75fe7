/*
 * Renders the tablet second page of the gestures announcement by forwarding enabled and colors to
 * GesturesAnnouncementKt.showTabletSecondPage. GesturesAnnouncementComposables wraps the shared
 * INSTANCE under key -1457554038.
 */
package com.server.auditor.ssh.client.navigation.ui.compose;

import androidx.compose.runtime.r_2;
import androidx.compose.runtime.t_2;

import gw.Intrinsics;

import app.coroutines.Unit;
import app.coroutines.a0_2;

import fw.Function4;

final class GesturesTabletSecondPageLambda implements Function4 {
    public static final GesturesTabletSecondPageLambda INSTANCE = new GesturesTabletSecondPageLambda();

    GesturesTabletSecondPageLambda() {
    }

    public final void render(boolean enabled, a0_2 colors, r_2 composer, int changed) {
        Intrinsics.g(colors, "colors");
        int dirty = changed;
        // Each argument gets a two-bit field in dirty, 2/4 for enabled and 16/32 for colors,
        // computed only when the caller passed none. The body is skipped only with 2, 16 and 128
        // set, 1 clear and i() true.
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
            t_2.p(-1457554038, dirty, -1, "com.server.auditor.ssh.client.navigation.ui.compose.ComposableSingletons$GesturesAnnouncementKt.lambda$-1457554038.<anonymous> (GesturesAnnouncement.kt:552)");
        }
        // Forwards dirty & 126, keeping the two argument fields and dropping bit 1. Example: dirty
        // 18 from b false and W false forwards as 18.
        GesturesAnnouncementKt.showTabletSecondPage(enabled, colors, composer, dirty & 126);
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
