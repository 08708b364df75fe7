// Minified name of io.sentry.IScope: wraps the real one.
package io.sentry;

public final class a1_2 {
    private final IScope scope;

    private a1_2(IScope scope) {
        this.scope = scope;
    }

    public static a1_2 of(IScope scope) {
        return scope == null ? null : new a1_2(scope);
    }

    public IScope getScope() {
        return scope;
    }

    /** addBreadcrumb */
    public void b(f_2 breadcrumb) {
        scope.addBreadcrumb(breadcrumb.getBreadcrumb());
    }
}
