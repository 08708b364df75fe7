// Minified name of kotlin.math.MathKt: hands on to the real one.
package iw;

public final class a_2 {
    private a_2() {
    }

    /** roundToInt */
    public static int e(float value) {
        return kotlin.math.MathKt.roundToInt(value);
    }
}
