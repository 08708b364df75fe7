// Readable-named alias of androidx.compose.ui.unit.Dp's constructor (a Dp is a Java float), as some files
// import it: hands on to the real one.
package units;

public final class Dp {
    private Dp() {
    }

    /** Dp(value) */
    public static float dp(float value) {
        return x3.h_2.m(value);
    }

    /** Dp(value) */
    public static float of(float value) {
        return x3.h_2.m(value);
    }
}
