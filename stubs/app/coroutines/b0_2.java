// Minified name of kotlin.TuplesKt: hands on to the real one.
package app.coroutines;

public final class b0_2 {
    private b0_2() {
    }

    /** to */
    public static u_2 a(Object first, Object second) {
        return u_2.of(kotlin.TuplesKt.to(first, second));
    }
}
