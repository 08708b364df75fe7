// Minified name of androidx.compose.foundation.ScrollState: wraps the real one (of() in, getState() out).
package t;

import androidx.compose.foundation.ScrollState;

public final class s3_2 {
    private final ScrollState state;

    private s3_2(ScrollState state) {
        this.state = state;
    }

    public static s3_2 of(ScrollState state) {
        return state == null ? null : new s3_2(state);
    }

    /** The real ScrollState. */
    public ScrollState getState() {
        return state;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof s3_2 && ((s3_2) other).state == state;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(state);
    }
}
