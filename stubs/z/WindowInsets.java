// Readable name of androidx.compose.foundation.layout.WindowInsets used by some callers: the Companion of the minified one (e3_2).
package z;

public final class WindowInsets {
    /** WindowInsets.Companion */
    public static final e3_2.a_2 a = e3_2.a;

    private WindowInsets() {
    }
}
