/*
 * Draws the body of the debug panel dialog. It takes the padding values it is given and opens a
 * layout node whose modifier carries only those paddings. Inside that node it hosts
 * DebugPanelFragment through k5.a_2.a, sized by the modifier captured at construction plus 15
 * padding. DebugPanelDialogKt creates it with the caller's resolved modifier and wraps it under
 * key 861498637, the same key its own trace call repeats.
 */
package com.server.auditor.ssh.client.navigation.ui.compose;

import android.os.Bundle;

import androidx.compose.runtime.e0_2;
import androidx.compose.runtime.r6_2;
import androidx.compose.runtime.r_2;
import androidx.compose.runtime.t_2;

import com.server.auditor.ssh.client.debug.DebugPanelFragment;

import fw.Function0;
import fw.Function3;

import gw.Intrinsics;

import app.coroutines.Unit;

import z.b2_2;
import z.e2_2;
import z.x_2;

import z2.s0_2;

final class DebugPanelDialogBodyLambda implements Function3 {
    /**
     * The caller's modifier. It reaches the hosted fragment, not the outer node, which gets only
     * innerPaddings.
     */
    final b2.m_2 $modifier;

    DebugPanelDialogBodyLambda(b2.m_2 modifier) {
        this.$modifier = modifier;
    }

    public final void Content(e2_2 innerPaddings, r_2 composer, int changed) {
        Intrinsics.g(innerPaddings, "innerPaddings");
        // Bits 2 and 4 of changed describe innerPaddings. When the caller left both clear, the W
        // check fills one in: 4 when it reports true, 2 otherwise.
        if ((changed & 6) == 0) {
            changed |= composer.W(innerPaddings) ? 4 : 2;
        }
        // The early return needs bits 2 and 16 set, bit 1 clear and i() true. With changed 0 and W
        // false the value becomes 2, and 2 & 19 is 2, not 18, so the body runs; the 16 bit can
        // only come from the caller.
        if ((changed & 19) == 18 && composer.i()) {
            composer.M();
            return;
        }
        if (t_2.k()) {
            t_2.p(861498637, changed, -1, "com.server.auditor.ssh.client.navigation.ui.compose.DebugPanelDialog.<anonymous>.<anonymous> (DebugPanelDialog.kt:103)");
        }
        b2.m_2 paddedModifier = b2_2.l(b2.m_2.a_5, innerPaddings);
        b2.m_2 modifier = this.$modifier;
        s0_2 measurePolicy = z.r_2.i(b2.c_2.a.o(), false);
        int compositeKeyHash = Long.hashCode(androidx.compose.runtime.m_2.b(composer, 0));
        e0_2 localMap = composer.t();
        b2.m_2 materializedModifier = b2.j_2.e(composer, paddedModifier);
        androidx.compose.ui.node.c_2.a_2 nodeCompanion = androidx.compose.ui.node.c_2.i_4;
        Function0 nodeFactory = nodeCompanion.b();
        if (composer.k() == null) {
            androidx.compose.runtime.m_2.d();
        }
        // J opens the node that x closes at the end of the method. Between them, f() decides
        // between a(nodeFactory) and u(), and the updater then writes measure policy, locals, hash
        // and modifier in a fixed order; the end call x must stay after the fragment host call.
        composer.J();
        if (composer.f()) {
            composer.a(nodeFactory);
        } else {
            composer.u();
        }
        r_2 updater = r6_2.c(composer);
        r6_2.i(updater, measurePolicy, nodeCompanion.d());
        r6_2.i(updater, localMap, nodeCompanion.f());
        r6_2.i(updater, compositeKeyHash, nodeCompanion.c());
        r6_2.g(updater, nodeCompanion.a());
        r6_2.i(updater, materializedModifier, nodeCompanion.e());
        x_2 boxScope = x_2.a;
        b2.m_2 fillModifier = androidx.compose.foundation.layout.d_2.f(modifier, 0.0f, 1, null);
        float padding = 15;
        // The padding value 15 goes into three of the four positions. The second position passes
        // 0.0f and is flagged by the 2 argument.
        b2.m_2 fragmentModifier = b2_2.r(fillModifier, x3.h_2.m(padding), 0.0f, x3.h_2.m(padding), x3.h_2.m(padding), 2, null);
        // D and V bracket only the fragment host call and must stay paired.
        composer.D(1765406104);
        // Passes Bundle.EMPTY and the no-op DebugPanelDialogFragmentInitializer, so nothing beyond
        // the class and modifier is supplied to the fragment from here.
        k5.a_2.a(DebugPanelFragment.class, fragmentModifier, k5.e_2.b(composer, 0), Bundle.EMPTY, DebugPanelDialogFragmentInitializer.INSTANCE, composer, 0, 0);
        composer.V();
        composer.x();
        if (t_2.k()) {
            t_2.o();
        }
    }

    @Override
    public Object invoke(Object innerPaddings, Object composer, Object changed) {
        Content((e2_2) innerPaddings, (r_2) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
