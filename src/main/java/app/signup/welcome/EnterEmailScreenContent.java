/*
 * A composable body that shows WelcomeSignUpEnterEmailContent with true as its first argument, an
 * empty email, and callbacks that ignore their input. invoke adapts the generic two-argument
 * function to Content. WelcomeSignUpEnterEmailSingletons wraps INSTANCE under key -2031097137 in a
 * private field. The layout and remember logic match EnterEmailScreenAltContent; only the first
 * argument, the key and the integer masks differ.
 */
package app.signup.welcome;

import androidx.compose.foundation.layout.d_2;
import androidx.compose.runtime.e0_2;
import androidx.compose.runtime.r6_2;
import androidx.compose.runtime.r_2;

import b2.c_2;
import b2.j_2;
import b2.m_2;

import com.server.auditor.ssh.client.ui.auth.welcome.presentation.WelcomeColors;

import fw.a_2;
import fw.l_2;
import fw.p_2;

import gw.t_2;

import q3.t0_2;

import app.coroutines.m0_2;

import t.i_2;

import z.x_2;

import z2.s0_2;

/**
 * Enter-email content with an empty email and do-nothing callbacks, inside a box filled with
 * WelcomeColors.getBackgroundColor().
 */
final class EnterEmailScreenContent implements p_2 {
    public static final EnterEmailScreenContent INSTANCE = new EnterEmailScreenContent();

    private static final m0_2 noOp() {
        return m0_2.a;
    }

    private static final m0_2 ignoreValue(t0_2 it) {
        t_2.g(it, "it");
        return m0_2.a;
    }

    public final void Content(r_2 composer, int changed) {
        // When the lowest two bits of changed equal 2 and composer.i() is true, the body is
        // skipped through composer.M() and nothing below runs.
        if ((changed & 3) == 2 && composer.i()) {
            composer.M();
            return;
        }
        // Paired with t_2.o() after composer.x(), and both are guarded by t_2.k(). The key
        // -2031097137 matches the one used in the singletons holder.
        if (androidx.compose.runtime.t_2.k()) {
            androidx.compose.runtime.t_2.p(-2031097137, changed, -1, "com.server.auditor.ssh.client.ui.auth.signup.presentation.ComposableSingletons$WelcomeSignUpEnterEmailScreenKt.lambda$-2031097137.<anonymous> (WelcomeSignUpEnterEmailScreen.kt:363)");
        }
        m_2 modifier = i_2.b(d_2.f(m_2.a_5, 0.0f, 1, null), WelcomeColors.getBackgroundColor(), null, 0.0f, 6, null);
        s0_2 measurePolicy = z.r_2.i(c_2.a.o(), false);
        int compositeKeyHash = Long.hashCode(androidx.compose.runtime.m_2.b(composer, 0));
        e0_2 localMap = composer.t();
        m_2 materializedModifier = j_2.e(composer, modifier);
        androidx.compose.ui.node.c_2.a_2 uiNode = androidx.compose.ui.node.c_2.i_4;
        a_2 nodeFactory = uiNode.b();
        if (composer.k() == null) {
            androidx.compose.runtime.m_2.d();
        }
        // Node order matters: J() opens it, a(nodeFactory) or u() follows depending on
        // composer.f(), the updater then sets the measure policy, locals, key hash and modifier,
        // and x() closes it. The content call must stay inside this pair.
        composer.J();
        if (composer.f()) {
            composer.a(nodeFactory);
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
        String str = "";
        t0_2 emailValue = new t0_2(str, 0L, null, 6, null);
        // Both callbacks are kept in groups keyed 1849434622. Each lambda is built and stored with
        // v() only when E() returns r_2.a.a(), so later recompositions reuse the same instance.
        composer.X(1849434622);
        Object rememberedOnClick = composer.E();
        if (rememberedOnClick == r_2.a.a()) {
            rememberedOnClick = (a_2) () -> noOp();
            composer.v(rememberedOnClick);
        }
        a_2 action0 = (a_2) rememberedOnClick;
        composer.R();
        composer.X(1849434622);
        Object rememberedOnValueChange = composer.E();
        if (rememberedOnValueChange == r_2.a.a()) {
            // The value-change callback checks its argument with t_2.g and then discards it.
            rememberedOnValueChange = (l_2) value -> ignoreValue((t0_2) value);
            composer.v(rememberedOnValueChange);
        }
        composer.R();
        // The two trailing integers are passed through unchanged and must stay in step with the
        // arguments given.
        WelcomeSignUpEnterEmailScreenKt.WelcomeSignUpEnterEmailContent(true, false, emailValue, false, null, null, null, action0, (l_2) rememberedOnValueChange, composer, 113246646, 120);
        composer.x();
        if (androidx.compose.runtime.t_2.k()) {
            androidx.compose.runtime.t_2.o();
        }
    }

    @Override
    public Object invoke(Object o, Object o2) {
        Content((r_2) o, ((Number) o2).intValue());
        return m0_2.a;
    }
}
