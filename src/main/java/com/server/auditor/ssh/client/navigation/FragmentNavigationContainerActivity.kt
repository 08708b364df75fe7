package com.server.auditor.ssh.client.navigation

import android.app.Activity
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/**
 * Hosts the fragment flow named by the starting intent's action ("accountFlow" from the settings'
 * account entry). The screens of these flows are not part of this build, so it finishes with
 * RESULT_CANCELED, like NavigationRouterActivity.
 */
class FragmentNavigationContainerActivity : AppCompatActivity() {

    /** The flow this activity was started for. */
    var flow: String? = null
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        flow = intent?.action
        setResult(Activity.RESULT_CANCELED)
        finish()
    }
}
