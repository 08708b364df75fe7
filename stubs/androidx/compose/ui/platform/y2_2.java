// Minified name of androidx.compose.ui.platform.UriHandler: wraps the real one.
package androidx.compose.ui.platform;

/**
 * Exposes no openUri; the real UriHandler interface has openUri(uri).
 */
public final class y2_2 {
    private final UriHandler handler;

    private y2_2(UriHandler handler) {
        this.handler = handler;
    }

    public static y2_2 of(UriHandler handler) {
        return handler == null ? null : new y2_2(handler);
    }

    /** The real UriHandler. */
    public UriHandler getHandler() {
        return handler;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof y2_2 && ((y2_2) other).handler.equals(handler);
    }

    @Override
    public int hashCode() {
        return handler.hashCode();
    }
}
