package ui;

import androidx.compose.runtime.r_2;

import y1.w_2;

/** Compose helpers of the Java screens that hold the (minified) composer themselves. */
public final class ComposeUtilsKt {
    private ComposeUtilsKt() {
    }

    /**
     * The state map that factory makes on the first composition, kept across recompositions (a
     * new factory does not replace it).
     */
    public static w_2 rememberStateList(fw.a_2 factory, r_2 composer, int changed) {
        composer.X(-1193523411);
        Object remembered = composer.E();
        if (remembered == r_2.a.a()) {
            remembered = factory.a();
            composer.v(remembered);
        }
        composer.R();
        return (w_2) remembered;
    }
}
