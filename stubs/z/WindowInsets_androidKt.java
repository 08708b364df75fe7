// Readable name of androidx.compose.foundation.layout.WindowInsets_androidKt used by some callers: hands on to the minified one (x3_2).
package z;

public final class WindowInsets_androidKt {
    private WindowInsets_androidKt() {
    }

    /** WindowInsets.systemBars */
    public static e3_2 g(e3_2.a_2 companion, Object composer, int changed) {
        return x3_2.g(companion, composer, changed);
    }
}
