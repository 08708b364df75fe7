// Minified name of kotlin.coroutines.intrinsics.IntrinsicsKt: hands on to the real one.
package xv;

public final class b_2 {
    private b_2() {
    }

    /** getCOROUTINE_SUSPENDED */
    public static Object f() {
        return kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
    }
}
