// Readable-named alias of androidx.compose.ui.unit.TextUnitKt (sp; a text unit is its packed long), as
// some files import it: hands on to the real one.
package units;

public final class TextUnits {
    private TextUnits() {
    }

    /** getSp(Int) */
    public static long sp(int value) {
        return x3.w_2.f(value);
    }

    /** getSp(Double) */
    public static long sp(double value) {
        return x3.w_2.d(value);
    }

    /** getSp(Int) */
    public static long fractionalSp(int value) {
        return x3.w_2.f(value);
    }

    /** getSp(Double) */
    public static long fractionalSp(double value) {
        return x3.w_2.d(value);
    }
}
