// Minified name of androidx.compose.animation.core.RepeatMode: the same two values, each naming the real one.
package r;

import androidx.compose.animation.core.RepeatMode;

public enum h1_2 {
    Restart(RepeatMode.Restart),
    Reverse(RepeatMode.Reverse);

    private final RepeatMode real;

    h1_2(RepeatMode real) {
        this.real = real;
    }

    /** The real RepeatMode. */
    public RepeatMode getMode() {
        return real;
    }
}
