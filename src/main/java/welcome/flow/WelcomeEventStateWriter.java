/*
 * Records that a welcome-flow passed event is waiting to be sent, together with whether the user
 * is new. Both booleans go through one editor and one apply, and WelcomeFlowAnalyticsSender later
 * reads and clears these same two keys.
 */
package welcome.flow;

import android.content.SharedPreferences;

import gw.Intrinsics;
import locator.KeyValueRepository;

public final class WelcomeEventStateWriter {

    private final KeyValueRepository keyValueRepository;

    public WelcomeEventStateWriter(KeyValueRepository insensitiveKeyValueRepository) {
        Intrinsics.checkNotNullParameter(insensitiveKeyValueRepository, "insensitiveKeyValueRepository");
        this.keyValueRepository = insensitiveKeyValueRepository;
    }

    public final void setWelcomeEventState(
            boolean isNewUser
    ) {
        SharedPreferences.Editor editor = keyValueRepository.edit();
        editor.putBoolean(
                "welcome_flow_is_new_user_event",
                isNewUser
        );
        // The pending flag is always set to true whatever isNewUser is, so calling this again
        // before the event is sent overwrites the stored new-user value.
        editor.putBoolean(
                "welcome_flow_is_need_send_passed_event",
                true
        );
        editor.apply();
    }
}
