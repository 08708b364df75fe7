/*
 * Renders the phone first page of the gestures announcement by forwarding enabled and colors to
 * GesturesAnnouncementKt.showPhoneFirstPage. GesturesAnnouncementComposables wraps the shared
 * INSTANCE under key -1233245357.
 */
package com.server.auditor.ssh.client.navigation.ui.compose;

import androidx.compose.runtime.r_2;
import androidx.compose.runtime.t_2;

import gw.Intrinsics;

import app.coroutines.Unit;
import app.coroutines.a0_2;

import fw.Function4;

final class GesturesPhoneFirstPageLambda implements Function4 {
    public static final GesturesPhoneFirstPageLambda INSTANCE = new GesturesPhoneFirstPageLambda();

    GesturesPhoneFirstPageLambda() {
    }

    public final void render(boolean enabled, a0_2 colors, r_2 composer, int changed) {
        Intrinsics.g(colors, "colors");
        int dirty = changed;
        // enabled owns bits 2/4 and colors owns bits 16/32; fields the caller left at 0 are filled
        // from b and W. The skip below also needs bit 128, which only the caller can set: changed
        // 128 with both checks false gives 146.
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
            t_2.p(-1233245357, dirty, -1, "com.server.auditor.ssh.client.navigation.ui.compose.ComposableSingletons$GesturesAnnouncementKt.lambda$-1233245357.<anonymous> (GesturesAnnouncement.kt:556)");
        }
        // dirty & 126 keeps bits 2 through 64, so both argument fields pass on and bit 1 is
        // dropped; changed 0 with b true and W false forwards 20.
        GesturesAnnouncementKt.showPhoneFirstPage(enabled, colors, composer, dirty & 126);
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
