// Readable-named alias of androidx.compose.ui.unit.Dp's constructor (a Dp is a Java float), as some files
// import it: hands on to the real one.
package unit;

public final class DpKt {
    private DpKt() {
    }

    /** Dp(value) */
    public static float dp(float value) {
        return x3.h_2.m(value);
    }

    /** Dp(value) */
    public static float toDp(float value) {
        return x3.h_2.m(value);
    }
}
