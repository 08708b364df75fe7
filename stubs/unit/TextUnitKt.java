// Readable-named alias of androidx.compose.ui.unit.TextUnitKt (sp; a text unit is its packed long), as
// some files import it: hands on to the real one.
package unit;

public final class TextUnitKt {
    private TextUnitKt() {
    }

    /** getSp(Int) */
    public static long sp(int value) {
        return x3.w_2.f(value);
    }

    /** getSp(Double) */
    public static long sp(double value) {
        return x3.w_2.d(value);
    }
}
