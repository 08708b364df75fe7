// Minified name of io.sentry.Sentry: hands on to the real one.
package io.sentry;

public final class f5_2 {
    private f5_2() {
    }

    /** addBreadcrumb(message, category) */
    public static void h(String message, String category) {
        Sentry.addBreadcrumb(message, category);
    }
}
