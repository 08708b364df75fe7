// Minified name of androidx.compose.foundation.gestures.Orientation: the same two values, each naming the real one.
package v;

import androidx.compose.foundation.gestures.Orientation;

public enum d1_2 {
    Vertical(Orientation.Vertical),
    Horizontal(Orientation.Horizontal);

    private final Orientation real;

    d1_2(Orientation real) {
        this.real = real;
    }

    /** The real Orientation. */
    public Orientation getOrientation() {
        return real;
    }
}
