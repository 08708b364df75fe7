/*
 * Composable helper that returns a ContinueToBoundsFlingBehavior wrapping a delegate fling
 * behavior and keeps one instance across recompositions. When bit 0 of defaults is set, the
 * caller's delegate is replaced by the one from o0_2.b(composer, 0).
 */
package app.events;

import androidx.compose.runtime.r_2;
import androidx.compose.runtime.t_2;

import q.o0_2;

import r.b0_2;

public abstract class ContinueToBoundsFlingBehaviorKt {
    public static final ContinueToBoundsFlingBehavior rememberContinueToBoundsFlingBehavior(b0_2 delegateBehavior, r_2 composer, int changed, int defaults) {
        composer.X(577258014);
        // Bit 0 of defaults marks an omitted delegate argument, and the value passed in is then
        // ignored.
        if ((defaults & 1) != 0) {
            delegateBehavior = o0_2.b(composer, 0);
        }
        if (t_2.k()) {
            t_2.p(577258014, changed, -1, "com.server.auditor.ssh.client.ui.util.rememberContinueToBoundsFlingBehavior (ContinueToBoundsFlingBehavior.kt:82)");
        }
        composer.X(5004770);
        boolean behaviorChanged = composer.W(delegateBehavior);
        Object remembered = composer.E();
        // A new ContinueToBoundsFlingBehavior is built only on the first pass or when the delegate differs from
        // the remembered one. Otherwise the same instance is returned.
        if (behaviorChanged || remembered == r_2.a.a()) {
            remembered = new ContinueToBoundsFlingBehavior(delegateBehavior);
            composer.v(remembered);
        }
        ContinueToBoundsFlingBehavior flingBehavior = (ContinueToBoundsFlingBehavior) remembered;
        // The two composer.R() calls pair with the two composer.X(...) calls, with the inner one
        // closing first, so keep them paired if steps are moved.
        composer.R();
        if (t_2.k()) {
            t_2.o();
        }
        composer.R();
        return flingBehavior;
    }
}
