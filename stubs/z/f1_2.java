// Minified name of androidx.compose.foundation.layout.IntrinsicSize: the same two values, each naming the real one.
package z;

import androidx.compose.foundation.layout.IntrinsicSize;

public enum f1_2 {
    Min(IntrinsicSize.Min),
    Max(IntrinsicSize.Max);

    private final IntrinsicSize real;

    f1_2(IntrinsicSize real) {
        this.real = real;
    }

    /** The real IntrinsicSize. */
    public IntrinsicSize getSize() {
        return real;
    }
}
