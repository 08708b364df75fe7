// Minified name of io.sentry.Breadcrumb: wraps the real one.
package io.sentry;

/**
 * Exposes only setData and setLevel of Breadcrumb; reach the rest through getBreadcrumb().
 */
public final class f_2 {
    private final Breadcrumb breadcrumb;

    private f_2(Breadcrumb breadcrumb) {
        this.breadcrumb = breadcrumb;
    }

    public static f_2 of(Breadcrumb breadcrumb) {
        return breadcrumb == null ? null : new f_2(breadcrumb);
    }

    public Breadcrumb getBreadcrumb() {
        return breadcrumb;
    }

    /** setData */
    public void E(String key, Object value) {
        breadcrumb.setData(key, value);
    }

    /** setLevel */
    public void F(SentryLevel level) {
        breadcrumb.setLevel(level);
    }
}
