/*
 * Builds one node by hand and draws yb_2.p inside it, with yb_2.p given no explicit values. The
 * node is given alignment c_2.a.e(), a modifier from d_2.f over m_2.a_5, a measure policy from
 * z.r_2.i, and an int key. These go through the updater from r6_2.c before yb_2.p runs, and
 * composer.J() and composer.x() bracket the whole node.
 */
package app.keychain.compose;

import a1.yb_2;

import androidx.compose.foundation.layout.d_2;
import androidx.compose.runtime.r6_2;
import androidx.compose.runtime.r_2;
import androidx.compose.runtime.t_2;

import b2.c_2;
import b2.j_2;
import b2.m_2;

import fw.a_2;
import fw.p_2;

import app.coroutines.m0_2;

final class ProgressIndicatorBoxContent implements p_2 {
    public static final ProgressIndicatorBoxContent instance = new ProgressIndicatorBoxContent();

    public final void renderContent(r_2 composer, int changed) {
        if ((changed & 3) == 2 && composer.i()) {
            composer.M();
            return;
        }
        if (t_2.k()) {
            t_2.p(67057942, changed, -1,
                    "com.server.auditor.ssh.client.navigation.ui.compose.keychain.ComposableSingletons$KeychainImportProgressDialogKt.lambda$67057942.<anonymous> (KeychainImportProgressDialog.kt:30)");
        }
        c_2 alignment = c_2.a.e();
        m_2 modifier = d_2.f(m_2.a_5, 0.0F, 1, null);
        z2.s0_2 measurePolicy = z.r_2.i(alignment, false);
        // Long.hashCode XORs the upper and lower 32 bits, so a value of 0x0000000100000002 gives
        // the int key 3.
        int hashCode = Long.hashCode(androidx.compose.runtime.m_2.b(composer, 0));
        androidx.compose.runtime.e0_2 compositionLocals = composer.t();
        m_2 composedModifier = j_2.e(composer, modifier);
        androidx.compose.ui.node.c_2.a_2 companion = androidx.compose.ui.node.c_2.i_4;
        a_2 factory = companion.b();
        // When composer.k() returns null, androidx.compose.runtime.m_2.d() runs before the node is
        // started.
        if (composer.k() == null) {
            androidx.compose.runtime.m_2.d();
        }
        // Emit the layout node and apply its measure policy, locals, key and modifier
        composer.J();
        // factory is used only when composer.f() is true; otherwise composer.u() runs.
        if (composer.f()) {
            composer.a(factory);
        } else {
            composer.u();
        }
        r_2 updater = r6_2.c(composer);
        // The updater receives five writes in a fixed order: measure policy, composition locals,
        // hash key, r6_2.g with companion.a(), then the composed modifier.
        r6_2.i(updater, measurePolicy, companion.d());
        r6_2.i(updater, compositionLocals, companion.f());
        r6_2.i(updater, hashCode, companion.c());
        r6_2.g(updater, companion.a());
        r6_2.i(updater, composedModifier, companion.e());
        z.x_2 boxScope = z.x_2.a;
        // This call must sit between J() and x() so that it is drawn inside this node. It passes
        // null and zeros, with 63 as its last argument.
        yb_2.p(null, 0L, 0.0F, 0L, 0, 0.0F, composer, 0, 63);
        composer.x();
        if (t_2.k()) {
            t_2.o();
        }
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        renderContent((r_2) p1, ((Number) p2).intValue());
        return m0_2.a;
    }
}
