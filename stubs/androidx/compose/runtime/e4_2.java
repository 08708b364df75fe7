// Minified name of androidx.compose.runtime.RecomposeScopeImplKt: hands on to the real one.
package androidx.compose.runtime;

public final class e4_2 {
    private e4_2() {
    }

    /** updateChangedFlags */
    public static int a(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
