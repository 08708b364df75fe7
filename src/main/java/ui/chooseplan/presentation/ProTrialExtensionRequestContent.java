/*
 * Composable body that takes content paddings and lays out a column: the extension-request string,
 * then a 64-sized element drawn with stroke width 6. invoke unpacks its three untyped arguments
 * and passes them to render. render first uses the change flags to decide whether it may skip.
 * Otherwise it opens the column node, writes the measure policy, locals, key hash and modifier
 * into it, emits the children in order and closes the node.
 */
package ui.chooseplan.presentation;

import a1.vf_2;
import a1.yb_2;

import androidx.compose.runtime.r6_2;
import androidx.compose.runtime.r_2;

import b2.m_2;

import com.server.auditor.ssh.client.R;

import fw.q_2;

import gw.t_2;

import l3.f4_2;

import app.coroutines.m0_2;

import z.b2_2;
import z.e0_2;
import z.e2_2;
import z.h0_2;
import z.i0_2;
import z.t2_2;

import z2.s0_2;

/* compiled from: ProTrialExtensionRequestScreen.kt */
final class ProTrialExtensionRequestContent implements q_2 {
    /**
     * The class holds no state, so this one shared object is all
     * ProTrialExtensionRequestSingletons needs to wrap.
     */
    public static final ProTrialExtensionRequestContent INSTANCE = new ProTrialExtensionRequestContent();

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        // p3 must be a Number carrying the change flags; arguments of other types fail the casts
        // with ClassCastException.
        render((e2_2) p1, (r_2) p2, ((Number) p3).intValue());
        return m0_2.a;
    }

    public final void render(e2_2 contentPaddings, r_2 composer, int $changed) {
        t_2.g(contentPaddings, "contentPaddings");
        int $dirty = $changed;
        // If bits 2 and 4 are both clear, the caller gave no state for the paddings, so it is set
        // here: 4 if composer.W(contentPaddings) returns true, else 2.
        if (($changed & 6) == 0) {
            $dirty |= composer.W(contentPaddings) ? 4 : 2;
        }
        // Nothing changed and the composer may skip: reuse the previous content
        if (($dirty & 19) == 18 && composer.i()) {
            // Worked case: with $changed = 16 and W false, $dirty is 18 and 18 & 19 == 18, so this
            // path runs when composer.i() is true; with W true, $dirty is 20 and 20 & 19 == 16, so
            // everything is rebuilt.
            composer.M();
            return;
        }
        if (androidx.compose.runtime.t_2.k()) {
            // This call and the o() call at the end sit behind the same k() check, so they always
            // run as a pair; key 2069115573 is the same one ProTrialExtensionRequestSingletons
            // uses.
            androidx.compose.runtime.t_2.p(2069115573, $dirty, -1,
                    "com.server.auditor.ssh.client.ui.chooseplan.presentation.ComposableSingletons$ProTrialExtensionRequestScreenKt.lambda$2069115573.<anonymous> (ProTrialExtensionRequestScreen.kt:109)");
        }
        m_2.a_2 companion = m_2.a_5;
        // contentPaddings is chained after the d_2.f modifier, so the caller's insets apply within
        // the area that modifier sets.
        m_2 modifier = b2_2.l(androidx.compose.foundation.layout.d_2.f(companion, 0.0F, 1, null), contentPaddings);
        z.i_2.n_2 verticalArrangement = z.i_2.a.h();
        b2.c_2.a_2 alignment = b2.c_2.a;
        // measurePolicy combines the vertical arrangement with alignment.k() as the default for
        // every child; the last child overrides it through columnScope.
        s0_2 measurePolicy = e0_2.a(verticalArrangement, alignment.k(), composer, 0);
        int keyHash = Long.hashCode(androidx.compose.runtime.m_2.b(composer, 0));
        androidx.compose.runtime.e0_2 localMap = composer.t();
        m_2 materializedModifier = b2.j_2.e(composer, modifier);
        androidx.compose.ui.node.c_2.a_2 uiNode = androidx.compose.ui.node.c_2.i_4;
        fw.a_2 factory = uiNode.b();
        if (composer.k() == null) {
            androidx.compose.runtime.m_2.d();
        }
        // Column node: created on first composition, reused afterwards
        composer.J();
        if (composer.f()) {
            composer.a(factory);
        } else {
            composer.u();
        }
        // Each r6_2.i call pairs a value computed above with the slot uiNode gives for it;
        // changing a value means changing its matching line.
        r_2 updater = r6_2.c(composer);
        r6_2.i(updater, measurePolicy, uiNode.d());
        r6_2.i(updater, localMap, uiNode.f());
        r6_2.i(updater, keyHash, uiNode.c());
        r6_2.g(updater, uiNode.a());
        r6_2.i(updater, materializedModifier, uiNode.e());
        h0_2 columnScope = i0_2.a;
        // Children are emitted in this order: a 0.2F-based leading element, the text, a 40-based
        // gap, then the stroked element; moving these lines reorders the screen.
        t2_2.a(androidx.compose.foundation.layout.d_2.c(companion, 0.2F), composer, 6);
        String text = g3.h_2.b(R.string.processing_your_extension_request, composer, 6);
        f4_2 textStyle = jm.a_2.a.b(composer, 6).i();
        int textAlign = w3.j_2.b.a();
        // The text fills the width through d_2.h, takes textStyle, and wraps textAlign with
        // w3.j_2.h.
        vf_2.j(text, androidx.compose.foundation.layout.d_2.h(companion, 0.0F, 1, null), 0L, null, 0L, null, null, null, 0L,
                null, w3.j_2.h(textAlign), 0L, 0, false, 0, 0, null, textStyle, composer, 48, 0, 130044);
        t2_2.a(androidx.compose.foundation.layout.d_2.i(companion, x3.h_2.m(40)), composer, 6);
        float strokeWidth = x3.h_2.m(6);
        // columnScope.b(companion, alignment.g()) gives this child its own alignment instead of
        // the column's; 64 and strokeWidth 6 both go through x3.h_2.m.
        yb_2.p(androidx.compose.foundation.layout.d_2.p(columnScope.b(companion, alignment.g()), x3.h_2.m(64)), 0L, strokeWidth, 0L, 0, 0.0F, composer, 384,
                58);
        // Closes the node opened by J() above; it runs after the last child, so every child
        // emitted since then belongs to this column.
        composer.x();
        if (androidx.compose.runtime.t_2.k()) {
            androidx.compose.runtime.t_2.o();
        }
    }
}
