// Minified name of androidx.compose.ui.layout.MeasurePolicy: wraps the real one (of() in, getPolicy() out).
package z2;

import androidx.compose.ui.layout.MeasurePolicy;

public final class s0_2 {
    private final MeasurePolicy policy;

    private s0_2(MeasurePolicy policy) {
        this.policy = policy;
    }

    public static s0_2 of(MeasurePolicy policy) {
        return policy == null ? null : new s0_2(policy);
    }

    /** The real MeasurePolicy. */
    public MeasurePolicy getPolicy() {
        return policy;
    }

    /** The real MeasurePolicy behind a wrapper or a real one (null stays null). */
    public static MeasurePolicy unwrap(Object policy) {
        return policy instanceof s0_2 ? ((s0_2) policy).policy : (MeasurePolicy) policy;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof s0_2 && ((s0_2) other).policy.equals(policy);
    }

    @Override
    public int hashCode() {
        return policy.hashCode();
    }
}
