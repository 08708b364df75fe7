/*
 * Sample content for the sign-in password screen, stored by WelcomeSignInComposables under key
 * 188994515. Content first sets up a layout node by hand: it builds a modifier and measure policy,
 * then writes them along with the composer's local map and a composite key hash through r6_2.
 * Between composer.J() and composer.x() it gets four callbacks through the composer and calls
 * WelcomeSignInEnterPasswordScreen with them and fixed values.
 */
package app.signin.presentation;

import androidx.compose.foundation.layout.d_2;
import androidx.compose.runtime.e0_2;
import androidx.compose.runtime.r6_2;
import androidx.compose.runtime.r_2;

import b2.c_2;

import t.i_2;

import z.x_2;

import z2.s0_2;

final class SignInFormLambda implements fw.p_2 {
    public static final SignInFormLambda instance = new SignInFormLambda();

    /**
     * Backs the password callback. It passes the incoming byte array to gw.t_2.g with the name
     * "it" and returns the unit value without storing the bytes.
     */
    private static final rv.m0_2 noOpPasswordChange(byte[] password) {
        gw.t_2.g(password, "it");
        return rv.m0_2.a;
    }

    private static final rv.m0_2 noOpFirstAction() {
        return rv.m0_2.a;
    }

    private static final rv.m0_2 noOpSecondAction() {
        return rv.m0_2.a;
    }

    private static final rv.m0_2 noOpThirdAction() {
        return rv.m0_2.a;
    }

    // Shows the password screen in a full-size box with fixed sample data and no-op callbacks.
    public final void Content(r_2 composer, int changed) {
        // 3 is binary 11, so changed = 2 with composer.i() true skips the body, while 0 or 3
        // always run it.
        if ((changed & 3) == 2 && composer.i()) {
            composer.M();
            return;
        }
        if (androidx.compose.runtime.t_2.k()) {
            androidx.compose.runtime.t_2.p(188994515, changed, -1, "com.server.auditor.ssh.client.ui.auth.signin.presentation.ComposableSingletons$WelcomeSignInEnterPasswordScreenKt.lambda$188994515.<anonymous> (WelcomeSignInEnterPasswordScreen.kt:483)");
        }
        // The modifier starts from b2.m_2.a_5, goes through d_2.f with 0.0f and 1, and then
        // through i_2.b with WelcomeColors' background color.
        b2.m_2 modifier = i_2.b(d_2.f(b2.m_2.a_5, 0.0f, 1, null), com.server.auditor.ssh.client.ui.auth.welcome.presentation.WelcomeColors.getBackgroundColor(), null, 0.0f, 6, null);
        s0_2 measurePolicy = z.r_2.i(c_2.a.o(), false);
        // Long.hashCode folds the 64-bit value into an int as (int)(v ^ (v >>> 32)). For example,
        // v = 0x1_0000_0002 gives 1 ^ 2 = 3.
        int compositeKeyHash = Long.hashCode(androidx.compose.runtime.m_2.b(composer, 0));
        e0_2 localMap = composer.t();
        b2.m_2 materializedModifier = b2.j_2.e(composer, modifier);
        androidx.compose.ui.node.c_2.a_2 companion = androidx.compose.ui.node.c_2.i_4;
        fw.a_2 nodeFactory = companion.b();
        // When composer.k() returns null, m_2.d() is called first; the code then continues the
        // same way in both cases.
        if (composer.k() == null) {
            androidx.compose.runtime.m_2.d();
        }
        composer.J();
        // Only one path runs. When composer.f() is true, composer.a receives nodeFactory;
        // otherwise composer.u() is called.
        if (composer.f()) {
            composer.a(nodeFactory);
        } else {
            composer.u();
        }
        // The updater writes the measure policy, the local map and the key hash in that sequence.
        // It then makes the g call with companion.a() and finally writes the materialized
        // modifier. Each i call pairs one value with one companion accessor.
        r_2 updater = r6_2.c(composer);
        r6_2.i(updater, measurePolicy, companion.d());
        r6_2.i(updater, localMap, companion.f());
        r6_2.i(updater, compositeKeyHash, companion.c());
        r6_2.g(updater, companion.a());
        r6_2.i(updater, materializedModifier, companion.e());
        x_2 boxScope = x_2.a;
        byte[] password = new byte[0];
        composer.X(1849434622);
        // Each of the four callbacks uses the same lookup. E() is compared to
        // composerCompanion.a(), and a new callback is built and given to composer.v only on a
        // match. Each lookup sits inside its own X(1849434622) … R() pair.
        Object passwordCallback = composer.E();
        r_2.a_2 composerCompanion = r_2.a;
        if (passwordCallback == composerCompanion.a()) {
            passwordCallback = new fw.l_2() {
                @Override
                public final Object invoke(Object bytes) {
                    rv.m0_2 result;
                    result = SignInFormLambda.noOpPasswordChange((byte[]) bytes);
                    return result;
                }
            };
            composer.v(passwordCallback);
        }
        fw.l_2 onPasswordChange = (fw.l_2) passwordCallback;
        composer.R();
        composer.X(1849434622);
        Object firstCallback = composer.E();
        if (firstCallback == composerCompanion.a()) {
            firstCallback = new fw.a_2() {
                @Override
                public final Object a() {
                    rv.m0_2 result;
                    result = SignInFormLambda.noOpFirstAction();
                    return result;
                }
            };
            composer.v(firstCallback);
        }
        fw.a_2 firstAction = (fw.a_2) firstCallback;
        composer.R();
        composer.X(1849434622);
        Object secondCallback = composer.E();
        if (secondCallback == composerCompanion.a()) {
            secondCallback = new fw.a_2() {
                @Override
                public final Object a() {
                    rv.m0_2 result;
                    result = SignInFormLambda.noOpSecondAction();
                    return result;
                }
            };
            composer.v(secondCallback);
        }
        fw.a_2 secondAction = (fw.a_2) secondCallback;
        composer.R();
        composer.X(1849434622);
        Object thirdCallback = composer.E();
        if (thirdCallback == composerCompanion.a()) {
            thirdCallback = new fw.a_2() {
                @Override
                public final Object a() {
                    rv.m0_2 result;
                    result = SignInFormLambda.noOpThirdAction();
                    return result;
                }
            };
            composer.v(thirdCallback);
        }
        composer.R();
        WelcomeSignInEnterPasswordScreenKt.WelcomeSignInEnterPasswordScreen(false, false, "user@mail.example", password, false, null, onPasswordChange, "", firstAction, secondAction, (fw.a_2) thirdCallback, composer, 920150400, 6, 35);
        composer.x();
        if (androidx.compose.runtime.t_2.k()) {
            androidx.compose.runtime.t_2.o();
        }
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Content((r_2) composer, ((Number) changed).intValue());
        return rv.m0_2.a;
    }
}
