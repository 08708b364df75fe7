package com.server.auditor.ssh.client.navigation.notifications.newcrypto

import androidx.appcompat.app.AppCompatActivity
import usecases.IsAnyBlockingScreenDisplayedUseCase

/**
 * The "migrate to new crypto" screen, opened by the in-app message of the same name. While it is
 * on screen it blocks other in-app messages.
 */
class NewCryptoActivity : AppCompatActivity() {

    override fun onStart() {
        super.onStart()
        IsAnyBlockingScreenDisplayedUseCase.onBlockingScreenStarted()
    }

    override fun onStop() {
        IsAnyBlockingScreenDisplayedUseCase.onBlockingScreenStopped()
        super.onStop()
    }
}
