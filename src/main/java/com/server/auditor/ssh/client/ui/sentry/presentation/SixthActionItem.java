package com.server.auditor.ssh.client.ui.sentry.presentation;

import androidx.compose.foundation.layout.d_2;
import androidx.compose.runtime.c3_2;
import androidx.compose.runtime.r6_2;
import androidx.compose.runtime.r_2;
import androidx.compose.runtime.t_2;

import b0.e_2;

import b2.c_2;
import b2.j_2;
import b2.m_2;

import app.ui.components2.ComposeButtonKt;

import fw.a_2;
import fw.q_2;

import app.coroutines.m0_2;

import app.sentry.presentation.SentryDebuggerComposables;

import x3.h_2;

import z.b2_2;
import z.e0_2;
import z.i0_2;
import z.i_2;
import z.t2_2;

import z2.s0_2;

final class SixthActionItem
implements q_2 {
    final c3_2 fourthToggle$delegate;

    SixthActionItem(c3_2 mutableState) {
        this.fourthToggle$delegate = mutableState;
    }

    private static final m0_2 onItemClick(c3_2 $fourthToggle$delegate) {
        SentryDebuggerActivity.access$setFourthToggle($fourthToggle$delegate, true);
        return m0_2.a;
    }

    public final void invoke(e_2 $this$item, r_2 $composer, int $changed) {
        if (($changed & 0x11) == 16 && $composer.i()) {
            $composer.M();
            return;
        }
        if (t_2.k()) {
            t_2.p(-685494738, $changed, -1, "com.server.auditor.ssh.client.ui.sentry.presentation.SentryDebuggerActivity.SentryDebuggerScreenContent.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (SentryDebuggerActivity.kt:220)");
        }
        // The toggle is copied into a local so that the click lambda built below captures the
        // state object itself, not this item.
        c3_2 toggle = this.fourthToggle$delegate;
        m_2.a_2 companion = m_2.a_5;
        // Column layout node emitted inline.
        s0_2 measurePolicy = e0_2.a(i_2.a.h(), c_2.a.k(), $composer, 0);
        // The composite key hash is the Long.hashCode of the value androidx.compose.runtime.m_2.b
        // returns for $composer and 0.
        int compositeKeyHash = Long.hashCode(androidx.compose.runtime.m_2.b($composer, 0));
        androidx.compose.runtime.e0_2 localMap = $composer.t();
        m_2 materialized = j_2.e($composer, companion);
        androidx.compose.ui.node.c_2.a_2 node = androidx.compose.ui.node.c_2.i_4;
        a_2 factory = node.b();
        // androidx.compose.runtime.m_2.d() is called only when $composer.k() is null, before the
        // node is started.
        if ($composer.k() == null) {
            androidx.compose.runtime.m_2.d();
        }
        // After $composer.J(), the node is created from node.b()'s factory via $composer.a when
        // $composer.f() is true, and $composer.u() is called otherwise.
        $composer.J();
        if ($composer.f()) {
            $composer.a(factory);
        } else {
            $composer.u();
        }
        // The setters are applied in order: measurePolicy, localMap, the hash, then r6_2.g with
        // node.a(), and finally the materialized modifier.
        r_2 updater = r6_2.c($composer);
        r6_2.i(updater, measurePolicy, node.d());
        r6_2.i(updater, localMap, node.f());
        r6_2.i(updater, compositeKeyHash, node.c());
        r6_2.g(updater, node.a());
        r6_2.i(updater, materialized, node.e());
        i0_2 columnScope = i0_2.a;
        // Only the second float, h_2.m(10), is non-zero here. This element comes before the button
        // inside the node.
        t2_2.a(b2_2.r(companion, 0.0F, h_2.m(10), 0.0F, 0.0F, 13, null), $composer, 6);
        $composer.X(5004770);
        // As in the other rows, the click lambda is made only on the marker and stored with
        // $composer.v. Otherwise the object that $composer.E() returned is used.
        Object remembered = $composer.E();
        if (remembered == r_2.a.a()) {
            remembered = (a_2) () -> onItemClick(toggle);
            $composer.v(remembered);
        }
        a_2 onClick = (a_2) remembered;
        $composer.R();
        // The button gets the remembered click lambda and sendTestEventButtonText as its label.
        // Clicking it sets the fourth toggle, which shows ChooseSentryTestEventDialog.
        ComposeButtonKt.transparentButton(onClick, b2.m_2.unwrap(d_2.h(companion, 0.0F, 1, null)), false, null, null, null, null, null, null, SentryDebuggerComposables.INSTANCE.sendTestEventButtonText(), androidx.compose.runtime.r_2.unwrap($composer), 805306422,
                508);
        // $composer.x() follows the children and pairs with the $composer.J() above. Both children
        // must be emitted between these two calls.
        $composer.x();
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
