package qr

/**
 * Stand-in for the biometric check before the password step signs in. The system prompt needs the
 * screen's activity, which this caller does not hand over, so no prompt can confirm the user here:
 * the check always reports failure and nothing is signed in by itself.
 */
object BiometricPromptHelper {
    fun showPrompt(onResult: (Boolean) -> Unit) {
        onResult(false)
    }
}
