package com.server.auditor.ssh.client.navigation

import analytics.NewCryptoAnalyticsRepository
import androidx.appcompat.app.AppCompatActivity
import app.inappmessage.InAppMessagePresenter
import usecases.IsAnyBlockingScreenDisplayedUseCase

/**
 * An activity that receives in-app messages: [onInAppMessage] hands each one to its
 * [InAppMessagePresenter], which shows it when the screen allows and gives it back through
 * [showInAppMessage] once the user has answered it.
 */
open class InAppMessageRouterActivity : AppCompatActivity() {

    private val inAppMessagePresenter by lazy {
        InAppMessagePresenter(this, NewCryptoAnalyticsRepository(), IsAnyBlockingScreenDisplayedUseCase())
    }

    fun onInAppMessage(inAppMessage: InAppMessage) {
        inAppMessagePresenter.onInAppMessage(inAppMessage)
    }

    /** An answered message; the activities that act on a message override this. */
    open fun showInAppMessage(inAppMessage: InAppMessage) {
    }
}
