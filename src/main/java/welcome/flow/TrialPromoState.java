/*
 * Reports whether the trial promo step of the welcome flow has been marked as started by reading a
 * boolean from the key-value repository. A missing entry reads as false, and TrialPromoStateWriter
 * writes the same key.
 */
package welcome.flow;

import gw.DefaultConstructorMarker;
import gw.Intrinsics;
import locator.KeyValueRepository;

public final class TrialPromoState {

    public static final Companion Companion = new Companion(null);
    public static final int STABILITY = 8;

    private final KeyValueRepository keyValueRepository;

    public TrialPromoState(KeyValueRepository insensitiveKeyValueRepository) {
        Intrinsics.checkNotNullParameter(insensitiveKeyValueRepository, "insensitiveKeyValueRepository");
        this.keyValueRepository = insensitiveKeyValueRepository;
    }

    public final boolean isTrialPromoStarted() {
        return keyValueRepository.getBoolean(
                "welcome_flow_step_trial_promo_started",
                false
        );
    }

    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
