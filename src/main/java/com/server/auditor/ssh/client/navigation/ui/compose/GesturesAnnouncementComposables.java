/*
 * Holds four wrapped page renderers for the gestures announcement: two for tablet and two for
 * phone. Each is built once at class load from the matching singleton lambda. Each wrapper key
 * equals the key the wrapped lambda passes to its own trace call, so a key change must be made in
 * both places. The getters hand out these same four objects.
 */
package com.server.auditor.ssh.client.navigation.ui.compose;

import fw.Function4;

public final class GesturesAnnouncementComposables {
    public static final GesturesAnnouncementComposables INSTANCE = new GesturesAnnouncementComposables();
    private static Function4 tabletFirstPageLambda = u1.m_2.b(-563619127, false, GesturesTabletFirstPageLambda.INSTANCE);
    private static Function4 tabletSecondPageLambda = u1.m_2.b(-1457554038, false, GesturesTabletSecondPageLambda.INSTANCE);
    private static Function4 phoneFirstPageLambda = u1.m_2.b(-1233245357, false, GesturesPhoneFirstPageLambda.INSTANCE);
    private static Function4 phoneSecondPageLambda = u1.m_2.b(-153703310, false, GesturesPhoneSecondPageLambda.INSTANCE);

    public final Function4 getPhoneFirstPageLambda() {
        return phoneFirstPageLambda;
    }

    public final Function4 getPhoneSecondPageLambda() {
        return phoneSecondPageLambda;
    }

    public final Function4 getTabletFirstPageLambda() {
        return tabletFirstPageLambda;
    }

    public final Function4 getTabletSecondPageLambda() {
        return tabletSecondPageLambda;
    }
}
