/*
 * Builds an androidx BiometricPrompt for an activity, gives its dialog a title and a cancel-button
 * label taken from a platform string resource, and starts authentication at once. All of this runs
 * through one shared instance created when the class loads.
 */
package app.biometric;

import androidx.biometric.BiometricPrompt;
import androidx.fragment.app.FragmentActivity;

import java.util.concurrent.Executor;

public final class BiometricPromptHelper {
    public static final BiometricPromptHelper instance;

    private BiometricPromptHelper() {
    }

    public final BiometricPrompt createPrompt(
            FragmentActivity activity,
            String title,
            Executor executor,
            BiometricPrompt.AuthenticationCallback authenticationCallback
    ) {
        // Authentication results reach authenticationCallback on the given executor.
        BiometricPrompt prompt = new BiometricPrompt(activity, executor, authenticationCallback);
        BiometricPrompt.PromptInfo promptInfo = (new BiometricPrompt.PromptInfo.Builder())
                .setTitle(title)
                // android.R.string.cancel
                .setNegativeButtonText(activity.getResources().getString(17039360))
                .build();
        // The prompt is shown here, so the returned object is already running when the caller gets
        // it.
        prompt.authenticate(promptInfo);
        return prompt;
    }

    static {
        BiometricPromptHelper helper = new BiometricPromptHelper();
        instance = helper;
    }
}
