package qr

import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.server.auditor.ssh.client.R
import com.server.auditor.ssh.client.app.TermiusApplication

/**
 * The biometric check before the password step signs in: the system prompt (the first commit's
 * app.biometric.BiometricPromptHelper) over the activity on screen. Success reports true; an error,
 * a cancel or no activity to show it over reports false.
 */
object BiometricPromptHelper {
    fun showPrompt(onResult: (Boolean) -> Unit) {
        val activity = TermiusApplication.getResumedActivity() as? FragmentActivity ?: return onResult(false)
        app.biometric.BiometricPromptHelper.instance.createPrompt(
            activity,
            activity.getString(R.string.sign_in),
            ContextCompat.getMainExecutor(activity),
            object : BiometricPrompt.AuthenticationCallback() {
                override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) = onResult(true)

                override fun onAuthenticationError(errorCode: Int, errString: CharSequence) = onResult(false)
            },
        )
    }
}
