/*
 * Supplies a cached OverscrollEffect for a given orientation. rememberIOSOverScrollEffect fills a
 * missing coroutine scope or offset callback from values read through E() and stored through v().
 * It then builds a new effect only when the scope, the orientation or the callback has changed, or
 * when nothing is cached yet.
 */
package app.ui.components;

import androidx.compose.runtime.r_2;
import androidx.compose.runtime.w0_2;

import fw.l_2;

import gw.t_2;

import t.u2_2;

import v.d1_2;

import wv.j_2;

public abstract class IosOverscrollEffects {

    private static final rv.m0_2 noOpScrollCallback_lambda_0(float it) {
        return rv.m0_2.a;
    }

    public static final u2_2 rememberIOSOverScrollEffect(final d1_2 orientation,
                                                          tw.m0_2 coroutineScope,
                                                          l_2 onOverscrollOffset,
                                                          r_2 composer,
                                                          final int changed, final int changedDefault) {
        t_2.g(orientation, "orientation");
        composer.X(1977365177);
        // Bit 2 of changedDefault marks the scope as omitted. A scope is built from j_2.a only
        // when E() returns the marker r_2.a.a(), so later calls reuse the stored one.
        if ((changedDefault & 2) != 0) {
            Object it$iv = composer.E();
            if (it$iv == r_2.a.a()) {
                Object applyCoroutineScope$iv = w0_2.k(j_2.a, composer);
                composer.v(applyCoroutineScope$iv);
                it$iv = applyCoroutineScope$iv;
            }
            coroutineScope = (tw.m0_2) it$iv;
        }
        // Bit 4 marks the callback as omitted; it is replaced by a cached lambda that ignores the
        // offset.
        if ((changedDefault & 4) != 0) {
            composer.X(1849434622);
            Object value$iv = composer.E();
            if (value$iv == r_2.a.a()) {
                value$iv = new l_2() {
                    @Override
                    public final Object invoke(Object obj) {
                        return IosOverscrollEffects.noOpScrollCallback_lambda_0(((Float) obj).floatValue());
                    }
                };
                composer.v(value$iv);
            }
            onOverscrollOffset = (l_2) value$iv;
            composer.R();
        }
        if (androidx.compose.runtime.t_2.k()) {
            androidx.compose.runtime.t_2.p(1977365177, changed, -1, "com.server.auditor.ssh.client.navigation.ui.compose.components.rememberIOSOverScrollEffect (IOSOverscrollEffect.kt:225)");
        }
        composer.X(-1746271574);
        // Recreate the effect when the scope, the orientation or the callback changes.
        boolean it$iv2 = composer.W(coroutineScope) | ((((changed & 14) ^ 6) > 4 && composer.d(orientation.ordinal())) || (changed & 6) == 4) | ((((changed & 896) ^ 384) > 256 && composer.W(onOverscrollOffset)) || (changed & 384) == 256);
        Object it$iv3 = composer.E();
        if (it$iv2 || it$iv3 == r_2.a.a()) {
            Object obj = new OverscrollEffect(coroutineScope, orientation.getOrientation(), onOverscrollOffset);
            composer.v(obj);
            it$iv3 = obj;
        }
        u2_2 iOSOverScrollEffect = (OverscrollEffect) it$iv3;
        composer.R();
        if (androidx.compose.runtime.t_2.k()) {
            androidx.compose.runtime.t_2.o();
        }
        composer.R();
        return iOSOverScrollEffect;
    }
}
