// Minified name of androidx.compose.runtime.ComposablesKt: hands on to the real one.
package androidx.compose.runtime;

public final class m_2 {
    private m_2() {
    }

    /** getCurrentCompositeKeyHashCode */
    public static long b(r_2 composer, int changed) {
        return ComposablesKt.getCurrentCompositeKeyHashCode(composer.getComposer(), changed);
    }

    /** getCurrentCompositeKeyHashCode on a real Composer */
    public static long b(Composer composer, int changed) {
        return ComposablesKt.getCurrentCompositeKeyHashCode(composer, changed);
    }

    /** invalidApplier */
    public static void d() {
        ComposablesKt.invalidApplier();
    }
}
