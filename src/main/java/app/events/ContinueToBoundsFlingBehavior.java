/*
 * A FlingBehavior that sends every fling to one DefaultFlingBehavior. That behaviour is built from
 * the object passed as decayBehavior, together with a motion duration scale fixed at 1. The only
 * difference from the default fling is that fixed scale.
 */
package app.events;

import androidx.compose.foundation.gestures.DefaultFlingBehavior;
import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.gestures.ScrollScope;
import androidx.compose.ui.MotionDurationScale;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

import r.b0_2;

/**
 * The fling behaviour made by rememberContinueToBoundsFlingBehavior: a fling decays with the given
 * spec and keeps scrolling until it has spent its velocity or reaches a bound of the scrollable.
 */
public final class ContinueToBoundsFlingBehavior implements FlingBehavior {
    private final b0_2 decayBehavior;
    private final DefaultFlingBehavior fling;

    public ContinueToBoundsFlingBehavior(b0_2 decayBehavior) {
        this.decayBehavior = decayBehavior;
        // Built once per instance, so all flings of this behaviour go through the same default
        // fling.
        this.fling = new DefaultFlingBehavior(decayBehavior, new UnscaledMotion());
    }

    public b0_2 getDecayBehavior() {
        return decayBehavior;
    }

    @Override
    public Object performFling(ScrollScope scrollScope, float initialVelocity, Continuation<? super Float> continuation) {
        // The result is whatever the default fling returns, the velocity left when it stops,
        // handed back through the continuation if the fling suspends.
        return fling.performFling(scrollScope, initialVelocity, continuation);
    }

    /** Flings run at their own speed, whatever the system's animation scale. */
    private static final class UnscaledMotion implements MotionDurationScale {
        @Override
        public float getScaleFactor() {
            return 1f;
        }

        @Override
        public CoroutineContext.Key<?> getKey() {
            // Keying the element by MotionDurationScale.Key lets the fling's animation find it in
            // the coroutine context and read a scale factor of 1 from it.
            return MotionDurationScale.Key;
        }

        @Override
        public <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> key) {
            // This and the remaining context methods use the standard single-element defaults of
            // CoroutineContext.Element.
            return CoroutineContext.Element.DefaultImpls.get(this, key);
        }

        @Override
        public <R> R fold(R initial, Function2<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
            return CoroutineContext.Element.DefaultImpls.fold(this, initial, operation);
        }

        @Override
        public CoroutineContext minusKey(CoroutineContext.Key<?> key) {
            return CoroutineContext.Element.DefaultImpls.minusKey(this, key);
        }

        @Override
        public CoroutineContext plus(CoroutineContext context) {
            return CoroutineContext.Element.DefaultImpls.plus(this, context);
        }
    }
}
