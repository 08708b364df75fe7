package com.server.auditor.ssh.client.navigation.auth

import android.app.Activity
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/**
 * Stand-in for the Sign in with Apple web page (Apple sign-in is a service not rebuilt here): it
 * offers no sign-in and returns RESULT_CANCELED at once. A real page would return RESULT_OK with
 * the account's "email" and "token" extras, which the sign-in chooser reads.
 */
class AppleSsoWebViewActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setResult(Activity.RESULT_CANCELED)
        finish()
    }

    companion object {
        const val EXTRA_EMAIL = "email"
        const val EXTRA_TOKEN = "token"
    }
}
