/*
 * Sends the welcome-flow passed event once, if WelcomeEventStateWriter has left one pending, and
 * then clears the stored state. sendPendingWelcomeEvent reads the pending flag, tracks the event
 * with the stored new-user value and removes both keys. A second call therefore does nothing until
 * the writer runs again.
 */
package welcome.flow;

import android.content.SharedPreferences;

import com.server.auditor.ssh.client.utils.analytics.AvoAnalytics;

import gw.DefaultConstructorMarker;
import gw.Intrinsics;
import locator.KeyValueRepository;

public final class WelcomeFlowAnalyticsSender {

    public static final Companion Companion = new Companion(null);
    public static final int STABILITY = 8;

    private final KeyValueRepository keyValueRepository;
    private final AvoAnalytics analytics;

    public WelcomeFlowAnalyticsSender(
            KeyValueRepository insensitiveKeyValueRepository,
            AvoAnalytics avoAnalytics
    ) {
        Intrinsics.checkNotNullParameter(insensitiveKeyValueRepository, "insensitiveKeyValueRepository");
        Intrinsics.checkNotNullParameter(avoAnalytics, "avoAnalytics");
        this.keyValueRepository = insensitiveKeyValueRepository;
        this.analytics = avoAnalytics;
    }

    public final void sendPendingWelcomeEvent() {
        if (keyValueRepository.getBoolean(
                "welcome_flow_is_need_send_passed_event",
                false
        )) {
            // A missing new-user entry is reported as false.
            boolean isNewUser = keyValueRepository.getBoolean(
                    "welcome_flow_is_new_user_event",
                    false
            );
            analytics.trackWelcomeFlowPassed(isNewUser);

            // The keys are removed only after trackWelcomeFlowPassed returns; if that call throws,
            // the event stays pending for the next call.
            SharedPreferences.Editor editor = keyValueRepository.edit();
            editor.remove("welcome_flow_is_need_send_passed_event");
            editor.remove("welcome_flow_is_new_user_event");
            editor.apply();
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
