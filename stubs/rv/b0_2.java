// Minified name of kotlin.TuplesKt (second name of app.coroutines.b0_2): hands on to the real one.
package rv;

public final class b0_2 {
    private b0_2() {
    }

    /** to */
    public static u_2 a(Object first, Object second) {
        return new u_2(kotlin.TuplesKt.to(first, second));
    }
}
