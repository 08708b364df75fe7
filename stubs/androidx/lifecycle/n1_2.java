// Minified name of androidx.lifecycle.ViewModelStoreOwner: wraps the real one (an o_2 too when the owner has defaults).
package androidx.lifecycle;

public class n1_2 {
    private final ViewModelStoreOwner owner;

    n1_2(ViewModelStoreOwner owner) {
        this.owner = owner;
    }

    /** Wraps a real owner; a wrapper is returned as it is. */
    public static n1_2 of(Object owner) {
        if (owner == null || owner instanceof n1_2) {
            return (n1_2) owner;
        }
        if (owner instanceof HasDefaultViewModelProviderFactory) {
            return new WithDefaults((ViewModelStoreOwner) owner);
        }
        return new n1_2((ViewModelStoreOwner) owner);
    }

    /** The real owner behind a wrapper or a real owner. */
    public static ViewModelStoreOwner unwrap(Object owner) {
        return owner instanceof n1_2 ? ((n1_2) owner).owner : (ViewModelStoreOwner) owner;
    }

    public ViewModelStoreOwner getOwner() {
        return owner;
    }

    public m1_2 getViewModelStore() {
        return m1_2.of(owner.getViewModelStore());
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof n1_2 && ((n1_2) other).owner == owner;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(owner);
    }

    private static final class WithDefaults extends n1_2 implements o_2 {
        WithDefaults(ViewModelStoreOwner owner) {
            super(owner);
        }

        @Override
        public q5.a_2 getDefaultViewModelCreationExtras() {
            return q5.a_2.of(((HasDefaultViewModelProviderFactory) getOwner()).getDefaultViewModelCreationExtras());
        }
    }
}
