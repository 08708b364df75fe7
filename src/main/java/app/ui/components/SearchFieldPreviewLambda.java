/*
 * Two-argument lambda that previews the search field. It lays out a box 450 wide with a background
 * from r1_2.b.h() and calls SearchFieldKt.searchField inside it. The field gets an empty text
 * value, the placeholder "Search hosts or groups" and three callbacks that do nothing. Each
 * callback is built once, stored through v() and read back from E() afterwards, so later runs
 * reuse the same objects.
 */
package app.ui.components;

import androidx.compose.foundation.layout.d_2;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.r6_2;
import androidx.compose.ui.node.ComposeUiNode;

import b2.c_2;
import b2.j_2;
import b2.m_2;

import fw.a_2;
import fw.l_2;
import fw.p_2;

import gw.t_2;

import j2.r1_2;

import q3.t0_2;

import app.coroutines.m0_2;

import t.i_2;

import x3.h_2;

import z.b2_2;
import z.r_2;
import z.x_2;

import z2.s0_2;

final class SearchFieldPreviewLambda implements p_2 {

    /**
     * Single shared instance, which SearchFieldSingletons wraps.
     */
    public static final SearchFieldPreviewLambda instance = new SearchFieldPreviewLambda();

    // Preview of the search field inside a fixed-width box, with no-op callbacks.
    public final void content(androidx.compose.runtime.r_2 it, int changed) {
        // Returns early only when bit 0 of changed is clear, bit 1 is set and i() reports true;
        // any other flags lead to a full draw.
        if ((changed & 3) == 2 && it.i()) {
            it.M();
            return;
        }
        if (androidx.compose.runtime.t_2.k()) {
            androidx.compose.runtime.t_2.p(-838694300, changed, -1, "com.server.auditor.ssh.client.navigation.ui.compose.components.ComposableSingletons$TermiusSearchFieldKt.lambda$-838694300.<anonymous> (TermiusSearchField.kt:386)");
        }
        m_2.a_2 companion = m_2.a_5;
        m_2 modifier = d_2.u(i_2.d(companion, r1_2.b.h(), null, 2, null), h_2.m(450));
        s0_2 materialized$iv = r_2.i(c_2.a.o(), false);
        int compositeKeyHash$iv = Long.hashCode(androidx.compose.runtime.m_2.b(it, 0));
        androidx.compose.runtime.e0_2 localMap$iv = it.t();
        m_2 qualifiedName$iv = j_2.e(it, modifier);
        androidx.compose.ui.node.c_2.a_2 utils$iv = androidx.compose.ui.node.c_2.i_4;
        a_2 result$iv$iv = utils$iv.b();
        // The box's node is opened in a fixed order: the k() check, J(), then a() with the factory
        // from utils$iv.b() when f() is true, or u() otherwise. The x() after the search field
        // closes this node, so content added here must stay between the two.
        if (it.k() == null) {
            androidx.compose.runtime.m_2.d();
        }
        it.J();
        if (it.f()) {
            it.a(result$iv$iv);
        } else {
            it.u();
        }
        // Five values are written in this order through r6_2 on the object from r6_2.c(it): the
        // layout policy, the local map, the key hash, the utils$iv.a() step and the modifier.
        androidx.compose.runtime.r_2 $this$Box_u24lambda_u2448_u240580_iv = r6_2.c(it);
        r6_2.i($this$Box_u24lambda_u2448_u240580_iv, materialized$iv, utils$iv.d());
        r6_2.i($this$Box_u24lambda_u2448_u240580_iv, localMap$iv, utils$iv.f());
        r6_2.i($this$Box_u24lambda_u2448_u240580_iv, compositeKeyHash$iv, utils$iv.c());
        r6_2.g($this$Box_u24lambda_u2448_u240580_iv, utils$iv.a());
        r6_2.i($this$Box_u24lambda_u2448_u240580_iv, qualifiedName$iv, utils$iv.e());
        x_2 $this$Box = x_2.a;
        t0_2 searchFieldValue = new t0_2("", 0L, null, 6, null);
        m_2 fieldModifier = d_2.h(b2_2.n(companion, h_2.m(10)), 0.0f, 1, null);
        // Each of the three callback blocks opens its own X(1849434622)/R() pair around the cached
        // read, so their slots keep the same order on every run.
        it.X(1849434622);
        Object value$iv = it.E();
        Object item = value$iv;
        if (item == androidx.compose.runtime.r_2.a.a()) {
            Object obj = new l_2() {
                @Override
                public final Object invoke(Object obj2) {
                    return SearchFieldPreviewLambda.ignoreTextChange((t0_2) obj2);
                }
            };
            it.v(obj);
            item = obj;
        }
        l_2 onValueChange = (l_2) item;
        it.R();
        it.X(1849434622);
        Object value$iv2 = it.E();
        Object item2 = value$iv2;
        if (item2 == androidx.compose.runtime.r_2.a.a()) {
            Object obj2 = new a_2() {
                @Override
                public final Object a() {
                    return SearchFieldPreviewLambda.noOpSearchClick();
                }
            };
            it.v(obj2);
            item2 = obj2;
        }
        a_2 onSearchClick = (a_2) item2;
        it.R();
        it.X(1849434622);
        Object value$iv3 = it.E();
        Object item3 = value$iv3;
        if (item3 == androidx.compose.runtime.r_2.a.a()) {
            Object obj3 = new a_2() {
                @Override
                public final Object a() {
                    return SearchFieldPreviewLambda.noOpClearClick();
                }
            };
            it.v(obj3);
            item3 = obj3;
        }
        a_2 onClearClick = (a_2) item3;
        it.R();
        SearchFieldKt.searchField(searchFieldValue, false, onValueChange, onSearchClick, onClearClick, fieldModifier, false, false, false, null, "Search hosts or groups", null, null, null, null, false, null, null, null, false, 0, 0, null, null, null, it, 224646, 196614, 0, 33520578);
        it.x();
        if (androidx.compose.runtime.t_2.k()) {
            androidx.compose.runtime.t_2.o();
        }
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        content((androidx.compose.runtime.r_2) p1, ((Number) p2).intValue());
        return m0_2.a;
    }

    /**
     * The new text value is dropped, so the previewed field always shows the empty value built
     * above.
     */
    private static final m0_2 ignoreTextChange(t0_2 it) {
        t_2.g(it, "it");
        return m0_2.a;
    }

    private static final m0_2 noOpSearchClick() {
        return m0_2.a;
    }

    private static final m0_2 noOpClearClick() {
        return m0_2.a;
    }
}
