/*
 * Renders one fixed SftpSearchField inside a node whose modifier comes from r1_2.b.h() through
 * i_2.d and 450 units through d_2.u. The value is an empty t0_2, the text argument is "Search",
 * and all three callbacks do nothing. The callbacks are made once and kept in the composer's
 * remembered slots, so every later run hands the same instances to SftpSearchField.
 * SftpSearchFieldSingletons wraps INSTANCE under key 1504051688.
 */
package app.ui.components;

import androidx.compose.foundation.layout.d_2;
import androidx.compose.runtime.e0_2;
import androidx.compose.runtime.r6_2;
import androidx.compose.runtime.r_2;

import b2.c_2;
import b2.j_2;

import fw.l_2;
import fw.p_2;

import gw.t_2;

import j2.r1_2;

import q3.t0_2;

import t.i_2;

import z.b2_2;
import z.x_2;

import z2.s0_2;

final class SearchFieldComposable implements p_2 {
    public static final SearchFieldComposable INSTANCE = new SearchFieldComposable();

    /**
     * Discards each t0_2 it receives, so the field keeps the empty value built in invoke.
     */
    private static final rv.m0_2 invoke$lambda$1$lambda$0(t0_2 it) {
        t_2.g(it, "it");
        return rv.m0_2.a;
    }

    private static final rv.m0_2 invoke$lambda$3$lambda$2() {
        return rv.m0_2.a;
    }

    private static final rv.m0_2 invoke$lambda$5$lambda$4() {
        return rv.m0_2.a;
    }

    public final void invoke(r_2 composer, int changed) {
        // Here the skip test returns early: when changed & 3 equals 2 and composer.i() is true,
        // M() runs and no node is emitted.
        if ((changed & 3) == 2 && composer.i()) {
            composer.M();
            return;
        }
        if (androidx.compose.runtime.t_2.k()) {
            androidx.compose.runtime.t_2.p(1504051688, changed, -1,
                    "com.server.auditor.ssh.client.navigation.ui.compose.components.ComposableSingletons$SftpSearchFieldKt.lambda$1504051688.<anonymous> (SftpSearchField.kt:321)");
        }
        b2.m_2.a_2 modifierCompanion = b2.m_2.a_5;
        b2.m_2 modifier = d_2.u(i_2.d(modifierCompanion, r1_2.b.h(), null, 2, null), x3.h_2.m(450));
        s0_2 measurePolicy = z.r_2.i(c_2.a.o(), false);
        // The node is built in the usual order: hash, locals, modifier, J(), then creation via
        // nodeConstructor when f() is true and u() when it is not, then the r6_2 writes.
        int compositeKeyHash = Long.hashCode(androidx.compose.runtime.m_2.b(composer, 0));
        e0_2 localMap = composer.t();
        b2.m_2 materializedModifier = j_2.e(composer, modifier);
        androidx.compose.ui.node.c_2.a_2 uiNode = androidx.compose.ui.node.c_2.i_4;
        fw.a_2 nodeConstructor = uiNode.b();
        if (composer.k() == null) {
            androidx.compose.runtime.m_2.d();
        }
        composer.J();
        if (composer.f()) {
            composer.a(nodeConstructor);
        } else {
            composer.u();
        }
        r_2 updater = r6_2.c(composer);
        r6_2.i(updater, measurePolicy, uiNode.d());
        r6_2.i(updater, localMap, uiNode.f());
        r6_2.i(updater, compositeKeyHash, uiNode.c());
        r6_2.g(updater, uiNode.a());
        r6_2.i(updater, materializedModifier, uiNode.e());
        x_2 boxScope = x_2.a;
        // Built fresh on every run rather than remembered. The text is empty, and the remaining
        // arguments are 0L, null and the flag 6.
        t0_2 fieldValue = new t0_2("", 0L, null, 6, null);
        b2.m_2 fieldModifier = d_2.h(b2_2.n(modifierCompanion, x3.h_2.m(10)), 0.0F, 1, null);
        // X(1849434622) and R() bracket each lookup. A new lambda is made and stored with v() only
        // when E() returns the sentinel r_2.a.a(). None of the three lambdas captures anything, so
        // there is no key to compare, and the first instance is reused from then on.
        composer.X(1849434622);
        Object remembered = composer.E();
        r_2.a_2 composerCompanion = r_2.a;
        if (remembered == composerCompanion.a()) {
            remembered = (l_2) value -> invoke$lambda$1$lambda$0((t0_2) value);
            composer.v(remembered);
        }
        l_2 onValueChange = (l_2) remembered;
        composer.R();
        composer.X(1849434622);
        Object remembered1 = composer.E();
        if (remembered1 == composerCompanion.a()) {
            remembered1 = (fw.a_2) () -> invoke$lambda$3$lambda$2();
            composer.v(remembered1);
        }
        fw.a_2 action0 = (fw.a_2) remembered1;
        composer.R();
        composer.X(1849434622);
        Object remembered2 = composer.E();
        if (remembered2 == composerCompanion.a()) {
            remembered2 = (fw.a_2) () -> invoke$lambda$5$lambda$4();
            composer.v(remembered2);
        }
        fw.a_2 action02 = (fw.a_2) remembered2;
        composer.R();
        // Passes 25 positional arguments in SftpSearchField's order, then the composer and the
        // four ints 224646, 196614, 0 and 33520578 as written.
        SftpSearchFieldKt.SftpSearchField(fieldValue, false, onValueChange, action0, action02, fieldModifier, false, false, false, null, "Search", null, null, null, null, false, null, null, null, false, 0, 0, null, null, null, composer, 224646, 196614, 0, 33520578);
        // Pairs with the single J() above.
        composer.x();
        if (androidx.compose.runtime.t_2.k()) {
            androidx.compose.runtime.t_2.o();
        }
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        invoke((r_2) composerArg, ((Number) changedArg).intValue());
        return rv.m0_2.a;
    }
}
