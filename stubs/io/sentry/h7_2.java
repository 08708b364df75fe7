// Minified name of io.sentry.SentryLevel: its constants, as the real enum values.
package io.sentry;

public final class h7_2 {
    public static final SentryLevel ERROR = SentryLevel.ERROR;

    private h7_2() {
    }
}
