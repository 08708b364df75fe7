// Minified name of androidx.compose.runtime.ComposerKt's trace helpers: hands on to the real ones.
package androidx.compose.runtime;

public final class t_2 {
    private t_2() {
    }

    /** isTraceInProgress */
    public static boolean k() {
        return ComposerKt.isTraceInProgress();
    }

    /** traceEventEnd */
    public static void o() {
        ComposerKt.traceEventEnd();
    }

    /** traceEventStart, as some files call it by its real name */
    public static void traceEventStart(int key, int dirty1, int dirty2, String info) {
        p(key, dirty1, dirty2, info);
    }

    /** traceEventStart */
    public static void p(int key, int dirty1, int dirty2, String info) {
        ComposerKt.traceEventStart(key, dirty1, dirty2, info);
    }
}
