package common

import qr.BiometricPromptHelper

/** The biometric confirmation before the master password signs in, as one result callback. */
object ResultCallbacks {
    fun observe(onResult: (Boolean) -> Unit) {
        BiometricPromptHelper.showPrompt(onResult)
    }
}
