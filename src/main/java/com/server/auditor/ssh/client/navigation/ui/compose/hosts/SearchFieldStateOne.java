/*
 * Renders HostsEmptyScreen inside a background-coloured box, with a fixed search state of true,
 * true and an empty query, and with callbacks that ignore their input. Content opens a layout
 * node, writes the policy, locals, key hash and modifier, builds or reuses two callbacks, calls
 * HostsEmptyScreen with them, and closes the node. invoke unpacks a composer and an int and
 * forwards them.
 */
package com.server.auditor.ssh.client.navigation.ui.compose.hosts;

import androidx.compose.runtime.e0_2;
import androidx.compose.runtime.r6_2;

import b2.c_2;

import fw.a_2;
import fw.l_2;
import fw.p_2;

import gw.t_2;

import jm.AppTheme;

import app.coroutines.m0_2;

import z.x_2;

import z2.s0_2;

final class SearchFieldStateOne implements p_2 {
    public static final SearchFieldStateOne INSTANCE = new SearchFieldStateOne();

    private static final m0_2 ignoreValueChange(String str) {
        t_2.g(str, "it");
        return m0_2.a;
    }

    /**
     * Serves as the click callback and returns m0_2.a without doing anything else.
     */
    private static final m0_2 ignoreClick() {
        return m0_2.a;
    }

    public final void Content(androidx.compose.runtime.r_2 composer, int i) {
        // Can return before drawing when i & 3 equals 2 and composer.i() is true. For example, i =
        // 2 gives 2 and can return, while i = 1 gives 1 and always draws.
        if ((i & 3) == 2 && composer.i()) {
            composer.M();
            return;
        }
        if (androidx.compose.runtime.t_2.k()) {
            androidx.compose.runtime.t_2.p(-1440234423, i, -1, "com.server.auditor.ssh.client.navigation.ui.compose.hosts.ComposableSingletons$HostsEmptyScreenKt.lambda$-1440234423.<anonymous> (HostsEmptyScreen.kt:277)");
        }
        // Box filled with the theme background that hosts the screen
        b2.m_2 modifier = t.i_2.d(b2.m_2.a_5, AppTheme.INSTANCE.getColors(composer, 6).getBackground(), null, 2, null);
        s0_2 measurePolicy = z.r_2.i(c_2.a.o(), false);
        int compositeKeyHash = Long.hashCode(androidx.compose.runtime.m_2.b(composer, 0));
        e0_2 localMap = composer.t();
        b2.m_2 materializedModifier = b2.j_2.e(composer, modifier);
        androidx.compose.ui.node.c_2.a_2 nodeCompanion = androidx.compose.ui.node.c_2.i_4;
        a_2 factory = nodeCompanion.b();
        if (composer.k() == null) {
            androidx.compose.runtime.m_2.d();
        }
        composer.J();
        if (composer.f()) {
            composer.a(factory);
        } else {
            composer.u();
        }
        androidx.compose.runtime.r_2 updater = r6_2.c(composer);
        r6_2.i(updater, measurePolicy, nodeCompanion.d());
        r6_2.i(updater, localMap, nodeCompanion.f());
        r6_2.i(updater, compositeKeyHash, nodeCompanion.c());
        r6_2.g(updater, nodeCompanion.a());
        r6_2.i(updater, materializedModifier, nodeCompanion.e());
        x_2 boxScope = x_2.a;
        lr.EmptyScreenState.Search state = new lr.EmptyScreenState.Search(true, true, "");
        composer.X(1849434622);
        // A fresh lambda is created and handed to composer.v only when composer.E() returns the
        // r_2.a.a() value; otherwise the returned object is cast and used as the callback. The
        // (String) cast inside the lambda throws ClassCastException for any non-String argument.
        Object valueChangeSlot = composer.E();
        if (valueChangeSlot == androidx.compose.runtime.r_2.a.a()) {
            valueChangeSlot = (l_2) text -> ignoreValueChange((String) text);
            composer.v(valueChangeSlot);
        }
        l_2 onValueChange = (l_2) valueChangeSlot;
        composer.R();
        composer.X(1849434622);
        Object clickSlot = composer.E();
        if (clickSlot == androidx.compose.runtime.r_2.a.a()) {
            clickSlot = (a_2) () -> ignoreClick();
            composer.v(clickSlot);
        }
        a_2 onClick = (a_2) clickSlot;
        composer.R();
        HostsEmptyScreenKt.HostsEmptyScreen(false, state, onValueChange, onClick, null, composer, 3462, 16);
        composer.x();
        if (androidx.compose.runtime.t_2.k()) {
            androidx.compose.runtime.t_2.o();
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Content((androidx.compose.runtime.r_2) obj, ((Number) obj2).intValue());
        return m0_2.a;
    }
}
