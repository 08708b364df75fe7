/*
 * Renders the phone second page of the gestures announcement by forwarding enabled and colors to
 * GesturesAnnouncementKt.showPhoneSecondPage. GesturesAnnouncementComposables wraps the shared
 * INSTANCE under key -153703310.
 */
package com.server.auditor.ssh.client.navigation.ui.compose;

import androidx.compose.runtime.r_2;
import androidx.compose.runtime.t_2;

import gw.Intrinsics;

import app.coroutines.Unit;
import app.coroutines.a0_2;

import fw.Function4;

final class GesturesPhoneSecondPageLambda implements Function4 {
    public static final GesturesPhoneSecondPageLambda INSTANCE = new GesturesPhoneSecondPageLambda();

    GesturesPhoneSecondPageLambda() {
    }

    public final void render(boolean enabled, a0_2 colors, r_2 composer, int changed) {
        Intrinsics.g(colors, "colors");
        int dirty = changed;
        // enabled owns bits 2/4 and colors owns bits 16/32, filled from b and W only when the
        // caller left them at 0. The skip check needs 2, 16 and 128 set and 1 clear; 128 is never
        // set here, so for changed 0 the body always runs.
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
            t_2.p(-153703310, dirty, -1, "com.server.auditor.ssh.client.navigation.ui.compose.ComposableSingletons$GesturesAnnouncementKt.lambda$-153703310.<anonymous> (GesturesAnnouncement.kt:557)");
        }
        // Masking with 126 forwards only the two argument fields and drops bit 1. Example: dirty
        // 36, from b true and W true, forwards as 36.
        GesturesAnnouncementKt.showPhoneSecondPage(enabled, colors, composer, dirty & 126);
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
