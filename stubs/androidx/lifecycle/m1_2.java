// Minified name of androidx.lifecycle.ViewModelStore: wraps the real one.
package androidx.lifecycle;

public final class m1_2 {
    private final ViewModelStore store;

    private m1_2(ViewModelStore store) {
        this.store = store;
    }

    public static m1_2 of(ViewModelStore store) {
        return store == null ? null : new m1_2(store);
    }

    public ViewModelStore getStore() {
        return store;
    }

    /** The real store behind a wrapper or a real store. */
    public static ViewModelStore unwrap(Object store) {
        return store instanceof m1_2 ? ((m1_2) store).store : (ViewModelStore) store;
    }
}
