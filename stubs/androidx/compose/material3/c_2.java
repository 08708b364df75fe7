// Minified name of androidx.compose.material3.RippleKt (LocalRippleConfiguration): hands on to the real one.
package androidx.compose.material3;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.a4_2;

public final class c_2 {
    private c_2() {
    }

    /** getLocalRippleConfiguration */
    public static Local c() {
        return new Local(RippleKt.getLocalRippleConfiguration());
    }

    /** LocalRippleConfiguration (a ProvidableCompositionLocal of a RippleConfiguration, or null for no ripple). */
    public static final class Local {
        private final ProvidableCompositionLocal<RippleConfiguration> local;

        Local(ProvidableCompositionLocal<RippleConfiguration> local) {
            this.local = local;
        }

        /** provides(value): a minified RippleConfiguration (a1.gc_2), a real one, or null. */
        public a4_2 d(Object value) {
            RippleConfiguration configuration = value instanceof a1.gc_2 ? ((a1.gc_2) value).getConfiguration() : (RippleConfiguration) value;
            return a4_2.of(local.provides(configuration));
        }
    }
}
