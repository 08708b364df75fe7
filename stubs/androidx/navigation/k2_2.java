// Minified name of androidx.navigation.PopUpToBuilder: wraps the real one.
package androidx.navigation;

/**
 * Only inclusive is set here; the real PopUpToBuilder also has saveState.
 */
public final class k2_2 {
    private final PopUpToBuilder builder;

    private k2_2(PopUpToBuilder builder) {
        this.builder = builder;
    }

    public static k2_2 of(PopUpToBuilder builder) {
        return builder == null ? null : new k2_2(builder);
    }

    public PopUpToBuilder getBuilder() {
        return builder;
    }

    /** setInclusive */
    public void c(boolean inclusive) {
        builder.setInclusive(inclusive);
    }
}
