// Minified name of com.airbnb.lottie.compose.LottieAnimationState: wraps the real one.
package ca;

import com.airbnb.lottie.compose.LottieAnimationState;

public final class i_2 {
    private final LottieAnimationState state;

    private i_2(LottieAnimationState state) {
        this.state = state;
    }

    public static i_2 of(LottieAnimationState state) {
        return state == null ? null : new i_2(state);
    }

    public LottieAnimationState getState() {
        return state;
    }

    /** The progress (a Float). */
    public Object getValue() {
        return state.getValue();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof i_2 && ((i_2) other).state == state;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(state);
    }
}
