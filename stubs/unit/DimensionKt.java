// Readable-named alias of androidx.compose.ui.unit.Dp's constructor (a Dp is a Java float), as some files
// import it: hands on to the real one.
package unit;

public final class DimensionKt {
    private DimensionKt() {
    }

    /** Dp(value) */
    public static float dp(float value) {
        return x3.h_2.m(value);
    }
}
