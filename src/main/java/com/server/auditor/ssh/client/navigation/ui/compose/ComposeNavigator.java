package com.server.auditor.ssh.client.navigation.ui.compose;

import android.content.SharedPreferences;

/** Navigation settings of the Compose screens read from the insensitive preferences. */
public final class ComposeNavigator {
    private static final String KEY_GESTURES_ONBOARDING_SHOWN = "key_is_new_gestures_onboarding_shown";

    private final SharedPreferences insensitiveKeyValueRepository;

    public ComposeNavigator(SharedPreferences insensitiveKeyValueRepository) {
        this.insensitiveKeyValueRepository = insensitiveKeyValueRepository;
    }

    /** On until the gestures onboarding is marked shown (the debug panel stores the inverse). */
    public final boolean isAutoScroll() {
        return !insensitiveKeyValueRepository.getBoolean(KEY_GESTURES_ONBOARDING_SHOWN, false);
    }
}
